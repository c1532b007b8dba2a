/*
 * Binds the list fragment's views into its fields and sends clicks on the divide and filter text
 * views to the fragment's onClick. Each of those two views is both a field and a click target, so
 * it is found once, cast for the field and kept for unbind. unbind clears the fields and both
 * listeners and throws if it is called twice.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.view.View;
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

public class CenterHouseMyApplyFragment_ViewBinding implements Unbinder {

  private CenterHouseMyApplyFragment target;

  private View divideView;

  private View sxView;

  /**
   * There is only the source-view constructor, because the fragment's root view is passed in
   * rather than taken from a window.
   */
  @UiThread
  public CenterHouseMyApplyFragment_ViewBinding(final CenterHouseMyApplyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_planningworkorder_list, "field 'mRecyclerView'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // Found once, then cast for the field. The same view also gets the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_jhgd_divide, "field 'tvJhgdDivide' and method 'onClick'");
    target.tvJhgdDivide = Utils.castView(view, R.id.tv_jhgd_divide, "field 'tvJhgdDivide'", TextView.class);
    divideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for the second target. The first view is already stored in
    // divideView, so its listener can still be cleared.
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onClick'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    sxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterHouseMyApplyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.mRecyclerView = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvJhgdDivide = null;
    target.tvSx = null;

    // Both listeners are removed, so neither view keeps a reference to the fragment.
    divideView.setOnClickListener(null);
    divideView = null;
    sxView.setOnClickListener(null);
    sxView = null;
  }
}
