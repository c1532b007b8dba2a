/*
 * Shows one tab of inspection work orders in a paged, pull-to-refresh list and drives the row
 * buttons that accept, transfer, download offline or open a bill. initView wires the adapter, a
 * PageHelper whose loader asks the presenter for a server page (on tab 2, for the locally saved
 * bills instead), and a one-minute timer. Results come back through the InspectionContract.View
 * callbacks, which pass rows to pageHelper.handleResult. The static Util.end holds the reference
 * "now" that the load callback and MyTask set and that each row's countdown is measured against.
 * saveList, filled by saveBeanSuccess, is read during binding to flag downloaded rows.
 */
package com.example.shimaostaff.inspection.fragmnet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.InspectionActivity;
import com.example.shimaostaff.inspection.inspectionlist.InspectionListActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.OnListListener;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.AlertDialog;
import com.example.shimaostaff.view.PublicWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The tabId argument picks one of four row layouts (0 to 3) in AdapterHolder.setupActionListener
 * and decides which presenter call fills the list.
 */
public class InspectionFragment extends MVPBaseFragment<InspectionContract.View, InspectionPresenter> implements InspectionContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;

    /**
     * MyTask and mHandler address rows by index into this adapter's data list, so a posted index
     * is only valid while that list keeps its order.
     */
    private CommonAdapter<CenterHandleStartBill.RowsBean, AdapterHolder> adapter;
    /**
     * Tab position last passed to onRefresh, starting at 0. The page loader fetches only when it
     * equals the activity's current position, and a value of 2 makes onRefresh reload the saved
     * list instead.
     */
    private int refreshPosition = 0;
    private int tabId = 0;
    private String userId;
    private String userName;
    private boolean refreshFlag = false;
    public PageHelper pageHelper;
    /**
     * Filter value sent with every list request; set from the "dkid" argument and replaced by each
     * onRefresh call.
     */
    private String dkId = "";
    public boolean isResumeRefresh = false;
    /**
     * Main-thread handler; a message with what 1 carries a row index in arg1 and redraws only that
     * row.
     */
    private Handler mHandler;
    /**
     * Null until initView schedules MyTask, and set back to null in onDestroy.
     */
    private Timer mTimer;

    /**
     * The bundle should carry the int "tabId" and the string "dkid", which onCreateView reads
     * back; a missing tabId reads as 0.
     */
    public static InspectionFragment newInstance(Bundle bundle) {
        InspectionFragment workorderFragment = new InspectionFragment();
        workorderFragment.setArguments(bundle);
        return workorderFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection, container, false);
        // Binding must happen before initView, which hands srfList, xrvCheckworkorderList and
        // llListwsj to the PageHelper. The user id and name default to empty strings when nothing
        // is stored.
        ButterKnife.bind(this, view);
        tabId = getArguments().getInt("tabId");
        dkId = getArguments().getString("dkid");
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only raises the flag; nothing is reloaded here, and the flag is left unchanged while the
        // network flag is off.
        if (BaseState.NET_ENBLE)
            isResumeRefresh = true;
    }

    private void initView() {
        refreshFlag = false;
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // Built on the main looper so that MyTask can post itself here and row redraws happen on
        // the UI thread; "update-time" goes to notifyItemChanged as a partial-update payload.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    adapter.notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        // The first tick runs at once, then every 60 000 ms. The Timer is cancelled in onDestroy,
        // so a recreated view schedules no second task on it.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new MyTask(),0, 60 * 1000);
        }
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<CenterHandleStartBill.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, final CenterHandleStartBill.RowsBean centerRepairsList, final AdapterHolder holder) {
                // setupActionListener runs first and resets buttons and labels for the tab. The
                // tab-1 block below then writes the download label, which the holder does not set
                // for tab 1.
                holder.setupActionListener(tabId, centerRepairsList, position);
                if (1 == tabId) {
                    // The download flag is rebuilt on every bind by scanning saveList for the same
                    // id, so a row reads "已下载" only while a saved copy with that id is in
                    // saveList. getId must not be null here.
                    String id = centerRepairsList.getId();
                    centerRepairsList.setDownload(false);
                    if (saveList != null && saveList.size() > 0) {
                        for (InspectionListBean bean : saveList) {
                            if (id.equals(bean.getId())) {
                                centerRepairsList.setDownload(true);
                            }
                        }
                    }

                    if (centerRepairsList.isDownload()) {
                        holder.act_cx.setBackgroundResource(R.drawable.bt_inspection_b3);
                        holder.act_cx_tv.setText("已下载");
                        holder.act_cx_tv.setTextColor(getContext().getResources().getColor(R.color.color_7D88A6));
                    } else {
                        holder.act_cx.setBackgroundResource(R.drawable.bt_inspection_b2);
                        holder.act_cx_tv.setText("离线下载");
                        holder.act_cx_tv.setTextColor(getContext().getResources().getColor(R.color.color_145FEA));
                    }
                }

                holder.act_cx.setOnClickListener(new View.OnClickListener() {//离线下载
                    @Override
                    public void onClick(View view) {
                        // The label text doubles as state: a tap acts only while it reads "离线下载",
                        // so rows already marked downloaded ignore it. On success,
                        // centerListDetailSuccess reloads the page.
                        if ("离线下载".equals(holder.act_cx_tv.getText().toString().trim())) {
                            mPresenter.getCenterListDetail(centerRepairsList.getId(), centerRepairsList.getProjectId(), position);
                        }
                    }
                });
                holder.act_zp.setOnClickListener(new View.OnClickListener() {//接单/转单
                    @Override
                    public void onClick(View view) {
                        // The label written by setupActionListener picks the action: "接单" (tab 0)
                        // accepts the bill and "转单" (tab 1) transfers it.
                        if ("接单".equals(holder.act_zp_tv.getText().toString())) {
                            gotoAccept(centerRepairsList);
                        } else if ("转单".equals(holder.act_zp_tv.getText().toString())) {
                            // A downloaded bill may hold local data that was not sent, so the user
                            // is asked first. The dialog's "去上传" button reports 0 and opens the
                            // bill for handling; its "转单" button reports 1 and goes on with the
                            // transfer.
                            if (1 == tabId && "已下载".equals(holder.act_cx_tv.getText().toString().trim())) {
                                showDialog(new OnListListener() {
                                    @Override
                                    public void onRefrashListener(int isPostion) {
                                        if (1 == isPostion) {//  转单
                                            sendBill(centerRepairsList, holder.act_zp_tv.getText().toString().trim());
                                        } else { //去上传
                                            actionBill(centerRepairsList);
                                        }
                                    }
                                });
                            } else //转单
                                sendBill(centerRepairsList, holder.act_zp_tv.getText().toString().trim());
                        }
                    }
                });
                holder.act_cb.setOnClickListener(new View.OnClickListener() {//处理
                    @Override
                    public void onClick(View view) {
                        actionBill(centerRepairsList);
                    }
                });
                holder.ll_item.setOnClickListener(new View.OnClickListener() {//整个item 进入详情
                    @Override
                    public void onClick(View v) {
                        // Title is the maintenance type and the plan name joined by "-", built the
                        // same way as in actionBill; here the fourth argument is true, where
                        // actionBill passes false.
                        String title = centerRepairsList.getMaintenanceTypeName() + "-" + centerRepairsList.getPlanName();
                        InspectionListActivity.start(getActivity(), "", centerRepairsList.getId(), true, title, centerRepairsList.isDownload(), centerRepairsList.getProjectId());
                    }
                });
            }
        });
        pageHelper = new PageHelperBuilder<>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int pageSize) {
                // The pull header is closed before the request is sent; the response callbacks
                // close it again.
                srfList.finishRefresh();
                // Assumes the host is InspectionActivity. Nothing is fetched unless this
                // fragment's refreshPosition matches the activity's current position.
                if (refreshPosition == ((InspectionActivity) getActivity()).getCurrentPosition()) {
                    if (loadingDialog != null && !loadingDialog.isShowing())
                        loadingDialog.show();
                    // Tab 2 is not paged from the server: the dialog is dismissed at once, both
                    // indicators stop, and the whole saved list is requested with false as the
                    // last argument.
                    if (2 == tabId) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        srfList.finishRefresh();
                        srfList.finishLoadMore();
                        mPresenter.getBillList(tabId, dkId, userId, false);
                        return;
                    }
                    mPresenter.getCenterHandleStartBill(tabId, page, pageSize, userId, dkId, false);
                }
            }
        })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        // The first load skips PageHelper and the refreshPosition check, asking for page 1 with
        // size 10. It then requests the saved-bill list with true, and saveDefaultData runs last.
        mPresenter.getCenterHandleStartBill(tabId, 1, 10, userId, dkId, false);
        mPresenter.getBillList(tabId, dkId, userId, true);
        saveDefaultData();

    }

    private void saveDefaultData() {
        mPresenter.saveDefaultData();
    }

    /**
     * Position 2 reloads only the saved list. Any other position calls pageHelper.refresh, whose
     * loader then compares the new refreshPosition with the activity's current position.
     */
    public void onRefresh(final int position, String dkId, String delBillId) {
        InspectionFragment.this.dkId = dkId;
        refreshPosition = position;
        if (2 == refreshPosition) {// 本地
            if (mPresenter != null)
                mPresenter.getBillList(tabId, InspectionFragment.this.dkId, userId, false);
            return;
        }
        if (pageHelper != null)
            pageHelper.refresh();
    }

    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill centerRepairsServiceList1) {
        if (loadingDialog != null) loadingDialog.dismiss();
        srfList.finishRefresh();
        Date date = new Date();
        // Util.end is stamped with the response time, so countdowns are measured from this moment
        // until MyTask moves it on.
        Util.end = date.getTime();
        for (CenterHandleStartBill.RowsBean bean : centerRepairsServiceList1.getRows()) {
            // The original end time is copied into taskEndTimeShow, which the end-time text and
            // the countdown read, before MyTask starts moving taskEndTime back each minute.
            bean.setTaskEndTimeShow(bean.getTaskEndTime());
            // showDJS drives the time label in setupActionListener: 1 shows a countdown, 0 shows
            // "已超时", and any other value leaves it blank.
            bean.setShowDJS(DateUtil.isCurrent(date, bean.getTaskEndTime()));
        }
        pageHelper.handleResult(centerRepairsServiceList1.getPage(), centerRepairsServiceList1.getRows());
    }

    @Override
    public void getcenterHandleStartBillFailed() {
        if (loadingDialog != null) loadingDialog.dismiss();
        srfList.finishRefresh();
        srfList.finishLoadMore();
    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {
        if (loadingDialog != null) loadingDialog.dismiss();
        srfList.finishRefresh();
        srfList.finishLoadMore();
        // A null response only stops the indicators above. A state of true refreshes the list only
        // while the network flag is on, and the message is toasted whether the state is true or
        // false.
        if (baseResponseBean != null) {
            if (baseResponseBean.isState()) {
                if (pageHelper != null)
                    if (BaseState.NET_ENBLE)
                        pageHelper.refresh();
            }
            ToastUtil.show(baseResponseBean.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        if (loadingDialog != null) loadingDialog.dismiss();
        srfList.finishRefresh();
    }

    @Override
    public void revokeSuccess(BaseResponseBean baseResponseBean) {


    }

    @Override
    public void revokeFailed() {


    }


    @Override
    public void centerListDetailSuccess(String id, int position) {
        pageHelper.refresh();
    }

    /**
     * Local copies of saved bills, replaced as a whole by saveBeanSuccess. onBind reads it on tab
     * 1 and it is the row source on tab 2. It starts empty, so no row is marked downloaded before
     * the first callback.
     */
    List<InspectionListBean> saveList = new ArrayList<>();

    @Override
    public void saveBeanSuccess(List<InspectionListBean> list, int tabId, boolean isDownAll) {
        // Cleared first, so a null or empty list leaves saveList empty rather than holding the
        // previous bills.
        saveList.clear();
        if (list != null && list.size() > 0) {
            saveList.addAll(list);
        }
        if (pageHelper != null) {
            if (BaseState.NET_ENBLE) {
            }
        }
        // Reads the tabId parameter, which shadows the field, so the caller decides whether the
        // tab-2 rows are rebuilt.
        if (2 == tabId) {
            List<CenterHandleStartBill.RowsBean> retResult = new ArrayList<>();
            // An empty result is still passed to handleResult as page 1, and the empty view is
            // shown explicitly.
            if (saveList.size() == 0) {
                pageHelper.handleResult(1, retResult);
                llListwsj.setVisibility(View.VISIBLE);
            } else {
                llListwsj.setVisibility(View.GONE);
                for (InspectionListBean bean : saveList) {
                    // Each saved bean becomes a row with download set to true and showDJS set to
                    // 9, so the time label stays blank. taskId, procInstId and orderNumber are not
                    // copied; tab 2 shows only the handle button, and actionBill needs none of
                    // them.
                    CenterHandleStartBill.RowsBean result = new CenterHandleStartBill.RowsBean();
                    result.setId(bean.getId());
                    result.setMaintenanceTypeName(bean.getMaintenanceTypeName());
                    result.setPlanName(bean.getPlanName());
                    result.setTaskStartTime(bean.getTaskStartTime());
                    result.setTaskEndTime(bean.getTaskEndTime());
                    result.setProjectName(bean.getProjectName());
                    result.setProjectId(bean.getProjectId());
                    result.setProcessPersonName(bean.getProcessPersonName());
                    result.setTaskEndTimeShow(bean.getTaskEndTime());
                    result.setShowDJS(9);
                    result.setDownload(true);
                    retResult.add(result);
                }
                pageHelper.handleResult(1, retResult);
            }

        }
    }

    private void gotoAccept(CenterHandleStartBill.RowsBean CenterRepairsList) {

        JSONObject eInspectionModel = new JSONObject();
        // Builds {"e_inspection_model": {...}} with is_assign "0" and the current user as the
        // processor. The row's taskId, not its id, is passed as the id argument.
        eInspectionModel.put("id_", CenterRepairsList.getId());
        eInspectionModel.put("proc_inst_id_", CenterRepairsList.getProcInstId());
        eInspectionModel.put("is_assign", "0");
        eInspectionModel.put("process_person_id", userId);
        eInspectionModel.put("process_person_name", userName);
        eInspectionModel.put("order_number", CenterRepairsList.getOrderNumber());
        JSONObject submitForm = new JSONObject();
        submitForm.put("e_inspection_model", eInspectionModel);
        mPresenter.centerAcceptBill(userId, CenterRepairsList.getTaskId(), submitForm.toJSONString());
    }

    @LayoutId(R.layout.recycle_inspection_list)
    public static class AdapterHolder extends CommonHolder<CenterHandleStartBill.RowsBean> {
        @ViewId(R.id.check_name)
        TextView check_name;
        @ViewId(R.id.name)//类型 -  计划单名称
                TextView name;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.end_time)
        TextView end_time;
        @ViewId(R.id.time)//倒计时
            TextView time;
        // LL
        @ViewId(R.id.check_project_ll)
        LinearLayout check_project_ll;
        @ViewId(R.id.check_name_ll)
        LinearLayout check_name_ll;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.check_project_name)//项目名称
                TextView check_project_name;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_zp)
        LinearLayout act_zp;
        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        //按钮
        @ViewId(R.id.act_cx_tv)
        TextView act_cx_tv;
        @ViewId(R.id.act_zp_tv)
        TextView act_zp_tv;
        @ViewId(R.id.act_cb_tv)
        TextView act_cb_tv;
        @ViewId(R.id.ll_item)
        RelativeLayout ll_item;


        @Override
        public void bindData(CenterHandleStartBill.RowsBean data) {
            // Null parts are joined as text, for example "null-Plan". setText skips a null value,
            // so the field keeps whatever text the recycled view last held.
            setText(name, data.getMaintenanceTypeName() + "-" + data.getPlanName());
            setText(start_time, data.getTaskStartTime());
            setText(end_time, data.getTaskEndTimeShow());
            setText(check_name, data.getProcessPersonName());
            setText(check_project_name, data.getProjectName());

        }

        private void setText(TextView textView, String text) {
            if (textView != null && text != null) {
                textView.setText(text);
            }
        }


        /**
         * Sets the time label first, then the button visibility and labels for the tab. A tabId
         * outside 0 to 3 leaves the layout as the recycled view had it.
         */
        public void setupActionListener(int tabId, final CenterHandleStartBill.RowsBean data, int position) {
            final Context context = getItemView().getContext();
            if (1 == data.getShowDJS()) {
                Long dateEnd = DateUtil.date2TimeStamp(data.getTaskEndTimeShow(), null);
                Long dateStart = DateUtil.date2TimeStamp(data.getTaskStartTime(), null);
                // Example: start 08:00, end 18:00, Util.end 10:30 gives timeStart below 0 and
                // timeHour 7.5 h, so the label reads "倒计时 07:30". A start still ahead with the end
                // also ahead leaves the label blank.
                long timeHour = dateEnd - Util.end;
                long timeStart = dateStart - Util.end;
                // 已开始且未到截止时间时显示倒计时
                if (timeStart < 0 && timeHour > 0) {
                    time.setText("倒计时 " + getTime(dateEnd));
                } else if (timeHour <= 0) {
                    time.setText("已超时");
                } else {
                    time.setText("");
                }
            } else if (data.getShowDJS() == 0) {
                time.setText("已超时");
            } else
                time.setText("");


            switch (tabId) {
                case 0:
                    check_project_ll.setVisibility(View.GONE);
                    button_ll.setVisibility(View.VISIBLE);
                    check_name_ll.setVisibility(View.GONE);
                    act_zp.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.GONE);
                    act_cb.setVisibility(View.GONE);

                    act_cx_tv.setText("");
                    act_zp_tv.setText("接单");
                    act_cb_tv.setText("");
                    break;
                case 1:
                    check_project_ll.setVisibility(View.GONE);
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.VISIBLE);
                    act_zp.setVisibility(View.VISIBLE);
                    act_cb.setVisibility(View.VISIBLE);

                    act_zp_tv.setText("转单");
                    act_cb_tv.setText("处理");
                    break;
                case 2:
                    check_project_ll.setVisibility(View.VISIBLE);
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.GONE);
                    act_zp.setVisibility(View.GONE);
                    act_cb.setVisibility(View.VISIBLE);
                    act_cb_tv.setText("处理");
                    break;
                case 3:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.GONE);
                    // Tab 3 replaces the time label set above: "已超时" only when processTimeout is
                    // "1", otherwise blank. check_project_ll is left as it was.
                    if (StringUtil.isNotEmpty(data.getProcessTimeout()) && "1".equals(data.getProcessTimeout())) {
                        time.setText("已超时");
                    } else {
                        time.setText("");
                    }
                    break;
            }
        }

        /**
         * Worked example: a difference of 90 061 000 ms gives days 1, hour 25 - 24 = 1 and minute
         * 1501 - 1440 - 60 = 1, so the result is "01:01". Whole days are dropped from the text.
         * The only caller here passes an end time that is still ahead of Util.end.
         */
        public String getTime(long currentTimes) {
            try {
                long minute;
                long hour;
                long currentTime = currentTimes - Util.end;
                long days = currentTime / (1000 * 60 * 60 * 24);
                hour = currentTime / (1000 * 60 * 60) - days * 24;
                minute = currentTime / (60 * 1000) - days * 24 * 60 - hour * 60;
                String minuteStr = minute <= 9 ? "0" + minute : String.valueOf(minute);
                String hourStr = hour <= 9 ? "0" + hour : String.valueOf(hour);
                return hourStr + ":" + minuteStr;
            } catch (Exception e) {
                return "";
            }

        }

        /**
         * Adds the bundle's extras only when the bundle is not null, then starts clazz from the
         * row view's context.
         */
        protected void readyGo(Class<?> clazz, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Pending redraw messages and any reposted MyTask run are removed first, so none reach the
        // adapter after destroy. The timer is then cancelled and nulled, so a later initView
        // schedules a fresh one.
        mHandler.removeCallbacksAndMessages(null);
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
        super.onDestroy();
    }

    private void showDialog(final OnListListener listListener) {
        new AlertDialog(getActivity()).builder().setTitle("提示").setMsg("您本地保存有数据未上传，是否需要上传数据?")
                .setPositiveButton("去上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listListener.onRefrashListener(0);
                    }
                }).setNegativeButton("转单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listListener.onRefrashListener(1);
            }
        }).show();
    }

    private void sendBill(CenterHandleStartBill.RowsBean CenterRepairsList, String dealType) {
        //转单
        String url = "https://oms.example/";
        // The query is joined by plain concatenation from the stored user id, token and account
        // and from the row's task, process instance, project and id. turnType is staffToStaff for
        // "转单" and leaderToStaff for any other label.
        StringBuffer stringBuffer = new StringBuffer(url + "h5-mobile/url/toTurnSend");
        stringBuffer.append("?userId=");
        stringBuffer.append(SPUtil.getString("UserId", ""));
        stringBuffer.append("&taskId=" + CenterRepairsList.getTaskId());
        stringBuffer.append("&userToken=");
        stringBuffer.append(SPUtil.getString("UserToken", ""));
        stringBuffer.append("&proInstId=");
        stringBuffer.append(CenterRepairsList.getProcInstId());
        stringBuffer.append("&account=");
        stringBuffer.append(SPUtil.getString("UserAccount", ""));
        stringBuffer.append("&type=1");
        stringBuffer.append("&turnType=" + ("转单".equals(dealType) ? "staffToStaff" : "leaderToStaff"));
        stringBuffer.append("&orgId=" + CenterRepairsList.getProjectId());
        stringBuffer.append("&ID=");
        stringBuffer.append(CenterRepairsList.getId());
        stringBuffer.append("&workOrderType=");
        stringBuffer.append("equipmentMaintenance");
        url = stringBuffer.toString();
        Intent intent = new Intent(getActivity(), PublicWebActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("deleteBillId", CenterRepairsList.getId());
        // Started through the activity, so request code 98 returns to the activity's
        // onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, 98);
    }

    private void actionBill(CenterHandleStartBill.RowsBean CenterRepairsList) {
        Long dateStart = DateUtil.date2TimeStamp(CenterRepairsList.getTaskStartTime(), null);
        long currentTime = new Date().getTime();
        // Compared against the device clock, not Util.end; a bill whose start time is still ahead
        // only shows a toast.
        if (dateStart > currentTime) {
            ToastUtil.show("当前未到任务开始时间");
            return;
        }
        String title = CenterRepairsList.getMaintenanceTypeName() + "-" + CenterRepairsList.getPlanName();
        InspectionListActivity.start(getContext(), "", CenterRepairsList.getId(), false, title, CenterRepairsList.isDownload(), CenterRepairsList.getProjectId());

    }

    /**
     * Runs once a minute. The Timer thread reposts it to the main thread, where the list is
     * replaced. There it moves Util.end to now, moves each countdown row's taskEndTime one minute
     * earlier, and posts that row's index to mHandler for a redraw.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            // The first pass on the Timer thread only posts this task and returns, so the body
            // below runs only in the main-thread pass.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mHandler.post(this);
                return;
            }
            // With no rows, Util.end is left unchanged and nothing is redrawn.
            if(adapter.getData().isEmpty()){
                return;
            }
            int visibleItemCountTemp = adapter.getData().size();
            Util.end = new Date().getTime();
            for (int i = 0; i < visibleItemCountTemp; i++) {
                CenterHandleStartBill.RowsBean bean = adapter.getData().get(i);
                if (1 == bean.getShowDJS()) {
                    // Each tick moves taskEndTime back 60 000 ms; for example, an end of 18:00
                    // becomes 17:59. Rows with any other showDJS value get neither a shift nor a
                    // redraw.
                    long dateEnd = Long.valueOf(DateUtil.date2TimeStamp(bean.getTaskEndTime(), null));
                    dateEnd = dateEnd - 60 * 1000;
                    if (dateEnd >= 0) {
                        bean.setTaskEndTime(DateUtil.getTime(dateEnd, null));
                        Message msg = mHandler.obtainMessage(1);
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }
    }
}
