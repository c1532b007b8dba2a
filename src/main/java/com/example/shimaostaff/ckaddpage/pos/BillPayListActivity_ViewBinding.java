/*
 * Wires the bill payment list screen's views into the activity's fields and sends taps on the
 * submit button to the activity's onClick. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. unbind later nulls those fields and
 * detaches the click listener. Binding must happen once the activity's layout is in place, and
 * unbind may run only once per binding.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillPayListActivity_ViewBinding implements Unbinder {
  private BillPayListActivity target;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content layout
   * can be found; the layout must already be set or the required lookups throw.
   */
  @UiThread
  public BillPayListActivity_ViewBinding(BillPayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPayListActivity_ViewBinding(final BillPayListActivity target, View source) {
    this.target = target;

    View view;
    target.m_listRecycler = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'm_listRecycler'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.m_refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'm_refreshLayout'", SmartRefreshLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    // The submit view is also kept in this object's own field, so unbind can remove its click
    // listener after the activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on submit produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPayListActivity target = this.target;
    // A second unbind call fails here rather than nulling fields of an activity that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_listRecycler = null;
    target.tvTotalPrice = null;
    target.m_refreshLayout = null;
    target.ivTopBg = null;
    target.ivBack = null;
    target.backParent = null;
    target.headerTitle = null;
    target.ivAction = null;
    target.headView = null;
    target.tvSubmit = null;
    target.container = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
