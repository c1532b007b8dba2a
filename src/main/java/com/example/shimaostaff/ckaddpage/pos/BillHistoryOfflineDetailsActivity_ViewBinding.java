/*
 * Binds the activity's view fields by looking up each id under a root view and casting it to the
 * field's type, then nulls them all again on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class BillHistoryOfflineDetailsActivity_ViewBinding implements Unbinder {
  private BillHistoryOfflineDetailsActivity target;

  @UiThread
  public BillHistoryOfflineDetailsActivity_ViewBinding(
      BillHistoryOfflineDetailsActivity target) {
    // The decor view only contains the layout's views after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillHistoryOfflineDetailsActivity_ViewBinding(
      BillHistoryOfflineDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name goes into the error message.
    target.m_billDetails = Utils.findRequiredViewAsType(source, R.id.rv_billDetails, "field 'm_billDetails'", RecyclerView.class);
    target.m_preDetails = Utils.findRequiredViewAsType(source, R.id.rv_preDetails, "field 'm_preDetails'", RecyclerView.class);
    target.m_billContainer = Utils.findRequiredViewAsType(source, R.id.ll_bill_container, "field 'm_billContainer'", LinearLayout.class);
    target.m_preContainer = Utils.findRequiredViewAsType(source, R.id.ll_pre_container, "field 'm_preContainer'", LinearLayout.class);
    target.m_bill_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_amount, "field 'm_bill_total_amount'", TextView.class);
    target.m_pre_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_pre_total_amount, "field 'm_pre_total_amount'", TextView.class);
    target.m_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'm_title'", TextView.class);
    target.llPointPay = Utils.findRequiredViewAsType(source, R.id.ll_point_pay, "field 'llPointPay'", RelativeLayout.class);
    target.tvPointPay = Utils.findRequiredViewAsType(source, R.id.tv_point_pay, "field 'tvPointPay'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillHistoryOfflineDetailsActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's @BindView fields are cleared; the row holder's @ViewId fields belong to
    // the adapter library.
    target.m_billDetails = null;
    target.m_preDetails = null;
    target.m_billContainer = null;
    target.m_preContainer = null;
    target.m_bill_total_amount = null;
    target.m_pre_total_amount = null;
    target.m_title = null;
    target.llPointPay = null;
    target.tvPointPay = null;
    target.logo = null;
    target.headerTitle = null;
  }
}
