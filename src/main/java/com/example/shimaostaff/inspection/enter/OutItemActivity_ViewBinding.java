/*
 * Connects OutItemActivity's view fields to views found under a source view and sends clicks on
 * four views to target.onClick. The one-argument constructor uses the window's decor view as that
 * source. Each findRequired call throws if the id is absent or the view has the wrong type, and
 * its description string names the field or method in the message. Every listener is a
 * DebouncingOnClickListener, which drops repeat clicks that follow too closely. unbind reverses
 * all of it and may run only once.
 */
package com.example.shimaostaff.inspection.enter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OutItemActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OutItemActivity target;

  /**
   * The four View fields hold the clickable views only so unbind can detach their listeners.
   */
  private View view7f0a0669;

  private View view7f0a0641;

  private View view7f0a013b;

  private View view7f0a0666;

  @UiThread
  public OutItemActivity_ViewBinding(OutItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutItemActivity_ViewBinding(final OutItemActivity target, View source) {
    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.error_ll = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'error_ll'", LinearLayout.class);
    // out_scan_ll is both a field and a click target, so it is found untyped, kept for unbind,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.out_scan_ll, "field 'out_scan_ll' and method 'onClick'");
    target.out_scan_ll = Utils.castView(view, R.id.out_scan_ll, "field 'out_scan_ll'", LinearLayout.class);
    view7f0a0669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.out_scan_im = Utils.findRequiredViewAsType(source, R.id.out_scan_im, "field 'out_scan_im'", ImageView.class);
    target.out_scan_tv = Utils.findRequiredViewAsType(source, R.id.out_scan_tv, "field 'out_scan_tv'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    // no_scan, back and out_photo_ll are looked up only for clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.no_scan, "method 'onClick'");
    view7f0a0641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0a013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_photo_ll, "method 'onClick'");
    view7f0a0666 = view;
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
    OutItemActivity target = this.target;
    // A second call throws rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.empty_view = null;
    target.error_ll = null;
    target.out_scan_ll = null;
    target.out_scan_im = null;
    target.out_scan_tv = null;
    target.headerTitle = null;
    target.nameTv = null;

    // Removing the listeners drops each view's reference back to the activity through target.
    view7f0a0669.setOnClickListener(null);
    view7f0a0669 = null;
    view7f0a0641.setOnClickListener(null);
    view7f0a0641 = null;
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
    view7f0a0666.setOnClickListener(null);
    view7f0a0666 = null;
  }
}
