/*
 * Shows the rectification bills that ZgPresenter fetches for one bill id, with pull-to-refresh.
 * onCreateView sets up the list, reads "billid" and calls pcList when it is non-empty; pulling
 * down calls fresh, which repeats the request. getcenterHandleStartBillSuccess with a
 * PgdBillListBill stops the spinner and either fills the adapter or shows the empty view. The
 * other start-bill callbacks only stop the spinner. onActivityResult keeps a chosen DiKuai name
 * and id in static fields.
 */
package com.example.shimaostaff.securityPatrol.fragment;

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

public class SecurityZgFragment extends MVPBaseFragment<ZgContract.View, ZgPresenter> implements ZgContract.View {

    /**
     * Static, so the values are shared by all instances and kept after the fragment is gone; only
     * onActivityResult with request code 10 sets or clears them.
     */
    public static String m_divideName = "";
    public static String m_divideId = "";
    @BindView(R.id.ll_listwsj)
    LinearLayout ll_listwsj;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    private ZgSpeckAdapter inspectionSpeckAdapter;
    /**
     * Read from the "billid" argument; when it is empty, no request is sent and a pull-down only
     * stops the spinner.
     */
    private String billid;

    public static SecurityZgFragment newInstance(Bundle args){
        SecurityZgFragment fragment = new SecurityZgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gz_list_inspection,container,false);
        ButterKnife.bind(this, inflate);
        // The adapter and refresh listener are set up before the first pcList call.
        initMallSelection();
        billid = getArguments().getString("billid");
        if (StringUtil.isNotEmpty(billid)) {
            mPresenter.pcList(billid);
        }
        return inflate;
    }

    /**
     * Repeats the request for billid and returns at once while mPresenter is null. With no billid
     * it stops the spinner right away, because no result callback will arrive to stop it.
     */
    public void fresh(boolean b) {
        if(mPresenter == null) {
            return;
        }
        if (StringUtil.isNotEmpty(billid)) {
            mPresenter.pcList(billid);
        } else {
            srfList.finishRefresh();
        }
    }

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
            public void onClick(List<PgdBillListBill.RowsBean> data, int position) {
            }
        });
        // Pull-down calls fresh; load-more is turned off below, so onLoadMore stays empty.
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

    /**
     * Request code 10 carries a DiKuai choice. RESULT_OK copies the "DiKuaiValue" and "DiKuaiID"
     * extras into the static fields, and result code -5 resets both to "". Any other request code
     * or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
                StringUtil.isNotEmpty(m_divideName);
            } else if (resultCode == -5) {
                // 清空已选地块
                m_divideName = "";
                m_divideId = "";
            }

        }
    }

    /**
     * Stops the spinner first on every path. A null bill, null rows or zero rows show the empty
     * view; otherwise the rows go to addList and the list is shown.
     */
    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill centerPgdBillListBill) {
        srfList.finishRefresh();
        if (centerPgdBillListBill == null || centerPgdBillListBill.getRows() == null || centerPgdBillListBill.getRows().size() == 0) {
            ll_listwsj.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            ll_listwsj.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            List<PgdBillListBill.RowsBean> rows = centerPgdBillListBill.getRows();
            inspectionSpeckAdapter.addList(rows);
        }
    }

    /**
     * Only ends the refresh, so the spinner stops even though this response has no rows to show.
     */
    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill centerHandleStartBill) {
        srfList.finishRefresh();
    }

    @Override
    public void getcenterHandleStartBillFailed() {
        srfList.finishRefresh();
    }

    /**
     * The remaining ZgContract.View callbacks have empty bodies.
     */
    @Override
    public void saveBeanSuccess(List<InspectionListBean> beanList) {

    }

    @Override
    public void centerListDetailSuccess(String spaceOrPointId, int requestTag) {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean bBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void revokeSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void revokeFailed() {

    }

    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean tianyanBaseBean) {
        
    }

    @Override
    public void regionalBasicDataFailed(String msg) {

    }
}
