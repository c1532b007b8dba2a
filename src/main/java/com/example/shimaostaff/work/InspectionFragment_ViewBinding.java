/*
 * Links InspectionFragment to its inflated layout for ButterKnife: the constructor finds each
 * required view by id, writes the four annotated fields and sets click listeners that route to
 * onViewClicked. The four clickable views are kept in fields so unbind can detach their listeners
 * later. unbind clears the target and every reference, and may be called only once.
 */
package com.example.shimaostaff.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;

public class InspectionFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks bindings as cleared.
     */
    private InspectionFragment target;

    /**
     * Kept so unbind can remove the listener it set; the three fields below serve the same
     * purpose.
     */
    private View workSbwbLlView;
    private View workPgdLlView;
    private View ivScanCodeView;
    private View workSecurityPatrolLlView;

    @UiThread
    public InspectionFragment_ViewBinding(final InspectionFragment target, View source) {
        this.target = target;

        // Each findRequired call throws if the layout lacks the id or the view has another type,
        // so a layout change fails at bind time instead of later with a null field.
        target.funcsHomeLayout = Utils.findRequiredViewAsType(source, R.id.funcs_home_layout, "field 'funcsHomeLayout'", FuncsHomeLayout.class);
        target.tv_pgd_num = Utils.findRequiredViewAsType(source, R.id.tv_pgd_num, "field 'tv_pgd_num'", TextView.class);
        target.tv_jhgd_num = Utils.findRequiredViewAsType(source, R.id.tv_jhgd_num, "field 'tv_jhgd_num'", TextView.class);
        target.tv_xcgd_num = Utils.findRequiredViewAsType(source, R.id.tv_xcgd_num, "field 'tv_xcgd_num'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.work_sbwb_ll, "method 'onViewClicked'");
        workSbwbLlView = view;
        // DebouncingOnClickListener suppresses repeated clicks until the first one has been
        // handled, so a double tap does not open two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_pgd_ll, "method 'onViewClicked'");
        workPgdLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
        ivScanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_security_patrol_ll, "method 'onViewClicked'");
        workSecurityPatrolLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Callers must call this once, typically when the fragment's view is destroyed.
     */
    @Override
    @CallSuper
    public void unbind() {
        InspectionFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that the guard above catches any repeat call.
        this.target = null;

        target.funcsHomeLayout = null;
        target.tv_pgd_num = null;
        target.tv_jhgd_num = null;
        target.tv_xcgd_num = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous classes that point at the fragment.
        workSbwbLlView.setOnClickListener(null);
        workSbwbLlView = null;
        workPgdLlView.setOnClickListener(null);
        workPgdLlView = null;
        ivScanCodeView.setOnClickListener(null);
        ivScanCodeView = null;
        workSecurityPatrolLlView.setOnClickListener(null);
        workSecurityPatrolLlView = null;
    }
}
