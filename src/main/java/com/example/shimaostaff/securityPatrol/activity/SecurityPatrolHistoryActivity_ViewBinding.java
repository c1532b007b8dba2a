/*
 * Butter Knife view binding for SecurityPatrolHistoryActivity. It finds the header title and the
 * rv_work_node RecyclerView and stores them in the target's fields. It also gives the back view a
 * debounced listener that calls target.onClick. unbind clears both fields, removes the listener,
 * and throws if called twice.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class SecurityPatrolHistoryActivity_ViewBinding implements Unbinder {
  private SecurityPatrolHistoryActivity target;

  /**
   * The back view is kept so unbind can detach its click listener.
   */
  private View view7f090089;

  @UiThread
  public SecurityPatrolHistoryActivity_ViewBinding(SecurityPatrolHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPatrolHistoryActivity_ViewBinding(final SecurityPatrolHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.wl_recycleView = Utils.findRequiredViewAsType(source, R.id.rv_work_node, "field 'wl_recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityPatrolHistoryActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.wl_recycleView = null;

    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
