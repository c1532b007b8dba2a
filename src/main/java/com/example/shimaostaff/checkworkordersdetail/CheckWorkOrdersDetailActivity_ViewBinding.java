/*
 * Binds the detail activity's layout views into its fields and releases them again. One
 * constructor looks views up from the window's decor view, and the other looks them up from any
 * given root. Both fill the activity's fifteen view fields through required lookups, so a missing
 * id or wrong view type fails at bind time rather than on first use. unbind may run once, after
 * which all those fields are null.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class CheckWorkOrdersDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null marks the bindings as cleared.
   */
  private CheckWorkOrdersDetailActivity target;

  @UiThread
  public CheckWorkOrdersDetailActivity_ViewBinding(CheckWorkOrdersDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWorkOrdersDetailActivity_ViewBinding(CheckWorkOrdersDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is not under
    // source or the view is not of the given class. The declared types here, for example
    // rvWorkResult as a TextView, must match the layout.
    target.worlOrdersDetailLlResult = Utils.findRequiredViewAsType(source, R.id.worl_orders_detail_ll_result, "field 'worlOrdersDetailLlResult'", LinearLayout.class);
    target.rvWorkResult = Utils.findRequiredViewAsType(source, R.id.rv_work_result, "field 'rvWorkResult'", TextView.class);
    target.detailRcPic = Utils.findRequiredViewAsType(source, R.id.detail_rc_pic, "field 'detailRcPic'", RecyclerView.class);
    target.llWorkClassification = Utils.findRequiredViewAsType(source, R.id.ll_work_classification, "field 'llWorkClassification'", LinearLayout.class);
    target.sqTvIsTimeout = Utils.findRequiredViewAsType(source, R.id.sq_tv_is_timeout, "field 'sqTvIsTimeout'", TextView.class);
    target.sqTvActualFinishTime = Utils.findRequiredViewAsType(source, R.id.sq_tv_actual_finish_time, "field 'sqTvActualFinishTime'", TextView.class);
    target.sqTvPerformDescription = Utils.findRequiredViewAsType(source, R.id.sq_tv_perform_description, "field 'sqTvPerformDescription'", TextView.class);
    target.sqTvViewPhotos = Utils.findRequiredViewAsType(source, R.id.sq_tv_view_photos, "field 'sqTvViewPhotos'", TextView.class);
    target.sqDetailRcPic = Utils.findRequiredViewAsType(source, R.id.sq_detail_rc_pic, "field 'sqDetailRcPic'", RecyclerView.class);
    target.sqLlView = Utils.findRequiredViewAsType(source, R.id.sq_ll_view, "field 'sqLlView'", LinearLayout.class);
    target.sqTpll = Utils.findRequiredViewAsType(source, R.id.sq_tpll, "field 'sqTpll'", LinearLayout.class);
    target.ivTousutype = Utils.findRequiredViewAsType(source, R.id.iv_tousutype, "field 'ivTousutype'", ImageView.class);
    target.tvTstype = Utils.findRequiredViewAsType(source, R.id.tv_tstype, "field 'tvTstype'", TextView.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", TextView.class);
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
  }

  /**
   * Subclasses that add their own bindings must call this super method.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckWorkOrdersDetailActivity target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling each view field lets the views be collected even if the activity object outlives its
    // layout; any code reading these fields after unbind sees null.
    target.worlOrdersDetailLlResult = null;
    target.rvWorkResult = null;
    target.detailRcPic = null;
    target.llWorkClassification = null;
    target.sqTvIsTimeout = null;
    target.sqTvActualFinishTime = null;
    target.sqTvPerformDescription = null;
    target.sqTvViewPhotos = null;
    target.sqDetailRcPic = null;
    target.sqLlView = null;
    target.sqTpll = null;
    target.ivTousutype = null;
    target.tvTstype = null;
    target.spType = null;
    target.flGDWebRight = null;
  }
}
