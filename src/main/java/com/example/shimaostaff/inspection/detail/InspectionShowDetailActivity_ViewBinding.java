/*
 * Connects InspectionShowDetailActivity's list, title and submit fields to their views, and sends
 * clicks on the submit and back views to the activity's onClick. The two-argument constructor
 * looks up each view by id, and a lookup fails if the view is absent. It keeps the clicked views
 * so that unbind can detach their listeners. unbind may run only once, and a second call throws.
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

public class InspectionShowDetailActivity_ViewBinding implements Unbinder {
  private InspectionShowDetailActivity target;

  /**
   * Holds the submit view so that unbind can remove its click listener.
   */
  private View view7f0a0829;

  private View view7f0a013b;

  @UiThread
  public InspectionShowDetailActivity_ViewBinding(InspectionShowDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionShowDetailActivity_ViewBinding(final InspectionShowDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", RecyclerView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // Looks up submit as a plain View first so the same reference serves both the field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0a0829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field, so only its listener is bound and its reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0a013b = view;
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
    InspectionShowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.recyclerview = null;
    target.headerTitle = null;
    target.submit = null;

    view7f0a0829.setOnClickListener(null);
    view7f0a0829 = null;
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
  }
}
