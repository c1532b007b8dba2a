/*
 * Binds views from a CheckWorkOrderListFragment layout into the fragment's fields by resource id
 * and routes debounced clicks on the divide and filter views to its onViewClicked. unbind reverses
 * this: it clears every bound field and detaches both click listeners, and it may run only once.
 */
package com.example.shimaostaff.checkworkorderlist;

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

public class CheckWorkOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to tell whether bindings were already cleared.
   */
  private CheckWorkOrderListFragment target;

  /**
   * The two clickable views are held here so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View tvXcgdDivideView;

  private View tvSxView;

  @UiThread
  public CheckWorkOrderListFragment_ViewBinding(final CheckWorkOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type, so a layout change fails here at bind time.
    target.workorderPeriod = Utils.findRequiredViewAsType(source, R.id.workorder_period, "field 'workorderPeriod'", DropdownButton.class);
    target.workorderStatus = Utils.findRequiredViewAsType(source, R.id.workorder_status, "field 'workorderStatus'", DropdownButton.class);
    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.screenLlCheck = Utils.findRequiredViewAsType(source, R.id.screen_ll_check, "field 'screenLlCheck'", LinearLayout.class);
    // Lookup and cast are split so the raw view can be stored for its click listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_xcgd_divide, "field 'tvXcgdDivide' and method 'onViewClicked'");
    target.tvXcgdDivide = Utils.castView(view, R.id.tv_xcgd_divide, "field 'tvXcgdDivide'", DropdownButton.class);
    tvXcgdDivideView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.workorderWg = Utils.findRequiredViewAsType(source, R.id.workorder_wg, "field 'workorderWg'", DropdownButton.class);
    target.workorderLd = Utils.findRequiredViewAsType(source, R.id.workorder_ld, "field 'workorderLd'", DropdownButton.class);
    target.workorderDy = Utils.findRequiredViewAsType(source, R.id.workorder_dy, "field 'workorderDy'", DropdownButton.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWorkOrderListFragment target = this.target;
    // A second unbind throws instead of clearing again, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workorderPeriod = null;
    target.workorderStatus = null;
    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.screenLlCheck = null;
    target.tvXcgdDivide = null;
    target.workorderWg = null;
    target.workorderLd = null;
    target.workorderDy = null;
    target.tvSx = null;

    // Listeners are removed so the views no longer hold the fragment through the listeners'
    // captured target.
    tvXcgdDivideView.setOnClickListener(null);
    tvXcgdDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
