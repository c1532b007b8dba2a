/*
 * Connects a CommonProblemViewHolder's view fields to the views in its row layout and disconnects
 * them again. The constructor looks up each id inside the row view and assigns the result to the
 * holder. unbind clears those same fields and works only once per binding.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class InspectionCashAdapter$CommonProblemViewHolder_ViewBinding implements Unbinder {
  private InspectionCashAdapter.CommonProblemViewHolder target;

  @UiThread
  public InspectionCashAdapter$CommonProblemViewHolder_ViewBinding(
      InspectionCashAdapter.CommonProblemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class; the quoted field name appears in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.person_tv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'person_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionCashAdapter.CommonProblemViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.start_time = null;
    target.person_tv = null;
    target.area_tv = null;
    target.question_tv = null;
    target.bill_type = null;
    target.ll_item = null;
  }
}
