/*
 * Connects a TabActivity's fields to views found under a root view and routes taps on the status
 * icon to target.onViewClicked. The constructor stores the target, then looks up each view; unbind
 * later clears those fields and the listener, and can run only once.
 */
package com.example.shimaostaff.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class TabActivity_ViewBinding implements Unbinder {
  private TabActivity target;

  private View workIvStatusView;

  @UiThread
  public TabActivity_ViewBinding(TabActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabActivity_ViewBinding(final TabActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.work_iv_status, "field 'workIvStatus' and method 'onViewClicked'");
    target.workIvStatus = Utils.castView(view, R.id.work_iv_status, "field 'workIvStatus'", ImageView.class);
    // Kept here because unbind nulls target.workIvStatus but still needs this view to detach the
    // click listener.
    workIvStatusView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so onViewClicked
    // is not fired twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", ImageView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", LinearLayout.class);
    target.iknow = Utils.findRequiredViewAsType(source, R.id.iknow, "field 'iknow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.workIvStatus = null;
    target.pos = null;
    target.update = null;
    target.iknow = null;

    workIvStatusView.setOnClickListener(null);
    workIvStatusView = null;
  }
}
