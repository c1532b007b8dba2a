/*
 * Wires a fragment's views to its fields and routes two debounced clicks to its handler, then
 * undoes the wiring. The constructor looks up each required view by id inside the given root and
 * casts it to the field's type. For the two clickable views it also keeps the view itself, so that
 * unbind can detach their listeners after the fragment's fields are cleared. unbind works once per
 * binding, and a second call throws.
 */
package com.example.shimaostaff.planningworkorderlist;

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

public class PlanningWorkOrderListFragment_ViewBinding implements Unbinder {
  private PlanningWorkOrderListFragment target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View tvJhgdDivideView;

  private View tvSxView;

  @UiThread
  public PlanningWorkOrderListFragment_ViewBinding(final PlanningWorkOrderListFragment target,
      View source) {
    this.target = target;

    // The same local is reused for each clickable view, so each lookup must finish its cast and
    // listener setup before the next lookup overwrites it.
    View view;
    target.xrvPlanningworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_planningworkorder_list, "field 'xrvPlanningworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.workorderPeriod = Utils.findRequiredViewAsType(source, R.id.workorder_period, "field 'workorderPeriod'", DropdownButton.class);
    target.workorderStatus = Utils.findRequiredViewAsType(source, R.id.workorder_status, "field 'workorderStatus'", DropdownButton.class);
    view = Utils.findRequiredView(source, R.id.tv_jhgd_divide, "field 'tvJhgdDivide' and method 'onViewClicked'");
    target.tvJhgdDivide = Utils.castView(view, R.id.tv_jhgd_divide, "field 'tvJhgdDivide'", DropdownButton.class);
    tvJhgdDivideView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked, which handles both clickable views.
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
    PlanningWorkOrderListFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvPlanningworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.workorderPeriod = null;
    target.workorderStatus = null;
    target.tvJhgdDivide = null;
    target.tvSx = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    tvJhgdDivideView.setOnClickListener(null);
    tvJhgdDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
