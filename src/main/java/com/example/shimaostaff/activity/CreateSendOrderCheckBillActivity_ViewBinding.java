/*
 * Binds CreateSendOrderCheckBillActivity to its inflated layout. The constructor resolves each
 * required id and writes the view into the matching activity field. It also registers a debouncing
 * click listener on every clickable row and text view and on the back icon, each routing the click
 * to onViewClicked(View). It covers the same ids as CreateSendOrderActivity_ViewBinding plus
 * create_tv_ygdh and the clickable create_ll_ygdh row. The binding keeps its own copy of each
 * clickable view so unbind can remove those listeners after nulling the activity fields; unbind
 * may run only once per binding.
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

public class CreateSendOrderCheckBillActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, or null once unbind has run; the null check in unbind relies on this.
   */
  private CreateSendOrderCheckBillActivity target;

  /**
   * Private references to the clickable views, needed only to remove their listeners in unbind;
   * none of these are the activity's fields.
   */
  private View createLlTiaoxianView;

  private View createLlGongdanleixingView;

  private View createLlZiyuanView;

  private View createLlFuzerenView;

  private View createLlChaoshijibieView;

  private View createTvTijiaoView;

  private View createTvDikuaiView;

  private View createLlZiyuantypeView;

  private View createLlGongdanleixing2View;

  private View createLlGongdanleixing3View;

  /**
   * The extra clickable row, for the create_ll_ygdh id, not present in the other create-order
   * binding.
   */
  private View createLlYgdhView;

  /**
   * The back icon is clickable but has no activity field, so only this binding references it.
   */
  private View ivBackView;

  /**
   * Searches from the window's decor view, which requires the activity's layout to be inflated
   * before this constructor runs.
   */
  @UiThread
  public CreateSendOrderCheckBillActivity_ViewBinding(CreateSendOrderCheckBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target parameter is captured by every anonymous listener below. Each Utils call
   * throws an IllegalStateException with the quoted description when the id is absent or the view
   * has the wrong type. A layout change that drops an id therefore surfaces here at bind time.
   */
  @UiThread
  public CreateSendOrderCheckBillActivity_ViewBinding(final CreateSendOrderCheckBillActivity target,
      View source) {
    this.target = target;

    // Temporary holder for each clickable view between lookup, the typed cast for the activity
    // field and storage for unbind.
    View view;
    target.createTvTiaoxian = Utils.findRequiredViewAsType(source, R.id.create_tv_tiaoxian, "field 'createTvTiaoxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_tiaoxian, "field 'createLlTiaoxian' and method 'onViewClicked'");
    target.createLlTiaoxian = Utils.castView(view, R.id.create_ll_tiaoxian, "field 'createLlTiaoxian'", LinearLayout.class);
    createLlTiaoxianView = view;
    // Clicks arriving while a previous click is still being debounced are ignored, so rapid taps
    // reach onViewClicked once. The same handler serves every clickable view here and receives the
    // clicked view v, so it must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTvGongdanleixing = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing, "field 'createTvGongdanleixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing' and method 'onViewClicked'");
    target.createLlGongdanleixing = Utils.castView(view, R.id.create_ll_gongdanleixing, "field 'createLlGongdanleixing'", LinearLayout.class);
    createLlGongdanleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTvZiyuan = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuan, "field 'createTvZiyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuan, "field 'createLlZiyuan' and method 'onViewClicked'");
    target.createLlZiyuan = Utils.castView(view, R.id.create_ll_ziyuan, "field 'createLlZiyuan'", LinearLayout.class);
    createLlZiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTvFuzeren = Utils.findRequiredViewAsType(source, R.id.create_tv_fuzeren, "field 'createTvFuzeren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_fuzeren, "field 'createLlFuzeren' and method 'onViewClicked'");
    target.createLlFuzeren = Utils.castView(view, R.id.create_ll_fuzeren, "field 'createLlFuzeren'", LinearLayout.class);
    createLlFuzerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTvChaoshijibie = Utils.findRequiredViewAsType(source, R.id.create_tv_chaoshijibie, "field 'createTvChaoshijibie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie' and method 'onViewClicked'");
    target.createLlChaoshijibie = Utils.castView(view, R.id.create_ll_chaoshijibie, "field 'createLlChaoshijibie'", LinearLayout.class);
    createLlChaoshijibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditText fields receive no listener, so they appear in unbind only as activity fields to
    // null.
    target.etWentimiaoshu = Utils.findRequiredViewAsType(source, R.id.et_wentimiaoshu, "field 'etWentimiaoshu'", EditText.class);
    target.etWeizhi = Utils.findRequiredViewAsType(source, R.id.et_weizhi, "field 'etWeizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_tv_tijiao, "field 'createTvTijiao' and method 'onViewClicked'");
    target.createTvTijiao = Utils.castView(view, R.id.create_tv_tijiao, "field 'createTvTijiao'", TextView.class);
    createTvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // createTvDikuai is both the stored field and the click source, with no LinearLayout row
    // around it.
    view = Utils.findRequiredView(source, R.id.create_tv_dikuai, "field 'createTvDikuai' and method 'onViewClicked'");
    target.createTvDikuai = Utils.castView(view, R.id.create_tv_dikuai, "field 'createTvDikuai'", TextView.class);
    createTvDikuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTvZiyuantype = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuantype, "field 'createTvZiyuantype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype' and method 'onViewClicked'");
    target.createLlZiyuantype = Utils.castView(view, R.id.create_ll_ziyuantype, "field 'createLlZiyuantype'", LinearLayout.class);
    createLlZiyuantypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvImglist and the text fields in this stretch are plain assignments without listeners.
    target.rvImglist = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rvImglist'", RecyclerView.class);
    target.createTvGongdanleixing2 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing2, "field 'createTvGongdanleixing2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2' and method 'onViewClicked'");
    target.createLlGongdanleixing2 = Utils.castView(view, R.id.create_ll_gongdanleixing2, "field 'createLlGongdanleixing2'", LinearLayout.class);
    createLlGongdanleixing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.createTvGongdanleixing3 = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing3, "field 'createTvGongdanleixing3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3' and method 'onViewClicked'");
    target.createLlGongdanleixing3 = Utils.castView(view, R.id.create_ll_gongdanleixing3, "field 'createLlGongdanleixing3'", LinearLayout.class);
    createLlGongdanleixing3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gdlxTv = Utils.findRequiredViewAsType(source, R.id.gdlx_tv, "field 'gdlxTv'", TextView.class);
    // createTvYgdh is a plain text field; clicks are taken by its row createLlYgdh, bound next.
    target.createTvYgdh = Utils.findRequiredViewAsType(source, R.id.create_tv_ygdh, "field 'createTvYgdh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_ll_ygdh, "field 'createLlYgdh' and method 'onViewClicked'");
    target.createLlYgdh = Utils.castView(view, R.id.create_ll_ygdh, "field 'createLlYgdh'", LinearLayout.class);
    createLlYgdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the method is named in the description, since the back icon fills no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSendOrderCheckBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so a repeated unbind fails at the check instead of
    // re-running it.
    this.target = null;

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
    // The two fields for the ygdh row are cleared as well; adding another bound field needs a
    // matching line here.
    target.createTvYgdh = null;
    target.createLlYgdh = null;

    // Each listener is removed before the reference is dropped; a clickable view added in the
    // constructor needs a matching pair here too.
    createLlTiaoxianView.setOnClickListener(null);
    createLlTiaoxianView = null;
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
    createLlYgdhView.setOnClickListener(null);
    createLlYgdhView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
