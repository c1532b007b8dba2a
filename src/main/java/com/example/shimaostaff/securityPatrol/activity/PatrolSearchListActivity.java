/*
 * Shows a searchable, paged list of security patrol work orders for one tab (0, 1 or 2), and lets
 * the user accept, transfer or process each row. onCreate binds the views, wires the keyboard
 * search and builds the adapter, the timers and pageHelper, then starts the first load. Each page
 * load asks the presenter for the current tab, page, user and search text, and the View callbacks
 * feed results back into pageHelper. Once a minute, a CountDownTimer and a java.util.Timer task
 * rebind rows so their time text stays current. onDestroy stops both timers.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.wedgit.CenterUpadateOrderDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.securityPatrol.PatrolSearchContract;
import com.example.shimaostaff.securityPatrol.PatrolSearchPresenter;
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
 * 巡查搜索列表
 */
public class PatrolSearchListActivity extends MVPBaseActivity<PatrolSearchContract.View, PatrolSearchPresenter> implements PatrolSearchContract.View {

    /**
     * These four fields are filled by ButterKnife.bind in onCreate, so initDate and initView must
     * run after that call or they would find null views.
     */
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.search)
    EditText search;

    /**
     * Read once in onCreate and never changed afterwards, so every row in this screen uses the
     * same button layout.
     */
    int tabId;   //对应状态 0/1/2 待接/待办/已办
    private String userToken;

    private String userId;
    private String userName;

    private CommonAdapter<SecurityPatrolModel.RowsBean, AdapterHolder> adapter;
    private CountDownTimer timer;

    private int requestPosition = 0;
    private String divideID;
    /**
     * Search text sent with every page load. It starts empty, which means no filter, and changes
     * only when the keyboard's search action fires.
     */
    private String searchMeg = "";
    private List<SecurityPatrolModel.RowsBean> localList = new ArrayList<>();
    private String dkId = "";

    /**
     * The tab index goes under "position", which onCreate reads back into tabId.
     */
    public static void start(Context mContext, int type, String typeText) {

        Intent intent = new Intent(mContext, PatrolSearchListActivity.class);
        intent.putExtra("position", type);
        intent.putExtra("type", typeText);

        mContext.startActivity(intent);
    }

    /**
     * Order matters here: the views must be bound before the listeners use them, and initView
     * creates pageHelper, which the final refresh needs. onResume comes after onCreate and
     * refreshes again when BaseState.NET_ENBLE is true.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_search_list);
        ButterKnife.bind(this);
        // If "position" is absent, the "tadId" extra is used, and if that is absent too, the tab
        // is 0.
        tabId = getIntent().getIntExtra("position", getIntent().getIntExtra("tadId",0));


        this.userId = SPUtil.getString("UserId", "");
        this.userName = SPUtil.getString("UserName", "");
        initDate();
        initView();
        createLoading();
        pageHelper.refresh();
    }

    private void initDate() {
        // The listener returns true for every editor action, so all of them are consumed. Only
        // IME_ACTION_SEARCH changes the query and reloads from the first page.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMeg = search.getText().toString().trim();
                    pageHelper.refresh();

                }
                return true;
            }
        });
    }
    /**
     * Stays null until initView has run. For this reason onResume and the result callbacks check
     * it before calling refresh.
     */
    public PageHelper pageHelper;
    @Override
    public void onResume() {

        super.onResume();
        // With no network the list is not reloaded on resume, and whatever rows are already shown
        // stay as they are.
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }

    private static boolean refreshFlag = false;

    private void initView() {
        refreshFlag = false;
        adapter = new CommonAdapter<SecurityPatrolModel.RowsBean, AdapterHolder>(getContext(), AdapterHolder.class);

            // Ticks once a minute for 24 hours, and each tick fully rebinds the list so the time
            // text computed in setupActionListener is refreshed. After 24 hours the ticks stop,
            // because onFinish does nothing.
            timer = new CountDownTimer(24 * 60 * 60 * 1000, 60 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        // MyTask posts its pass from the Timer's background thread to the main thread, and row
        // updates are then sent here as messages. The "update-time" payload asks for a partial
        // rebind of that one row.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    adapter.notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };

            // The task starts after 10 ms and repeats every 60 000 ms on the Timer's own thread.
            // Each schedule call adds another task, and initView runs once per activity.
            if (mTimer == null) {
                mTimer = new Timer();
            }
            mTimer.schedule(new MyTask(), 10L, 60000L);
        // Holders are reused, so the click listeners are set again on every bind. That way each
        // button always acts on the row currently shown, not on a row bound earlier.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<SecurityPatrolModel.RowsBean, AdapterHolder>() {

            @Override
            public void onBind(int position, SecurityPatrolModel.RowsBean item, AdapterHolder holder) {
                holder.setupActionListener(tabId, item, position);
                holder.actJd.setOnClickListener(v -> gotoAccept(item));
               // Transfer opens a web page in PublicWebActivity. The query string carries the
               // stored user id, token and account along with the row's task, process instance,
               // project and record ids.
               holder.act_cb.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       StringBuffer stringBuffer = new StringBuffer("https://oms.example/" + "h5-mobile/url/toTurnSend");
                       stringBuffer.append("?userId=" + SPUtil.getString("UserId", ""));
                       stringBuffer.append("&taskId=" + item.getTaskId());
                       stringBuffer.append("&userToken=" + SPUtil.getString("UserToken", ""));
                       stringBuffer.append("&proInstId=" + item.getProcInstId());
                       stringBuffer.append("&account=" + SPUtil.getString("UserAccount", ""));
                       stringBuffer.append("&type=1");
                       stringBuffer.append("&turnType=" + "staffToStaff");
                       stringBuffer.append("&orgId=" + item.getProjectId());
                       stringBuffer.append("&ID=" + item.getId());
                       stringBuffer.append("&workOrderType=" + "securityPatrol");
                       PublicWebActivity.start(getContext(), stringBuffer.toString());
                   }
               });
                // "Process": if the row is already marked in advance (inAdvance "1"), the detail
                // screen opens directly. Otherwise a dialog asks for the early-execution reason,
                // and confirming sends it through gotoDeal. Cancelling does nothing.
                holder.act_zd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(item.getInAdvance())) {
                            Intent intent = new Intent(PatrolSearchListActivity.this, SecurityPatrolDetailActivity.class);
                            intent.putExtra("instId", item.getProcInstId());
                            intent.putExtra("taskId", item.getTaskId());
                            intent.putExtra("projectName", item.getProjectName());
                            intent.putExtra("projectId", item.getProcInstId());
                            PatrolSearchListActivity.this.startActivity(intent);
                        } else {
                            CenterUpadateOrderDialog.showLoading(PatrolSearchListActivity.this, new CenterUpadateOrderDialog.CustomConfirmInterface() {
                                @Override
                                public void confirmSureButtonClick(String inputText) {

                                    gotoDeal(item, inputText);
                                }

                                @Override
                                public void confirmCancalButtonClick() {

                                }
                            }, "请填写提前执行原因");
                        }
                    }
                });

            }
        });
        // A row tap on tab 1 follows the same rule as the process button. On every other tab it
        // opens the read-only detail screen with the same four extras.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<SecurityPatrolModel.RowsBean>() {
            @Override
            public void onClick(int position, SecurityPatrolModel.RowsBean rowsBean) {
                if (tabId == 1) {
                    if ("1".equals(rowsBean.getInAdvance())) {
                        Intent intent = new Intent(PatrolSearchListActivity.this, SecurityPatrolDetailActivity.class);
                        intent.putExtra("instId", rowsBean.getProcInstId());
                        intent.putExtra("taskId", rowsBean.getTaskId());
                        intent.putExtra("projectName", rowsBean.getProjectName());
                        intent.putExtra("projectId", rowsBean.getProcInstId());
                        PatrolSearchListActivity.this.startActivity(intent);
                    } else {
                        CenterUpadateOrderDialog.showLoading(PatrolSearchListActivity.this, new CenterUpadateOrderDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick(String inputText) {

                                gotoDeal(rowsBean, inputText);
                            }

                            @Override
                            public void confirmCancalButtonClick() {

                            }
                        }, "请填写提前执行原因");
                    }
                } else {
                    Intent intent = new Intent(PatrolSearchListActivity.this, OnlyReadPatrolDetailActivity.class);
                    intent.putExtra("instId", rowsBean.getProcInstId());
                    intent.putExtra("taskId", rowsBean.getTaskId());
                    intent.putExtra("projectName", rowsBean.getProjectName());
                    intent.putExtra("projectId", rowsBean.getProcInstId());
                    PatrolSearchListActivity.this.startActivity(intent);
                }
            }
        });

        // load first ends the pull-to-refresh animation and then requests the page. The rows come
        // back through getPatrolToDoSuccess into handleResult. llListwsj is passed to pageHelper
        // as the empty view.
        pageHelper = new PageHelperBuilder<SecurityPatrolModel.RowsBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int pageNum, int pageSize) {
                        srfList.finishRefresh();
                            mPresenter.getToAcceptList(tabId, pageNum, pageSize, userId, searchMeg);
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    public boolean isResumeRefresh = false;

    /**
     * dkId is updated only when pageHelper exists. divideID and requestPosition are stored in
     * either case.
     */
    public void onRefresh(int requestPosition, String divideID, String key) {
        this.requestPosition = requestPosition;
        this.divideID = divideID;
        if (pageHelper != null) {
            pageHelper.refresh();
            dkId = divideID;
        }
    }

    @Override
    public void getPatrolDetail(PatrolDetail patrolDetail) {
    }

    @Override
    public void getPatrolDetailFail() {

    }

    /**
     * Passes the server's page value and rows to pageHelper, which decides how they are merged
     * into the adapter.
     */
    public void getPatrolToDoSuccess(SecurityPatrolModel securityPatrolModel) {
        pageHelper.handleResult(securityPatrolModel.getPage(), securityPatrolModel.getRows());
    }

    public void getPatrolToDoFail() {
    }


    /**
     * Does not use the bill argument. It stamps the static end field with the current time and
     * hands pageHelper, as page 1, twelve empty rows that share one fixed end time.
     */
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill centerHandleStartBill) {
        srfList.finishRefresh();
        List<SecurityPatrolModel.RowsBean> list = new ArrayList<>();
        end = new Date().getTime();
        for (int i = 0; i < 12; i++) {
            SecurityPatrolModel.RowsBean bean = new SecurityPatrolModel.RowsBean();
            bean.setTaskEndTime("2021-12-09 23:30:17");
            list.add(bean);
        }
        pageHelper.handleResult(1,list);

    }

    /**
     * Builds the same twelve rows and updates end, but never passes the list on, so only the
     * refresh indicator and end change.
     */
    public void getcenterHandleStartBillFailed() {

        srfList.finishRefresh();
        List<SecurityPatrolModel.RowsBean> list = new ArrayList<>();
        end = new Date().getTime();
        for (int i = 0; i < 12; i++) {
            SecurityPatrolModel.RowsBean bean = new SecurityPatrolModel.RowsBean();
            bean.setTaskEndTime("2021-12-09 23:30:17");
            list.add(bean);
        }
    }

    @Override
    public void unAccept(BaseResponseBean toAcceptListBean) {
    }

    @Override
    public void unAcceptFail() {
    }

    /**
     * The server's message is shown whenever a response arrives, whether it succeeded or not. Only
     * when the state is true is the list reloaded, so the accepted row leaves this tab.
     */
    @Override
    public void centerAcceptBillSuccess(BaseResponseBean toAcceptListBean) {
        srfList.finishRefresh();
        if (toAcceptListBean != null) {
            if (toAcceptListBean.isState()) {

                if(pageHelper != null){
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(toAcceptListBean.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        srfList.finishRefresh();
    }

    /**
     * As with accept, the message is shown in both cases, but the list reloads only when the state
     * is true.
     */
    @Override
    public void updateOrderSuccess(BaseResponseBean baseResponseBean) {
        srfList.finishRefresh();
        if (baseResponseBean != null)
            if (baseResponseBean.isState()) {
                if(pageHelper != null){
                    pageHelper.refresh();
                }
                ToastUtil.show(baseResponseBean.getMessage());
            } else {
                ToastUtil.show(baseResponseBean.getMessage());
            }
    }

    @Override
    public void updateOrderFailed() {
    }

    /**
     * Wired to the cancel view by the binding class. That binding already limits the calls to this
     * one view, so the id check always passes.
     */
    @OnClick(R.id.cancel)
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            finish();
        }

    }



    // 接单
    final void gotoAccept(final SecurityPatrolModel.RowsBean rowsBean) {
        // Wraps the row in {"patrol_model": {...}}, assigns it to the current user with is_assign
        // "0", and sends it together with the task id. The result arrives in
        // centerAcceptBillSuccess or centerAcceptBillFailed.
        JSONObject taskModel = new JSONObject();
        taskModel.put("id_", rowsBean.getId());
        taskModel.put("proc_inst_id_", rowsBean.getProcInstId());
        taskModel.put("is_assign", "0");
        taskModel.put("process_person_id", userId);
        taskModel.put("process_person_name", userName);
        taskModel.put("order_number", rowsBean.getOrderNumber());
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("patrol_model", taskModel);
        mPresenter.centerAcceptBill(userId, rowsBean.getTaskId(), jsonObject1.toJSONString());
    }

    // 处理
    final void gotoDeal(final SecurityPatrolModel.RowsBean rowsBean, String inputText) {

        // Sends only the row id, the in-advance flag "1" and the reason typed in the dialog. The
        // outcome comes back through updateOrderSuccess.
        JSONObject taskModel = new JSONObject();
        taskModel.put("id", rowsBean.getId());
        taskModel.put("inAdvance", "1");
        taskModel.put("advanceDesc", inputText);

        mPresenter.dealBill(taskModel.toJSONString());

    }

    /**
     * Both are created in initView, which runs in onCreate, so onDestroy can use them without a
     * null check.
     */
    private Handler mHandler;
    private Timer mTimer;

    /**
     * Removing every queued message first means no notifyItemChanged reaches the adapter after
     * destruction. Cancelling the Timer stops any further countDown posts.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Static, so it is shared by every instance. It holds a time in milliseconds, set by the bill
     * callbacks and used as the base in test.
     */
    public static Long end = 0L;

    /**
     * Runs once a minute on the Timer thread and posts the pass to the main thread, where the
     * adapter's data is read.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            // The adapter's data must only be read on the main thread, so the work is posted there
            // rather than done on the Timer thread.
            mHandler.post(this::countDown);
        }

        /**
         * Looks only at rows whose getShowDJS() is 1, and sends one message per row carrying its
         * adapter index. Rows with no data produce no messages.
         */
        private void countDown() {
            if (adapter.getData().isEmpty()) {
                return;
            }

            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                SecurityPatrolModel.RowsBean bean = adapter.getData().get(i);
                if (1 == bean.getShowDJS()) {
                    Long aLong = DateUtil.date2TimeStamp(bean.getTaskEndTime(), null);
                    Log.i("aaaaaaaaa", "getTimerItemList: " + aLong);
                    // The stored end time is left as it is; only the row is rebound once per run.
                    aLong = aLong - (1000 * 60); // 减一分钟
                    // aLong is an absolute timestamp. For example, an end time of 1 000 000 ms
                    // becomes 940 000 ms, which passes this check. So any end time more than a
                    // minute after the epoch queues a rebind.
                    if (aLong >= 0L) {
                        Message msg = mHandler.obtainMessage(1);
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * The row layout comes from LayoutId, and each field is looked up by its ViewId when the
     * holder is created.
     */
    @LayoutId(R.layout.recycle_security_patrol_list)
    public static class AdapterHolder extends CommonHolder<SecurityPatrolModel.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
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
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_jd)
        LinearLayout actJd;
        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        @ViewId(R.id.act_cx_tv)
        TextView act_cx_tv;
        @ViewId(R.id.act_jd_tv)
        TextView act_jd_tv;
        @ViewId(R.id.act_cb_tv)
        TextView act_cb_tv;
        @ViewId(R.id.act_zd_tv)
        TextView act_zd_tv;
        @ViewId(R.id.act_zd)
        LinearLayout act_zd;
        @ViewId(R.id.check_status_tv)
        TextView check_status_tv;//提前标识
        @ViewId(R.id.check_status_lll)
        LinearLayout check_status_ll;//提前标识

        @Override
        public void bindData(SecurityPatrolModel.RowsBean item) {
            setText(name, item.getPlanName());//计划名
            setText(start_time, item.getTaskStartTime()); // 开始时间
            setText(end_time, item.getTaskEndTime()); // 结束时间
            setText(check_name, item.getProcessPersonName()); // 执行人
            setText(check_status_tv, "1".equals(item.getInAdvance())?"提前执行":"");
            check_status_ll.setVisibility("1".equals(item.getInAdvance())?View.VISIBLE:View.GONE);
        }

        /**
         * A null value leaves the view's current text in place, which on a reused holder may be
         * text from another row.
         */
        private void setText(TextView tv, String value) {
            if (tv == null || value == null) {
                return;
            }
            tv.setText(value);
        }

        /**
         * Sets the time text first, then shows the buttons for the tab: tab 0 shows accept only,
         * tab 1 shows offline download, transfer and process, and tab 2 hides the button row. Tab
         * 1 does not change accept or the in-advance label, so they keep whatever bindData set.
         */
        public void setupActionListener(int tabId, SecurityPatrolModel.RowsBean item, int position) {
            TimeUtil.setTime(tabId, item, item.getTaskStartTime(), item.getTaskEndTime(), time);
            switch (tabId) {
                case 0:
                    button_ll.setVisibility(View.VISIBLE);
                    check_name_ll.setVisibility(View.GONE);
                    act_zd.setVisibility(View.GONE);
                    act_cx.setVisibility(View.GONE);
                    act_cb.setVisibility(View.GONE);
                    check_status_ll.setVisibility(View.GONE);
                    actJd.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.VISIBLE);
                    act_cx.setVisibility(View.VISIBLE);
                    act_cb.setVisibility(View.VISIBLE);
                    act_zd.setVisibility(View.VISIBLE);
                    act_cx_tv.setText("离线下载");
                    act_cb_tv.setText("转单");
                    act_zd_tv.setText("处理");
                    break;

                case 2:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.GONE);

                    check_status_ll.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Offline download gets a listener with an empty body, so tapping it does nothing.
            act_cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * Returns hours and minutes from end to targetTime, dropping whole days. For example, 90
         * 061 000 ms gives day 1, hour 25 − 24 = 1, and min 1501 − 1440 − 60 = 1, so "01:01".
         */
        public String test(long targetTime) {
            try {
                Long aLong = targetTime - end;
                long day = aLong / (1000 * 60 * 60 * 24);
                long hour = aLong / (1000 * 60 * 60);
                long min = aLong / (1000 * 60);
                hour = hour - day * 24;
                min = min - day * 24 * 60 - hour * 60;
                String s_hour = hour <= 9 ? "0" + hour : String.valueOf(hour);
                String s_min = min <= 9 ? "0" + min : String.valueOf(min);
                return s_hour + ":" + s_min;
            } catch (Exception e) {
            }
            return "";
        }

        /**
         * Starts the activity from the row view's own context. Extras are added only when a bundle
         * is given.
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
}
