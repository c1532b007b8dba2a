/*
 * Connects a CommonIssuesRemarkFragment to its inflated layout through Butter Knife's Unbinder
 * contract. The constructor looks up each view by resource id in the given root and writes it
 * straight into the fragment's fields. unbind later sets those same fields back to null. The
 * constructor runs on the UI thread once the layout exists, and unbind works only once per
 * binding, so every field added to the constructor needs a matching line in unbind.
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

public class CommonIssuesRemarkFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind, which clears it first so that a repeated
   * unbind can be detected.
   */
  private CommonIssuesRemarkFragment target;

  /**
   * Each required lookup searches source by id and throws, with the quoted field description in
   * its message, if the view is absent or not of the given class. Lookups run in order, so a
   * layout missing an id stops binding there and leaves the later fields unset.
   */
  @UiThread
  public CommonIssuesRemarkFragment_ViewBinding(CommonIssuesRemarkFragment target, View source) {
    this.target = target;

    target.scoreLogo = Utils.findRequiredViewAsType(source, R.id.score_logo, "field 'scoreLogo'", ImageView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'scoreText'", TextView.class);
    target.tvTabScore = Utils.findRequiredViewAsType(source, R.id.tv_tab_score, "field 'tvTabScore'", TextView.class);
    target.tvFinishThis = Utils.findRequiredViewAsType(source, R.id.tv_finish_this, "field 'tvFinishThis'", TextView.class);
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
    // Looked up without a class argument, so any view type under dash_view is accepted and the
    // fragment receives it as a plain View.
    target.dashView = Utils.findRequiredView(source, R.id.dash_view, "field 'dashView'");
    target.rvPhotoSelector = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'rvPhotoSelector'", CustomRecyclerView.class);
    target.remarkPanel = Utils.findRequiredViewAsType(source, R.id.remark_panel, "field 'remarkPanel'", LinearLayout.class);
    target.detailTvIsCheck = Utils.findRequiredViewAsType(source, R.id.detail_tv_is_check, "field 'detailTvIsCheck'", TextView.class);
    target.detailTvDeductPoints = Utils.findRequiredViewAsType(source, R.id.detail_tv_deduct_points, "field 'detailTvDeductPoints'", TextView.class);
    target.detailTvDeductDes = Utils.findRequiredViewAsType(source, R.id.detail_tv_deduct_des, "field 'detailTvDeductDes'", TextView.class);
    target.detailRvPhoto = Utils.findRequiredViewAsType(source, R.id.detail_rv_photo, "field 'detailRvPhoto'", CustomRecyclerView.class);
    target.remarkedDetailPanel = Utils.findRequiredViewAsType(source, R.id.remarked_detail_panel, "field 'remarkedDetailPanel'", LinearLayout.class);
    target.rvStandardDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_details, "field 'rvStandardDetails'", RecyclerView.class);
    target.tvUploadScore = Utils.findRequiredViewAsType(source, R.id.tv_upload_score, "field 'tvUploadScore'", TextView.class);
    target.tvDimChecker = Utils.findRequiredViewAsType(source, R.id.tv_dim_checker, "field 'tvDimChecker'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * A second call throws IllegalStateException because the first call leaves target null.
   * Subclasses that override this must call through to it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fragment's fields can still be
    // reached below.
    CommonIssuesRemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every reference set in the constructor, in the same order, so the fragment no longer
    // holds the views of the released layout. The fragment must not use these fields after this
    // point.
    target.scoreLogo = null;
    target.scoreText = null;
    target.tvTabScore = null;
    target.tvFinishThis = null;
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
    target.dashView = null;
    target.rvPhotoSelector = null;
    target.remarkPanel = null;
    target.detailTvIsCheck = null;
    target.detailTvDeductPoints = null;
    target.detailTvDeductDes = null;
    target.detailRvPhoto = null;
    target.remarkedDetailPanel = null;
    target.rvStandardDetails = null;
    target.tvUploadScore = null;
    target.tvDimChecker = null;
    target.content = null;
    target.progressBar = null;
  }
}
