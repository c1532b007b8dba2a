/*
 * Binds DuoJingActDetailActivity's view fields to layout views and wires click handlers, in the
 * form of ButterKnife bindings. The constructor looks up each required id in the source view,
 * casts it to the field's type and assigns it on the activity. Six of those views also get a
 * debouncing click listener that forwards to target.onViewClicked. unbind() reverses all of this:
 * it clears every field, removes each listener and drops the target, and it may run only once.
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

public class DuoJingActDetailActivity_ViewBinding implements Unbinder {
  private DuoJingActDetailActivity target;

  /**
   * Clickable views are kept in their own fields so that unbind() can still remove their listeners
   * after the activity's fields have been nulled.
   */
  private View backClickView;

  private View nameEditClickView;

  private View typeTxtClickView;

  private View addressEditClickView;

  private View usageTxtClickView;

  private View resourceSaveBtnClickView;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set when this runs, or the required lookups fail.
   */
  @UiThread
  public DuoJingActDetailActivity_ViewBinding(DuoJingActDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuoJingActDetailActivity_ViewBinding(final DuoJingActDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the quoted text names
    // the field and method in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the main
    // thread has run, so a fast double tap results in a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked and pass it the clicked view, so it can
        // tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are looked up and type-checked in a single call.
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvAction1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tvAction1'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.createTvDikuai = Utils.findRequiredViewAsType(source, R.id.create_tv_dikuai, "field 'createTvDikuai'", TextView.class);
    target.areaTxt = Utils.findRequiredViewAsType(source, R.id.area_txt, "field 'areaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_edit, "field 'nameEdit' and method 'onViewClicked'");
    target.nameEdit = Utils.castView(view, R.id.name_edit, "field 'nameEdit'", TextView.class);
    nameEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_txt, "field 'typeTxt' and method 'onViewClicked'");
    target.typeTxt = Utils.castView(view, R.id.type_txt, "field 'typeTxt'", TextView.class);
    typeTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_edit, "field 'addressEdit' and method 'onViewClicked'");
    target.addressEdit = Utils.castView(view, R.id.address_edit, "field 'addressEdit'", TextView.class);
    addressEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usage_txt, "field 'usageTxt' and method 'onViewClicked'");
    target.usageTxt = Utils.castView(view, R.id.usage_txt, "field 'usageTxt'", TextView.class);
    usageTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPatrolSummary = Utils.findRequiredViewAsType(source, R.id.et_patrol_summary, "field 'etPatrolSummary'", EditText.class);
    target.patrolSubmitImgList = Utils.findRequiredViewAsType(source, R.id.patrol_submit_img_list, "field 'patrolSubmitImgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.resource_save_btn, "field 'resourceSaveBtn' and method 'onViewClicked'");
    target.resourceSaveBtn = Utils.castView(view, R.id.resource_save_btn, "field 'resourceSaveBtn'", Button.class);
    resourceSaveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status and property views are bound as EditText, unlike the clickable TextView fields
    // above.
    target.statusEdit = Utils.findRequiredViewAsType(source, R.id.status_edit, "field 'statusEdit'", EditText.class);
    target.propertyEdit = Utils.findRequiredViewAsType(source, R.id.property_edit, "field 'propertyEdit'", EditText.class);
  }

  /**
   * Clears the bindings; a second call throws IllegalStateException because target is already null
   * by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    DuoJingActDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared first, and the local copy is used for the rest of the method.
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
    target.etPatrolSummary = null;
    target.patrolSubmitImgList = null;
    target.resourceSaveBtn = null;
    target.statusEdit = null;
    target.propertyEdit = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener classes hold through target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    nameEditClickView.setOnClickListener(null);
    nameEditClickView = null;
    typeTxtClickView.setOnClickListener(null);
    typeTxtClickView = null;
    addressEditClickView.setOnClickListener(null);
    addressEditClickView = null;
    usageTxtClickView.setOnClickListener(null);
    usageTxtClickView = null;
    resourceSaveBtnClickView.setOnClickListener(null);
    resourceSaveBtnClickView = null;
  }
}
