/*
 * Shows one tab of inspection work orders, chosen by the "tabId" argument, as a paged list that
 * also counts down to each order's deadline. A refresh through PageHelper calls the data source,
 * which asks the presenter for one page only when this fragment's position is the activity's
 * current one; the presenter answers through getcenterHandleStartBillSuccess, which fills the
 * adapter. Each row's buttons act by their label text, so the labels set in setupActionListener
 * decide what a tap does. A Timer task moves onto the main thread every minute, restamps Util.end
 * and redraws every row that shows a countdown.
 */
package com.example.shimaostaff.inspectionhandle.fragment;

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
import com.ck.internalcontrol.utils.Util;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.fragmnet.InspectionContract;
import com.example.shimaostaff.inspection.fragmnet.InspectionPresenter;
import com.example.shimaostaff.inspection.inspectionlist.InspectionListActivity;
import com.example.shimaostaff.inspectionhandle.InspectionHandleActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.PublicWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Describe: 巡检工单列表
 */
public class InspectionHandleFragment extends MVPBaseFragment<InspectionContract.View, InspectionPresenter> implements InspectionContract.View {
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Tab index read from the arguments: 0, 1 and 2 each get their own buttons and status query,
     * and any other value shows the row unchanged.
     */
    private int tabId = 0;

    /**
     * Page load runs only while this equals the host activity's current position; it is set by
     * onRefresh and starts at 0.
     */
    private int refreshPosition = 0;
    /**
     * Read by onUserVisible, which refreshes only while it is true and then clears it.
     */
    private boolean refreshFlag = false;

    private CommonAdapter<CenterHandleStartBill.RowsBean, AdapterHolder> adapter;

    public PageHelper pageHelper;

    private String userId;

    private String userName;
    /**
     * Null until onRefresh sets it; passed as-is to every list request.
     */
    private String divideID;

    public static InspectionHandleFragment newInstance(Bundle bundle) {
        InspectionHandleFragment fragment = new InspectionHandleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection, container, false);
        ButterKnife.bind(this, view);
        // getInt gives 0 when the key is absent, so a fragment built without the key behaves as
        // tab 0.
        tabId = getArguments().getInt("tabId");
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        initView();
        return view;
    }

    /**
     * Set to true on each resume that refreshes; nothing in this fragment reads it back.
     */
    public boolean isResumeRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        //网络可用时刷新列表
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }

    private void initView() {
        refreshFlag = false;

        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);

        // Runs on the main thread: a message with what 1 redraws the row at arg1 with the
        // "update-time" payload, which MyTask sends after changing that row's end time.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    adapter.notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };

        // Runs at once, then every 60 s, once per Timer, so a recreated view adds no second task.
        // MyTask reposts itself from the Timer's own thread to the main thread, where the list is
        // replaced, and there posts messages to mHandler.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new MyTask(), 0, 60 * 1000); // 60秒循环执行
        }
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<CenterHandleStartBill.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, final CenterHandleStartBill.RowsBean bean, final AdapterHolder holder) {
                // Must run before the listeners below, since it writes the labels that gotoAct
                // reads on each click.
                holder.setupActionListener(tabId, bean);

                holder.act_cx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoAct(getContext(), holder.act_cx_tv.getText().toString(), bean);
                    }
                });
                holder.act_zp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoAct(getContext(), holder.act_zp_tv.getText().toString(), bean);
                    }
                });
                holder.act_cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoAct(getContext(), holder.act_cb_tv.getText().toString(), bean);
                    }
                });
                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only tab 1 opens the list screen in "handle" mode; other tabs pass an
                        // empty type.
                        String taskType = "";
                        if (1 == tabId) {
                            taskType = "handle";
                        }
                        InspectionListActivity.start(getContext(), taskType, bean.getId(), true, bean.getMaintenanceTypeName() + "-" + bean.getPlanName(), false, bean.getProjectId());
                    }
                });
            }
        });

        pageHelper = new PageHelperBuilder()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int size) {
                        srfList.finishRefresh();

                        // Assumes the host is InspectionHandleActivity; when another position is
                        // current, nothing is requested and the list keeps its rows.
                        if (refreshPosition == ((InspectionHandleActivity) getActivity()).getCurrentPosition()) {
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            int statusId = tabId;
                            // Tab 2 queries status 3 and tabs 0 and 1 query their own index, e.g.
                            // tabId 2 sends statusId 3.
                            if (2 == tabId) {
                                statusId = 3;
                            }

                            mPresenter.getCenterHandleStartBill(statusId, page, size, userId, divideID, true);
                        }
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

    }


    @Override
    public void onUserVisible() {
        super.onUserVisible();

        if (refreshFlag && pageHelper != null) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    /**
     * Stores position and divideID before refreshing so the load above sees the new values.
     */
    public void onRefresh(int currentPosition, String divideID, String orchardId) {
        this.refreshPosition = currentPosition;
        this.divideID = divideID;

        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill result) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        srfList.finishRefresh();

        Date d = new Date();
        // This receive time is the clock that setupActionListener measures each countdown against
        // until MyTask restamps it.
        Util.end = d.getTime();
        for (CenterHandleStartBill.RowsBean bean : result.getRows()) {
            // Keeps the server deadline in a second field, because MyTask rewrites taskEndTime
            // every minute while the text and countdown read this copy.
            bean.setTaskEndTimeShow(bean.getTaskEndTime()); //保存原始截止时间用于显示
            // A value of 1 marks a row for the countdown check and 0 shows it as overdue.
            bean.setShowDJS(DateUtil.isCurrent(d, bean.getTaskEndTime()));
        }
        pageHelper.handleResult(result.getPage(), result.getRows());
    }

    @Override
    public void getcenterHandleStartBillFailed() {
        srfList.finishRefresh();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean result) {
        srfList.finishRefresh();


        // A successful accept reloads the list; the message is shown whether or not it succeeded,
        // and a null result shows nothing.
        if (result != null) {
            if (result.isState()) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(result.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        srfList.finishRefresh();

    }

    @Override
    public void revokeSuccess(BaseResponseBean result) {
        srfList.finishRefresh();

        if (result != null) {
            if (result.isState()) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(result.getMessage());
        }

    }

    @Override
    public void revokeFailed() {
        srfList.finishRefresh();

    }

    /**
     * Part of the shared view contract; this list takes no action on it.
     */
    @Override
    public void centerListDetailSuccess(String result, int currentPage) {

    }

    @Override
    public void saveBeanSuccess(List<InspectionListBean> inspectionListBeanList, final int InspectionId, boolean isClient) {

    }

    /**
     * Row holder whose layout comes from LayoutId and whose views are filled in through ViewId by
     * the adapter library.
     */
    @LayoutId(R.layout.recycle_inspection_list)
    public static class AdapterHolder extends CommonHolder<CenterHandleStartBill.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.time)
        TextView time;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.end_time)
        TextView end_time;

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

        @ViewId(R.id.check_name)
        TextView check_name;
        @ViewId(R.id.check_name_ll)
        LinearLayout check_name_ll;

        @ViewId(R.id.ll_item)
        RelativeLayout ll_item;

        @Override
        public void bindData(CenterHandleStartBill.RowsBean bean) {
            setText(name, bean.getMaintenanceTypeName() + "-" + bean.getPlanName());
            setText(start_time, bean.getTaskStartTime());
            setText(end_time, bean.getTaskEndTimeShow());
            setText(check_name, bean.getProcessPersonName());
        }

        /**
         * A null value leaves whatever text a recycled row already held.
         */
        private void setText(TextView textView, String str) {
            if (textView != null && str != null) {
                textView.setText(str);
            }
        }

        /**
         * Example against Util.end = 10:00: start 09:00 and end 11:00 give a countdown, start
         * 10:30 and end 11:00 give blank text, and end 09:59 gives "已超时".
         */
        public void setupActionListener(final int tabId, CenterHandleStartBill.RowsBean rowsbean) {
            if (1 == rowsbean.getShowDJS()) {
                Long endTime = DateUtil.date2TimeStamp(rowsbean.getTaskEndTimeShow(), null);
                Long startTime = DateUtil.date2TimeStamp(rowsbean.getTaskStartTime(), null);
                if ((endTime - Util.end) <= 0) {
                    time.setText("已超时");
                } else if ((startTime - Util.end) < 0 && (endTime - Util.end) > 0) {
                    time.setText("倒计时 " + DateUtil.countDown(endTime));
                } else if ((endTime - Util.end) > 0) {
                    time.setText("");
                }
            } else if (rowsbean.getShowDJS() == 0) {
                time.setText("已超时");
            } else {
                time.setText("");
            }

            // Tab 0 shows two buttons ("接单", "转派"); tab 1 shows three ("撤销", "转派", "催办") and the
            // handler's name; tab 2 hides the button row.
            switch (tabId) {
                case 0:
                    button_ll.setVisibility(View.VISIBLE);
                    check_name_ll.setVisibility(View.GONE);
                    act_cx.setVisibility(View.GONE);
                    act_zp.setVisibility(View.VISIBLE);
                    act_cb.setVisibility(View.VISIBLE);

                    act_zp_tv.setText("接单");
                    act_cb_tv.setText("转派");
                    break;
                case 1:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.VISIBLE);
                    act_zp.setVisibility(View.VISIBLE);
                    act_cb.setVisibility(View.VISIBLE);

                    act_cx_tv.setText("撤销");
                    act_zp_tv.setText("转派");
                    act_cb_tv.setText("催办");
                    break;
                case 2:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.GONE);
                    break;
                default:
            }

        }

        protected void readyGo(Class<?> cls, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Picks the action from the tapped button's label; a label matching none of the four cases
     * does nothing.
     */
    private void gotoAct(Context mActivity, String name, CenterHandleStartBill.RowsBean bean) {
        String url;
        String type;
        if ("接单".equals(name)) {
            gotoAccept(bean);
        } else if ("转派".equals(name)) {
            // Builds the reassign page address from the stored user id, token and account plus the
            // row's task, process, project and order ids, then opens it in the web screen.
            type = "1";
            StringBuffer completeUrl = new StringBuffer();
            completeUrl.append("https://oms.example/").append("h5-mobile/url/toTurnSend");
            completeUrl.append("?userId=");
            completeUrl.append(SPUtil.getString("UserId", ""));
            completeUrl.append("&taskId=");
            completeUrl.append(bean.getTaskId());
            completeUrl.append("&userToken=");
            completeUrl.append(SPUtil.getString("UserToken", ""));
            completeUrl.append("&proInstId=");
            completeUrl.append(bean.getProcInstId());
            completeUrl.append("&account=");
            completeUrl.append(SPUtil.getString("UserAccount", ""));
            completeUrl.append("&type=");
            completeUrl.append(type);
            // Tab 1 sends staffToStaff; on other tabs the label here is "转派", so the check below
            // yields leaderToStaff.
            if (1 == tabId) {
                completeUrl.append("&turnType=");
                completeUrl.append("staffToStaff");
            } else {
                completeUrl.append("&turnType=");
                completeUrl.append("转单".equals(name) ? "staffToStaff" : "leaderToStaff");
            }
            completeUrl.append("&orgId=");
            completeUrl.append(bean.getProjectId());
            completeUrl.append("&ID=");
            completeUrl.append(bean.getId());
            completeUrl.append("&workOrderType=");
            completeUrl.append("equipmentMaintenance");

            url = completeUrl.toString();
            PublicWebActivity.start(getActivity(), url);
        } else if ("撤销".equals(name)) {
            // The answer comes back through revokeSuccess, which reloads the list on success.
            mPresenter.revoke(bean.getTaskId(), bean.getId());
        } else if ("催办".equals(name)) {
            // Sends the order number and the current handler's id so that person can be chased.
            mPresenter.sendMsg(bean.getOrderNumber(), bean.getProcessPersonId());
        }
    }


    /**
     * 接单
     */
    private void gotoAccept(@NonNull CenterHandleStartBill.RowsBean bean) {
        // Wraps the accept fields under the "e_inspection_model" key with is_assign "0" and the
        // logged-in user as the handling person; centerAcceptBillSuccess handles the reply.
        JSONObject jObj = new JSONObject();
        jObj.put("id_", bean.getId());
        jObj.put("proc_inst_id_", bean.getProcInstId());
        jObj.put("is_assign", "0");
        jObj.put("process_person_id", userId);
        jObj.put("process_person_name", userName);
        jObj.put("order_number", bean.getOrderNumber());
        JSONObject jObjMsg = new JSONObject();
        jObjMsg.put("e_inspection_model", jObj);

        mPresenter.centerAcceptBill(userId, bean.getTaskId(), jObjMsg.toJSONString());
    }

    private Handler mHandler;
    /**
     * Created once in initView while null, and cleared again in onDestroy.
     */
    private Timer mTimer;

    @Override
    public void onDestroy() {
        // Drops pending reposts of MyTask and row-update messages so none reach the adapter after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        // Cancel stops future runs, purge removes the cancelled task from the queue, and the null
        // lets a later initView schedule a new one.
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
        super.onDestroy();
    }

    /**
     * Each main-thread pass takes one minute off the stored end time of every row whose showDJS is
     * 1 and asks the handler to redraw that row; other rows are left alone.
     */
    class MyTask extends TimerTask {
        public void run() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // The same TimerTask instance is posted as a Runnable, so the second run passes
                // this check and does the update.
                mHandler.post(this);
                return;
            }
            // Skips the whole pass when the list is empty.
            if (adapter.getData().isEmpty()) {
                return;
            }
            long timestamp = 0;
            int size = adapter.getData().size();
            Date d = new Date();
            Util.end = d.getTime();
            for (int i = 0; i < size; i++) {
                CenterHandleStartBill.RowsBean bean = adapter.getData().get(i);
                if (1 == bean.getShowDJS()) {
                    timestamp = DateUtil.date2TimeStamp(bean.getTaskEndTime(), null);
                    // An end time that parses to T is written back formatted as T minus 60000 ms,
                    // so three passes move it three minutes earlier.
                    timestamp = timestamp - 60 * 1000;
                    // A negative result is not written back, and that row is not redrawn.
                    if (timestamp >= 0) {
                        String hour = DateUtil.getTime(timestamp, null);
                        bean.setTaskEndTime(hour);
                        Message message = mHandler.obtainMessage(1);
                        // Carries the row's adapter position to the handler, which redraws just
                        // that row.
                        message.arg1 = i;
                        mHandler.sendMessage(message);
                    }
                }
            }
        }
    }
}
