/*
 * Connects InspectionTabCashFragment's empty-state layout and its list to views in the fragment's
 * layout, and disconnects them again. The constructor looks up each view by id in source and
 * stores it in the target. unbind nulls the same fields so the fragment no longer holds those
 * views.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class InspectionTabCashFragment_ViewBinding implements Unbinder {
  private InspectionTabCashFragment target;

  @UiThread
  public InspectionTabCashFragment_ViewBinding(InspectionTabCashFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatch in the layout fails at bind time.
    target.ll_listwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'll_listwsj'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionTabCashFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_listwsj = null;
    target.recyclerview = null;
  }
}
