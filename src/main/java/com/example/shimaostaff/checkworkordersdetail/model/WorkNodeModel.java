/*
 * Wires a RecyclerView to a WorkNodeAdapter as a vertical list and feeds it work nodes sorted by
 * their number field. The constructor must run first, because it builds the one adapter that
 * setupData and getData both use. setupData sorts and hands the list to that adapter, and getData
 * reads back whatever the adapter currently holds.
 */
package com.example.shimaostaff.checkworkordersdetail.model;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.checkworkordersdetail.adapter.WorkNodeAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WorkNodeModel {

    /**
     * Built once in the constructor; it is this model's only link to the list view.
     */
    private final WorkNodeAdapter adapter;

    public WorkNodeModel(RecyclerView recyclerView, boolean modifyStatus, boolean haveNumber, String orderId, String currentNodeNumber) {
        Context context = recyclerView.getContext();
        adapter = new WorkNodeAdapter(context, modifyStatus, haveNumber, orderId, currentNodeNumber);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, a scrolling parent handles the scrolling instead of the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Collections.sort reorders the caller's own list in place before it reaches the adapter, so
     * node numbers 3, 1, 2 leave as 1, 2, 3.
     */
    public void setupData(List<WorkNodeAdapter.WorkNode> nodes) {
        // 按节点序号升序排列
        Collections.sort(nodes, new Comparator<WorkNodeAdapter.WorkNode>() {
            @Override
            public int compare(WorkNodeAdapter.WorkNode o1, WorkNodeAdapter.WorkNode o2) {
                return Integer.valueOf(o1.number) - Integer.valueOf(o2.number);
            }
        });
        adapter.refreshData(nodes);
    }

    public List<WorkNodeAdapter.WorkNode> getData() {
        return adapter.getData();
    }
}
