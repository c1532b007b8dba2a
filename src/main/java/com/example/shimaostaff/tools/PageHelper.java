/*
 * Owns the current page number and wires a refresh layout and a RecyclerView to a DataSource
 * supplied by the caller; it never fetches data itself. Control runs from a layout callback to
 * DataSource.load, then to the screen's request, and back into handleResult. handleResult must be
 * called on the main thread, because it touches the adapter and views.
 */
package com.example.shimaostaff.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;

import java.util.List;

/**
 * Paging of a list screen: pull-to-refresh asks the data source for page 1, load-more for the
 * next page. The screen hands each answer back through handleResult: page 1 replaces the rows,
 * later pages append them; a page shorter than the page size ends load-more, and the empty view
 * shows while there are no rows.
 */
public class PageHelper<T> {
    /**
     * The screen implements this. load starts a fetch that should end in handleResult with the
     * same page number.
     */
    public interface DataSource {
        void load(int page, int pageSize);
    }

    private final DataSource dataSource;
    private final RecyclerView recyclerView;
    private final RefreshLayout refreshLayout;
    private final View emptyView;
    private final CommonAdapter adapter;
    private final int pageSize;
    /**
     * Last page passed to handleResult. It advances only when a result arrives, so a load that
     * never calls back leaves it unchanged.
     */
    private int page = 1;

    /**
     * Package-private, so code outside this package goes through PageHelperBuilder.create.
     */
    PageHelper(DataSource dataSource, RecyclerView recyclerView, RefreshLayout refreshLayout, View emptyView, CommonAdapter adapter, int pageSize) {
        this.dataSource = dataSource;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.adapter = adapter;
        this.pageSize = pageSize;
        // A missing layout manager defaults to a vertical linear list; one that is already set is
        // kept.
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            }
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout layout) {
                    // Reads the field at the moment of the call, so two load-more gestures before
                    // a result arrives both request the same page.
                    PageHelper.this.dataSource.load(page + 1, PageHelper.this.pageSize);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout layout) {
                    refresh();
                }
            });
        }
    }

    /**
     * Loads page 1 again.
     */
    public void refresh() {
        if (refreshLayout != null) {
            // Clears the no-more-data state left by a short page, so load-more works again after a
            // refresh.
            refreshLayout.setNoMoreData(false);
        }
        dataSource.load(1, pageSize);
    }

    public void handleResult(int page, List<T> rows) {
        // Any page number of 1 or less counts as the first page and clears the old rows.
        this.page = page;
        if (adapter != null) {
            if (page <= 1) {
                adapter.clear();
            }
            if (rows != null) {
                adapter.addAll(rows);
            }
            adapter.notifyDataSetChanged();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // With pageSize 10, a page of 7 rows or null rows ends load-more, while exactly 10
            // rows keeps it on. So a total of 20 rows needs one more, empty request before
            // load-more stops.
            if (rows == null || rows.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        if (emptyView != null) {
            // Without an adapter the empty view is always hidden.
            boolean empty = adapter != null && adapter.getItemCount() == 0;
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
