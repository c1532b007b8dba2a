/*
 * Connects a CreateAskAboutActivity to the views in its layout. The constructors look up each
 * required view by resource id, store it in the activity's fields and send clicks on six views to
 * the activity's single onViewClicked handler. The clickable views are also kept in this class so
 * that unbind can later detach their listeners. A binding must be created after the layout is in
 * place, and unbind undoes everything exactly once; a second call throws.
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

public class CreateAskAboutActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private CreateAskAboutActivity target;

  /**
   * Views given a click listener, held only so unbind can remove those listeners; ivBackView has
   * no matching field on the activity.
   */
  private View askaboutTvDivideView;

  private View askaboutLlHouseView;

  private View askaboutLlWayView;

  private View askaboutLlTypeView;

  private View askaboutTvSubmitView;

  private View ivBackView;

  @UiThread
  public CreateAskAboutActivity_ViewBinding(CreateAskAboutActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // content; setContentView must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAskAboutActivity_ViewBinding(final CreateAskAboutActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredView throws an IllegalStateException naming the description string if the id is
    // absent, and castView throws if the view is not a TextView, so a mismatched layout fails here
    // at bind time.
    view = Utils.findRequiredView(source, R.id.askabout_tv_divide, "field 'askaboutTvDivide' and method 'onViewClicked'");
    target.askaboutTvDivide = Utils.castView(view, R.id.askabout_tv_divide, "field 'askaboutTvDivide'", TextView.class);
    askaboutTvDivideView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a double tap reaches onViewClicked once; all six listeners call the same
    // method, which must tell them apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain field bindings: these views get no listener, so no reference to them is saved here.
    target.askaboutTvPhone = Utils.findRequiredViewAsType(source, R.id.askabout_tv_phone, "field 'askaboutTvPhone'", EditText.class);
    target.askaboutTvName = Utils.findRequiredViewAsType(source, R.id.askabout_tv_name, "field 'askaboutTvName'", EditText.class);
    target.askaboutTvHouse = Utils.findRequiredViewAsType(source, R.id.askabout_tv_house, "field 'askaboutTvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.askabout_ll_house, "field 'askaboutLlHouse' and method 'onViewClicked'");
    target.askaboutLlHouse = Utils.castView(view, R.id.askabout_ll_house, "field 'askaboutLlHouse'", LinearLayout.class);
    askaboutLlHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.askaboutTvWay = Utils.findRequiredViewAsType(source, R.id.askabout_tv_way, "field 'askaboutTvWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.askabout_ll_way, "field 'askaboutLlWay' and method 'onViewClicked'");
    target.askaboutLlWay = Utils.castView(view, R.id.askabout_ll_way, "field 'askaboutLlWay'", LinearLayout.class);
    askaboutLlWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.askaboutTvType = Utils.findRequiredViewAsType(source, R.id.askabout_tv_type, "field 'askaboutTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.askabout_ll_type, "field 'askaboutLlType' and method 'onViewClicked'");
    target.askaboutLlType = Utils.castView(view, R.id.askabout_ll_type, "field 'askaboutLlType'", LinearLayout.class);
    askaboutLlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.askaboutEtContent = Utils.findRequiredViewAsType(source, R.id.askabout_et_content, "field 'askaboutEtContent'", EditText.class);
    target.askaboutRvImglist = Utils.findRequiredViewAsType(source, R.id.askabout_rv_imglist, "field 'askaboutRvImglist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.askabout_tv_submit, "field 'askaboutTvSubmit' and method 'onViewClicked'");
    target.askaboutTvSubmit = Utils.castView(view, R.id.askabout_tv_submit, "field 'askaboutTvSubmit'", TextView.class);
    askaboutTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button is bound for clicks only; no activity field receives it, so ivBackView is
    // the only reference to it in this class.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // Reads and clears target before anything else, so a second unbind finds null and throws
    // instead of running again.
    CreateAskAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; the views themselves are
    // not changed.
    target.askaboutTvDivide = null;
    target.askaboutTvPhone = null;
    target.askaboutTvName = null;
    target.askaboutTvHouse = null;
    target.askaboutLlHouse = null;
    target.askaboutTvWay = null;
    target.askaboutLlWay = null;
    target.askaboutTvType = null;
    target.askaboutLlType = null;
    target.askaboutEtContent = null;
    target.askaboutRvImglist = null;
    target.askaboutTvSubmit = null;

    // The anonymous listeners capture the activity, so removing them stops a view that outlives
    // the activity from keeping it reachable.
    askaboutTvDivideView.setOnClickListener(null);
    askaboutTvDivideView = null;
    askaboutLlHouseView.setOnClickListener(null);
    askaboutLlHouseView = null;
    askaboutLlWayView.setOnClickListener(null);
    askaboutLlWayView = null;
    askaboutLlTypeView.setOnClickListener(null);
    askaboutLlTypeView = null;
    askaboutTvSubmitView.setOnClickListener(null);
    askaboutTvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
