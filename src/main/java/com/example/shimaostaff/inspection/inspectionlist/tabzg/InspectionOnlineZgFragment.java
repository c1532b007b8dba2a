/*
 * Lists the rows of one bill, identified by the billid extra of the host activity, in a
 * pull-to-refresh RecyclerView. onCreateView binds the views, sets up the adapter and the refresh
 * control, then asks ZgPresenter.pcList for the bill. getcenterHandleStartBillSuccess with a
 * PgdBillListBill either fills the list or shows the empty placeholder. Pulling down repeats the
 * same request. A plot choice returned from another screen is kept in two static fields shared by
 * every instance.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.inspection.zglist.ZgContract;
import com.example.shimaostaff.inspection.zglist.ZgPresenter;
import com.example.shimaostaff.inspection.zglist.ZgSpeckAdapter;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class InspectionOnlineZgFragment extends MVPBaseFragment<ZgContract.View, ZgPresenter> implements ZgContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_listwsj)
    LinearLayout ll_listwsj;
    private ZgSpeckAdapter inspectionSpeckAdapter;
    /**
     * Starts empty, so fresh makes no request until onCreateView has read the extra.
     */
    private String billid = "";
    /**
     * Static, so the plot selection outlives this fragment and is seen by every instance and any
     * class that reads it.
     */
    public static String m_divideId = "";
    public static String m_divideName = "";

    public static InspectionOnlineZgFragment newInstance(Bundle args) {
        InspectionOnlineZgFragment fragment = new InspectionOnlineZgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gz_list_inspection, container, false);
        // Binding must happen before initMallSelection, which uses recyclerview and srfList.
        ButterKnife.bind(this, view);
        initMallSelection();
        // Read from the host activity's intent, not from the arguments set by newInstance.
        billid = getActivity().getIntent().getStringExtra("billid");
        if (StringUtil.isNotEmpty(billid)) {
            mPresenter.pcList(billid);
        }
        return view;
    }

    /**
     * Repeats pcList for the current billid, and returns early while no presenter is attached.
     */
    public void fresh(boolean needDbData) {
        if (mPresenter == null) {
            return;
        }
        if (StringUtil.isNotEmpty(billid)) {
            mPresenter.pcList(billid);
        }
    }

    /**
     * 初始化列表和刷新控件
     */
    private void initMallSelection() {
        inspectionSpeckAdapter = new ZgSpeckAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(inspectionSpeckAdapter);
        recyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        inspectionSpeckAdapter.setOnItemClick(new ZgSpeckAdapter.OnItemClick() {
            @Override
            public void onClick(List<PgdBillListBill.RowsBean> dataList, int index) {

            }
        });

        // onLoadMore is empty, and load-more is switched off below, so only pull-down has an
        // effect.
        srfList.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fresh(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        srfList.setEnableLoadMore(false);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 returns the plot choice in the DiKuaiValue and DiKuaiID extras.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                // Assumes data is non-null when the result is RESULT_OK.
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
                if (StringUtil.isNotEmpty(m_divideName)) {

                }
            } else if (resultCode == -5) { //如果回传的是-5，则清空本地地块
                m_divideName = "";
                m_divideId = "";
            }
        }
    }


    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill bean) {
        // The spinner is stopped first, so it ends for both empty and filled results.
        srfList.finishRefresh();
        // A null bean, null rows or zero rows all show the ll_listwsj placeholder and hide the
        // list.
        if (bean == null || bean.getRows() == null || bean.getRows().size() == 0) {
            ll_listwsj.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            ll_listwsj.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            List<PgdBillListBill.RowsBean> beanList = bean.getRows();
            inspectionSpeckAdapter.addList(beanList);
        }
    }

    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill bean) {
        // This overload and the failure callback only stop the spinner, and the list keeps its
        // previous contents.
        srfList.finishRefresh();
    }

    @Override
    public void getcenterHandleStartBillFailed() {
        srfList.finishRefresh();
    }

    @Override
    public void saveBeanSuccess(List<InspectionListBean> beanList) {

    }

    @Override
    public void centerListDetailSuccess(String data, int type) {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean bean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void revokeSuccess(BaseResponseBean bean) {

    }

    @Override
    public void revokeFailed() {

    }

    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean bean) {
    }

    @Override
    public void regionalBasicDataFailed(String msg) {
    }
}
