/*
 * Connects the views of GZDDetailShowActivity's layout to the activity's fields and sends clicks
 * on the back and tv_action1 views to the activity's onClick. The constructor looks up each view
 * by id under a root view, casts it to the field's type and assigns it. The back and tv_action1
 * views are also kept in this object so their listeners can be removed later. unbind reverses the
 * work: it clears the target, nulls every bound field and detaches both listeners, and it can run
 * only once.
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

public class GZDDetailShowActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how unbind detects a second
   * call.
   */
  private GZDDetailShowActivity target;

  /**
   * Kept separately from target.back because unbind nulls the activity's field before it detaches
   * this view's click listener.
   */
  private View backView;

  /**
   * Holds the tv_action1 view for the same reason, so its listener can still be removed after
   * target.tv_action1 is cleared.
   */
  private View tvAction1View;

  @UiThread
  public GZDDetailShowActivity_ViewBinding(GZDDetailShowActivity target) {
    // Uses the window's decor view as the search root, so the whole content tree is searched;
    // setContentView must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZDDetailShowActivity_ViewBinding(GZDDetailShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Wraps the forwarding in ButterKnife's debouncing listener, so repeated rapid clicks are
    // filtered before onClick receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of the wrong class
    // fails with the field name in the message.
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
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target and then nulls the field, so a second unbind finds null and throws
    // IllegalStateException instead of clearing twice.
    GZDDetailShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headerTitle = null;
    target.tv_action1 = null;
    target.bill_type = null;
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

    // The listeners are removed through the stored views, because the activity's back and
    // tv_action1 fields are already null at this point.
    backView.setOnClickListener(null);
    backView = null;
    tvAction1View.setOnClickListener(null);
    tvAction1View = null;
  }
}
