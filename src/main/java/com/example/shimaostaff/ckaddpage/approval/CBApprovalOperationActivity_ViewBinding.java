/*
 * Connects the approval detail activity to its layout. The constructor looks up every annotated
 * view under the given root by id, checks its type and stores it in the matching activity field;
 * unbind clears those fields again. The one-argument constructor uses the window's decor view as
 * the root, so it has to run after setContentView, which is where ButterKnife.bind invokes it. The
 * binder holds the activity only between construction and unbind, and unbind may be called only
 * once.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.example.shimaostaff.R;
import com.google.android.material.card.MaterialCardView;

public class CBApprovalOperationActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields; unbind sets it to null, which is how a second call
     * is detected.
     */
    private CBApprovalOperationActivity target;

    @UiThread
    public CBApprovalOperationActivity_ViewBinding(CBApprovalOperationActivity target) {
        // The decor view spans the whole window, so every view in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CBApprovalOperationActivity_ViewBinding(CBApprovalOperationActivity target, View source) {
        this.target = target;

        // Only views are bound here. The activity attaches its own click listeners in initView, so
        // this binder adds no listener and has none to remove later.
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
        target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        target.approvalTvRefuse = Utils.findRequiredViewAsType(source, R.id.approval_tv_refuse, "field 'approvalTvRefuse'", TextView.class);
        target.approvalTvAgree = Utils.findRequiredViewAsType(source, R.id.approval_tv_agree, "field 'approvalTvAgree'", TextView.class);
        target.actionsParent = Utils.findRequiredViewAsType(source, R.id.actionsParent, "field 'actionsParent'", LinearLayout.class);
        target.approvalPanel = Utils.findRequiredViewAsType(source, R.id.approval_panel, "field 'approvalPanel'", MaterialCardView.class);
        target.approvalStatus = Utils.findRequiredViewAsType(source, R.id.approval_status, "field 'approvalStatus'", TextView.class);
        target.approvalDetailPanel = Utils.findRequiredViewAsType(source, R.id.approval_detail_panel, "field 'approvalDetailPanel'", MaterialCardView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.detailRvPhoto = Utils.findRequiredViewAsType(source, R.id.detail_rv_photo, "field 'detailRvPhoto'", CustomRecyclerView.class);
        target.check_bill_person = Utils.findRequiredViewAsType(source, R.id.check_bill_person, "field 'check_bill_person'", TextView.class);
        target.check_bill_current_person = Utils.findRequiredViewAsType(source, R.id.check_bill_current_person, "field 'check_bill_current_person'", TextView.class);
        target.check_bill_current_data = Utils.findRequiredViewAsType(source, R.id.check_bill_current_data, "field 'check_bill_current_data'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before the views are released, so a repeated
        // call throws IllegalStateException instead of clearing the fields twice.
        CBApprovalOperationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each view field drops the activity's references to the view tree; any use of
        // these fields after unbind meets null.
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
        target.tvApplyReason = null;
        target.etDes = null;
        target.approvalTvRefuse = null;
        target.approvalTvAgree = null;
        target.actionsParent = null;
        target.approvalPanel = null;
        target.approvalStatus = null;
        target.approvalDetailPanel = null;
        target.tvTitle = null;
        target.detailRvPhoto = null;
        target.check_bill_person = null;
        target.check_bill_current_person = null;
        target.check_bill_current_data = null;
        target.reason = null;
    }
}
