/*
 * Connects PhasellSearchActivity's fields and click handler to its views, and undoes that on
 * unbind. The constructor looks up txt_title, edt_text and recyc by id with type checks. It routes
 * clicks on iv_back and txt_cancel to target.onClick through a debouncing listener. unbind nulls
 * those fields, removes both listeners, and may run only once.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PhasellSearchActivity_ViewBinding implements Unbinder {
  private PhasellSearchActivity target;

  /**
   * Kept so unbind() can remove the listener from iv_back; view7f09062b does the same for
   * txt_cancel.
   */
  private View view7f0900b7;

  private View view7f09062b;

  @UiThread
  public PhasellSearchActivity_ViewBinding(PhasellSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhasellSearchActivity_ViewBinding(final PhasellSearchActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'edtText'", EditText.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    view7f09062b = view;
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
    PhasellSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtText = null;
    target.recyc = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f09062b.setOnClickListener(null);
    view7f09062b = null;
  }
}
