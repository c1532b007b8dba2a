/*
 * Binds the views of a CgyCenterHouseMyApplyFragment layout to the fragment's fields and sends
 * clicks on two text views to its onClick, then undoes all of it in unbind. The constructor looks
 * up each required view in source, casts it to the field's type and stores it on the target. It
 * also keeps the two clickable views in its own fields. A second call to unbind throws, because
 * the first call clears target.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ck.internalcontrol.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CgyCenterHouseMyApplyFragment_ViewBinding implements Unbinder {
  private CgyCenterHouseMyApplyFragment target;

  /**
   * Held apart from the fragment's field so unbind can still reach the view to detach its listener
   * after the field is nulled.
   */
  private View tvJhgdDivideView;

  private View tvSxView;

  @UiThread
  public CgyCenterHouseMyApplyFragment_ViewBinding(final CgyCenterHouseMyApplyFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_planningworkorder_list, "field 'mRecyclerView'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jhgd_divide, "field 'tvJhgdDivide' and method 'onClick'");
    target.tvJhgdDivide = Utils.castView(view, R.id.tv_jhgd_divide, "field 'tvJhgdDivide'", TextView.class);
    tvJhgdDivideView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks. Both views share the
    // fragment's single onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onClick'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CgyCenterHouseMyApplyFragment target = this.target;
    // A null target means unbind already ran, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.llListwsj = null;
    target.srfList = null;
    target.tvJhgdDivide = null;
    target.tvSx = null;

    // Removing the listeners drops the references from the views back to the fragment.
    tvJhgdDivideView.setOnClickListener(null);
    tvJhgdDivideView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
