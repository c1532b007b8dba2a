/*
 * Wires an ApproveDetailActivity to its layout. The constructor looks up each required view in the
 * source tree, casts it into the matching activity field, and attaches debounced click listeners
 * that all forward to the activity's single onClick method. It also keeps five clickable views in
 * its own fields so that unbind can detach their listeners later. unbind clears every activity
 * field and listener, and it may run only once per instance, because a second call throws. The
 * one-argument constructor searches the activity window's decor view, so it must be called after
 * the content view has been set.
 */
package com.example.shimaostaff.approve;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ApproveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private ApproveDetailActivity target;

  /**
   * Kept only so unbind can remove the listener, since bill_num is both an activity field and a
   * click source.
   */
  private View billNumView;

  private View tvAction1View;

  private View backView;

  private View actRefuseView;

  private View actSubmitView;

  @UiThread
  public ApproveDetailActivity_ViewBinding(ApproveDetailActivity target) {
    // The decor view contains the whole window, so every id below must already exist in the
    // activity's current layout, or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveDetailActivity_ViewBinding(final ApproveDetailActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.approveProcessList = Utils.findRequiredViewAsType(source, R.id.approve_process_list, "field 'approveProcessList'", RecyclerView.class);
    target.approve_status = Utils.findRequiredViewAsType(source, R.id.approve_status, "field 'approve_status'", TextView.class);
    target.approve_num = Utils.findRequiredViewAsType(source, R.id.approve_num, "field 'approve_num'", TextView.class);
    target.approve_type = Utils.findRequiredViewAsType(source, R.id.approve_type, "field 'approve_type'", TextView.class);
    target.approve_project_name = Utils.findRequiredViewAsType(source, R.id.approve_project_name, "field 'approve_project_name'", TextView.class);
    target.approve_person = Utils.findRequiredViewAsType(source, R.id.approve_person, "field 'approve_person'", TextView.class);
    target.approve_time = Utils.findRequiredViewAsType(source, R.id.approve_time, "field 'approve_time'", TextView.class);
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
    // Looked up untyped first so the same View can be cast into the field and also receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.bill_num, "field 'bill_num' and method 'onClick'");
    target.bill_num = Utils.castView(view, R.id.bill_num, "field 'bill_num'", TextView.class);
    billNumView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous one, so rapid
    // taps reach onClick once; the activity tells the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bill_person = Utils.findRequiredViewAsType(source, R.id.bill_person, "field 'bill_person'", TextView.class);
    target.finish_time = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'finish_time'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.approve_ll = Utils.findRequiredViewAsType(source, R.id.approve_ll, "field 'approve_ll'", LinearLayout.class);
    target.approve_button_ll = Utils.findRequiredViewAsType(source, R.id.approve_button_ll, "field 'approve_button_ll'", LinearLayout.class);
    target.approve_history = Utils.findRequiredViewAsType(source, R.id.approve_history, "field 'approve_history'", LinearLayout.class);
    target.approve_msg = Utils.findRequiredViewAsType(source, R.id.approve_msg, "field 'approve_msg'", EditText.class);
    target.check_from = Utils.findRequiredViewAsType(source, R.id.check_from, "field 'check_from'", TextView.class);
    target.question_tv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'question_tv'", TextView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
    target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    tvAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.day_ll = Utils.findRequiredViewAsType(source, R.id.day_ll, "field 'day_ll'", LinearLayout.class);
    // back, act_refuse and act_submit have no activity field and are bound only for clicks, so the
    // lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_refuse, "method 'onClick'");
    actRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_submit, "method 'onClick'");
    actSubmitView = view;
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
    ApproveDetailActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here with a clear message
    // instead of reaching the listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approveProcessList = null;
    target.approve_status = null;
    target.approve_num = null;
    target.approve_type = null;
    target.approve_project_name = null;
    target.approve_person = null;
    target.approve_time = null;
    target.bill_type = null;
    target.bill_num = null;
    target.bill_person = null;
    target.finish_time = null;
    target.create_time = null;
    target.reason = null;
    target.headerTitle = null;
    target.approve_ll = null;
    target.approve_button_ll = null;
    target.approve_history = null;
    target.approve_msg = null;
    target.check_from = null;
    target.question_tv = null;
    target.day_tv = null;
    target.tv_action1 = null;
    target.day_ll = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    billNumView.setOnClickListener(null);
    billNumView = null;
    tvAction1View.setOnClickListener(null);
    tvAction1View = null;
    backView.setOnClickListener(null);
    backView = null;
    actRefuseView.setOnClickListener(null);
    actRefuseView = null;
    actSubmitView.setOnClickListener(null);
    actSubmitView = null;
  }
}
