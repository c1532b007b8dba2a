/*
 * Binds the back button, tab layout and pager of ApprovalActivity to its fields. A back tap passes
 * through a debouncing listener to onViewClicked. unbind nulls these fields and removes the
 * listener, and it throws if called twice.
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

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  private View view7f0a04c8;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // The ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back view is kept so unbind can detach its listener.
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The tab layout and pager are bound without listeners; ApprovalActivity sets up their
    // behaviour itself.
    target.approvalTab = Utils.findRequiredViewAsType(source, R.id.approval_tab, "field 'approvalTab'", TabLayout.class);
    target.approvalViewpager = Utils.findRequiredViewAsType(source, R.id.approval_viewpager, "field 'approvalViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalActivity target = this.target;
    // target is cleared before the fields, so repeated unbinding is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.approvalTab = null;
    target.approvalViewpager = null;

    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
