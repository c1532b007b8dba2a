/*
 * Binds the three views the approval list activity uses and wires the back icon to onViewClicked
 * through a DebouncingOnClickListener, which ignores rapid repeated taps. The back view is kept so
 * that unbind can remove its listener after clearing the activity fields; a second unbind throws
 * IllegalStateException.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.google.android.material.tabs.TabLayout;

public class NKApprovalActivity_ViewBinding implements Unbinder {
    private NKApprovalActivity target;

    private View ivBackView;

    @UiThread
    public NKApprovalActivity_ViewBinding(NKApprovalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NKApprovalActivity_ViewBinding(final NKApprovalActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so if the id is missing the error
        // message names both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.approvalTab = Utils.findRequiredViewAsType(source, R.id.approval_tab, "field 'approvalTab'", TabLayout.class);
        target.approvalViewpager = Utils.findRequiredViewAsType(source, R.id.approval_viewpager, "field 'approvalViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NKApprovalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.approvalTab = null;
        target.approvalViewpager = null;

        // The listener holds the activity, so it is removed along with this binder's reference to
        // the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
