/*
 * Connects SpaceActDetailActivity to its layout for ButterKnife: the constructor finds each
 * annotated view by id under the source view, casts it and assigns it to the activity's field. For
 * the five click-bound views it also keeps the view and installs a debouncing listener that
 * forwards to onViewClicked. unbind reverses this by nulling the fields and removing those
 * listeners, and may run only once per binding.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.view.View;
import android.widget.Button;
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

import com.example.shimaostaff.R;

public class SpaceActDetailActivity_ViewBinding implements Unbinder {
  private SpaceActDetailActivity target;

  /**
   * The click-bound views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View backClickView;

  private View typeTxtClickView;

  private View locationTypeTxtClickView;

  private View resourceSaveBtnClickView;

  private View locateBtnClickView;

  @UiThread
  public SpaceActDetailActivity_ViewBinding(SpaceActDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceActDetailActivity_ViewBinding(final SpaceActDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description, naming both the field and the handler, when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call; a view of the wrong type fails
    // here rather than at first use.
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.createTvDikuai = Utils.findRequiredViewAsType(source, R.id.create_tv_dikuai, "field 'createTvDikuai'", TextView.class);
    target.areaTxt = Utils.findRequiredViewAsType(source, R.id.area_txt, "field 'areaTxt'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.type_txt, "field 'typeTxt' and method 'onViewClicked'");
    target.typeTxt = Utils.castView(view, R.id.type_txt, "field 'typeTxt'", TextView.class);
    typeTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.usageTxt = Utils.findRequiredViewAsType(source, R.id.usage_txt, "field 'usageTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_type_txt, "field 'locationTypeTxt' and method 'onViewClicked'");
    target.locationTypeTxt = Utils.castView(view, R.id.location_type_txt, "field 'locationTypeTxt'", TextView.class);
    locationTypeTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationNumEdit = Utils.findRequiredViewAsType(source, R.id.location_num_edit, "field 'locationNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resource_save_btn, "field 'resourceSaveBtn' and method 'onViewClicked'");
    target.resourceSaveBtn = Utils.castView(view, R.id.resource_save_btn, "field 'resourceSaveBtn'", Button.class);
    resourceSaveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.latitudeTxt = Utils.findRequiredViewAsType(source, R.id.latitude_txt, "field 'latitudeTxt'", TextView.class);
    target.longtitudeTxt = Utils.findRequiredViewAsType(source, R.id.longtitude_txt, "field 'longtitudeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locate_btn, "field 'locateBtn' and method 'onViewClicked'");
    target.locateBtn = Utils.castView(view, R.id.locate_btn, "field 'locateBtn'", ImageView.class);
    locateBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.patrolSubmitImgList = Utils.findRequiredViewAsType(source, R.id.patrol_submit_img_list, "field 'patrolSubmitImgList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and the field is nulled first, so a second unbind call finds null and
    // throws.
    SpaceActDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.backParent = null;
    target.headerTitle = null;
    target.ivTopBg = null;
    target.ivDelSearch = null;
    target.tvAction1 = null;
    target.headView = null;
    target.createTvDikuai = null;
    target.areaTxt = null;
    target.nameEdit = null;
    target.typeTxt = null;
    target.addressEdit = null;
    target.usageTxt = null;
    target.locationTypeTxt = null;
    target.locationNumEdit = null;
    target.resourceSaveBtn = null;
    target.latitudeTxt = null;
    target.longtitudeTxt = null;
    target.locateBtn = null;
    target.patrolSubmitImgList = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    typeTxtClickView.setOnClickListener(null);
    typeTxtClickView = null;
    locationTypeTxtClickView.setOnClickListener(null);
    locationTypeTxtClickView = null;
    resourceSaveBtnClickView.setOnClickListener(null);
    resourceSaveBtnClickView = null;
    locateBtnClickView.setOnClickListener(null);
    locateBtnClickView = null;
  }
}
