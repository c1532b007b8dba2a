/*
 * Butter Knife view binding for SecurityPatrolDetailActivity. The two-argument constructor looks
 * up each required view in source and stores it in the matching field of the target. It also puts
 * a debounced click listener on the back view that forwards to target.onClick. The one-argument
 * form uses the window's decor view as source. unbind clears every field, removes the listener,
 * and throws if bindings are already cleared.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class SecurityPatrolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value tells unbind the bindings are gone.
   */
  private SecurityPatrolDetailActivity target;

  /**
   * The back view is kept so unbind can remove its listener.
   */
  private View view7f09019d;

  @UiThread
  public SecurityPatrolDetailActivity_ViewBinding(SecurityPatrolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPatrolDetailActivity_ViewBinding(final SecurityPatrolDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, so a layout change that drops or retypes one of these ids fails here during
    // binding.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.act_jd_tv, "field 'btnSubmit'", TextView.class);
    target.btnFqzg = Utils.findRequiredViewAsType(source, R.id.act_zd_tv, "field 'btnFqzg'", TextView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.act_cb_tv, "field 'btnUpload'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvRoleOps = Utils.findRequiredViewAsType(source, R.id.tv_role_ops, "field 'tvRoleOps'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    target.patrolHandleList = Utils.findRequiredViewAsType(source, R.id.patrol_handle_list, "field 'patrolHandleList'", RecyclerView.class);
    target.patrolSubmitImgList = Utils.findRequiredViewAsType(source, R.id.patrol_submit_img_list, "field 'patrolSubmitImgList'", RecyclerView.class);
    target.etPatrolSummary = Utils.findRequiredViewAsType(source, R.id.et_patrol_summary, "field 'etPatrolSummary'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.srdc_pb, "field 'progressBar'", ProgressBar.class);
    target.currentNum = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'currentNum'", TextView.class);
    target.currentAll = Utils.findRequiredViewAsType(source, R.id.current_all, "field 'currentAll'", TextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.tv_hide_list = Utils.findRequiredViewAsType(source, R.id.tv_hide_list, "field 'tv_hide_list'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    // Only the back view gets a click binding; all other views are bound as fields only.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f09019d = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityPatrolDetailActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.btnSubmit = null;
    target.btnFqzg = null;
    target.btnUpload = null;
    target.tvStartTime = null;
    target.tvRoleOps = null;
    target.tvDesc = null;
    target.ivMore = null;
    target.tvAction1 = null;
    target.patrolHandleList = null;
    target.patrolSubmitImgList = null;
    target.etPatrolSummary = null;
    target.progressBar = null;
    target.currentNum = null;
    target.currentAll = null;
    target.tv_history = null;
    target.tv_hide_list = null;
    target.tvTime = null;
    target.tvOrderDesc = null;

    // Removing the listener drops the anonymous class's reference to the target.
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
  }
}
