/*
 * Looks up each of the activity's 12 bound views by id in the given source view and assigns it to
 * the matching field. unbind later sets all of those fields back to null. Binding and unbinding
 * must happen in pairs, because unbind clears the target reference and refuses a second call.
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

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillHistoryListActivity_ViewBinding implements Unbinder {
    private BillHistoryListActivity target;

    @UiThread
    public BillHistoryListActivity_ViewBinding(BillHistoryListActivity target) {
        // When no source is given, the activity window's decor view is searched, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillHistoryListActivity_ViewBinding(BillHistoryListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is not found or the view is of another type. The
        // quoted field name is there for that error message.
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.backParent = Utils.findRequiredViewAsType(source, R.id.backParent, "field 'backParent'", RelativeLayout.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.headSelContainer = Utils.findRequiredViewAsType(source, R.id.head_sel_container, "field 'headSelContainer'", RelativeLayout.class);
        target.emptyParent = Utils.findRequiredViewAsType(source, R.id.emptyParent, "field 'emptyParent'", RelativeLayout.class);
        target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillHistoryListActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBg = null;
        target.ivBack = null;
        target.backParent = null;
        target.headerTitle = null;
        target.ivAction = null;
        target.headView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.headSelContainer = null;
        target.emptyParent = null;
        target.tvHeaderName = null;
        target.tvHouseName = null;
    }
}
