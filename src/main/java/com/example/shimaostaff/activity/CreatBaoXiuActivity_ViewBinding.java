/*
 * Looks up the views of one activity screen by resource id, stores them into that activity's
 * fields, and sends clicks on eleven of them to the activity's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass, so it must run on the UI thread
 * after the layout is in place. unbind reverses it: it nulls the activity's view fields and
 * removes every listener. It may be called only once.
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

public class CreatBaoXiuActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; null means unbind has already run, which is how a second
   * unbind is detected.
   */
  private CreatBaoXiuActivity target;

  /**
   * Views that got click listeners, kept only so unbind can remove those listeners; ivBackView has
   * no matching field on the activity.
   */
  private View repairTvDivideView; private View repairLlHouseView; private View repairLlWayView; private View repairLlTypeView; private View repairLlType2View; private View repairLlType3View; private View repairLlAreaView; private View repairLlEvaluateView; private View repairLlTimeView; private View repairTvSubmitView; private View ivBackView;

  @UiThread
  public CreatBaoXiuActivity_ViewBinding(CreatBaoXiuActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatBaoXiuActivity_ViewBinding(CreatBaoXiuActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when no view with this id exists in
    // source.
    view = Utils.findRequiredView(source, R.id.repair_tv_divide, "field 'repairTvDivide' and method 'onViewClicked'");
    // castView fails if the view found under this id is not a TextView, so a layout change of
    // widget type breaks binding here rather than later.
    target.repairTvDivide = Utils.castView(view, R.id.repair_tv_divide, "field 'repairTvDivide'", TextView.class);
    repairTvDivideView = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // finished, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so the activity must tell
        // sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no local reference.
    target.repairTvPhone = Utils.findRequiredViewAsType(source, R.id.repair_tv_phone, "field 'repairTvPhone'", EditText.class);
    target.repairTvName = Utils.findRequiredViewAsType(source, R.id.repair_tv_name, "field 'repairTvName'", EditText.class);
    target.repairTvHouse = Utils.findRequiredViewAsType(source, R.id.repair_tv_house, "field 'repairTvHouse'", TextView.class);
    // Clickable views are bound in two steps so the uncast View can be stored for unbind and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.repair_ll_house, "field 'repairLlHouse' and method 'onViewClicked'");
    target.repairLlHouse = Utils.castView(view, R.id.repair_ll_house, "field 'repairLlHouse'", LinearLayout.class);
    repairLlHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTvWay = Utils.findRequiredViewAsType(source, R.id.repair_tv_way, "field 'repairTvWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_ll_way, "field 'repairLlWay' and method 'onViewClicked'");
    target.repairLlWay = Utils.castView(view, R.id.repair_ll_way, "field 'repairLlWay'", LinearLayout.class);
    repairLlWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTvType = Utils.findRequiredViewAsType(source, R.id.repair_tv_type, "field 'repairTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_ll_type, "field 'repairLlType' and method 'onViewClicked'");
    target.repairLlType = Utils.castView(view, R.id.repair_ll_type, "field 'repairLlType'", LinearLayout.class);
    repairLlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTvType2 = Utils.findRequiredViewAsType(source, R.id.repair_tv_type2, "field 'repairTvType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_ll_type2, "field 'repairLlType2' and method 'onViewClicked'");
    target.repairLlType2 = Utils.castView(view, R.id.repair_ll_type2, "field 'repairLlType2'", LinearLayout.class);
    repairLlType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTvType3 = Utils.findRequiredViewAsType(source, R.id.repair_tv_type3, "field 'repairTvType3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_ll_type3, "field 'repairLlType3' and method 'onViewClicked'");
    target.repairLlType3 = Utils.castView(view, R.id.repair_ll_type3, "field 'repairLlType3'", LinearLayout.class);
    repairLlType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTvArea = Utils.findRequiredViewAsType(source, R.id.repair_tv_area, "field 'repairTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_ll_area, "field 'repairLlArea' and method 'onViewClicked'");
    target.repairLlArea = Utils.castView(view, R.id.repair_ll_area, "field 'repairLlArea'", LinearLayout.class);
    repairLlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTvEvaluate = Utils.findRequiredViewAsType(source, R.id.repair_tv_evaluate, "field 'repairTvEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_ll_evaluate, "field 'repairLlEvaluate' and method 'onViewClicked'");
    target.repairLlEvaluate = Utils.castView(view, R.id.repair_ll_evaluate, "field 'repairLlEvaluate'", LinearLayout.class);
    repairLlEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairTvTime = Utils.findRequiredViewAsType(source, R.id.repair_tv_time, "field 'repairTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_ll_time, "field 'repairLlTime' and method 'onViewClicked'");
    target.repairLlTime = Utils.castView(view, R.id.repair_ll_time, "field 'repairLlTime'", LinearLayout.class);
    repairLlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repairEtContent = Utils.findRequiredViewAsType(source, R.id.repair_et_content, "field 'repairEtContent'", EditText.class);
    // The image list is bound as a RecyclerView; its adapter and layout manager are left for the
    // activity to set.
    target.repairRvImglist = Utils.findRequiredViewAsType(source, R.id.repair_rv_imglist, "field 'repairRvImglist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.repair_tv_submit, "field 'repairTvSubmit' and method 'onViewClicked'");
    target.repairTvSubmit = Utils.castView(view, R.id.repair_tv_submit, "field 'repairTvSubmit'", TextView.class);
    repairTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound for its click only; nothing is assigned to the activity, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the others, this listener captures the constructor's target parameter, which keeps
        // the activity reachable from the view until unbind removes it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method still has the
    // activity to work on.
    CreatBaoXiuActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the guard field is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the instance counts as unbound even if a later step
    // fails.
    this.target = null;

    // After this point the activity's view fields are null, and any activity code that touches
    // them after unbind gets a NullPointerException.
    target.repairTvDivide = null;
    target.repairTvPhone = null;
    target.repairTvName = null;
    target.repairTvHouse = null;
    target.repairLlHouse = null;
    target.repairTvWay = null;
    target.repairLlWay = null;
    target.repairTvType = null;
    target.repairLlType = null;
    target.repairTvType2 = null;
    target.repairLlType2 = null;
    target.repairTvType3 = null;
    target.repairLlType3 = null;
    target.repairTvArea = null;
    target.repairLlArea = null;
    target.repairTvEvaluate = null;
    target.repairLlEvaluate = null;
    target.repairTvTime = null;
    target.repairLlTime = null;
    target.repairEtContent = null;
    target.repairRvImglist = null;
    target.repairTvSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the activity. Without this,
    // views that outlive the activity would keep it in memory.
    repairTvDivideView.setOnClickListener(null);
    repairTvDivideView = null;
    repairLlHouseView.setOnClickListener(null);
    repairLlHouseView = null;
    repairLlWayView.setOnClickListener(null);
    repairLlWayView = null;
    repairLlTypeView.setOnClickListener(null);
    repairLlTypeView = null;
    repairLlType2View.setOnClickListener(null);
    repairLlType2View = null;
    repairLlType3View.setOnClickListener(null);
    repairLlType3View = null;
    repairLlAreaView.setOnClickListener(null);
    repairLlAreaView = null;
    repairLlEvaluateView.setOnClickListener(null);
    repairLlEvaluateView = null;
    repairLlTimeView.setOnClickListener(null);
    repairLlTimeView = null;
    repairTvSubmitView.setOnClickListener(null);
    repairTvSubmitView = null;
    // The back view is handled here like the rest even though the activity has no field for it,
    // since its listener was still set.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
