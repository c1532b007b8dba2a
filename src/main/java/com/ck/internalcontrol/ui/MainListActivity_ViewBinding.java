package com.ck.internalcontrol.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.utils.NoScrollViewPager;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds MainListActivity's header, tab strip, pager, filter view, frame and top background image.
 */
public class MainListActivity_ViewBinding implements Unbinder {
  private MainListActivity target;

  @UiThread
  public MainListActivity_ViewBinding(MainListActivity target) {
    // The decor view is the search root, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainListActivity_ViewBinding(MainListActivity target, View source) {
    this.target = target;

    // A missing or mistyped id throws IllegalStateException naming the field, and later fields
    // stay unassigned.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", MyFilterView.class);
    // The layout id is fl_layput while the field is flLayout. Renaming either means changing this
    // line.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layput, "field 'flLayout'", FrameLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind() throws above.
    this.target = null;

    // After this the activity keeps no view references; these fields read as null.
    target.ivBack = null;
    target.backParent = null;
    target.headerTitle = null;
    target.ivAction = null;
    target.headView = null;
    target.tabLayout = null;
    target.relativeLayout = null;
    target.viewPager = null;
    target.filterView = null;
    target.flLayout = null;
    target.ivTopBg = null;
  }
}
