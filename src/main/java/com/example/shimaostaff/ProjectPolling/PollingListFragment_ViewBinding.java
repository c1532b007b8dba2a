/*
 * Connects PollingListFragment's fields and click handling to views found under a given root view,
 * and undoes that wiring on unbind. The constructor looks up the list, its LinearLayout, the
 * refresh layout and the divide dropdown. Clicks on the dropdown and on tv_sx go to the fragment's
 * onViewClicked through debouncing listeners. Both clickable views are kept in fields so unbind
 * can detach their listeners, and unbind may run only once per binding.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PollingListFragment_ViewBinding implements Unbinder {
  private PollingListFragment target;

  /**
   * The same view that is stored in target.tvDivide, kept here so unbind can still remove its
   * listener after that field is cleared.
   */
  private View tvDivideClickView;

  private View sxClickView;

  @UiThread
  public PollingListFragment_ViewBinding(PollingListFragment target, View source) {
    this.target = target;

    View view;
    target.xrvPollingList = Utils.findRequiredViewAsType(source, R.id.xrv_polling_list, "field 'xrvPollingList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click listener, so the error message names both
    // uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_pgd_divide, "field 'tvDivide' and method 'onViewClicked'");
    target.tvDivide = Utils.castView(view, R.id.tv_pgd_divide, "field 'tvDivide'", DropdownButton.class);
    tvDivideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the fragment; the click listener is its only binding.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    sxClickView = view;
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
    PollingListFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvPollingList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvDivide = null;

    tvDivideClickView.setOnClickListener(null);
    tvDivideClickView = null;
    sxClickView.setOnClickListener(null);
    sxClickView = null;
  }
}
