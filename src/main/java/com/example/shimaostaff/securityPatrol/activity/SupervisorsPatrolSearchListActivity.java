/*
 * Shows a searchable, paged list of supervisor patrol tasks for one tab and lets the user accept,
 * cancel, urge or transfer a task. onCreate reads the tab id and the logged-in user from
 * preferences, wires the search box and the adapter, then asks PageHelper to refresh. Each load
 * calls the presenter with the tab, page, page size, user id and search text, and the presenter's
 * result comes back through the contract's view callbacks. A CountDownTimer and a java.util.Timer
 * both re-render rows once a minute so the time labels stay current. onDestroy stops both timers
 * and the main-thread handler they use.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

public class SupervisorsPatrolSearchListActivity extends MVPBaseActivity<PatrolSearchContract.View, PatrolSearchPresenter> implements PatrolSearchContract.View {
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.search)
    EditText search;

    private String userToken;
    private String userId;
    private String userName;
    private String divideID;
    int tabId;
    /**
     * Set by onRefresh along with divideID and dkId; the paging load below does not read these
     * three values.
     */
    private int requestPosition = 0;
    /**
     * Search text sent with every page load; it stays empty until the user submits a search from
     * the keyboard.
     */
    private String searchMeg = "";
    private CommonAdapter<SecurityPatrolModel.RowsBean, AdapterHolder> adapter;
    public PageHelper pageHelper;
    private List<SecurityPatrolModel.RowsBean> localList = new ArrayList<>();
    private String dkId = "";
    /**
     * Static timestamp in milliseconds, set to the current time when the twelve fixed rows are
     * built; AdapterHolder.test measures elapsed time from it.
     */
    public static Long end = 0l;
    private CountDownTimer timer;
    private Timer mTimer;
    private Handler mHandler;
    public boolean isResumeRefresh = false;
    private static boolean refreshFlag = false;
    /**
     * Opens this screen with the tab index as "position", which onCreate turns into tabId.
     */
    public static void start(Context context, int position, String type) {
        Intent intent = new Intent(context, SupervisorsPatrolSearchListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_search_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The static start method sends the tab as "position", the list screen as "tadId"; when
        // both are absent tabId is 0, which selects the first button layout in setupActionListener.
        tabId = intent.getIntExtra("position", intent.getIntExtra("tadId",0));
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        initDate();
        initView();
        createLoading();
        pageHelper.refresh();
    }

    /**
     * Registers the keyboard action handler; returning true for every action consumes the event
     * even when it is not a search.
     */
    private void initDate() {
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the text before storing it, so a query of only spaces searches with an
                    // empty string.
                    searchMeg = search.getText().toString().trim();
                    pageHelper.refresh();

                }
                return true;
            }
        });
    }
    /**
     * Reloads on every return to the screen, but only while BaseState.NET_ENBLE reports a network;
     * the null check covers calls before initView has created pageHelper.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 是否有网络
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }
    private void initView() {
        refreshFlag = false;
        adapter = new CommonAdapter<SecurityPatrolModel.RowsBean, AdapterHolder>(getContext(), AdapterHolder.class);
        // Counts down for at most 24 hours and ticks every 60000 ms, so at most 1440 whole-list
        // redraws.
        timer = new CountDownTimer(24 * 60 * 60 * 1000, 60000) {   //最长执行24小时，每隔一分钟执行一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Redraws every row so that bound content, including the time text set in
                // setupActionListener, can be worked out again.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();//开始计时

        // MyTask posts its pass from the Timer's background thread to the main thread, and its row
        // updates are then sent here as messages.
        mHandler = new Handler(Looper.getMainLooper()){   //使用Looper对象创建
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    // Message 1 comes from MyTask.countDown; arg1 is the row index, and
                    // "update-time" is passed to the adapter as the change payload.
                    case 1:

                        adapter.notifyItemChanged(msg.arg1,"update-time");

                        break;
                }

            }
        };

        if(mTimer == null) {
            mTimer = new Timer();
        }

        // First pass after 10 ms, then one every 60000 ms on the Timer's own thread until
        // onDestroy cancels it.
        mTimer.schedule(new MyTask(), 10, 60000);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<SecurityPatrolModel.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, SecurityPatrolModel.RowsBean item, AdapterHolder holder) {
                // Runs before the click listeners below, so the act_cx listener set here replaces
                // the empty one that setupActionListener installs.
                holder.setupActionListener(tabId,item,position);
                holder.actJd.setOnClickListener(view -> gotoAccept(item));

                holder.act_cx.setOnClickListener(view -> mPresenter.unAccept(item.getTaskId(),item.getId()));
                holder.act_cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.sendMsg(item.getOrderNumber(),item.getProcessPersonId());
                    }
                });
                holder.act_zd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds the transfer page address from the user id, token and account in
                        // preferences plus the row's task, process instance, project and row ids,
                        // with fixed type 1, turnType and workOrderType values, and opens it in
                        // PublicWebActivity.
                        String url = "https://oms.example/" + "h5-mobile/url/toTurnSend";
                        StringBuffer sb = new StringBuffer(url);
                        sb.append("?");
                        sb.append("userId=");
                        sb.append(SPUtil.getString("UserId", ""));
                        sb.append("&" + "taskId=");
                        sb.append(item.getTaskId());
                        sb.append("&" + "userToken=");
                        sb.append(SPUtil.getString("UserToken", ""));
                        sb.append("&" + "proInstId=");
                        sb.append(item.getProcInstId());
                        sb.append("&" + "account=");
                        sb.append(SPUtil.getString("UserAccount", ""));
                        sb.append("&" + "type=");
                        sb.append("1");
                        sb.append("&" + "turnType=");
                        sb.append("leaderToStaff");
                        sb.append("&" + "orgId=");
                        sb.append(item.getProjectId());
                        sb.append("&" + "ID=");
                        sb.append(item.getId());
                        sb.append("&" +"workOrderType=");
                        sb.append("securityPatrol");
                        String url2 = sb.toString();
                        PublicWebActivity.start(getContext(), url2);
                    }
                });
            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<SecurityPatrolModel.RowsBean>() {
            @Override
            public void onClick(int position, SecurityPatrolModel.RowsBean item) {
                Intent intent = new Intent(SupervisorsPatrolSearchListActivity.this, OnlyReadPatrolDetailActivity.class);
                intent.putExtra("instId", item.getProcInstId());
                intent.putExtra("taskId", item.getTaskId());
                intent.putExtra("projectName", item.getProjectName());
                intent.putExtra("projectId", item.getProcInstId());
                // The tabId extra is only added for tab 1; for other tabs the detail screen
                // receives no tabId extra.
                if (tabId == 1){
                    intent.putExtra("tabId", tabId);
                }
                startActivity(intent);
            }
        });
        // PageHelper ties the RecyclerView, the refresh layout, the empty view and the adapter
        // together and calls load with the page to fetch.
        pageHelper = new PageHelperBuilder<SecurityPatrolModel.RowsBean>().setDataSource(new PageHelper.DataSource() {
            @Override
            public void load(int page, int pageSize) {
                // Ends the pull-to-refresh animation as soon as a request starts, not when its
                // result arrives.
                srfList.finishRefresh();
                mPresenter.supervisorsSearchList(tabId, page, pageSize, userId,searchMeg);
            }
        }).setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }
    /**
     * 根据筛选传入的数据，重新刷新列表
     */
    public void onRefresh(int position, String dmDatas, String bzNames) {
        // Stores the filter values and reloads; dkId only takes the new value when pageHelper
        // exists.
        requestPosition = position;
        divideID = dmDatas;
        if (pageHelper != null) {
            pageHelper.refresh();
            dkId = dmDatas;
        }
    }
    @Override
    public void getPatrolToDoSuccess(SecurityPatrolModel model) {
       // Passes the server's page number and rows to PageHelper, which appends or replaces the
       // list and shows the empty view as needed.
       pageHelper.handleResult(model.getPage(),model.getRows());
    }
    @Override
    public void getPatrolToDoFail() {

    }
    @Override
    public void getPatrolDetail(PatrolDetail data) {

    }
    @Override
    public void getPatrolDetailFail() {

    }

    @Override
    public void unAccept(BaseResponseBean baseResponseBean) {
        // On any response the refresh animation stops and the server message is shown; the list
        // reloads only when isState() is true.
        srfList.finishRefresh();
        if (baseResponseBean != null) {
            if (baseResponseBean.isState()) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(baseResponseBean.getMessage());
        }
    }

    @Override
    public void unAcceptFail() {

    }

    /**
     * Fills the list with twelve rows that carry only a fixed task end time, shown as page 1, and
     * resets end to now.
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
        pageHelper.handleResult(1,list);
    }

    /**
     * Builds the same twelve rows and timestamp as the success case but does not hand them to
     * pageHelper.
     */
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

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {
        srfList.finishRefresh();
        if (baseResponseBean != null) {
            if (baseResponseBean.isState()) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(baseResponseBean.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        srfList.finishRefresh();
    }

    @Override
    public void updateOrderSuccess(BaseResponseBean baseResponseBean) {
        srfList.finishRefresh();
        if (baseResponseBean != null) {
            if (baseResponseBean.isState()) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }
            ToastUtil.show(baseResponseBean.getMessage());
        }
    }

    @Override
    public void updateOrderFailed() {

    }

    /**
     * The cancel button closes the screen.
     */
    @OnClick({R.id.cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * 接单
     */
    final void gotoAccept(SecurityPatrolModel.RowsBean item) {
        JSONObject obj1 = new JSONObject();
        obj1.put("id_", item.getId());
        obj1.put("proc_inst_id_", item.getProcInstId());//流程实例变量
        obj1.put("is_assign", "0");//是否分配
        obj1.put("process_person_id", userId);//当前登录人的id
        obj1.put("process_person_name", userName);//当前登录人的姓名
        obj1.put("order_number", item.getOrderNumber());
        JSONObject obj2 = new JSONObject();
        obj2.put("patrol_model", obj1);
        mPresenter.centerAcceptBill(userId, item.getTaskId(), obj2.toJSONString());
    }
    /**
     * Sends the row id with inAdvance "1" and the given description to the presenter's dealBill.
     */
    private void gotoDeal(SecurityPatrolModel.RowsBean item,String advanceDesc) {
        JSONObject obj = new JSONObject();
        obj.put("id", item.getId());
        obj.put("inAdvance", "1");
        obj.put("advanceDesc", advanceDesc);
        mPresenter.dealBill(obj.toJSONString());
    }


    /**
     * 展示卡片
     */
    @LayoutId(R.layout.recycle_security_patrol_list)
    public static class AdapterHolder extends CommonHolder<SecurityPatrolModel.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.end_time)
        TextView end_time;
        @ViewId(R.id.check_status_tv)
        TextView check_status_tv;
        @ViewId(R.id.check_status_lll)
        LinearLayout check_status_ll;
        @ViewId(R.id.check_name_ll)
        LinearLayout check_name_ll;
        @ViewId(R.id.check_name)
        TextView check_name;
        @ViewId(R.id.time)
        TextView time;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_cx_tv)//撤销
                TextView act_cx_tv;
        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        @ViewId(R.id.act_cb_tv)//催办
                TextView act_cb_tv;
        @ViewId(R.id.act_zd)
        LinearLayout act_zd;
        @ViewId(R.id.act_zd_tv)//转单
                TextView act_zd_tv;
        @ViewId(R.id.act_jd)
        LinearLayout actJd;
        @ViewId(R.id.act_jd_tv)//接单
                TextView act_jd_tv;
        @Override
        public void bindData(SecurityPatrolModel.RowsBean item) {
            setText(name, item.getPlanName());
            setText(start_time, item.getTaskStartTime());
            setText(end_time, item.getTaskEndTime());
            setText(check_name, item.getProcessPersonName());
            // getInAdvance() must not be null here, unlike the values passed to setText; "1" shows
            // the early-execution label and any other value hides it.
            setText(check_status_tv, item.getInAdvance().equals("1")?"提前执行":"");
            check_status_ll.setVisibility(item.getInAdvance().equals("1")?View.VISIBLE:View.GONE);
        }
        /**
         * Does nothing when the view or the value is null, so the view keeps the text it already
         * had.
         */
        private void setText(TextView textView, String contents) {
            if (textView == null || contents == null) {
                return;
            }
            textView.setText(contents);
        }

        /**
         * 根据不同的状态设置不同的按钮
         * @param position
         * @param item
         */
        public void setupActionListener(int position, SecurityPatrolModel.RowsBean item, int i) {
            //设置时间
            TimeUtil.setTime(position, item, item.getTaskStartTime(), item.getTaskEndTime(), time);
            // position here is the tab id, not the row index; values other than 0, 1 and 2 leave
            // the button visibility as it already was.
            switch (position) {
                case 0:
                    button_ll.setVisibility(View.VISIBLE);
                    check_name_ll.setVisibility(View.GONE);
                    act_zd.setVisibility(View.VISIBLE);
                    actJd.setVisibility(View.VISIBLE);
                    // In tab 0 the act_cb label becomes the transfer text, yet act_cb is hidden
                    // two lines below.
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
            // Installs an empty cancel handler; onBind sets the real act_cx handler right after
            // this method returns.
            act_cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        /**
         * Formats now minus end as hours and minutes within the day, both zero-padded; for example
         * 3,723,000 ms gives day 0, hour 1, min 62 − 60 = 2, so "01:02".
         */
        public String test(long now){
            try {
                long expire=now-end;
                long day=expire/(24*3600*1000);
                long hour=(expire/(3600*1000)-day*24);
                long min=(expire/(60*1000)-day*24*60-hour*60);
                String shour;
                String smin;
                if(hour<=9){
                    shour="0"+hour;
                }else{
                    shour=String.valueOf(hour);
                }
                if(min<=9){
                    smin="0"+min;
                }else{
                    smin=String.valueOf(min);
                }
                return shour+":"+smin;
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * 跳转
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
        // Drops the countDown passes and row-update messages still queued before the timers stop.
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling and purging stops the Timer thread and empties its task queue; mTimer is then
        // set to null.
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 自定义MyTask继承自TimerTask
     *
     */

    class MyTask extends TimerTask {
        @Override
        public void run() {
            // The pass is posted to the main thread, where the adapter's list is read.
            mHandler.post(this::countDown);
        }

        private void countDown() {
            // An empty list skips the pass.
            if(adapter.getData().isEmpty()) {
                return;
            }

            int size = adapter.getData().size();//返回数据长度

            for(int i=0;i<size;i++) {//遍历返回数据

                SecurityPatrolModel.RowsBean mBean = adapter.getData().get(i);//获取每一项

                // Only rows flagged with showDJS 1 are rebound.
                if(1 == mBean.getShowDJS()) {//显示倒计时

                    // Turns the row's end time string into a timestamp through DateUtil, with null
                    // as the format argument.
                    long endTime = Long.valueOf(DateUtil.date2TimeStamp(mBean.getTaskEndTime(), null));//结束时间转换成时间戳

                    // The stored end time is left as it is; only the row is rebound once per pass.
                    long currentTime = endTime - 60000;//结束时间减去一分钟

                    // For each row whose value is not negative, sends one message carrying the row
                    // index to the case 1 branch of mHandler.
                    if(currentTime >= 0) {//时间未结束

                        Message msg = mHandler.obtainMessage(1);//发送更新
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }

    }
}
