/*
 * Connects the views of a PhasellNKDetailRemarkFragment layout to that fragment's fields, and
 * later disconnects them, under the ButterKnife Unbinder contract. The constructor looks up each
 * view by resource id in the given root view and stores it in the matching field. unbind then sets
 * the same fields to null and drops its reference to the fragment. Construction has to come first,
 * and unbind works only once per binding.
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

public class PhasellNKDetailRemarkFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the fragment; it is null after unbind, which marks the
   * binding as cleared.
   */
  private PhasellNKDetailRemarkFragment target;

  /**
   * Runs on the UI thread. Each lookup throws if the id is missing from source or the view is not
   * of the requested type, and the error names the quoted field. A layout change that removes or
   * retypes one of these ids therefore fails here instead of later.
   */
  @UiThread
  public PhasellNKDetailRemarkFragment_ViewBinding(PhasellNKDetailRemarkFragment target,
      View source) {
    this.target = target;

    target.tvCurNumber = Utils.findRequiredViewAsType(source, R.id.tv_cur_number, "field 'tvCurNumber'", TextView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvMoreScoreItem = Utils.findRequiredViewAsType(source, R.id.tv_more_score_item, "field 'tvMoreScoreItem'", TextView.class);
    target.ivLastItem = Utils.findRequiredViewAsType(source, R.id.iv_last_item, "field 'ivLastItem'", ImageView.class);
    target.tvCurItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_cur_item_title, "field 'tvCurItemTitle'", TextView.class);
    target.ivNextItem = Utils.findRequiredViewAsType(source, R.id.iv_next_item, "field 'ivNextItem'", ImageView.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", CheckBox.class);
    target.rdNo = Utils.findRequiredViewAsType(source, R.id.rd_no, "field 'rdNo'", CheckBox.class);
    target.rd_no_user = Utils.findRequiredViewAsType(source, R.id.rd_no_user, "field 'rd_no_user'", CheckBox.class);
    target.etPointsDeduction = Utils.findRequiredViewAsType(source, R.id.et_points_deduction, "field 'etPointsDeduction'", InnerScollEditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    // dashView is bound as a plain View, so no type check is made for it.
    target.dashView = Utils.findRequiredView(source, R.id.dash_view, "field 'dashView'");
    target.rvStandardDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_details, "field 'rvStandardDetails'", RecyclerView.class);
    target.tvUploadScore = Utils.findRequiredViewAsType(source, R.id.tv_upload_score, "field 'tvUploadScore'", TextView.class);
    target.progress_bar_ll = Utils.findRequiredViewAsType(source, R.id.progress_bar_ll, "field 'progress_bar_ll'", LinearLayout.class);
    target.rv_standard_zip = Utils.findRequiredViewAsType(source, R.id.rv_standard_zip, "field 'rv_standard_zip'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhasellNKDetailRemarkFragment target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind hit the check above.
    this.target = null;

    // Setting each field to null lets the views be garbage-collected once the fragment's view is
    // gone; any field added to the constructor needs a matching line here.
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
    target.rvStandardDetails = null;
    target.tvUploadScore = null;
    target.progress_bar_ll = null;
    target.rv_standard_zip = null;
  }
}
