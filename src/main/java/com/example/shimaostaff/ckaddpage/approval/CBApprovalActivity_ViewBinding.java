/*
 * Binds the approval activity's views with ButterKnife. The constructor finds the back button, tab
 * strip and view pager in the given root view and assigns them to the activity's fields. It also
 * sends back-button taps to onViewClicked. unbind later clears those fields and removes the
 * listener.
 */
package com.example.shimaostaff.ckaddpage.approval;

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

public class CBApprovalActivity_ViewBinding implements Unbinder {
  private CBApprovalActivity target;

  private View ivBackView;

  @UiThread
  public CBApprovalActivity_ViewBinding(CBApprovalActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CBApprovalActivity_ViewBinding(final CBApprovalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    CBApprovalActivity target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.approvalTab = null;
    target.approvalViewpager = null;

    // The listener is removed through the kept view reference, since target.ivBack was already set
    // to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
