/*
 * Binds views from UpdateZGBillActivity's layout into the activity's fields and sends clicks on
 * sixteen of them to its single onViewClicked method. The constructor finds each id under a root
 * view, casts it to the field's type and stores it on the activity. For each clickable view it
 * also keeps the view in a private field, so the listener can be removed later. unbind reverses
 * this: it clears the activity's fields, detaches every listener and drops the stored views, and
 * it works only once per binding.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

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
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release all bindings
 * through one unbind call.
 */
public class UpdateZGBillActivity_ViewBinding implements Unbinder {
  /**
   * The activity is non-null from construction until unbind; unbind uses a null value here to
   * detect a second call.
   */
  private UpdateZGBillActivity target;

  /**
   * Each private View field exists only so unbind can reach the clicked view again and clear its
   * listener; together they make sixteen views with listeners.
   */
  private View createTvTiaoxianView;

  private View createLlGongdanleixingView;

  private View createLlZiyuanView;

  private View createLlFuzerenView;

  private View createLlChaoshijibieView;

  private View createLlZiyuantypeView;

  private View createTvTijiaoView;

  private View createTvDikuaiView;

  private View createLlGongdanleixing2View;

  private View createLlGongdanleixing3View;

  private View zgLlView;

  private View backView;

  private View createLlYgdhView;

  /**
   * back, create_ll_ygdh, inspection_del, inspection_add and search have no field on the activity,
   * so these private fields are the only references the binding keeps to those five views.
   */
  private View inspectionDelView;

  private View inspectionAddView;

  private View searchView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found; call it only after the content view is set, or the required lookups fail.
   */
  @UiThread
  public UpdateZGBillActivity_ViewBinding(UpdateZGBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateZGBillActivity_ViewBinding(final UpdateZGBillActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, and it is copied into the matching
    // private field before the next lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException that includes the quoted description when
    // the id is absent under source, so a layout change shows up as a clear error here.
    view = Utils.findRequiredView(source, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if the layout declares a
    // different widget type for this id.
    target.createTvTiaoxian = Utils.castView(view, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian'", TextView.class);
    createTvTiaoxianView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled on the main thread, which limits repeated taps to one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener captures the final target parameter and passes the clicked view through
        // unchanged, so onViewClicked has to tell its callers apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // get no click listener, so no private View field is kept for them.
    target.createLlTiaoxian = Utils.findRequiredViewAsType(source, R.id.create_ll_tiaoxian, "field 'createLlTiaoxian'", LinearLayout.class);
    target.createTvGongdanleixing = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing, "field 'createTvGongdanleixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing' and method 'onViewClicked'");
    target.createLlGongdanleixing = Utils.castView(view, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing'", LinearLayout.class);
    createLlGongdanleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvZiyuan = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuan, "field 'createTvZiyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuan, "field 'createLlZiyuan' and method 'onViewClicked'");
    target.createLlZiyuan = Utils.castView(view, R.id.create_ll_ziyuan, "field 'createLlZiyuan'", LinearLayout.class);
    createLlZiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvFuzeren = Utils.findRequiredViewAsType(source, R.id.create_tv_fuzeren, "field 'createTvFuzeren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_fuzeren, "field 'createLlFuzeren' and method 'onViewClicked'");
    target.createLlFuzeren = Utils.castView(view, R.id.create_ll_fuzeren, "field 'createLlFuzeren'", LinearLayout.class);
    createLlFuzerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie' and method 'onViewClicked'");
    target.createLlChaoshijibie = Utils.castView(view, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie'", LinearLayout.class);
    createLlChaoshijibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two EditText fields are bound but get no listener here, so reading what the user typed
    // into them is left to the activity.
    target.etWentimiaoshu = Utils.findRequiredViewAsType(source, R.id.et_wentimiaoshu, "field 'etWentimiaoshu'", EditText.class);
    target.etWeizhi = Utils.findRequiredViewAsType(source, R.id.et_weizhi, "field 'etWeizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_tv_tijiao, "field 'createTvTijiao' and method 'onViewClicked'");
    target.createTvTijiao = Utils.castView(view, R.id.create_tv_tijiao, "field 'createTvTijiao'", TextView.class);
    createTvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_tv_dikuai, "field 'createTvDikuai' and method 'onViewClicked'");
    target.createTvDikuai = Utils.castView(view, R.id.create_tv_dikuai, "field 'createTvDikuai'", TextView.class);
    createTvDikuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvZiyuantype = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuantype, "field 'createTvZiyuantype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype' and method 'onViewClicked'");
    target.createLlZiyuantype = Utils.castView(view, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype'", LinearLayout.class);
    createLlZiyuantypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the RecyclerView itself is bound; its adapter and layout manager are not set by this
    // binding.
    target.rvImglist = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rvImglist'", RecyclerView.class);
    target.createTvGongdanleixing2 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing2, "field 'createTvGongdanleixing2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2' and method 'onViewClicked'");
    target.createLlGongdanleixing2 = Utils.castView(view, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2'", LinearLayout.class);
    createLlGongdanleixing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvGongdanleixing3 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing3, "field 'createTvGongdanleixing3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3' and method 'onViewClicked'");
    target.createLlGongdanleixing3 = Utils.castView(view, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3'", LinearLayout.class);
    createLlGongdanleixing3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gdlxTv = Utils.findRequiredViewAsType(source, R.id.gdlx_tv, "field 'gdlxTv'", TextView.class);
    target.createTvYgdh = Utils.findRequiredViewAsType(source, R.id.create_tv_ygdh, "field 'createTvYgdh'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // zg_ll is both stored on the activity and given a listener, so it follows the same find,
    // cast, keep and listen order as the other clickable rows.
    view = Utils.findRequiredView(source, R.id.zg_ll, "field 'zg_ll' and method 'onViewClicked'");
    target.zg_ll = Utils.castView(view, R.id.zg_ll, "field 'zg_ll'", LinearLayout.class);
    zgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zg_tv = Utils.findRequiredViewAsType(source, R.id.zg_tv, "field 'zg_tv'", TextView.class);
    target.inspection_num = Utils.findRequiredViewAsType(source, R.id.inspection_num, "field 'inspection_num'", EditText.class);
    // For ids bound only to the method, there is no castView step, because no field on the
    // activity receives the view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_ygdh, "method 'onViewClicked'");
    createLlYgdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspection_del, "method 'onViewClicked'");
    inspectionDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspection_add, "method 'onViewClicked'");
    inspectionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // search is the last of the sixteen listeners; unbind detaches them in this same order.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local variable before the field is nulled, because the steps
    // below still need it to clear the activity's view fields.
    UpdateZGBillActivity target = this.target;
    // A second unbind, or an unbind after a failed construction left target null, throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other cleanup, so even if a later step throws, the next unbind
    // call is rejected.
    this.target = null;

    // Nulls all twenty-six view fields the constructor set on the activity, so the activity no
    // longer points at views from a layout it has released.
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

    // Each listener closes over the activity, so clearing it keeps a retained view from holding
    // the activity in memory; nulling the private field then drops the binding's own reference to
    // the view.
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
    backView.setOnClickListener(null);
    backView = null;
    createLlYgdhView.setOnClickListener(null);
    createLlYgdhView = null;
    inspectionDelView.setOnClickListener(null);
    inspectionDelView = null;
    inspectionAddView.setOnClickListener(null);
    inspectionAddView = null;
    // After this step the binding holds no view and no activity, and any further unbind call fails
    // at the target null check.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
