/*
 * Wires the RecyclerView, close button and done label of a PollingHistoryView into its fields and
 * later clears them, per ButterKnife's Unbinder contract. Construction looks each view up by id in
 * the source, and unbind releases them once.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PollingHistoryView_ViewBinding implements Unbinder {
  private PollingHistoryView target;

  @UiThread
  public PollingHistoryView_ViewBinding(PollingHistoryView target) {
    this(target, target);
  }

  @UiThread
  public PollingHistoryView_ViewBinding(PollingHistoryView target, View source) {
    this.target = target;

    // Throws if rv_sources is missing or not a RecyclerView; the quoted field name is used in that
    // message.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_sources, "field 'rvHistory'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'ivClose'", ImageView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.done, "field 'tvDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingHistoryView target = this.target;
    // Guards against a repeated unbind, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.ivClose = null;
    target.tvDone = null;
  }
}
