/*
 * Binds the six view fields of ApprovalEntryActivity by id when ButterKnife.bind(this) runs in
 * onCreate, and clears them all on unbind. Binding has to happen after setContentView, because it
 * searches the window's decor view.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ApprovalEntryActivity_ViewBinding implements Unbinder {
  private ApprovalEntryActivity target;

  @UiThread
  public ApprovalEntryActivity_ViewBinding(ApprovalEntryActivity target) {
    // An Activity is searched from its window decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalEntryActivity_ViewBinding(ApprovalEntryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so a layout change breaks binding immediately.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWorklistKhfw = Utils.findRequiredViewAsType(source, R.id.tv_worklist_khfw, "field 'tvWorklistKhfw'", TextView.class);
    target.llSheetApproval = Utils.findRequiredViewAsType(source, R.id.ll_sheet_approval, "field 'llSheetApproval'", LinearLayout.class);
    target.llNkApproval = Utils.findRequiredViewAsType(source, R.id.ll_nk_approval, "field 'llNkApproval'", LinearLayout.class);
    target.llCaobiaoApproval = Utils.findRequiredViewAsType(source, R.id.ll_caobiao_approval, "field 'llCaobiaoApproval'", LinearLayout.class);
    target.ll_sheet_outtime = Utils.findRequiredViewAsType(source, R.id.ll_sheet_outtime, "field 'll_sheet_outtime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalEntryActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the references to the views; any later use of them throws
    // NullPointerException.
    target.ivBack = null;
    target.tvWorklistKhfw = null;
    target.llSheetApproval = null;
    target.llNkApproval = null;
    target.llCaobiaoApproval = null;
    target.ll_sheet_outtime = null;
  }
}
