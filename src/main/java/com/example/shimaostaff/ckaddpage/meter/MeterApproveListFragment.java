/*
 * Shows one tab's list of meter approval rows inside MeterApproveListActivity, driven by a
 * PageHelper that ties the RecyclerView, pull-to-refresh layout, empty view and adapter together.
 * The tab index from the arguments decides per-row actions and whether rows can be swiped. Tapping
 * the block button opens BlockChooseActivity, and its result is written to the activity's static
 * block fields, shown on the button, and followed by a refresh. The filter button asks the host
 * activity to toggle its filter panel. update and onRefresh let the host push new filter values or
 * a refresh into an already created view.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GetByTypeKeyForComBoBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.bean.MonitorAlarmSheepListBean;
import com.example.shimaostaff.ckaddpage.widget.SwipeItemLayout;
import com.example.shimaostaff.fragment.BaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.view.DropdownButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.List;

public class MeterApproveListFragment extends BaseFragment {

    public static List<GetByTypeKeyForComBoBean> getByTypeKeyForComBoBeanList;


    /**
     * The bundle must carry "tabId", which onCreateView reads.
     */
    public static MeterApproveListFragment newInstance(Bundle bundle) {
        MeterApproveListFragment fragment = new MeterApproveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private int tabId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meter_approve_list, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is not null here only because instances come from newInstance. A missing
        // key reads as 0.
        tabId = getArguments().getInt("tabId");
        approvalTvDivide.setText("地块");
        initView();
        // refreshFlag is static, so setting it here arms one extra refresh in onUserVisible for
        // whichever instance next becomes visible. That call refreshes and then clears the flag
        // for all instances.
        refreshFlag = true;
        // pageHelper is created in initView, so that call must come first or this refresh throws
        // NullPointerException.
        pageHelper.refresh();
        // This is set last, so update only touches views once they are bound and the helper
        // exists. onDestroyView clears it again.
        isReady = true;
        return view;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    /**
     * The null checks let this run before onCreateView has bound the button and built the helper,
     * and in that case it does nothing.
     */
    public void onRefresh() {
        if (approvalTvDivide != null) {
            approvalTvDivide.setText(MeterApproveListActivity.divideName.length() > 0 ? MeterApproveListActivity.divideName : "地块");
        }

        if (pageHelper != null) {
            pageHelper.refresh();
        }

    }

    /**
     * One flag is shared by every instance of this fragment, not kept per tab.
     */
    private static boolean refreshFlag = false;

    private boolean isReady;

    /**
     * When the view is not ready, the new filter values are dropped rather than stored for later.
     */
    public void update(String type, String category, String status) {
        if (isReady) {
            mFilterMeterType = type;
            mFilterMeterCategory = category;
            mFilterMeterStatus = status;

            approvalTvDivide.setText(MeterApproveListActivity.divideName.length() > 0 ? MeterApproveListActivity.divideName : "项目");
            pageHelper.refresh();
        }
    }


    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.approval_tv_divide)
    DropdownButton approvalTvDivide;
    private CommonAdapter<MonitorAlarmSheepListBean.RowsBean, AdapterHolder> adapter;

    private PageHelper pageHelper;

    private void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);

        // Per-row actions are delegated to the holder together with this tab's index.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<MonitorAlarmSheepListBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int i, MonitorAlarmSheepListBean.RowsBean rowsBean, AdapterHolder adapterHolder) {
                adapterHolder.setupActionListener(tabId, rowsBean);
            }
        });


        // The helper gets the list, the refresh layout, the empty view and the adapter, and every
        // pageHelper.refresh() in this class goes through it.
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int offset, int size) {
                    }
                })
                .setRecyclerView(xrvSendworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        // Only tab index 1 gets swipeable rows.
        if (tabId == 1) {
            // 可滑动
            xrvSendworkorderList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        }
    }

    @Override
    public void onDestroyView() {
        // This is cleared before super tears down the view, so a later update call no longer
        // touches released views.
        isReady = false;
        super.onDestroyView();
    }

    @OnClick(R.id.approval_tv_divide)
    public void onViewClicked() {
        // Request code 10 is the one onActivityResult checks for.
        Intent intent = new Intent(getContext(), BlockChooseActivity.class);
        startActivityForResult(intent, 10);
    }

    private String mFilterMeterType;
    private String mFilterMeterCategory;
    private String mFilterMeterStatus;

    @OnClick(R.id.tv_sx)
    public void onSXClicked() {
        // The instanceof check means a fragment hosted by any other activity ignores the tap.
        if (getActivity() instanceof MeterApproveListActivity)
            ((MeterApproveListActivity) getActivity()).showFilterView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK takes the block name and id from the extras. -5 clears the
        // choice, and any other code leaves it unchanged. Both branches write the static fields,
        // so the activity and every tab see the result.
        if (requestCode == 10) {
            //地块选择回调
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the chooser must supply both extras, because divideName.length() is
                // called right after and a missing name would throw.
                MeterApproveListActivity.divideName = data.getStringExtra("DiKuaiValue");
                MeterApproveListActivity.divideId = data.getStringExtra("DiKuaiID");
                approvalTvDivide.setText(MeterApproveListActivity.divideName.length() > 0 ? MeterApproveListActivity.divideName : "项目");
                pageHelper.refresh();
            } else if (resultCode == -5) {
                MeterApproveListActivity.divideName = "";
                MeterApproveListActivity.divideId = "";
                approvalTvDivide.setText(MeterApproveListActivity.divideName.length() > 0 ? MeterApproveListActivity.divideName : "项目");
                pageHelper.refresh();
            }
        }
    }


    @LayoutId(R.layout.item_meter_approve_list)
    public static class AdapterHolder extends CommonHolder<MonitorAlarmSheepListBean.RowsBean> {
        @ViewId(R.id.iv_logo)
        ImageView ivLogo;
        @ViewId(R.id.tv_approve_type)
        TextView tvApproveType;
        @ViewId(R.id.tv_approve_number)
        TextView tvApproveNumber;
        @ViewId(R.id.item_iv_status)
        ImageView ivStatus;
        @ViewId(R.id.tv_name)
        TextView tvName;
        @ViewId(R.id.tv_approve_divide)
        TextView tvApproveDivide;
        @ViewId(R.id.handleParent)
        LinearLayout handleParent;


        @Override
        public void bindData(MonitorAlarmSheepListBean.RowsBean rowsBean) {

        }

        /**
         * This is called from the adapter's onBind with the fragment's tabId as type.
         */
        public void setupActionListener(int type, MonitorAlarmSheepListBean.RowsBean bean) {

        }
    }


}
