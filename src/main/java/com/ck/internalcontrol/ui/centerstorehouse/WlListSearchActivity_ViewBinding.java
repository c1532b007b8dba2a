/*
 * Looks up each view the activity's screen binds and assigns it to the matching field of the
 * activity, then sets those fields back to null on unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root it is given.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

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

import com.ck.internalcontrol.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WlListSearchActivity_ViewBinding implements Unbinder {
  private WlListSearchActivity target;

  @UiThread
  public WlListSearchActivity_ViewBinding(WlListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlListSearchActivity_ViewBinding(WlListSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source or the view is not of the stated
    // type, so a layout that drops one of these ids fails at bind time.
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
    WlListSearchActivity target = this.target;
    // A second call throws because the first one clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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
