/*
 * Connects MainListFragment's six view fields to views found by id under the given root view, and
 * clears them again on unbind. findRequiredViewAsType throws an exception naming the field if a
 * view is missing or has the wrong type.
 */
package com.ck.internalcontrol.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.wedgit.CornerTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainListFragment_ViewBinding implements Unbinder {
  private MainListFragment target;

  @UiThread
  public MainListFragment_ViewBinding(MainListFragment target, View source) {
    this.target = target;

    target.tvSelProject = Utils.findRequiredViewAsType(source, R.id.tv_sel_project, "field 'tvSelProject'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.cornerTabLayout = Utils.findRequiredViewAsType(source, R.id.corner_tab_layout, "field 'cornerTabLayout'", CornerTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'nullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListFragment target = this.target;
    // Because target is set to null right after this check, a second unbind call throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the views once the binding is released.
    target.tvSelProject = null;
    target.tvSx = null;
    target.cornerTabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.nullLayout = null;
  }
}
