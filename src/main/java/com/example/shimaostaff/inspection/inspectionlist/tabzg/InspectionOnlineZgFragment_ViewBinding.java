/*
 * Assigns the fragment's placeholder, list and refresh views from its inflated layout and releases
 * them on unbind. Each lookup throws if the id is absent or belongs to another view type. unbind
 * works once and throws if called again.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectionOnlineZgFragment_ViewBinding implements Unbinder {
  private InspectionOnlineZgFragment target;

  @UiThread
  public InspectionOnlineZgFragment_ViewBinding(InspectionOnlineZgFragment target, View source) {
    this.target = target;

    target.ll_listwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'll_listwsj'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The layout id srf_list maps to the differently spelled field srfList.
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionOnlineZgFragment target = this.target;
    // target is nulled below, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_listwsj = null;
    target.recyclerview = null;
    target.srfList = null;
  }
}
