/*
 * Links each view field of a PatrolCashAdapter.CommonProblemViewHolder to its widget in the item
 * layout by id, and clears those fields again on unbind. The constructor performs every lookup at
 * once. Each lookup throws if its id is missing or the view has a different type. unbind may run
 * only once per binding.
 */
package com.example.shimaostaff.securityPatrol.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class PatrolCashAdapter$CommonProblemViewHolder_ViewBinding implements Unbinder {
  private PatrolCashAdapter.CommonProblemViewHolder target;

  @UiThread
  public PatrolCashAdapter$CommonProblemViewHolder_ViewBinding(
      PatrolCashAdapter.CommonProblemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field name in its message, if the id is absent
    // from source or the view is not of the given class.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.person_tv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'person_tv'", TextView.class);
    target.act_zd_tv = Utils.findRequiredViewAsType(source, R.id.act_zd_tv, "field 'act_zd_tv'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolCashAdapter.CommonProblemViewHolder target = this.target;
    // A second unbind throws instead of passing quietly, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call hit the check above.
    this.target = null;

    target.name = null;
    target.tv_project_name = null;
    target.start_time = null;
    target.end_time = null;
    target.person_tv = null;
    target.act_zd_tv = null;
    target.ll_item = null;
  }
}
