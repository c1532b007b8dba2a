/*
 * Binds three views of SecurityPatrolFragment by id and clears those fields on unbind.
 * xrv_checkworkorder_list is bound as a RecyclerView, ll_listwsj as a LinearLayout and srf_list as
 * a SmartRefreshLayout. Each lookup throws if the id is missing or the view has another type. The
 * target is nulled first, so unbind succeeds only once.
 */
package com.example.shimaostaff.securityPatrol.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecurityPatrolFragment_ViewBinding implements Unbinder {
    private SecurityPatrolFragment target;

    @UiThread
    public SecurityPatrolFragment_ViewBinding(SecurityPatrolFragment target, View source) {
        this.target = target;

        // Field names differ from the ids, so the quoted strings name the fields for error
        // messages.
        target.xrvCheckworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_checkworkorder_list, "field 'xrvCheckworkorderList'", RecyclerView.class);
        target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityPatrolFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the views once they are unbound.
        target.xrvCheckworkorderList = null;
        target.llListwsj = null;
        target.srfList = null;
    }
}
