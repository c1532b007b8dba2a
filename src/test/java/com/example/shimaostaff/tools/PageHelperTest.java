/*
 * Builds a PageHelper over a CommonAdapter whose data source only records the requested page and
 * size, then feeds results in by hand through handleResult, so no request is ever answered. A
 * single test walks one helper through a refresh, two pages, a new first page and an empty first
 * page, and checks the adapter's rows and the empty view's visibility after each step.
 */
package com.example.shimaostaff.tools;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Paging of the list screens: a refresh asks for page 1, page 1 replaces the rows, later pages
 * append them, and the empty view shows only while there are no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PageHelperTest {

    /**
     * The adapter needs a holder class, but the test reads adapter.getData() and never the bound
     * views, so bindData does nothing.
     */
    public static class Holder extends CommonHolder<String> {
        @Override
        public void bindData(String s) {
        }
    }

    /**
     * For example, rows("a", 3) returns a0, a1, a2.
     */
    private static List<String> rows(String prefix, int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) list.add(prefix + i);
        return list;
    }

    @Test
    public void pagesReplaceThenAppendAndTheEmptyViewFollowsTheRows() {
        Application app = RuntimeEnvironment.getApplication();
        CommonAdapter<String, Holder> adapter = new CommonAdapter<>(app, Holder.class);
        View empty = new TextView(app);
        // Each call to the data source appends one {page, size} pair.
        List<int[]> asked = new ArrayList<>();
        PageHelper<String> helper = new PageHelperBuilder<String>()
                .setDataSource((page, size) -> asked.add(new int[]{page, size}))
                .setRecyclerView(new RecyclerView(app))
                .setRefreshLayout(new SmartRefreshLayout(app))
                .setEmptyView(empty)
                .setAdapter(adapter)
                .create();

        helper.refresh();
        // No page size is set on the builder, so 10 is the size the helper requests by default.
        assertEquals(Arrays.asList(1, 10), Arrays.asList(asked.get(0)[0], asked.get(0)[1]));

        helper.handleResult(1, rows("a", 10));
        // Page 2 appends to page 1: 10 + 3 = 13 rows, and the last one, at index 12, is "b2".
        helper.handleResult(2, rows("b", 3));
        assertEquals(13, adapter.getData().size());
        assertEquals("b2", adapter.getData().get(12));
        assertEquals(View.GONE, empty.getVisibility());

        // A second page 1 replaces all 13 rows instead of appending to them.
        helper.handleResult(1, rows("c", 2));
        assertEquals(Arrays.asList("c0", "c1"), adapter.getData());

        // An empty page 1 clears the rows and makes the empty view visible again.
        helper.handleResult(1, Collections.<String>emptyList());
        assertEquals(0, adapter.getData().size());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
