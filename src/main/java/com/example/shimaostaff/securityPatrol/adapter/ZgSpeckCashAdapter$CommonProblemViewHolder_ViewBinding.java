/*
 * Binds the seven row views of a ZgSpeckCashAdapter.CommonProblemViewHolder by resource id, and
 * clears them again on unbind. The constructor finds each id inside the given source view and
 * casts it to the expected widget type. Butter Knife's findRequiredViewAsType throws if the id is
 * missing or the view has another type. unbind works once per binding object.
 */
package com.example.shimaostaff.securityPatrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class ZgSpeckCashAdapter$CommonProblemViewHolder_ViewBinding implements Unbinder {
    private ZgSpeckCashAdapter.CommonProblemViewHolder target;

    @UiThread
    public ZgSpeckCashAdapter$CommonProblemViewHolder_ViewBinding(ZgSpeckCashAdapter.CommonProblemViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message raised when the lookup fails.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
        target.question_type = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'question_type'", TextView.class);
        target.question_desc = Utils.findRequiredViewAsType(source, R.id.question_desc, "field 'question_desc'", TextView.class);
        target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", ImageView.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZgSpeckCashAdapter.CommonProblemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind stops at the check above instead
        // of running again.
        this.target = null;

        target.name = null;
        target.start_time = null;
        target.area_tv = null;
        target.question_type = null;
        target.question_desc = null;
        target.bill_type = null;
        target.ll_item = null;
    }
}
