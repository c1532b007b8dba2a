/*
 * Binds the views of CreateTouSuActivity's layout to the activity's fields and sends clicks on
 * seven of those views to the activity's one onViewClicked method. The constructor looks up each
 * view by id in a fixed order and stores it on the target. For each click target it also keeps the
 * raw view in a private field. unbind reverses this: it nulls the activity's view fields, detaches
 * every listener and clears the stored views. unbind may run only once per binding, because a
 * second call finds no target and throws.
 */
package com.example.shimaostaff.creattousu;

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

public class CreateTouSuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared, which is how a repeated unbind is detected.
   */
  private CreateTouSuActivity target;

  /**
   * The seven click targets are kept here so unbind can remove their listeners. This includes
   * iv_back and ts_ll_house, which have no field on the activity.
   */
  private View tsLlFangshiView;

  private View tsLlTypeView;

  private View tsLlNatureView;

  private View createTvTijiaoView;

  private View createTvDikuaiView;

  private View ivBackView;

  private View tsLlHouseView;

  @UiThread
  public CreateTouSuActivity_ViewBinding(CreateTouSuActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTouSuActivity_ViewBinding(final CreateTouSuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.createEtPhone = Utils.findRequiredViewAsType(source, R.id.create_et_phone, "field 'createEtPhone'", EditText.class);
    target.createEtName = Utils.findRequiredViewAsType(source, R.id.create_et_name, "field 'createEtName'", EditText.class);
    target.tsLlChulizhong = Utils.findRequiredViewAsType(source, R.id.ts_ll_chulizhong, "field 'tsLlChulizhong'", LinearLayout.class);
    target.tsRvChulizhong = Utils.findRequiredViewAsType(source, R.id.ts_rv_chulizhong, "field 'tsRvChulizhong'", RecyclerView.class);
    target.tsTvFangshi = Utils.findRequiredViewAsType(source, R.id.ts_tv_fangshi, "field 'tsTvFangshi'", TextView.class);
    // Found as a plain View first and then cast, because the same view is both stored in a typed
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.ts_ll_fangshi, "field 'tsLlFangshi' and method 'onViewClicked'");
    target.tsLlFangshi = Utils.castView(view, R.id.ts_ll_fangshi, "field 'tsLlFangshi'", LinearLayout.class);
    tsLlFangshiView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks. All seven targets call the
    // same onViewClicked, so the activity must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tsTvType = Utils.findRequiredViewAsType(source, R.id.ts_tv_type, "field 'tsTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ts_ll_type, "field 'tsLlType' and method 'onViewClicked'");
    target.tsLlType = Utils.castView(view, R.id.ts_ll_type, "field 'tsLlType'", LinearLayout.class);
    tsLlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tsTvNature = Utils.findRequiredViewAsType(source, R.id.ts_tv_nature, "field 'tsTvNature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ts_ll_nature, "field 'tsLlNature' and method 'onViewClicked'");
    target.tsLlNature = Utils.castView(view, R.id.ts_ll_nature, "field 'tsLlNature'", LinearLayout.class);
    tsLlNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etTousuneirong = Utils.findRequiredViewAsType(source, R.id.et_tousuneirong, "field 'etTousuneirong'", EditText.class);
    target.rvImglist = Utils.findRequiredViewAsType(source, R.id.rv_imglist, "field 'rvImglist'", RecyclerView.class);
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
    target.tsTvHouse = Utils.findRequiredViewAsType(source, R.id.ts_tv_house, "field 'tsTvHouse'", TextView.class);
    // Bound for the click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Also bound only for its click, while the text view inside it was bound to tsTvHouse above.
    view = Utils.findRequiredView(source, R.id.ts_ll_house, "method 'onViewClicked'");
    tsLlHouseView = view;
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
    // A local copy lets this.target be cleared first while the old activity's fields are still
    // nulled below.
    CreateTouSuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the layout's views once bindings are
    // released.
    target.createEtPhone = null;
    target.createEtName = null;
    target.tsLlChulizhong = null;
    target.tsRvChulizhong = null;
    target.tsTvFangshi = null;
    target.tsLlFangshi = null;
    target.tsTvType = null;
    target.tsLlType = null;
    target.tsTvNature = null;
    target.tsLlNature = null;
    target.etTousuneirong = null;
    target.rvImglist = null;
    target.createTvTijiao = null;
    target.createTvDikuai = null;
    target.tsTvHouse = null;

    // Listeners are removed before the stored views are dropped, so a late click can no longer
    // reach onViewClicked on the unbound activity.
    tsLlFangshiView.setOnClickListener(null);
    tsLlFangshiView = null;
    tsLlTypeView.setOnClickListener(null);
    tsLlTypeView = null;
    tsLlNatureView.setOnClickListener(null);
    tsLlNatureView = null;
    createTvTijiaoView.setOnClickListener(null);
    createTvTijiaoView = null;
    createTvDikuaiView.setOnClickListener(null);
    createTvDikuaiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tsLlHouseView.setOnClickListener(null);
    tsLlHouseView = null;
  }
}
