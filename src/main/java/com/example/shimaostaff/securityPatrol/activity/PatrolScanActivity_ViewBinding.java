/*
 * Binds PatrolScanActivity's seven view fields by id from a root view and sets them back to null
 * on unbind. Each lookup fails with an exception if the view is missing or of the wrong type,
 * naming the quoted field in the message.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PatrolScanActivity_ViewBinding implements Unbinder {
  private PatrolScanActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public PatrolScanActivity_ViewBinding(PatrolScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolScanActivity_ViewBinding(PatrolScanActivity target, View source) {
    this.target = target;

    target.unnableScanReasonList = Utils.findRequiredViewAsType(source, R.id.unnable_scan_reason_list, "field 'unnableScanReasonList'", RecyclerView.class);
    target.scanReasonImgList = Utils.findRequiredViewAsType(source, R.id.scan_reason_img_list, "field 'scanReasonImgList'", RecyclerView.class);
    target.scanCheck = Utils.findRequiredViewAsType(source, R.id.scan_check, "field 'scanCheck'", CheckBox.class);
    target.unnableScanReaonLl = Utils.findRequiredViewAsType(source, R.id.unnable_scan_reaon_ll, "field 'unnableScanReaonLl'", LinearLayout.class);
    target.patrolScanLayout = Utils.findRequiredViewAsType(source, R.id.patrol_scan_layout, "field 'patrolScanLayout'", LinearLayout.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_space_name = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tv_space_name'", TextView.class);
  }

  /**
   * Works only once: target is nulled first, so a second call throws IllegalStateException; then
   * every bound field is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatrolScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unnableScanReasonList = null;
    target.scanReasonImgList = null;
    target.scanCheck = null;
    target.unnableScanReaonLl = null;
    target.patrolScanLayout = null;
    target.tv_change = null;
    target.tv_space_name = null;
  }
}
