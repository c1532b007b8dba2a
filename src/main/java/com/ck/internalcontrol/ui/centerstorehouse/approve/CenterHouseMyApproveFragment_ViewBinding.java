/*
 * Connects CenterHouseMyApproveFragment's annotated fields to views in an inflated layout and
 * routes tv_sx clicks to onViewClicked. The constructor resolves each view by id from source and
 * assigns it straight into the fragment's package-visible fields. unbind nulls those fields,
 * removes the click listener, and may run only once per binding.
 */
package com.ck.internalcontrol.ui.centerstorehouse.approve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CenterHouseMyApproveFragment_ViewBinding implements Unbinder {
  private CenterHouseMyApproveFragment target;

  private View tvSxClickView;

  @UiThread
  public CenterHouseMyApproveFragment_ViewBinding(final CenterHouseMyApproveFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a bad layout fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_planningworkorder_list, "field 'mRecyclerView'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.tvJhgdDivide = Utils.findRequiredViewAsType(source, R.id.tv_jhgd_divide, "field 'tvJhgdDivide'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    // The raw view is kept so unbind can still detach its listener after tvSx is nulled.
    tvSxClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's posted
    // reset runs, so a quick double tap calls onViewClicked once.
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
    CenterHouseMyApproveFragment target = this.target;
    // Clearing target on the first call is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvJhgdDivide = null;
    target.tvSx = null;

    tvSxClickView.setOnClickListener(null);
    tvSxClickView = null;
  }
}
