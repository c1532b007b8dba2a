/*
 * Binds the views of ResourceInformationOrderListFragment from its inflated layout: the
 * constructor finds a list, an empty-state layout, a refresh layout and four dropdown buttons by
 * id and stores them in the fragment's fields, then routes clicks on the tv_sx view to the
 * fragment's onViewClicked. After unbind the fragment's view fields are null and the click
 * listener is removed.
 */
package com.example.shimaostaff.ResourceInformationOrderList;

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

public class ResourceInformationOrderListFragment_ViewBinding implements Unbinder {
  private ResourceInformationOrderListFragment target;

  /**
   * Kept so unbind can detach the click listener from this view after the lookup.
   */
  private View tvSx;

  @UiThread
  public ResourceInformationOrderListFragment_ViewBinding(
      final ResourceInformationOrderListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source, so a layout missing any of
    // these ids stops binding at that line.
    target.xrvResouceinformationList = Utils.findRequiredViewAsType(source, R.id.xrv_resouceinformation_list, "field 'xrvResouceinformationList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.dropdownbutton1 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton1, "field 'dropdownbutton1'", DropdownButton.class);
    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.dropdownbutton4 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton4, "field 'dropdownbutton4'", DropdownButton.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSx = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // handled, so onViewClicked is not run twice for one rapid double tap.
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
    ResourceInformationOrderListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvResouceinformationList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.dropdownbutton1 = null;
    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.dropdownbutton4 = null;

    tvSx.setOnClickListener(null);
    tvSx = null;
  }
}
