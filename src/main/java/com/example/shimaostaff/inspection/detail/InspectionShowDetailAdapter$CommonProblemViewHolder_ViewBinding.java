/*
 * Finds the four views of a CommonProblemViewHolder row by id and stores them in the holder's
 * fields, and unbind sets them back to null. A second unbind throws because target is cleared on
 * the first.
 */
package com.example.shimaostaff.inspection.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class InspectionShowDetailAdapter$CommonProblemViewHolder_ViewBinding implements Unbinder {
  private InspectionShowDetailAdapter.CommonProblemViewHolder target;

  @UiThread
  public InspectionShowDetailAdapter$CommonProblemViewHolder_ViewBinding(
      InspectionShowDetailAdapter.CommonProblemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row's view or the view found is not of the
    // requested type, so the row layout must contain all four.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionShowDetailAdapter.CommonProblemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemIv = null;
    target.itemLl = null;
    target.itemRv = null;
  }
}
