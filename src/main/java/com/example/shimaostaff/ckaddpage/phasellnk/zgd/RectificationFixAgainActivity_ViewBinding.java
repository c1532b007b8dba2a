/*
 * Connects the views of the rectification activity's layout to that activity's fields, and clears
 * those fields again. The two-argument constructor looks up each view by resource id under a
 * source view, casts it to the field's declared type and stores it on the activity. The
 * one-argument constructor supplies the window's decor view as that source. The layout therefore
 * has to be inflated into the window before binding. unbind() is the counterpart: it nulls the
 * same fields and drops the stored activity reference, and it may be called only once per binding
 * instance.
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
import com.example.shimaostaff.ckaddpage.Rectification.view.ImageListView;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements butterknife's Unbinder so the owning activity can keep this object and release every
 * view reference through a single unbind() call.
 */
public class RectificationFixAgainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It stays non-null from construction until unbind(),
   * and unbind() uses its null state to detect a second call.
   */
  private RectificationFixAgainActivity target;

  /**
   * Convenience entry point that binds against the whole window. It calls getWindow() on the
   * activity, so a null target fails here before any lookup.
   */
  @UiThread
  public RectificationFixAgainActivity_ViewBinding(RectificationFixAgainActivity target) {
    // The decor view is the root of the window, so every id in the activity's content layout can
    // be found under it, including views inside included layouts and nested cards.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the actual lookups, one per field, in a fixed order. If any required id is absent
   * from source, or has a different type than expected, the lookup throws and the remaining fields
   * stay unassigned.
   */
  @UiThread
  public RectificationFixAgainActivity_ViewBinding(RectificationFixAgainActivity target,
      View source) {
    // Stored before any lookup, so a binding that fails part-way still holds the target, but
    // unbind() is never reachable through a constructor that threw.
    this.target = target;

    // Each lookup takes the root view, a resource id, a description string used only in the error
    // message, and the class the result is cast to. For example, if R.id.iv_back were missing, the
    // exception would name field 'ivBack'.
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
    // Resource ids are matched exactly, so the mixed-case tv_Deduct_score must stay spelled the
    // same in the layout and here.
    target.tvDeductScore = Utils.findRequiredViewAsType(source, R.id.tv_Deduct_score, "field 'tvDeductScore'", TextView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_detail_remark, "field 'tvDetailRemark'", TextView.class);
    // ImageListView is the project's own view class. The cast succeeds only if the layout declares
    // this class or a subclass at imgs_detail_piclist.
    target.imgsDetailPiclist = Utils.findRequiredViewAsType(source, R.id.imgs_detail_piclist, "field 'imgsDetailPiclist'", ImageListView.class);
    target.tvFixMan = Utils.findRequiredViewAsType(source, R.id.tv_fix_man, "field 'tvFixMan'", TextView.class);
    target.tvFixManPosition = Utils.findRequiredViewAsType(source, R.id.tv_fix_man_position, "field 'tvFixManPosition'", TextView.class);
    target.tvFixTime = Utils.findRequiredViewAsType(source, R.id.tv_fix_time, "field 'tvFixTime'", TextView.class);
    target.tvFixRemark = Utils.findRequiredViewAsType(source, R.id.tv_fix_remark, "field 'tvFixRemark'", TextView.class);
    // The editable remark is bound separately from the read-only tvFixRemark above. Both ids must
    // exist in the layout, even if the activity shows only one of them at a time.
    target.etFixRemark = Utils.findRequiredViewAsType(source, R.id.et_fix_remark, "field 'etFixRemark'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.imgsFix = Utils.findRequiredViewAsType(source, R.id.imgs_fix, "field 'imgsFix'", ImageListView.class);
    // The fix card and the three check sections (Lv1, Lv2 and the unsuffixed one) follow the same
    // pattern: man, position, time, remark text, remark input, counter, image list and card.
    // Adding a section means adding matching lines here and in unbind().
    target.mcvAreaFix = Utils.findRequiredViewAsType(source, R.id.mcv_area_fix, "field 'mcvAreaFix'", MaterialCardView.class);
    target.tvCheckManLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_man_lv1, "field 'tvCheckManLv1'", TextView.class);
    target.tvCheckPositionLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_position_lv1, "field 'tvCheckPositionLv1'", TextView.class);
    target.tvCheckTimeLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_time_lv1, "field 'tvCheckTimeLv1'", TextView.class);
    target.tvCheckRemarkLv1 = Utils.findRequiredViewAsType(source, R.id.tv_check_remark_lv1, "field 'tvCheckRemarkLv1'", TextView.class);
    target.etCheckRemarkLv1 = Utils.findRequiredViewAsType(source, R.id.et_check_remark_lv1, "field 'etCheckRemarkLv1'", EditText.class);
    target.tvTextNum2Lv1 = Utils.findRequiredViewAsType(source, R.id.tv_text_num2_lv1, "field 'tvTextNum2Lv1'", TextView.class);
    target.imgsCheckLv1 = Utils.findRequiredViewAsType(source, R.id.imgs_check_lv1, "field 'imgsCheckLv1'", ImageListView.class);
    target.mcvAreaCheckLv1 = Utils.findRequiredViewAsType(source, R.id.mcv_area_check_lv1, "field 'mcvAreaCheckLv1'", MaterialCardView.class);
    // The Lv1 and Lv2 panels are bound as FrameLayout. Changing their root element in the layout
    // to another container type would make this cast fail.
    target.areaCheckLv1Panel = Utils.findRequiredViewAsType(source, R.id.area_check_lv1_panel, "field 'areaCheckLv1Panel'", FrameLayout.class);
    target.areaCheckLv2Panel = Utils.findRequiredViewAsType(source, R.id.area_check_lv2_panel, "field 'areaCheckLv2Panel'", FrameLayout.class);
    target.tvCheckManLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_man_lv2, "field 'tvCheckManLv2'", TextView.class);
    target.tvCheckPositionLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_position_lv2, "field 'tvCheckPositionLv2'", TextView.class);
    target.tvCheckTimeLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_time_lv2, "field 'tvCheckTimeLv2'", TextView.class);
    target.tvCheckRemarkLv2 = Utils.findRequiredViewAsType(source, R.id.tv_check_remark_lv2, "field 'tvCheckRemarkLv2'", TextView.class);
    target.etCheckRemarkLv2 = Utils.findRequiredViewAsType(source, R.id.et_check_remark_lv2, "field 'etCheckRemarkLv2'", EditText.class);
    target.tvTextNum2Lv2 = Utils.findRequiredViewAsType(source, R.id.tv_text_num2_lv2, "field 'tvTextNum2Lv2'", TextView.class);
    target.imgsCheckLv2 = Utils.findRequiredViewAsType(source, R.id.imgs_check_lv2, "field 'imgsCheckLv2'", ImageListView.class);
    target.mcvAreaCheckLv2 = Utils.findRequiredViewAsType(source, R.id.mcv_area_check_lv2, "field 'mcvAreaCheckLv2'", MaterialCardView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckPosition = Utils.findRequiredViewAsType(source, R.id.tv_check_position, "field 'tvCheckPosition'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    target.etCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_check_remark, "field 'etCheckRemark'", EditText.class);
    target.tvTextNum2 = Utils.findRequiredViewAsType(source, R.id.tv_text_num2, "field 'tvTextNum2'", TextView.class);
    target.imgsCheck = Utils.findRequiredViewAsType(source, R.id.imgs_check, "field 'imgsCheck'", ImageListView.class);
    target.mcvAreaCheck = Utils.findRequiredViewAsType(source, R.id.mcv_area_check, "field 'mcvAreaCheck'", MaterialCardView.class);
    // Action and status views near the bottom of the screen are looked up under the same root as
    // everything else, so they must be part of the activity's own layout tree.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.llCheckUploadParent = Utils.findRequiredViewAsType(source, R.id.ll_check_upload_parent, "field 'llCheckUploadParent'", LinearLayout.class);
    target.ivFixTime = Utils.findRequiredViewAsType(source, R.id.iv_fix_time, "field 'ivFixTime'", ImageView.class);
    target.ivCheckTimeLv1 = Utils.findRequiredViewAsType(source, R.id.iv_check_time_lv1, "field 'ivCheckTimeLv1'", ImageView.class);
    target.ivCheckTimeLv2 = Utils.findRequiredViewAsType(source, R.id.iv_check_time_lv2, "field 'ivCheckTimeLv2'", ImageView.class);
    target.ivCheckTime = Utils.findRequiredViewAsType(source, R.id.iv_check_time, "field 'ivCheckTime'", ImageView.class);
    target.llFixParent = Utils.findRequiredViewAsType(source, R.id.ll_fix_parent, "field 'llFixParent'", LinearLayout.class);
    target.llCheckParentLv1 = Utils.findRequiredViewAsType(source, R.id.ll_check_parent_lv1, "field 'llCheckParentLv1'", LinearLayout.class);
    target.llCheckParentLv2 = Utils.findRequiredViewAsType(source, R.id.ll_check_parent_lv2, "field 'llCheckParentLv2'", LinearLayout.class);
    target.llCheckParent = Utils.findRequiredViewAsType(source, R.id.ll_check_parent, "field 'llCheckParent'", LinearLayout.class);
    target.tvAuditType = Utils.findRequiredViewAsType(source, R.id.tv_audit_type, "field 'tvAuditType'", TextView.class);
    target.tvCheckLevel = Utils.findRequiredViewAsType(source, R.id.tv_check_level, "field 'tvCheckLevel'", TextView.class);
    // The field name show_dialog is used as it stands. The description string repeats it exactly,
    // so error messages name the Java field.
    target.show_dialog = Utils.findRequiredViewAsType(source, R.id.show_dialog, "field 'show_dialog'", LinearLayout.class);
    target.rvStandardDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_details, "field 'rvStandardDetails'", RecyclerView.class);
    // The field name and the id differ here: the view with id list is stored in recyclerView.
    // Renaming either side requires editing only its own half of this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    // Declared as TextView, so the lookup accepts a TextView or any subclass, including an
    // EditText, at et_fix_remark_no.
    target.et_fix_remark_no = Utils.findRequiredViewAsType(source, R.id.et_fix_remark_no, "field 'et_fix_remark_no'", TextView.class);
    // list_file is a card and list_file_tv is a text view. They are separate ids, so both must be
    // present for binding to finish.
    target.list_file = Utils.findRequiredViewAsType(source, R.id.list_file, "field 'list_file'", MaterialCardView.class);
    target.list_file_tv = Utils.findRequiredViewAsType(source, R.id.list_file_tv, "field 'list_file_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and the activity is still reachable for
    // clearing its fields.
    RectificationFixAgainActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so an
    // unbind called twice shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field nulling, so the instance is marked unbound even though the
    // fields below are reset after this point.
    this.target = null;

    // The fields are reset in the same order they were bound. After this, any activity code that
    // touches a view field gets null.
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
    // Clearing only the activity's field leaves the RecyclerView's own adapter and state to
    // whatever the activity set up, since this method changes only the reference held by the
    // activity.
    target.recyclerView = null;
    target.et_fix_remark_no = null;
    target.list_file = null;
    // The final field assigned in the constructor. A view added there without a matching null here
    // would stay referenced after unbind().
    target.list_file_tv = null;
  }
}
