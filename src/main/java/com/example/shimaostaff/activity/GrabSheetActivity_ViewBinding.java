/*
 * Connects GrabSheetActivity's bound fields and its back-button handler to views found under a
 * root view, and undoes this on unbind. The one-argument constructor uses the activity's decor
 * view as that root. Each lookup throws if the id is missing or the view has the wrong type, and
 * the error message names the field.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrabSheetActivity_ViewBinding implements Unbinder {
  private GrabSheetActivity target;

  private View ivBackView;

  @UiThread
  public GrabSheetActivity_ViewBinding(GrabSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabSheetActivity_ViewBinding(final GrabSheetActivity target, View source) {
    this.target = target;

    View view;
    target.xrvKehutsList = Utils.findRequiredViewAsType(source, R.id.xrv_kehuts_list, "field 'xrvKehutsList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabSheetActivity target = this.target;
    // A second unbind fails immediately, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvKehutsList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.ivBack = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
