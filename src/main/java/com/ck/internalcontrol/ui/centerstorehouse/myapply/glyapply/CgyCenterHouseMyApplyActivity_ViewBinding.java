/*
 * Binds the filter view and title fields of CgyCenterHouseMyApplyActivity, and sends clicks on the
 * back arrow to its onClick through a debounced listener. unbind() nulls both fields, removes that
 * listener, and throws if it is called a second time.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;

public class CgyCenterHouseMyApplyActivity_ViewBinding implements Unbinder {
  private CgyCenterHouseMyApplyActivity target;

  private View view7f09059f;

  @UiThread
  public CgyCenterHouseMyApplyActivity_ViewBinding(CgyCenterHouseMyApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CgyCenterHouseMyApplyActivity_ViewBinding(final CgyCenterHouseMyApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", MyFilterView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back arrow has no field of its own, so this view is kept only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09059f = view;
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
    CgyCenterHouseMyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterView = null;
    target.title = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
  }
}
