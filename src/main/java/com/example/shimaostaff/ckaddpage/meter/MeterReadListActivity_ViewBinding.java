/*
 * Looks up MeterReadListActivity's views by id, assigns them to its annotated fields, and routes
 * clicks on the back, scan and filter buttons to its onClick. unbind clears those fields and
 * listeners again.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

public class MeterReadListActivity_ViewBinding implements Unbinder {
  private MeterReadListActivity target;

  private View ivBackView;

  private View ivScanCodeView;

  private View filterBtnView;

  @UiThread
  public MeterReadListActivity_ViewBinding(MeterReadListActivity target) {
    // Looks views up from the window's decor view, so it can find them only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterReadListActivity_ViewBinding(final MeterReadListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.approvalTab = Utils.findRequiredViewAsType(source, R.id.approval_tab, "field 'approvalTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", MyFilterView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'onClick'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    ivScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.divideChange = Utils.findRequiredViewAsType(source, R.id.divide_change, "field 'divideChange'", TextView.class);
    // filter_btn has no field, only a handler, so just the view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.filter_btn, "method 'onClick'");
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterReadListActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.approvalTab = null;
    target.viewPager = null;
    target.filterView = null;
    target.ivScanCode = null;
    target.addressName = null;
    target.divideChange = null;

    // Removing the listeners drops their references to the activity held through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
  }
}
