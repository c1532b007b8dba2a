/*
 * Does ButterKnife view binding for ApprovalFragment: the constructor finds each required view by
 * id, casts it and assigns it to the fragment's fields. It also attaches debounced click handlers
 * for approval_tv_divide and tv_sx that call onViewClicked and onSXClicked. unbind nulls the
 * fields and removes the handlers, and it may run only once per binding.
 */
package com.example.shimaostaff.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 绑定
 */
public class ApprovalFragment_ViewBinding implements Unbinder {
    private ApprovalFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View approvalTvDivideView;
    private View tvSxView;


    @UiThread
    public ApprovalFragment_ViewBinding(ApprovalFragment target, View source) {
        this.target = target;

        target.dropdownbutton2 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton2, "field 'dropdownbutton2'", DropdownListButton.class);
        target.dropdownbutton3 = Utils.findRequiredViewAsType(source, R.id.dropdownbutton3, "field 'dropdownbutton3'", DropdownButton.class);
        target.xrvSendworkorderList = Utils.findRequiredViewAsType(source, R.id.xrv_sendworkorder_list, "field 'xrvSendworkorderList'", RecyclerView.class);
        target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);

        // approval_tv_divide serves both as a field and as a click target, so it is found once,
        // then cast and stored. A missing or wrong-typed view throws an exception here.
        View view = Utils.findRequiredView(source, R.id.approval_tv_divide, "field 'approvalTvDivide' and method 'onViewClicked'");
        target.approvalTvDivide = Utils.castView(view, R.id.approval_tv_divide, "field 'approvalTvDivide'", DropdownButton.class);
        approvalTvDivideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        // tv_sx is only a click target and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_sx, "method 'onSXClicked'");
        tvSxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSXClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalFragment target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dropdownbutton2 = null;
        target.dropdownbutton3 = null;
        target.xrvSendworkorderList = null;
        target.llListwsj = null;
        target.srfList = null;
        target.approvalTvDivide = null;

        // Removing the listeners drops their reference to the fragment, so detached views no
        // longer call into it.
        approvalTvDivideView.setOnClickListener(null);
        approvalTvDivideView = null;

        tvSxView.setOnClickListener(null);
        tvSxView = null;
    }
}
