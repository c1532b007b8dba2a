/*
 * Links a PhasellRectificationHistory screen's rv_history list and iv_back icon to its fields by
 * view id, and clears those fields again on unbind.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PhasellRectificationHistory_ViewBinding implements Unbinder {
  private PhasellRectificationHistory target;

  @UiThread
  public PhasellRectificationHistory_ViewBinding(PhasellRectificationHistory target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhasellRectificationHistory_ViewBinding(PhasellRectificationHistory target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type. The message names the field.
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhasellRectificationHistory target = this.target;
    // A second unbind throws. The target is set to null before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_history = null;
    target.iv_back = null;
  }
}
