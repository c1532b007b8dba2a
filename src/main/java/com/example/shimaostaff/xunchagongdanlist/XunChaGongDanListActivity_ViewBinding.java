/*
 * Binds the views of XunChaGongDanListActivity's layout to its fields and routes clicks on the
 * back icon, the divide dropdown and the filter text to target.onViewClicked. The constructors run
 * on the UI thread after the layout is set. unbind undoes every field assignment and click
 * listener, and may be called only once.
 */
package com.example.shimaostaff.xunchagongdanlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the three clickable views so unbind can detach their listeners.
 */
public class XunChaGongDanListActivity_ViewBinding implements Unbinder {
  private XunChaGongDanListActivity target;

  private View ivBackView;

  private View tvWyxcgdDivideView;

  private View tvSxView;

  @UiThread
  public XunChaGongDanListActivity_ViewBinding(XunChaGongDanListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XunChaGongDanListActivity_ViewBinding(final XunChaGongDanListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick, so a double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wyxcgd_divide, "field 'tvWyxcgdDivide' and method 'onViewClicked'");
    target.tvWyxcgdDivide = Utils.castView(view, R.id.tv_wyxcgd_divide, "field 'tvWyxcgdDivide'", DropdownButton.class);
    tvWyxcgdDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Combines lookup and type check; a view of the wrong class throws instead of binding.
    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.xrvXcgdlist = Utils.findRequiredViewAsType(source, R.id.xrv_xcgdlist, "field 'xrvXcgdlist'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.workorderWg = Utils.findRequiredViewAsType(source, R.id.workorder_wg, "field 'workorderWg'", DropdownButton.class);
    target.workorderLd = Utils.findRequiredViewAsType(source, R.id.workorder_ld, "field 'workorderLd'", DropdownButton.class);
    target.workorderDy = Utils.findRequiredViewAsType(source, R.id.workorder_dy, "field 'workorderDy'", DropdownButton.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.dropdownbuttonFl = Utils.findRequiredViewAsType(source, R.id.dropdownbutton_fl, "field 'dropdownbuttonFl'", DropdownButton.class);
    target.dropdownbuttonFl2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton_fl2, "field 'dropdownbuttonFl2'", DropdownButton.class);
    target.m_filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'm_filterView'", SMFilterView.class);
    // tv_sx has a click handler but no field, so its view is only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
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
    XunChaGongDanListActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbind.
    target.ivBack = null;
    target.tvWyxcgdDivide = null;
    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.xrvXcgdlist = null;
    target.srfList = null;
    target.workorderWg = null;
    target.workorderLd = null;
    target.workorderDy = null;
    target.llListwsj = null;
    target.dropdownbuttonFl = null;
    target.dropdownbuttonFl2 = null;
    target.m_filterView = null;

    // The listeners capture target, so removing them drops those references as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWyxcgdDivideView.setOnClickListener(null);
    tvWyxcgdDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
