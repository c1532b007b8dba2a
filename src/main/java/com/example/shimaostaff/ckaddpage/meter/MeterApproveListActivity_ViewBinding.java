/*
 * Binds MeterApproveListActivity's views by id and forwards back-button clicks to its onClick.
 * unbind reverses this once.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

public class MeterApproveListActivity_ViewBinding implements Unbinder {
  private MeterApproveListActivity target;

  private View ivBackView;

  /**
   * With no source view given, it looks the ids up in the activity window's decor view.
   */
  @UiThread
  public MeterApproveListActivity_ViewBinding(MeterApproveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterApproveListActivity_ViewBinding(final MeterApproveListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before it calls target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.approvalTab = Utils.findRequiredViewAsType(source, R.id.approval_tab, "field 'approvalTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", MyFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterApproveListActivity target = this.target;
    // A second unbind throws here, because target is nulled on the first call. The stored
    // ivBackView lets the click listener be removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.approvalTab = null;
    target.viewPager = null;
    target.filterView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
