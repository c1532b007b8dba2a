/*
 * Looks up the activity's annotated views in its content view, assigns them into the activity's
 * fields, and routes clicks on four views to its onClick through debouncing listeners. unbind
 * reverses all of this and may be called only once.
 */
package com.example.shimaostaff.inspectionpgd.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ZgdApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ZgdApplyDetailActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners, even though two
   * of them have no field in the activity.
   */
  private View back;

  private View tv_action1;

  private View check_code_ll;

  private View act_cb_tv;

  @UiThread
  public ZgdApplyDetailActivity_ViewBinding(ZgdApplyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must call setContentView
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZgdApplyDetailActivity_ViewBinding(final ZgdApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    back = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
    target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    tv_action1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.all_name = Utils.findRequiredViewAsType(source, R.id.all_name, "field 'all_name'", TextView.class);
    target.check_dec = Utils.findRequiredViewAsType(source, R.id.check_dec, "field 'check_dec'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.check_bill_x = Utils.findRequiredViewAsType(source, R.id.check_bill_x, "field 'check_bill_x'", RecyclerView.class);
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.res_tv = Utils.findRequiredViewAsType(source, R.id.res_tv, "field 'res_tv'", TextView.class);
    target.del_time = Utils.findRequiredViewAsType(source, R.id.del_time, "field 'del_time'", TextView.class);
    target.del_all = Utils.findRequiredViewAsType(source, R.id.del_all, "field 'del_all'", TextView.class);
    target.bill_code = Utils.findRequiredViewAsType(source, R.id.bill_code, "field 'bill_code'", TextView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
    target.person_tv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'person_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.bill_state = Utils.findRequiredViewAsType(source, R.id.bill_state, "field 'bill_state'", TextView.class);
    target.dec = Utils.findRequiredViewAsType(source, R.id.dec, "field 'dec'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.send_person = Utils.findRequiredViewAsType(source, R.id.send_person, "field 'send_person'", TextView.class);
    target.detail_person = Utils.findRequiredViewAsType(source, R.id.detail_person, "field 'detail_person'", TextView.class);
    target.del_res = Utils.findRequiredViewAsType(source, R.id.del_res, "field 'del_res'", TextView.class);
    target.del_name = Utils.findRequiredViewAsType(source, R.id.del_name, "field 'del_name'", TextView.class);
    // check_code_ll and act_cb_tv are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.check_code_ll, "method 'onClick'");
    check_code_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cb_tv, "method 'onClick'");
    act_cb_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZgdApplyDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.back = null;
    target.headerTitle = null;
    target.tv_action1 = null;
    target.all_name = null;
    target.check_dec = null;
    target.recyclerview = null;
    target.check_bill_x = null;
    target.bill_type = null;
    target.name = null;
    target.res_tv = null;
    target.del_time = null;
    target.del_all = null;
    target.bill_code = null;
    target.project_name = null;
    target.question_tv = null;
    target.person_tv = null;
    target.area_tv = null;
    target.create_time = null;
    target.end_time = null;
    target.bill_state = null;
    target.dec = null;
    target.address_name = null;
    target.send_person = null;
    target.detail_person = null;
    target.del_res = null;
    target.del_name = null;

    // Detaching the listeners removes the views' references back to the activity through the click
    // lambdas.
    back.setOnClickListener(null);
    back = null;
    tv_action1.setOnClickListener(null);
    tv_action1 = null;
    check_code_ll.setOnClickListener(null);
    check_code_ll = null;
    act_cb_tv.setOnClickListener(null);
    act_cb_tv = null;
  }
}
