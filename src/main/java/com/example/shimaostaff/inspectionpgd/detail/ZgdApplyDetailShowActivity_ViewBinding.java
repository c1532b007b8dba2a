/*
 * Binds the ZgdApplyDetailShowActivity layout's views to the activity's fields and sends clicks on
 * four of those views to the activity's onClick. The constructor looks up each id under a source
 * view and casts it where the activity has a field for it. It also keeps the four clickable views
 * in private fields. unbind later nulls every field it set on the activity and detaches those four
 * listeners. Each binding can be unbound once; a second unbind call throws because the target is
 * already cleared.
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

public class ZgdApplyDetailShowActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set in the constructor; unbind clears it to null and treats null as
   * the already-unbound marker.
   */
  private ZgdApplyDetailShowActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; check_code_ll and act_cb_tv
   * are bound for clicks alone and have no activity field.
   */
  private View backView;
  private View tvAction1View;
  private View checkCodeLlView;
  private View actCbTvView;

  @UiThread
  public ZgdApplyDetailShowActivity_ViewBinding(ZgdApplyDetailShowActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's window, and the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZgdApplyDetailShowActivity_ViewBinding(final ZgdApplyDetailShowActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Wrapping the handler in DebouncingOnClickListener drops a quick repeat tap, so onClick is
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, and fails if the view is missing or
    // has another type.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
    target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    tvAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.all_name = Utils.findRequiredViewAsType(source, R.id.all_name, "field 'all_name'", TextView.class);
    target.check_dec = Utils.findRequiredViewAsType(source, R.id.check_dec, "field 'check_dec'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.check_bill_x = Utils.findRequiredViewAsType(source, R.id.check_bill_x, "field 'check_bill_x'", RecyclerView.class);
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.check_name = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'check_name'", TextView.class);
    target.check_time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", TextView.class);
    target.check_res = Utils.findRequiredViewAsType(source, R.id.check_res, "field 'check_res'", TextView.class);
    target.check_response = Utils.findRequiredViewAsType(source, R.id.check_response, "field 'check_response'", TextView.class);
    target.res_tv = Utils.findRequiredViewAsType(source, R.id.res_tv, "field 'res_tv'", TextView.class);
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
    target.del_time = Utils.findRequiredViewAsType(source, R.id.del_time, "field 'del_time'", TextView.class);
    target.del_all = Utils.findRequiredViewAsType(source, R.id.del_all, "field 'del_all'", TextView.class);
    // Only a click handler is attached here; the view is stored in checkCodeLlView for unbind but
    // is not put on the activity.
    view = Utils.findRequiredView(source, R.id.check_code_ll, "method 'onClick'");
    checkCodeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cb_tv, "method 'onClick'");
    actCbTvView = view;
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
    ZgdApplyDetailShowActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind call hits the check above.
    this.target = null;

    target.back = null;
    target.headerTitle = null;
    target.tv_action1 = null;
    target.all_name = null;
    target.check_dec = null;
    target.recyclerview = null;
    target.check_bill_x = null;
    target.bill_type = null;
    target.name = null;
    target.check_name = null;
    target.check_time = null;
    target.check_res = null;
    target.check_response = null;
    target.res_tv = null;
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
    target.del_time = null;
    target.del_all = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvAction1View.setOnClickListener(null);
    tvAction1View = null;
    checkCodeLlView.setOnClickListener(null);
    checkCodeLlView = null;
    actCbTvView.setOnClickListener(null);
    actCbTvView = null;
  }
}
