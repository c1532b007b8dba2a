/*
 * Connects a fragment to three views from its layout: the constructor finds each by id and stores
 * it in the fragment's fields, and unbind clears those fields again. The binding holds the
 * fragment only until unbind, which may run at most once.
 */
package com.example.shimaostaff.inspectionpgd.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PgdFragment_ViewBinding implements Unbinder {
  private PgdFragment target;

  @UiThread
  public PgdFragment_ViewBinding(PgdFragment target, View source) {
    this.target = target;

    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgdFragment target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
  }
}
