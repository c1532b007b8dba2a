/*
 * Binds the activity's annotated view fields from a root view and clears them again on unbind.
 * Each field is found by resource id and cast to its declared type, and the lookup fails if the
 * view is missing. The one-argument constructor uses the window's decor view as the root.
 */
package com.example.shimaostaff.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CenterStoreHouseActivity_ViewBinding implements Unbinder {
  private CenterStoreHouseActivity target;

  @UiThread
  public CenterStoreHouseActivity_ViewBinding(CenterStoreHouseActivity target) {
    // The decor view contains the whole window, so the lookups cover the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterStoreHouseActivity_ViewBinding(CenterStoreHouseActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view is absent or of another
    // type.
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.search_address = Utils.findRequiredViewAsType(source, R.id.search_address, "field 'search_address'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CenterStoreHouseActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.backParent = null;
    target.headerTitle = null;
    target.ivAction = null;
    target.search_address = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.address_name = null;
  }
}
