/*
 * Binds HandleFinishDetailActivity's annotated fields to views in its window and routes clicks on
 * back, tv_action1 and act_cb_tv to its onClick. Every lookup is required, so a layout lacking any
 * of these ids fails with an exception during binding. The three clickable views are kept in
 * fields, so unbind can detach their listeners after clearing every bound field.
 */
package com.example.shimaostaff.inspectionpgd.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class HandleFinishDetailActivity_ViewBinding implements Unbinder {
  private HandleFinishDetailActivity target;

  private View backClickView;

  private View tvAction1ClickView;

  private View actCbTvClickView;

  @UiThread
  public HandleFinishDetailActivity_ViewBinding(HandleFinishDetailActivity target) {
    // The one-argument form searches the activity's decor view, which holds the content set by
    // setContentView; binding before that call would find no views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleFinishDetailActivity_ViewBinding(final HandleFinishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not, for example, start InspectionHistoryActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
    target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    tvAction1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cb_tv, "field 'act_cb_tv' and method 'onClick'");
    target.act_cb_tv = Utils.castView(view, R.id.act_cb_tv, "field 'act_cb_tv'", TextView.class);
    actCbTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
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
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleFinishDetailActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which setText's null check then treats as
    // nothing to update.
    target.back = null;
    target.headerTitle = null;
    target.tv_action1 = null;
    target.act_cb_tv = null;
    target.bill_type = null;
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
    target.name = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which reference
    // target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvAction1ClickView.setOnClickListener(null);
    tvAction1ClickView = null;
    actCbTvClickView.setOnClickListener(null);
    actCbTvClickView = null;
  }
}
