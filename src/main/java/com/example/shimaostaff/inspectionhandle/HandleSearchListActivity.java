/*
 * Shows a searchable, paged list of inspection tasks and lets the user act on each row. onCreate
 * reads the "type" and "position" extras, then builds the adapter, a main-thread Handler, a minute
 * Timer and a PageHelper whose load asks the presenter for a page filtered by the current search
 * text. Presenter callbacks hand rows back through pageHelper.handleResult, or refresh after an
 * accept, revoke or local-save result. Each row's button labels come from setupActionListener, and
 * the click handlers branch on those label strings, so labels and comparisons must stay in step.
 * The timer moves countdown rows forward and asks the adapter to redraw them.
 */
package com.example.shimaostaff.inspectionhandle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.inspectionlist.InspectionListActivity;
import com.example.shimaostaff.inspection.zglist.ZgContract;
import com.example.shimaostaff.inspection.zglist.ZgPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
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
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the ZgContract view; mPresenter comes from MVPBaseActivity, and every network result
 * comes back through the overridden callbacks below.
 */
public class HandleSearchListActivity extends MVPBaseActivity<ZgContract.View, ZgPresenter> implements ZgContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.search)
    EditText search;
    private Handler mHandler;
    private Timer mTimer;
    public PageHelper pageHelper; //分页接口
    /**
     * Static, so one adapter is shared by all instances of this activity; initView replaces it on
     * each creation, and MyTask and mHandler read whichever adapter is current.
     */
    private static CommonAdapter<CenterHandleStartBill.RowsBean, HandleSearchListActivity.AdapterHolder> adapter;
    /**
     * Set only by onActivityResult for request code 10, from the "DiKuaiValue" and "DiKuaiID"
     * extras.
     */
    public String m_divideId = "";
    public String m_divideName = "";
    private String type; // handle list
    /**
     * Taken from the "position" extra, 0 when missing; values 0, 1 and 2 pick the button layout in
     * setupActionListener, and 1 also changes the first load and the row-tap type.
     */
    private int fromPosition;  // 待办 待接单 已完成
    private String userId;
    private String userName;
    /**
     * 搜索框字段
     */
    private String searchMeg = "";
    /**
     * True only when the "type" extra is exactly "handle"; a missing extra gives false.
     */
    private boolean ishandle;
    /**
     * Locally saved inspection lists; onBind marks a row as downloaded when its id matches one of
     * these, and saveBeanSuccess replaces the contents.
     */
    List<InspectionListBean> saveList = new ArrayList<>();

    /**
     * Stores what under "position", which onCreate reads back as fromPosition.
     */
    public static void start(Context context, int what, String type) {
        Intent intent = new Intent(context, HandleSearchListActivity.class);
        intent.putExtra("position", what);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_search_list_inspection);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        fromPosition = intent.getIntExtra("position", 0);
        ishandle = "handle".equals(type);
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        initDate();
        // Must run before any refresh below, because it creates adapter, mHandler and pageHelper.
        initView();
        createLoading();
        if (ishandle) {
            pageHelper.refresh();
        } else {
            // Outside handle mode, position 1 starts with getBillList instead of a page load;
            // saveBeanSuccess later refreshes the list once saveList is filled.
            if (1 == fromPosition) {
                mPresenter.getBillList(userId);
            } else {
                pageHelper.refresh();
            }
        }
    }

    private void initDate() {
        search.setHint("请输入任务名称、执行人、任务编号");
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action reloads; the trimmed text becomes searchMeg and
                // refresh restarts paging with it. Returning true consumes every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMeg = search.getText().toString().trim();
                    pageHelper.refresh();
                }
                return true;
            }
        });
    }

    private void initView() {
        adapter = new CommonAdapter<>(getContext(), HandleSearchListActivity.AdapterHolder.class);
        // Bound to the main looper so row updates from MyTask run on the UI thread; arg1 is the
        // row index and "update-time" is passed as the change payload.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    adapter.notifyItemChanged(msg.arg1, "update-time");
                }

            }
        };

        if (mTimer == null) {
            mTimer = new Timer();
        }
        // First run after 10 ms, then every 60000 ms, one minute.
        mTimer.schedule(new HandleSearchListActivity.MyTask(), DELAY, PERIOD);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<CenterHandleStartBill.RowsBean, HandleSearchListActivity.AdapterHolder>() {

            @Override
            public void onBind(int position, CenterHandleStartBill.RowsBean rowsBean, HandleSearchListActivity.AdapterHolder holder) {
                // Labels are set first, so the text checks in the click listeners below read this
                // row's labels.
                holder.setupActionListener(ishandle, fromPosition, rowsBean, position);
                // The flag is reset to false and set true if any saved entry has the same id.
                // Example: saved ids A and B, row id B, gives "已下载" on the grey background; row id
                // C gives "离线下载".
                if (1 == fromPosition && !ishandle) {
                    String id = rowsBean.getId();
                    rowsBean.setDownload(false);
                    if(saveList != null){
                        Iterator<InspectionListBean> iterator = saveList.iterator();
                        while (iterator.hasNext()) {
                            InspectionListBean itemBean = iterator.next();
                            if (id.equals(itemBean.getId())) {
                                rowsBean.setDownload(true);
                            }
                        }
                    }
                    // Overwrites the act_cx label set by setupActionListener with the download
                    // state.
                    if (rowsBean.isDownload()) {
                        holder.act_cx.setBackgroundResource(R.drawable.bt_inspection_b3);
                        holder.act_cx_tv.setText("已下载");
                        holder.act_cx_tv.setTextColor(getContext().getResources().getColor(R.color.color_7D88A6));
                    } else {
                        holder.act_cx.setBackgroundResource(R.drawable.bt_inspection_b2);
                        holder.act_cx_tv.setText("离线下载");
                        holder.act_cx_tv.setTextColor(getContext().getResources().getColor(R.color.color_145FEA));
                    }
                }
                // Branches on the label text, not on position: "接单" accepts, "转单" asks first
                // through showDialog, and "转派" opens the reassign page at once.
                holder.act_zp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("接单".equals(holder.act_zp_tv.getText().toString())) {
                            gotoAccept(rowsBean);
                        } else if ("转单".equals(holder.act_zp_tv.getText().toString()) || "转派".equals(holder.act_zp_tv.getText().toString())) {
                            if ("转单".equals(holder.act_zp_tv.getText().toString())) {
                                showDialog(new OnListListener() {
                                    @Override
                                    public void onRefrashListener(int position) {
                                        // 1 comes from the dialog's "转单" button and goes on to
                                        // reassign; 0 comes from "去上传" and opens the inspection
                                        // list.
                                        if (1 == position) {
                                            checkAct(rowsBean, holder.act_zp_tv.getText().toString().trim());
                                        } else {
                                            String title = rowsBean.getMaintenanceTypeName() + "-" + rowsBean.getPlanName();
                                            InspectionListActivity.start(getContext(), "", rowsBean.getId(), false, title, rowsBean.isDownload(), rowsBean.getProjectId());
                                        }
                                    }
                                });
                            } else {
                                checkAct(rowsBean, holder.act_zp_tv.getText().toString().trim());
                            }
                        }
                    }
                });
                // act_cb labels are "转派" (handle, position 0), "催办" (handle, position 1), "处理"
                // (otherwise, position 1) or empty.
                holder.act_cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("转单".equals(holder.act_cb_tv.getText().toString()) || "转派".equals(holder.act_cb_tv.getText().toString())) {
                            if ("转单".equals(holder.act_cb_tv.getText().toString())) {
                                showDialog(new OnListListener() {
                                    @Override
                                    public void onRefrashListener(int position) {
                                        if (1 == position) {
                                            checkAct(rowsBean, holder.act_cb_tv.getText().toString().trim());
                                        } else {
                                            String title = rowsBean.getMaintenanceTypeName() + "-" + rowsBean.getPlanName();
                                            InspectionListActivity.start(getContext(), "", rowsBean.getId(), false, title, rowsBean.isDownload(), rowsBean.getProjectId());
                                        }
                                    }
                                });
                            } else {
                                checkAct(rowsBean, holder.act_cb_tv.getText().toString().trim());
                            }
                        } else if ("催办".equals(holder.act_cb_tv.getText().toString())) {
                            gotoAct(getContext(), holder.act_cb_tv.getText().toString(), rowsBean, position);
                        } else {
                            // Any other label, such as 处理, opens the inspection list with
                            // false and an empty type. A row tap passes true instead.
                            String title = rowsBean.getMaintenanceTypeName() + "-" + rowsBean.getPlanName();
                            InspectionListActivity.start(getContext(), "", rowsBean.getId(), false, title, rowsBean.isDownload(), rowsBean.getProjectId());
                        }
                    }
                });
                // gotoAct acts on "撤销" and "离线下载"; any other label, such as "已下载", matches no
                // branch there and does nothing.
                holder.act_cx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoAct(getContext(), holder.act_cx_tv.getText().toString(), rowsBean, position);
                    }
                });
                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Local type shadows the field; position 1 opens the inspection list in
                        // "handle" mode, every other position with an empty type.
                        String type = "";
                        if (1 == fromPosition) {
                            type = "handle";
                        }
                        String title = rowsBean.getMaintenanceTypeName() + "-" + rowsBean.getPlanName();
                        InspectionListActivity.start(getContext(), type, rowsBean.getId(), true, title, rowsBean.isDownload(), rowsBean.getProjectId());
                    }
                });
            }
        });

        // PageHelper calls load with the page number and size whenever it refreshes or pages, and
        // expects handleResult or a failure callback afterwards.
        pageHelper = new PageHelperBuilder<CenterHandleStartBill.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Stops the pull-to-refresh animation at once; the loading dialog covers
                        // the request instead.
                        srfList.finishRefresh();
                        showLoading();
                        // searchMeg is read at load time, so later pages keep the filter set when
                        // the search was run.
                        mPresenter.getCenterHandleStartBill(fromPosition, page, pageSize, userId, searchMeg, ishandle);
                    }
                })
                .setRecyclerView(recyclerview)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:  // 取消
                finish();
                break;
        }
    }

    /**
     * Dispatches on the button label; labels not listed here do nothing.
     */
    private void gotoAct(Context context, String statuName, CenterHandleStartBill.RowsBean data, int position) {
        // 接单
        if ("接单".equals(statuName)) {
            gotoAccept(data);
        } else if ("转派".equals(statuName)) {
            // Builds the reassign page URL from stored user values and the row's task, instance,
            // project and id; type is fixed at 1 and workOrderType at "equipmentMaintenance".
            StringBuffer url = new StringBuffer("https://oms.company.example/" + "h5-mobile/url/toTurnSend");
            url.append("?userId=").append(SPUtil.getString("UserId", "")).append("&taskId=")
                    .append(data.getTaskId()).append("&userToken=").append(SPUtil.getString("UserToken", ""))
                    .append("&proInstId=").append(data.getProcInstId()).append("&account=").append(SPUtil.getString("UserAccount", ""))
                    .append("&type=").append("1")
                    .append("&orgId=").append(data.getProjectId())
                    .append("&ID=").append(data.getId())
                    .append("&workOrderType=").append("equipmentMaintenance");
            PublicWebActivity.start(this, url.toString());
        } else if ("撤销".equals(statuName)) {
            // Result arrives in revokeSuccess or revokeFailed.
            mPresenter.revoke(data.getTaskId(), data.getId());
        } else if ("催办".equals(statuName)) {
            mPresenter.sendMsg(data.getOrderNumber(), data.getProcessPersonId());
        } else if ("离线下载".equals(statuName)) {
            // The row index travels with the request so centerListDetailSuccess can mark that row.
            mPresenter.getCenterListDetail(data.getId(), data.getProjectId(), position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 区块选择返回
        if (requestCode == 10) {
            // -5 clears both the block name and the block id.
            if (resultCode == RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue"); //区块名称
                m_divideId = data.getStringExtra("DiKuaiID");      //区块Code
            } else if (resultCode == -5) {
                m_divideName = "";
                m_divideId = "";
            }
        }
    }

    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill centerHandleStartBillBean) {
        // Util.end becomes the reference time for the countdowns that setupActionListener draws
        // for this page.
        dismissLoading();
        srfList.finishRefresh();
        //设置时间差
        Date time = new Date();
        Util.end = time.getTime();
        for (CenterHandleStartBill.RowsBean rowsBean : centerHandleStartBillBean.getRows()) {
            // The display copy is taken before MyTask starts shifting TaskEndTime.
            rowsBean.setTaskEndTimeShow(rowsBean.getTaskEndTime());
            // showDJS 1 shows a countdown, 0 shows "已超时", and any other value leaves the time
            // blank.
            rowsBean.setShowDJS(DateUtil.isCurrent(time, rowsBean.getTaskEndTime()));
        }
        // Passes the response's page and rows to PageHelper, which fills the adapter and shows the
        // empty view if no rows are left.
        pageHelper.handleResult(centerHandleStartBillBean.getPage(), centerHandleStartBillBean.getRows());
    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill pgdBillListBill){}

    @Override
    public void getcenterHandleStartBillFailed() {
        dismissLoading();
    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {
        dismissLoading();
        srfList.finishRefresh();
        if (baseResponseBean != null) {
            if (baseResponseBean.isState()) {
                if (null != pageHelper) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(baseResponseBean.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        dismissLoading();
        srfList.finishRefresh();
    }

    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean tianyanBaseBean){}

    @Override
    public void regionalBasicDataFailed(String msg){}

    @Override
    public void revokeSuccess(BaseResponseBean baseResponseBean) {
        dismissLoading();
        srfList.finishRefresh();
        if (baseResponseBean != null) {
            if (baseResponseBean.isState()) {
                if (null != pageHelper) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(baseResponseBean.getMessage());
        }
    }

    @Override
    public void revokeFailed() {
        dismissLoading();
        srfList.finishRefresh();
    }

    @Override
    public void centerListDetailSuccess(String detailBean, int position) {
        // The index is the one captured when the download button was clicked; only that row is
        // redrawn.
        adapter.getData().get(position).setDownload(true);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void saveBeanSuccess(List<InspectionListBean> beans) {
        // Clearing first makes saveList mirror the latest result; null or empty input leaves it
        // empty before the refresh rebinds every row.
        saveList.clear();
        if(beans != null && beans.size() > 0){
            saveList.addAll(beans);
        }
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops MyTask from posting rows after the activity is gone.
        mTimer.cancel();
        super.onDestroy();
    }

    @LayoutId(R.layout.recycle_inspection_list)
    public static class AdapterHolder extends CommonHolder<CenterHandleStartBill.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_zp)
        LinearLayout act_zp;
        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        @ViewId(R.id.act_cx_tv)
        TextView act_cx_tv;
        @ViewId(R.id.act_zp_tv)
        TextView act_zp_tv;
        @ViewId(R.id.act_cb_tv)
        TextView act_cb_tv;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.end_time)
        TextView end_time;
        @ViewId(R.id.time)
        TextView time;
        @ViewId(R.id.check_name_ll)
        LinearLayout check_name_ll;
        @ViewId(R.id.check_name)
        TextView check_name;
        @ViewId(R.id.ll_item)
        RelativeLayout ll_item;


        @Override
        public void bindData(CenterHandleStartBill.RowsBean rowsBean) {
            // Title is the maintenance type and plan name joined by "-"; the end time shown is the
            // display copy, not the one MyTask shifts.
            setText(name, rowsBean.getMaintenanceTypeName() + "-" + rowsBean.getPlanName());
            setText(start_time, rowsBean.getTaskStartTime());
            setText(end_time, rowsBean.getTaskEndTimeShow());
            setText(check_name, rowsBean.getProcessPersonName());
        }

        private void setText(TextView view, String text) {
            // A null view or text leaves whatever text the view already had.
            if (view == null || text == null) {
                return;
            }
            view.setText(text);
        }

        /**
         * Sets the time label, then which buttons show and their labels, from the mode and
         * position; position 2 shows only the person line, with no buttons.
         */
        public void setupActionListener(boolean ishandle, int fromPosition, CenterHandleStartBill.RowsBean rowsBean, int position) {
            Context context = getItemView().getContext();
            // The task's start and end are measured from Util.end. Example: start 09:00, end
            // 10:00, Util.end 09:30 gives start below zero and end above it, so a countdown; at
            // 10:05 end is not above zero, so "已超时"; at 08:50 both are positive, so blank.
            if (1 == rowsBean.getShowDJS()) {
                Long endTime = DateUtil.date2TimeStamp(rowsBean.getTaskEndTimeShow(), null);
                Long startTime = DateUtil.date2TimeStamp(rowsBean.getTaskStartTime(), null);
                long end = endTime - Util.end;
                long start = startTime - Util.end;
                if (start < 0 && end > 0) {
                    time.setText("倒计时 " + DateUtil.countDown(endTime));
                } else {
                    if (end <= 0) {
                        time.setText("已超时");
                    } else {
                        time.setText("");
                    }
                }
            } else {
                if (rowsBean.getShowDJS() == 0) {
                    time.setText("已超时");
                } else {
                    time.setText("");
                }
            }
            if (ishandle) {
                switch (fromPosition) {
                    case 2:
                        check_name_ll.setVisibility(View.VISIBLE);
                        button_ll.setVisibility(View.GONE);
                        break;
                    case 1:
                        check_name_ll.setVisibility(View.VISIBLE);
                        button_ll.setVisibility(View.VISIBLE);
                        act_cx.setVisibility(View.VISIBLE);
                        act_zp.setVisibility(View.VISIBLE);
                        act_cb.setVisibility(View.VISIBLE);
                        // In handle mode position 1 the labels are revoke, reassign and remind,
                        // matching the branches in gotoAct and checkAct.
                        act_cx_tv.setText("撤销");
                        act_zp_tv.setText("转派");
                        act_cb_tv.setText("催办");
                        break;
                    case 0:
                        button_ll.setVisibility(View.VISIBLE);
                        check_name_ll.setVisibility(View.GONE);
                        act_cx.setVisibility(View.GONE);
                        act_zp.setVisibility(View.VISIBLE);
                        act_cb.setVisibility(View.VISIBLE);
                        act_zp_tv.setText("接单");
                        act_cb_tv.setText("转派");
                        break;
                }
            } else {
                switch (fromPosition) {
                    case 2:
                        check_name_ll.setVisibility(View.VISIBLE);
                        button_ll.setVisibility(View.GONE);
                        break;
                    case 1:
                        check_name_ll.setVisibility(View.VISIBLE);
                        button_ll.setVisibility(View.VISIBLE);
                        act_cx.setVisibility(View.VISIBLE);
                        act_zp.setVisibility(View.VISIBLE);
                        act_cb.setVisibility(View.VISIBLE);
                        // Placeholder only; onBind replaces this label with the real download
                        // state when not in handle mode and at position 1.
                        act_cx_tv.setText("已下载");
                        act_zp_tv.setText("转单");
                        act_cb_tv.setText("处理");
                        break;
                    case 0:
                        button_ll.setVisibility(View.VISIBLE);
                        check_name_ll.setVisibility(View.GONE);
                        act_cx.setVisibility(View.GONE);
                        act_zp.setVisibility(View.VISIBLE);
                        // Outside handle mode position 0 shows only the accept button.
                        act_cb.setVisibility(View.GONE);
                        act_cx_tv.setText("");
                        act_zp_tv.setText("接单");
                        act_cb_tv.setText("");
                        break;
                }
            }
        }

        /**
         * Starts the given activity from the row's context, adding the bundle's extras when one is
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
    }

    /**
     * Sends a body shaped {"e_inspection_model": {id_, proc_inst_id_, is_assign "0",
     * process_person_id, process_person_name}}, with the current user as the one taking the task;
     * the result comes back in centerAcceptBillSuccess.
     */
    private void gotoAccept(CenterHandleStartBill.RowsBean rowsBean) {
        JSONObject json = new JSONObject();
        json.put("id_", rowsBean.getId());
        json.put("proc_inst_id_", rowsBean.getProcInstId());
        json.put("is_assign", "0");
        json.put("process_person_id", userId);
        json.put("process_person_name", userName);

        JSONObject body = new JSONObject();
        body.put("e_inspection_model", json);
        mPresenter.centerAcceptBill(userId, rowsBean.getTaskId(), body.toJSONString()
        );
    }

    /**
     * Reports 0 to the listener for the positive "去上传" button and 1 for the negative "转单" button.
     */
    private void showDialog(OnListListener listListener) {
        AlertDialog alertDialog = new AlertDialog(HandleSearchListActivity.this).builder();
        alertDialog.setTitle("提示")
                .setMsg("您本地保存有数据未上传，是否需要上传数据?")
                .setPositiveButton("去上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listListener.onRefrashListener(0);
                    }
                })
                .setNegativeButton("转单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listListener.onRefrashListener(1);
                    }
                })
                .show();
    }

    /**
     * Opens the reassign page. turnType is always staffToStaff in handle mode at position 1;
     * otherwise "转单" gives staffToStaff and any other label gives leaderToStaff, so the "转派"
     * button in handle mode at position 0 sends leaderToStaff.
     */
    private void checkAct(CenterHandleStartBill.RowsBean rowsBean, String statuName) {
        StringBuffer url = new StringBuffer("https://oms.company.example/" + "h5-mobile/url/toTurnSend");
        url.append("?userId=").append(SPUtil.getString("UserId", ""));
        url.append("&taskId=").append(rowsBean.getTaskId());
        url.append("&userToken=").append(SPUtil.getString("UserToken", ""));
        if (ishandle && 1 == fromPosition) {
            url.append("&turnType=").append("staffToStaff");
        } else {
            url.append("&turnType=").append("转单".equals(statuName) ? "staffToStaff" : "leaderToStaff");
        }
        url.append("&proInstId=").append(rowsBean.getProcInstId())
                .append("&account=").append(SPUtil.getString("UserAccount", ""))
                .append("&type=").append("1")
                .append("&orgId=").append(rowsBean.getProjectId())
                .append("&ID=").append(rowsBean.getId())
                .append("&workOrderType=").append("equipmentMaintenance");
        PublicWebActivity.start(HandleSearchListActivity.this, url.toString());
    }

    /**
     * Delay before the first timer run and the period between runs, in milliseconds.
     */
    private static final long DELAY = 10L;
    private static final long PERIOD = 60000L;

    /**
     * Inner class, so it reaches this activity's mHandler and the shared adapter.
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {
            // Called on the Timer thread, it reposts itself to the main thread, where the list is
            // replaced, and there posts one message per counting row.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mHandler.post(this);
                return;
            }
            // Nothing to count down on an empty list.
            if (adapter.getData().isEmpty()) {
                return;
            }
            Date startDate = new Date();
            // Updating the shared reference time means the redraw compares each row against now.
            Util.end = startDate.getTime();
            int itemCount = adapter.getData().size();
            // 每分钟将倒计时的结束时间减去一分钟
            for (int i = 0; i < itemCount; i++) {
                CenterHandleStartBill.RowsBean rowsBean = adapter.getData().get(i);
                if (1 == rowsBean.getShowDJS()) {
                    // Moves the stored end time back one minute. Example: a timestamp of 3,600,000
                    // ms becomes 3,540,000 ms; a result below zero leaves the row unchanged and
                    // sends no message.
                    long timeStamp = DateUtil.date2TimeStamp(rowsBean.getTaskEndTime(), null);
                    timeStamp = timeStamp - 1 * 60 * 1000;
                    if (timeStamp >= 0) {
                        rowsBean.setTaskEndTime(DateUtil.getTime(timeStamp, null));
                        // Message 1 is handled by mHandler, which redraws row i with the
                        // "update-time" payload.
                        Message message = mHandler.obtainMessage(1);
                        message.arg1 = i;
                        mHandler.sendMessage(message);
                    }
                }
            }
        }
    }
}
