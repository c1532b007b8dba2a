/*
 * Looks up the views of the approval screen by resource id under a root view and assigns each one
 * to the matching field of PhasellApprovalOperationActivity, then lets unbind null those same
 * fields. The one-argument constructor uses the window's decor view as that root, so it must run
 * after the activity has set its content view, and unbind may be called only once per binding.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.example.shimaostaff.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements butterknife's Unbinder so the activity can keep this object and release its view
 * references through unbind.
 */
public class PhasellApprovalOperationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and set to null by unbind, which also
   * marks the binding as released.
   */
  private PhasellApprovalOperationActivity target;

  /**
   * Convenience form for an activity: searches the whole window rather than a given view.
   */
  @UiThread
  public PhasellApprovalOperationActivity_ViewBinding(
      PhasellApprovalOperationActivity target) {
    // getDecorView creates the window decor if it does not exist yet, but the lookups only succeed
    // if the layout holding these ids is already inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field from source; with butterknife's Utils, a missing id throws
   * IllegalStateException naming the quoted field, and a view of another class fails the cast, so
   * the layout and the field types must stay in step.
   */
  @UiThread
  public PhasellApprovalOperationActivity_ViewBinding(PhasellApprovalOperationActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvApplyer = Utils.findRequiredViewAsType(source, R.id.tv_applyer, "field 'tvApplyer'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvProjectManager = Utils.findRequiredViewAsType(source, R.id.tv_project_manager, "field 'tvProjectManager'", TextView.class);
    target.tvCheckScore = Utils.findRequiredViewAsType(source, R.id.tv_check_score, "field 'tvCheckScore'", TextView.class);
    target.tvCheckers = Utils.findRequiredViewAsType(source, R.id.tv_checkers, "field 'tvCheckers'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.approvalTvRefuse = Utils.findRequiredViewAsType(source, R.id.approval_tv_refuse, "field 'approvalTvRefuse'", TextView.class);
    target.approvalTvAgree = Utils.findRequiredViewAsType(source, R.id.approval_tv_agree, "field 'approvalTvAgree'", TextView.class);
    target.actionsParent = Utils.findRequiredViewAsType(source, R.id.actionsParent, "field 'actionsParent'", LinearLayout.class);
    target.approvalPanel = Utils.findRequiredViewAsType(source, R.id.approval_panel, "field 'approvalPanel'", MaterialCardView.class);
    target.rvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rvProcess'", RecyclerView.class);
    target.approvalStatus = Utils.findRequiredViewAsType(source, R.id.approval_status, "field 'approvalStatus'", TextView.class);
    target.approvalDetailPanel = Utils.findRequiredViewAsType(source, R.id.approval_detail_panel, "field 'approvalDetailPanel'", MaterialCardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Typed as the library's CustomRecyclerView, so the layout must declare that class at
    // detail_rv_photo, not a plain RecyclerView.
    target.detailRvPhoto = Utils.findRequiredViewAsType(source, R.id.detail_rv_photo, "field 'detailRvPhoto'", CustomRecyclerView.class);
    target.tvCheckLevel = Utils.findRequiredViewAsType(source, R.id.tv_check_level, "field 'tvCheckLevel'", TextView.class);
    target.xmjl_ll = Utils.findRequiredViewAsType(source, R.id.xmjl_ll, "field 'xmjl_ll'", LinearLayout.class);
    target.view_type = Utils.findRequiredViewAsType(source, R.id.view_type, "field 'view_type'", TextView.class);
  }

  /**
   * Releases the activity's view references in the same field order as the constructor, so a field
   * added there must also be cleared here.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhasellApprovalOperationActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.tvTopStatus = null;
    target.tvNumber = null;
    target.tvType = null;
    target.tvProject = null;
    target.tvApplyer = null;
    target.tvApplyTime = null;
    target.tvProjectManager = null;
    target.tvCheckScore = null;
    target.tvCheckers = null;
    target.tvCheckDate = null;
    target.tvApplyReason = null;
    target.etDes = null;
    target.approvalTvRefuse = null;
    target.approvalTvAgree = null;
    target.actionsParent = null;
    target.approvalPanel = null;
    target.rvProcess = null;
    target.approvalStatus = null;
    target.approvalDetailPanel = null;
    target.tvTitle = null;
    target.detailRvPhoto = null;
    target.tvCheckLevel = null;
    target.xmjl_ll = null;
    target.view_type = null;
  }
}
