/*
 * Connects CenterStoreApplyActivity to its layout. The constructor looks each view up by id under
 * a root view, writes it into the activity's fields, and gives each tappable view a debouncing
 * listener that calls the activity's onClick with the tapped view. The private View fields keep
 * those tappable views so that unbind can later detach their listeners. The binding must be built
 * after the activity's content view is set and before its fields are read, and unbind may run only
 * once; after it, every bound field of the activity is null.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;

/**
 * Binds the apply screen's form views and the nine click targets that forward to onClick; the
 * layout is the one the resubmit screen uses.
 */
public class CenterStoreApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and a null here is how a second unbind
   * is recognised.
   */
  private CenterStoreApplyActivity target;

  /**
   * Each of these View fields holds one click target only so unbind can take its listener off; the
   * seven targets bound for clicks alone have no field in the activity, so these are the only
   * references to them.
   */
  private View tvSaveView;

  private View centerHouseCtcxLlView;

  private View centerHouseCkView;

  private View centerHouseWlSelectView;

  private View centerHouseZytxLlView;

  private View centerHouseCgytLlView;

  private View centerHouseYwlxLlView;

  private View centerHouseZjlyLlView;

  private View tvSubmitView;

  @UiThread
  public CenterStoreApplyActivity_ViewBinding(CenterStoreApplyActivity target) {
    // Uses the window's decor view as the search root, so setContentView has to have run first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterStoreApplyActivity_ViewBinding(final CenterStoreApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another class; the quoted text names the field in that message.
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.center_house_ck_tv = Utils.findRequiredViewAsType(source, R.id.center_house_ck_tv, "field 'center_house_ck_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // kept for unbind and given its listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable it posts after the previous click on any debounced view, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onClick, so the activity tells the nine targets
        // apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_house_ctcx_ll, "field 'center_house_ctcx_ll' and method 'onClick'");
    target.center_house_ctcx_ll = Utils.castView(view, R.id.center_house_ctcx_ll, "field 'center_house_ctcx_ll'", LinearLayout.class);
    centerHouseCtcxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.center_house_ctcx = Utils.findRequiredViewAsType(source, R.id.center_house_ctcx, "field 'center_house_ctcx'", TextView.class);
    target.center_house_gs = Utils.findRequiredViewAsType(source, R.id.center_house_gs, "field 'center_house_gs'", TextView.class);
    target.center_house_zytx = Utils.findRequiredViewAsType(source, R.id.center_house_zytx, "field 'center_house_zytx'", TextView.class);
    target.center_house_zjly = Utils.findRequiredViewAsType(source, R.id.center_house_zjly, "field 'center_house_zjly'", TextView.class);
    target.center_house_cgyt = Utils.findRequiredViewAsType(source, R.id.center_house_cgyt, "field 'center_house_cgyt'", TextView.class);
    target.center_house_ywlx = Utils.findRequiredViewAsType(source, R.id.center_house_ywlx, "field 'center_house_ywlx'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.wl_list = Utils.findRequiredViewAsType(source, R.id.wl_list, "field 'wl_list'", TextView.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.inputComment, "field 'inputComment'", EditText.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    // Bound for the click alone: the activity has no field for center_house_ck, so only
    // centerHouseCkView refers to it.
    view = Utils.findRequiredView(source, R.id.center_house_ck, "method 'onClick'");
    centerHouseCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_house_wl_select, "method 'onClick'");
    centerHouseWlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_house_zytx_ll, "method 'onClick'");
    centerHouseZytxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_house_cgyt_ll, "method 'onClick'");
    centerHouseCgytLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_house_ywlx_ll, "method 'onClick'");
    centerHouseYwlxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_house_zjly_ll, "method 'onClick'");
    centerHouseZjlyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
    CenterStoreApplyActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets their views be collected with the layout even while the
    // activity object lives on.
    target.backParent = null;
    target.headerTitle = null;
    target.ivAction = null;
    target.center_house_ck_tv = null;
    target.mRecyclerView = null;
    target.tv_save = null;
    target.center_house_ctcx_ll = null;
    target.center_house_ctcx = null;
    target.center_house_gs = null;
    target.center_house_zytx = null;
    target.center_house_zjly = null;
    target.center_house_cgyt = null;
    target.center_house_ywlx = null;
    target.user_name = null;
    target.wl_list = null;
    target.inputComment = null;
    target.all_num = null;

    // Each anonymous listener captures target, so detaching it keeps the views from holding the
    // activity after unbind; the View references are then dropped too.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    centerHouseCtcxLlView.setOnClickListener(null);
    centerHouseCtcxLlView = null;
    centerHouseCkView.setOnClickListener(null);
    centerHouseCkView = null;
    centerHouseWlSelectView.setOnClickListener(null);
    centerHouseWlSelectView = null;
    centerHouseZytxLlView.setOnClickListener(null);
    centerHouseZytxLlView = null;
    centerHouseCgytLlView.setOnClickListener(null);
    centerHouseCgytLlView = null;
    centerHouseYwlxLlView.setOnClickListener(null);
    centerHouseYwlxLlView = null;
    centerHouseZjlyLlView.setOnClickListener(null);
    centerHouseZjlyLlView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
