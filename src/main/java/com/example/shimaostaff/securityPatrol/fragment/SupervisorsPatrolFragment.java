/*
 * Shows one tab of patrol work orders in a paged, pull-to-refresh list and lets the user act on
 * each row. The tabId argument sets the page request sent to the presenter and which buttons each
 * row shows. PageHelper calls load, the presenter answers through the
 * SupervisorsPatrolContract.View callbacks, and handleResult passes the rows on to the adapter.
 * Taps on act_jd, act_cx and act_cb call the presenter and act_zd opens a web page; a successful
 * presenter response reloads the list. A CountDownTimer and a java.util.Timer redraw rows on the
 * main thread once a minute, and they are stopped in onDestroyView and onDestroy.
 */
package com.example.shimaostaff.securityPatrol.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.BaseState;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.securityPatrol.SupervisorsPatrolContract;
import com.example.shimaostaff.securityPatrol.SupervisorsPatrolPresenter;
import com.example.shimaostaff.securityPatrol.activity.OnlyReadPatrolDetailActivity;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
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
 * desc:巡查工单待办/完成
 */
public class SupervisorsPatrolFragment extends MVPBaseFragment<SupervisorsPatrolContract.View, SupervisorsPatrolPresenter> implements SupervisorsPatrolContract.View {
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Read from the "tabId" argument. Values 0, 1 and 2 each get their own button set in
     * AdapterHolder.setupActionListener, and 1 also changes the transfer type and the
     * detail-screen extras.
     */
    int tabId;
    private Handler mHandler;
    private Timer mTimer;
    //是否在onResume刷新
    public boolean isResumeRefresh = false;

    /**
     * 是否需要刷新
     */
    private static boolean refreshFlag;
    /**
     * Static, so every instance shares it. The getcenterHandleStartBill callbacks set it to the
     * current time, and AdapterHolder.test measures from it.
     */
    public static Long end = Long.valueOf(0);
    private String userId;
    private String userName;
    private String userToken;
    /**
     * Starts as the stored DiKuaiID and is replaced by onRefresh. load sends whatever value it
     * holds at request time.
     */
    private String divideID;
    public PageHelper pageHelper;
    private CommonAdapter<SecurityPatrolModel.RowsBean, AdapterHolder> adapter;
    private CountDownTimer timer;
    //当前选择项目位置
    private int requestPosition = 0;
    private List<SecurityPatrolModel.RowsBean> localList = new ArrayList<>();
    private String dkId = "";

    /**
     * The bundle must carry an int "tabId", which onCreateView reads from the arguments.
     */
    public static SupervisorsPatrolFragment newInstance(Bundle bundle) {
        SupervisorsPatrolFragment fragment = new SupervisorsPatrolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_security_patrol, container, false);
        ButterKnife.bind(this, parent);
        // getArguments() returns null when no bundle was set, and this line then throws, so create
        // the fragment through newInstance.
        tabId = getArguments().getInt("tabId");

        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        divideID = SPUtil.getString("DiKuaiID", "");

        // Must come after ButterKnife.bind, because initView hands the bound RecyclerView, refresh
        // layout and empty view to PageHelper.
        initView();
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, but only while BaseState.NET_ENBLE is true, and
        // isResumeRefresh is set only on that path.
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (null != pageHelper) {
                pageHelper.refresh();
            }
        }
    }

    private void initView() {
        refreshFlag = false;
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);

        // The timer runs for 86,400,000 ms (24 h) and ticks every 60,000 ms, so the whole list is
        // rebound once a minute. onFinish is empty, so these rebinds stop after a day.
        timer = new CountDownTimer(24 * 60 * 60 * 1000, 1000 * 60) {
            @Override
            public void onTick(long millisUntilFinished) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();

        // MyTask posts its work from the Timer's background thread to the main thread, and row
        // updates are then sent here as messages. The "update-time" payload asks for a partial
        // rebind of that row.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    adapter.notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };

        // The null check keeps a single Timer when the view is recreated. initView runs on each
        // onCreateView, but mTimer is cancelled and cleared only in onDestroy. The first run comes
        // after 10 ms, then one every 60 s.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new MyTask(), 10, 1000 * 60);
        }

        adapter.setOnBindListener(new CommonAdapter.OnBindListener<SecurityPatrolModel.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, SecurityPatrolModel.RowsBean rowsBean, AdapterHolder holder) {
                // Must run before the act_cx listener below: setupActionListener puts an empty
                // click listener on act_cx, and this bind then replaces it with the unAccept call.
                holder.setupActionListener(tabId, rowsBean, position);
                holder.actJd.setOnClickListener(view -> {
                    //接单
                    gotoAccept(rowsBean);
                });
                // The presenter's answer to this cancel request arrives in unAccept.
                holder.act_cx.setOnClickListener(view ->
                        mPresenter.unAccept(rowsBean.getTaskId(), rowsBean.getId()));

                holder.act_cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.sendMsg(rowsBean.getOrderNumber(), rowsBean.getProcessPersonId());
                    }
                });

                holder.act_zd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the transfer page address from query parameters: user id, token
                        // and account from SPUtil; the row's task, process instance, project and
                        // id; and fixed type and workOrderType values.
                        StringBuffer stringBuffer = new StringBuffer("https://oms.example/");
                        stringBuffer.append("h5-mobile/url/toTurnSend");
                        stringBuffer.append("?userId=" + SPUtil.getString("UserId", ""));
                        stringBuffer.append("&taskId=" + rowsBean.getTaskId());
                        stringBuffer.append("&userToken=" + SPUtil.getString("UserToken", ""));
                        stringBuffer.append("&proInstId=" + rowsBean.getProcInstId());
                        stringBuffer.append("&account=" + SPUtil.getString("UserAccount", ""));
                        stringBuffer.append("&type=1");
                        // Tab 1 sends staffToStaff; every other tab sends leaderToStaff.
                        stringBuffer.append("&turnType=" + (tabId == 1 ? "staffToStaff" : "leaderToStaff"));
                        stringBuffer.append("&orgId=" + rowsBean.getProjectId());
                        stringBuffer.append("&ID=" + rowsBean.getId());
                        stringBuffer.append("&workOrderType=" + "securityPatrol");
                        PublicWebActivity.start(getContext(), stringBuffer.toString());
                    }
                });
            }
        });

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<SecurityPatrolModel.RowsBean>() {
            @Override
            public void onClick(int position, SecurityPatrolModel.RowsBean datas) {
                // The detail screen gets the row's process instance id under both "instId" and
                // "projectId". The tabId extra is added only on tab 1.
                Intent intent = new Intent(SupervisorsPatrolFragment.this.getActivity(), OnlyReadPatrolDetailActivity.class);
                intent.putExtra("instId", datas.getProcInstId());
                intent.putExtra("taskId", datas.getTaskId());
                intent.putExtra("projectName", datas.getProjectName());
                intent.putExtra("projectId", datas.getProcInstId());
                if (tabId == 1) {
                    intent.putExtra("tabId", tabId);
                }
                startActivity(intent);
            }
        });

        // PageHelper asks load for a page number and row count. load stops the refresh spinner and
        // calls the presenter, and the rows come back through getPatrolToDoSuccess.
        pageHelper = new PageHelperBuilder<SecurityPatrolModel.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int row) {
                        srfList.finishRefresh();
                        mPresenter.getToAcceptList(tabId, page, row, userId, divideID);
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    /**
     * Reloads when becoming visible only if refreshFlag is set, then clears the flag either way.
     * The flag is static, so all instances share it.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            if (null != pageHelper) {
                pageHelper.refresh();
            }
        }
        refreshFlag = false;
    }

    /**
     * divideID is what load sends, so it is set before refresh() to make the new request use the
     * new id. dkId is updated only when pageHelper exists.
     */
    public void onRefresh(final int requestPosition, String id, String data) {
        this.requestPosition = requestPosition;
        divideID = id;
        if (null != pageHelper) {
            pageHelper.refresh();
            dkId = id;
        }
    }

    @Override
    public void getPatrolToDoSuccess(SecurityPatrolModel list) {
        // Hands the server's page number and rows to PageHelper, which drives the adapter and the
        // empty view.
        pageHelper.handleResult(list.getPage(), list.getRows());
    }

    @Override
    public void getPatrolToDoFail() {
    }

    @Override
    public void getPatrolDetail(PatrolDetail patrolDetail) {

    }

    @Override
    public void getPatrolDetailFail() {

    }

    /**
     * Called with the result of the cancel request. A null body is ignored. Otherwise the list
     * reloads only when isState() is true, and the message is shown in both cases.
     */
    @Override
    public void unAccept(BaseResponseBean detail) {
        srfList.finishRefresh();
        if (detail != null) {
            if (detail.isState()) {
                if (null != pageHelper) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(detail.getMessage());
        }
    }

    @Override
    public void unAcceptFail() {
    }

    /**
     * Records the current time in end for AdapterHolder.test, then gives PageHelper a first page
     * of 12 new rows. Each row has only its end time set, and data is not read.
     */
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill data) {
        srfList.finishRefresh();
        List<SecurityPatrolModel.RowsBean> list = new ArrayList<>();
        end = new Date().getTime();

        for (int i = 0; i < 12; i++) {
            SecurityPatrolModel.RowsBean rowsBean = new SecurityPatrolModel.RowsBean();
            rowsBean.setTaskEndTime("2021-12-09 23:30:17");
            list.add(rowsBean);
        }
        pageHelper.handleResult(1, list);
    }

    public void getcenterHandleStartBillFailed() {
        srfList.finishRefresh();
        List<SecurityPatrolModel.RowsBean> list = new ArrayList<>();
        end = new Date().getTime();

        for (int i = 0; i < 12; i++) {
            SecurityPatrolModel.RowsBean rowsBean = new SecurityPatrolModel.RowsBean();
            rowsBean.setTaskEndTime("2021-12-09 23:30:17");
            list.add(rowsBean);
        }
    }

    /**
     * Result of the request made by gotoAccept. It follows the same rule as unAccept: reload on
     * success, and show the message whenever a body is present.
     */
    @Override
    public void centerAcceptBillSuccess(BaseResponseBean centerHandleStartBill) {
        srfList.finishRefresh();
        if (centerHandleStartBill != null) {
            if (centerHandleStartBill.isState()) {
                if (null != pageHelper) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(centerHandleStartBill.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        // Only stops the refresh animation; the list is not reloaded.
        srfList.finishRefresh();
    }

    /**
     * Same rule as unAccept: a null body is ignored, a true isState() reloads the list, and the
     * message is shown.
     */
    @Override
    public void updateOrderSuccess(BaseResponseBean detail) {
        srfList.finishRefresh();
        if (detail != null) {
            if (detail.isState()) {
                if (null != pageHelper) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(detail.getMessage());
        }
    }

    @Override
    public void updateOrderFailed() {

    }

    @LayoutId(R.layout.recycle_security_patrol_list)
    public static class AdapterHolder extends CommonHolder<SecurityPatrolModel.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.end_time)
        TextView end_time;
        @ViewId(R.id.check_name_ll)
        LinearLayout check_name_ll;
        @ViewId(R.id.check_status_tv)
        TextView check_status_tv;
        @ViewId(R.id.check_status_lll)
        LinearLayout check_status_ll;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.time)
        TextView time;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_cx_tv)
        TextView act_cx_tv;

        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        @ViewId(R.id.act_cb_tv)
        TextView act_cb_tv;
        @ViewId(R.id.act_zd)
        LinearLayout act_zd;
        @ViewId(R.id.act_zd_tv)
        TextView act_zd_tv;

        @ViewId(R.id.act_jd)
        LinearLayout actJd;
        @ViewId(R.id.act_jd_tv)
        TextView act_jd_tv;
        @ViewId(R.id.check_name)
        TextView check_name;

        @Override
        public void bindData(SecurityPatrolModel.RowsBean datas) {
            setText(name, datas.getPlanName());
            setText(start_time, datas.getTaskStartTime());
            setText(end_time, datas.getTaskEndTime());
            setText(check_name, datas.getProcessPersonName());
            // The status label and its container show only when getInAdvance() equals "1". Any
            // other value hides the container and sets an empty label.
            setText(check_status_tv, datas.getInAdvance().equals("1") ? "提前执行" : "");
            check_status_ll.setVisibility(datas.getInAdvance().equals("1") ? View.VISIBLE : View.GONE);
        }

        /**
         * Skips a null view or null text. The view then keeps its previous text, which on a reused
         * row belongs to an earlier item.
         */
        private void setText(TextView view, String text) {
            if (view == null) {
                return;
            }
            if (text == null) {
                return;
            }

            view.setText(text);
        }

        public void setupActionListener(int tabId, SecurityPatrolModel.RowsBean rowsBean, int position) {
            // Passes the row, its start and end times and the time view to TimeUtil.setTime, which
            // fills in the time text for this tab.
            TimeUtil.setTime(tabId, rowsBean, rowsBean.getTaskStartTime(), rowsBean.getTaskEndTime(), time);
            // Tab 0 shows accept and transfer and hides cancel, act_cb and the status row. Tab 1
            // shows the assignee line with cancel, act_cb and transfer. Tab 2 hides the whole
            // button row, and other values leave visibility unchanged.
            switch (tabId) {
                case 0:
                    button_ll.setVisibility(View.VISIBLE);
                    check_name_ll.setVisibility(View.GONE);
                    act_zd.setVisibility(View.VISIBLE);
                    actJd.setVisibility(View.VISIBLE);
                    act_cb_tv.setText("转单");
                    act_cx.setVisibility(View.GONE);
                    act_cb.setVisibility(View.GONE);
                    check_status_ll.setVisibility(View.GONE);
                    break;
                case 1:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.VISIBLE);
                    act_cb.setVisibility(View.VISIBLE);
                    act_zd.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.GONE);
                    check_status_ll.setVisibility(View.GONE);
                    break;
            }

            // This empty listener is replaced by onBind right after the method returns.
            act_cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        /**
         * Returns the hours and minutes between statime and end as "HH:MM" and drops whole days.
         * Example: a diff of 90,061,000 ms gives long_day 1, hours 25 - 24 = 1 and mins 1501 -
         * 1440 - 60 = 1, so the result is "01:01". Values up to 9 get a leading zero.
         */
        public String test(long statime) {
            String timeString = "";
            try {
                long diff = statime - SupervisorsPatrolFragment.end;
                long long_day = diff / (24 * 60 * 60 * 1000);
                long hours = (diff / (60 * 60 * 1000) - long_day * 24);
                long mins = ((diff / (60 * 1000)) - long_day * 24 * 60 - hours * 60);
                timeString = String.valueOf(hours <= 9 ? ("0" + hours) : hours) + ":" + String.valueOf((mins <= 9 ? "0" + mins : mins));
            } catch (Exception e) {

            }

            return timeString;
        }

        /**
         * Starts the activity from the row view's context and copies extras only when bundle is
         * non-null.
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
     * Stops the per-minute CountDownTimer along with the view; the java.util.Timer keeps running
     * until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 接单
     */
    final void gotoAccept(SecurityPatrolModel.RowsBean item) {

        // Builds {"patrol_model": {...}} with is_assign "0" and the current user as process
        // person, then sends it with the task id to centerAcceptBill. The result comes back in
        // centerAcceptBillSuccess.
        JSONObject patrolModel = new JSONObject();
        patrolModel.put("id_", item.getId());
        patrolModel.put("proc_inst_id_", item.getProcInstId());
        patrolModel.put("is_assign", "0");
        patrolModel.put("process_person_id", userId);
        patrolModel.put("process_person_name", userName);

        JSONObject commonModel = new JSONObject();
        commonModel.put("patrol_model", patrolModel);

        mPresenter.centerAcceptBill(userId, item.getTaskId(), commonModel.toJSONString());
    }

    /**
     * 处理接口
     */
    private void gotoDeal(SecurityPatrolModel.RowsBean item, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", item.getId());
        jsonObject.put("inAdvance", "1");
        jsonObject.put("advanceDesc", value);
        mPresenter.dealBill(jsonObject.toJSONString());
    }

    @Override
    public void onDestroy() {
        // Queued countDown posts and row messages are removed first, then the Timer is cancelled
        // and purged. Nulling mTimer lets the null check in initView create a fresh one.
        mHandler.removeCallbacksAndMessages(null);
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
        super.onDestroy();
    }

    /**
     * For each row whose getShowDJS() is 1, asks the handler to redraw that row once per run; the
     * stored end time is left as it is.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            // run() is called on the Timer's background thread, so the scan is posted to the main
            // looper, where the adapter data is read.
            mHandler.post(this::countDown);
        }

        private void countDown() {
            // With no rows there is nothing to redraw.
            if (adapter.getData().isEmpty()) {
                return;
            }

            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                SecurityPatrolModel.RowsBean caseDetail = adapter.getData().get(i);
                if (1 == caseDetail.getShowDJS()) {
                    // Only rows with getShowDJS() equal to 1 are checked. The end time is parsed
                    // to a timestamp and lowered by 60,000 ms, and a redraw is requested when the
                    // result is not negative. The lowered value is local, so the row's stored end
                    // time never changes.
                    Long time = DateUtil.date2TimeStamp(caseDetail.getTaskEndTime(), null);
                    Log.i("aaaaaaaaa", "getTimerItemList: " + time);
                    time -= 60 * 1000;
                    if (time >= 0) {
                        // what = 1 with the row index in arg1 is the message that handleMessage
                        // turns into notifyItemChanged with the "update-time" payload.
                        Message msg = mHandler.obtainMessage(1);
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }

        }
    }
}
