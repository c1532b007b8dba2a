/*
 * Binds ApplyCloseDetailActivity's views by resource id and sends clicks on back and act_cb_tv to
 * its onClick. unbind reverses the binding and can be called only once.
 */
package com.example.shimaostaff.inspectionpgd.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ApplyCloseDetailActivity_ViewBinding implements Unbinder {
  private ApplyCloseDetailActivity target;

  /**
   * Both click views are kept so unbind can detach their listeners; act_cb_tv has no matching
   * field on the activity.
   */
  private View viewBack;

  private View viewActCbTv;

  @UiThread
  public ApplyCloseDetailActivity_ViewBinding(ApplyCloseDetailActivity target) {
    // The single-argument form searches the activity's whole window by using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCloseDetailActivity_ViewBinding(final ApplyCloseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text is
    // included in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.tv_action1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    target.check_bill_x = Utils.findRequiredViewAsType(source, R.id.check_bill_x, "field 'check_bill_x'", RecyclerView.class);
    target.all_name = Utils.findRequiredViewAsType(source, R.id.all_name, "field 'all_name'", TextView.class);
    target.check_dec = Utils.findRequiredViewAsType(source, R.id.check_dec, "field 'check_dec'", EditText.class);
    // This view is looked up only to attach the click handler that leads to gotoProcess; no field
    // is set from it.
    view = Utils.findRequiredView(source, R.id.act_cb_tv, "method 'onClick'");
    viewActCbTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCloseDetailActivity target = this.target;
    // A null target means unbind already ran; the binding throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners releases the views, and the activity can no
    // longer be reached through them.
    target.back = null;
    target.headerTitle = null;
    target.tv_action1 = null;
    target.check_bill_x = null;
    target.all_name = null;
    target.check_dec = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewActCbTv.setOnClickListener(null);
    viewActCbTv = null;
  }
}
