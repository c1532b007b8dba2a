package com.ck.internalcontrol.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.ck.internalcontrol.wedgit.InnerScollEditText;
import com.ck.internalcontrol.wedgit.MinusAddView;

public class ICRemarkReviewFragment_ViewBinding implements Unbinder {
  private ICRemarkReviewFragment target;

  @UiThread
  public ICRemarkReviewFragment_ViewBinding(ICRemarkReviewFragment target, View source) {
    this.target = target;

    // Lookups run in order. A missing or mistyped id throws IllegalStateException naming the
    // field, and later fields stay unset.
    target.fuheScoreLogo = Utils.findRequiredViewAsType(source, R.id.fuhe_score_logo, "field 'fuheScoreLogo'", ImageView.class);
    target.fuheScoreText = Utils.findRequiredViewAsType(source, R.id.fuhe_score_text, "field 'fuheScoreText'", TextView.class);
    target.tvTabFuheScore = Utils.findRequiredViewAsType(source, R.id.tv_tab_fuhe_score, "field 'tvTabFuheScore'", TextView.class);
    target.tvFinishThis = Utils.findRequiredViewAsType(source, R.id.tv_finish_this, "field 'tvFinishThis'", TextView.class);
    target.scoreLogo = Utils.findRequiredViewAsType(source, R.id.score_logo, "field 'scoreLogo'", ImageView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'scoreText'", TextView.class);
    target.tvTabScore = Utils.findRequiredViewAsType(source, R.id.tv_tab_score, "field 'tvTabScore'", TextView.class);
    target.tvScoreTips = Utils.findRequiredViewAsType(source, R.id.tv_score_tips, "field 'tvScoreTips'", TextView.class);
    target.tvCurNumber = Utils.findRequiredViewAsType(source, R.id.tv_cur_number, "field 'tvCurNumber'", TextView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvMoreScoreItem = Utils.findRequiredViewAsType(source, R.id.tv_more_score_item, "field 'tvMoreScoreItem'", TextView.class);
    target.ivLastItem = Utils.findRequiredViewAsType(source, R.id.iv_last_item, "field 'ivLastItem'", ImageView.class);
    target.tvCurItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_cur_item_title, "field 'tvCurItemTitle'", TextView.class);
    target.ivNextItem = Utils.findRequiredViewAsType(source, R.id.iv_next_item, "field 'ivNextItem'", ImageView.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", AppCompatRadioButton.class);
    target.rdNo = Utils.findRequiredViewAsType(source, R.id.rd_no, "field 'rdNo'", AppCompatRadioButton.class);
    target.minusAddView = Utils.findRequiredViewAsType(source, R.id.minus_add_view, "field 'minusAddView'", MinusAddView.class);
    target.etPointsDeduction = Utils.findRequiredViewAsType(source, R.id.et_points_deduction, "field 'etPointsDeduction'", InnerScollEditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.rvPhotoSelector = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'rvPhotoSelector'", CustomRecyclerView.class);
    // The review_* panel uses ids distinct from the detail_* ones below. If both used one id, both
    // fields would get the same view.
    target.reviewRemarkPanel = Utils.findRequiredViewAsType(source, R.id.review_remark_panel, "field 'reviewRemarkPanel'", LinearLayout.class);
    target.reviewDetailTvIsCheck = Utils.findRequiredViewAsType(source, R.id.review_detail_tv_is_check, "field 'reviewDetailTvIsCheck'", TextView.class);
    target.reviewDetailTvDeductPoints = Utils.findRequiredViewAsType(source, R.id.review_detail_tv_deduct_points, "field 'reviewDetailTvDeductPoints'", TextView.class);
    target.reviewDetailTvDeductDes = Utils.findRequiredViewAsType(source, R.id.review_detail_tv_deduct_des, "field 'reviewDetailTvDeductDes'", TextView.class);
    target.reviewDetailRvPhoto = Utils.findRequiredViewAsType(source, R.id.review_detail_rv_photo, "field 'reviewDetailRvPhoto'", CustomRecyclerView.class);
    target.reviewRemarkedDetailPanel = Utils.findRequiredViewAsType(source, R.id.review_remarked_detail_panel, "field 'reviewRemarkedDetailPanel'", LinearLayout.class);
    // These detail_* ids also appear in ICRemarkFragment's binding, so renaming one in a shared
    // layout means updating both binding classes.
    target.detailTvIsCheck = Utils.findRequiredViewAsType(source, R.id.detail_tv_is_check, "field 'detailTvIsCheck'", TextView.class);
    target.detailTvDeductPoints = Utils.findRequiredViewAsType(source, R.id.detail_tv_deduct_points, "field 'detailTvDeductPoints'", TextView.class);
    target.detailTvDeductDes = Utils.findRequiredViewAsType(source, R.id.detail_tv_deduct_des, "field 'detailTvDeductDes'", TextView.class);
    target.detailRvPhoto = Utils.findRequiredViewAsType(source, R.id.detail_rv_photo, "field 'detailRvPhoto'", CustomRecyclerView.class);
    target.remarkedDetailPanel = Utils.findRequiredViewAsType(source, R.id.remarked_detail_panel, "field 'remarkedDetailPanel'", LinearLayout.class);
    target.rvStandardDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_details, "field 'rvStandardDetails'", RecyclerView.class);
    target.tvUploadScore = Utils.findRequiredViewAsType(source, R.id.tv_upload_score, "field 'tvUploadScore'", TextView.class);
    target.tvDimChecker = Utils.findRequiredViewAsType(source, R.id.tv_dim_checker, "field 'tvDimChecker'", TextView.class);
    // dashView and dashView2 are untyped View lookups, so any view class is accepted under these
    // ids.
    target.dashView = Utils.findRequiredView(source, R.id.dash_view, "field 'dashView'");
    target.dashView2 = Utils.findRequiredView(source, R.id.dash_view_2, "field 'dashView2'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ICRemarkReviewFragment target = this.target;
    // A second unbind() throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added above must also be
    // cleared here, or it keeps its view after unbind.
    target.fuheScoreLogo = null;
    target.fuheScoreText = null;
    target.tvTabFuheScore = null;
    target.tvFinishThis = null;
    target.scoreLogo = null;
    target.scoreText = null;
    target.tvTabScore = null;
    target.tvScoreTips = null;
    target.tvCurNumber = null;
    target.tvAllNumber = null;
    target.tvMoreScoreItem = null;
    target.ivLastItem = null;
    target.tvCurItemTitle = null;
    target.ivNextItem = null;
    target.rbYes = null;
    target.rdNo = null;
    target.minusAddView = null;
    target.etPointsDeduction = null;
    target.tvTextNum = null;
    target.rvPhotoSelector = null;
    target.reviewRemarkPanel = null;
    target.reviewDetailTvIsCheck = null;
    target.reviewDetailTvDeductPoints = null;
    target.reviewDetailTvDeductDes = null;
    target.reviewDetailRvPhoto = null;
    target.reviewRemarkedDetailPanel = null;
    target.detailTvIsCheck = null;
    target.detailTvDeductPoints = null;
    target.detailTvDeductDes = null;
    target.detailRvPhoto = null;
    target.remarkedDetailPanel = null;
    target.rvStandardDetails = null;
    target.tvUploadScore = null;
    target.tvDimChecker = null;
    target.dashView = null;
    target.dashView2 = null;
    target.content = null;
    target.progressBar = null;
    target.tvEmptyData = null;
  }
}
