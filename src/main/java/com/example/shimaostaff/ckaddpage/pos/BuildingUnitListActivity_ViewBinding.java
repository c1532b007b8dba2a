/*
 * Attaches thirteen views from a layout to the matching fields of a BuildingUnitListActivity and
 * later releases them through unbind. A constructor looks up every view by id, casts it to the
 * field's declared type and stores it on the activity, so those fields are usable only after
 * construction. The unbind method reverses this by setting the same fields to null. Construction
 * and unbind are each meant to happen once, in that order.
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
import butterknife.internal.Utils;

import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuildingUnitListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. After unbind it is null, which marks the binding
   * as already released.
   */
  private BuildingUnitListActivity target;

  @UiThread
  public BuildingUnitListActivity_ViewBinding(BuildingUnitListActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingUnitListActivity_ViewBinding(BuildingUnitListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has a different
    // type. The quoted field description appears in that error message, so a bad layout fails here
    // rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.tvSelDivide = Utils.findRequiredViewAsType(source, R.id.tv_sel_divide, "field 'tvSelDivide'", TextView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rvGrid'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", MyFilterView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // The view with this id must be a PosTopAllBuildingLayout itself, not only a plain layout in
    // that place, or the type check fails.
    target.topNumLayout = Utils.findRequiredViewAsType(source, R.id.top_num_layout, "field 'topNumLayout'", PosTopAllBuildingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingUnitListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the view tree. Any later access to
    // these fields on the activity gets null.
    target.ivBack = null;
    target.backParent = null;
    target.headerTitle = null;
    target.tvRecord = null;
    target.headView = null;
    target.tvSelDivide = null;
    target.topContainer = null;
    target.tvSearch = null;
    target.rvGrid = null;
    target.refreshLayout = null;
    target.filterView = null;
    target.tvFilter = null;
    target.topNumLayout = null;
  }
}
