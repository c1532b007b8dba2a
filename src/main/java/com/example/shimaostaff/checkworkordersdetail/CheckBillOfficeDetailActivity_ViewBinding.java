/*
 * Connects the views of CheckBillOfficeDetailActivity's layout to its fields and routes clicks on
 * seven views to the activity's single onClick method. The constructor looks each view up by
 * resource ID under a root view, casts it to the field's declared type and assigns it. For each
 * clickable view it also keeps the view in a private field, so unbind can detach the listener
 * later. unbind must run at most once, after binding: it nulls the activity's fields and listeners
 * so the views stop referencing the activity.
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

public class CheckBillOfficeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CheckBillOfficeDetailActivity target;

  /**
   * Each ...ClickView field holds a view that was given a click listener, so unbind can remove it;
   * three of them (check_bill_cd_name, tv_submit, iv_back) have no matching field on the activity.
   */
  private View etSearchClickView;

  private View tvSaveClickView;

  private View ckeckworkLlExtenClickView;

  private View checkworkLlCloseClickView;

  private View checkBillCdNameClickView;

  private View tvSubmitClickView;

  private View ivBackClickView;

  /**
   * Binds against the window's decor view, so any view in the activity's content can be found,
   * provided the content has already been set.
   */
  @UiThread
  public CheckBillOfficeDetailActivity_ViewBinding(CheckBillOfficeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBillOfficeDetailActivity_ViewBinding(final CheckBillOfficeDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener; findRequiredView throws an
    // IllegalStateException naming the description string if the ID is absent, so every listed ID
    // must exist in the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.more, "field 'etSearch' and method 'onClick'");
    // The view with ID more is stored as etSearch and must be a LinearLayout, or castView throws.
    target.etSearch = Utils.castView(view, R.id.more, "field 'etSearch'", LinearLayout.class);
    etSearchClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; every listener here forwards the
    // clicked view to target.onClick, which must tell the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llWorkClassification = Utils.findRequiredViewAsType(source, R.id.ll_work_classification, "field 'llWorkClassification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTousutype = Utils.findRequiredViewAsType(source, R.id.iv_tousutype, "field 'ivTousutype'", ImageView.class);
    target.tvTstype = Utils.findRequiredViewAsType(source, R.id.tv_tstype, "field 'tvTstype'", TextView.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", TextView.class);
    // The actionsParent view is stored in ckeckwork_ll.
    target.ckeckwork_ll = Utils.findRequiredViewAsType(source, R.id.actionsParent, "field 'ckeckwork_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ckeckwork_ll_exten, "field 'ckeckwork_ll_exten' and method 'onClick'");
    target.ckeckwork_ll_exten = Utils.castView(view, R.id.ckeckwork_ll_exten, "field 'ckeckwork_ll_exten'", LinearLayout.class);
    ckeckworkLlExtenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkwork_ll_close, "field 'checkwork_ll_close' and method 'onClick'");
    target.checkwork_ll_close = Utils.castView(view, R.id.checkwork_ll_close, "field 'checkwork_ll_close'", LinearLayout.class);
    checkworkLlCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.save_all = Utils.findRequiredViewAsType(source, R.id.save_all, "field 'save_all'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
    // These three views only get click listeners; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.check_bill_cd_name, "method 'onClick'");
    checkBillCdNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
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
    CheckBillOfficeDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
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

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the activity reachable.
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    ckeckworkLlExtenClickView.setOnClickListener(null);
    ckeckworkLlExtenClickView = null;
    checkworkLlCloseClickView.setOnClickListener(null);
    checkworkLlCloseClickView = null;
    checkBillCdNameClickView.setOnClickListener(null);
    checkBillCdNameClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
