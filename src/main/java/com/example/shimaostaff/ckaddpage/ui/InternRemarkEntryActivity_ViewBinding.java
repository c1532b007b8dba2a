/*
 * Connects InternRemarkEntryActivity's annotated fields and click method to views in its layout,
 * and releases them later. The constructor looks up each id under a source view, the window's
 * decor view by default, and casts it to the field's type. It also gives the back arrow and the
 * phase row click listeners that forward to target.onClick. unbind clears every field and both
 * listeners, and it may run only once.
 */
package com.example.shimaostaff.ckaddpage.ui;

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

public class InternRemarkEntryActivity_ViewBinding implements Unbinder {
  private InternRemarkEntryActivity target;

  private View ivBackView;

  private View phaseLlView;

  @UiThread
  public InternRemarkEntryActivity_ViewBinding(InternRemarkEntryActivity target) {
    // Uses the decor view so lookups cover the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternRemarkEntryActivity_ViewBinding(final InternRemarkEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has finished
    // being handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRemarkEntry = Utils.findRequiredViewAsType(source, R.id.tv_remark_entry, "field 'tvRemarkEntry'", TextView.class);
    target.rvRearkEntry = Utils.findRequiredViewAsType(source, R.id.rv_remark_entry, "field 'rvRearkEntry'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvFormTitle = Utils.findRequiredViewAsType(source, R.id.tv_form_title, "field 'tvFormTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phase_ll, "field 'phase_ll' and method 'onClick'");
    target.phase_ll = Utils.castView(view, R.id.phase_ll, "field 'phase_ll'", LinearLayout.class);
    phaseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternRemarkEntryActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRemarkEntry = null;
    target.rvRearkEntry = null;
    target.recyclerView = null;
    target.tvFormTitle = null;
    target.phase_ll = null;

    // Both listeners are detached because the anonymous listeners reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    phaseLlView.setOnClickListener(null);
    phaseLlView = null;
  }
}
