/*
 * Fills the seven view fields of a ZgSpeckAdapter.CommonProblemViewHolder from a row view by id:
 * six TextViews and one ImageView. Each lookup is required, so a row layout missing any of these
 * ids fails when the holder is built, not later during binding. unbind nulls every field and can
 * run only once; a second call throws IllegalStateException.
 */
package com.example.shimaostaff.inspection.zglist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ZgSpeckAdapter$CommonProblemViewHolder_ViewBinding implements Unbinder {
  private ZgSpeckAdapter.CommonProblemViewHolder target;

  @UiThread
  public ZgSpeckAdapter$CommonProblemViewHolder_ViewBinding(
      ZgSpeckAdapter.CommonProblemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bill_code = Utils.findRequiredViewAsType(source, R.id.bill_code, "field 'bill_code'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.person_tv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'person_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
    // bill_type is the status icon whose background onBindViewHolder changes for each row.
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZgSpeckAdapter.CommonProblemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.bill_code = null;
    target.start_time = null;
    target.person_tv = null;
    target.area_tv = null;
    target.question_tv = null;
    target.bill_type = null;
  }
}
