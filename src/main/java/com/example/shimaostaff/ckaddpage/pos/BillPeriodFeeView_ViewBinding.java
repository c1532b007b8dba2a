/*
 * Looks up the ll_container layout inside a BillPeriodFeeView, assigns it to m_ll_container and
 * nulls it again on unbind. A missing id makes the constructor throw, and unbinding twice throws.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class BillPeriodFeeView_ViewBinding implements Unbinder {
  private BillPeriodFeeView target;

  /**
   * Passes the view as both target and search root, because the view inflates its layout into
   * itself before binding.
   */
  @UiThread
  public BillPeriodFeeView_ViewBinding(BillPeriodFeeView target) {
    this(target, target);
  }

  @UiThread
  public BillPeriodFeeView_ViewBinding(BillPeriodFeeView target, View source) {
    this.target = target;

    target.m_ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'm_ll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPeriodFeeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_ll_container = null;
  }
}
