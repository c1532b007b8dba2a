/*
 * Binds and releases the view fields of SearchCenterStoreHouseActivity2. The constructor finds
 * each of the ten views by resource id under the given root and assigns it to its field, cast to
 * the declared type. A missing id or a wrong view class fails at once with an error naming the
 * field. unbind() sets every field back to null and may be called only once per binding.
 */
package com.example.shimaostaff.activity;

import android.view.View;
import android.widget.EditText;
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

public class SearchCenterStoreHouseActivity2_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards marks the binding as cleared.
   */
  private SearchCenterStoreHouseActivity2 target;

  @UiThread
  public SearchCenterStoreHouseActivity2_ViewBinding(SearchCenterStoreHouseActivity2 target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCenterStoreHouseActivity2_ViewBinding(SearchCenterStoreHouseActivity2 target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in the activity's layout; a view of another class
    // throws here rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCenterStoreHouseActivity2 target = this.target;
    // A second call throws instead of silently clearing the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy because this.target is already null at this point.
    target.ivBack = null;
    target.backParent = null;
    target.headerTitle = null;
    target.headView = null;
    target.etSearch = null;
    target.ivDelSearch = null;
    target.tvBack = null;
    target.xrvSendworkorderList = null;
    target.srfList = null;
    target.llListwsj = null;
  }
}
