/*
 * Binds the activity's view fields to views looked up by id under source. It routes clicks on
 * iv_back, tv_wyjhgd_divide and tv_sx to onViewClicked. Required lookups fail with an exception
 * naming the field if an id is missing from the layout. unbind reverses all of this once.
 */
package com.example.shimaostaff.jihugongdanlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiHuGongDanListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private JiHuGongDanListActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewDivide;

  private View viewTvSx;

  @UiThread
  public JiHuGongDanListActivity_ViewBinding(JiHuGongDanListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiHuGongDanListActivity_ViewBinding(final JiHuGongDanListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_header_name = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tv_header_name'", TextView.class);
    // The description string is used only in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the next
    // frame, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dropdownbutton1 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton1, "field 'dropdownbutton1'", DropdownButton.class);
    target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownButton.class);
    target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
    target.spWorkGdlx = Utils.findRequiredViewAsType(source, R.id.sp_work_gdlx, "field 'spWorkGdlx'", Spinner.class);
    target.spWorkSfcs = Utils.findRequiredViewAsType(source, R.id.sp_work_sfcs, "field 'spWorkSfcs'", Spinner.class);
    target.xrvJhgdlist = Utils.findRequiredViewAsType(source, R.id.xrv_jhgdlist, "field 'xrvJhgdlist'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wyjhgd_divide, "field 'tvWyjhgdDivide' and method 'onViewClicked'");
    target.tvWyjhgdDivide = Utils.castView(view, R.id.tv_wyjhgd_divide, "field 'tvWyjhgdDivide'", DropdownButton.class);
    viewDivide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.m_fiterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'm_fiterView'", SMFilterView.class);
    // tv_sx is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onViewClicked'");
    viewTvSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiHuGongDanListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_name = null;
    target.ivBack = null;
    target.dropdownbutton1 = null;
    target.dropdownbutton2 = null;
    target.dropdownbutton3 = null;
    target.spWorkGdlx = null;
    target.spWorkSfcs = null;
    target.xrvJhgdlist = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvWyjhgdDivide = null;
    target.m_fiterView = null;

    // Detaching the listeners drops their references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewDivide.setOnClickListener(null);
    viewDivide = null;
    viewTvSx.setOnClickListener(null);
    viewTvSx = null;
  }
}
