/*
 * Connects NKApprovalFragment's annotated fields to views found in a given root view, and wires
 * the two click handlers to its methods. The constructor fetches each id through ButterKnife's
 * Utils, which throws when a required view is missing or has the wrong type. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears the fields and
 * listeners and can succeed only once.
 */
package com.example.shimaostaff.ckaddpage.approval;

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
import com.example.shimaostaff.view.DropdownListButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NKApprovalFragment_ViewBinding implements Unbinder {
  private NKApprovalFragment target;

  /**
   * Kept so that unbind can remove the click listener; tv_sx has no fragment field, so tvSxView is
   * its only reference.
   */
  private View approvalTvDivideView;

  private View tvSxView;

  @UiThread
  public NKApprovalFragment_ViewBinding(final NKApprovalFragment target, View source) {
    this.target = target;

    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownListButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    View view;
    // approval_tv_divide is both a field and a click target, so it is found once as a plain View
    // and then cast to DropdownButton.
    view = Utils.findRequiredView(source, R.id.approval_tv_divide, "field 'approvalTvDivide' and method 'onViewClicked'");
    target.approvalTvDivide = Utils.castView(view, R.id.approval_tv_divide, "field 'approvalTvDivide'", DropdownButton.class);
    approvalTvDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onSXClicked'");
    tvSxView = view;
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
    NKApprovalFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.xrvSendworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.approvalTvDivide = null;

    // Removing the listeners drops the views' references to the fragment, whose handler methods
    // they called.
    approvalTvDivideView.setOnClickListener(null);
    approvalTvDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
