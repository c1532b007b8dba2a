/*
 * Binds the approval list fragment's views with ButterKnife. Each required view is looked up in
 * the fragment's layout and assigned to its field. The project selector and the filter label get
 * debounced click listeners that call onViewClicked and onSXClicked. unbind sets every field to
 * null, detaches both listeners and may run only once per binding.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class CBApprovalFragment_ViewBinding implements Unbinder {
  private CBApprovalFragment target;

  /**
   * Kept apart from the target's fields, so unbind can still remove their listeners after those
   * fields are set to null.
   */
  private View approvalTvDivideView;

  private View tvSxView;

  @UiThread
  public CBApprovalFragment_ViewBinding(final CBApprovalFragment target, View source) {
    this.target = target;

    View view;
    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownListButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is absent, so any layout used with this fragment must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.approval_tv_divide, "field 'approvalTvDivide' and method 'onViewClicked'");
    target.approvalTvDivide = Utils.castView(view, R.id.approval_tv_divide, "field 'approvalTvDivide'", DropdownButton.class);
    approvalTvDivideView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's handling is
    // reset, so a quick double tap does not start two chooser activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tv_sx' and method 'onSXClicked'");
    target.tv_sx = Utils.castView(view, R.id.tv_sx, "field 'tv_sx'", TextView.class);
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
    CBApprovalFragment target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.xrvSendworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.approvalTvDivide = null;
    target.tv_sx = null;

    approvalTvDivideView.setOnClickListener(null);
    approvalTvDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
