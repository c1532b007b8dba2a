/*
 * Binds KeHuTSListFragment's list, refresh layout and filter views, and wires three of them to its
 * onViewClicked. Clickable views are found once, cast into the fragment's field and kept here.
 * This lets unbind detach their listeners after it has nulled every field. unbind may run only
 * once per binding.
 */
package com.example.shimaostaff.kehutslist;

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

public class KeHuTSListFragment_ViewBinding implements Unbinder {
  private KeHuTSListFragment target;

  /**
   * These three views are the click targets, kept only so that unbind can remove their listeners.
   */
  private View tvSxView;

  private View keTvDivideView;

  private View ketsTvDivideView;

  @UiThread
  public KeHuTSListFragment_ViewBinding(final KeHuTSListFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    // All three click targets share onViewClicked, which has to switch on the view id. The
    // debouncing wrapper drops a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.xrvKehutsList = Utils.findRequiredViewAsType(source, R.id.xrv_kehuts_list, "field 'xrvKehutsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ke_tv_divide, "field 'keTvDivide' and method 'onViewClicked'");
    target.keTvDivide = Utils.castView(view, R.id.ke_tv_divide, "field 'keTvDivide'", DropdownButton.class);
    keTvDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kets_tv_divide, "field 'ketsTvDivide' and method 'onViewClicked'");
    target.ketsTvDivide = Utils.castView(view, R.id.kets_tv_divide, "field 'ketsTvDivide'", DropdownButton.class);
    ketsTvDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three filter dropdowns are bound as fields only. No click listener is set on them here.
    target.tsDbProperty = Utils.findRequiredViewAsType(source, R.id.ts_db_property, "field 'tsDbProperty'", DropdownButton.class);
    target.tsDbCate = Utils.findRequiredViewAsType(source, R.id.ts_db_cate, "field 'tsDbCate'", DropdownButton.class);
    target.tsDbState = Utils.findRequiredViewAsType(source, R.id.ts_db_state, "field 'tsDbState'", DropdownButton.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeHuTSListFragment target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSx = null;
    target.srfList = null;
    target.xrvKehutsList = null;
    target.keTvDivide = null;
    target.ketsTvDivide = null;
    target.tsDbProperty = null;
    target.tsDbCate = null;
    target.tsDbState = null;
    target.llListwsj = null;

    // Listeners are removed after the fields are nulled. This stops the kept views from calling
    // into the fragment after unbind.
    tvSxView.setOnClickListener(null);
    tvSxView = null;
    keTvDivideView.setOnClickListener(null);
    keTvDivideView = null;
    ketsTvDivideView.setOnClickListener(null);
    ketsTvDivideView = null;
  }
}
