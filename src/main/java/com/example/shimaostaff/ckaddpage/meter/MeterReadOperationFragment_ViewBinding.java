/*
 * Binds the meter-reading fragment's view fields to views inside an inflated layout, then clears
 * them again. The constructor looks up each layout id under the given source view and assigns the
 * result to the matching field of the target fragment. unbind sets those same fields to null and
 * drops the target reference. The two calls belong in that order, once each, because a second
 * unbind throws.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class MeterReadOperationFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind, and a null value marks the
   * bindings as already cleared.
   */
  private MeterReadOperationFragment target;

  @UiThread
  public MeterReadOperationFragment_ViewBinding(MeterReadOperationFragment target, View source) {
    // Stored before the lookups so that unbind can later reach the same fragment and clear its
    // fields.
    this.target = target;

    // Each required lookup searches the source view tree by id. The quoted text only names the
    // field in the exception raised when the id is absent or the view has a different class.
    target.tv_last_read_num_all = Utils.findRequiredViewAsType(source, R.id.tv_last_read_num_all, "field 'tv_last_read_num_all'", TextView.class);
    target.cb_current_ds = Utils.findRequiredViewAsType(source, R.id.cb_current_ds, "field 'cb_current_ds'", TextView.class);
    target.cb_current_ds_all = Utils.findRequiredViewAsType(source, R.id.cb_current_ds_all, "field 'cb_current_ds_all'", TextView.class);
    target.cb_next_ds_all = Utils.findRequiredViewAsType(source, R.id.cb_next_ds_all, "field 'cb_next_ds_all'", TextView.class);
    target.bill_select = Utils.findRequiredViewAsType(source, R.id.bill_select, "field 'bill_select'", TextView.class);
    target.tvMeterName = Utils.findRequiredViewAsType(source, R.id.tv_meter_name, "field 'tvMeterName'", TextView.class);
    target.tvLastReadNum = Utils.findRequiredViewAsType(source, R.id.tv_last_read_num, "field 'tvLastReadNum'", TextView.class);
    target.tvLastReadNumJian = Utils.findRequiredViewAsType(source, R.id.tv_last_read_num_jian, "field 'tvLastReadNumJian'", TextView.class);
    target.eleMeterPanel1 = Utils.findRequiredViewAsType(source, R.id.ele_meter_panel_1, "field 'eleMeterPanel1'", LinearLayout.class);
    target.tvLastReadNumFeng = Utils.findRequiredViewAsType(source, R.id.tv_last_read_num_feng, "field 'tvLastReadNumFeng'", TextView.class);
    target.eleMeterPanel2 = Utils.findRequiredViewAsType(source, R.id.ele_meter_panel_2, "field 'eleMeterPanel2'", LinearLayout.class);
    target.tvLastReadNumGu = Utils.findRequiredViewAsType(source, R.id.tv_last_read_num_gu, "field 'tvLastReadNumGu'", TextView.class);
    target.eleMeterPanel3 = Utils.findRequiredViewAsType(source, R.id.ele_meter_panel_3, "field 'eleMeterPanel3'", LinearLayout.class);
    target.tvLastReadTime = Utils.findRequiredViewAsType(source, R.id.tv_last_read_time, "field 'tvLastReadTime'", TextView.class);
    target.etThisReadNum = Utils.findRequiredViewAsType(source, R.id.et_this_read_num, "field 'etThisReadNum'", EditText.class);
    // Bound as EditText despite the tv_ prefix, so the view with this id in the layout must be an
    // EditText or a subclass of it.
    target.tv_this_read_num_ping = Utils.findRequiredViewAsType(source, R.id.tv_this_read_num_ping, "field 'tv_this_read_num_ping'", EditText.class);
    target.etThisReadNumJian = Utils.findRequiredViewAsType(source, R.id.tv_this_read_num_jian, "field 'etThisReadNumJian'", EditText.class);
    target.eleMeterPanel4 = Utils.findRequiredViewAsType(source, R.id.ele_meter_panel_4, "field 'eleMeterPanel4'", LinearLayout.class);
    target.etThisReadNumFeng = Utils.findRequiredViewAsType(source, R.id.tv_this_read_num_feng, "field 'etThisReadNumFeng'", EditText.class);
    target.etThisReadNumGu = Utils.findRequiredViewAsType(source, R.id.tv_this_read_num_gu, "field 'etThisReadNumGu'", EditText.class);
    target.eleMeterPanel6 = Utils.findRequiredViewAsType(source, R.id.ele_meter_panel_6, "field 'eleMeterPanel6'", LinearLayout.class);
    target.eleMeterPanel5 = Utils.findRequiredViewAsType(source, R.id.ele_meter_panel_5, "field 'eleMeterPanel5'", LinearLayout.class);
    target.tvThisReadTime = Utils.findRequiredViewAsType(source, R.id.tv_this_read_time, "field 'tvThisReadTime'", TextView.class);
    target.tvReadZhangqi = Utils.findRequiredViewAsType(source, R.id.tv_read_zhangqi, "field 'tvReadZhangqi'", TextView.class);
    target.ele_meter_panel_41 = Utils.findRequiredViewAsType(source, R.id.ele_meter_panel_41, "field 'ele_meter_panel_41'", LinearLayout.class);
    // A plain required lookup with no class check, so this field takes whatever View sits at this
    // id.
    target.ele_meter_panel_41_view = Utils.findRequiredView(source, R.id.ele_meter_panel_41_view, "field 'ele_meter_panel_41_view'");
    target.next_month_ping_ll = Utils.findRequiredViewAsType(source, R.id.next_month_ping_ll, "field 'next_month_ping_ll'", LinearLayout.class);
    target.next_month_ping_view = Utils.findRequiredView(source, R.id.next_month_ping_view, "field 'next_month_ping_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the statements below still reach
    // the fragment.
    MeterReadOperationFragment target = this.target;
    // A repeated unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field bound in the constructor is null on the fragment, so code
    // that touches them after unbind sees null instead of the old views.
    target.tv_last_read_num_all = null;
    target.cb_current_ds = null;
    target.cb_current_ds_all = null;
    target.cb_next_ds_all = null;
    target.bill_select = null;
    target.tvMeterName = null;
    target.tvLastReadNum = null;
    target.tvLastReadNumJian = null;
    target.eleMeterPanel1 = null;
    target.tvLastReadNumFeng = null;
    target.eleMeterPanel2 = null;
    target.tvLastReadNumGu = null;
    target.eleMeterPanel3 = null;
    target.tvLastReadTime = null;
    target.etThisReadNum = null;
    target.tv_this_read_num_ping = null;
    target.etThisReadNumJian = null;
    target.eleMeterPanel4 = null;
    target.etThisReadNumFeng = null;
    target.etThisReadNumGu = null;
    target.eleMeterPanel6 = null;
    target.eleMeterPanel5 = null;
    target.tvThisReadTime = null;
    target.tvReadZhangqi = null;
    target.ele_meter_panel_41 = null;
    target.ele_meter_panel_41_view = null;
    target.next_month_ping_ll = null;
    target.next_month_ping_view = null;
  }
}
