/*
 * Connects HealthSubmitActivity to its layout. It assigns the four view fields and routes clicks
 * on the report button and the back icon to onViewClicked through debouncing listeners. unbind
 * reverses all of this and can run only once.
 */
package com.example.shimaostaff.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class HealthSubmitActivity_ViewBinding implements Unbinder {
  private HealthSubmitActivity target;

  private View tvBtnReportView;

  private View ivBackView;

  @UiThread
  public HealthSubmitActivity_ViewBinding(HealthSubmitActivity target) {
    // With no view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthSubmitActivity_ViewBinding(final HealthSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // One lookup serves both the field and the click listener, and the view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_report, "field 'tvBtnReport' and method 'onViewClicked'");
    target.tvBtnReport = Utils.castView(view, R.id.tv_btn_report, "field 'tvBtnReport'", TextView.class);
    tvBtnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHealthStatus = Utils.findRequiredViewAsType(source, R.id.tv_health_status, "field 'tvHealthStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    HealthSubmitActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvName = null;
    target.tvBtnReport = null;
    target.tvHealthStatus = null;

    tvBtnReportView.setOnClickListener(null);
    tvBtnReportView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
