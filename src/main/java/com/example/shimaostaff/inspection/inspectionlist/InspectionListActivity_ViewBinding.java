/*
 * Binds views from the inspection list layout into the activity's fields and sends clicks on seven
 * of them to the activity's single onClick handler. The constructor looks every view up by id in a
 * source view, so the layout must already be inflated. unbind reverses this by clearing the fields
 * and detaching the listeners, and it may be called only once.
 */
package com.example.shimaostaff.inspection.inspectionlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class InspectionListActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear this activity's fields; it is set to null once unbinding starts.
   */
  private InspectionListActivity target;

  /**
   * Each clickable view is kept in its own field because unbind must remove its listener, and the
   * activity's own field for that view has already been set to null by then.
   */
  private View backClickView;

  private View tvAction1ClickView;

  private View actCxClickView;

  private View actZpClickView;

  private View actCbLlClickView;

  private View ivDelSearchClickView;

  private View divideChangeClickView;

  @UiThread
  public InspectionListActivity_ViewBinding(InspectionListActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionListActivity_ViewBinding(final InspectionListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description string is used to name
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops extra taps that come in quick succession before they reach
    // onClick. The anonymous class captures target, which keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same handler, so onClick must tell them apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    // Views that are not clicked only need a typed lookup, so no listener is attached or stored.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
    target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    tvAction1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_cx, "field 'act_cx' and method 'onClick'");
    target.act_cx = Utils.castView(view, R.id.act_cx, "field 'act_cx'", LinearLayout.class);
    actCxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.act_cx_tv = Utils.findRequiredViewAsType(source, R.id.act_cx_tv, "field 'act_cx_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_zp, "field 'act_zp' and method 'onClick'");
    target.act_zp = Utils.castView(view, R.id.act_zp, "field 'act_zp'", LinearLayout.class);
    actZpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.act_zp_tv = Utils.findRequiredViewAsType(source, R.id.act_zp_tv, "field 'act_zp_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_cb_ll, "field 'act_cb_ll' and method 'onClick'");
    target.act_cb_ll = Utils.castView(view, R.id.act_cb_ll, "field 'act_cb_ll'", LinearLayout.class);
    actCbLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.act_cb_tv = Utils.findRequiredViewAsType(source, R.id.act_cb_tv, "field 'act_cb_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'iv_del_search' and method 'onClick'");
    target.iv_del_search = Utils.castView(view, R.id.iv_del_search, "field 'iv_del_search'", ImageView.class);
    ivDelSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.divide_change, "field 'divide_change' and method 'onClick'");
    target.divide_change = Utils.castView(view, R.id.divide_change, "field 'divide_change'", TextView.class);
    divideChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last two views are assigned but never get a listener.
    target.button_ll = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'button_ll'", LinearLayout.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionListActivity target = this.target;
    // A second call fails here instead of trying to null out fields again or dereference
    // click-view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a repeat call always reaches the check above.
    this.target = null;

    target.back = null;
    target.headerTitle = null;
    target.tv_action1 = null;
    target.recyclerview = null;
    target.act_cx = null;
    target.act_cx_tv = null;
    target.act_zp = null;
    target.act_zp_tv = null;
    target.act_cb_ll = null;
    target.act_cb_tv = null;
    target.iv_del_search = null;
    target.divide_change = null;
    target.button_ll = null;
    target.address_name = null;

    // Removing each listener drops the captured activity reference. Nulling the stored view then
    // releases the view itself.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvAction1ClickView.setOnClickListener(null);
    tvAction1ClickView = null;
    actCxClickView.setOnClickListener(null);
    actCxClickView = null;
    actZpClickView.setOnClickListener(null);
    actZpClickView = null;
    actCbLlClickView.setOnClickListener(null);
    actCbLlClickView = null;
    ivDelSearchClickView.setOnClickListener(null);
    ivDelSearchClickView = null;
    divideChangeClickView.setOnClickListener(null);
    divideChangeClickView = null;
  }
}
