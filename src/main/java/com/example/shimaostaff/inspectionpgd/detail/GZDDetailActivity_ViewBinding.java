/*
 * Binds the views of a GZDDetailActivity layout to the activity's fields and sends clicks on six
 * views to the activity's single onClick; unbind undoes all of it. The constructor looks up each
 * id in the source view, casts it to the field's type, and fails at bind time if a required view
 * is missing. Views that only carry a click handler have no field on the activity, so their
 * references are kept here for unbind to clear. The expected order is one construction and at most
 * one unbind, because a second unbind throws.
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

public class GZDDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null marks the bindings as already
   * cleared.
   */
  private GZDDetailActivity target;

  /**
   * Each of the six *View fields holds a clicked view so unbind can detach its listener later.
   */
  private View backView;

  private View tv_action1View;

  private View check_code_llView;

  private View act_cb_tvView;

  private View txt_extensionView;

  private View txt_closeView;

  @UiThread
  public GZDDetailActivity_ViewBinding(GZDDetailActivity target) {
    // Searches the whole window from the decor view, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZDDetailActivity_ViewBinding(final GZDDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when R.id.back is absent; the same
    // lookup result serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick, which
    // must branch on the view id because all six views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings: views are found and cast in one call, with no listener attached.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
    target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    tv_action1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
    target.check_bill_x = Utils.findRequiredViewAsType(source, R.id.check_bill_x, "field 'check_bill_x'", RecyclerView.class);
    target.all_name = Utils.findRequiredViewAsType(source, R.id.all_name, "field 'all_name'", TextView.class);
    target.check_dec = Utils.findRequiredViewAsType(source, R.id.check_dec, "field 'check_dec'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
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
    target.res_tv = Utils.findRequiredViewAsType(source, R.id.res_tv, "field 'res_tv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // check_code_ll, act_cb_tv, txt_extension and txt_close get only a click handler, so the view
    // is stored only in this class.
    view = Utils.findRequiredView(source, R.id.check_code_ll, "method 'onClick'");
    check_code_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cb_tv, "method 'onClick'");
    act_cb_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_extension, "method 'onClick'");
    txt_extensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_close, "method 'onClick'");
    txt_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires subclasses that override this to call it, so the fields and listeners below
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GZDDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null and
    // call setOnClickListener on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    target.back = null;
    target.headerTitle = null;
    target.tv_action1 = null;
    target.bill_type = null;
    target.check_bill_x = null;
    target.all_name = null;
    target.check_dec = null;
    target.recyclerview = null;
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
    target.res_tv = null;
    target.name = null;

    // Removes each listener before dropping the view reference, because the anonymous listeners
    // capture the activity and would keep it reachable through the views.
    backView.setOnClickListener(null);
    backView = null;
    tv_action1View.setOnClickListener(null);
    tv_action1View = null;
    check_code_llView.setOnClickListener(null);
    check_code_llView = null;
    act_cb_tvView.setOnClickListener(null);
    act_cb_tvView = null;
    txt_extensionView.setOnClickListener(null);
    txt_extensionView = null;
    txt_closeView.setOnClickListener(null);
    txt_closeView = null;
  }
}
