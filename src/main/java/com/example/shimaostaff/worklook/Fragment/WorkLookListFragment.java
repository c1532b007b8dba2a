/*
 * Shows one tab's rows in a RecyclerView and asks its presenter for them on creation and on each
 * filter change. The presenter answers through onListSuccess or onListFailed. These refill the row
 * list given to the adapter and toggle the empty-state layout.
 */
package com.example.shimaostaff.worklook.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.WorkLookListAdapter;
import com.example.shimaostaff.mvp.MVPBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of WorkLookActivity; index 0 or 1 as WorkLookActivity numbers its titles.
 */
public class WorkLookListFragment extends MVPBaseFragment<WorkLookListContract.View, WorkLookListPresenter> implements WorkLookListContract.View {

    private int index;
    private String projectId = "";
    /**
     * Handed to the adapter once in onCreateView; the field is final, so results are copied into
     * it rather than assigned.
     */
    private final ArrayList<Object> rows = new ArrayList<>();
    private WorkLookListAdapter adapter;
    private LinearLayout llListwsj;

    public static WorkLookListFragment newInstance(int index) {
        WorkLookListFragment fragment = new WorkLookListFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_worklook_list, container, false);
        // A fragment created without newInstance falls back to tab 0.
        index = getArguments() == null ? 0 : getArguments().getInt("index");
        RecyclerView list = view.findViewById(R.id.rv_worklook_list);
        llListwsj = view.findViewById(R.id.ll_listwsj);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WorkLookListAdapter(getContext(), rows);
        list.setAdapter(adapter);
        // projectId already holds any value set by onFilted before the view existed, so an early
        // filter still applies to this first load.
        mPresenter.getList(index, projectId);
        return view;
    }

    /**
     * Reloads the list for the project picked in the filter ("" for all).
     */
    public void onFilted(String projectID) {
        projectId = projectID;
        // Before onCreateView the adapter is null; the project is only stored and then used by the
        // first load.
        if (mPresenter != null && adapter != null) {
            mPresenter.getList(index, projectId);
        }
    }

    @Override
    public void onListSuccess(List<Object> list) {
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty-state layout shows exactly when the loaded list is empty.
        llListwsj.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onListFailed() {
        // A failed reload keeps the previous rows, so the empty-state layout shows only if nothing
        // had loaded before.
        llListwsj.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
