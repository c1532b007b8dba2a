/*
 * Binds the views of a RectificationPhasellListFragment to its fields, wires click handling, and
 * releases both on unbind. The constructor looks up each view by id inside the given root view and
 * assigns it to the fragment's field. For the two clickable views it also keeps its own reference
 * and attaches a debouncing listener that forwards to the fragment's onViewClicked. unbind comes
 * after construction and may run only once; it nulls the fragment fields and detaches the
 * listeners.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RectificationPhasellListFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    private RectificationPhasellListFragment target;

    /**
     * Kept so unbind can still remove the click listener after the fragment's own field has been
     * nulled.
     */
    private View jhgdDivideViewRef;
    private View sxViewRef;

    @UiThread
    public RectificationPhasellListFragment_ViewBinding(final RectificationPhasellListFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source, using the quoted
        // description to name the field in the message.
        target.xrvPlanningworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_planningworkorder_list, "field 'xrvPlanningworkorderList'", RecyclerView.class);
        target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
        target.workorderPeriod = Utils.findRequiredViewAsType(source, R.id.workorder_period, "field 'workorderPeriod'", DropdownButton.class);
        target.workorderStatus = Utils.findRequiredViewAsType(source, R.id.workorder_status, "field 'workorderStatus'", DropdownButton.class);
        // The view is found once as a plain View so that the same instance can be cast into the
        // field, remembered and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_jhgd_divide, "field 'tvJhgdDivide' and method 'onViewClicked'");
        target.tvJhgdDivide = Utils.castView(view, R.id.tv_jhgd_divide, "field 'tvJhgdDivide'", DropdownButton.class);
        jhgdDivideViewRef = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views share onViewClicked, which receives the clicked view so it
                // can tell them apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
        target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
        sxViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RectificationPhasellListFragment target = this.target;
        // A second unbind call fails here rather than reaching the already-nulled view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrvPlanningworkorderList = null;
        target.llListwsj = null;
        target.srfList = null;
        target.workorderPeriod = null;
        target.workorderStatus = null;
        target.tvJhgdDivide = null;
        target.tvSx = null;

        // Removing the listeners stops the views from holding the anonymous listeners that capture
        // the fragment.
        jhgdDivideViewRef.setOnClickListener(null);
        jhgdDivideViewRef = null;
        sxViewRef.setOnClickListener(null);
        sxViewRef = null;
    }
}
