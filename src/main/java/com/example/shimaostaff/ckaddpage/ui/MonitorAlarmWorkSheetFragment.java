/*
 * Shows one tab of monitoring-alarm work orders as a paged list that refreshes on pull or scroll
 * and can be filtered by event type, level and block. Filter state is split between this
 * fragment's fields and the static divideName and divideId on MonitorAlarmWorkSheetActivity, so a
 * block chosen in one tab applies to every tab. Each refresh goes through PageHelper, which calls
 * getData with a page number and size; getData builds the server query and passes the parsed rows
 * back to PageHelper. Tapping a row or its handle button opens a web page and sets the static
 * refreshFlag, so the list reloads the next time the tab becomes visible.
 */
package com.example.shimaostaff.ckaddpage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GetByTypeKeyForComBoBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.MonitorAlarmSheepListBean;
import com.example.shimaostaff.fragment.BaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.DropdownListButton;
import com.example.shimaostaff.view.PublicWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.List;

import okhttp3.Call;

public class MonitorAlarmWorkSheetFragment extends BaseFragment{
    public static java.util.List<GetByTypeKeyForComBoBean> getByTypeKeyForComBoBeanList;
    @BindView(R.id.dropdownbutton2)
    DropdownListButton dropdownbutton2;
    @BindView(R.id.dropdownbutton3)
    DropdownButton dropdownbutton3;
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.approval_tv_divide)
    DropdownButton approvalTvDivide;
    /**
     * Read from the "tabId" argument; 0 queries work order status "0", and any other value queries
     * "1".
     */
    private int tabId;
    /**
     * Filter code "0", "1" or "2", set by update(); any other value, including null, means no type
     * filter.
     */
    private String mFilterEventType;

    private String mFilterEventLevel;

    private CommonAdapter<MonitorAlarmSheepListBean.RowsBean, AdapterHolder> adapter;
    /**
     * True only between onCreateView and onDestroyView, so update() does nothing while the bound
     * views are missing.
     */
    private boolean isReady;
    /**
     * Static so that the static AdapterHolder click listeners can set it; it is therefore shared
     * by every instance of this fragment.
     */
    private static boolean refreshFlag;
    private PageHelper pageHelper;
    public static MonitorAlarmWorkSheetFragment newInstance(Bundle bundle) {
        MonitorAlarmWorkSheetFragment fragment = new MonitorAlarmWorkSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_alarm_work_sheet, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null, which newInstance guarantees when it is given a bundle.
        tabId = getArguments().getInt("tabId");
        approvalTvDivide.setText("地块");
        // initView must run before the refresh below, because it creates pageHelper.
        initView();
        initData();
        refreshFlag = true;
        pageHelper.refresh();
        isReady = true;
        return view;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads only after a detail page was opened or on the first showing, then clears the
        // flag so later visits keep the current list.
        if (refreshFlag) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    /**
     * 刷新数据
     */
    public void onRefresh(){
        // The null checks let the host call this before the views are bound or after they are
        // gone.
        if (approvalTvDivide != null){
            approvalTvDivide.setText(
                    MonitorAlarmWorkSheetActivity.divideName.length() > 0
                            ? MonitorAlarmWorkSheetActivity.divideName
                            : "地块"
            );
        }
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    /**
     * 下拉框筛选项目
     */
    public void update(String filterEventType,String filterEventLevel){
        // Calls made before the view exists are dropped, so the filter values are not kept for
        // later.
        if (isReady) {
            this.mFilterEventType = filterEventType;
            this.mFilterEventLevel = filterEventLevel;
            approvalTvDivide.setText(
                    MonitorAlarmWorkSheetActivity.divideName.length() > 0
                            ? MonitorAlarmWorkSheetActivity.divideName
                            : "项目"
            );
            pageHelper.refresh();
        }
    }
    /**
     * Each query is added only when its filter has a value, but the work order status query is
     * always sent. For example, with tabId 1, level "1", no type and an empty divideId, querys
     * holds F_EVENT_LEVEL EQUAL "中" and workOrderStatus EQUAL "1".
     */
    private void getData(int page,int pageSize) {
        JSONArray querysArray = new JSONArray();//参数
        JSONObject arg1 = new JSONObject();
        arg1.put("property", "vo.F_DIVIDE_ID");
        arg1.put("value", MonitorAlarmWorkSheetActivity.divideId);
        arg1.put("operation", "IN");
        arg1.put("relation", "AND");
        JSONObject arg2 = new JSONObject();
        arg2.put("property", "vo.F_EVENT_LEVEL");
        String eventLevel = "";
        // Maps the level codes 0, 1 and 2 to the label strings the server compares against; other
        // codes leave the string empty, and the empty string drops the level filter below.
        if (TextUtils.equals("0", mFilterEventLevel)) {
            eventLevel = "高";
        } else if (TextUtils.equals("1", mFilterEventLevel)) {
            eventLevel = "中";
        } else if (TextUtils.equals("2", mFilterEventLevel)) {
            eventLevel = "低";
        }
        arg2.put("value", eventLevel);
        arg2.put("operation", "EQUAL");
        arg2.put("relation", "AND");
        JSONObject arg3 = new JSONObject();
        arg3.put("property", "vo.F_EVENT_TYPE");
        String eventType = "";
        if (TextUtils.equals("0", mFilterEventType)) {
            eventType = "设备故障告警";
        } else if (TextUtils.equals("1", mFilterEventType)) {
            eventType = "监控事件报警";
        } else if (TextUtils.equals("2", mFilterEventType)) {
            eventType = "消防事件报警";
        }
        arg3.put("value", eventType);
        arg3.put("operation", "EQUAL");
        arg3.put("relation", "AND");
        JSONObject arg4 = new JSONObject();
        arg4.put("property", "workOrderStatus");
        // Tab 0 asks for status "0"; every other tab asks for "1".
        arg4.put("value", tabId == 0 ? "0" : "1");
        arg4.put("operation", "EQUAL");
        arg4.put("relation", "AND");
        JSONObject jsonParam = new JSONObject();
        if (!TextUtils.isEmpty(MonitorAlarmWorkSheetActivity.divideId)) {
            querysArray.add(arg1);
        }
        if (!TextUtils.isEmpty(eventLevel)) {
            querysArray.add(arg2);
        }
        if (!TextUtils.isEmpty(eventType)) {
            querysArray.add(arg3);
        }
        querysArray.add(arg4);

        jsonParam.put("querys", querysArray);
        JSONObject pageBeanObject = new JSONObject();
        pageBeanObject.put("page", page);
        pageBeanObject.put("pageSize", pageSize);
        pageBeanObject.put("showTotal", true);
        jsonParam.put("pageBean", pageBeanObject);

        String url = Constants.monitorAlarmWorkSheet;
        RequestData.getRequest(jsonParam.toString(), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both are finished because a failure can happen on either a pull-to-refresh or a
                // load-more, and the spinner would keep running otherwise.
                srfList.finishRefresh();
                srfList.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm","response = "+response);
                MonitorAlarmSheepListBean bean = JSON.parseObject(response, MonitorAlarmSheepListBean.class);
                TempDataManager.getInstance().getMenuAliasList();
                // PageHelper receives the page info and the rows it asked for through the
                // DataSource.
                pageHelper.handleResult(bean.getPage(), bean.getRows());
            }
        });
    }

    private void initView() {
        dropdownbutton2.setText("审批类型");
        dropdownbutton2.build();
        // Rows are shown with AdapterHolder, whose layout comes from its @LayoutId.
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<MonitorAlarmSheepListBean.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position,
                               MonitorAlarmSheepListBean.RowsBean approvalBean,
                               AdapterHolder holder) {

                // The status icon and click handlers are set here because bindData receives only
                // the row, and tabId is passed along with it.
                holder.setupActionListener(MonitorAlarmWorkSheetFragment.this.tabId, approvalBean);
            }
        });
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // The page and page size come from PageHelper; this fragment keeps no
                        // paging state of its own.
                        getData(page, pageSize);
                    }
                }).setRecyclerView(xrvSendworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

    }

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        isReady = false;
        super.onDestroyView();
    }

    @OnClick(R.id.approval_tv_divide)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), BlockChooseActivity.class);
        // Request code 10 is matched in onActivityResult.
        startActivityForResult(intent, 10);
    }
    @OnClick(R.id.tv_sx)
    public void onSXClicked() {
        // The filter panel belongs to the host activity, so the click does nothing under any other
        // host.
        if (getActivity() instanceof MonitorAlarmWorkSheetActivity){
            ((MonitorAlarmWorkSheetActivity)getActivity()).showFilterView();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // The RESULT_OK result must carry "DiKuaiValue", because length() is
            // called on it. The choice goes into the activity's statics and applies to every tab.
            if (resultCode == Activity.RESULT_OK) {
                MonitorAlarmWorkSheetActivity.divideName = data.getStringExtra("DiKuaiValue");
                MonitorAlarmWorkSheetActivity.divideId = data.getStringExtra("DiKuaiID");
                approvalTvDivide.setText(
                        MonitorAlarmWorkSheetActivity.divideName.length() > 0
                                ? MonitorAlarmWorkSheetActivity.divideName
                                : "项目"
                );
                pageHelper.refresh();
            }else if (resultCode == -5){
                MonitorAlarmWorkSheetActivity.divideName = "";
                MonitorAlarmWorkSheetActivity.divideId = "";
                approvalTvDivide.setText(
                        MonitorAlarmWorkSheetActivity.divideName.length() > 0
                                ? MonitorAlarmWorkSheetActivity.divideName
                                : "项目"
                );
                pageHelper.refresh();
            }
        }
    }

    @LayoutId(R.layout.item_monitor_alarm_sheet)
    public static class AdapterHolder extends CommonHolder<MonitorAlarmSheepListBean.RowsBean> {
        @ViewId(R.id.iv_logo)
        ImageView ivLogo;
        @ViewId(R.id.item_tv_name)
        TextView itemTvName;
        @ViewId(R.id.item_tv_sheet_num)
        TextView itemTvSheetNum;
        @ViewId(R.id.item_tv_sheet_time)
        TextView itemTvApprovalTime;
        @ViewId(R.id.handleParent)
        LinearLayout handleParent;
        @ViewId(R.id.item_iv_status)
        ImageView ivStatus;
        @ViewId(R.id.item_tv_event_name)
        TextView itemTvEventName;
        @ViewId(R.id.item_tv_event_level)
        TextView itemTvEventLevel;
        @ViewId(R.id.item_tv_event_details)
        TextView itemIvEventDetails;
        @ViewId(R.id.item_tv_event_source)
        TextView itemTvEventSource;

        @Override
        public void bindData(MonitorAlarmSheepListBean.RowsBean approvalBean) {
            itemTvName.setText(approvalBean.getF_EVENT_TYPE());
            // The fire-control icon is the default, so any event type not listed below also gets
            // it.
            int logoId=R.drawable.ic_alarm_fire_control;
            if (TextUtils.equals(approvalBean.getF_EVENT_TYPE(),"设备故障告警")){
                logoId=R.drawable.ic_alarm_equipment;
            }else if (TextUtils.equals(approvalBean.getF_EVENT_TYPE(),"监控事件报警")){
                logoId=R.drawable.ic_akarm_monitor;
            }else if (TextUtils.equals(approvalBean.getF_EVENT_TYPE(),"消防事件报警")){
                logoId=R.drawable.ic_alarm_fire_control;
            }
            ivLogo.setImageResource(logoId);
            itemTvSheetNum.setText(approvalBean.getF_ORDER_NO());
            itemTvEventName.setText(approvalBean.getF_EVENT_NAME());
            itemTvEventLevel.setText(approvalBean.getF_EVENT_LEVEL());
            itemTvEventSource.setText(approvalBean.getF_EVENT_LOCATION());
            itemIvEventDetails.setText(approvalBean.getF_EVENT_DESCRIPTION());
            // F_CREATE_TIME is passed directly to the shared formatter, so it must be a type that
            // the formatter accepts.
            itemTvApprovalTime.setText(TimeUtil.yearMonthDayHourMin.format(approvalBean.getF_CREATE_TIME()));

        }

        public void setupActionListener(int tabId, MonitorAlarmSheepListBean.RowsBean rowsBean) {
            String f_WORK_ORDER_STATUS = rowsBean.getF_WORK_ORDER_STATUS();
            // Only these three statuses set an icon; for any other status, the image left on a
            // reused view stays unchanged.
            if (TextUtils.equals(f_WORK_ORDER_STATUS,"dealing")){
                ivStatus.setImageResource(R.drawable.ic_alarm_handing_);
            }else  if (TextUtils.equals(f_WORK_ORDER_STATUS,"closed")){
                ivStatus.setImageResource(R.drawable.ic_alarm_closed);
            }else  if (TextUtils.equals(f_WORK_ORDER_STATUS,"time_out")){
                ivStatus.setImageResource(R.drawable.ic_monitor_timeout);
            }

            this.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入详情
                    refreshFlag = true;
                    String token = SPUtil.getString("UserToken","");
                    // The page gets the stored user token and the row ID_; type=1 opens the detail
                    // view, and the handle button below sends type=0 instead.
                    String url = Consts.commonBaseUrl + "h5-ext/warning.html#/?token="+token+"&id="+rowsBean.getID_()+"&type=1";
                    PublicWebActivity.start(
                            AdapterHolder.this.getItemView().getContext(),
                            url,
                            "show_history",rowsBean.getPROC_INST_ID_());
                }
            });
            handleParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //处理预警
                    refreshFlag = true;
                    String token = SPUtil.getString("UserToken","");
                    String url = Consts.commonBaseUrl + "h5-ext/warning.html#/?token="+token+"&id="+rowsBean.getID_()+"&type=0";
                    PublicWebActivity.start(
                            AdapterHolder.this.getItemView().getContext(),
                            url,
                            "show_history",rowsBean.getPROC_INST_ID_());
                }
            });
        }
    }



}
