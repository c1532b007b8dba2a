/*
 * Binds the activity's view fields by id and routes clicks on iv_action, select_list and tv_submit
 * to its onClick through debouncing listeners. Construction fills the fields and listeners; unbind
 * nulls them and detaches the listeners, and may run only once per binding.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CenterStoreApplyWLActivity_ViewBinding implements Unbinder {
  private CenterStoreApplyWLActivity target;

  private View ivActionView;

  private View selectListView;

  private View tvSubmitView;

  @UiThread
  public CenterStoreApplyWLActivity_ViewBinding(CenterStoreApplyWLActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterStoreApplyWLActivity_ViewBinding(final CenterStoreApplyWLActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // The view is also kept in ivActionView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onClick'");
    target.ivAction = Utils.castView(view, R.id.iv_action, "field 'ivAction'", ImageView.class);
    ivActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_list, "field 'select_list' and method 'onClick'");
    target.select_list = Utils.castView(view, R.id.select_list, "field 'select_list'", TextView.class);
    selectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_submit has no field; it is bound for its click only.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterStoreApplyWLActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backParent = null;
    target.headerTitle = null;
    target.ivAction = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.select_list = null;

    // Removing the listeners stops these views from holding listeners that capture the activity.
    ivActionView.setOnClickListener(null);
    ivActionView = null;
    selectListView.setOnClickListener(null);
    selectListView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
