/*
 * Binds the header row's views for InspectionSpeckAdapter.HeadViewHolder. The constructor looks up
 * each view by id inside the inflated header layout and stores it in the matching holder field,
 * and unbind later drops those references. The holder's constructor calls ButterKnife.bind, so the
 * fields are filled before onBindViewHolder writes into them.
 */
package com.example.shimaostaff.inspection.inspectionlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class InspectionSpeckAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private InspectionSpeckAdapter.HeadViewHolder target;

  @UiThread
  public InspectionSpeckAdapter$HeadViewHolder_ViewBinding(InspectionSpeckAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view is not of the requested type, so the layout and the holder must stay in step.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.task_code = Utils.findRequiredViewAsType(source, R.id.task_code, "field 'task_code'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.check_name = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'check_name'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.srdc_pb = Utils.findRequiredViewAsType(source, R.id.srdc_pb, "field 'srdc_pb'", ProgressBar.class);
    target.current_all = Utils.findRequiredViewAsType(source, R.id.current_all, "field 'current_all'", TextView.class);
    target.current_num = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'current_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionSpeckAdapter.HeadViewHolder target = this.target;
    // Reading target, checking it and only then nulling it makes a second unbind call hit the
    // cleared state and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.task_code = null;
    target.start_time = null;
    target.end_time = null;
    target.check_name = null;
    target.name = null;
    target.srdc_pb = null;
    target.current_all = null;
    target.current_num = null;
  }
}
