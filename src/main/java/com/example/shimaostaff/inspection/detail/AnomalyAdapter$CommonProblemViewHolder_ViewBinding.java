/*
 * Binds the four text views of an anomaly row holder by id and clears them again on unbind. The
 * holder's constructor triggers this through ButterKnife.bind with the row view as the source.
 * Unbind is allowed only once per binding.
 */
package com.example.shimaostaff.inspection.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class AnomalyAdapter$CommonProblemViewHolder_ViewBinding implements Unbinder {
  private AnomalyAdapter.CommonProblemViewHolder target;

  @UiThread
  public AnomalyAdapter$CommonProblemViewHolder_ViewBinding(
      AnomalyAdapter.CommonProblemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView. The quoted field name appears in that error.
    target.bill_code = Utils.findRequiredViewAsType(source, R.id.bill_code, "field 'bill_code'", TextView.class);
    target.bill_send_person = Utils.findRequiredViewAsType(source, R.id.bill_send_person, "field 'bill_send_person'", TextView.class);
    target.bill_context = Utils.findRequiredViewAsType(source, R.id.bill_context, "field 'bill_context'", TextView.class);
    target.bill_state = Utils.findRequiredViewAsType(source, R.id.bill_state, "field 'bill_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnomalyAdapter.CommonProblemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call reaches the exception above instead of
    // running again.
    this.target = null;

    target.bill_code = null;
    target.bill_send_person = null;
    target.bill_context = null;
    target.bill_state = null;
  }
}
