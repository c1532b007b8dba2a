/*
 * Connects DuoJingDetailActivity's annotated fields to views in its layout and routes the back
 * icon's clicks to onViewClicked. ButterKnife.bind(this) in the activity creates an instance; the
 * constructor looks up each id under the given root, casts the view and stores it in the activity
 * field, and unbind later clears those fields and the click listener. The instance holds the
 * activity and the back view until unbind runs, and unbind may be called only once.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.view.View;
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

import com.example.shimaostaff.R;

public class DuoJingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private DuoJingDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back icon.
   */
  private View view7f0a013b;

  @UiThread
  public DuoJingDetailActivity_ViewBinding(DuoJingDetailActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuoJingDetailActivity_ViewBinding(final DuoJingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once and serves both the field and the click handler; a missing
    // id fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a013b = view;
    // The debouncing listener ignores clicks that come in again before the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup fails if the id is absent or the view is not of the given class,
    // rather than leaving the field null.
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", LinearLayout.class);
    target.equipmentCode = Utils.findRequiredViewAsType(source, R.id.equipment_code, "field 'equipmentCode'", TextView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.equipmentName = Utils.findRequiredViewAsType(source, R.id.equipment_name, "field 'equipmentName'", TextView.class);
    target.startTimeLl = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
    target.equipmentLevel = Utils.findRequiredViewAsType(source, R.id.equipment_level, "field 'equipmentLevel'", TextView.class);
    target.questionLl = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.equipmentSystem = Utils.findRequiredViewAsType(source, R.id.equipment_system, "field 'equipmentSystem'", TextView.class);
    target.personLl = Utils.findRequiredViewAsType(source, R.id.person_ll, "field 'personLl'", LinearLayout.class);
    target.equipmentZhuanye = Utils.findRequiredViewAsType(source, R.id.equipment_zhuanye, "field 'equipmentZhuanye'", TextView.class);
    target.resLl = Utils.findRequiredViewAsType(source, R.id.res_ll, "field 'resLl'", LinearLayout.class);
    target.installLocation = Utils.findRequiredViewAsType(source, R.id.install_location, "field 'installLocation'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.picList = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'picList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuoJingDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.backParent = null;
    target.headerTitle = null;
    target.ivTopBg = null;
    target.ivDelSearch = null;
    target.tvAction1 = null;
    target.headView = null;
    target.name = null;
    target.first = null;
    target.equipmentCode = null;
    target.billLl = null;
    target.equipmentName = null;
    target.startTimeLl = null;
    target.equipmentLevel = null;
    target.questionLl = null;
    target.equipmentSystem = null;
    target.personLl = null;
    target.equipmentZhuanye = null;
    target.resLl = null;
    target.installLocation = null;
    target.detailAddress = null;
    target.installTime = null;
    target.emailAddress = null;
    target.llItem = null;
    target.picList = null;

    // Removing the listener stops the back view from holding the anonymous listener, and through
    // it the activity.
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
  }
}
