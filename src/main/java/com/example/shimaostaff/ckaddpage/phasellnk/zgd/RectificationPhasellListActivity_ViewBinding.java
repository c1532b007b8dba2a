/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the
 * transfer, select and send views to onViewClicked. The constructor looks up each required view by
 * id, casts it and stores it on the activity; a missing view stops binding with an error that uses
 * the given field description. unbind reverses this by clearing every field and detaching the
 * three click listeners, and a second call throws because the target is already null.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

public class RectificationPhasellListActivity_ViewBinding implements Unbinder {
  private RectificationPhasellListActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View txtTurnSendView;
  private View txtSelectView;
  private View txtSendView;

  @UiThread
  public RectificationPhasellListActivity_ViewBinding(
      RectificationPhasellListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectificationPhasellListActivity_ViewBinding(
      final RectificationPhasellListActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rec_tabTab = Utils.findRequiredViewAsType(source, R.id.rec_tab, "field 'rec_tabTab'", TabLayout.class);
    target.recViewpager = Utils.findRequiredViewAsType(source, R.id.rec_viewpager, "field 'recViewpager'", ViewPager.class);
    target.layoutTurnSend = Utils.findRequiredViewAsType(source, R.id.layout_turn_send, "field 'layoutTurnSend'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_turn_send, "field 'txtTurnSend' and method 'onViewClicked'");
    target.txtTurnSend = Utils.castView(view, R.id.txt_turn_send, "field 'txtTurnSend'", TextView.class);
    txtTurnSendView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so quick taps on the transfer toggle
    // are not all counted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect' and method 'onViewClicked'");
    target.txtSelect = Utils.castView(view, R.id.txt_select, "field 'txtSelect'", TextView.class);
    txtSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_send, "field 'txtSend' and method 'onViewClicked'");
    target.txtSend = Utils.castView(view, R.id.txt_send, "field 'txtSend'", TextView.class);
    txtSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", MyFilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationPhasellListActivity target = this.target;
    // The target is nulled first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rec_tabTab = null;
    target.recViewpager = null;
    target.layoutTurnSend = null;
    target.txtTurnSend = null;
    target.txtSelect = null;
    target.txtSend = null;
    target.filterView = null;

    // Detaching the listeners stops them from holding the activity after unbinding.
    txtTurnSendView.setOnClickListener(null);
    txtTurnSendView = null;
    txtSelectView.setOnClickListener(null);
    txtSelectView = null;
    txtSendView.setOnClickListener(null);
    txtSendView = null;
  }
}
