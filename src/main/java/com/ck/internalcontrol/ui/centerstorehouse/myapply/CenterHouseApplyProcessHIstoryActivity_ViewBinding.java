/*
 * Binds the history screen's views to its fields by resource id and sends taps on the back arrow
 * to the activity's onClick through a debouncing listener. unbind clears those fields and the
 * listener, and it may be called only once for each binding.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class CenterHouseApplyProcessHIstoryActivity_ViewBinding implements Unbinder {
  private CenterHouseApplyProcessHIstoryActivity target;

  private View viewIvBack;

  @UiThread
  public CenterHouseApplyProcessHIstoryActivity_ViewBinding(
      CenterHouseApplyProcessHIstoryActivity target) {
    // With no view given, the window's decor view is the root, so every bound id must be found
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterHouseApplyProcessHIstoryActivity_ViewBinding(
      final CenterHouseApplyProcessHIstoryActivity target, View source) {
    this.target = target;

    View view;
    target.wl_recycleView = Utils.findRequiredViewAsType(source, R.id.rv_work_node, "field 'wl_recycleView'", RecyclerView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Repeated taps are debounced before they are forwarded to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterHouseApplyProcessHIstoryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wl_recycleView = null;
    target.iv_back = null;
    target.name = null;

    // The stored back view is what lets its click listener be removed after the field on the
    // activity is nulled.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
