/*
 * Binds MeterApproveListFragment's list, refresh layout, empty view and block button from the
 * inflated fragment view. It routes the block button and the filter button to the fragment's click
 * methods through debouncing listeners, and unbind reverses all of it once.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeterApproveListFragment_ViewBinding implements Unbinder {
  private MeterApproveListFragment target;

  private View approvalTvDivideView;

  private View sxView;

  /**
   * There is only the two-argument form, and source is the fragment's inflated root view.
   */
  @UiThread
  public MeterApproveListFragment_ViewBinding(final MeterApproveListFragment target,
      View source) {
    this.target = target;

    View view;
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // This one view is both stored in a field and given a click handler, so the same reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.approval_tv_divide, "field 'approvalTvDivide' and method 'onViewClicked'");
    target.approvalTvDivide = Utils.castView(view, R.id.approval_tv_divide, "field 'approvalTvDivide'", DropdownButton.class);
    approvalTvDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // tv_sx gets a click handler but no field. Keeping sxView is the only way unbind can reach it
    // to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onSXClicked'");
    sxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSXClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterApproveListFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target. After that it clears the
    // four fields and both click listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvSendworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.approvalTvDivide = null;

    approvalTvDivideView.setOnClickListener(null);
    approvalTvDivideView = null;
    sxView.setOnClickListener(null);
    sxView = null;
  }
}
