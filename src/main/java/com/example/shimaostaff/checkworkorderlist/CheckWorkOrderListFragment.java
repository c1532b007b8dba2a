/*
 * Shows one tab of a paged list of patrol work orders: to-do when the "tabId" argument is 0, done
 * otherwise. Taps on a row lead to detail, handling or offline-download screens. PageHelper asks
 * the DataSource for a page, and the DataSource asks the presenter, using filters held in static
 * fields of CheckWorkOrdersActivity. The presenter answers through the view callbacks, which hand
 * the rows back to PageHelper. Rows are marked against a local list of offline-downloaded orders
 * that the presenter supplies, and the static refreshFlag, set when a row is opened, makes the
 * next onUserVisible reload the list.
 */
package com.example.shimaostaff.checkworkorderlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.XCGDListBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.checkworkorderperform.CheckWorkOrderPerformActivity;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.example.shimaostaff.checkworkordersdetail.CheckBillOfficeDetailActivity;
import com.example.shimaostaff.checkworkordersdetail.CheckWorkOrdersDetailActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.DropdownButton;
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
 * 巡查工单  //  巡查类型列表Fragment
 */

public class CheckWorkOrderListFragment extends MVPBaseFragment<CheckWorkOrderListContract.View, CheckWorkOrderListPresenter>
        implements CheckWorkOrderListContract.View {

    /**
     * The grid, building and unit dropdowns get their default captions and their data lists in
     * initView.
     */
    @BindView(R.id.workorder_wg)
    DropdownButton workorderWg;
    @BindView(R.id.workorder_ld)
    DropdownButton workorderLd;
    @BindView(R.id.workorder_dy)
    DropdownButton workorderDy;
    @BindView(R.id.workorder_period)
    DropdownButton workorderPeriod;
    @BindView(R.id.workorder_status)
    DropdownButton workorderStatus;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.screen_ll_check)
    LinearLayout screenLlCheck;
    /**
     * Block selector: its text shows the chosen block name or "地块", and a tap opens
     * BlockChooseActivity.
     */
    @BindView(R.id.tv_xcgd_divide)
    DropdownButton tvXcgdDivide;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    /**
     * Empty view handed to PageHelper together with the recycler view and refresh layout.
     */
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;

    /**
     * Row adapter; its bind listener adds offline-download state and click handlers on top of
     * AdapterHolder's own bindData.
     */
    private CommonAdapter<XCGDListBean.ValueBean.RowsBean, AdapterHolder> adapter;

    /**
     * Drives paging, refresh and the empty view; it is built in initView, so onResume and
     * onRefresh rely on onCreateView having run first.
     */
    public PageHelper pageHelper;

    /**
     * The bundle must carry an int "tabId": 0 gives the to-do tab with action buttons, and 1 gives
     * the done tab; a bundle without the key reads as 0. onCreateView calls getArguments()
     * directly, so the fragment needs arguments set as done here.
     */
    public static CheckWorkOrderListFragment newInstance(Bundle bundle) {
        CheckWorkOrderListFragment fragment = new CheckWorkOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String userId;
    private String userToken;
    private int tabId;

    /**
     * Start empty and are handed to the grid, building and unit dropdowns in initView as their
     * data lists.
     */
    List<String> listOne = new ArrayList<>();
    List<String> listTwo = new ArrayList<>();
    List<String> listThree = new ArrayList<>();
    /**
     * Offline-downloaded orders reported through checkAndSubmit; each row's getProInsId is matched
     * against getProc_inst_id_ to choose between "下载" and "更新".
     */
    private List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> localList=new ArrayList<>();
    public boolean isResumeRefresh=false;  //页面刷新标志

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, which uses the bound dropdowns, refresh layout and
        // recycler view.
        View view = inflater.inflate(R.layout.fragment_checkworkorderslist, container, false);
        ButterKnife.bind(this, view);

        tabId = getArguments().getInt("tabId");
        tvXcgdDivide.setText("地块");

        // User id and token default to empty strings when nothing is stored under "SP_PEOPLE"; the
        // id goes into every list request and the token into download requests.
        SharedPreferences SP_PEOPLE = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = SP_PEOPLE.getString("UserId", "");
        tabId = getArguments().getInt("tabId");
        userToken = SP_PEOPLE.getString("UserToken", "");

        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the network flag is on; pageHelper exists here because onCreateView,
        // which runs before onResume, built it in initView.
        if (BaseState.NET_ENBLE){
            isResumeRefresh = true;
            pageHelper.refresh();//刷新
        }
    }

    private void initView() {
        workorderWg.setText("网格");
        workorderLd.setText("楼栋");
        workorderDy.setText("单元");
        workorderWg.setData(listOne);
        workorderLd.setData(listTwo);
        workorderDy.setData(listThree);

        // Cleared so a freshly built view does not reload on its first onUserVisible; the field is
        // static, so this resets it for every instance of this fragment.
        refreshFlag = false;
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<XCGDListBean.ValueBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, XCGDListBean.ValueBean.RowsBean rowsBean, AdapterHolder holder) {
                // 遍历当前工单是否离线下载过
                if (localList.size()>0) {
                    // Runs only when some offline orders are known. A row whose process-instance
                    // id equals any stored id shows "更新" and gets downType "1"; otherwise it shows
                    // "下载" with downType "0". With an empty localList this block is skipped and
                    // downType keeps the row's own value.
                    String inId = rowsBean.getProInsId();
                    boolean isExist = false;
                    for (CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean bean: localList) {
                        if(inId.equals(bean.getProc_inst_id_())){
                            isExist = true;
                        }
                    }
                    if(isExist){
                        holder.txt_download.setText("更新");
                        holder.imgDownload.setBackgroundResource(R.drawable.data_update);
                        // downType is what the handle button checks: a non-null value other than
                        // "0" opens the downloaded copy instead of asking the server.
                        rowsBean.setDownType("1");  //更新
                    }else {
                        holder.txt_download.setText("下载");
                        rowsBean.setDownType("0");  //下载
                        holder.imgDownload.setBackgroundResource(R.drawable.download);
                    }
                }
                // The position travels with the progress bar into saveListItemInfo, together with
                // the label and icon views passed there.
                holder.progressBar.setTag(position);
                holder.setupActionListener(tabId,rowsBean);

                holder.llDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Downloads need the network; offline taps only show a toast.
                        if (BaseState.NET_ENBLE){
                            mPresenter.saveListItemInfo(position,getActivity(),userToken,rowsBean,holder.txt_download,holder.progressBar,holder.imgDownload);
                        }else {
                            ToastUtil.show("网络错误，请稍后重试");
                        }
                    }
                });
            }
        });

        // PageHelper calls load with the page number and page size. It stops the pull indicator,
        // then picks the to-do or done request by tabId. Period, status, grid, building, unit,
        // block and sort order are read from CheckWorkOrdersActivity's static fields at call time,
        // so changing those fields and calling refresh reloads with the new filters.
        pageHelper = new PageHelperBuilder<>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int perPage) {
                srfList.finishRefresh();
                if (tabId == 0) {
                    mPresenter.getXunChaGongDanDBList(userId, page, perPage, CheckWorkOrdersActivity.period, CheckWorkOrdersActivity.status, CheckWorkOrdersActivity.gridId, CheckWorkOrdersActivity.buildId, CheckWorkOrdersActivity.unitId,CheckWorkOrdersActivity.m_divideId, CheckWorkOrdersActivity.sorted);
                } else {
                    mPresenter.getXunChaGongDanYBList(userId, page, perPage, CheckWorkOrdersActivity.period, CheckWorkOrdersActivity.status, CheckWorkOrdersActivity.gridId, CheckWorkOrdersActivity.buildId, CheckWorkOrdersActivity.unitId,CheckWorkOrdersActivity.m_divideId, CheckWorkOrdersActivity.sorted);
                }

            }
        }).setRecyclerView(xrvCheckworkorderList).setRefreshLayout(srfList).setEmptyView(llListwsj).setAdapter(adapter).create();

        // Non-empty results are added to localList, while null or empty results clear it. Rows
        // bound before this callback arrives are matched against whatever localList held at that
        // moment.
        mPresenter.checkAndSubmit(getActivity(), new OnListClickListener() {

            @Override
            public void setList(List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> list) {
                if(list == null || list.size() == 0) {
                    localList.clear();
                } else {
                    localList.addAll(list);
                }

            }
        });


    }

    /**
     * Reloads once after a row was opened from any instance of this fragment, then clears the
     * shared flag.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    public void onRefresh(String m_diKuaiID, String m_diKuaiValue) {

        // Nothing happens before the view is bound, before initView has built pageHelper, or while
        // the block name is null. The label comes from CheckWorkOrdersActivity.m_divideName, and
        // an empty name puts back "地块".
        if (tvXcgdDivide != null) {
            if (pageHelper != null) {
                if (CheckWorkOrdersActivity.m_divideName != null) {
                    tvXcgdDivide.setText(CheckWorkOrdersActivity.m_divideName.length() > 0 ? CheckWorkOrdersActivity.m_divideName : "地块");
                    pageHelper.refresh();
                }
            }
        }
    }

    /**
     * Static, so the to-do and done instances share one value: opening a row on either tab marks
     * both for a reload on their next onUserVisible.
     */
    private static boolean refreshFlag;

    @Override
    public void getXunChaGongDanDBListSuccess(XCGDListBean bean) {
        srfList.finishRefresh();
        // Both success callbacks hand the server's page info and this page's rows to PageHelper,
        // which was set up with the adapter and the empty view.
        pageHelper.handleResult(bean.getValue().getPage(), bean.getValue().getRows());
    }

    @Override
    public void getXunChaGongDanDBListFailed() {
        // A failed load only stops the refresh indicator; rows already shown stay in place.
        srfList.finishRefresh();
    }

    @Override
    public void getXunChaGongDanYBListSuccess(XCGDListBean bean) {
        srfList.finishRefresh();
        pageHelper.handleResult(bean.getValue().getPage(), bean.getValue().getRows());
    }

    @Override
    public void getXunChaGongDanYBListFailed() {
        srfList.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_xcgd_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sx:
                // Opens the activity's filter panel with the current block id and name.
                CheckWorkOrdersActivity.showFilterView(CheckWorkOrdersActivity.m_divideId,CheckWorkOrdersActivity.m_divideName);
                break;
            case R.id.tv_xcgd_divide:
                // Request code 10 is the one matched in onActivityResult.
                startActivityForResult(new Intent(getContext(), BlockChooseActivity.class), 10);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // RESULT_OK carries the chosen block in "DiKuaiValue" and "DiKuaiID". Both are
                // written to the activity's static filter fields before the reload, so load sends
                // the new block id.
                if (resultCode == Activity.RESULT_OK) {

                    CheckWorkOrdersActivity.m_divideName = data.getStringExtra("DiKuaiValue");
                    CheckWorkOrdersActivity.m_divideId = data.getStringExtra("DiKuaiID");
                    onRefresh(CheckWorkOrdersActivity.m_divideId, CheckWorkOrdersActivity.m_divideName);
                } else if (resultCode == -5) {
                    // 重置地块选择
                    CheckWorkOrdersActivity.m_divideName = "";
                    CheckWorkOrdersActivity.m_divideId = "";
                    // Empty id and name make onRefresh restore the "地块" label and reload with an
                    // empty block id.
                    onRefresh(CheckWorkOrdersActivity.m_divideId, CheckWorkOrdersActivity.m_divideName);
                }
                break;
        }
    }

    /**
     * Holder for one recycle_xc_list row. bindData fills the fields shared by both tabs, and
     * setupActionListener, called from the fragment's bind listener with tabId, fills the
     * tab-specific fields and click handlers.
     */
    @LayoutId(R.layout.recycle_xc_list)
    public static class AdapterHolder extends CommonHolder<XCGDListBean.ValueBean.RowsBean> {
        @ViewId(R.id.iv_type)
        ImageView ivType;
        @ViewId(R.id.tv_time)
        TextView tvTime;
        @ViewId(R.id.img_tit_type)
        ImageView imgTitType;
        @ViewId(R.id.tv_tesk_name)
        TextView tvTeskName;
        @ViewId(R.id.tv_tesk_subject)
        TextView tvTeskSubject;
        @ViewId(R.id.tv_tesk_shuoming)
        TextView tvTeskShuoming;
        @ViewId(R.id.tv_tesk3)
        TextView tvTesk3;
        @ViewId(R.id.tv_tesk4)
        TextView tvTesk4;
        @ViewId(R.id.tv_tesk5)
        TextView tvTesk5;
        @ViewId(R.id.lay_1)
        LinearLayout lay1;
        @ViewId(R.id.img_download)
        ImageView imgDownload;
        @ViewId(R.id.txt_download)
        TextView txt_download;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;
        @ViewId(R.id.item_tv_5)
        TextView itemTv5;
        @ViewId(R.id.progress_bar)
        ProgressBar progressBar;
        @ViewId(R.id.ll_download)
        LinearLayout llDownload;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.ll_chuli)
        LinearLayout llChuli;
        @ViewId(R.id.ll_item)
        LinearLayout llItem;

        @Override
        public void bindData(XCGDListBean.ValueBean.RowsBean rowsBean) {
            // Captions are set on every bind, so a recycled row never keeps another row's
            // captions.
            lay1.setVisibility(View.VISIBLE);
            tvTeskName.setText(rowsBean.getF_line_name());
            itemTv1.setText("工单编号");
            tvTeskSubject.setText(rowsBean.getF_plan_work_order_code());
            itemTv2.setText("网格");
            tvTeskShuoming.setText(rowsBean.getF_grid_name());
            itemTv3.setText("房产");
            itemTv4.setText("负责人");
            tvTesk4.setText(rowsBean.getF_principal_name());
            itemTv5.setText("工单截止时间");

            // Floor-based rows relabel the third field from "房产" to "楼层".
            if (rowsBean.isFloor()){
                itemTv3.setText("楼层");
            }

            // Picks the title icon by line code; any other code leaves the icon the view already
            // had.
            switch (rowsBean.getF_line_code()) {
                case "customer_service_classification":
                    imgTitType.setImageResource(R.mipmap.tx_kf);  // 客服------服务
                    break;
                case "order_classification":
                    imgTitType.setImageResource(R.mipmap.tx_zx);
                    break;
                case "environmental_classification":
                    imgTitType.setImageResource(R.mipmap.tx_hj);  // 环境------质量
                    break;
                case "engineering_classification":
                    imgTitType.setImageResource(R.mipmap.tx_gc);
                    break;
            }

            String floorOrHouse = "";
            String F_grid_name = "";
            String F_building_name = "";
            String F_unit_name = "";
            String F_floor = "";
            String F_house_code = "";
            String suoshuResult = "";
            if (rowsBean.getF_grid_name() != null) {
                F_grid_name = rowsBean.getF_grid_name() + "-";
            }
            if (rowsBean.getF_building_name() != null) {
                F_building_name = rowsBean.getF_building_name() + "-";
            }
            if (rowsBean.getF_unit_name() != null) {
                F_unit_name = rowsBean.getF_unit_name();
            }
            if (rowsBean.getF_floor() != null) {
                F_floor = rowsBean.getF_floor() + "-";
            }

            if (rowsBean.getF_house_code() != null) {
                F_house_code = rowsBean.getF_house_code() + "-";
            }
            // 在此自增楼栋单元字段
            if (rowsBean.getF_building_name() != null || rowsBean.getF_unit_name() != null || rowsBean.getF_floor() != null) {
                tvTesk3.setVisibility(View.VISIBLE);
            } else {
                tvTesk3.setVisibility(View.GONE);
            }
            floorOrHouse = rowsBean.getFloorOrHouseCode();
            floorOrHouse = floorOrHouse == null ? "" : floorOrHouse;
            // Joins the building, unit and getFloorOrHouseCode, putting "-" after the unit when a
            // floor or house code follows. For example, no building, unit "2" and floorOrHouse
            // "301" give "2-301", while all three empty give "" and hide tvTesk3.
            suoshuResult = F_building_name + (F_building_name.length() > 0 && (F_unit_name.length() > 0 || floorOrHouse.length() > 0) ? "-" : "")
                    + F_unit_name + (F_unit_name.length() > 0 && floorOrHouse.length() > 0 ? "-" : "") + floorOrHouse;
            if (suoshuResult.length() > 0) {
                tvTesk3.setText(suoshuResult);
            } else {
                tvTesk3.setVisibility(View.GONE);
                tvTesk3.setText(suoshuResult);
            }
        }

        /**
         * On tab 0 the row shows the completion deadline, an icon for states 0, 1 and 2, and the
         * action buttons. On tab 1 it shows the actual completion time and icons for states 2 and
         * 4, and hides the buttons. Other states keep the previous icon.
         */
        public void setupActionListener(int tabId, XCGDListBean.ValueBean.RowsBean rowsBean) {
            final Context context = getItemView().getContext();
            switch (tabId) {
                case 0:
                    tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_completion_deadline()));
                    //  判断未开始       新生成     处理中
                    if (rowsBean.getF_plan_work_order_state() == 0) {
                        ivType.setImageResource(R.drawable.work_no_start);
                    } else if (rowsBean.getF_plan_work_order_state() == 1) {
                        ivType.setImageResource(R.drawable.work_xinshengcheng);
                    } else if (rowsBean.getF_plan_work_order_state() == 2) {
                        ivType.setImageResource(R.drawable.work_chulizhong);
                    }
                    tvTime.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_creation_date()));
                    button_ll.setVisibility(View.VISIBLE);
                    break;
                case 1:   // 已办
                    tvTesk5.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_actual_completion_time()));
                    if (rowsBean.getF_plan_work_order_state() == 2) {
                        ivType.setImageResource(R.drawable.work_chulizhong);
                    } else if (rowsBean.getF_plan_work_order_state() == 4) {
                        ivType.setImageResource(R.drawable.work_yiguanbi);
                    }
                    tvTime.setText(TimeUtil.yearMonthDayHourMin.format(rowsBean.getF_creation_date()));
                    button_ll.setVisibility(View.GONE);
                    break;
            }

            // The check types "public_check", "bulid_check" and "service_check" get the download
            // entry and go to CheckBillOfficeDetailActivity; every other type hides the download
            // entry.
            String typeId = rowsBean.getF_type_id();
            if ("public_check".equals(typeId) || "bulid_check".equals(typeId) || "service_check".equals(typeId)) {
                llDownload.setVisibility(View.VISIBLE);
                llChuli.setBackgroundResource(R.drawable.bt_cbc3);
            } else {
                llDownload.setVisibility(View.GONE);
                llChuli.setBackgroundResource(R.drawable.bt_cbc5);
            }

            llChuli.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    final String ftypeId = rowsBean.getF_type_id();
                    Context context = getItemView().getContext();
                    final String id = rowsBean.getTaskId();
                    // A row marked as downloaded (downType set and not "0") opens the office
                    // detail with that downType, and other types with such a mark do nothing.
                    // Otherwise, getIsClosed decides the screen when the network is up; offline,
                    // only the three check types get a toast.
                    if (rowsBean.getDownType() != null && !rowsBean.getDownType().equals("0")) {
                        if ("public_check".equals(ftypeId) || "bulid_check".equals(ftypeId) || "service_check".equals(ftypeId)) {
                            CheckBillOfficeDetailActivity.start(context, false,id, "" + rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), true, "1", rowsBean.getF_plan_work_order_code(), "zyxcgd",rowsBean.getProInsId(),rowsBean.getDownType());
                        }
                    } else if (BaseState.NET_ENBLE) {
                        getIsClosed(rowsBean);
                    } else if ("public_check".equals(ftypeId) || "bulid_check".equals(ftypeId) || "service_check".equals(ftypeId)) {
                        ToastUtil.show("当前网络异常，请在有网情况下进行操作");
                    }
                }
            });

            llItem.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Marks the list for a reload when this fragment becomes visible again after
                    // the detail screen.
                    refreshFlag = true;
                    String id = rowsBean.getTaskId();
                    final String type = rowsBean.getF_type_id();
                    final String proInst = rowsBean.getProInsId();
                    // To-do rows open by task id, while done rows pass the process-instance id.
                    // The three check types go to the office detail with downType "100" and others
                    // to CheckWorkOrdersDetailActivity; the boolean after the line code is true on
                    // the to-do tab and false on the done tab.
                    switch (tabId) {
                        case 0:
                            if ("public_check".equals(type) || "bulid_check".equals(type) || "service_check".equals(type)) {
                                CheckBillOfficeDetailActivity.start(context, true, id,""+rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code() , true , "1", rowsBean.getF_plan_work_order_code(), "zyxcgd",rowsBean.getProInsId(),String.valueOf(100));
                                return;
                            }
                            CheckWorkOrdersDetailActivity.start(context, id,""+rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), true, "1", rowsBean.getF_plan_work_order_code(), "zyxcgd");
                            break;
                        case 1:
                            if ("public_check".equals(type) || "bulid_check".equals(type) || "service_check".equals(type)) {

                                CheckBillOfficeDetailActivity.start(context, true,proInst, ""+rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code() ,false, "1", rowsBean.getF_plan_work_order_code(), "zyxcgd",rowsBean.getProInsId(),String.valueOf(100));
                                return;
                            }
                            CheckWorkOrdersDetailActivity.start(context, proInst,""+rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), false, "1", rowsBean.getF_plan_work_order_code(),"zyxcgd");
                            break;
                    }

                }
            });

        }

        /**
         * Starts clazz from the row's context, adding the bundle's extras only when a bundle is
         * given.
         */
        protected void readyGo(Class<?> clazz, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }

        // 查询工单是否已强制关闭，并据此跳转到对应页面
        public void getIsClosed(XCGDListBean.ValueBean.RowsBean rowsBean){
            // Posts the row's ID_ with type "FORCE_CLOSE_PATROL" to Constants.UrlisClosed and
            // picks the next screen from the boolean "state" in the reply.
            final String ftypeId = rowsBean.getF_type_id();
            final Context context = getItemView().getContext();
            final String id = rowsBean.getTaskId();
            JSONObject params_is = new JSONObject();
            params_is.put("id", rowsBean.getID_());
            params_is.put("type", "FORCE_CLOSE_PATROL");
            RequestData.getRequest(params_is.toString(), Constants.UrlisClosed, new ResponseCallBack(){

                @Override
                public void onError(Call call, Exception e, int requestId) {
                    // A request error falls back to CheckWorkOrderPerformActivity with "2",
                    // whatever the type.
                    CheckWorkOrderPerformActivity.start(context, id, rowsBean.getProInsId(), rowsBean.getTaskNodeId(), "" + rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), "2" , rowsBean.getF_plan_work_order_code(), "zyxcgd");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        org.json.JSONObject obj = new org.json.JSONObject(response);
                        boolean state = obj.getBoolean("state");
//                      state    false ： 还未关闭     true ： 已经关闭
                        if (!state) {
                            // Not closed: the three check types open the office detail with "100",
                            // and other types open CheckWorkOrdersDetailActivity.
                            if ("public_check".equals(ftypeId) || "bulid_check".equals(ftypeId) || "service_check".equals(ftypeId)) {
                                CheckBillOfficeDetailActivity.start(context, false,id, "" + rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), true, "1", rowsBean.getF_plan_work_order_code(), "zyxcgd",rowsBean.getProInsId(),String.valueOf(100));
                                return;
                            }
                            CheckWorkOrdersDetailActivity.start(context, id,""+rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), true, "1", rowsBean.getF_plan_work_order_code(), "zyxcgd");
                            return;
                        }
                        // Closed: the three check types still open the office detail, and every
                        // other type opens CheckWorkOrderPerformActivity.
                        if ("public_check".equals(ftypeId) || "bulid_check".equals(ftypeId) || "service_check".equals(ftypeId)) {

                            CheckBillOfficeDetailActivity.start(context, false,id, "" + rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), true, "1", rowsBean.getF_plan_work_order_code(), "zyxcgd",rowsBean.getProInsId(),String.valueOf(100));
                        } else {
                            CheckWorkOrderPerformActivity.start(context, id, rowsBean.getProInsId(), rowsBean.getTaskNodeId(), "" + rowsBean.getF_plan_work_order_state(), rowsBean.getF_line_code(), "2" , rowsBean.getF_plan_work_order_code(), "zyxcgd");
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON or lacks "state" only logs the stack trace and
                        // opens no screen.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
