/*
 * Binds ApplyExtensionDetailActivity's fields to its views and wires three clickable views to its
 * onClick. Each click target is kept in a field so that unbind can detach its listener after it
 * has nulled the activity's fields. The binding has to be created after the layout is set and
 * released through unbind, once.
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

public class ApplyExtensionDetailActivity_ViewBinding implements Unbinder {
  private ApplyExtensionDetailActivity target;

  /**
   * Only the views that carry listeners are kept here, because unbind needs them to remove those
   * listeners.
   */
  private View backView;

  private View check_code_llView;

  private View act_cb_tvView;

  @UiThread
  public ApplyExtensionDetailActivity_ViewBinding(ApplyExtensionDetailActivity target) {
    // Binds against the activity's whole window, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyExtensionDetailActivity_ViewBinding(final ApplyExtensionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_action1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // back is both a field and a click target. It is looked up once as a plain View, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another before the first has been
    // handled. All three targets call the same target.onClick, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.check_bill_x = Utils.findRequiredViewAsType(source, R.id.check_bill_x, "field 'check_bill_x'", RecyclerView.class);
    target.all_name = Utils.findRequiredViewAsType(source, R.id.all_name, "field 'all_name'", TextView.class);
    target.check_dec = Utils.findRequiredViewAsType(source, R.id.check_dec, "field 'check_dec'", EditText.class);
    // check_code_ll and act_cb_tv have no fields in the activity. They are kept here only so their
    // listeners can be removed.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyExtensionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_action1 = null;
    target.headerTitle = null;
    target.back = null;
    target.text = null;
    target.check_bill_x = null;
    target.all_name = null;
    target.check_dec = null;

    // Listeners are cleared before the references are dropped, so a click after unbind can no
    // longer reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    check_code_llView.setOnClickListener(null);
    check_code_llView = null;
    act_cb_tvView.setOnClickListener(null);
    act_cb_tvView = null;
  }
}
