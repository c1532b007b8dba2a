/*
 * Fills InspectionDetailActivity's view fields from its layout and routes taps on submit, sendzg
 * and back to the activity's single onClick. Each clickable view is kept in a field so unbind can
 * detach its listener later. The one-argument constructor uses the window's decor view as the
 * source, so it must run after the activity's content view is set.
 */
package com.example.shimaostaff.inspection.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.SwitchView;

public class InspectionDetailActivity_ViewBinding implements Unbinder {
  private InspectionDetailActivity target;

  /**
   * These hold the submit, sendzg and back views so unbind can remove their listeners.
   */
  private View view7f0a0829;

  private View view7f0a07b1;

  private View view7f0a013b;

  @UiThread
  public InspectionDetailActivity_ViewBinding(InspectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionDetailActivity_ViewBinding(final InspectionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_anomaly = Utils.findRequiredViewAsType(source, R.id.recycler_anomaly, "field 'recycler_anomaly'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.msg_sv = Utils.findRequiredViewAsType(source, R.id.msg_sv, "field 'msg_sv'", SwitchView.class);
    // The lookup and the cast are separate steps so the same view can be stored as a field and
    // also receive a listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0a0829 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one tap
    // yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views call the same method, and the activity tells them apart by the view
        // passed in.
        target.onClick(v);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendzg, "field 'sendzg' and method 'onClick'");
    target.sendzg = Utils.castView(view, R.id.sendzg, "field 'sendzg'", TextView.class);
    view7f0a07b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back gets only a listener and no field on the activity.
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
    InspectionDetailActivity target = this.target;
    // Unbind works once; a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_anomaly = null;
    target.recyclerview = null;
    target.msg_sv = null;
    target.submit = null;
    target.headerTitle = null;
    target.sendzg = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    view7f0a0829.setOnClickListener(null);
    view7f0a0829 = null;
    view7f0a07b1.setOnClickListener(null);
    view7f0a07b1 = null;
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
  }
}
