/*
 * Binds the views and click handlers of KeHuTouSuListActivity for ButterKnife.bind. The
 * constructor finds each required view by id, casts it and stores it in the activity's
 * package-visible fields. It also wraps the three clickable views in DebouncingOnClickListener
 * instances that forward to onViewClicked. Those three views are kept here so unbind can detach
 * their listeners, and unbind clears every binding and may run only once.
 */
package com.example.shimaostaff.kehutousulist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeHuTouSuListActivity_ViewBinding implements Unbinder {
    private KeHuTouSuListActivity target;

    private View view7f0a04c8;
    private View view7f0a0942;
    private View view7f0a09fc;

    @UiThread
    public KeHuTouSuListActivity_ViewBinding(KeHuTouSuListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeHuTouSuListActivity_ViewBinding(final KeHuTouSuListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // absent, so binding fails at once if the layout loses one of these views.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a04c8 = view;
        // The debouncing listener drops further clicks until the current one has been dispatched,
        // so a quick double tap does not, for example, open BlockChooseActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws when it is not the
        // declared type.
        target.tsDbProperty = Utils.findRequiredViewAsType(source, R.id.ts_db_property, "field 'tsDbProperty'", DropdownButton.class);
        target.tsDbCate = Utils.findRequiredViewAsType(source, R.id.ts_db_cate, "field 'tsDbCate'", DropdownButton.class);
        target.tsDbState = Utils.findRequiredViewAsType(source, R.id.ts_db_state, "field 'tsDbState'", DropdownButton.class);
        target.xrvKehutousuList = Utils.findRequiredViewAsType(source, R.id.xrv_kehutousu_list, "field 'xrvKehutousuList'", RecyclerView.class);
        target.llListwsj = Utils.findRequiredViewAsType(source, R.id.ll_listwsj, "field 'llListwsj'", LinearLayout.class);
        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_gdkhts_divide, "field 'tvGdkhtsDivide' and method 'onViewClicked'");
        target.tvGdkhtsDivide = Utils.castView(view, R.id.tv_gdkhts_divide, "field 'tvGdkhtsDivide'", DropdownButton.class);
        view7f0a0942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tsDbMe = Utils.findRequiredViewAsType(source, R.id.ts_db_me, "field 'tsDbMe'", DropdownButton.class);
        view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
        target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
        view7f0a09fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.m_filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'm_filterView'", SMFilterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeHuTouSuListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tsDbProperty = null;
        target.tsDbCate = null;
        target.tsDbState = null;
        target.xrvKehutousuList = null;
        target.llListwsj = null;
        target.srfList = null;
        target.tvGdkhtsDivide = null;
        target.tsDbMe = null;
        target.tvSx = null;
        target.m_filterView = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        view7f0a04c8.setOnClickListener(null);
        view7f0a04c8 = null;
        view7f0a0942.setOnClickListener(null);
        view7f0a0942 = null;
        view7f0a09fc.setOnClickListener(null);
        view7f0a09fc = null;
    }
}
