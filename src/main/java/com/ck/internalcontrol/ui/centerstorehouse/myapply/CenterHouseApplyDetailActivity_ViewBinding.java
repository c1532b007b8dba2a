/*
 * Binds the views of CenterHouseApplyDetailActivity to its fields and later releases them. The
 * constructor looks up each required view by ID in the source view, casts it to the field's type
 * and stores it. The back and history views also get click listeners that forward to the
 * activity's onClick. unbind reverses this once: it drops the target, nulls every bound field and
 * removes both listeners, and a second call fails.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

public class CenterHouseApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; the constructor sets it and unbind clears it, using the null
   * to detect a repeated call.
   */
  private CenterHouseApplyDetailActivity target;

  /**
   * Keeps the back view so unbind can remove the click listener attached to it.
   */
  private View view7f0901c5;

  /**
   * Keeps the history view so unbind can remove its click listener as well.
   */
  private View view7f0901a3;

  @UiThread
  public CenterHouseApplyDetailActivity_ViewBinding(CenterHouseApplyDetailActivity target) {
    // Uses the window's decor view as the root, so every ID is searched in the whole activity
    // layout; the content view must already be set or the required views are absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterHouseApplyDetailActivity_ViewBinding(final CenterHouseApplyDetailActivity target,
      View source) {
    // Stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    View view;
    // Found as a plain View first because the same view serves both the field cast and the click
    // listener registration.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c5 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled,
    // then passes the view to the activity's onClick, which branches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each findRequiredViewAsType fails with the quoted field description when the ID is missing
    // or the view is of another type, so the layout and the field types must agree.
    target.llWorkClassification = Utils.findRequiredViewAsType(source, R.id.ll_work_classification, "field 'llWorkClassification'", LinearLayout.class);
    target.m_checkwork_ll_close = Utils.findRequiredViewAsType(source, R.id.checkwork_ll_close, "field 'm_checkwork_ll_close'", LinearLayout.class);
    target.m_ckeckwork_ll_exten = Utils.findRequiredViewAsType(source, R.id.ckeckwork_ll_exten, "field 'm_ckeckwork_ll_exten'", LinearLayout.class);
    target.m_actionsParent = Utils.findRequiredViewAsType(source, R.id.actionsParent, "field 'm_actionsParent'", LinearLayout.class);
    target.m_normalParent = Utils.findRequiredViewAsType(source, R.id.normalParent, "field 'm_normalParent'", LinearLayout.class);
    target.ivTousutype = Utils.findRequiredViewAsType(source, R.id.iv_tousutype, "field 'ivTousutype'", ImageView.class);
    target.tvTstype = Utils.findRequiredViewAsType(source, R.id.tv_tstype, "field 'tvTstype'", TextView.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", TextView.class);
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
    // The item list field is bound to the rv_work_node ID, not to an ID named after the field.
    target.wl_recycleView = Utils.findRequiredViewAsType(source, R.id.rv_work_node, "field 'wl_recycleView'", RecyclerView.class);
    target.rv_work_node_list = Utils.findRequiredViewAsType(source, R.id.rv_work_node_list, "field 'rv_work_node_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_ticket_number = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tv_ticket_number'", TextView.class);
    target.tv_ground_chunk = Utils.findRequiredViewAsType(source, R.id.tv_ground_chunk, "field 'tv_ground_chunk'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.tv_work_guide = Utils.findRequiredViewAsType(source, R.id.tv_work_guide, "field 'tv_work_guide'", TextView.class);
    target.tv_grid = Utils.findRequiredViewAsType(source, R.id.tv_grid, "field 'tv_grid'", TextView.class);
    target.tv_building_number = Utils.findRequiredViewAsType(source, R.id.tv_building_number, "field 'tv_building_number'", TextView.class);
    target.tv_unit_number = Utils.findRequiredViewAsType(source, R.id.tv_unit_number, "field 'tv_unit_number'", TextView.class);
    target.tv_perform_description = Utils.findRequiredViewAsType(source, R.id.tv_perform_description, "field 'tv_perform_description'", AppCompatEditText.class);
    target.chulism = Utils.findRequiredViewAsType(source, R.id.chulism, "field 'chulism'", LinearLayout.class);
    target.apply_mes = Utils.findRequiredViewAsType(source, R.id.apply_mes, "field 'apply_mes'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.apply_mes_tv = Utils.findRequiredViewAsType(source, R.id.apply_mes_tv, "field 'apply_mes_tv'", TextView.class);
    target.tv_tk_info = Utils.findRequiredViewAsType(source, R.id.tv_tk_info, "field 'tv_tk_info'", TextView.class);
    target.jiedian_list = Utils.findRequiredViewAsType(source, R.id.jiedian_list, "field 'jiedian_list'", LinearLayout.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    target.apply_memo = Utils.findRequiredViewAsType(source, R.id.apply_memo, "field 'apply_memo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterHouseApplyDetailActivity target = this.target;
    // Target is read and cleared before the fields, so a second unbind sees null and throws
    // instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any later use of them in the
    // activity sees null.
    target.ivBack = null;
    target.llWorkClassification = null;
    target.m_checkwork_ll_close = null;
    target.m_ckeckwork_ll_exten = null;
    target.m_actionsParent = null;
    target.m_normalParent = null;
    target.ivTousutype = null;
    target.tvTstype = null;
    target.spType = null;
    target.flGDWebRight = null;
    target.wl_recycleView = null;
    target.rv_work_node_list = null;
    target.history = null;
    target.tv_ticket_number = null;
    target.tv_ground_chunk = null;
    target.tv_line = null;
    target.tv_category = null;
    target.tv_work_name = null;
    target.tv_work_guide = null;
    target.tv_grid = null;
    target.tv_building_number = null;
    target.tv_unit_number = null;
    target.tv_perform_description = null;
    target.chulism = null;
    target.apply_mes = null;
    target.title_name = null;
    target.apply_mes_tv = null;
    target.tv_tk_info = null;
    target.jiedian_list = null;
    target.all_num = null;
    target.apply_memo = null;

    // Listeners are removed so the views no longer reference the activity through the forwarding
    // callbacks.
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
