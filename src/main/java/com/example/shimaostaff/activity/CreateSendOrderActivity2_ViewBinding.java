/*
 * Binds a CreateSendOrderActivity2 to its layout views. The constructors find each required view
 * by id, assign it to the activity's fields, and attach a debouncing click listener to eleven of
 * them, each forwarding to the activity's onViewClicked. Most clickable entries are pairs: a
 * TextView field with no listener and a LinearLayout row that takes the click. create_tv_tijiao
 * and create_tv_dikuai are TextViews that take clicks themselves. The eleven clickable views are
 * also kept here so unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.example.shimaostaff.activity;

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

public class CreateSendOrderActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CreateSendOrderActivity2 target;

  /**
   * Each ...ClickView field holds a view that gets a listener here, which lets unbind still reach
   * those views after it has cleared the activity's own references.
   */
  private View tiaoxianClickView;

  private View gongdanleixingClickView;

  private View ziyuanClickView;

  private View fuzerenClickView;

  private View chaoshijibieClickView;

  private View tijiaoClickView;

  private View dikuaiClickView;

  private View ziyuantypeClickView;

  private View gongdanleixing2ClickView;

  private View gongdanleixing3ClickView;

  private View ygdhClickView;

  @UiThread
  public CreateSendOrderActivity2_ViewBinding(CreateSendOrderActivity2 target) {
    // Delegates with the decor view as root, so ids are searched across the whole window; the
    // content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSendOrderActivity2_ViewBinding(final CreateSendOrderActivity2 target,
      View source) {
    // Bindings run in the order written; a missing id or a view of the wrong class stops the
    // constructor with an exception, and fields assigned before that point stay set on the
    // activity.
    this.target = target;

    View view;
    // The TextView is bound without a listener; clicks for this entry go to the separate
    // create_ll_tiaoxian view below.
    target.createTvTiaoxian = Utils.findRequiredViewAsType(source, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same View is needed again for the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.create_ll_tiaoxian, "field 'createLlTiaoxian' and method 'onViewClicked'");
    target.createLlTiaoxian = Utils.castView(view, R.id.create_ll_tiaoxian, "field 'createLlTiaoxian'", LinearLayout.class);
    tiaoxianClickView = view;
    // All eleven listeners share the activity's onViewClicked, so that method must branch on
    // clickedView's id; the debouncing base class drops a click that comes before clicks are
    // re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvGongdanleixing = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing, "field 'createTvGongdanleixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing' and method 'onViewClicked'");
    target.createLlGongdanleixing = Utils.castView(view, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing'", LinearLayout.class);
    gongdanleixingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvZiyuan = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuan, "field 'createTvZiyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuan, "field 'createLlZiyuan' and method 'onViewClicked'");
    target.createLlZiyuan = Utils.castView(view, R.id.create_ll_ziyuan, "field 'createLlZiyuan'", LinearLayout.class);
    ziyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvFuzeren = Utils.findRequiredViewAsType(source, R.id.create_tv_fuzeren, "field 'createTvFuzeren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_fuzeren, "field 'createLlFuzeren' and method 'onViewClicked'");
    target.createLlFuzeren = Utils.castView(view, R.id.create_ll_fuzeren, "field 'createLlFuzeren'", LinearLayout.class);
    fuzerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvChaoshijibie = Utils.findRequiredViewAsType(source, R.id.create_tv_chaoshijibie, "field 'createTvChaoshijibie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie' and method 'onViewClicked'");
    target.createLlChaoshijibie = Utils.castView(view, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie'", LinearLayout.class);
    chaoshijibieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two EditText fields get no listener, so this class keeps no second reference to them.
    target.etWentimiaoshu = Utils.findRequiredViewAsType(source, R.id.et_wentimiaoshu, "field 'etWentimiaoshu'", EditText.class);
    target.etWeizhi = Utils.findRequiredViewAsType(source, R.id.et_weizhi, "field 'etWeizhi'", EditText.class);
    // create_tv_tijiao is a TextView that takes its own clicks; there is no separate row view for
    // it.
    view = Utils.findRequiredView(source, R.id.create_tv_tijiao, "field 'createTvTijiao' and method 'onViewClicked'");
    target.createTvTijiao = Utils.castView(view, R.id.create_tv_tijiao, "field 'createTvTijiao'", TextView.class);
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same applies to create_tv_dikuai: the field and the clickable view are one object.
    view = Utils.findRequiredView(source, R.id.create_tv_dikuai, "field 'createTvDikuai' and method 'onViewClicked'");
    target.createTvDikuai = Utils.castView(view, R.id.create_tv_dikuai, "field 'createTvDikuai'", TextView.class);
    dikuaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvZiyuantype = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuantype, "field 'createTvZiyuantype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype' and method 'onViewClicked'");
    target.createLlZiyuantype = Utils.castView(view, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype'", LinearLayout.class);
    ziyuantypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The RecyclerView is only found and cast here; this class sets no adapter or layout manager
    // on it.
    target.rvImglist = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rvImglist'", RecyclerView.class);
    target.createTvGongdanleixing2 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing2, "field 'createTvGongdanleixing2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2' and method 'onViewClicked'");
    target.createLlGongdanleixing2 = Utils.castView(view, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2'", LinearLayout.class);
    gongdanleixing2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.createTvGongdanleixing3 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing3, "field 'createTvGongdanleixing3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3' and method 'onViewClicked'");
    target.createLlGongdanleixing3 = Utils.castView(view, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3'", LinearLayout.class);
    gongdanleixing3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // gdlxTv is a field-only binding, with no paired row and no listener.
    target.gdlxTv = Utils.findRequiredViewAsType(source, R.id.gdlx_tv, "field 'gdlxTv'", TextView.class);
    target.createTvYgdh = Utils.findRequiredViewAsType(source, R.id.create_tv_ygdh, "field 'createTvYgdh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ygdh, "field 'createLlYgdh' and method 'onViewClicked'");
    target.createLlYgdh = Utils.castView(view, R.id.create_ll_ygdh, "field 'createLlYgdh'", LinearLayout.class);
    ygdhClickView = view;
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
    // Copies target locally and nulls the field first, so a repeated unbind throws
    // IllegalStateException instead of running again.
    CreateSendOrderActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-four view fields on the activity, so code that touches them after unbind
    // gets a NullPointerException.
    target.createTvTiaoxian = null;
    target.createLlTiaoxian = null;
    target.createTvGongdanleixing = null;
    target.createLlGongdanleixing = null;
    target.createTvZiyuan = null;
    target.createLlZiyuan = null;
    target.createTvFuzeren = null;
    target.createLlFuzeren = null;
    target.createTvChaoshijibie = null;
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
    target.createLlYgdh = null;

    // Listeners are removed through the saved views because the activity fields were nulled above.
    // Each anonymous listener captures the activity, so leaving one in place would keep the
    // activity reachable from a surviving view.
    tiaoxianClickView.setOnClickListener(null);
    tiaoxianClickView = null;
    gongdanleixingClickView.setOnClickListener(null);
    gongdanleixingClickView = null;
    ziyuanClickView.setOnClickListener(null);
    ziyuanClickView = null;
    fuzerenClickView.setOnClickListener(null);
    fuzerenClickView = null;
    chaoshijibieClickView.setOnClickListener(null);
    chaoshijibieClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
    dikuaiClickView.setOnClickListener(null);
    dikuaiClickView = null;
    ziyuantypeClickView.setOnClickListener(null);
    ziyuantypeClickView = null;
    gongdanleixing2ClickView.setOnClickListener(null);
    gongdanleixing2ClickView = null;
    gongdanleixing3ClickView.setOnClickListener(null);
    gongdanleixing3ClickView = null;
    // After the last saved view is cleared, this binding holds no views and no activity.
    ygdhClickView.setOnClickListener(null);
    ygdhClickView = null;
  }
}
