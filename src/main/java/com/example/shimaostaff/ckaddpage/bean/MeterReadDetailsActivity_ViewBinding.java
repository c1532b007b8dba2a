/*
 * Binds the views of MeterReadDetailsActivity by id and later clears them. The one-argument
 * constructor searches the activity window's decor view. Each lookup is required and typed, so a
 * missing id or a view of another class fails at bind time rather than on first use. unbind nulls
 * every bound field and may be called only once.
 */
package com.example.shimaostaff.ckaddpage.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.widget.MeterDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeterReadDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MeterReadDetailsActivity target;

  @UiThread
  public MeterReadDetailsActivity_ViewBinding(MeterReadDetailsActivity target) {
    // Searches the whole window, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterReadDetailsActivity_ViewBinding(MeterReadDetailsActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised if the id is absent or the view has
    // the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvMeterName = Utils.findRequiredViewAsType(source, R.id.tv_meter_name, "field 'tvMeterName'", TextView.class);
    target.tvMeterReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_meter_read_status, "field 'tvMeterReadStatus'", TextView.class);
    target.tvDivideName = Utils.findRequiredViewAsType(source, R.id.tv_divide_name, "field 'tvDivideName'", TextView.class);
    target.tvMeterNum = Utils.findRequiredViewAsType(source, R.id.tv_meter_num, "field 'tvMeterNum'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.meterDetailsLayout = Utils.findRequiredViewAsType(source, R.id.meter_details_layout, "field 'meterDetailsLayout'", MeterDetailsLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivMeterLogo = Utils.findRequiredViewAsType(source, R.id.iv_meter_logo, "field 'ivMeterLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterReadDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the views are no longer reachable through the activity after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvMeterName = null;
    target.tvMeterReadStatus = null;
    target.tvDivideName = null;
    target.tvMeterNum = null;
    target.tvHouseName = null;
    target.meterDetailsLayout = null;
    target.refreshLayout = null;
    target.ivMeterLogo = null;
  }
}
