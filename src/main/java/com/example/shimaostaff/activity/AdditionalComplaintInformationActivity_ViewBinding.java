/*
 * Wires the views of AdditionalComplaintInformationActivity to its fields and sends both the
 * submit and back clicks to its onViewClicked. Each click passes through a debouncing listener,
 * which ignores taps that arrive too quickly after one another. unbind clears the fields and
 * detaches the listeners. A second unbind call throws.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class AdditionalComplaintInformationActivity_ViewBinding implements Unbinder {
  private AdditionalComplaintInformationActivity target;

  private View view7f0a04c8;

  private View view7f0a00b7;

  @UiThread
  public AdditionalComplaintInformationActivity_ViewBinding(
      AdditionalComplaintInformationActivity target) {
    // The window's decor view serves as the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalComplaintInformationActivity_ViewBinding(
      final AdditionalComplaintInformationActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or has the wrong view type.
    target.additionalEtContent = Utils.findRequiredViewAsType(source, R.id.additional_et_content, "field 'additionalEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.additional_tv_tijiao, "field 'additionalTvTijiao' and method 'onViewClicked'");
    target.additionalTvTijiao = Utils.castView(view, R.id.additional_tv_tijiao, "field 'additionalTvTijiao'", TextView.class);
    // The view is kept so that unbind can remove its listener.
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked tells submit from back by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalComplaintInformationActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalEtContent = null;
    target.additionalTvTijiao = null;
    target.ivBack = null;

    // Listeners are removed so the views stop holding the activity through the anonymous
    // listeners.
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
