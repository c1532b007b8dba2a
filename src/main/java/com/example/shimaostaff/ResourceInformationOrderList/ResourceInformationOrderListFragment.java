/*
 * Shows a paged, filterable list of work orders for one resource, either the pending list (tabId
 * 0) or the history list (tabId 1). onCreateView reads the session from the "SP_PEOPLE"
 * preferences and the tab and resource id from the arguments, then builds the adapter and
 * PageHelper and starts the first load. PageHelper's data source sends the current filter fields
 * to the presenter, which answers through the Success and Failed callbacks; these feed
 * handleResult or show the empty view. The filter fields are shared state that the dropdowns and
 * update() rewrite, and each change triggers a reload. AdapterHolder lays out each row by order
 * type and sends taps to web pages or native screens.
 */
package com.example.shimaostaff.ResourceInformationOrderList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.bean.ResourceWaitListBean;
import com.example.shimaostaff.checkworkorderperform.CheckWorkOrderPerformActivity;
import com.example.shimaostaff.checkworkordersdetail.CheckWorkOrdersDetailActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.SaoMaZiYuanActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 资源信息工单列表
 */
public class ResourceInformationOrderListFragment extends MVPBaseFragment<ResourceInformationOrderListContract.View, ResourceInformationOrderListPresenter> implements ResourceInformationOrderListContract.View {


    @BindView(R.id.dropdownbutton1)
    DropdownButton dropdownbutton1;
    @BindView(R.id.dropdownbutton2)
    DropdownButton dropdownbutton2;
    /**
     * Timeout filter, configured in initView; its choice sets fOtStatus.
     */
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    /**
     * Order-status filter, configured in initView; its choice sets state.
     */
    @BindView(R.id.dropdownbutton4)
    DropdownButton dropdownbutton4;
    @BindView(R.id.xrv_resouceinformation_list)
    RecyclerView xrvResouceinformationList;
    /**
     * Pull-to-refresh container, handed to PageHelper; the failure callbacks stop its refresh and
     * load-more indicators themselves.
     */
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Empty-state view: hidden before every load and shown again when a request fails.
     */
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    /**
     * Static, so every instance of this fragment shares these two values, and the static
     * AdapterHolder reads them when building history URLs; update() overwrites userId for all
     * instances.
     */
    private static String userId;
    private static String userToken;
    private List<ResourceWaitListBean.ValueBean.RowsBean> dataList = new ArrayList<>();
    private CommonAdapter<ResourceWaitListBean.ValueBean.RowsBean, AdapterHolder> adapter;
    private PageHelper pageHelper;
    /**
     * Copied from the "tabId" argument. 0 requests the pending list and 1 the history list; the
     * holder also uses it to choose labels and click targets.
     */
    private int tabId;
    /**
     * Resource id sent with both the pending and the history request.
     */
    private String zyId;
    private String DiKuaiID;
    /**
     * Filter values sent as-is with each request; an empty string means the filter is not applied.
     */
    private String fOtStatus = "";
    private String state = "";
    private String tiaoxian = "";
    private String workOrderType = "";
    private List<ResourceTypeBean> resourceTypeBeans;

    public ResourceInformationOrderListFragment() {
        // Required empty public constructor
    }


    /**
     * @return A new instance of fragment ResourceInformationOrderListFragment.
     */
    public static ResourceInformationOrderListFragment newInstance(Bundle args) {
        ResourceInformationOrderListFragment fragment = new ResourceInformationOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_information_order_list, container, false);
        // Views must be bound before initView, which hands them to PageHelper and the dropdowns.
        ButterKnife.bind(this, view);
        // Missing keys fall back to "", so a logged-out session sends empty credentials instead of
        // failing here.
        SharedPreferences sp = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        userToken = sp.getString("UserToken", "");
        DiKuaiID = sp.getString("DiKuaiID", "");
        // getInt returns 0 when the key is absent, which selects the pending list.
        tabId = getArguments().getInt("tabId");
        zyId = getArguments().getString("zyId");

        // initView creates pageHelper, so it has to run before the refresh call below.
        initView();
        initData();

        pageHelper.refresh();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.dropdownbutton5)
    public void onViewClicked(View view) {
        // Passes a code to SaoMaZiYuanActivity.showFilterView: 15 when the tabId argument is 0,
        // and 16 for any other value.
        SaoMaZiYuanActivity.showFilterView(getArguments().getInt("tabId") == 0 ? 15 : 16);
    }

    /**
     * 对外提供的条件调用
     *
     * @param tiaoxian      调线id
     * @param workOrderType 工单类型
     * @param fOtStatus     是否超时
     * @param state         工单状态
     */
    public void update(String tiaoxian, String workOrderType, String fOtStatus, String state, String UserId) {
        // All four filters are replaced together, so this overwrites any choice the user made in
        // the timeout and status dropdowns. The last writer, dropdown or caller, decides what the
        // next load sends.
        this.tiaoxian = tiaoxian;
        this.workOrderType = workOrderType;
        this.fOtStatus = fOtStatus;
        this.state = state;
        // Writes the shared static field, so the new id also reaches the holder's history URLs and
        // every other instance.
        userId = UserId;
        pageHelper.refresh();
    }


    private void initView() {
        // CommonAdapter builds each row from AdapterHolder's @LayoutId and @ViewId annotations.
        // The bind listener gives the holder the fragment's tabId, which the static holder cannot
        // read for itself.
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<ResourceWaitListBean.ValueBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, ResourceWaitListBean.ValueBean.RowsBean item, AdapterHolder holder) {
                holder.setupActionListener(tabId, item);
            }
        });

        // PageHelper calls load(page, pageSize) for both refreshes and load-more. Results come
        // back asynchronously through the presenter callbacks below, which close the loop with
        // handleResult.
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Hidden first so an earlier failure's empty view doesn't stay on screen
                        // while new data loads.
                        llListwsj.setVisibility(View.GONE);
                        // The branch reads the argument, not the tabId field; both hold the same
                        // value. Only the pending request sends userId, and a tab value other than
                        // 0 or 1 sends no request at all.
                        if (getArguments().getInt("tabId") == 0) {
                            mPresenter.getResourceWaitList(userId, zyId, page, pageSize, tiaoxian, workOrderType, fOtStatus, state);

                        } else if (getArguments().getInt("tabId") == 1) {
                            mPresenter.getResourceHistoryList(zyId, page, pageSize, tiaoxian, workOrderType, fOtStatus, state);
                        }

                    }
                })
                .setRecyclerView(xrvResouceinformationList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        // Index 0 is "否" (no) and index 1 is "是" (yes), so fOtStatus becomes "0" or "1". For
        // example, picking "是" gives pos 1, which is sent as "1".
        List<String> list =new ArrayList<>();
        list.add("否");
        list.add("是");
        dropdownbutton3.setText("是否超时");
        dropdownbutton3.setData(list);
        dropdownbutton3.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int pos) {
                fOtStatus = pos + "";
                pageHelper.refresh();
            }

            @Override
            public void onDropItemSelect() {
                // The no-argument callback clears the filter, and the next load sends "" again.
                fOtStatus = "";
                pageHelper.refresh();
            }
        });

        // Four status labels. The value sent is pos + 1, so "新生成" sends "1" and "已完成" sends "4",
        // the same codes bindData maps to status icons.
        List<String> list2 =new ArrayList<>();
        list2.add("新生成");
        list2.add("处理中");
        list2.add("验收中");
        list2.add("已完成");
        dropdownbutton4.setText("工单状态");
        dropdownbutton4.setData(list2);
        dropdownbutton4.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int pos) {
                state = (pos + 1) + "";
                // Reloads through SmartRefreshLayout's autoRefresh, which puts the layout into its
                // refreshing state from code, whereas the timeout filter calls pageHelper.refresh
                // directly.
                srfList.autoRefresh();
            }

            @Override
            public void onDropItemSelect() {
                state = "";
                srfList.autoRefresh();

            }

        });


    }

    private void initData() {
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    /**
     * Contract callback from the presenter side that reloads the list with the current filters.
     */
    @Override
    public void onRefresh() {
        pageHelper.refresh();

    }

    @Override
    public void getResourceWaitListSuccess(ResourceWaitListBean userCityListBean) {
        // Passes the server's paging info and rows to PageHelper, which fills the adapter. Both
        // list requests share this response shape.
        pageHelper.handleResult(userCityListBean.getValue().getPage(), userCityListBean.getValue().getRows());
    }

    @Override
    public void getResourceWaitListFailed() {
        // Both indicators are stopped here because a failed request never reaches handleResult,
        // which would otherwise end them.
        srfList.finishLoadMore();
        srfList.finishRefresh();
        llListwsj.setVisibility(View.VISIBLE);
    }

    @Override
    public void getResourceHistoryListSuccess(ResourceWaitListBean resourceHistoryListBean) {
        // History results use the same ResourceWaitListBean shape, so they go through the same
        // handleResult path.
        pageHelper.handleResult(resourceHistoryListBean.getValue().getPage(), resourceHistoryListBean.getValue().getRows());
    }

    @Override
    public void getResourceHistoryListFailed() {
        // Same failure handling as the pending list: stop both indicators and show the empty view.
        srfList.finishLoadMore();
        srfList.finishRefresh();
        llListwsj.setVisibility(View.VISIBLE);
    }

    @LayoutId(R.layout.recycle_searchlist)
    public static class AdapterHolder extends CommonHolder<ResourceWaitListBean.ValueBean.RowsBean> {

        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.tv_tesk_name)
        TextView tvTeskName;
        @ViewId(R.id.tv_time)
        TextView tvTime;
        @ViewId(R.id.tv_tesk_subject)
        TextView tvTeskSubject;
        @ViewId(R.id.iv_type)
        ImageView ivType;
        @ViewId(R.id.tv_tesk_shuoming)
        TextView tvTeskShuoming;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.tv_tesk3)
        TextView tvTesk3;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.tv_tesk4)
        TextView tvTesk4;
        @ViewId(R.id.item_tv_5)
        TextView itemTv5;
        @ViewId(R.id.tv_tesk5)
        TextView tvTesk5;
        @ViewId(R.id.item_tv_6)
        TextView itemTv6;
        @ViewId(R.id.tv_tesk6)
        TextView tvTesk6;
        @ViewId(R.id.ll_chuli)
        LinearLayout llChuli;
        @ViewId(R.id.ll_item)
        LinearLayout llItem;
        @ViewId(R.id.ll_goutong)
        LinearLayout llGoutong;
        @ViewId(R.id.lay_1)
        LinearLayout lay1;
        @ViewId(R.id.lay_2)
        LinearLayout lay2;
        @ViewId(R.id._ly_an)
        LinearLayout _lyAn;
        @ViewId(R.id.ll_zhuanpai)
        LinearLayout llZhuanpai;


        @Override
        public void bindData(ResourceWaitListBean.ValueBean.RowsBean item) {
            // Sets the fields that are the same for every tab and order type; setupActionListener
            // fills in the rest.
            tvTeskName.setText(item.getLineName());
            tvTime.setText(TimeUtil.yearMonthDayHourMin.format(item.getCreateDate()));
            // Status codes "1" to "4" each pick an icon. getOrderStatus() must not be null because
            // equals is called on it. Any other code leaves ivType showing whatever image the
            // reused view held before.
            if (item.getOrderStatus().equals("1")){
                ivType.setImageResource(R.drawable.work_xinshengcheng);
            }else if (item.getOrderStatus().equals("2")){
                ivType.setImageResource(R.drawable.work_chulizhong);
            }else  if (item.getOrderStatus().equals("3")){
                ivType.setImageResource(R.drawable.work_yanshouzhong);
            }else if (item.getOrderStatus().equals("4")){
                ivType.setImageResource(R.drawable.work_yiguanbi);
            }
            itemTv1.setText("工单编号");
            tvTeskSubject.setText(item.getOrderNo());
        }

        /**
         * Sets the title icon and the type text, chooses labels and visible rows by tab and order
         * type, and installs the handlers for the action button and the row body. Every call
         * replaces the previous listeners, so a reused view always acts on its current item.
         */
        public void setupActionListener(int tabId, ResourceWaitListBean.ValueBean.RowsBean item) {
            Context mContext = getItemView().getContext();
            String leix = "";
            // A string switch dereferences its value, so getLineCode() must not be null. An
            // unmatched code leaves imgTitType unchanged and leix empty.
            switch (item.getLineCode()) {
                case "engineering_classification":
                    imgTitType.setImageResource(R.mipmap.tx_gc);
                    leix= item.getTypeName();
                    break;
                case "environmental_classification":
                    imgTitType.setImageResource(R.mipmap.tx_hj);
                    // Environmental orders join three type levels with "—". For example, names A,
                    // B and C give "A—B—C".
                    leix= item.getTypeName()+"—"+item.getType2Name()+"—"+item.getType3Name();
                    break;
                case "order_classification":
                    imgTitType.setImageResource(R.mipmap.tx_zx);
                    leix= item.getTypeName();
                    break;
                case "customer_service_classification":
                    imgTitType.setImageResource(R.mipmap.tx_kf);
                    leix= item.getTypeName();
                    break;
            }


            // Made visible again for every item, since rows are reused and a patrol row may have
            // hidden it.
            tvTesk3.setVisibility(View.VISIBLE);
            if (tabId == 0) {  //待办工单
                // Pending rows show the action bar and hide llZhuanpai; the history branch hides
                // the action bar and leaves llZhuanpai and llGoutong as they were.
                _lyAn.setVisibility(View.VISIBLE);
                llZhuanpai.setVisibility(View.GONE);

                // Dispatch orders show the llGoutong button and use only label rows 2 to 4; lay1
                // and lay2 are hidden.
                if ("1".equals(item.getOrderType())) {  //派工单
                    llGoutong.setVisibility(View.VISIBLE);
                    llGoutong.setBackgroundResource(R.drawable.bt_cbc4);
                    llChuli.setBackgroundResource(R.drawable.bt_cbc3);
                    lay1.setVisibility(View.GONE);
                    lay2.setVisibility(View.GONE);
                    itemTv2.setText("工单类型");
                    tvTeskShuoming.setText(leix);
                    itemTv3.setText("负责人");
                    tvTesk3.setText(item.getPrincipalName());
                    itemTv4.setText("位置");
                    tvTesk4.setText(item.getLocation());
                } else if ("2".equals(item.getOrderType())) { //计划工单
                    llGoutong.setVisibility(View.GONE);
                    llChuli.setBackgroundResource(R.drawable.bt_cbc5);
                    lay1.setVisibility(View.VISIBLE);
                    lay2.setVisibility(View.VISIBLE);
                    itemTv2.setText("资源分类");
                    tvTeskShuoming.setText(item.getResName());
                    itemTv3.setText("工单负责人");
                    tvTesk3.setText(item.getPrincipalName());
                    itemTv4.setText("创建时间");
                    tvTesk4.setText(TimeUtil.yearMonthDayHourMin.format(item.getCreateDate()));
                    itemTv5.setText("工单截止时间");
                    tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(item.getDeadline()));
                    itemTv6.setText("位置");
                    tvTesk6.setText(item.getLocation());

                } else if ("3".equals(item.getOrderType())) {  //巡查工单
                    llGoutong.setVisibility(View.GONE);
                    llChuli.setBackgroundResource(R.drawable.bt_cbc5);
                    lay1.setVisibility(View.VISIBLE);
                    lay2.setVisibility(View.GONE);
                    itemTv2.setText("网格");
                    tvTeskShuoming.setText(item.getGridName());
                    itemTv3.setText("房产");

                    // isFloor only switches the label from "房产" to "楼层"; the value below is built
                    // the same way in both cases.
                    if (item.isFloor()) {
                        itemTv3.setText("楼层");
                    }

                    // Each present part gets a trailing "-". House "3" with floor "12" gives
                    // "3-12-", and a floor of "5" with no house gives "5-".
                    String f1 = "";
                    String f2 = "";
                    if (item.getHouse() != null) f1 = item.getHouse() + "-";
                    if (item.getFloor() != null) f2 = item.getFloor() + "-";

                    // Visibility follows the house alone, so a floor-only value such as "5-" is
                    // set as text but stays hidden.
                    if (item.getHouse() == null) {
                        tvTesk3.setVisibility(View.GONE);
                    } else {
                        tvTesk3.setVisibility(View.VISIBLE);
                    }

                    // With both parts null the text is "" and the view is hidden whatever the step
                    // above chose.
                    if ((f1 + f2).length() > 0) {
                        tvTesk3.setText(f1 + f2);
                    } else {
                        tvTesk3.setVisibility(View.GONE);
                        tvTesk3.setText(f1 + f2);
                    }

                    itemTv4.setText("负责人");
                    tvTesk4.setText(item.getPrincipalName());
                    itemTv5.setText("工单截止时间");
                    tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(item.getDeadline()));


                }
            } else if (tabId == 1) { //历史工单

                // History rows use the same labels as the pending branch but hide the action bar.
                _lyAn.setVisibility(View.GONE);
                if ("1".equals(item.getOrderType())) {  //派工单
                    lay1.setVisibility(View.GONE);
                    lay2.setVisibility(View.GONE);
                    itemTv2.setText("工单类型");
                    tvTeskShuoming.setText(leix);
                    itemTv3.setText("负责人");
                    tvTesk3.setText(item.getPrincipalName());
                    itemTv4.setText("位置");
                    tvTesk4.setText(item.getLocation());
                } else if ("2".equals(item.getOrderType())) { //计划工单
                    lay1.setVisibility(View.VISIBLE);
                    lay2.setVisibility(View.VISIBLE);
                    itemTv2.setText("资源分类");
                    tvTeskShuoming.setText(item.getResName());
                    itemTv3.setText("工单负责人");
                    tvTesk3.setText(item.getPrincipalName());
                    itemTv4.setText("创建时间");
                    tvTesk4.setText(TimeUtil.yearMonthDayHourMin.format(item.getCreateDate()));
                    itemTv5.setText("工单截止时间");
                    tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(item.getDeadline()));
                    itemTv6.setText("位置");
                    tvTesk6.setText(item.getLocation());
                } else if ("3".equals(item.getOrderType())) {  //巡查工单
                    lay1.setVisibility(View.VISIBLE);
                    lay2.setVisibility(View.GONE);
                    itemTv2.setText("网格");
                    tvTeskShuoming.setText(item.getGridName());
                    itemTv3.setText("房产");
                    if (item.isFloor()) {
                        itemTv3.setText("楼层");
                    }
                    //tesk3 房产
                    String f1 = "";
                    String f2 = "";
                    // Same house and floor rule as the pending patrol branch: the house decides
                    // visibility, and an empty result hides the view.
                    if (item.getHouse() != null) f1 = item.getHouse() + "-";
                    if (item.getFloor() != null) f2 = item.getFloor() + "-";

                    if (item.getHouse() == null) {
                        tvTesk3.setVisibility(View.GONE);
                    } else {
                        tvTesk3.setVisibility(View.VISIBLE);

                    }

                    if ((f1 + f2).length() > 0) {
                        tvTesk3.setText(f1 + f2);
                    } else {
                        tvTesk3.setVisibility(View.GONE);
                        tvTesk3.setText(f1 + f2);
                    }

                    itemTv4.setText("负责人");
                    tvTesk4.setText(item.getPrincipalName());
                    itemTv5.setText("工单截止时间");
                    tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(item.getDeadline()));

                }
            }
            // Action-button tap. Pending URLs take the user id and token from MyApplication and
            // add the workflow and task-node ids. History URLs use the static userId and userToken
            // instead.
            llChuli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context mContext = getItemView().getContext();
                    SharedPreferences sp = mContext.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
                    // Account name read at click time; only the plan-order URLs use it.
                    String userName = sp.getString("UserAccount", "");
                    if (tabId == 0) { //待办工单
                        if ("1".equals(item.getOrderType())) {  //派工单
                            Bundle bundle = new Bundle();
                            // The status picks the dispatch page: "1" ApplyOrder, "2" ApplyOrder2,
                            // "3" yanshouApplyOrder, and "4" HistoryPaiOrder, keyed by item id.
                            // Any other status starts the web activity with a bundle that has no
                            // "webUrl".
                            if (item.getOrderStatus().equals("1")) {
                                bundle.putString("webUrl", Constants.html5Url + "ApplyOrder?taskId=" + item.getTaskId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getWorkflowId() + "&taskNodeId=" + item.getTaskNodeId());
                            } else if (item.getOrderStatus().equals("2")) {
                                bundle.putString("webUrl", Constants.html5Url + "ApplyOrder2?taskId=" + item.getTaskId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getWorkflowId() + "&taskNodeId=" + item.getTaskNodeId());
                            } else if (item.getOrderStatus().equals("3")) {
                                bundle.putString("webUrl", Constants.html5Url + "yanshouApplyOrder?taskId=" + item.getTaskId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getWorkflowId() + "&taskNodeId=" + item.getTaskNodeId());
                            } else if (item.getOrderStatus().equals("4")) {
                                bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + item.getId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() +"&proInsId="+item.getWorkflowId()+"&taskNodeId="+item.getTaskNodeId());
                            }
                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if ("2".equals(item.getOrderType())) { //计划工单
                            Bundle bundle = new Bundle();
                            // Plan orders load from planGDHtmlUrl. Statuses "1" to "3" build the
                            // same PlayOrder URL, and "4" opens processedOrder keyed by workflow
                            // id.
                            if (item.getOrderStatus().equals("1")) {
                                bundle.putString("webUrl", Constants.planGDHtmlUrl + "PlayOrder?taskId=" + item.getTaskId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getWorkflowId() + "&account=" + userName+"&taskNodeId="+item.getTaskNodeId());
                            } else if (item.getOrderStatus().equals("2")) {
                                bundle.putString("webUrl", Constants.planGDHtmlUrl + "PlayOrder?taskId=" + item.getTaskId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getWorkflowId() + "&account=" + userName+"&taskNodeId="+item.getTaskNodeId());
                            } else if (item.getOrderStatus().equals("3")) {
                                bundle.putString("webUrl", Constants.planGDHtmlUrl + "PlayOrder?taskId=" + item.getTaskId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&proInsId=" + item.getWorkflowId() + "&account=" + userName+"&taskNodeId="+item.getTaskNodeId());
                            } else if (item.getOrderStatus().equals("4")) {
                                bundle.putString("webUrl", Constants.planGDHtmlUrl + "processedOrder?proInsId=" + item.getWorkflowId() + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken()  + "&account=" + userName+"&taskNodeId="+item.getTaskNodeId());
                            }

                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if ("3".equals(item.getOrderType())) {  //巡查工单

                            // Patrol orders don't open a screen directly here; getIsClosed asks
                            // the server first and then chooses the screen.
                            getIsClosed(item);

                        }
                    } else {  //历史工单
                        // equals is called on the order type, so it must not be null here. The
                        // history pages are keyed by item id and carry no task or workflow ids.
                        if (item.getOrderType().equals("1")) { //派工单
                            Bundle bundle = new Bundle();
                            bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + item.getId() + "&userId=" + userId + "&userToken=" + userToken );
                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if (item.getOrderType().equals("2")) {  //计划工单
                            Bundle bundle = new Bundle();
                            bundle.putString("webUrl", Constants.html5Url + "HistoryPlanOrder?ID_=" + item.getId() + "&userId=" + userId + "&userToken=" + userToken);
                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if (item.getOrderType().equals("3")) { //巡查工单
                            // Opens the native patrol detail screen with the workflow id and the
                            // flag set to false.
                            CheckWorkOrdersDetailActivity.start(mContext, item.getWorkflowId(), "" + item.getOrderStatus(), item.getLineCode(), false, "1");
                        }
                    }
                }
            });

            // Row-body tap. For pending rows it builds shorter URLs than the action button:
            // html5Url with taskId and the static credentials only.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context mContext = getItemView().getContext();
                    if (tabId == 0) { //待办工单
                        if ("1".equals(item.getOrderType())) {  //派工单
                            Bundle bundle = new Bundle();
                            if (item.getOrderStatus().equals("1")) {
                                bundle.putString("webUrl", Constants.html5Url + "ApplyOrder?taskId=" + item.getTaskId() + "&userId=" + userId + "&userToken=" + userToken);
                            } else if (item.getOrderStatus().equals("2")) {
                                bundle.putString("webUrl", Constants.html5Url + "ApplyOrder2?taskId=" + item.getTaskId() + "&userId=" + userId + "&userToken=" + userToken);
                            } else if (item.getOrderStatus().equals("3")) {
                                bundle.putString("webUrl", Constants.html5Url + "yanshouApplyOrder?taskId=" + item.getTaskId() + "&userId=" + userId + "&userToken=" + userToken);
                            } else if (item.getOrderStatus().equals("4")) {
                                bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + item.getId() + "&userId=" + userId + "&userToken=" + userToken );
                            }
                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if ("2".equals(item.getOrderType())) { //计划工单
                            Bundle bundle = new Bundle();
                            // Only statuses "2" and "4" set a URL for pending plan orders. Status
                            // "2" uses html5Url's PlayOrder with the account read here, and the
                            // other statuses start the web activity with an empty bundle.
                            if (item.getOrderStatus().equals("2")) {
                                SharedPreferences sp = getItemView().getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
                                String userName = sp.getString("UserAccount", "");
                                bundle.putString("webUrl", Constants.html5Url + "PlayOrder?taskId=" + item.getTaskId() + "&userId=" + userId + "&userToken=" + userToken + "&account=" + userName);
                            } else if (item.getOrderStatus().equals("4")) {
                                bundle.putString("webUrl", Constants.html5Url + "HistoryPlanOrder?ID_=" + item.getId() + "&userId=" + userId + "&userToken=" + userToken);
                            }
                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if ("3".equals(item.getOrderType())) {  //巡查工单
                            Bundle bundle = new Bundle();
                            // Pending patrol rows: status "2" opens the perform screen with the
                            // task id and mode "1". Status "4" opens the detail screen with the
                            // task id and true. Other statuses do nothing.
                            if (item.getOrderStatus().equals("2")) {
                                String p = item.getTaskId();
                                CheckWorkOrderPerformActivity.start(mContext, p, item.getWorkflowId(), "", "" + item.getOrderStatus(), item.getLineCode(), "1");
                            } else if (item.getOrderStatus().equals("4")) {
                                String p = item.getTaskId();
                                CheckWorkOrdersDetailActivity.start(mContext, p, "" + item.getOrderStatus(), item.getLineCode(), true, "1");
                            }

                        }
                    } else {  //历史工单
                        // The history row body acts the same as the history action button.
                        if (item.getOrderType().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + item.getId() + "&userId=" + userId + "&userToken=" + userToken);
                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if (item.getOrderType().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("webUrl", Constants.html5Url + "HistoryPlanOrder?ID_=" + item.getId() + "&userId=" + userId + "&userToken=" + userToken);
                            readyGo(PaiGongDanDBWebActivity.class, bundle);
                        } else if (item.getOrderType().equals("3")) {
                            CheckWorkOrdersDetailActivity.start(mContext, item.getWorkflowId(), "" + item.getOrderStatus(), item.getLineCode(), false, "1");
                        }
                    }
                }
            });
        }

        /**
         * Starts the activity from the item view's context; a null bundle starts it without
         * extras.
         */
        protected void readyGo(Class<?> clazz, Bundle bundle) {
            Context mContext = getItemView().getContext();
            Intent intent = new Intent(mContext, clazz);
            if (bundle != null) intent.putExtras(bundle);
            mContext.startActivity(intent);
        }

        /**
         * Asks whether a pending patrol order may be force-closed, then opens either the perform
         * screen in mode "2" or the read-only detail screen. The choice is made in the
         * asynchronous callbacks, not on return.
         */
        protected void getIsClosed(ResourceWaitListBean.ValueBean.RowsBean item) {
            Context mContext = getItemView().getContext();
            String p = item.getTaskId();
            // Request body built with fastjson, for example {"id": <item id>, "type":
            // "FORCE_CLOSE_PATROL"}, and sent to Constants.UrlisClosed through
            // RequestData.getRequest.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", item.getId());
            jsonObject.put("type", "FORCE_CLOSE_PATROL");
            RequestData.getRequest(jsonObject.toString(), Constants.UrlisClosed, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network error falls back to the perform screen, the same screen a true
                    // answer opens.
                    CheckWorkOrderPerformActivity.start(mContext, p, item.getWorkflowId(), "", "" + item.getOrderStatus(), item.getLineCode(), "2");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        // org.json's getBoolean throws JSONException when "state" is missing or
                        // not a boolean; the catch below only prints it, so no screen opens.
                        Boolean valueBean = jsonObject.getBoolean("state");

                        // true opens the perform screen in mode "2"; false opens the detail screen
                        // for the task id with true and "1".
                        if (valueBean) {
                            CheckWorkOrderPerformActivity.start(mContext, p, item.getWorkflowId(), "", "" + item.getOrderStatus(), item.getLineCode(), "2");
                        } else {
                            CheckWorkOrdersDetailActivity.start(mContext, p, "" + item.getOrderStatus(), item.getLineCode(), true, "1");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
