/*
 * Shows one tab of security patrol work orders in a paged list and routes each row's buttons to
 * the presenter or to detail screens. The tab comes from the "tabId" argument; PageHelper asks the
 * presenter for a page through getToAcceptList, and getPatrolToDoSuccess hands the rows back to
 * PageHelper.handleResult. Tab 0 rows offer only accept, while tab 1 rows can be transferred
 * through a web page, opened for handling, or downloaded: a download fetches the patrol detail,
 * preloads its images and stores it through PatrolInfoDao, and binding then marks the row as
 * downloaded. Handling a row before its start time, when it is neither flagged in advance nor
 * downloaded, first asks for a reason and sends it with dealBill. Two timers keep the shown times
 * current: a CountDownTimer rebinds every row each minute while the view exists, and a Timer task
 * posts per-row updates through mHandler until onDestroy.
 */
package com.example.shimaostaff.securityPatrol.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.wedgit.CenterUpadateOrderDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.db.AppDatabase;
import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.securityPatrol.SecurityPatrolContract;
import com.example.shimaostaff.securityPatrol.SecurityPatrolPresenter;
import com.example.shimaostaff.securityPatrol.activity.OnlyReadPatrolDetailActivity;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolDetailActivity;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.ScanResultModel;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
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
 * Implements the contract's View, so the presenter reports list pages, accept and update results,
 * and downloaded details through the callbacks below.
 */
public class SecurityPatrolFragment extends MVPBaseFragment<SecurityPatrolContract.View, SecurityPatrolPresenter> implements SecurityPatrolContract.View {
    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;

    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * userId, userName and divideID are read once from SPUtil in onCreateView; divideID is later
     * replaced by onRefresh and is sent with every page request.
     */
    private String userId;
    private String userName;
    private String divideID;
    private AppDatabase db;

    /**
     * Built anew by each initView call; MyTask and mHandler read this field when they run, so
     * after the view is recreated they work on the new adapter.
     */
    private CommonAdapter<SecurityPatrolModel.RowsBean, AdapterHolder> adapter;

    /**
     * Static, so it is shared by every instance of this fragment; AdapterHolder.test measures
     * elapsed time from it.
     */
    public static Long end = 0L;
    /**
     * Cancelled in onDestroyView and created again by initView, so it lives only as long as the
     * view.
     */
    private CountDownTimer timer;
    /**
     * Unlike timer, this one survives view recreation and is cancelled and cleared only in
     * onDestroy.
     */
    private Timer mTimer;
    private Handler mHandler;
    /**
     * Gate for the refresh in onUserVisible; it is set to false there and in initView.
     */
    private boolean refreshFlag = false;
    public PageHelper pageHelper;
    public boolean isResumeRefresh = false;

    /**
     * Selects the row layout and actions: 0 shows only accept, 1 shows download, transfer and
     * handle, 3 hides the buttons, and on item click 1 opens the editable detail while any other
     * value opens the read-only one.
     */
    int tabId;
    /**
     * Holds the task id of the most recent download click; getPatrolDetail stamps the stored
     * record with it, so it matches only the last row clicked.
     */
    String clickTaskId = "";


    /**
     * The Bundle must carry an int under "tabId"; Bundle.getInt returns 0 when the key is absent,
     * which selects the accept-only layout.
     */
    public static SecurityPatrolFragment newInstance(Bundle b) {
        SecurityPatrolFragment feedbackFragment = new SecurityPatrolFragment();
        feedbackFragment.setArguments(b);
        return feedbackFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_patrol, container, false);
        ButterKnife.bind(this, view);
        tabId = getArguments().getInt("tabId");
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        divideID = SPUtil.getString("DiKuaiID", "");
        // initView runs before initDB, so infoDao is still null when the bind listener is created;
        // the listener reads the field at bind time, which works as long as no row binds before
        // initDB returns.
        initView();
        initDB();
        return view;
    }

    PatrolInfoDao infoDao;

    private void initDB() {
        db = AppDatabase.getInstance(MyApplication.getAppContext());
        infoDao = db.patrolInfoDao();
        mPresenter.saveDefaultData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume while BaseState.NET_ENBLE is true; when it is false the
        // rows already shown stay as they are.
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

        // Runs for 24 hours with a tick every 60,000 ms, so at most about 1,440 ticks, each
        // rebinding every row so TimeUtil.setTime recomputes the time text; after that only MyTask
        // keeps updating rows.
        timer = new CountDownTimer(24 * 60 * 60 * 1000, 60 * 1000) {
            @Override
            public void onTick(long l) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();

        //创建计时器
        //创建线程间通信
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 comes from MyTask with the row position in arg1; the "update-time"
                // payload lets the adapter rebind just that row.
                if (msg.what == 1) {
                    adapter.notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        // First run after 10 ms, then every 60,000 ms, on the same Timer kept in mTimer. The task
        // is scheduled with a new Timer only, so a recreated view adds no second task.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new MyTask(), 10, 60000);
        }
        // Runs on each bind: setupActionListener sets the tab layout and, for tab 1, the row's
        // downloaded flag, and then fresh click listeners are set so each closure holds this
        // bind's row and position.
        adapter.setOnBindListener((position, data, holder) -> {
            holder.setupActionListener(tabId, data, position, infoDao);
            holder.act_cx_tv.setOnClickListener(v -> {
                // The reason dialog appears only when inAdvance is not "1", the current time is at
                // or before the task start time, and the row is not downloaded; for example, a
                // start at 09:00, a click at 08:30, inAdvance "0" and no local copy opens the
                // dialog, and confirming sends the reason through gotoDeal.
                if (!"1".equals(data.getInAdvance()) && System.currentTimeMillis() <= TimeUtil.getTimeMillis(data.getTaskStartTime()) && !data.isDown()) {
                    CenterUpadateOrderDialog.showLoading(getActivity(), new CenterUpadateOrderDialog.CustomConfirmInterface() {
                        @Override
                        public void confirmSureButtonClick(String content) {
                            gotoDeal(data, content);
                        }

                        @Override
                        public void confirmCancalButtonClick() {

                        }
                    }, "请填写提前执行原因");
                } else {

                    // The label still carries the text tab 1 sets when PatrolInfoDao has no record
                    // for the row, so a click on an already downloaded row requests nothing.
                    if ("离线下载".equals(holder.act_cx_tv.getText().toString().trim())) {
                        clickTaskId = data.getTaskId();
                        mPresenter.getDetails(data.getProcInstId());
                    }

                }

            });
            // The accept button gets a listener in every tab, but setupActionListener makes it
            // visible only for tab 0.
            holder.actJd.setOnClickListener(v -> gotoAccept(data));
            holder.act_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query carries the current user id, token and account from SPUtil plus
                    // this row's task, process instance, project and id; the page is started for
                    // result with request code 98 on the hosting activity, so the activity
                    // receives the result, not this fragment.
                    StringBuffer url = new StringBuffer("https://app.example/" + "h5-mobile/url/toTurnSend");
                    url.append("?userId=" + SPUtil.getString("UserId", ""));
                    url.append("&taskId=" + data.getTaskId());
                    url.append("&userToken=" + SPUtil.getString("UserToken", ""));
                    url.append("&proInstId=" + data.getProcInstId());
                    url.append("&account=" + SPUtil.getString("UserAccount", ""));
                    url.append("&type=1");
                    url.append("&turnType=" + "staffToStaff");
                    url.append("&orgId=" + data.getProjectId());
                    url.append("&ID=" + data.getId());
                    url.append("&workOrderType=" + "securityPatrol");

                    Intent intent = new Intent(getActivity(), PublicWebActivity.class);
                    intent.putExtra("webUrl", url.toString());
                    intent.putExtra("deleteBillId", data.getId());
                    getActivity().startActivityForResult(intent, 98);
                }
            });
            holder.act_zd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Handling needs the network flag; offline the row is not opened and only a
                    // toast is shown.
                    if (BaseState.NET_ENBLE == true) {
                        checkAdvanceJump(data);


                    } else {
                        ToastUtil.show("无网情况下，请优先下载");
                    }

                }
            });
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<SecurityPatrolModel.RowsBean>() {
            @Override
            public void onClick(int position, SecurityPatrolModel.RowsBean rowsBean) {
                // Tab 1 applies the same advance-reason rule as checkAdvanceJump before opening
                // the editable detail with the row's offline flag.
                if (tabId == 1)//待办
                {
                    if (!"1".equals(rowsBean.getInAdvance()) && System.currentTimeMillis() <= TimeUtil.getTimeMillis(rowsBean.getTaskStartTime()) && !rowsBean.isDown()) {
                        CenterUpadateOrderDialog.showLoading(getActivity(), new CenterUpadateOrderDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick(String content) {
                                gotoDeal(rowsBean, content);
                            }

                            @Override
                            public void confirmCancalButtonClick() {

                            }
                        }, "请填写提前执行原因");
                    } else {
                        Intent intent = new Intent(getActivity(), SecurityPatrolDetailActivity.class);
                        intent.putExtra("instId", rowsBean.getProcInstId());
                        intent.putExtra("offLine", rowsBean.isDown());
                        intent.putExtra("Id", rowsBean.getId());
                        intent.putExtra("taskId", rowsBean.getTaskId());
                        intent.putExtra("projectName", rowsBean.getProjectName());
                        intent.putExtra("projectId", rowsBean.getProcInstId());
                        startActivity(intent);

                    }
                } else {
                    // Every tab other than 1 opens the read-only detail, which receives no offline
                    // flag and no row id.
                    Intent intent = new Intent(getActivity(), OnlyReadPatrolDetailActivity.class);
                    intent.putExtra("instId", rowsBean.getProcInstId());
                    intent.putExtra("taskId", rowsBean.getTaskId());
                    intent.putExtra("projectName", rowsBean.getProjectName());
                    intent.putExtra("projectId", rowsBean.getProcInstId());
                    startActivity(intent);
                }

            }
        });


        // PageHelper owns paging and the empty view: it calls load with the page to fetch and
        // expects handleResult with the page number and rows once the presenter answers.
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int currPage, int pageSize) {
                        // Ends the pull-to-refresh animation as soon as the request is issued
                        // rather than when the reply arrives.
                        srfList.finishRefresh();
                        mPresenter.getToAcceptList(tabId, currPage, pageSize, userId, divideID);
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

    }

    /**
     * Used by the handle button; when no reason is needed it opens the editable detail directly,
     * passing the row's isDown value so the detail screen knows a local copy exists.
     */
    final void checkAdvanceJump(SecurityPatrolModel.RowsBean data) {
        if (!"1".equals(data.getInAdvance()) && System.currentTimeMillis() <= TimeUtil.getTimeMillis(data.getTaskStartTime()) && !data.isDown()) {
            CenterUpadateOrderDialog.showLoading(getActivity(), new CenterUpadateOrderDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick(String content) {
                    gotoDeal(data, content);
                }

                @Override
                public void confirmCancalButtonClick() {

                }
            }, "请填写提前执行原因");
        } else {

            Intent intent = new Intent(getActivity(), SecurityPatrolDetailActivity.class);
            intent.putExtra("instId", data.getProcInstId());
            intent.putExtra("offLine", data.isDown());
            intent.putExtra("Id", data.getId());
            intent.putExtra("taskId", data.getTaskId());
            intent.putExtra("projectName", data.getProjectName());
            intent.putExtra("projectId", data.getProcInstId());
            startActivity(intent);
        }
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
     * Swaps the divideID used by later page loads and reloads; position and extra are not read.
     */
    public void onRefresh(int position, String divideID, String extra) {
        this.divideID = divideID;
        if (pageHelper != null) {
            pageHelper.refresh();
        }

    }

    @Override
    public void getPatrolToDoSuccess(SecurityPatrolModel data) {
        // Passes the server page number and rows to PageHelper, which decides whether to replace
        // or append them and whether to show the empty view.
        pageHelper.handleResult(data.getPage(), data.getRows());
    }

    @Override
    public void getPatrolToDoFail() {

    }

    @Override
    public void scanCodeToIdSuccess(ScanResultModel data) {

    }

    @Override
    public void scanCodeToIdFailed() {

    }

    @Override
    public void getPatrolDetail(PatrolDetail data) {

        // Images are preloaded before the record is stored; the stored record's id comes from
        // patrol_model.id_ and its task id from clickTaskId, and the final notifyDataSetChanged
        // rebinds rows so the DAO lookup in setupActionListener shows the row as downloaded.
        previewLoadPic(data);
        data.setUserId(SPUtil.getString("UserId", ""));
        data.setId(data.getValue().getPatrol_model().getId_());
        data.setTaskId(clickTaskId);
        infoDao.insertPatrolInfo(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPatrolDetailFail() {

    }

    private void previewLoadPic(PatrolDetail data) {

        // Each node's check_files and the model's patrol_files hold JSON arrays of PictureBean;
        // null or "[]" is skipped, and each path is appended to Consts.centerHouseUrl plus
        // "media/" and loaded by Glide into a new, unattached ImageView, so the image is fetched
        // but never shown here.
        for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean item : data.getValue().getPatrol_model()
                .getSub_patrol_node_ent()) {
            String check_files = item.getCheck_files();
            if (check_files != null && !"[]".equals(check_files)) {
                List<PictureBean> beans = JSON.parseArray(check_files, PictureBean.class);
                for (PictureBean bean : beans) {
                    Glide.with(getActivity())
                            .load(Consts.centerHouseUrl + "media/" + bean.getPath())
                            .into(new ImageView(getActivity()));
                }
            }
        }
        String patrol_files = data.getValue().getPatrol_model().getPatrol_files();
        if (patrol_files != null && !"[]".equals(patrol_files)) {
            List<PictureBean> beans = JSON.parseArray(patrol_files, PictureBean.class);
            for (PictureBean bean : beans) {
                Glide.with(getActivity())
                        .load(Consts.centerHouseUrl + "media/" + bean.getPath())
                        .into(new ImageView(getActivity()));
            }
        }
    }

    public void getcenterHandleStartBillSuccess(CenterHandleStartBill data) {
        srfList.finishRefresh();
        List<SecurityPatrolModel.RowsBean> rows = new ArrayList();
        end = new Date().getTime();
        for (int i = 0; i < 12; i++) {
            SecurityPatrolModel.RowsBean a = new SecurityPatrolModel.RowsBean();
            a.setTaskEndTime("2021-12-09 23:30:17");
            rows.add(a);
        }


        pageHelper.handleResult(1, rows);
    }

    public void getcenterHandleStartBillFailed() {
        srfList.finishRefresh();
        List<SecurityPatrolModel.RowsBean> rows = new ArrayList();
        end = new Date().getTime();
        for (int i = 0; i < 12; i++) {
            SecurityPatrolModel.RowsBean a = new SecurityPatrolModel.RowsBean();
            a.setTaskEndTime("2021-12-09 23:30:17");
            rows.add(a);
        }


    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean<String> data) {
        srfList.finishRefresh();
        // The list reloads only when the response state is true, but its message is shown as a
        // toast in both cases; a null response does neither.
        if (data != null) {
            if (data.isState() == true) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }

            ToastUtil.show(data.getMessage());
        }

    }

    @Override
    public void centerAcceptBillFailed() {
        srfList.finishRefresh();

    }

    @Override
    public void unAccept(BaseResponseBean<String> data) {


    }

    @Override
    public void unAcceptFail() {


    }

    @Override
    public void updateOrderSuccess(BaseResponseBean data) {
        srfList.finishRefresh();
        // Same handling as centerAcceptBillSuccess: reload on a true state, toast the message
        // whenever the response is non-null.
        if (data != null) {
            if (data.isState() == true) {
                if (pageHelper != null) {
                    pageHelper.refresh();
                }
            }

            ToastUtil.show(data.getMessage());
        }
    }

    @Override
    public void updateOrderFailed() {

    }

    @Override
    public void onDestroyView() {
        // Stops only the per-minute CountDownTimer; mTimer and mHandler stay active until
        // onDestroy.
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }


    @LayoutId(R.layout.recycle_security_patrol_list)
    public static class AdapterHolder extends CommonHolder<SecurityPatrolModel.RowsBean> {
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.time)
        TextView time;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.end_time)
        TextView end_time;
        @ViewId(R.id.check_name)
        TextView check_name;
        @ViewId(R.id.check_status_tv)
        TextView check_status_tv;
        @ViewId(R.id.act_cx_tv)
        TextView act_cx_tv;
        @ViewId(R.id.act_cx)
        LinearLayout act_cx;
        @ViewId(R.id.act_cb_tv)
        TextView act_cb_tv;
        @ViewId(R.id.act_cb)
        LinearLayout act_cb;
        @ViewId(R.id.act_jd_tv)
        TextView act_jd_tv;
        @ViewId(R.id.act_jd)
        LinearLayout actJd;

        @ViewId(R.id.act_zd_tv)
        TextView act_zd_tv;
        @ViewId(R.id.act_zd)
        LinearLayout act_zd;

        @ViewId(R.id.check_name_ll)
        LinearLayout check_name_ll;


        @ViewId(R.id.check_status_lll)
        LinearLayout check_status_ll;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;

        @Override
        public void bindData(SecurityPatrolModel.RowsBean itemData) {
            setText(name, itemData.getPlanName());
            setText(start_time, itemData.getTaskStartTime());
            setText(end_time, itemData.getTaskEndTime());
            setText(check_name, itemData.getProcessPersonName());
            // An inAdvance of "1" shows the status row with its label; any other value hides the
            // row and clears the text.
            setText(check_status_tv, itemData.getInAdvance().equals("1") ? "提前执行" : "");
            check_status_ll.setVisibility(itemData.getInAdvance().equals("1") ? View.VISIBLE : View.GONE);


        }


        /**
         * A null string leaves the previous text in place, so a recycled row can keep the value
         * from an earlier item.
         */
        private void setText(TextView tv, String str) {
            if (tv == null || str == null) {
                return;
            }
            tv.setText(str);
        }


        /**
         * Sets the time text through TimeUtil, then shows or hides the button and status rows by
         * tab; only tab 1 queries the DAO, and it writes the result into the row's down flag,
         * which the click rules read later.
         */
        public void setupActionListener(int tabId, SecurityPatrolModel.RowsBean data, int position, PatrolInfoDao infoDao) {

            Context context = getItemView().getContext();
            TimeUtil.setTime(tabId, data, data.getTaskStartTime(), data.getTaskEndTime(), time);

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
                    // A record stored for this row id and the current user switches the download
                    // button to its done style and marks the row as downloaded; otherwise the
                    // default style and text are restored, since recycled views may carry the done
                    // style.
                    if (infoDao.load(data.getId(), SPUtil.getString("UserId", "")) != null) {
                        act_cx_tv.setText("已下载");
                        act_cx.setBackgroundResource(R.drawable.bt_inspection_b3);
                        act_cx_tv.setTextColor(context.getResources().getColor(R.color.color_7D88A6));
                        data.setDown(true);
                    } else {
                        data.setDown(false);
                        act_cx.setBackgroundResource(R.drawable.bt_inspection_b2);
                        act_cx_tv.setTextColor(context.getResources().getColor(R.color.color_145FEA));
                        act_cx_tv.setText("离线下载");
                    }
                    break;
                // Tab 2 sets no visibility, so the row keeps whatever state the recycled view had.
                case 2:
                    break;
                case 3:
                    check_name_ll.setVisibility(View.VISIBLE);
                    button_ll.setVisibility(View.GONE);
                    check_status_ll.setVisibility(View.GONE);


                    break;
            }


            act_cx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        /**
         * Returns the elapsed time since end as hh:mm with whole days dropped; for example,
         * 90,061,000 ms gives days 1, hours 25, h 1, minutes 1501, m 1501 - 1440 - 60 = 1, so
         * "01:01".
         */
        public String test(long now) {
            try {
                Long spaceComputer = now - end;
                Long days = spaceComputer / 86400000;
                Long hours = spaceComputer / (60 * 60 * 1000);
                Long h = hours - days * 24;
                Long minutes = spaceComputer / (60 * 1000);
                Long m = minutes - days * 24 * 60 - h * 60;
                String h1 = (h <= 9 ? "0" + h : String.valueOf(h));
                String m1 = (m <= 9 ? "0" + m : String.valueOf(m));
                return h1 + ":" + m1;
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Starts the activity from the row view's context; a null bundle starts it with no extras.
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
     * Sends a patrol_model JSON with the row id, process instance, is_assign "0", the current user
     * as process person and the order number, so accepting assigns the order to this user.
     */
    final void gotoAccept(SecurityPatrolModel.RowsBean data) {

        JSONObject obj = new JSONObject();
        obj.put("id_", data.getId());
        obj.put("proc_inst_id_", data.getProcInstId());
        obj.put("is_assign", "0");
        obj.put("process_person_id", userId);
        obj.put("process_person_name", userName);
        obj.put("order_number", data.getOrderNumber());

        JSONObject obj1 = new JSONObject();
        obj1.put("patrol_model", obj);
        mPresenter.centerAcceptBill(userId, data.getTaskId(), obj1.toJSONString());

    }

    /**
     * Marks the order as handled in advance and carries the reason typed in the dialog as
     * advanceDesc.
     */
    final void gotoDeal(SecurityPatrolModel.RowsBean data, String content) {
        JSONObject obj = new JSONObject();
        obj.put("id", data.getId());
        obj.put("inAdvance", "1");
        obj.put("advanceDesc", content);
        mPresenter.dealBill(obj.toJSONString());
    }

    /**
     * Runs on the Timer's background thread once a minute and posts the pass to the main thread,
     * where the adapter's rows are read. For rows with showDJS 1 it posts the row position to
     * mHandler; the stored taskEndTime is left as it is.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            // The Timer thread only posts, so countDown reads adapter data on the main thread,
            // where the adapter is also changed.
            mHandler.post(this::countDown);
        }

        private void countDown() {

            List<SecurityPatrolModel.RowsBean> list = adapter.getData();
            if (list.isEmpty()) {
                return;
            }
            // Size is read once; because countDown and any adapter update both run on the main
            // thread, the list cannot change in the middle of this loop.
            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                SecurityPatrolModel.RowsBean data = adapter.getData().get(i);
                if (1 == data.getShowDJS()) {//正在倒计时订单
                    // Only rows with showDJS 1 are checked; a row is notified when the end
                    // timestamp from DateUtil minus 60,000 is not negative.
                    Long spaceComputer = Long.valueOf(DateUtil.date2TimeStamp(data.getTaskEndTime(), null)) - 1000 * 60 * 1;
                    if (spaceComputer >= 0) {
                        //通知本地时间到了
                        Message message = mHandler.obtainMessage(1);
                        message.arg1 = i;
                        mHandler.sendMessage(message);
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Pending posts and messages are dropped first so no queued countDown touches the adapter
        // after destruction; cancel stops further runs, purge removes the cancelled task, and
        // nulling mTimer lets initView schedule a new Timer if this instance builds a view again.
        mHandler.removeCallbacksAndMessages(null);
        mTimer.cancel();
        //清空任务队列中的所有任务
        mTimer.purge();
        mTimer = null;
        super.onDestroy();
    }


}
