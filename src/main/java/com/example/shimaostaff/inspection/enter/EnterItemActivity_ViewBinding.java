/*
 * Connects views in an EnterItemActivity layout to the activity's fields and sends clicks on six
 * views to the activity's single onClick method. The constructor looks up each id under a root
 * view and checks its type before assigning the field. For each clickable view it keeps the view
 * in a private field and attaches a debouncing listener. unbind must run at most once, after
 * binding: it nulls the activity's fields, removes the six listeners through the kept views, and
 * drops its own references. A second call throws IllegalStateException because target is already
 * cleared.
 */
package com.example.shimaostaff.inspection.enter;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class EnterItemActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private EnterItemActivity target;

  /**
   * Kept only so that unbind can remove the listener attached in the constructor; the other View
   * fields serve the same purpose.
   */
  private View view7f0b0326;

  private View view7f0b0319;

  private View view7f0b020c;

  private View view7f0b01fb;

  private View view7f0b0006;

  private View view7f0b0024;

  @UiThread
  public EnterItemActivity_ViewBinding(EnterItemActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // whole window. Call this only after setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterItemActivity_ViewBinding(final EnterItemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different class. A layout change therefore fails here instead of leaving a null field
    // to crash later.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.rvImglist = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rvImglist'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.error_ll = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'error_ll'", LinearLayout.class);
    target.iv_del_search = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'iv_del_search'", ImageView.class);
    // One lookup serves both the field and the click binding. The description string names both,
    // so a failure message shows which bindings depend on the view.
    view = Utils.findRequiredView(source, R.id.enter_scan_ll, "field 'enter_scan_ll' and method 'onClick'");
    target.enter_scan_ll = Utils.castView(view, R.id.enter_scan_ll, "field 'enter_scan_ll'", LinearLayout.class);
    view7f0b0326 = view;
    // DebouncingOnClickListener ignores clicks that arrive before a reset it posts to the main
    // thread, so a quick double tap reaches onClick once. Every clickable view forwards to the
    // same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enter_scan_im = Utils.findRequiredViewAsType(source, R.id.enter_scan_im, "field 'enter_scan_im'", ImageView.class);
    target.enter_scan_tv = Utils.findRequiredViewAsType(source, R.id.enter_scan_tv, "field 'enter_scan_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_photo_ll, "field 'enter_photo_ll' and method 'onClick'");
    target.enter_photo_ll = Utils.castView(view, R.id.enter_photo_ll, "field 'enter_photo_ll'", LinearLayout.class);
    view7f0b0319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enter_photo_im = Utils.findRequiredViewAsType(source, R.id.enter_photo_im, "field 'enter_photo_im'", ImageView.class);
    target.enter_photo_tv = Utils.findRequiredViewAsType(source, R.id.enter_photo_tv, "field 'enter_photo_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_scan, "field 'no_scan' and method 'onClick'");
    target.no_scan = Utils.castView(view, R.id.no_scan, "field 'no_scan'", TextView.class);
    view7f0b020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'nameTv' and method 'onClick'");
    target.nameTv = Utils.castView(view, R.id.name, "field 'nameTv'", TextView.class);
    view7f0b01fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // back and create_gz_tv have no field in the activity. They are looked up only to attach the
    // listener, so the kept view is the only reference unbind can use to clear it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0b0006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_gz_tv, "method 'onClick'");
    view7f0b0024 = view;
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
    EnterItemActivity target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.rvImglist = null;
    target.empty_view = null;
    target.error_ll = null;
    target.iv_del_search = null;
    target.enter_scan_ll = null;
    target.enter_scan_im = null;
    target.enter_scan_tv = null;
    target.enter_photo_ll = null;
    target.enter_photo_im = null;
    target.enter_photo_tv = null;
    target.no_scan = null;
    target.nameTv = null;
    target.headerTitle = null;

    // Listeners are removed through the kept views because back and create_gz_tv cannot be reached
    // through any activity field.
    view7f0b0326.setOnClickListener(null);
    view7f0b0326 = null;
    view7f0b0319.setOnClickListener(null);
    view7f0b0319 = null;
    view7f0b020c.setOnClickListener(null);
    view7f0b020c = null;
    view7f0b01fb.setOnClickListener(null);
    view7f0b01fb = null;
    view7f0b0006.setOnClickListener(null);
    view7f0b0006 = null;
    view7f0b0024.setOnClickListener(null);
    view7f0b0024 = null;
  }
}
