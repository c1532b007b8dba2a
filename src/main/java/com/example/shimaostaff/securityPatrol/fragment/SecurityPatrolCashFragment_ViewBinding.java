/*
 * Fills the three @BindView fields of SecurityPatrolCashFragment from its inflated view and nulls
 * them on unbind. The three fields are the empty-state layout, the list and the refresh layout.
 * Each lookup requires its id to exist with the expected widget type, or it throws. unbind works
 * once, and a second call throws IllegalStateException.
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

public class SecurityPatrolCashFragment_ViewBinding implements Unbinder {
    private SecurityPatrolCashFragment target;

    @UiThread
    public SecurityPatrolCashFragment_ViewBinding(SecurityPatrolCashFragment target, View source) {
        this.target = target;

        target.ll_listwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'll_listwsj'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The field is named srfList while the id is srf_list; the quoted name follows the field.
        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityPatrolCashFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.ll_listwsj = null;
        target.recyclerview = null;
        target.srfList = null;
    }
}
