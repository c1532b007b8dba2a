/*
 * Fluent builder: each setter stores one part and returns this, and create passes them all, null
 * for any part that was not set, to the PageHelper constructor.
 */
package com.example.shimaostaff.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;

/**
 * Collects the parts of a paged list and builds its PageHelper. Pages hold 10 rows.
 */
public class PageHelperBuilder<T> {
    /**
     * Nothing checks this. If it is never set, the first refresh or load-more throws a
     * NullPointerException.
     */
    private PageHelper.DataSource dataSource;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private View emptyView;
    private CommonAdapter adapter;
    /**
     * There is no setter for this, so every helper built here uses 10.
     */
    private int pageSize = 10;

    public PageHelperBuilder<T> setDataSource(PageHelper.DataSource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public PageHelperBuilder<T> setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public PageHelperBuilder<T> setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    public PageHelperBuilder<T> setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public PageHelperBuilder<T> setAdapter(CommonAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Each call builds a new helper, which registers its own listener on the same refresh layout
     * and replaces the previous helper's listener.
     */
    public PageHelper<T> create() {
        return new PageHelper<>(dataSource, recyclerView, refreshLayout, emptyView, adapter, pageSize);
    }
}
