/*
 * Binds views from the CreateZGBillActivity layout to fields of that activity, and sends clicks
 * from sixteen views to its single onViewClicked method. The constructor finds every view by
 * resource id under a root view, casts it where a typed field needs it, and attaches a debouncing
 * click listener to the clickable ones. Each clickable view is also kept in a private field, so
 * that unbind can detach its listener later. Call unbind once, after construction: it clears the
 * activity's view fields and every listener, and a second call throws.
 */
package com.example.shimaostaff.inspection.enter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

/**
 * Holds the bound activity and one reference per clickable view; the reference is what allows
 * listener removal in unbind, including for views that the activity has no field for.
 */
public class CreateZGBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses a null value to detect that it has
   * already run.
   */
  private CreateZGBillActivity target;

  /**
   * Kept only so unbind can remove the click listener; every other View field below follows the
   * same pattern.
   */
  private View createTvTiaoxianView;

  private View createLlGongdanleixingView;

  private View createLlZiyuanView;

  private View createLlFuzerenView;

  private View createLlChaoshijibieView;

  private View createTvTijiaoView;

  private View createTvDikuaiView;

  private View createLlZiyuantypeView;

  private View createLlGongdanleixing2View;

  private View createLlGongdanleixing3View;

  private View zgLlView;

  /**
   * The back view is bound for clicks only, with no activity field, so this is the only reference
   * to it.
   */
  private View backView;

  private View createLlYgdhView;

  private View inspectionDelView;

  private View inspectionAddView;

  private View searchView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * activity's content must already be set, or every required lookup fails.
   */
  @UiThread
  public CreateZGBillActivity_ViewBinding(CreateZGBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order against source; any missing id or wrong view type throws at once, and
   * the fields bound before that point stay assigned.
   */
  @UiThread
  public CreateZGBillActivity_ViewBinding(final CreateZGBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source; the
    // description string only goes into that error message.
    view = Utils.findRequiredView(source, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not, so a layout change of view type fails here rather than at first use.
    target.createTvTiaoxian = Utils.castView(view, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian'", TextView.class);
    createTvTiaoxianView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicks
    // after the current one, which guards against double taps triggering the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to this one handler with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; no listener is attached
    // because this container is bound as a field only, while its sibling TextView takes the
    // clicks.
    target.createLlTiaoxian = Utils.findRequiredViewAsType(source, R.id.create_ll_tiaoxian, "field 'createLlTiaoxian'", LinearLayout.class);
    target.createTvGongdanleixing = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing, "field 'createTvGongdanleixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing' and method 'onViewClicked'");
    target.createLlGongdanleixing = Utils.castView(view, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing'", LinearLayout.class);
    createLlGongdanleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.createTvZiyuan = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuan, "field 'createTvZiyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuan, "field 'createLlZiyuan' and method 'onViewClicked'");
    target.createLlZiyuan = Utils.castView(view, R.id.create_ll_ziyuan, "field 'createLlZiyuan'", LinearLayout.class);
    createLlZiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.createTvFuzeren = Utils.findRequiredViewAsType(source, R.id.create_tv_fuzeren, "field 'createTvFuzeren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_fuzeren, "field 'createLlFuzeren' and method 'onViewClicked'");
    target.createLlFuzeren = Utils.castView(view, R.id.create_ll_fuzeren, "field 'createLlFuzeren'", LinearLayout.class);
    createLlFuzerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only this row is clickable for the chaoshijibie entry; no separate text field is bound for
    // it here.
    view = Utils.findRequiredView(source, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie' and method 'onViewClicked'");
    target.createLlChaoshijibie = Utils.castView(view, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie'", LinearLayout.class);
    createLlChaoshijibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two EditText fields are input-only, so they get a type check but no click handling.
    target.etWentimiaoshu = Utils.findRequiredViewAsType(source, R.id.et_wentimiaoshu, "field 'etWentimiaoshu'", EditText.class);
    target.etWeizhi = Utils.findRequiredViewAsType(source, R.id.et_weizhi, "field 'etWeizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_tv_tijiao, "field 'createTvTijiao' and method 'onViewClicked'");
    target.createTvTijiao = Utils.castView(view, R.id.create_tv_tijiao, "field 'createTvTijiao'", TextView.class);
    createTvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_tv_dikuai, "field 'createTvDikuai' and method 'onViewClicked'");
    target.createTvDikuai = Utils.castView(view, R.id.create_tv_dikuai, "field 'createTvDikuai'", TextView.class);
    createTvDikuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.createTvZiyuantype = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuantype, "field 'createTvZiyuantype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype' and method 'onViewClicked'");
    target.createLlZiyuantype = Utils.castView(view, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype'", LinearLayout.class);
    createLlZiyuantypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView is bound as a plain field; its adapter and layout manager are left to the
    // activity.
    target.rvImglist = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rvImglist'", RecyclerView.class);
    target.createTvGongdanleixing2 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing2, "field 'createTvGongdanleixing2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2' and method 'onViewClicked'");
    target.createLlGongdanleixing2 = Utils.castView(view, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2'", LinearLayout.class);
    createLlGongdanleixing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.createTvGongdanleixing3 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing3, "field 'createTvGongdanleixing3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3' and method 'onViewClicked'");
    target.createLlGongdanleixing3 = Utils.castView(view, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3'", LinearLayout.class);
    createLlGongdanleixing3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gdlxTv = Utils.findRequiredViewAsType(source, R.id.gdlx_tv, "field 'gdlxTv'", TextView.class);
    target.createTvYgdh = Utils.findRequiredViewAsType(source, R.id.create_tv_ygdh, "field 'createTvYgdh'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // The description names the field zg_ll exactly as the activity declares it, so lookup errors
    // report the real field name.
    view = Utils.findRequiredView(source, R.id.zg_ll, "field 'zg_ll' and method 'onViewClicked'");
    target.zg_ll = Utils.castView(view, R.id.zg_ll, "field 'zg_ll'", LinearLayout.class);
    zgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zg_tv = Utils.findRequiredViewAsType(source, R.id.zg_tv, "field 'zg_tv'", TextView.class);
    target.inspection_num = Utils.findRequiredViewAsType(source, R.id.inspection_num, "field 'inspection_num'", EditText.class);
    // The description mentions only the method because no activity field receives this view; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // create_ll_ygdh is clickable but not stored on the activity; the activity reaches the
    // matching text through createTvYgdh instead.
    view = Utils.findRequiredView(source, R.id.create_ll_ygdh, "method 'onViewClicked'");
    createLlYgdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspection_del, "method 'onViewClicked'");
    inspectionDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspection_add, "method 'onViewClicked'");
    inspectionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Callers overriding this must call super (CallSuper), otherwise the field clearing and listener
   * removal below are skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateZGBillActivity target = this.target;
    // A second unbind finds target already null and throws, so it cannot silently run the
    // null-outs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so even if a later step throws, a retry is reported
    // as already cleared.
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbind; touching these
    // fields afterwards gives a NullPointerException rather than a stale view.
    target.createTvTiaoxian = null;
    target.createLlTiaoxian = null;
    target.createTvGongdanleixing = null;
    target.createLlGongdanleixing = null;
    target.createTvZiyuan = null;
    target.createLlZiyuan = null;
    target.createTvFuzeren = null;
    target.createLlFuzeren = null;
    target.createLlChaoshijibie = null;
    target.etWentimiaoshu = null;
    target.etWeizhi = null;
    target.createTvTijiao = null;
    target.createTvDikuai = null;
    target.createTvZiyuantype = null;
    target.createLlZiyuantype = null;
    target.rvImglist = null;
    target.createTvGongdanleixing2 = null;
    target.createLlGongdanleixing2 = null;
    target.createTvGongdanleixing3 = null;
    target.createLlGongdanleixing3 = null;
    target.gdlxTv = null;
    target.createTvYgdh = null;
    target.headerTitle = null;
    target.zg_ll = null;
    target.zg_tv = null;
    target.inspection_num = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity as target.
    createTvTiaoxianView.setOnClickListener(null);
    createTvTiaoxianView = null;
    createLlGongdanleixingView.setOnClickListener(null);
    createLlGongdanleixingView = null;
    createLlZiyuanView.setOnClickListener(null);
    createLlZiyuanView = null;
    createLlFuzerenView.setOnClickListener(null);
    createLlFuzerenView = null;
    createLlChaoshijibieView.setOnClickListener(null);
    createLlChaoshijibieView = null;
    createTvTijiaoView.setOnClickListener(null);
    createTvTijiaoView = null;
    createTvDikuaiView.setOnClickListener(null);
    createTvDikuaiView = null;
    createLlZiyuantypeView.setOnClickListener(null);
    createLlZiyuantypeView = null;
    createLlGongdanleixing2View.setOnClickListener(null);
    createLlGongdanleixing2View = null;
    createLlGongdanleixing3View.setOnClickListener(null);
    createLlGongdanleixing3View = null;
    zgLlView.setOnClickListener(null);
    zgLlView = null;
    // The back, ygdh, delete, add and search views are cleared only here, since none of them was
    // assigned to an activity field.
    backView.setOnClickListener(null);
    backView = null;
    createLlYgdhView.setOnClickListener(null);
    createLlYgdhView = null;
    inspectionDelView.setOnClickListener(null);
    inspectionDelView = null;
    inspectionAddView.setOnClickListener(null);
    inspectionAddView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
