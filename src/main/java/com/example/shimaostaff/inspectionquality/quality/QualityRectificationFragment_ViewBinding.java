/*
 * Connects the fragment's three @BindView fields to views in the inflated layout. The constructor
 * looks up each id in the root view and assigns it, and it fails if a view is missing or has the
 * wrong type. unbind clears the fields and may run only once.
 */
package com.example.shimaostaff.inspectionquality.quality;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QualityRectificationFragment_ViewBinding implements Unbinder {
  private QualityRectificationFragment target;

  @UiThread
  public QualityRectificationFragment_ViewBinding(QualityRectificationFragment target,
      View source) {
    this.target = target;

    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityRectificationFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
  }
}
