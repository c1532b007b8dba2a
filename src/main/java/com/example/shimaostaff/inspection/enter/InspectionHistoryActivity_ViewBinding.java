/*
 * Binds InspectionHistoryActivity's title and list views from a root view and sends clicks on the
 * back view to its onClick through a debouncing listener. unbind clears both fields and removes
 * that listener through the kept view. A second call throws because target is already null.
 */
package com.example.shimaostaff.inspection.enter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class InspectionHistoryActivity_ViewBinding implements Unbinder {
  private InspectionHistoryActivity target;

  /**
   * Kept only so that unbind can detach the back listener, since the activity has no field for
   * that view.
   */
  private View view7f0b0006;

  @UiThread
  public InspectionHistoryActivity_ViewBinding(InspectionHistoryActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionHistoryActivity_ViewBinding(final InspectionHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.wl_recycleView = Utils.findRequiredViewAsType(source, R.id.rv_work_node, "field 'wl_recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0b0006 = view;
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
    InspectionHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.wl_recycleView = null;

    view7f0b0006.setOnClickListener(null);
    view7f0b0006 = null;
  }
}
