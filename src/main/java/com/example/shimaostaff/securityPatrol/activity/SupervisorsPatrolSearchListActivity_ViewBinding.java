/*
 * Connects SupervisorsPatrolSearchListActivity to its layout for ButterKnife. The constructor
 * looks up four required views by id, casts each one to its field's type and stores it in the
 * activity. It also sets a debouncing click listener on the cancel view that calls the activity's
 * onClick. unbind clears those fields and the listener, and it throws if called a second time.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupervisorsPatrolSearchListActivity_ViewBinding implements Unbinder {
  private SupervisorsPatrolSearchListActivity target;

  private View cancelView;

  @UiThread
  public SupervisorsPatrolSearchListActivity_ViewBinding(
      SupervisorsPatrolSearchListActivity target) {
    // Searches the activity's whole decor view, so every id must exist somewhere in the window's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisorsPatrolSearchListActivity_ViewBinding(final SupervisorsPatrolSearchListActivity target,
      View source) {
    this.target = target;

    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    View view;
    // Only the view is kept, so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisorsPatrolSearchListActivity target = this.target;
    // Setting target to null on the first call makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.search = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
