/*
 * Binds the views of ApprovalDetailActivity to its fields: text views for the approval details,
 * the opinion input, layout containers, image areas, a list, a grid and the web-detail entry view.
 * Only the refuse and agree buttons get click listeners, and both call onViewClicked with the
 * tapped view. unbind nulls every bound field and detaches both listeners.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.tools.MyListView;

public class ApprovalDetailActivity_ViewBinding implements Unbinder {
  private ApprovalDetailActivity target;

  private View view7f0a00e7;

  private View view7f0a00e3;

  @UiThread
  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
    // The ids are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalDetailActivity_ViewBinding(final ApprovalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing or the view has another type.
    target.detailTvShenpidanhao = Utils.findRequiredViewAsType(source, R.id.detail_tv_shenpidanhao, "field 'detailTvShenpidanhao'", TextView.class);
    target.detailTvShenpileixing = Utils.findRequiredViewAsType(source, R.id.detail_tv_shenpileixing, "field 'detailTvShenpileixing'", TextView.class);
    target.detailTvDivide = Utils.findRequiredViewAsType(source, R.id.detail_tv_divide, "field 'detailTvDivide'", TextView.class);
    target.detailTvShenqingren = Utils.findRequiredViewAsType(source, R.id.detail_tv_shenqingren, "field 'detailTvShenqingren'", TextView.class);
    target.detailTvShenqingrentime = Utils.findRequiredViewAsType(source, R.id.detail_tv_shenqingrentime, "field 'detailTvShenqingrentime'", TextView.class);
    target.approvalLl = Utils.findRequiredViewAsType(source, R.id.approval_ll, "field 'approvalLl'", LinearLayout.class);
    target.approvalTvOpinion = Utils.findRequiredViewAsType(source, R.id.approval_tv_opinion, "field 'approvalTvOpinion'", EditText.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.inputComment, "field 'inputComment'", TextView.class);
    // Refuse and agree share one handler; onViewClicked receives the tapped view and can branch on
    // its id.
    view = Utils.findRequiredView(source, R.id.approval_tv_refuse, "field 'approvalTvRefuse' and method 'onViewClicked'");
    target.approvalTvRefuse = Utils.castView(view, R.id.approval_tv_refuse, "field 'approvalTvRefuse'", TextView.class);
    // The refuse view is kept so unbind can remove its listener; the agree view is kept the same
    // way below.
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_tv_agree, "field 'approvalTvAgree' and method 'onViewClicked'");
    target.approvalTvAgree = Utils.castView(view, R.id.approval_tv_agree, "field 'approvalTvAgree'", TextView.class);
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers get no listeners here; the activity fills and toggles them itself.
    target.m_ideaParent = Utils.findRequiredViewAsType(source, R.id.ideaParent, "field 'm_ideaParent'", LinearLayout.class);
    target.m_infoParent = Utils.findRequiredViewAsType(source, R.id.infoParent, "field 'm_infoParent'", LinearLayout.class);
    target.m_actionsParent = Utils.findRequiredViewAsType(source, R.id.actionsParent, "field 'm_actionsParent'", LinearLayout.class);
    target.m_imageTitle = Utils.findRequiredViewAsType(source, R.id.imageTitle, "field 'm_imageTitle'", TextView.class);
    target.m_imagesParent = Utils.findRequiredViewAsType(source, R.id.imagesParent, "field 'm_imagesParent'", HorizontalScrollView.class);
    target.m_imageContainer = Utils.findRequiredViewAsType(source, R.id.imageContainer, "field 'm_imageContainer'", LinearLayout.class);
    target.approvalSc = Utils.findRequiredViewAsType(source, R.id.approval_sc, "field 'approvalSc'", ScrollView.class);
    // MyListView is the list's concrete type; the lookup fails if the layout uses a different list
    // class.
    target.approvalListview = Utils.findRequiredViewAsType(source, R.id.approval_listview, "field 'approvalListview'", MyListView.class);
    target.imgIvStatus = Utils.findRequiredViewAsType(source, R.id.img_iv_status, "field 'imgIvStatus'", ImageView.class);
    target.imageGrid = Utils.findRequiredViewAsType(source, R.id.imageGrid, "field 'imageGrid'", GridView.class);
    // Here the back button is bound only as a field, with no click listener, unlike the other
    // screens' bindings.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", TextView.class);
    // ApprovalDetailCallback and ApprovalDetailRunnable show or hide this view and set its click
    // action, so it must be bound before those run.
    target.flGDWebRight = Utils.findRequiredViewAsType(source, R.id.fl_gongdan_web_right, "field 'flGDWebRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailTvShenpidanhao = null;
    target.detailTvShenpileixing = null;
    target.detailTvDivide = null;
    target.detailTvShenqingren = null;
    target.detailTvShenqingrentime = null;
    target.approvalLl = null;
    target.approvalTvOpinion = null;
    target.inputComment = null;
    target.approvalTvRefuse = null;
    target.approvalTvAgree = null;
    target.m_ideaParent = null;
    target.m_infoParent = null;
    target.m_actionsParent = null;
    target.m_imageTitle = null;
    target.m_imagesParent = null;
    target.m_imageContainer = null;
    target.approvalSc = null;
    target.approvalListview = null;
    target.imgIvStatus = null;
    target.imageGrid = null;
    target.ivBack = null;
    target.spType = null;
    target.flGDWebRight = null;

    // Only the two listeners added in the constructor need removing.
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
  }
}
