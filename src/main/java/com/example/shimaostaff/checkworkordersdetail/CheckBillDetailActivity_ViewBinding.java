/*
 * Binds the check bill detail screen's views to fields of CheckBillDetailActivity and routes
 * clicks on seven views to its single onClick, in ButterKnife's binding style. The two-argument
 * constructor looks up each required view under the given root and casts it to the field's type.
 * For each clickable view it keeps the view in a private field, so that unbind can detach its
 * listener. unbind nulls the activity's view fields and clears every stored listener, and it may
 * run only once.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.view.View;
import android.widget.FrameLayout;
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

public class CheckBillDetailActivity_ViewBinding implements Unbinder {
  private CheckBillDetailActivity target;

  /**
   * Clickable views are kept here only until unbind clears their listeners; the name suffixes are
   * used as they stand.
   */
  private View view7f0a0623;

  private View view7f0a09cb;

  private View view7f0a01fc;

  private View view7f0a01f5;

  private View view7f0a01d0;

  private View view7f0a04c8;

  private View view7f0a09f8;

  @UiThread
  public CheckBillDetailActivity_ViewBinding(CheckBillDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBillDetailActivity_ViewBinding(final CheckBillDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view with id more is bound to the etSearch field and cast to LinearLayout.
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.more, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.more, "field 'etSearch'", LinearLayout.class);
    view7f0a0623 = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call. The same onClick serves
    // all seven views, so it must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in the private
    // fields.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llWorkClassification = Utils.findRequiredViewAsType(source, R.id.ll_work_classification, "field 'llWorkClassification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f0a09cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTousutype = Utils.findRequiredViewAsType(source, R.id.iv_tousutype, "field 'ivTousutype'", ImageView.class);
    target.tvTstype = Utils.findRequiredViewAsType(source, R.id.tv_tstype, "field 'tvTstype'", TextView.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", TextView.class);
    // The actionsParent id is bound to the ckeckwork_ll field; the id and the field name differ.
    target.ckeckwork_ll = Utils.findRequiredViewAsType(source, R.id.actionsParent, "field 'ckeckwork_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ckeckwork_ll_exten, "field 'ckeckwork_ll_exten' and method 'onClick'");
    target.ckeckwork_ll_exten = Utils.castView(view, R.id.ckeckwork_ll_exten, "field 'ckeckwork_ll_exten'", LinearLayout.class);
    view7f0a01fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkwork_ll_close, "field 'checkwork_ll_close' and method 'onClick'");
    target.checkwork_ll_close = Utils.castView(view, R.id.checkwork_ll_close, "field 'checkwork_ll_close'", LinearLayout.class);
    view7f0a01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.save_all = Utils.findRequiredViewAsType(source, R.id.save_all, "field 'save_all'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
    // The last three ids get only a click listener, so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.check_bill_cd_name, "method 'onClick'");
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0a09f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of touching the views again.
   * Afterwards the activity's view fields are null, so code that runs later must not use them.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerview = null;
    target.llWorkClassification = null;
    target.tv_save = null;
    target.ivTousutype = null;
    target.tvTstype = null;
    target.spType = null;
    target.ckeckwork_ll = null;
    target.ckeckwork_ll_exten = null;
    target.checkwork_ll_close = null;
    target.save_all = null;
    target.title = null;
    target.flGDWebRight = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds a reference to
    // the activity.
    view7f0a0623.setOnClickListener(null);
    view7f0a0623 = null;
    view7f0a09cb.setOnClickListener(null);
    view7f0a09cb = null;
    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
    view7f0a09f8.setOnClickListener(null);
    view7f0a09f8 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
