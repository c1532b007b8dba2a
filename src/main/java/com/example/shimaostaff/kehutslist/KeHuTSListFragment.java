/*
 * Shows one tab of customer complaint tickets as a paged, pull-to-refresh list, and opens each
 * ticket's workflow page in a web activity. A PageHelper asks the presenter for each page using
 * the tab id, the shared filters in KeHuTSFragment and the chosen plot, then hands the results
 * back to the adapter. Picking a plot returns through onActivityResult, which updates the shared
 * plot fields and reloads. Each row holder sets a status icon and category icon from the ticket
 * fields, and sets action buttons by tab. Row and button taps build a URL carrying the task, user
 * and token data and start PaiGongDanDBWebActivity.
 */
package com.example.shimaostaff.kehutslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.CustomerTicketBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.kehuts.KeHuTSFragment;
import com.example.shimaostaff.kehuwokr.KeHuWokrActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.tools.OnListListener;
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

/**
 * 客户投诉列表
 */
public class KeHuTSListFragment extends MVPBaseFragment<KeHuTSListContract.View, KeHuTSListPresenter> implements KeHuTSListContract.View {


    /**
     * Filter link; a tap calls KeHuWokrActivity.showFilterView(1) instead of opening a dialog
     * here.
     */
    @BindView(R.id.tv_sx)
    TextView tvSx;

    /**
     * Row adapter; it is built in initView before pageHelper, because the helper takes it in its
     * builder.
     */
    private CommonAdapter<CustomerTicketBean.RowsBean, AdapterHolder> adapter;

    /**
     * Read from the arguments in onCreateView. It is sent with every list request and chooses
     * which action buttons each row shows.
     */
    private int tabId;

    /**
     * Static, so one flag is shared by every instance of this fragment. GotoWebView sets it before
     * opening a ticket page, and onUserVisible uses it to reload once when a tab becomes visible
     * again.
     */
    private static boolean refreshFlag;

    /**
     * Created in initView, so it is null until onCreateView has run. Every reload goes through its
     * refresh().
     */
    public PageHelper<CustomerTicketBean.RowsBean> pageHelper;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.xrv_kehuts_list)
    RecyclerView xrvKehutsList;
    /**
     * This and kets_tv_divide both open the plot chooser. kets_tv_divide also shows the chosen
     * plot name, or the default label when none is set.
     */
    @BindView(R.id.ke_tv_divide)
    DropdownButton keTvDivide;
    @BindView(R.id.kets_tv_divide)
    DropdownButton ketsTvDivide;
    @BindView(R.id.ts_db_property)
    DropdownButton tsDbProperty;
    @BindView(R.id.ts_db_cate)
    DropdownButton tsDbCate;
    @BindView(R.id.ts_db_state)
    DropdownButton tsDbState;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;

    /**
     * The tab id goes in the arguments Bundle, so Android restores it when it recreates the
     * fragment.
     */
    public static KeHuTSListFragment newInstance(int tabId) {
        KeHuTSListFragment fragment = new KeHuTSListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabId", tabId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView runs, because initView hands srfList, xrvKehutsList
        // and llListwsj to the PageHelper builder.
        View view = inflater.inflate(R.layout.fragment_kehutslist, container, false);
        ButterKnife.bind(this, view);
        tabId = getArguments().getInt("tabId");
        ketsTvDivide.setText("地块");
        initView();
        initData();
        // Cleared before the first load, so a flag left set by another instance does not add a
        // second reload when this tab first becomes visible.
        refreshFlag = false;
        // First load. It goes to the presenter through the data source lambda set in initView.
        pageHelper.refresh();
        return view;
    }

    private void initView() {
        // The bind listener runs on every bind, so recycled holders get their buttons and click
        // targets rebuilt for the current bean.
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener((position, bean, holder) -> {
            holder.setupActionListener(tabId, bean, new OnListListener() {
                @Override
                public void onRefrashListener(int pos) {
                    // 工单状态 刷新
                     pageHelper.refresh();
                }
            });
        });

        // Load-more stays on; the helper asks for later pages through the same data source with a
        // higher page number.
        srfList.setEnableLoadMore(true);

        // For each page request the data source reads KeHuTSFragment's static property, category
        // and plot fields at call time. A change to those filters is picked up on the next refresh
        // with no rebuild. tsStatus is sent as the status filter.
        pageHelper = new PageHelperBuilder<CustomerTicketBean.RowsBean>()
                .setDataSource((page, rows) -> mPresenter.getKHTSDGJList(page, rows, tabId, KeHuTSFragment.tsProperty,
                        KeHuTSFragment.tsCate, tsStatus, KeHuTSFragment.divideId))
                .setRecyclerView(xrvKehutsList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
        // Placeholder labels for the three dropdowns; this class never replaces them.
        tsDbProperty.setText("投诉性质");
        tsDbCate.setText("投诉类别");
        tsDbState.setText("工单状态");
    }


    private void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    @Override
    public void onRefresh() {
        // An empty plot name falls back to the default label "地块". The reload then uses the
        // current KeHuTSFragment.divideId.
        ketsTvDivide.setText(KeHuTSFragment.divideName.length() > 0 ? KeHuTSFragment.divideName : "地块");
        pageHelper.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void getKHTSDGJListSuccess(CustomerTicketBean result) {
        // Logs the whole response as JSON before it is handed on.
        Log.e("Shmshmshm", "bean = " + JSON.toJSONString(result));
        // The helper uses the page number to decide whether to replace or append rows, and to show
        // the empty view.
        pageHelper.handleResult(result.page, result.rows);
    }

    @Override
    public void getKHTSDGJListFailed() {
        // On failure no result reaches pageHelper, so both the refresh and the load-more spinners
        // are stopped here to keep them from spinning on.
        srfList.finishRefresh();
        srfList.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Status filter sent with every list request; it starts as an empty string.
     */
    private String tsStatus = "";

    @OnClick({R.id.ke_tv_divide, R.id.kets_tv_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ke_tv_divide:
            case R.id.kets_tv_divide:
                Intent intent = new Intent(getContext(), BlockChooseActivity.class);
                // Request code 0x0A; onActivityResult checks for the same value, written there as
                // 0xA.
                startActivityForResult(intent, 0x0A);
                break;
            case R.id.tv_sx://这个是筛选的
                KeHuWokrActivity.showFilterView(1);
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0xA) {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK carries the picked plot's name and id. They are stored in
                // KeHuTSFragment's static fields, so other tabs reading them see the same plot.
                KeHuTSFragment.divideName = data.getStringExtra("DiKuaiValue");
                KeHuTSFragment.divideId = data.getStringExtra("DiKuaiID");
                onRefresh();
            } else if (resultCode == -5) {
                KeHuTSFragment.divideName = "";
                KeHuTSFragment.divideId = "";
                onRefresh();
            }
        }

    }

    /**
     * One ticket row. bindData fills the text and icons, and setupActionListener, called from the
     * adapter's bind listener, wires the taps.
     */
    @LayoutId(R.layout.item_customer_complain_to_follow)
    public static class AdapterHolder extends CommonHolder<CustomerTicketBean.RowsBean> {

        @ViewId(R.id.tv_title)
        TextView tvTitle;
        @ViewId(R.id.tv_date)
        TextView tvDate;
        @ViewId(R.id.iv_icon1)
        ImageView ivIcon1;
        @ViewId(R.id.tv_icon1)
        TextView tvIcon1;
        @ViewId(R.id.layout_action_1)
        View layoutAction1;
        @ViewId(R.id.iv_icon2)
        ImageView ivIcon2;
        @ViewId(R.id.tv_icon2)
        TextView tvIcon2;
        @ViewId(R.id.layout_action_2)
        View layoutAction2;
        @ViewId(R.id.iv_icon3)
        ImageView ivIcon3;
        @ViewId(R.id.tv_icon3)
        TextView tvIcon3;
        @ViewId(R.id.layout_action_3)
        View layoutAction3;


        @Override
        public void bindData(CustomerTicketBean.RowsBean bean) {
            // F_ts_cate is used both as the title and as the key for the category icon below. A
            // category with no matching case leaves the icon as it was.
            tvTitle.setText(bean.F_ts_cate);
            tvDate.setText(TimeUtil.yearMonthDayHourMin.format(bean.F_ts_time));

            itemTv1.setText("工单编号");
            tvFOvderNo.setVisibility(View.VISIBLE);
            tvFOvderNo.setText(bean.F_ts_code);
            itemTv2.setText("投诉性质");
            itemTvDdy.setText(bean.F_ts_property);
            itemTv3.setText("投诉人");
            itemTvQd.setText(bean.F_ts_user);
            itemTv4.setText("投诉内容");
            tvDesc.setText(bean.F_ts_content);
            switch (bean.F_ts_cate) {
                case "地产维保类":
                    imgTitType.setImageResource(R.mipmap.ts_dcwb);
                    break;
                case "工程维修类":
                    imgTitType.setImageResource(R.mipmap.ts_gcwx);
                    break;
                case "环境绿化类":
                    imgTitType.setImageResource(R.mipmap.ts_hjlh);
                    break;
                case "环境保洁类":
                    imgTitType.setImageResource(R.mipmap.ts_hjbj);
                    break;
                case "综合服务类":
                    imgTitType.setImageResource(R.mipmap.ts_zhfw);
                    break;
                case "秩序安全类":
                    imgTitType.setImageResource(R.mipmap.ts_zxaq);
                    break;
                case "其他类":
                    imgTitType.setImageResource(R.mipmap.ts_qt);
                    break;
                default:
                    break;
            }

            int Status = 0;
            // Turns the state string into a number used by the icon switch. A null state becomes
            // "" and so lands in default with -1. For example, "dealing" gives 1, which shows
            // work_chulizhong.
            switch (bean.F_state == null ? "" : bean.F_state) {
                case "closed":
                    Status = 2;
                    break;
                case "dealing":
                    Status = 1;
                    break;
                case "for_grab":
                    Status = 4;
                    break;
                case "for_comfirm":
                    Status = 5;
                    break;
                case "return_visiting":
                    Status = 3;
                    break;
                case "added":
                    Status = 0;
                    break;
                case "for_response":
                    Status = 6;
                    break;
                default:
                    Status = -1;
                    break;
            }

            // No case handles -1, so an unknown state leaves imgStatus showing whatever image it
            // had.
            switch (Status) {
                //新生成
                case 0:
                    imgStatus.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                //处理中
                case 1:
                    imgStatus.setImageResource(R.drawable.work_chulizhong);
                    break;
                //已关闭
                case 2:
                    imgStatus.setImageResource(R.drawable.work_yiguanbi);
                    break;
                //回访
                case 3:
                    imgStatus.setImageResource(R.drawable.work_huifang);
                    break;
                //抢单
                case 4:
                    imgStatus.setImageResource(R.drawable.work_qiangdan);
                    break;
                //派单
                case 5:
                    imgStatus.setImageResource(R.drawable.work_paidan);
                    break;
                //响应
                case 6:
                    imgStatus.setImageResource(R.drawable.work_xiangying);
                    break;
            }


        }


        /**
         * Builds the page URL as Constants.ticketHtmlUrl + urlpath plus the query parameters
         * below, then starts the web activity. For example, "complants/complaints_dispose" ends
         * with ?nodeId=…&userId=…. Setting refreshFlag first makes the list reload when the user
         * comes back.
         */
        private void GotoWebView(String urlpath, CustomerTicketBean.RowsBean bean, boolean ShowTitle) {
            refreshFlag = true;

            Context context = getItemView().getContext();
            String url = Constants.ticketHtmlUrl + urlpath;
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

            // The account parameter comes from the "SP_PEOPLE" preferences under "UserAccount". An
            // empty string is sent if it was never stored.
            SharedPreferences sp_login = context.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
            uriBuilder.appendQueryParameter("nodeId", bean.taskNodeId);
            uriBuilder.appendQueryParameter("userId", MyApplication.get().userId());
            uriBuilder.appendQueryParameter("taskId", bean.taskId);
            uriBuilder.appendQueryParameter("userToken", MyApplication.get().userToken());
            uriBuilder.appendQueryParameter("proInstId", bean.proInsId);
            uriBuilder.appendQueryParameter("account", sp_login.getString("UserAccount", ""));
            uriBuilder.appendQueryParameter("orgId", bean.F_ts_dk_id);
            uriBuilder.appendQueryParameter("type", "1");
            uriBuilder.appendQueryParameter("cateType", bean.F_ts_cate_id);
            uriBuilder.appendQueryParameter("workOrderType", "complain_work_order");

            // With ShowTitle, the ticket code and the "customer_complain_flow" name go to the
            // activity as well. Without it, only the URL is passed.
            if (ShowTitle)
                PaiGongDanDBWebActivity.start(context, uriBuilder.build().toString(), bean.F_ts_code, "customer_complain_flow");
            else
                PaiGongDanDBWebActivity.start(context, uriBuilder.build().toString());
        }


        /**
         * Maps the ticket's current task node to its handling page. Matching ignores case, so
         * "handle" and "Handle" both open complaints_dispose. A null node returns without opening
         * anything. Any node not listed opens the details page.
         */
        private void OperationHandler(CustomerTicketBean.RowsBean bean) {
            String nodeId = bean.taskNodeId;
            if (nodeId == null) {
                return;
            }
            if (nodeId.equalsIgnoreCase("Confirm") || nodeId.equalsIgnoreCase("ConfirmCateAndAssignOrBrab")) {
                GotoWebView("complants/compainOrder", bean, true);
            } else if (nodeId.equalsIgnoreCase("Response") || nodeId.equalsIgnoreCase("wait_response")) {
                GotoWebView("complants/complaints_answer", bean, true);
            } else if (nodeId.equalsIgnoreCase("Handle")) {
                GotoWebView("complants/complaints_dispose", bean, true);
            } else if (nodeId.equalsIgnoreCase("ReturnVisit")) {
                GotoWebView("complants/complaintsDetails", bean, true);
            } else if (nodeId.equalsIgnoreCase("Analysis")) {
                GotoWebView("complants/customecomplaints", bean, true);
            } else if (nodeId.equalsIgnoreCase("HandleAfterReturn")) {
                GotoWebView("complants/applyCloseComplaintOrder", bean, true);
            } else if (nodeId.equalsIgnoreCase("RaiseLv1")
                    || nodeId.equalsIgnoreCase("RaiseLv2")
                    || nodeId.equalsIgnoreCase("RaiseLv3")
                    || nodeId.equalsIgnoreCase("RaiseLv21")
                    || nodeId.equalsIgnoreCase("RaiseLv22")
                    || nodeId.equalsIgnoreCase("RaiseLv23")) {
                GotoWebView("complants/timeoutApproval", bean, true);
            } else {
                GotoWebView("complants/complaintsDetails", bean, true);
            }
        }

        public void setupActionListener(int tabId, CustomerTicketBean.RowsBean bean, OnListListener listener) {
            // The background is reset before the tab switch, so a recycled holder does not keep
            // the background that tab 1 sets.
            layoutAction1.setBackgroundResource(R.drawable.bt_cbc4);
            switch (tabId) {
                // Tab 0 ends with only the third button showing; action 1 is shown and then hidden
                // again further down, and action 2 is gone. The third button sends the ticket
                // through OperationHandler, which picks the page by task node.
                case 0:
                    _ly_an.setVisibility(View.VISIBLE);
                    layoutAction1.setVisibility(View.VISIBLE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.VISIBLE);
                    layoutAction1.setBackgroundResource(R.drawable.bt_cbc4);
                    tvIcon1.setText("沟通");
                    layoutAction1.setVisibility(View.GONE);
                    tvIcon2.setText("转单");
                    tvIcon3.setText("处理");
                    layoutAction1.setOnClickListener(v -> {
                        GotoWebView("complants/to_concat", bean, false);
                    });
                    layoutAction2.setOnClickListener(v -> {
                        GotoWebView("url/toTurnSend", bean, false);
                    });
                    layoutAction3.setOnClickListener(v -> {

                        OperationHandler(bean);
                    });
                    break;
                // Tab 1 shows only the first button, labelled "反馈". It opens the feedback page
                // with no title data.
                case 1:
                    _ly_an.setVisibility(View.VISIBLE);
                    layoutAction1.setVisibility(View.VISIBLE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.GONE);
                    layoutAction1.setBackgroundResource(R.drawable.bt_cbc5);
                    tvIcon1.setText("反馈");
                    layoutAction1.setOnClickListener(v -> {
                        GotoWebView("url/ComtFeedback", bean, false);
                    });
                    break;
                // Tabs 2 and 4 only hide the action bar; no button listeners are set for them
                // here.
                case 2:
                    _ly_an.setVisibility(View.GONE);
                    break;
                // Tab 3 hides the whole action bar. The "设为无效" button is still wired, but its tap
                // only shows a toast.
                case 3:
                    _ly_an.setVisibility(View.GONE);
                    layoutAction1.setVisibility(View.GONE);
                    layoutAction2.setVisibility(View.GONE);
                    layoutAction3.setVisibility(View.VISIBLE);
                    tvIcon3.setText("设为无效");
                    layoutAction3.setOnClickListener(v -> {//设为无效
                        ToastUtil.show("设为无效");
                    });
                    break;
                case 4:
                    _ly_an.setVisibility(View.GONE);
                    break;
            }
            // A tap on the row opens the ticket's page by task node. Unlike OperationHandler, this
            // switch is case-sensitive, and nodes it does not list, such as
            // ConfirmCateAndAssignOrBrab, open the details page. The path here does not call
            // GotoWebView, so it does not set refreshFlag.
            getItemView().setOnClickListener(v -> {
                String url;
                Context context = getItemView().getContext();
                String _urlRoot = Constants.ticketHtmlUrl;
                Log.e("shmshmshm", "bean = " + JSON.toJSONString(bean));
                Uri.Builder uriBuilder;

                // A null task node would throw inside the string switch, so it is sent straight to
                // the details page.
                if (bean.taskNodeId == null) {
                    uriBuilder = Uri.parse(_urlRoot + "complants/complaintsDetails").buildUpon();
                } else {
                    switch (bean.taskNodeId) {
                        case "Confirm":
                            // Only Confirm and Analysis add orgId here; the other pages get just
                            // the shared parameters below.
                            uriBuilder = Uri.parse(_urlRoot + "complants/compainOrder").buildUpon()
                                    .appendQueryParameter("orgId", bean.F_ts_dk_id);
                            break;
                        case "Analysis":
                            uriBuilder = Uri.parse(_urlRoot + "complants/customecomplaints").buildUpon()
                                    .appendQueryParameter("orgId", bean.F_ts_dk_id);
                            break;
                        case "ReturnVisit":
                            uriBuilder = Uri.parse(_urlRoot + "complants/complaintsDetails").buildUpon();
                            break;
                        case "HandleAfterReturn":
                            uriBuilder = Uri.parse(_urlRoot + "complants/applyCloseComplaintOrder").buildUpon();
                            break;
                        case "Handle":
                            uriBuilder = Uri.parse(_urlRoot + "complants/complaints_dispose").buildUpon();
                            break;
                        case "wait_response":
                            uriBuilder = Uri.parse(_urlRoot + "complants/complaints_answer").buildUpon();
                            break;
                        case "Response":
                            uriBuilder = Uri.parse(_urlRoot + "complants/complaints_answer").buildUpon();
                            break;
                        case "RaiseLv1":
                            uriBuilder = Uri.parse(_urlRoot + "complants/timeoutApproval").buildUpon();
                            break;
                        case "RaiseLv2":
                            uriBuilder = Uri.parse(_urlRoot + "complants/timeoutApproval").buildUpon();
                            break;
                        case "RaiseLv3":
                            uriBuilder = Uri.parse(_urlRoot + "complants/timeoutApproval").buildUpon();
                            break;
                        case "RaiseLv21":
                            uriBuilder = Uri.parse(_urlRoot + "complants/timeoutApproval").buildUpon();
                            break;
                        case "RaiseLv22":
                            uriBuilder = Uri.parse(_urlRoot + "complants/timeoutApproval").buildUpon();
                            break;
                        case "RaiseLv23":
                            uriBuilder = Uri.parse(_urlRoot + "complants/timeoutApproval").buildUpon();
                            break;

                        default:
                            uriBuilder = Uri.parse(_urlRoot + "complants/complaintsDetails").buildUpon();
                            break;

                    }
                }
                // Shared parameters for every row-tap page. visitType=1 is sent in place of the
                // account, type and category parameters that GotoWebView adds.
                uriBuilder.appendQueryParameter("nodeId", bean.taskNodeId);
                uriBuilder.appendQueryParameter("userId", MyApplication.get().userId());
                uriBuilder.appendQueryParameter("taskId", bean.taskId);
                uriBuilder.appendQueryParameter("userToken", MyApplication.get().userToken());
                uriBuilder.appendQueryParameter("proInstId", bean.proInsId);
                uriBuilder.appendQueryParameter("visitType", "1");
                url = uriBuilder.build().toString();

                // Always starts with the ticket code and flow name, as GotoWebView does when
                // ShowTitle is true.
                PaiGongDanDBWebActivity.start(context, url, bean.F_ts_code, "customer_complain_flow");

            });
        }

        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.tv_f_order_no)
        TextView tvFOvderNo;
        @ViewId(R.id.img_status)
        ImageView imgStatus;
        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_ddy)
        TextView itemTvDdy;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_qd)
        TextView itemTvQd;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.tv_desc)
        TextView tvDesc;
        /**
         * Container for the three action buttons; setupActionListener hides it on tabs 2, 3 and 4.
         */
        @ViewId(R.id._ly_an)
        LinearLayout _ly_an;
    }
}
