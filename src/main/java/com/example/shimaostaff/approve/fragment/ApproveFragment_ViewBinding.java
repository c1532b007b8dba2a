/*
 * Binds ApproveFragment's list, empty view and refresh layout from the inflated view, then clears
 * them on unbind. A second unbind throws because target is cleared first.
 */
package com.example.shimaostaff.approve.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApproveFragment_ViewBinding implements Unbinder {
  private ApproveFragment target;

  @UiThread
  public ApproveFragment_ViewBinding(ApproveFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the fragment layout or the view has a different
    // type.
    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the destroyed view hierarchy.
    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
  }
}
