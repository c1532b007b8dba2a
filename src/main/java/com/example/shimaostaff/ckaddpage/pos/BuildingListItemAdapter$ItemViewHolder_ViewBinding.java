/*
 * Wires the four views of one building row into BuildingListItemAdapter.ItemViewHolder and later
 * releases them. The constructor looks up each view by id in the row layout and casts it to the
 * field's type. unbind must be called afterwards, and only once, to null those fields.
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

public class BuildingListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BuildingListItemAdapter.ItemViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or has another view type,
   * so the row layout must contain all four ids.
   */
  @UiThread
  public BuildingListItemAdapter$ItemViewHolder_ViewBinding(
      BuildingListItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.arrearsContainer = Utils.findRequiredViewAsType(source, R.id.arrears_container, "field 'arrearsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingListItemAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuildingName = null;
    target.ivTag = null;
    target.tvTag = null;
    target.arrearsContainer = null;
  }
}
