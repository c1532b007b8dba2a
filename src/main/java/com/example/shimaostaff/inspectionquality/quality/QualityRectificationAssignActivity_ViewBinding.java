/*
 * ButterKnife binding for the assign screen. The constructor looks up each annotated view in the
 * given root, stores it in the activity's fields, and attaches a debouncing click listener to the
 * four clickable ids, which forwards to the activity's onClick. unbind nulls those fields and
 * detaches the listeners, and it may run only once for each binding.
 */
package com.example.shimaostaff.inspectionquality.quality;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

/**
 * Keeps the four clicked views so that unbind can remove their listeners; target also serves as
 * the flag that shows whether unbind has already run.
 */
public class QualityRectificationAssignActivity_ViewBinding implements Unbinder {
  private QualityRectificationAssignActivity target;

  private View viewBack;

  private View viewTvAction1;

  private View viewPersonLl;

  private View viewWanchengPingfen;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public QualityRectificationAssignActivity_ViewBinding(QualityRectificationAssignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityRectificationAssignActivity_ViewBinding(final QualityRectificationAssignActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another one, so quick
    // repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_selector, "field 'recyclerView'", RecyclerView.class);
    target.approve_status = Utils.findRequiredViewAsType(source, R.id.approve_status, "field 'approve_status'", TextView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.year_code = Utils.findRequiredViewAsType(source, R.id.year_code, "field 'year_code'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.deduction_description = Utils.findRequiredViewAsType(source, R.id.deduction_description, "field 'deduction_description'", TextView.class);
    target.person_tv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'person_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onClick'");
    target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
    viewTvAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bill_num = Utils.findRequiredViewAsType(source, R.id.bill_num, "field 'bill_num'", TextView.class);
    // person_ll and wancheng_pingfen have no field in the activity; their views are kept here only
    // so the listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.person_ll, "method 'onClick'");
    viewPersonLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wancheng_pingfen, "method 'onClick'");
    viewWanchengPingfen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityRectificationAssignActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.approve_status = null;
    target.project_name = null;
    target.year_code = null;
    target.create_time = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.deduction_description = null;
    target.person_tv = null;
    target.tv_action1 = null;
    target.bill_num = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvAction1.setOnClickListener(null);
    viewTvAction1 = null;
    viewPersonLl.setOnClickListener(null);
    viewPersonLl = null;
    viewWanchengPingfen.setOnClickListener(null);
    viewWanchengPingfen = null;
  }
}
