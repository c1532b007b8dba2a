/*
 * Connects MeterReadOperateActivity's bound fields to views found by id under a root view. It also
 * routes taps on the back, details, save-local and submit views to the activity's onClick, each
 * through a debouncing listener. unbind nulls every bound field and removes all four listeners. It
 * may be called only once.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.utils.NoScrollViewPager;
import com.ck.internalcontrol.wedgit.CornerTabNewLayout;
import com.example.shimaostaff.R;

public class MeterReadOperateActivity_ViewBinding implements Unbinder {
  private MeterReadOperateActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener. Save-local and submit have
   * no field on the activity, so these references are the only ones.
   */
  private View ivBackView;

  private View tvDetailsView;

  private View tvSaveLocalView;

  private View tvSubmitView;

  @UiThread
  public MeterReadOperateActivity_ViewBinding(MeterReadOperateActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterReadOperateActivity_ViewBinding(final MeterReadOperateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvMeterName = Utils.findRequiredViewAsType(source, R.id.tv_meter_name, "field 'tvMeterName'", TextView.class);
    target.tvMeterReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_meter_read_status, "field 'tvMeterReadStatus'", TextView.class);
    target.tvDivideName = Utils.findRequiredViewAsType(source, R.id.tv_divide_name, "field 'tvDivideName'", TextView.class);
    target.tvMeterNum = Utils.findRequiredViewAsType(source, R.id.tv_meter_num, "field 'tvMeterNum'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CornerTabNewLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.ivMeterLogo = Utils.findRequiredViewAsType(source, R.id.iv_meter_logo, "field 'ivMeterLogo'", ImageView.class);
    target.handlePanel = Utils.findRequiredViewAsType(source, R.id.handle_panel, "field 'handlePanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the click is bound here; the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_save_local, "method 'onClick'");
    tvSaveLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
    MeterReadOperateActivity target = this.target;
    // The first call clears target, so a repeated unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvMeterName = null;
    target.tvMeterReadStatus = null;
    target.tvDivideName = null;
    target.tvMeterNum = null;
    target.tvHouseName = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivMeterLogo = null;
    target.handlePanel = null;
    target.tvDetails = null;

    // Removing the listeners stops released views from calling back into the activity after
    // unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    tvSaveLocalView.setOnClickListener(null);
    tvSaveLocalView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
