/*
 * Binds the inspection work-order perform activity's widgets from its layout into the activity's
 * fields. Clicks on three of them, the back icon and two linear layouts, go to the activity's
 * single onViewClicked handler. The constructor must run on the main thread once the layout is in
 * place, and unbind undoes every assignment. The three clickable views are kept in fields so their
 * listeners can be detached later.
 */
package com.example.shimaostaff.checkworkorderperform;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class CheckWorkOrderPerformActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private CheckWorkOrderPerformActivity target;

  /**
   * Back icon view, kept only so unbind can remove its click listener.
   */
  private View view7f0a04c8;

  private View view7f0a01f5;

  private View view7f0a01fc;

  @UiThread
  public CheckWorkOrderPerformActivity_ViewBinding(CheckWorkOrderPerformActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be
    // inflated or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWorkOrderPerformActivity_ViewBinding(final CheckWorkOrderPerformActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is not under
    // source, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04c8 = view;
    // The debouncing listener ignores further clicks until the main loop re-enables it, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llWorkClassification = Utils.findRequiredViewAsType(source, R.id.ll_work_classification, "field 'llWorkClassification'", LinearLayout.class);
    // Uses the same handler as the back icon, so onViewClicked must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.checkwork_ll_close, "field 'm_checkwork_ll_close' and method 'onViewClicked'");
    target.m_checkwork_ll_close = Utils.castView(view, R.id.checkwork_ll_close, "field 'm_checkwork_ll_close'", LinearLayout.class);
    view7f0a01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckeckwork_ll_exten, "field 'm_ckeckwork_ll_exten' and method 'onViewClicked'");
    target.m_ckeckwork_ll_exten = Utils.castView(view, R.id.ckeckwork_ll_exten, "field 'm_ckeckwork_ll_exten'", LinearLayout.class);
    view7f0a01fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.m_actionsParent = Utils.findRequiredViewAsType(source, R.id.actionsParent, "field 'm_actionsParent'", LinearLayout.class);
    target.m_normalParent = Utils.findRequiredViewAsType(source, R.id.normalParent, "field 'm_normalParent'", LinearLayout.class);
    target.m_pifu_parent = Utils.findRequiredViewAsType(source, R.id.pifu_parent, "field 'm_pifu_parent'", LinearLayout.class);
    target.m_tv_pifu = Utils.findRequiredViewAsType(source, R.id.tv_pifu, "field 'm_tv_pifu'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivTousutype = Utils.findRequiredViewAsType(source, R.id.iv_tousutype, "field 'ivTousutype'", ImageView.class);
    target.tvTstype = Utils.findRequiredViewAsType(source, R.id.tv_tstype, "field 'tvTstype'", TextView.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", TextView.class);
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWorkOrderPerformActivity target = this.target;
    // Unbinding twice is rejected instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view tree.
    target.ivBack = null;
    target.llWorkClassification = null;
    target.m_checkwork_ll_close = null;
    target.m_ckeckwork_ll_exten = null;
    target.m_actionsParent = null;
    target.m_normalParent = null;
    target.m_pifu_parent = null;
    target.m_tv_pifu = null;
    target.tvSubmit = null;
    target.ivTousutype = null;
    target.tvTstype = null;
    target.spType = null;
    target.flGDWebRight = null;

    // Listeners are detached because each anonymous listener captures the activity as target.
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
  }
}
