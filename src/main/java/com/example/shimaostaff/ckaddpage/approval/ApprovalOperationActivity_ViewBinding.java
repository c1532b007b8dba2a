/*
 * Binds ApprovalOperationActivity's annotated view fields to the views with matching ids and
 * clears them again. The one-argument constructor, which ButterKnife.bind(activity) uses, searches
 * the window's decor view. The two-argument constructor does every lookup against a given root
 * view. unbind drops the activity reference first and then nulls every field, so a second call
 * throws.
 */
package com.example.shimaostaff.ckaddpage.approval;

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

public class ApprovalOperationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private ApprovalOperationActivity target;

  @UiThread
  public ApprovalOperationActivity_ViewBinding(ApprovalOperationActivity target) {
    // Using the decor view as the root lets the lookups reach any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalOperationActivity_ViewBinding(ApprovalOperationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the field's type, and the
    // quoted field name goes into that error message. Every binding is therefore required:
    // removing one of these views from the layout makes construction fail.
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
    // Bound with the custom type, so the layout element for this id must be a CustomRecyclerView
    // or a subclass of it.
    target.detailRvPhoto = Utils.findRequiredViewAsType(source, R.id.detail_rv_photo, "field 'detailRvPhoto'", CustomRecyclerView.class);
    target.tvCheckLevel = Utils.findRequiredViewAsType(source, R.id.tv_check_level, "field 'tvCheckLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalOperationActivity target = this.target;
    // Guard against a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference marks this binding as used, which the guard above relies on.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; code that touches them after
    // unbind gets null.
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
  }
}
