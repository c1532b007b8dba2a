/*
 * Connects a CommonIssuesReviewFragment to its inflated layout through Butter Knife's Unbinder
 * contract. The constructor finds each view by id in the supplied root and assigns it to the
 * matching fragment field, and unbind nulls every one of them again. Alongside the ids also used
 * by CommonIssuesRemarkFragment_ViewBinding, this layout must carry the fuhe and review panel ids
 * plus a second dash view. The constructor belongs on the UI thread after inflation; unbind may
 * run only once, and the two field lists must be kept in step when views are added or removed.
 */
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

public class CommonIssuesReviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses its null state to reject a
   * second call.
   */
  private CommonIssuesReviewFragment target;

  /**
   * Every lookup is required: a missing id or a view of a different class throws, naming the field
   * from the quoted text, and aborts binding with the remaining fields still unset.
   */
  @UiThread
  public CommonIssuesReviewFragment_ViewBinding(CommonIssuesReviewFragment target, View source) {
    this.target = target;

    // The fuhe fields use their own ids, separate from score_logo, score_text and tv_tab_score
    // bound just below, so the layout needs both sets.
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
    // The review-prefixed panel and detail views have ids distinct from the detail_ and
    // remarked_detail_panel ids further down; both groups must exist in the layout.
    target.reviewRemarkPanel = Utils.findRequiredViewAsType(source, R.id.review_remark_panel, "field 'reviewRemarkPanel'", LinearLayout.class);
    target.reviewDetailTvIsCheck = Utils.findRequiredViewAsType(source, R.id.review_detail_tv_is_check, "field 'reviewDetailTvIsCheck'", TextView.class);
    target.reviewDetailTvDeductPoints = Utils.findRequiredViewAsType(source, R.id.review_detail_tv_deduct_points, "field 'reviewDetailTvDeductPoints'", TextView.class);
    target.reviewDetailTvDeductDes = Utils.findRequiredViewAsType(source, R.id.review_detail_tv_deduct_des, "field 'reviewDetailTvDeductDes'", TextView.class);
    target.reviewDetailRvPhoto = Utils.findRequiredViewAsType(source, R.id.review_detail_rv_photo, "field 'reviewDetailRvPhoto'", CustomRecyclerView.class);
    target.reviewRemarkedDetailPanel = Utils.findRequiredViewAsType(source, R.id.review_remarked_detail_panel, "field 'reviewRemarkedDetailPanel'", LinearLayout.class);
    // These ids are the same ones the remark fragment binding looks up for its detail views.
    target.detailTvIsCheck = Utils.findRequiredViewAsType(source, R.id.detail_tv_is_check, "field 'detailTvIsCheck'", TextView.class);
    target.detailTvDeductPoints = Utils.findRequiredViewAsType(source, R.id.detail_tv_deduct_points, "field 'detailTvDeductPoints'", TextView.class);
    target.detailTvDeductDes = Utils.findRequiredViewAsType(source, R.id.detail_tv_deduct_des, "field 'detailTvDeductDes'", TextView.class);
    target.detailRvPhoto = Utils.findRequiredViewAsType(source, R.id.detail_rv_photo, "field 'detailRvPhoto'", CustomRecyclerView.class);
    target.remarkedDetailPanel = Utils.findRequiredViewAsType(source, R.id.remarked_detail_panel, "field 'remarkedDetailPanel'", LinearLayout.class);
    target.rvStandardDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_details, "field 'rvStandardDetails'", RecyclerView.class);
    target.tvUploadScore = Utils.findRequiredViewAsType(source, R.id.tv_upload_score, "field 'tvUploadScore'", TextView.class);
    target.tvDimChecker = Utils.findRequiredViewAsType(source, R.id.tv_dim_checker, "field 'tvDimChecker'", TextView.class);
    // Both dash views are bound without a class check, so any View subclass under dash_view or
    // dash_view_2 is accepted.
    target.dashView = Utils.findRequiredView(source, R.id.dash_view, "field 'dashView'");
    target.dashView2 = Utils.findRequiredView(source, R.id.dash_view_2, "field 'dashView2'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Throws IllegalStateException when called after an earlier unbind, because target is then null.
   * Overrides must call this method, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be nulled after this.target is cleared.
    CommonIssuesReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field assigned by the constructor, in the same order, so the fragment drops its
    // references to the old views and must not use them afterwards.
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
  }
}
