/*
 * Binds the filter panel of CenterHouseMyApplyActivity into its filterView field and sends clicks
 * on the back view to the activity's onClick. unbind clears the field and the listener and throws
 * if it is called again.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;

public class CenterHouseMyApplyActivity_ViewBinding implements Unbinder {

  private CenterHouseMyApplyActivity target;

  private View backView;

  @UiThread
  public CenterHouseMyApplyActivity_ViewBinding(CenterHouseMyApplyActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterHouseMyApplyActivity_ViewBinding(final CenterHouseMyApplyActivity target, View source) {
    this.target = target;

    // Throws if filter_view is missing or is not a MyFilterView.
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", MyFilterView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    CenterHouseMyApplyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.filterView = null;

    // Detaching the listener stops the back view holding on to the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
