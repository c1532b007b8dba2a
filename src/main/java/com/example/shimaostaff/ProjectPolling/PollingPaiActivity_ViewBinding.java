/*
 * Connects PollingPaiActivity's fields to views under a root view and routes eleven clickable
 * views to its onViewClicked, then reverses all of it on unbind. The one-argument constructor uses
 * the window's decor view as the root, so it has to run after setContentView. Each clickable view
 * gets its own field only so unbind can remove its listener. create_tv_dikuai is the only
 * clickable view that is also a field on the activity.
 */
package com.example.shimaostaff.ProjectPolling;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.view.ImageListView;

public class PollingPaiActivity_ViewBinding implements Unbinder {
  private PollingPaiActivity target;

  /**
   * The same view as target.tvDikuai, kept so unbind can still detach its listener after that
   * field is cleared.
   */
  private View dikuaiClickView;

  private View ziyuantypeClickView;

  private View tiaoxianClickView;

  private View gongdanleixingClickView;

  private View gongdanleixing2ClickView;

  private View gongdanleixing3ClickView;

  private View ziyuanClickView;

  private View fuzerenClickView;

  private View chaoshijibieClickView;

  private View tijiaoClickView;

  private View ygdhClickView;

  @UiThread
  public PollingPaiActivity_ViewBinding(PollingPaiActivity target) {
    // Uses the decor view as the root, so setContentView must have run first; otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollingPaiActivity_ViewBinding(PollingPaiActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the click listener, so the error message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.create_tv_dikuai, "field 'tvDikuai' and method 'onViewClicked'");
    target.tvDikuai = Utils.castView(view, R.id.create_tv_dikuai, "field 'tvDikuai'", TextView.class);
    dikuaiClickView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, even on a
    // different view, so rapid taps across two rows run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of the wrong type makes these lookups throw, with the field named in
    // the message.
    target.tvTiaoXian = Utils.findRequiredViewAsType(source, R.id.create_tv_tiaoxian, "field 'tvTiaoXian'", TextView.class);
    target.tvGongdanType = Utils.findRequiredViewAsType(source, R.id.create_tv_gongdanleixing, "field 'tvGongdanType'", TextView.class);
    target.tvResourceType = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuantype, "field 'tvResourceType'", TextView.class);
    target.tvResourceName = Utils.findRequiredViewAsType(source, R.id.create_tv_ziyuan, "field 'tvResourceName'", TextView.class);
    target.tvResourcePos = Utils.findRequiredViewAsType(source, R.id.et_weizhi, "field 'tvResourcePos'", TextView.class);
    target.tvProcessPerson = Utils.findRequiredViewAsType(source, R.id.create_tv_fuzeren, "field 'tvProcessPerson'", TextView.class);
    target.tvTimeoutLevel = Utils.findRequiredViewAsType(source, R.id.create_tv_chaoshijibie, "field 'tvTimeoutLevel'", TextView.class);
    target.etProcessNote = Utils.findRequiredViewAsType(source, R.id.et_wentimiaoshu, "field 'etProcessNote'", EditText.class);
    target.imagesPics = Utils.findRequiredViewAsType(source, R.id.imgs_detail_piclist, "field 'imagesPics'", ImageListView.class);
    // The rows from here on are bound only for clicks; their ids match the case labels in the
    // activity's onViewClicked.
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuantype, "method 'onViewClicked'");
    ziyuantypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_tiaoxian, "method 'onViewClicked'");
    tiaoxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing, "method 'onViewClicked'");
    gongdanleixingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing2, "method 'onViewClicked'");
    gongdanleixing2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_gongdanleixing3, "method 'onViewClicked'");
    gongdanleixing3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_ziyuan, "method 'onViewClicked'");
    ziyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on this row open the person chooser, whose result returns under request code 12.
    view = Utils.findRequiredView(source, R.id.create_ll_fuzeren, "method 'onViewClicked'");
    fuzerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_chaoshijibie, "method 'onViewClicked'");
    chaoshijibieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view; its clicks reach the create_tv_tijiao case.
    view = Utils.findRequiredView(source, R.id.create_tv_tijiao, "method 'onViewClicked'");
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_ll_ygdh, "method 'onViewClicked'");
    ygdhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingPaiActivity target = this.target;
    // unbind may run only once; a second call throws rather than touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.tvDikuai = null;
    target.tvTiaoXian = null;
    target.tvGongdanType = null;
    target.tvResourceType = null;
    target.tvResourceName = null;
    target.tvResourcePos = null;
    target.tvProcessPerson = null;
    target.tvTimeoutLevel = null;
    target.etProcessNote = null;
    target.imagesPics = null;

    // Removing each listener stops the views from calling into the activity after unbind, and
    // nulling the field releases the view.
    dikuaiClickView.setOnClickListener(null);
    dikuaiClickView = null;
    ziyuantypeClickView.setOnClickListener(null);
    ziyuantypeClickView = null;
    tiaoxianClickView.setOnClickListener(null);
    tiaoxianClickView = null;
    gongdanleixingClickView.setOnClickListener(null);
    gongdanleixingClickView = null;
    gongdanleixing2ClickView.setOnClickListener(null);
    gongdanleixing2ClickView = null;
    gongdanleixing3ClickView.setOnClickListener(null);
    gongdanleixing3ClickView = null;
    ziyuanClickView.setOnClickListener(null);
    ziyuanClickView = null;
    fuzerenClickView.setOnClickListener(null);
    fuzerenClickView = null;
    chaoshijibieClickView.setOnClickListener(null);
    chaoshijibieClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
    ygdhClickView.setOnClickListener(null);
    ygdhClickView = null;
  }
}
