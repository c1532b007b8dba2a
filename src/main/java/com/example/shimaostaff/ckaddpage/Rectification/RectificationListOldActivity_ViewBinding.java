/*
 * Binds the old list activity's back button, tab strip and pager into its fields from a root view.
 * unbind clears them again and may be called only once.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

public class RectificationListOldActivity_ViewBinding implements Unbinder {
  private RectificationListOldActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   */
  @UiThread
  public RectificationListOldActivity_ViewBinding(RectificationListOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectificationListOldActivity_ViewBinding(RectificationListOldActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rec_tabTab = Utils.findRequiredViewAsType(source, R.id.rec_tab, "field 'rec_tabTab'", TabLayout.class);
    target.recViewpager = Utils.findRequiredViewAsType(source, R.id.rec_viewpager, "field 'recViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationListOldActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rec_tabTab = null;
    target.recViewpager = null;
  }
}
