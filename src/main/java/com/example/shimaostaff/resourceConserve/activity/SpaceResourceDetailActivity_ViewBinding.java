/*
 * Connects SpaceResourceDetailActivity's annotated view fields and its onViewClicked handler to
 * views found under a root view. Each field is looked up by id and cast to its declared type. back
 * and contact_state also get debounced click listeners that forward the clicked view to
 * onViewClicked. unbind undoes all of this: it nulls every field and detaches both listeners, and
 * it can succeed only once per instance.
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

public class SpaceResourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null then marks the bindings as cleared.
   */
  private SpaceResourceDetailActivity target;

  /**
   * Kept so unbind can detach the back listener.
   */
  private View backView;

  /**
   * Kept so unbind can detach the contact_state listener.
   */
  private View contactStateView;

  @UiThread
  public SpaceResourceDetailActivity_ViewBinding(SpaceResourceDetailActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceResourceDetailActivity_ViewBinding(final SpaceResourceDetailActivity target,
      View source) {
    this.target = target;

    // Fails with an exception when the id is absent from the layout. The description string names
    // both the field and the handler, so that error names what was missing.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a quick repeat tap until the earlier click has been handled,
    // and it passes the view along so the handler can switch on its id.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step; a view of the wrong class fails here instead of at first
    // use.
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    // Also the view that initViews gives its own click listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", LinearLayout.class);
    target.spaceProjectTxt = Utils.findRequiredViewAsType(source, R.id.space_project_txt, "field 'spaceProjectTxt'", TextView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'areaName'", TextView.class);
    target.startTimeLl = Utils.findRequiredViewAsType(source, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
    target.spaceName = Utils.findRequiredViewAsType(source, R.id.space_name, "field 'spaceName'", TextView.class);
    target.questionLl = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.spaceType = Utils.findRequiredViewAsType(source, R.id.space_type, "field 'spaceType'", TextView.class);
    target.personLl = Utils.findRequiredViewAsType(source, R.id.person_ll, "field 'personLl'", LinearLayout.class);
    target.spaceDetailAddress = Utils.findRequiredViewAsType(source, R.id.space_detail_address, "field 'spaceDetailAddress'", TextView.class);
    target.resLl = Utils.findRequiredViewAsType(source, R.id.res_ll, "field 'resLl'", LinearLayout.class);
    target.latitudeTxt = Utils.findRequiredViewAsType(source, R.id.latitude_txt, "field 'latitudeTxt'", TextView.class);
    target.longtitudeTxt = Utils.findRequiredViewAsType(source, R.id.longtitude_txt, "field 'longtitudeTxt'", TextView.class);
    target.areaLl = Utils.findRequiredViewAsType(source, R.id.area_ll, "field 'areaLl'", LinearLayout.class);
    target.usageTxt = Utils.findRequiredViewAsType(source, R.id.usage_txt, "field 'usageTxt'", TextView.class);
    target.locationType = Utils.findRequiredViewAsType(source, R.id.location_type, "field 'locationType'", TextView.class);
    target.locationError = Utils.findRequiredViewAsType(source, R.id.location_error, "field 'locationError'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.equipmentRec = Utils.findRequiredViewAsType(source, R.id.equipment_rec, "field 'equipmentRec'", RecyclerView.class);
    target.duojingRec = Utils.findRequiredViewAsType(source, R.id.duojing_rec, "field 'duojingRec'", RecyclerView.class);
    target.contactTxt = Utils.findRequiredViewAsType(source, R.id.contact_txt, "field 'contactTxt'", TextView.class);
    target.contactArrow = Utils.findRequiredViewAsType(source, R.id.contact_arrow, "field 'contactArrow'", ImageView.class);
    // Reuses the local view variable: contact_state needs both its field and a listener, like
    // back.
    view = Utils.findRequiredView(source, R.id.contact_state, "field 'contactState' and method 'onViewClicked'");
    target.contactState = Utils.castView(view, R.id.contact_state, "field 'contactState'", LinearLayout.class);
    contactStateView = view;
    contactStateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; only onViewClicked changes its visibility.
    target.contactLl = Utils.findRequiredViewAsType(source, R.id.contact_ll, "field 'contactLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceResourceDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.back = null;
    target.backParent = null;
    target.headerTitle = null;
    target.ivTopBg = null;
    target.ivDelSearch = null;
    target.tvAction1 = null;
    target.headView = null;
    target.name = null;
    target.first = null;
    target.spaceProjectTxt = null;
    target.billLl = null;
    target.areaName = null;
    target.startTimeLl = null;
    target.spaceName = null;
    target.questionLl = null;
    target.spaceType = null;
    target.personLl = null;
    target.spaceDetailAddress = null;
    target.resLl = null;
    target.latitudeTxt = null;
    target.longtitudeTxt = null;
    target.areaLl = null;
    target.usageTxt = null;
    target.locationType = null;
    target.locationError = null;
    target.llItem = null;
    target.equipmentRec = null;
    target.duojingRec = null;
    target.contactTxt = null;
    target.contactArrow = null;
    target.contactState = null;
    target.contactLl = null;

    // Detaching the listeners means these views can no longer call into the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    contactStateView.setOnClickListener(null);
    contactStateView = null;
  }
}
