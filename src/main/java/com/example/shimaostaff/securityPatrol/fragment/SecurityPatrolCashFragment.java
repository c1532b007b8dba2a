/*
 * Lists the current user's unfinished patrol records from the local Room database and opens
 * SecurityPatrolDetailActivity in offline mode for a tapped record. onCreateView binds the views,
 * reads the arguments and gets the PatrolInfoDao. It then calls initMallSelection and onRefresh,
 * in that order, because onRefresh needs both the DAO and the adapter. onRefresh loads records for
 * the stored "UserId", drops finished ones and switches between the empty-state layout and the
 * list. A "del_patrol" event deletes that record for the user inside a transaction and then
 * refreshes. Refresh and load-more gestures are off, and the remaining ZgContract.View callbacks
 * do nothing.
 */
package com.example.shimaostaff.securityPatrol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.db.AppDatabase;
import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.inspection.zglist.ZgContract;
import com.example.shimaostaff.inspection.zglist.ZgPresenter;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolDetailActivity;
import com.example.shimaostaff.securityPatrol.adapter.PatrolCashAdapter;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.view.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SecurityPatrolCashFragment extends MVPBaseFragment<ZgContract.View, ZgPresenter> implements ZgContract.View {
    private PatrolCashAdapter inspectionSpeckAdapter;

    public static String m_divideId = "";
    public static String m_divideName = "";

    @BindView(R.id.ll_listwsj)
    LinearLayout ll_listwsj;

    private String billid;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;


    private AppDatabase db;
    private PatrolInfoDao infoDao;

    /**
     * The Bundle must not be null, because onCreateView reads "billid" from getArguments() without
     * a check.
     */
    public static SecurityPatrolCashFragment newInstance(Bundle args) {
        SecurityPatrolCashFragment fragment = new SecurityPatrolCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gz_list_inspection, container, false);
        ButterKnife.bind(this, view);
        billid = getArguments().getString("billid");

        // The database is opened with the application context rather than the fragment's activity.
        db = AppDatabase.getInstance(MyApplication.getAppContext());
        infoDao = db.patrolInfoDao();
        // This must run before onRefresh; otherwise onRefresh would call addList on an adapter
        // that is still null.
        initMallSelection();
        onRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        // arrayList is a copy used only to fix the loop bounds, while removals happen on lists,
        // which is what gets displayed.
        List<PatrolDetail> arrayList = new ArrayList<>();
        // Records are looked up by the "UserId" preference, or by "" if it is absent.
        List<PatrolDetail> lists = infoDao.loadPatrolList(SPUtil.getString("UserId", ""));
        arrayList.addAll(lists);
        // walk backwards so removals don't shift the entries still to be checked
        for (int i = arrayList.size() - 1; i >= 0; i--) {

            // Example with A finished, B open and C finished: i=2 removes C, i=1 keeps B and i=0
            // removes A, leaving [B]. If the check or removal throws, the trace is printed, that
            // entry stays and the loop goes on.
            try {

                if (lists.get(i).isFinish()) {
                    lists.remove(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // When nothing is left, only the visibility changes, and returning here leaves the
        // adapter's previous rows in place behind the hidden list.
        if (lists == null || lists.size() <= 0) {
            ll_listwsj.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);

            return;
        } else {
            ll_listwsj.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }

        inspectionSpeckAdapter.addList(lists);
    }

    private void initMallSelection() {
        LiveEventBus.get("del_patrol", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String id) {

                // runInTransaction runs synchronously on this thread, so the delete is committed
                // before onRefresh reloads.
                db.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        // The delete is keyed by the event's id together with the current user id,
                        // matching the query in onRefresh.
                        infoDao.deletePatrolInfo(id, SPUtil.getString("UserId", ""));
                    }
                });
                onRefresh();
            }
        });

        inspectionSpeckAdapter = new PatrolCashAdapter(getActivity());

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(inspectionSpeckAdapter);
        inspectionSpeckAdapter.setOnItemClick(new PatrolCashAdapter.OnItemClick() {
            @Override
            public void onClick(List<PatrolDetail> dataList, int idx) {

                Intent intent = new Intent(getActivity(), SecurityPatrolDetailActivity.class);
                // Every tapped record must carry a value with a patrol_model, because the id
                // extras are read through it without checks.
                intent.putExtra("instId", dataList.get(idx).getValue().getPatrol_model().getProc_inst_id_());
                // Always true here, since every row comes from the local store.
                intent.putExtra("offLine", true);
                intent.putExtra("Id", dataList.get(idx).getValue().getPatrol_model().getId_());
                intent.putExtra("taskId", dataList.get(idx).getTaskId());
                intent.putExtra("projectName", dataList.get(idx).getValue().getPatrol_model().getProject_name());
                startActivity(intent);
            }
        });


        // With both gestures disabled, the list changes only on view creation and after a
        // del_patrol event.
        srfList.setEnableRefresh(false);
        srfList.setEnableLoadMore(false);
    }

    /**
     * This callback and the ones below are left empty, so presenter results have no effect on this
     * screen.
     */
    @Override
    public void saveBeanSuccess(List<InspectionListBean> datas) {

    }


    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean tianYanBaseBean) {

    }

    @Override
    public void regionalBasicDataFailed(String msg) {

    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill data) {

    }

    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill data) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }


    @Override
    public void centerListDetailSuccess(String data, int billAround) {

    }

    @Override
    public void revokeSuccess(BaseResponseBean baseBean) {

    }

    @Override
    public void revokeFailed() {

    }
}
