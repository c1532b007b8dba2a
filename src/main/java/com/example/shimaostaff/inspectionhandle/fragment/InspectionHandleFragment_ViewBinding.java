/*
 * ButterKnife binding for the fragment: its constructor finds the list, the empty view and the
 * refresh layout in the inflated view and stores them in the fragment's fields, and unbind clears
 * them.
 */
package com.example.shimaostaff.inspectionhandle.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectionHandleFragment_ViewBinding implements Unbinder {
  private InspectionHandleFragment target;

  @UiThread
  public InspectionHandleFragment_ViewBinding(InspectionHandleFragment target, View source) {
    this.target = target;

    // Fails at once when an id is missing or has the wrong view type.
    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionHandleFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
  }
}
