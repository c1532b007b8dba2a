/*
 * ButterKnife binding for SpaceResourceFragment: the constructor copies the list, empty view and
 * refresh layout found by id in the inflated view into the fragment's fields, and unbind clears
 * them again.
 */
package com.example.shimaostaff.resourceConserve.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpaceResourceFragment_ViewBinding implements Unbinder {
  private SpaceResourceFragment target;

  @UiThread
  public SpaceResourceFragment_ViewBinding(SpaceResourceFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the string names the field in
    // that error.
    target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceResourceFragment target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvCheckworkorderList = null;
    target.llListwsj = null;
    target.srfList = null;
  }
}
