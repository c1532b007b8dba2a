/*
 * Connects the three views that QualityFragment declares with BindView to the views found in the
 * inflated layout, and clears them again on unbind. The constructor looks each one up by id and
 * requires it to exist with the stated type. unbind may run only once, because it drops its target
 * reference and a second call throws IllegalStateException.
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

public class QualityFragment_ViewBinding implements Unbinder {
  private QualityFragment target;

  @UiThread
  public QualityFragment_ViewBinding(QualityFragment target, View source) {
    this.target = target;

    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
  }
}
