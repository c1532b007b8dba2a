/*
 * Binds the activity's views from a root view: it finds the back button, tab bar and pager by id,
 * casts each to its field type, and routes back-button clicks to onViewClicked through a
 * debouncing listener. unbind clears those fields and the click listener and may run only once; a
 * second call throws IllegalStateException.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.approval;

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

public class PhasellApprovalActivity_ViewBinding implements Unbinder {
  private PhasellApprovalActivity target;

  private View view7f0a04c8;

  @UiThread
  public PhasellApprovalActivity_ViewBinding(PhasellApprovalActivity target) {
    // The one-argument form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhasellApprovalActivity_ViewBinding(final PhasellApprovalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the click listener from the same view.
    view7f0a04c8 = view;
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
    PhasellApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.approvalTab = null;
    target.approvalViewpager = null;

    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
