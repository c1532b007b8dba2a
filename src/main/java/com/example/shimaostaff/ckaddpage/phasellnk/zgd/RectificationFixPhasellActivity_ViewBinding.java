/*
 * Binds each view field of RectificationFixPhasellActivity to its widget in a layout, and later
 * clears those fields again, through Butterknife's Unbinder contract. The one-argument constructor
 * passes the activity's window decor view to the two-argument one. That constructor looks up each
 * ID under the given root, checks its type and assigns it straight into the activity's field. The
 * binding keeps the activity in a single field. unbind must follow construction and run at most
 * once, because it nulls that field and then every view field it filled.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.view.View;
import android.widget.EditText;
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
import com.google.android.material.card.MaterialCardView;

/**
 * Implements Unbinder so the activity can keep this object and release all its views with one
 * call.
 */
public class RectificationFixPhasellActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is set in the two-argument constructor and reset to
   * null by unbind, so it also tells a second unbind apart from the first.
   */
  private RectificationFixPhasellActivity target;

  /**
   * Entry point for binding against the activity's whole window content.
   */
  @UiThread
  public RectificationFixPhasellActivity_ViewBinding(RectificationFixPhasellActivity target) {
    // The decor view is the root of the window, so every ID below is searched in the full view
    // tree. setContentView must already have run; otherwise the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the same field assignments work when the views sit under
   * something other than the decor view. The annotation marks it for the UI thread only.
   */
  @UiThread
  public RectificationFixPhasellActivity_ViewBinding(RectificationFixPhasellActivity target,
      View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // Each findRequiredViewAsType call finds the ID under source and casts the result to the given
    // class. It throws if the view is absent or of another type, and the quoted field text goes
    // into the error message to name the failing field. No lookup here is optional, so a layout
    // missing any one of these IDs makes the whole binding fail.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvTurn = Utils.findRequiredViewAsType(source, R.id.tv_turn, "field 'tvTurn'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvSettingScore = Utils.findRequiredViewAsType(source, R.id.tv_setting_score, "field 'tvSettingScore'", TextView.class);
    target.tvSampling = Utils.findRequiredViewAsType(source, R.id.tv_sampling, "field 'tvSampling'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.tvCheckMethods = Utils.findRequiredViewAsType(source, R.id.tv_check_methods, "field 'tvCheckMethods'", TextView.class);
    target.tvGrading = Utils.findRequiredViewAsType(source, R.id.tv_grading, "field 'tvGrading'", TextView.class);
    target.tvDeductScore = Utils.findRequiredViewAsType(source, R.id.tv_Deduct_score, "field 'tvDeductScore'", TextView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_detail_remark, "field 'tvDetailRemark'", TextView.class);
    // RecyclerView fields such as imgsDetailPiclist here, and imgsFix, the imgsCheck variants and
    // rvStandardDetails below, only receive the widget. No adapter or layout manager is set on
    // them in this class.
    target.imgsDetailPiclist = Utils.findRequiredViewAsType(source, R.id.imgs_detail_piclist, "field 'imgsDetailPiclist'", RecyclerView.class);
    // The mcvArea fields are cast to MaterialCardView, so the layout element must be that class or
    // a subclass, or the type check throws at bind time.
    target.mcvAreaMessage = Utils.findRequiredViewAsType(source, R.id.mcv_area_message, "field 'mcvAreaMessage'", MaterialCardView.class);
    target.tvFixMan = Utils.findRequiredViewAsType(source, R.id.tv_fix_man, "field 'tvFixMan'", TextView.class);
    target.tvFixManPosition = Utils.findRequiredViewAsType(source, R.id.tv_fix_man_position, "field 'tvFixManPosition'", TextView.class);
    target.tvFixTime = Utils.findRequiredViewAsType(source, R.id.tv_fix_time, "field 'tvFixTime'", TextView.class);
    target.tvFixRemark = Utils.findRequiredViewAsType(source, R.id.tv_fix_remark, "field 'tvFixRemark'", TextView.class);
    target.etFixRemark = Utils.findRequiredViewAsType(source, R.id.et_fix_remark, "field 'etFixRemark'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.imgsFix = Utils.findRequiredViewAsType(source, R.id.imgs_fix, "field 'imgsFix'", RecyclerView.class);
    target.mcvAreaFix = Utils.findRequiredViewAsType(source, R.id.mcv_area_fix, "field 'mcvAreaFix'", MaterialCardView.class);
    // The Lv1, Lv2 and unsuffixed check groups each bind the same set of views: man, position,
    // time, remark TextView, remark EditText, text counter, image list and card. A layout ID
    // renamed in one group needs the matching change on its line here.
    target.tvCheckManLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_man_lv1, "field 'tvCheckManLv1'", TextView.class);
    target.tvCheckPositionLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_position_lv1, "field 'tvCheckPositionLv1'", TextView.class);
    target.tvCheckTimeLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_time_lv1, "field 'tvCheckTimeLv1'", TextView.class);
    target.tvCheckRemarkLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_remark_lv1, "field 'tvCheckRemarkLv1'", TextView.class);
    target.etCheckRemarkLv1 = Utils.findRequiredViewAsType(source, R.id.et_check_remark_lv1, "field 'etCheckRemarkLv1'", EditText.class);
    target.tvTextNum2Lv1 = Utils.findRequiredViewAsType(source, R.id.tv_text_num2_lv1, "field 'tvTextNum2Lv1'", TextView.class);
    target.imgsCheckLv1 = Utils.findRequiredViewAsType(source, R.id.imgs_check_lv1, "field 'imgsCheckLv1'", RecyclerView.class);
    target.mcvAreaCheckLv1 = Utils.findRequiredViewAsType(source, R.id.mcv_area_check_lv1, "field 'mcvAreaCheckLv1'", MaterialCardView.class);
    // The two panel fields are bound as FrameLayout. Changing those layout elements to another
    // container type would make the cast fail when the activity binds.
    target.areaCheckLv1Panel = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_panel, "field 'areaCheckLv1Panel'", FrameLayout.class);
    target.areaCheckLv2Panel = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_panel, "field 'areaCheckLv2Panel'", FrameLayout.class);
    target.tvCheckManLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_man_lv2, "field 'tvCheckManLv2'", TextView.class);
    target.tvCheckPositionLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_position_lv2, "field 'tvCheckPositionLv2'", TextView.class);
    target.tvCheckTimeLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_time_lv2, "field 'tvCheckTimeLv2'", TextView.class);
    target.tvCheckRemarkLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_remark_lv2, "field 'tvCheckRemarkLv2'", TextView.class);
    target.etCheckRemarkLv2 = Utils.findRequiredViewAsType(source, R.id.et_check_remark_lv2, "field 'etCheckRemarkLv2'", EditText.class);
    target.tvTextNum2Lv2 = Utils.findRequiredViewAsType(source, R.id.tv_text_num2_lv2, "field 'tvTextNum2Lv2'", TextView.class);
    target.imgsCheckLv2 = Utils.findRequiredViewAsType(source, R.id.imgs_check_lv2, "field 'imgsCheckLv2'", RecyclerView.class);
    target.mcvAreaCheckLv2 = Utils.findRequiredViewAsType(source, R.id.mcv_area_check_lv2, "field 'mcvAreaCheckLv2'", MaterialCardView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckPosition = Utils.findRequiredViewAsType(source, R.id.tv_check_position, "field 'tvCheckPosition'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    target.etCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_check_remark, "field 'etCheckRemark'", EditText.class);
    target.tvTextNum2 = Utils.findRequiredViewAsType(source, R.id.tv_text_num2, "field 'tvTextNum2'", TextView.class);
    target.imgsCheck = Utils.findRequiredViewAsType(source, R.id.imgs_check, "field 'imgsCheck'", RecyclerView.class);
    target.mcvAreaCheck = Utils.findRequiredViewAsType(source, R.id.mcv_area_check, "field 'mcvAreaCheck'", MaterialCardView.class);
    // tvUpload, tvStatus, tvReject and tvAgree are bound only as TextView. This class attaches no
    // click listeners to them or to any other view.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.llCheckUploadParent = Utils.findRequiredViewAsType(source, R.id.ll_check_upload_parent, "field 'llCheckUploadParent'", LinearLayout.class);
    target.ivFixTime = Utils.findRequiredViewAsType(source, R.id.iv_fix_time, "field 'ivFixTime'", ImageView.class);
    target.ivCheckTimeLv1 = Utils.findRequiredViewAsType(source, R.id.iv_check_time_lv1, "field 'ivCheckTimeLv1'", ImageView.class);
    target.ivCheckTimeLv2 = Utils.findRequiredViewAsType(source, R.id.iv_check_time_lv2, "field 'ivCheckTimeLv2'", ImageView.class);
    target.ivCheckTime = Utils.findRequiredViewAsType(source, R.id.iv_check_time, "field 'ivCheckTime'", ImageView.class);
    // The ll parent fields are cast to LinearLayout, so each matching layout element must be a
    // LinearLayout or a subclass.
    target.llFixParent = Utils.findRequiredViewAsType(source, R.id.ll_fix_parent, "field 'llFixParent'", LinearLayout.class);
    target.llCheckParentLv1 = Utils.findRequiredViewAsType(source, R.id.ll_check_parent_lv1, "field 'llCheckParentLv1'", LinearLayout.class);
    target.llCheckParentLv2 = Utils.findRequiredViewAsType(source, R.id.ll_check_parent_lv2, "field 'llCheckParentLv2'", LinearLayout.class);
    target.llCheckParent = Utils.findRequiredViewAsType(source, R.id.ll_check_parent, "field 'llCheckParent'", LinearLayout.class);
    target.tvAuditType = Utils.findRequiredViewAsType(source, R.id.tv_audit_type, "field 'tvAuditType'", TextView.class);
    target.tvCheckLevel = Utils.findRequiredViewAsType(source, R.id.tv_check_level, "field 'tvCheckLevel'", TextView.class);
    // show_dialog and the imgs_*_sc fields keep their underscore names exactly as the activity
    // declares them, since each assignment targets a field of that name directly.
    target.show_dialog = Utils.findRequiredViewAsType(source, R.id.show_dialog, "field 'show_dialog'", LinearLayout.class);
    target.rvStandardDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_details, "field 'rvStandardDetails'", RecyclerView.class);
    // Unlike imgsCheck, the imgs_*_sc views are bound as TextView, so the layout must declare
    // TextViews under these IDs.
    target.imgs_check_sc = Utils.findRequiredViewAsType(source, R.id.imgs_check_sc, "field 'imgs_check_sc'", TextView.class);
    target.imgs_check_lv2_sc = Utils.findRequiredViewAsType(source, R.id.imgs_check_lv2_sc, "field 'imgs_check_lv2_sc'", TextView.class);
    target.imgs_check_lv1_sc = Utils.findRequiredViewAsType(source, R.id.imgs_check_lv1_sc, "field 'imgs_check_lv1_sc'", TextView.class);
    target.imgs_fix_sc = Utils.findRequiredViewAsType(source, R.id.imgs_fix_sc, "field 'imgs_fix_sc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared next, and the local is still needed to null
    // the activity's fields.
    RectificationFixPhasellActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of doing
    // nothing, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer refers to the activity.
    this.target = null;

    // Each field the constructor assigned is set back to null here, one for one. A field added to
    // the constructor but not cleared here would keep its view reachable from the activity after
    // unbind.
    target.ivBack = null;
    target.ivHistory = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvProjectName = null;
    target.tvTurn = null;
    target.tvCreateTime = null;
    target.tvSettingScore = null;
    target.tvSampling = null;
    target.tvTerms = null;
    target.tvCheckMethods = null;
    target.tvGrading = null;
    target.tvDeductScore = null;
    target.tvDetailRemark = null;
    target.imgsDetailPiclist = null;
    target.mcvAreaMessage = null;
    target.tvFixMan = null;
    target.tvFixManPosition = null;
    target.tvFixTime = null;
    target.tvFixRemark = null;
    target.etFixRemark = null;
    target.tvTextNum = null;
    target.imgsFix = null;
    target.mcvAreaFix = null;
    target.tvCheckManLv1 = null;
    target.tvCheckPositionLv1 = null;
    target.tvCheckTimeLv1 = null;
    target.tvCheckRemarkLv1 = null;
    target.etCheckRemarkLv1 = null;
    target.tvTextNum2Lv1 = null;
    target.imgsCheckLv1 = null;
    target.mcvAreaCheckLv1 = null;
    target.areaCheckLv1Panel = null;
    target.areaCheckLv2Panel = null;
    target.tvCheckManLv2 = null;
    target.tvCheckPositionLv2 = null;
    target.tvCheckTimeLv2 = null;
    target.tvCheckRemarkLv2 = null;
    target.etCheckRemarkLv2 = null;
    target.tvTextNum2Lv2 = null;
    target.imgsCheckLv2 = null;
    target.mcvAreaCheckLv2 = null;
    target.tvCheckMan = null;
    target.tvCheckPosition = null;
    target.tvCheckTime = null;
    target.tvCheckRemark = null;
    target.etCheckRemark = null;
    target.tvTextNum2 = null;
    target.imgsCheck = null;
    target.mcvAreaCheck = null;
    target.tvUpload = null;
    target.tvStatus = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.llCheckUploadParent = null;
    target.ivFixTime = null;
    target.ivCheckTimeLv1 = null;
    target.ivCheckTimeLv2 = null;
    target.ivCheckTime = null;
    target.llFixParent = null;
    target.llCheckParentLv1 = null;
    target.llCheckParentLv2 = null;
    target.llCheckParent = null;
    target.tvAuditType = null;
    target.tvCheckLevel = null;
    target.show_dialog = null;
    target.rvStandardDetails = null;
    // The last group cleared matches the last assignments in the constructor. After this every
    // bound field in the activity reads null, and activity code that touches one afterwards gets a
    // NullPointerException.
    target.imgs_check_sc = null;
    target.imgs_check_lv2_sc = null;
    target.imgs_check_lv1_sc = null;
    target.imgs_fix_sc = null;
  }
}
