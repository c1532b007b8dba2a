/*
 * Connects CenterHouseApproveDetailActivity to its layout. Each view is found by id under a root
 * view and stored in the activity's fields. The history text and the back control get debouncing
 * listeners that call onClick with the tapped view. unbind undoes this once, nulling the fields
 * and detaching the two listeners.
 */
package com.ck.internalcontrol.ui.centerstorehouse.scannerstorage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

/**
 * Binds the approval detail screen's fields (numbered in its annotations; named here by the
 * layout it shares with the other detail screens) and forwards history and back taps to onClick.
 */
public class CenterHouseApproveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target makes a repeated unbind throw.
   */
  private CenterHouseApproveDetailActivity target;

  private View historyView;

  /**
   * Kept only so unbind can detach the listener; iv_back has no field in the activity.
   */
  private View ivBackView;

  @UiThread
  public CenterHouseApproveDetailActivity_ViewBinding(CenterHouseApproveDetailActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterHouseApproveDetailActivity_ViewBinding(final CenterHouseApproveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_submits = Utils.findRequiredViewAsType(source, R.id.tv_submits, "field 'tv_submits'", TextView.class);
    // tv_submit is bound here as a plain field with no listener, unlike on the apply screen, where
    // it is a click target.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tv_ticket_number = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tv_ticket_number'", TextView.class);
    target.tv_ground_chunk = Utils.findRequiredViewAsType(source, R.id.tv_ground_chunk, "field 'tv_ground_chunk'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.tv_work_guide = Utils.findRequiredViewAsType(source, R.id.tv_work_guide, "field 'tv_work_guide'", TextView.class);
    // Field and id differ: apply_mes holds the view with id tv_grid, so renaming either one needs
    // the other side kept in step.
    target.apply_mes = Utils.findRequiredViewAsType(source, R.id.tv_grid, "field 'apply_mes'", TextView.class);
    target.tv_building_number = Utils.findRequiredViewAsType(source, R.id.tv_building_number, "field 'tv_building_number'", TextView.class);
    target.tv_unit_number = Utils.findRequiredViewAsType(source, R.id.tv_unit_number, "field 'tv_unit_number'", TextView.class);
    // wl_recycleView is the list with id rv_work_node; rv_work_node_list is a separate list.
    target.wl_recycleView = Utils.findRequiredViewAsType(source, R.id.rv_work_node, "field 'wl_recycleView'", RecyclerView.class);
    target.rv_work_node_list = Utils.findRequiredViewAsType(source, R.id.rv_work_node_list, "field 'rv_work_node_list'", RecyclerView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    // Typed as AppCompatEditText, so the layout's view there must be that class or a subclass, or
    // binding throws.
    target.tv_perform_description = Utils.findRequiredViewAsType(source, R.id.tv_perform_description, "field 'tv_perform_description'", AppCompatEditText.class);
    // history is looked up once and serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    CenterHouseApproveDetailActivity target = this.target;
    // A second call throws here; everything below assumes the bindings are still in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submits = null;
    target.tvSubmit = null;
    target.tv_ticket_number = null;
    target.tv_ground_chunk = null;
    target.tv_line = null;
    target.tv_category = null;
    target.tv_work_name = null;
    target.tv_work_guide = null;
    target.apply_mes = null;
    target.tv_building_number = null;
    target.tv_unit_number = null;
    target.wl_recycleView = null;
    target.rv_work_node_list = null;
    target.all_num = null;
    target.tv_perform_description = null;
    target.history = null;

    // Detaching the listeners drops their captured reference to the activity.
    historyView.setOnClickListener(null);
    historyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
