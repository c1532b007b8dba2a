/*
 * Connects OpenDoorListActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields and wires the mc_divide view's click to the activity's onClick; unbind
 * clears those fields and the listener.
 */
package com.example.shimaostaff.opendoor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

/**
 * Binds the views and the block-picker click of OpenDoorListActivity. unbind may be called only once.
 */
public class OpenDoorListActivity_ViewBinding implements Unbinder {
  private OpenDoorListActivity target;

  private View viewMcDivide;

  @UiThread
  public OpenDoorListActivity_ViewBinding(OpenDoorListActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDoorListActivity_ViewBinding(final OpenDoorListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tv_xiaoqumen = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqumen, "field 'tv_xiaoqumen'", TextView.class);
    target.tv_danyuanmen = Utils.findRequiredViewAsType(source, R.id.tv_danyuanmen, "field 'tv_danyuanmen'", TextView.class);
    target.rv_door = Utils.findRequiredViewAsType(source, R.id.rv_door, "field 'rv_door'", RecyclerView.class);
    target.tv_divide_name = Utils.findRequiredViewAsType(source, R.id.tv_divide_name, "field 'tv_divide_name'", TextView.class);
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // The clicked view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mc_divide, "method 'onClick'");
    viewMcDivide = view;
    // The debouncing listener drops further clicks until the main thread's queue has run, so a
    // quick double tap calls onClick once.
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
    OpenDoorListActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching the already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_xiaoqumen = null;
    target.tv_danyuanmen = null;
    target.rv_door = null;
    target.tv_divide_name = null;
    target.backParent = null;
    target.headerTitle = null;

    viewMcDivide.setOnClickListener(null);
    viewMcDivide = null;
  }
}
