/*
 * Wires the approval screen's back button, tab layout and pager into OutTimeApprovalActivity's
 * fields and routes back-button clicks to onViewClicked; unbind undoes both.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

public class OutTimeApprovalActivity_ViewBinding implements Unbinder {
  private OutTimeApprovalActivity target;

  /**
   * Keeps the back button so unbind can detach its listener after the activity's field has been
   * nulled.
   */
  private View view7f0a04c8;

  @UiThread
  public OutTimeApprovalActivity_ViewBinding(OutTimeApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutTimeApprovalActivity_ViewBinding(final OutTimeApprovalActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because the raw View is needed both for the field cast and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04c8 = view;
    // DebouncingOnClickListener lets rapid repeated taps trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.approvalTab = Utils.findRequiredViewAsType(source, R.id.approval_tab, "field 'approvalTab'", TabLayout.class);
    target.approvalViewpager = Utils.findRequiredViewAsType(source, R.id.approval_viewpager, "field 'approvalViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutTimeApprovalActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.approvalTab = null;
    target.approvalViewpager = null;

    // Removing the listener ends the reference that the view holds back to the activity through
    // the anonymous listener.
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
