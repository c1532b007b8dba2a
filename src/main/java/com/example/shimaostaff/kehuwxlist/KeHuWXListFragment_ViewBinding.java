/*
 * Generated-style binder that looks up the customer-repair list fragment's views by ID and assigns
 * them to the fragment's fields. It attaches a shared debounced click handler to the divide button
 * and the filter text. The constructor binds everything at creation, and unbind() later clears the
 * fields and listeners. unbind() may run only once per binding.
 */
package com.example.shimaostaff.kehuwxlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeHuWXListFragment_ViewBinding implements Unbinder {
  private KeHuWXListFragment target;

  /**
   * Holds the divide button's view so unbind() can detach its click listener after the fragment
   * field has been nulled.
   */
  private View kewxTvDivideView;

  /**
   * Holds the filter text view for the same listener removal in unbind().
   */
  private View tvSxView;

  @UiThread
  public KeHuWXListFragment_ViewBinding(final KeHuWXListFragment target, View source) {
    this.target = target;

    View view;
    target.wxDbCate = Utils.findRequiredViewAsType(source, R.id.wx_db_cate, "field 'wxDbCate'", DropdownButton.class);
    target.wxDbState = Utils.findRequiredViewAsType(source, R.id.wx_db_state, "field 'wxDbState'", DropdownButton.class);
    target.xrvKehuwvList = Utils.findRequiredViewAsType(source, R.id.xrv_kehuwv_list, "field 'xrvKehuwvList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    // The divide button is fetched as a plain View first, so the same reference can be cast for
    // the field, stored for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.kewx_tv_divide, "field 'kewxTvDivide' and method 'onViewClicked'");
    target.kewxTvDivide = Utils.castView(view, R.id.kewx_tv_divide, "field 'kewxTvDivide'", DropdownButton.class);
    kewxTvDivideView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Both clickable views route to
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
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
    KeHuWXListFragment target = this.target;
    // A second unbind() fails fast here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxDbCate = null;
    target.wxDbState = null;
    target.xrvKehuwvList = null;
    target.llListwsj = null;
    target.srfList = null;
    target.kewxTvDivide = null;
    target.tvSx = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a detached fragment.
    kewxTvDivideView.setOnClickListener(null);
    kewxTvDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
