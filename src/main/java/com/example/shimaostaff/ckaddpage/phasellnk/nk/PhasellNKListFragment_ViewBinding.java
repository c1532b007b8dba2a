/*
 * Finds six views in a fragment's view tree by resource id and stores them in the fragment's
 * fields, and later sets those fields back to null. The constructor does every lookup at once, so
 * all six fields are set when it returns. The binding keeps the fragment only so that unbind can
 * clear it. Calling unbind a second time throws.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.CornerTabLayout;
import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhasellNKListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private PhasellNKListFragment target;

  @UiThread
  public PhasellNKListFragment_ViewBinding(PhasellNKListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the given class, so
    // the layout must hold all six ids with matching types.
    target.tvSelProject = Utils.findRequiredViewAsType(source, R.id.tv_sel_project, "field 'tvSelProject'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.cornerTabLayout = Utils.findRequiredViewAsType(source, R.id.corner_tab_layout, "field 'cornerTabLayout'", CornerTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'nullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhasellNKListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views through them after unbind.
    target.tvSelProject = null;
    target.tvSx = null;
    target.cornerTabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.nullLayout = null;
  }
}
