/*
 * Looks up the rectification list fragment's views in a given root view, stores them in the
 * fragment's fields, and wires two of them to the fragment's onViewClicked handler. The
 * constructor must run after the layout is inflated, since each lookup throws if its id is absent.
 * unbind reverses every field assignment and listener, and a second call throws.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RectificationListFragment_ViewBinding implements Unbinder {
  private RectificationListFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View tvJhgdDivideView;

  private View tvSxView;

  @UiThread
  public RectificationListFragment_ViewBinding(RectificationListFragment target, View source) {
    this.target = target;

    View view;
    target.xrvPlanningworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_planningworkorder_list, "field 'xrvPlanningworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.workorderPeriod = Utils.findRequiredViewAsType(source, R.id.workorder_period, "field 'workorderPeriod'", DropdownButton.class);
    target.workorderStatus = Utils.findRequiredViewAsType(source, R.id.workorder_status, "field 'workorderStatus'", DropdownButton.class);
    // Found as a plain View first so one reference can be stored for unbind and given a listener;
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tv_jhgd_divide, "field 'tvJhgdDivide' and method 'onViewClicked'");
    target.tvJhgdDivide = Utils.castView(view, R.id.tv_jhgd_divide, "field 'tvJhgdDivide'", DropdownButton.class);
    tvJhgdDivideView = view;
    // Both clickable views forward to one handler with the tapped view, so the fragment tells them
    // apart by id. The debouncing listener drops repeated taps that arrive before the pending one
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationListFragment target = this.target;
    // Guards against a second unbind, which would otherwise call methods on the view fields
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvPlanningworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.workorderPeriod = null;
    target.workorderStatus = null;
    target.tvJhgdDivide = null;
    target.tvSx = null;

    tvJhgdDivideView.setOnClickListener(null);
    tvJhgdDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
