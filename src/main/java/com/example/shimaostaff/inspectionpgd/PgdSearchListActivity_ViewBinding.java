/*
 * Connects PgdSearchListActivity's ButterKnife fields to views in its window and sends taps on the
 * cancel view to its onClick method. The constructor must run after setContentView so that every
 * required id can be found. unbind nulls the fields, detaches the cancel listener, and may be
 * called only once.
 */
package com.example.shimaostaff.inspectionpgd;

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

public class PgdSearchListActivity_ViewBinding implements Unbinder {
  private PgdSearchListActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View cancelView;

  @UiThread
  public PgdSearchListActivity_ViewBinding(PgdSearchListActivity target) {
    // Looks views up in the window's decor view, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PgdSearchListActivity_ViewBinding(final PgdSearchListActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // is of the wrong type.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener ignores more clicks until the first one has been handled, so a
    // double tap on cancel calls onClick once.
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
    PgdSearchListActivity target = this.target;
    // A cleared target means unbind already ran. A second call fails instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.recyclerview = null;
    target.llListwsj = null;
    target.srfList = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
