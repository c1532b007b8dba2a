/*
 * Binds the four views of a CommonProblemViewHolder row. The constructor looks up each id in the
 * source view and assigns it to the holder's field, failing at once if a view is missing or has
 * another type. unbind nulls those fields again.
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

public class InspectionDetailAdapter$CommonProblemViewHolder_ViewBinding implements Unbinder {
  private InspectionDetailAdapter.CommonProblemViewHolder target;

  @UiThread
  public InspectionDetailAdapter$CommonProblemViewHolder_ViewBinding(InspectionDetailAdapter.CommonProblemViewHolder target,
      View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionDetailAdapter.CommonProblemViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemIv = null;
    target.itemLl = null;
    target.itemRv = null;
  }
}
