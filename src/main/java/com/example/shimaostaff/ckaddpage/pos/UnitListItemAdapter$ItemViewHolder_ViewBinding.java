/*
 * Fills an item holder's four fields (name text, arrears icon, arrears text and the container
 * around the tag) by looking up each id in the item view, and clears them on unbind. Every lookup
 * is required and fails if the id is missing or belongs to a view of another type. A second unbind
 * throws.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class UnitListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UnitListItemAdapter.ItemViewHolder target;

  @UiThread
  public UnitListItemAdapter$ItemViewHolder_ViewBinding(UnitListItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.arrearsContainer = Utils.findRequiredViewAsType(source, R.id.arrears_container, "field 'arrearsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitListItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.tvBuildingName = null;
    target.ivTag = null;
    target.tvTag = null;
    target.arrearsContainer = null;
  }
}
