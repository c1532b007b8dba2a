/*
 * Connects OnlyReadPatrolDetailActivity's view fields to the views in its layout, routes clicks on
 * the back button to the activity's onClick, and later clears both. The constructor looks up each
 * id under a root view and casts it to the field's type; if a view is missing, ButterKnife fails
 * with the quoted field description. unbind reverses the binding once and throws on any later
 * call.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class OnlyReadPatrolDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private OnlyReadPatrolDetailActivity target;

  /**
   * Keeps the back view after binding so unbind can detach its click listener.
   */
  private View view7f0a013b;

  /**
   * Uses the window's decor view as the root, so it must be called after the activity's content is
   * set; otherwise the required lookups fail.
   */
  @UiThread
  public OnlyReadPatrolDetailActivity_ViewBinding(OnlyReadPatrolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyReadPatrolDetailActivity_ViewBinding(final OnlyReadPatrolDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    // The back view is fetched untyped first so that the same reference can be cast into the
    // field, stored, and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a013b = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession and forwards
    // the rest to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // These three button fields are bound to ids whose names differ from the field names, so
    // renaming a layout id means updating the matching lookup here.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.act_jd_tv, "field 'btnSubmit'", TextView.class);
    target.btnFqzg = Utils.findRequiredViewAsType(source, R.id.act_zd_tv, "field 'btnFqzg'", TextView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.act_cb_tv, "field 'btnUpload'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvRoleOps = Utils.findRequiredViewAsType(source, R.id.tv_role_ops, "field 'tvRoleOps'", TextView.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.rlTopPanel = Utils.findRequiredViewAsType(source, R.id.rl_top_panel, "field 'rlTopPanel'", RelativeLayout.class);
    target.patrolHandleList = Utils.findRequiredViewAsType(source, R.id.patrol_handle_list, "field 'patrolHandleList'", RecyclerView.class);
    target.patrolSubmitImgList = Utils.findRequiredViewAsType(source, R.id.patrol_submit_img_list, "field 'patrolSubmitImgList'", RecyclerView.class);
    target.onlyReadList = Utils.findRequiredViewAsType(source, R.id.only_read_list, "field 'onlyReadList'", RecyclerView.class);
    target.etPatrolSummary = Utils.findRequiredViewAsType(source, R.id.et_patrol_summary, "field 'etPatrolSummary'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.srdc_pb, "field 'progressBar'", ProgressBar.class);
    target.currentNum = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'currentNum'", TextView.class);
    target.currentAll = Utils.findRequiredViewAsType(source, R.id.current_all, "field 'currentAll'", TextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.tv_hide_list = Utils.findRequiredViewAsType(source, R.id.tv_hide_list, "field 'tv_hide_list'", TextView.class);
    target.tvAdvanceReason = Utils.findRequiredViewAsType(source, R.id.tv_advance_reason, "field 'tvAdvanceReason'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyReadPatrolDetailActivity target = this.target;
    // Reading the target into a local before clearing the field lets the rest of the method null
    // its views while the binding already counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity stops holding view references once unbound.
    target.ivTopBg = null;
    target.back = null;
    target.backParent = null;
    target.headerTitle = null;
    target.btnSubmit = null;
    target.btnFqzg = null;
    target.btnUpload = null;
    target.tvStartTime = null;
    target.tvRoleOps = null;
    target.ivDelSearch = null;
    target.tvAction1 = null;
    target.headView = null;
    target.rlTopPanel = null;
    target.patrolHandleList = null;
    target.patrolSubmitImgList = null;
    target.onlyReadList = null;
    target.etPatrolSummary = null;
    target.progressBar = null;
    target.currentNum = null;
    target.currentAll = null;
    target.tv_history = null;
    target.tv_hide_list = null;
    target.tvAdvanceReason = null;
    target.tvSummary = null;
    target.tvTime = null;
    target.tvOrderDesc = null;
    target.llBottom = null;
    target.ivMore = null;

    // The listener is removed before the reference is dropped, so the back view can no longer call
    // into the activity.
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
  }
}
