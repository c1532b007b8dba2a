/*
 * Connects MonitorAlarmWorkSheetFragment to its inflated layout by looking up each annotated view
 * by id and assigning it to the fragment's field. It also sends debounced clicks on the block
 * selector and the filter button to onViewClicked and onSXClicked. unbind() reverses this by
 * clearing the fields and listeners.
 */
package com.example.shimaostaff.ckaddpage.ui;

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

public class MonitorAlarmWorkSheetFragment_ViewBinding implements Unbinder {
  private MonitorAlarmWorkSheetFragment target;

  private View approvalTvDivideView;

  private View txSxView;

  @UiThread
  public MonitorAlarmWorkSheetFragment_ViewBinding(MonitorAlarmWorkSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail at once if the id is missing from the layout or the view has a
    // different type.
    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownListButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // This view is kept both as the fragment field and in approvalTvDivideView, so that unbind can
    // remove its listener.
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
    txSxView = view;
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
    MonitorAlarmWorkSheetFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.xrvSendworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.approvalTvDivide = null;

    approvalTvDivideView.setOnClickListener(null);
    approvalTvDivideView = null;
    txSxView.setOnClickListener(null);
    txSxView = null;
  }
}
