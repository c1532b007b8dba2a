/*
 * Binds the views of one inspection-point row for InspectionSpeckAdapter.MallSelectionViewHolder.
 * Each holder field is filled from the row layout when the holder is built and cleared again in
 * unbind. onBindViewHolder relies on these fields being set, because it writes texts, backgrounds,
 * colours and visibility into them.
 */
package com.example.shimaostaff.inspection.inspectionlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class InspectionSpeckAdapter$MallSelectionViewHolder_ViewBinding implements Unbinder {
  private InspectionSpeckAdapter.MallSelectionViewHolder target;

  @UiThread
  public InspectionSpeckAdapter$MallSelectionViewHolder_ViewBinding(
      InspectionSpeckAdapter.MallSelectionViewHolder target, View source) {
    this.target = target;

    // The field item_type_img is filled from the id item_type. It is a TextView whose background
    // the adapter switches between the red and green oval drawables.
    target.item_type_img = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'item_type_img'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.check_address = Utils.findRequiredViewAsType(source, R.id.check_address, "field 'check_address'", TextView.class);
    // The *_ll layouts wrap the start-time, end-time and question rows, so the adapter can hide or
    // show each row as a unit while the matching *_tv views hold its text.
    target.start_time_ll = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'start_time_ll'", LinearLayout.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.end_time_ll = Utils.findRequiredViewAsType(source, R.id.end_time_ll, "field 'end_time_ll'", LinearLayout.class);
    target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    target.check_num = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'check_num'", TextView.class);
    target.check_type = Utils.findRequiredViewAsType(source, R.id.check_type, "field 'check_type'", TextView.class);
    target.question_ll = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'question_ll'", LinearLayout.class);
    target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionSpeckAdapter.MallSelectionViewHolder target = this.target;
    // A second unbind call throws IllegalStateException, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_type_img = null;
    target.ll_item = null;
    target.name = null;
    target.check_address = null;
    target.start_time_ll = null;
    target.start_time_tv = null;
    target.end_time_ll = null;
    target.end_time_tv = null;
    target.check_num = null;
    target.check_type = null;
    target.question_ll = null;
    target.question_tv = null;
  }
}
