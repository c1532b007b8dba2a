/*
 * Binds forty-two fields of an activity to views found by id, and later clears those fields. The
 * one-argument constructor passes the window's decor view to the two-argument one. The activity's
 * content must therefore already be set before binding, or the lookups fail. Once construction
 * ends, each listed field holds its view. unbind sets each field back to null, drops the activity
 * reference, and throws if it is called again. Both steps touch views, so both constructors are
 * marked for the UI thread.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.InnerScollEditText;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.ui.HorizontalTabLayout;
import com.google.android.material.card.MaterialCardView;

public class PhasellNKRemarkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it; unbind treats null as already unbound.
   */
  private PhasellNKRemarkDetailActivity target;

  @UiThread
  public PhasellNKRemarkDetailActivity_ViewBinding(PhasellNKRemarkDetailActivity target) {
    // The decor view is the root of the window, so a view with a matching id anywhere in the
    // content set on the activity is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhasellNKRemarkDetailActivity_ViewBinding(PhasellNKRemarkDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException if the id is not found
    // under source or the view is not the requested class. The description string names the field
    // in that error message.
    target.tvCurNumber = Utils.findRequiredViewAsType(source, R.id.tv_cur_number, "field 'tvCurNumber'", TextView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvMoreScoreItem = Utils.findRequiredViewAsType(source, R.id.tv_more_score_item, "field 'tvMoreScoreItem'", TextView.class);
    target.ivLastItem = Utils.findRequiredViewAsType(source, R.id.iv_last_item, "field 'ivLastItem'", ImageView.class);
    target.tvCurItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_cur_item_title, "field 'tvCurItemTitle'", TextView.class);
    target.ivNextItem = Utils.findRequiredViewAsType(source, R.id.iv_next_item, "field 'ivNextItem'", ImageView.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", CheckBox.class);
    target.rdNo = Utils.findRequiredViewAsType(source, R.id.rd_no, "field 'rdNo'", CheckBox.class);
    target.rd_no_user = Utils.findRequiredViewAsType(source, R.id.rd_no_user, "field 'rd_no_user'", CheckBox.class);
    // The field is requested as TextView, so an EditText in the layout also passes the type check,
    // because EditText extends TextView.
    target.etPointsDeduction = Utils.findRequiredViewAsType(source, R.id.et_points_deduction, "field 'etPointsDeduction'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    // findRequiredView does no type check, so any View class at this id is accepted; zr_wd_view
    // below is looked up the same way.
    target.dashView = Utils.findRequiredView(source, R.id.dash_view, "field 'dashView'");
    target.tvUploadScore = Utils.findRequiredViewAsType(source, R.id.tv_upload_score, "field 'tvUploadScore'", TextView.class);
    target.progress_bar_ll = Utils.findRequiredViewAsType(source, R.id.progress_bar_ll, "field 'progress_bar_ll'", LinearLayout.class);
    target.rv_standard_zip = Utils.findRequiredViewAsType(source, R.id.rv_standard_zip, "field 'rv_standard_zip'", RecyclerView.class);
    target.rv_standard_zip_remark = Utils.findRequiredViewAsType(source, R.id.rv_standard_zip_remark, "field 'rv_standard_zip_remark'", RecyclerView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvFinishAll = Utils.findRequiredViewAsType(source, R.id.tv_finish_all, "field 'tvFinishAll'", TextView.class);
    target.select_person = Utils.findRequiredViewAsType(source, R.id.select_person, "field 'select_person'", TextView.class);
    target.tv_finish_this = Utils.findRequiredViewAsType(source, R.id.tv_finish_this, "field 'tv_finish_this'", TextView.class);
    target.has_file_tv = Utils.findRequiredViewAsType(source, R.id.has_file_tv, "field 'has_file_tv'", TextView.class);
    target.has_file_tv_remark = Utils.findRequiredViewAsType(source, R.id.has_file_tv_remark, "field 'has_file_tv_remark'", TextView.class);
    target.tab_title_ll = Utils.findRequiredViewAsType(source, R.id.tab_title_ll, "field 'tab_title_ll'", LinearLayout.class);
    // The layout must declare this id with HorizontalTabLayout or a subclass of it; a plain tab or
    // linear layout fails the cast check.
    target.horizonTabLayout = Utils.findRequiredViewAsType(source, R.id.horizon_tab_layout, "field 'horizonTabLayout'", HorizontalTabLayout.class);
    target.qycc_cardview = Utils.findRequiredViewAsType(source, R.id.qycc_cardview, "field 'qycc_cardview'", MaterialCardView.class);
    target.jc_wd_tv = Utils.findRequiredViewAsType(source, R.id.jc_wd_tv, "field 'jc_wd_tv'", TextView.class);
    target.zr_wd_tv = Utils.findRequiredViewAsType(source, R.id.zr_wd_tv, "field 'zr_wd_tv'", TextView.class);
    target.zr_wd_tv_again = Utils.findRequiredViewAsType(source, R.id.zr_wd_tv_again, "field 'zr_wd_tv_again'", TextView.class);
    target.yw_wd_tv = Utils.findRequiredViewAsType(source, R.id.yw_wd_tv, "field 'yw_wd_tv'", TextView.class);
    target.zr_wd_ll = Utils.findRequiredViewAsType(source, R.id.zr_wd_ll, "field 'zr_wd_ll'", LinearLayout.class);
    target.zr_wd_view = Utils.findRequiredView(source, R.id.zr_wd_view, "field 'zr_wd_view'");
    // These three remark fields need the InnerScollEditText class in the layout, while the two
    // tv_points_deduction_remark fields that follow accept any TextView.
    target.et_points_deduction_remark_cc = Utils.findRequiredViewAsType(source, R.id.et_points_deduction_remark_cc, "field 'et_points_deduction_remark_cc'", InnerScollEditText.class);
    target.et_points_deduction_remark = Utils.findRequiredViewAsType(source, R.id.et_points_deduction_remark, "field 'et_points_deduction_remark'", InnerScollEditText.class);
    target.et_points_deduction_remark_all = Utils.findRequiredViewAsType(source, R.id.et_points_deduction_remark_all, "field 'et_points_deduction_remark_all'", InnerScollEditText.class);
    target.tv_points_deduction_remark_cc = Utils.findRequiredViewAsType(source, R.id.tv_points_deduction_remark_cc, "field 'tv_points_deduction_remark_cc'", TextView.class);
    target.tv_points_deduction_remark = Utils.findRequiredViewAsType(source, R.id.tv_points_deduction_remark, "field 'tv_points_deduction_remark'", TextView.class);
    // The fh_ and cc_ check boxes are bound separately from rbYes, rdNo and rd_no_user; each needs
    // its own id in the layout.
    target.fh_rb_yes = Utils.findRequiredViewAsType(source, R.id.fh_rb_yes, "field 'fh_rb_yes'", CheckBox.class);
    target.fh_rd_no = Utils.findRequiredViewAsType(source, R.id.fh_rd_no, "field 'fh_rd_no'", CheckBox.class);
    target.fh_rd_no_user = Utils.findRequiredViewAsType(source, R.id.fh_rd_no_user, "field 'fh_rd_no_user'", CheckBox.class);
    target.cc_rb_yes = Utils.findRequiredViewAsType(source, R.id.cc_rb_yes, "field 'cc_rb_yes'", CheckBox.class);
    target.cc_rd_no = Utils.findRequiredViewAsType(source, R.id.cc_rd_no, "field 'cc_rd_no'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhasellNKRemarkDetailActivity target = this.target;
    // The guard makes a second call fail loudly rather than silently nulling fields on an activity
    // that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity even though the field writes still go through the local copy.
    this.target = null;

    // After this the activity's fields are null, so code that runs after unbind must not use them
    // without checking.
    target.tvCurNumber = null;
    target.tvAllNumber = null;
    target.tvMoreScoreItem = null;
    target.ivLastItem = null;
    target.tvCurItemTitle = null;
    target.ivNextItem = null;
    target.rbYes = null;
    target.rdNo = null;
    target.rd_no_user = null;
    target.etPointsDeduction = null;
    target.tvTextNum = null;
    target.dashView = null;
    target.tvUploadScore = null;
    target.progress_bar_ll = null;
    target.rv_standard_zip = null;
    target.rv_standard_zip_remark = null;
    target.headerTitle = null;
    target.tvProjectName = null;
    target.tvFinishAll = null;
    target.select_person = null;
    target.tv_finish_this = null;
    target.has_file_tv = null;
    target.has_file_tv_remark = null;
    target.tab_title_ll = null;
    target.horizonTabLayout = null;
    target.qycc_cardview = null;
    target.jc_wd_tv = null;
    target.zr_wd_tv = null;
    target.zr_wd_tv_again = null;
    target.yw_wd_tv = null;
    target.zr_wd_ll = null;
    target.zr_wd_view = null;
    target.et_points_deduction_remark_cc = null;
    target.et_points_deduction_remark = null;
    target.et_points_deduction_remark_all = null;
    target.tv_points_deduction_remark_cc = null;
    target.tv_points_deduction_remark = null;
    target.fh_rb_yes = null;
    target.fh_rd_no = null;
    target.fh_rd_no_user = null;
    target.cc_rb_yes = null;
    target.cc_rd_no = null;
  }
}
