/*
 * Binds the views of an activity's layout to that activity's fields and routes clicks on seventeen
 * views to its single onViewClicked method, using the Butter Knife library. The constructor looks
 * up each view by resource id under a root view, stores it into the target, and attaches one
 * debounced listener per clickable view. The clickable views are also kept in this object's own
 * fields, because unbind needs them to detach the listeners. unbind must be called at most once,
 * after binding, and it releases every reference this object and the target hold to those views.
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
 * Implements Unbinder so the activity can hold this object and release its bindings when its views
 * go away.
 */
public class CreateZGBillForWBActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared in unbind, and a null value
   * marks the bindings as already released.
   */
  private CreateZGBillForWBActivity target;

  /**
   * Each View field from here down holds a clickable view only so that unbind can remove its
   * listener. Some, like the back view, have no matching field on the target.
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

  private View backView;

  private View createLlYgdhView;

  private View inspectionDelView;

  private View inspectionAddView;

  private View searchView;

  /**
   * Convenience entry point that uses the activity window's decor view as the lookup root, so
   * every id below must resolve somewhere in the activity's content.
   */
  @UiThread
  public CreateZGBillForWBActivity_ViewBinding(CreateZGBillForWBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source, so any missing id or mismatched view class fails here at
   * bind time rather than later when the activity touches the field.
   */
  @UiThread
  public CreateZGBillForWBActivity_ViewBinding(final CreateZGBillForWBActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; after each assignment the same view is copied into
    // its dedicated field before the variable is overwritten.
    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // string if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field description if it
    // is not, so a layout change of view type is caught here.
    target.createTvTiaoxian = Utils.castView(view, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian'", TextView.class);
    createTvTiaoxianView = view;
    // Every listener calls the same target.onViewClicked, so the activity must tell the sources
    // apart by the clicked view, normally by its id. The debouncing base class ignores a repeat
    // click that arrives before it has re-enabled itself on the main thread, which guards against
    // double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only read or written by the activity, never clicked through this binding, are
    // fetched with findRequiredViewAsType, which combines lookup and type check in one call and
    // keeps no local reference.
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
    target.etWentimiaoshu = Utils.findRequiredViewAsType(source, R.id.et_wentimiaoshu, "field 'etWentimiaoshu'", EditText.class);
    target.etWeizhi = Utils.findRequiredViewAsType(source, R.id.et_weizhi, "field 'etWeizhi'", EditText.class);
    // The submit view is wired the same way as the selectors. Because of the debounce, a quick
    // double tap on it reaches onViewClicked once.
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
    // The RecyclerView is only bound here; its adapter and layout manager must be set by the
    // activity, since no setup happens in this binding.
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
    // The description uses the field's underscore name as declared on the target, so error
    // messages match the field name exactly.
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
    // Bound as an EditText, so the layout's view with this id must be an EditText or a subclass,
    // or binding fails.
    target.inspection_num = Utils.findRequiredViewAsType(source, R.id.inspection_num, "field 'inspection_num'", EditText.class);
    // From here on the views have no target field: the description names only the method, and the
    // view is kept solely for click routing and later unbinding.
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
    // Last clickable view; together with the sixteen above, all seventeen share the one
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the listeners and field
   * references below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared through it after this.target is nulled.
    CreateZGBillForWBActivity target = this.target;
    // A second call finds target already null and throws, which makes double unbinding a visible
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that even a partially completed unbind counts as
    // done.
    this.target = null;

    // Nulling the target's fields lets the activity drop its references to the view tree. After
    // this, any activity code that reads these fields gets null.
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

    // Each anonymous listener captures the target, so removing it from the view breaks the
    // view-to-activity reference. Nulling the field then releases this object's hold on the view.
    // These calls assume the constructor completed; if binding had thrown partway, some of these
    // fields would still be null.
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
    // Last of the seventeen listener removals; after this no view bound here can call back into
    // the activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
