/*
 * Binds three views for an InspectionFragment (a RecyclerView, a LinearLayout and a
 * SmartRefreshLayout) by looking each one up by id in the given root view and writing it into the
 * fragment's fields; unbind clears them again.
 */
package com.example.shimaostaff.inspection.fragmnet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectionFragment_ViewBinding implements Unbinder {
  private InspectionFragment target;

  @UiThread
  public InspectionFragment_ViewBinding(InspectionFragment target, View source) {
    this.target = target;

    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionFragment target = this.target;
    // A second unbind call finds target already null and throws, so the bindings can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
  }
}
