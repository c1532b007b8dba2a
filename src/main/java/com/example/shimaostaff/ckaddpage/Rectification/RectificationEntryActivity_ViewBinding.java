/*
 * Fills RectificationEntryActivity's view fields by id and later clears them. The one-argument
 * constructor searches the whole window. The two-argument one searches the given source view and
 * fails if a view is missing or has the wrong type. unbind nulls every field the constructor set
 * and works only once.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class RectificationEntryActivity_ViewBinding implements Unbinder {
  private RectificationEntryActivity target;

  @UiThread
  public RectificationEntryActivity_ViewBinding(RectificationEntryActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectificationEntryActivity_ViewBinding(RectificationEntryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWorklistKhfw = Utils.findRequiredViewAsType(source, R.id.tv_worklist_khfw, "field 'tvWorklistKhfw'", TextView.class);
    target.llNormalCheck = Utils.findRequiredViewAsType(source, R.id.ll_normal_check, "field 'llNormalCheck'", LinearLayout.class);
    target.llSelfCheck = Utils.findRequiredViewAsType(source, R.id.ll_self_check, "field 'llSelfCheck'", LinearLayout.class);
    target.ll_nk_phaseLL = Utils.findRequiredViewAsType(source, R.id.ll_nk_phaseLL, "field 'll_nk_phaseLL'", LinearLayout.class);
    target.rvRearkEntry = Utils.findRequiredViewAsType(source, R.id.rv_remark_entry, "field 'rvRearkEntry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationEntryActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they no longer point into the old
    // layout.
    target.ivBack = null;
    target.tvWorklistKhfw = null;
    target.llNormalCheck = null;
    target.llSelfCheck = null;
    target.ll_nk_phaseLL = null;
    target.rvRearkEntry = null;
  }
}
