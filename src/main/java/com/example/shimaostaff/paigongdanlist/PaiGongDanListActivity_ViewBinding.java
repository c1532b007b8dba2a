/*
 * Wires PaiGongDanListActivity's annotated fields to views found under a source view, and sends
 * clicks on iv_back, tv_wypgd_divide and tv_sx to onViewClicked. unbind reverses all of this once,
 * nulling the fields and detaching the listeners.
 */
package com.example.shimaostaff.paigongdanlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaiGongDanListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as already released.
   */
  private PaiGongDanListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvWypgdDivideView;

  private View tvSxView;

  @UiThread
  public PaiGongDanListActivity_ViewBinding(PaiGongDanListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiGongDanListActivity_ViewBinding(final PaiGongDanListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also throws if the view found is not of the expected class.
    target.dropdownListbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownListbutton2, "field 'dropdownListbutton2'", DropdownListButton.class);
    target.dropdownbutton1 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton1, "field 'dropdownbutton1'", DropdownButton.class);
    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.dropdownbutto4 = Utils.findRequiredViewAsType(source, R.id.dropdownbutto4, "field 'dropdownbutto4'", DropdownButton.class);
    target.xrvPgdlist = Utils.findRequiredViewAsType(source, R.id.xrv_pgdlist, "field 'xrvPgdlist'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wypgd_divide, "field 'tvWypgdDivide' and method 'onViewClicked'");
    target.tvWypgdDivide = Utils.castView(view, R.id.tv_wypgd_divide, "field 'tvWypgdDivide'", DropdownButton.class);
    tvWypgdDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropdownbutto5 = Utils.findRequiredViewAsType(source, R.id.dropdownbutto5, "field 'dropdownbutto5'", DropdownButton.class);
    target.m_filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'm_filterView'", SMFilterView.class);
    // tv_sx has a click binding but no field, so only its view reference is stored.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiGongDanListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the fields stops the activity from holding views after it is unbound.
    target.ivBack = null;
    target.dropdownListbutton2 = null;
    target.dropdownbutton1 = null;
    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.dropdownbutto4 = null;
    target.xrvPgdlist = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvWypgdDivide = null;
    target.dropdownbutto5 = null;
    target.m_filterView = null;

    // Detaching the listeners removes the views' references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWypgdDivideView.setOnClickListener(null);
    tvWypgdDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
