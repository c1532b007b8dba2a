/*
 * Shows one tab's paged list of tickets, loaded through the presenter and drawn by AdapterHolder.
 * onCreateView binds the views, reads tabId from the arguments, builds the adapter and PageHelper
 * in initView and starts the first load. PageHelper calls load(page, pageSize), which sends tabId,
 * the local state and the KeHuWXFragment filters to the presenter; RequestListSucceed or
 * RequestListFailed ends each request. Row buttons and the row body open PaiGongDanDBWebActivity
 * with a URL built from the row. The static refreshFlag notes when an action page was opened, so
 * the next onUserVisible reloads, and a plot picked in BlockChooseActivity updates the shared plot
 * filter and reloads.
 */
package com.example.shimaostaff.kehuwxlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.example.shimaostaff.bean.CustomerWXTicketBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.kehuwokr.KeHuWokrActivity;
import com.example.shimaostaff.kehuwx.KeHuWXFragment;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

public class KeHuWXListFragment extends MVPBaseFragment<KeHuWXListContract.View, KeHuWXListPresenter> implements KeHuWXListContract.View {



    /**
     * These views are injected by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.wx_db_cate)
    DropdownButton wxDbCate;
    @BindView(R.id.wx_db_state)
    DropdownButton wxDbState;
    @BindView(R.id.kewx_tv_divide)
    DropdownButton kewxTvDivide;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.xrv_kehuwv_list)
    RecyclerView xrvKehuwvList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Shared by all list pages: GotoWebView sets it true for action pages and false for detail
     * views, and onUserVisible reads then clears it.
     */
    private static boolean refreshFlag = false;
    private int tabId;
    private boolean requested = false;
    /**
     * Public so KeHuWXFragment.update can reach pageHelper and trigger a reload.
     */
    public CommonAdapter<CustomerWXTicketBean.RowsBean, AdapterHolder> adapter;
    public PageHelper<CustomerWXTicketBean.RowsBean> pageHelper;

    /**
     * Sent as the state filter on every load.
     */
    private String state = "";

    /**
     * Puts tabId in the arguments so it survives recreation of the fragment by the pager;
     * onCreateView reads it back.
     */
    public static KeHuWXListFragment newInstance(int tabId) {
        KeHuWXListFragment fragment = new KeHuWXListFragment();
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_kehuwxlist, container, false);
        ButterKnife.bind(this, v);
        Bundle arg = getArguments();
        // Requires creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        tabId = arg.getInt("tabId");
        kewxTvDivide.setText("地块");
        // Must run before pageHelper.refresh below, because initView is what creates pageHelper.
        initView();
        initData();
        // The refresh that follows already loads fresh data, so a pending flag from an earlier
        // action is dropped.
        refreshFlag = false;
        pageHelper.refresh();
        return v;
    }

    public void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // Runs for each bound row and wires its buttons according to this page's tab, which
        // bindData cannot see.
        adapter.setOnBindListener((position, itemData, holder) -> {
            holder.setupActionListener(tabId, itemData);
        });

        //刷新布局
        PageHelperBuilder<CustomerWXTicketBean.RowsBean> builder = new PageHelperBuilder<>();
        pageHelper = builder.setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int pageSize) {
                // Filters are read at call time, so a change to the shared fields applies to the
                // next load. For example, after a plot is picked, divideId is set, onRefresh calls
                // refresh, and this call sends the new id.
                mPresenter.RequestTodoList(page, pageSize, MyApplication.get().userToken(), tabId, KeHuWXFragment.cate, state, KeHuWXFragment.divideId);
            }
        })
                .setRecyclerView(xrvKehuwvList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        // Default labels for the two dropdown buttons.
        wxDbCate.setText("问询类别");
        wxDbState.setText("工单状态");
    }

    private void initData() {
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reload only when a row action was opened since the last check. For example, tapping a
        // transfer button sets the flag, and returning to this page reloads it once; opening a
        // detail view leaves the flag false.
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    @Override
    public void onRefresh() {
        // An empty divideName shows the default label, otherwise the chosen plot's name, before
        // the reload.
        kewxTvDivide.setText(KeHuWXFragment.divideName.length() > 0 ? KeHuWXFragment.divideName : "地块");
        pageHelper.refresh();
    }

    @Override
    public void RequestListFailed() {
        // Stops both the pull-down and the load-more indicators so the layout does not stay busy;
        // the rows already shown stay unchanged.
        srfList.finishRefresh();
        srfList.finishLoadMore();
    }

    @Override
    public void RequestListSucceed(CustomerWXTicketBean data) {
        // Passes the page info and rows to PageHelper, which places them in the list.
        pageHelper.handleResult(data.page, data.rows);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.kewx_tv_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kewx_tv_divide:
                // Request code 10 is matched in onActivityResult to handle the chosen plot.
                startActivityForResult(new Intent(getContext(), BlockChooseActivity.class), 10);
                break;
            case R.id.tv_sx:
                KeHuWokrActivity.showFilterView(3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            //地块选择回调，-5 表示清除选择
            if (resultCode == Activity.RESULT_OK) {
                // Storing the name and id in the shared static fields applies the plot filter to
                // every tab's next load; onRefresh then updates the label and reloads this tab.
                KeHuWXFragment.divideName = data.getStringExtra("DiKuaiValue");
                KeHuWXFragment.divideId = data.getStringExtra("DiKuaiID");
                onRefresh();
            }else if(resultCode==-5){
                KeHuWXFragment.divideName="";
                KeHuWXFragment.divideId="";
                onRefresh();
            }
        }
    }

    @LayoutId(R.layout.item_customer_complain_to_follow)
    public static class AdapterHolder extends CommonHolder<CustomerWXTicketBean.RowsBean> {
        @ViewId(R.id.tv_desc)
        TextView tvDesc;
        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.tv_title)
        TextView tvTitle;
        @ViewId(R.id.img_status)
        ImageView imgStatus;
        @ViewId(R.id.tv_date)
        TextView tvDate;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_qd)
        TextView itemTvQd;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_ddy)
        TextView itemTvDdy;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.iv_icon1)
        ImageView ivIcon1;
        @ViewId(R.id.tv_icon1)
        TextView tvIcon1;
        @ViewId(R.id.tv_icon2)
        TextView tvIcon2;
        @ViewId(R.id.iv_icon2)
        ImageView ivIcon2;
        @ViewId(R.id.iv_icon3)
        ImageView ivIcon3;
        @ViewId(R.id.tv_icon3)
        TextView tvIcon3;
        @ViewId(R.id.tv_f_order_no)
        TextView tvFOvderNo;
        @ViewId(R.id.ll_body)
        LinearLayout llBody;
        @ViewId(R.id._ly_an)
        LinearLayout _lyAn;
        @ViewId(R.id.layout_action_1)
        View layoutAction1;
        @ViewId(R.id.layout_action_2)
        View layoutAction2;
        @ViewId(R.id.layout_action_3)
        View layoutAction3;

        @Override
        public void bindData(CustomerWXTicketBean.RowsBean bean) {
            tvFOvderNo.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.wx_cate);
            // A createTime of 0 falls back to wx_time, so a row with createTime 0 shows the date
            // of wx_time.
            long time = bean.createTime == 0 ? bean.wx_time : bean.createTime;
            tvDate.setText(TimeUtil.yearMonthDayHourMin.format(time));
            itemTv1.setText("工单编号");
            tvFOvderNo.setText(bean.wx_code);
            itemTv2.setText("问询方式");
            itemTvDdy.setText(bean.wx_way);

            itemTv3.setText("问询人");
            itemTvQd.setText(bean.wx_user);

            itemTv4.setText("问询内容");
            tvDesc.setText(bean.wx_content);

            // A category that matches no case leaves the icon unchanged, so a recycled holder
            // keeps its earlier image.
            switch (bean.wx_cate) {
                case "工程维修类":
                    imgTitType.setImageResource(R.mipmap.ts_gcwx);
                    break;
                case "综合服务类":
                    imgTitType.setImageResource(R.mipmap.ts_zhfw);
                    break;
                case "环境保洁类":
                    imgTitType.setImageResource(R.mipmap.ts_hjbj);
                    break;
                case "地产维保类":
                    imgTitType.setImageResource(R.mipmap.ts_dcwb);
                    break;
                case "环境绿化类":
                    imgTitType.setImageResource(R.mipmap.ts_hjlh);
                    break;
                case "秩序安全类":
                    imgTitType.setImageResource(R.mipmap.ts_zxaq);
                    break;
                case "其他类":
                    imgTitType.setImageResource(R.mipmap.ts_qt);
                    break;
            }
            // A null state is treated as "" so the switch does not throw; an unknown state leaves
            // the status image unchanged.
            switch (bean.state == null ? "" : bean.state) {
                case "added":
                    imgStatus.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                case "dealing":
                    imgStatus.setImageResource(R.drawable.work_chulizhong);
                    break;
                case "closed":
                    imgStatus.setImageResource(R.drawable.work_yiguanbi);
                    break;
                case "return_visiting":
                    imgStatus.setImageResource(R.drawable.work_huifang);
                    break;
                case "for_grab":
                    imgStatus.setImageResource(R.drawable.work_qiangdan);
                    break;
                case "for_comfirm":
                    imgStatus.setImageResource(R.drawable.work_paidan);
                    break;
                case "for_response":
                    imgStatus.setImageResource(R.drawable.work_xiangying);
                    break;
            }

        }

        /**
         * tabId comes from the pager as 0 to 3; index 2 matches no case, so for it only the body
         * click below is set.
         */
        public void setupActionListener(int tabId, CustomerWXTicketBean.RowsBean bean) {
            switch (tabId) {
                case 1://待反馈
                    _lyAn.setVisibility(View.VISIBLE);
                    layoutAction1.setVisibility(View.VISIBLE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.GONE);
                    layoutAction1.setBackgroundResource(R.drawable.bt_cbc5);
                    tvIcon1.setText("反馈");
                    // Opened as an action page (detail false), so refreshFlag becomes true and
                    // this list reloads when shown again.
                    layoutAction1.setOnClickListener((v) ->
                            GotoWebView("", "url/ComtFeedback", bean, false, false));
                    break;
                case 0://待跟进
                    _lyAn.setVisibility(View.VISIBLE);
                    layoutAction1.setVisibility(View.VISIBLE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.VISIBLE);
                    layoutAction1.setBackgroundResource(R.drawable.bt_cbc4);
                    layoutAction3.setBackgroundResource(R.drawable.bt_cbc6);
                    tvIcon1.setText("转单");
                    ivIcon1.setImageResource(R.drawable.zhuanpai);
                    tvIcon2.setText("沟通");
                    ivIcon2.setImageResource(R.drawable.goutong);
                    tvIcon3.setText("处理");

                    layoutAction2.setOnClickListener((v) -> {
                        GotoWebView("", "complants/to_concat", bean, false, false);
                    });
                    layoutAction1.setOnClickListener((v) -> {
                        // Only the transfer action passes the row's wx_dk_id as orgId; the other
                        // direct actions pass "".
                        GotoWebView(bean.wx_dk_id, "url/toTurnSend", bean, false, false);
                    });
                    layoutAction3.setOnClickListener((v) -> {
                        ProcesserWeb(bean, false);
                    });
                    break;
                case 3://已办结
                    _lyAn.setVisibility(View.GONE);
                    layoutAction1.setVisibility(View.GONE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.VISIBLE);
                    layoutAction3.setVisibility(View.GONE);
                    layoutAction3.setBackgroundResource(R.drawable.bt_cbc5);
                    tvIcon3.setText("设为无效");
                    layoutAction3.setOnClickListener((v) -> {
                        ToastUtil.show("设为无效");
                    });
                    break;
                case 4:

                    _lyAn.setVisibility(View.GONE);
                    layoutAction1.setVisibility(View.GONE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.GONE);
                    break;
            }
            // A body click opens the task page as a detail view: refreshFlag is set false and
            // visitType=1 is added.
            llBody.setOnClickListener((v) -> {
                ProcesserWeb(bean, true);
                return;
            });
        }

        /**
         * Picks the page path from taskNodeId, ignoring case; a null id opens the reply page, and
         * an id that matches no branch opens nothing. For example, "handle" goes to
         * enquiry/enquirycommunication and "RaiseLv22" to enquiry/timeoutApproval. Pages opened
         * here are always embedded.
         */
        private void ProcesserWeb(CustomerWXTicketBean.RowsBean bean, boolean flow) {
            if (bean.taskNodeId == null) {
                GotoWebView("", "enquiry/enquiryrepalyC", bean, flow, true);
                return;
            }
            if (bean.taskNodeId.equalsIgnoreCase("ConfirmCateAndAssignOrBrab")) {
                GotoWebView("", "enquiry/enquiryappoint", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("Confirm")) {
                GotoWebView("", "enquiry/enquiryappoint", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("Response")) {
                GotoWebView("", "enquiry/enquiryresponse", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("Handle")) {
                GotoWebView("", "enquiry/enquirycommunication", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("ReturnVisit")) {
                GotoWebView("", "enquiry/enquiryrepalyC", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("HandleAfterReturn")) {
                GotoWebView("", "enquiry/equiryDisposed", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("ReqForceClose") ||
                    bean.taskNodeId.equalsIgnoreCase("Force_Close")) {
                GotoWebView("", "enquiry/enquiryrepalyC", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("RaiseLv1") ||
                    bean.taskNodeId.equalsIgnoreCase("RaiseLv2") ||
                    bean.taskNodeId.equalsIgnoreCase("RaiseLv3")) {
                GotoWebView("", "enquiry/timeoutApproval", bean, flow, true);
            } else if (bean.taskNodeId.equalsIgnoreCase("RaiseLv21") ||
                    bean.taskNodeId.equalsIgnoreCase("RaiseLv22") ||
                    bean.taskNodeId.equalsIgnoreCase("RaiseLv23")) {
                GotoWebView("", "enquiry/timeoutApproval", bean, flow, true);
            }
        }

        /**
         * Builds the web page URL from the row and starts PaiGongDanDBWebActivity. detail decides
         * the refresh flag and whether visitType is added; embedded decides which start overload
         * is used.
         */
        private void GotoWebView(String orgId, String path, CustomerWXTicketBean.RowsBean bean, boolean detail, boolean embedded) {
            // Action pages change data, so returning from them should reload the list; detail
            // views should not.
            refreshFlag = !detail;
            Context ctx = getItemView().getContext();
            // Uri.Builder encodes each query value, so names and tokens with special characters
            // stay valid.
            Uri.Builder uriBuilder = Uri.parse(Constants.ticketHtmlUrl + path).buildUpon();
            uriBuilder.appendQueryParameter("userId", MyApplication.get().userId());
            // The two branches add the same parameters except taskId, which is added only when the
            // row has one.
            if (bean.taskId != null) {
                uriBuilder.appendQueryParameter("taskId", bean.taskId);
                uriBuilder.appendQueryParameter("userToken", MyApplication.get().userToken());
                uriBuilder.appendQueryParameter("proInstId", bean.proInsId);
                uriBuilder.appendQueryParameter("orgId", orgId);
                uriBuilder.appendQueryParameter("account", MyApplication.get().userName());
                uriBuilder.appendQueryParameter("type", "3");
            } else {
                uriBuilder.appendQueryParameter("userToken", MyApplication.get().userToken());
                uriBuilder.appendQueryParameter("proInstId", bean.proInsId);//流程id
                uriBuilder.appendQueryParameter("orgId", orgId);
                uriBuilder.appendQueryParameter("account", MyApplication.get().userName());
                uriBuilder.appendQueryParameter("type", "3");
            }
            if (detail)
                uriBuilder.appendQueryParameter("visitType", "1");
            uriBuilder.appendQueryParameter("cateType", bean.wx_cate_id);
            uriBuilder.appendQueryParameter("workOrderType", "enquiry_work_order");
            // Embedded pages also get the ticket code and the flow key; direct button actions use
            // the plain start.
            if (embedded) {
                PaiGongDanDBWebActivity.start(ctx, uriBuilder.toString(), bean.wx_code, "customer_enquiry_flow");
            }
            else {
                PaiGongDanDBWebActivity.start(ctx, uriBuilder.toString());
            }

        }


    }

}
