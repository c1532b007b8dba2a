/*
 * Connects ZgListActivity's annotated fields to views found under a source view. Clicks on the
 * back view are routed to the activity's onClick through a DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as that source. unbind clears the fields
 * and the listener; a second call throws IllegalStateException because target is already null.
 */
package com.example.shimaostaff.inspection.zglist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ZgListActivity_ViewBinding implements Unbinder {
  private ZgListActivity target;

  /**
   * Kept so unbind can remove the click listener this binding installed.
   */
  private View view7f0a013b;

  @UiThread
  public ZgListActivity_ViewBinding(ZgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZgListActivity_ViewBinding(final ZgListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ll_listwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'll_listwsj'", LinearLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0a013b = view;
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
    ZgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.ll_listwsj = null;
    target.headerTitle = null;
    target.recyclerview = null;

    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
  }
}
