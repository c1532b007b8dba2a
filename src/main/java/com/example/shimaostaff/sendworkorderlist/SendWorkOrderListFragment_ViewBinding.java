/*
 * Connects a SendWorkOrderListFragment to the views in its inflated layout. The constructor
 * assigns each view field and wires two click listeners that forward to the fragment's
 * onViewClicked, and unbind undoes all of it. The constructor needs the layout to exist already,
 * and unbind may be called only once.
 */
package com.example.shimaostaff.sendworkorderlist;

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
import com.example.shimaostaff.view.DropdownListButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendWorkOrderListFragment_ViewBinding implements Unbinder {
  private SendWorkOrderListFragment target;

  /**
   * Kept, like tvSxView, only so unbind can remove the click listener from the same view object it
   * was set on.
   */
  private View tvPgdDivideView;

  private View tvSxView;

  @UiThread
  public SendWorkOrderListFragment_ViewBinding(final SendWorkOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from the layout, so a
    // missing view fails at bind time instead of showing up later as a null.
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.workorderType = Utils.findRequiredViewAsType(source, R.id.workorder_type, "field 'workorderType'", DropdownButton.class);
    target.workorderType2 = Utils.findRequiredViewAsType(source, R.id.workorder_type2, "field 'workorderType2'", DropdownListButton.class);
    target.workorderStatus = Utils.findRequiredViewAsType(source, R.id.workorder_status, "field 'workorderStatus'", DropdownButton.class);
    target.workorderTx = Utils.findRequiredViewAsType(source, R.id.workorder_tx, "field 'workorderTx'", DropdownButton.class);
    view = Utils.findRequiredView(source, R.id.tv_pgd_divide, "field 'tvPgdDivide' and method 'onViewClicked'");
    target.tvPgdDivide = Utils.castView(view, R.id.tv_pgd_divide, "field 'tvPgdDivide'", DropdownButton.class);
    tvPgdDivideView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once. Both views share that one handler,
    // which tells them apart by the view it is given.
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
    SendWorkOrderListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvSendworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.workorderType = null;
    target.workorderType2 = null;
    target.workorderStatus = null;
    target.workorderTx = null;
    target.tvPgdDivide = null;
    target.tvSx = null;

    // Removing the listeners breaks the chain from view to listener to fragment, so the views no
    // longer keep the fragment reachable after unbind.
    tvPgdDivideView.setOnClickListener(null);
    tvPgdDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
