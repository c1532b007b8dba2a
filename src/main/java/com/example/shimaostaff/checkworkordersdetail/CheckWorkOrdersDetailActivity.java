/*
 * Shows the detail screen for one inspection work order. onCreate reads the extras written by
 * start, asks for approval records only when both gd_code and gd_key are non-empty, asks the
 * server for its current time, and loads either the pending or the finished detail depending on
 * isWait. The category badge and the status label come straight from the extras. Every request is
 * an OkHttp enqueue whose callback runs off the main thread, so views are only touched through
 * runOnUiThread, View.post or the handler field. The server time (nowTime) and the ticket are
 * shared between callbacks that can finish in either order: the detail handlers use nowTime if it
 * is already set, and the server-time handler uses the ticket field, which only the pending path
 * assigns.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.PhotoShowActivity;
import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.bean.XCGD_DetailBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.WorkNodeAdapter;
import com.example.shimaostaff.checkworkordersdetail.model.WorkNodeModel;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as the tap listener for both photo strips: the main one backed by selectedPhotos and the
 * extension-application one backed by spselectedPhotos.
 */
public class CheckWorkOrdersDetailActivity extends AppCompatActivity implements PhotoAdapter.OnRecycleItemListener, SPPhotoAdapter.SQOnRecycleItemListener {

    private ImageView ivBack;

    /**
     * Elapsed-time label, written by the detail handlers and by the handler field.
     */
    private TextView tvClys;
    private TextView tvHistory;
    private TextView tvTicketNumber;
    private TextView tvGroundChunk;
    private TextView tvLine;
    private TextView tvCategory;
    private TextView tvWorkName;
    private TextView tvWorkGuide;
    private TextView tvGrid;
    private TextView tvBuildingNumber;
    private TextView tvUnitNumber;
    /**
     * Caption for tvFloorNumber, switched between 楼层 and 房产 by the ticket's config type.
     */
    private TextView _lcName;
    private TextView tvFloorNumber;
    private TextView tvTicketCharger;
    private TextView tvTicketCreateTime;
    private TextView tvTicketFinishTime;

    private TextView tvTicketStaut;

    private TextView tvIsTimeout;
    private TextView tvActualFinishTime;
    private TextView tvPerformDescription;

    /**
     * These three rows are hidden for non-grid inspection types and are never made visible again
     * in this class.
     */
    private LinearLayout tv_building_numberLY;
    private LinearLayout tv_unit_numberLY;
    private LinearLayout tv_floor_numberLY;

    private TextView tvViewPhotos;

    private RecyclerView rvWorkNode;

    @BindView(R.id.detail_rc_pic)
    RecyclerView detailRcPic;

    @BindView(R.id.sq_detail_rc_pic)
    RecyclerView sqDetailRcPic;


    private PhotoAdapter photoAdapter;

    /**
     * Photo paths of a finished order; rebuilt on each done-detail response and handed whole to
     * PhotoShowActivity on tap.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Same role for the extension application's photos, filled by getSQData.
     */
    private ArrayList<String> spselectedPhotos = new ArrayList<>();

    @BindView(R.id.rv_work_result)
    TextView rvWorkResult;
    @BindView(R.id.worl_orders_detail_ll_result)
    LinearLayout worlOrdersDetailLlResult;

    @BindView(R.id.iv_tousutype)
    ImageView ivTousutype;
    @BindView(R.id.tv_tstype)
    TextView tvTstype;

    @BindView(R.id.sp_type)
    TextView spType;
    @BindView(R.id.sq_ll_view)
    LinearLayout sqLlView;
    @BindView(R.id.sq_tv_is_timeout)
    TextView sqTvIsTimeout;
    @BindView(R.id.sq_tv_actual_finish_time)
    TextView sqTvActualFinishTime;
    @BindView(R.id.sq_tv_perform_description)
    TextView sqTvPerformDescription;
    @BindView(R.id.sq_tv_view_photos)
    TextView sqTvViewPhotos;
    @BindView(R.id.sq_tpll)
    LinearLayout sqTpll;

    /**
     * Extra keys shared by both start overloads and onCreate; the taskId extra is sent as taskId
     * or proInsId depending on isWait.
     */
    private static final String EXTRA_PRO_INS_ID = "taskId";
    private static final String EXTRA_IS_WAIT = "isWait";
    private boolean isWait;

    /**
     * Message.what code for the elapsed-time update; handleMessage ignores any other code.
     */
    private static final int COMPLETED = 0;

    /**
     * Launches without approval-record keys, so gd_code and gd_key come back null and
     * queryApprovalDetailList is skipped.
     */
    public static void start(Context context, String id, String order_state, String linecode, boolean isWait, String state) {
        Intent intent = new Intent(context, CheckWorkOrdersDetailActivity.class);
        intent.putExtra(EXTRA_PRO_INS_ID, id);
        intent.putExtra("order_state", order_state);
        intent.putExtra("line_code", linecode);
        intent.putExtra(EXTRA_IS_WAIT, isWait);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * Adds gd_code and gd_key; the approval-record request runs only if both are non-empty.
     */
    public static void start(Context context, String id, String order_state, String linecode, boolean isWait, String state, String code, String key) {
        Intent intent = new Intent(context, CheckWorkOrdersDetailActivity.class);
        intent.putExtra(EXTRA_PRO_INS_ID, id);
        intent.putExtra("order_state", order_state);
        intent.putExtra("line_code", linecode);
        intent.putExtra(EXTRA_IS_WAIT, isWait);
        intent.putExtra("state", state);
        intent.putExtra("gd_code", code);
        intent.putExtra("gd_key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_work_orders_detail2);

        // Transparent bars plus the layout flags let the content draw beneath the status and
        // navigation bars; guarded because setStatusBarColor and setNavigationBarColor exist only
        // from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //5.0以上寫法
            //清除半透明狀態列與導覽列
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //內容延伸到狀態列與導覽列下方
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // Must come before initView and before any callback work, since those use the @BindView
        // fields such as detailRcPic and flGDWebRight.
        ButterKnife.bind(this);
        order_state = getIntent().getStringExtra("order_state");
        line_code = getIntent().getStringExtra("line_code");
        state = getIntent().getStringExtra("state");
        String id = getIntent().getStringExtra(EXTRA_PRO_INS_ID);
        // A missing flag defaults to true, so the pending-detail endpoint is used.
        isWait = getIntent().getBooleanExtra(EXTRA_IS_WAIT, true);
        gd_code = getIntent().getStringExtra("gd_code");
        gd_key = getIntent().getStringExtra("gd_key");

        if (!TextUtils.isEmpty(gd_code) && !TextUtils.isEmpty(gd_key)) {
            queryApprovalDetailList();
        }

        // initView creates the photo adapters; the callbacks' UI runnables are queued to the main
        // thread and cannot run until onCreate returns, so the adapters exist before they are
        // refreshed.
        initView();
        getServerTime();

        // The id goes in as taskId for pending orders and as proInsId for finished ones; the node
        // id is always null from here.
        if (isWait) {
            getWaitDetailDetail(id, null);
        } else {
            getDoneDetailDetail(id, null);
        }
        // Values outside these four cases leave the badge text and icon as laid out.
        switch (line_code) {
            case "order_classification":
                tvTstype.setText("秩序");
                ivTousutype.setImageResource(R.mipmap.tx_zx);
                break;
            case "environmental_classification":
                tvTstype.setText("环境");
                ivTousutype.setImageResource(R.mipmap.tx_hj);
                break;
            case "engineering_classification":
                tvTstype.setText("工程");
                ivTousutype.setImageResource(R.mipmap.tx_gc);
                break;
            case "customer_service_classification":
                tvTstype.setText("客服");
                ivTousutype.setImageResource(R.mipmap.tx_kf);
                break;

        }
        // Mapping: "1" is new (blue), "2" or "3" in progress (amber), "4" closed (grey), any other
        // value completed. This label follows the order_state extra, while tvTicketStaut follows
        // the server's f_plan_work_order_state.
        if (order_state.equals("1")) {
            spType.setText("新建");
            spType.setTextColor(Color.parseColor("#397BF4"));
        } else if (order_state.equals("2") || order_state.equals("3")) {
            spType.setText("处理中");
            spType.setTextColor(Color.parseColor("#F7B500"));
        } else if (order_state.equals("4")) {
            spType.setTextColor(Color.parseColor("#9FA8B7"));
            spType.setText("已关闭");
        } else {
            spType.setTextColor(Color.parseColor("#476DF6"));
            spType.setText("已完成");
        }
    }

    /**
     * These defaults last only until onCreate overwrites them with the extras, which may be null.
     */
    String gd_code = "";//标准化工单关联code
    private String gd_key = "";//标准化工单关联key
    /**
     * Kept in a field because the posted runnable builds the web URL with it after the request
     * returns.
     */
    String userToken = "";

    //查询标准化工单审批记录
    private void queryApprovalDetailList() {
        userToken = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("UserToken", "");

        // Posts {"code": gd_code, "key": gd_key} as JSON with the saved bearer token.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", gd_code);
        jsonObject.addProperty("key", gd_key);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder()
                .url(Constants.queryApprovalDetailUrl)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(body)
                .build();
        // Callbacks arrive on an OkHttp thread, so every visibility change below goes through
        // flGDWebRight.post.
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure hides the approval button.
                flGDWebRight.post(() -> flGDWebRight.setVisibility(View.GONE));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                ApprovalDetailBean approvalDetailBean;
                try {
                    approvalDetailBean = new Gson().fromJson(json, ApprovalDetailBean.class);
                } catch (JsonSyntaxException e) {
                    // An unparsable body hides the button as well.
                    flGDWebRight.post(() -> flGDWebRight.setVisibility(View.GONE));
                    return;
                }
                // Gson returns null for an empty body; this returns without touching the button,
                // leaving its layout visibility.
                if (approvalDetailBean == null) {
                    return;
                }
                flGDWebRight.post(new Runnable() {
                    @Override
                    public void run() {
                        // The button is shown only when state is true and value holds at least one
                        // record; any other case hides it and skips wiring the click.
                        if (approvalDetailBean.isState() && approvalDetailBean.getValue() != null) {
                            if (approvalDetailBean.getValue().size() > 0) {
                                flGDWebRight.setVisibility(View.VISIBLE);
                            } else {
                                flGDWebRight.setVisibility(View.GONE);
                                return;
                            }
                        } else {
                            flGDWebRight.setVisibility(View.GONE);
                            return;
                        }
                        // The records are re-serialised and percent-encoded as one query value;
                        // userToken, userId and gd_code are appended as they are.
                        String value = new Gson().toJson(approvalDetailBean.getValue());
                        String url = Constants.approvalDetailWebUrl + "value=" + Uri.encode(value) + "&userToken=" + userToken + "&userId=" + MyApplication.get().userId() + "&code=" + gd_code;
                        Log.e("ck--", "code=" + gd_code);
                        // The click opens the web page with the URL built from this response.
                        flGDWebRight.setOnClickListener(v -> {
                            PaiGongDanDBWebActivity.start(CheckWorkOrdersDetailActivity.this, url);
                        });
                    }
                });
            }
        });
    }

    /**
     * Server time formatted as yyyy-MM-dd HH:mm:ss, null until getServerTime succeeds; written on
     * an OkHttp thread and read by the detail handlers on the main thread.
     */
    private String nowTime;


    /**
     * Fetches a pending order by taskId from Urlxcgddbxq; failures are dropped, so the screen
     * keeps its layout defaults.
     */
    public void getWaitDetailDetail(String proInsId, String taskNodeId) {

        SharedPreferences preferences = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String UserToken = preferences.getString("UserToken", "");
        preferences.getString("DiKuaiID", "");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", proInsId);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(Constants.Urlxcgddbxq)
                .addHeader("Authorization", "Bearer " + UserToken)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                Log.e("shmshmshm", "获取巡查工单详情 json = " + json);
                // A null model ends the callback; the detail is shown only when the message equals
                // 获取成功, and any other message is ignored.
                XCGD_DetailBean xcgd_detailBean = HttpUtilApp.toModel(XCGD_DetailBean.class, json);
                if (xcgd_detailBean == null) {
                    return;
                }
                String message = xcgd_detailBean.getMessage();
                if (message.equals("获取成功")) {
                    getWaitDetailDetailSuccess(xcgd_detailBean);
                }
            }
        });
    }

    /**
     * Set only by the pending path; getServerTimeSuccess reads it to decide whether to post the
     * elapsed time.
     */
    private XCGD_DetailBean.ValueBean.DataBean.ZyxcgdBean ticket;

    /**
     * Passed through to WorkNodeModel; filled from the "state" extra.
     */
    private String state = "";

    /**
     * Fills the header from the response and keeps the ticket in the field; all view calls run on
     * the main thread inside runOnUiThread.
     */
    @SuppressLint("SetTextI18n")
    public void getWaitDetailDetailSuccess(XCGD_DetailBean xcgd_detailBean) {
        final XCGD_DetailBean.ValueBean value = xcgd_detailBean.getValue();
        runOnUiThread(() -> {
            ticket = value.getData().getZyxcgd();

            tvTicketNumber.setText(ticket.getF_plan_work_order_code());//工单编号
            tvGroundChunk.setText(ticket.getF_massif_name());//地块
            tvLine.setText(ticket.getF_line_name());//专业
            tvCategory.setText(ticket.getF_type_name());//巡查种类
            tvWorkName.setText(ticket.getF_inspection_work_plan_name());//工作事项
            tvWorkGuide.setText(ticket.getF_inspection_work_guidance_name());//工作指引
            tvGrid.setText(ticket.getF_grid_name());//网格
            tvBuildingNumber.setText(ticket.getF_building_name());//楼栋号
            tvUnitNumber.setText(ticket.getF_unit_name());//单元号


            // A case-insensitive match of floor_type shows the floor under the 楼层 caption, turned
            // into text by the "" + prefix; any other or null config type shows the house code
            // under 房产.
            if (ticket.getF_config_type() != null && ticket.getF_config_type().equalsIgnoreCase("floor_type")) {
                _lcName.setText("楼层");
                tvFloorNumber.setText("" + ticket.getF_floor());
            } else {
                _lcName.setText("房产");
                tvFloorNumber.setText(ticket.getF_house_code());
            }

            tvTicketCharger.setText(ticket.getF_principal_name());//工单负责人
            tvTicketCreateTime.setText(ticket.getF_creation_date());//创建时间
            tvActualFinishTime.setText(ticket.getF_actual_completion_time());//实际完成日期
            tvTicketFinishTime.setText(ticket.getF_completion_deadline());//完成期限

            // Only a flag of exactly 1 reads as 是; 0 or any other value reads as 否.
            String isTimeOut = ticket.getF_is_time_out() == 1 ? "是" : "否";
            tvIsTimeout.setText(isTimeOut);//是否超时
            tvPerformDescription.setText(ticket.getF_processing_instructions());//执行说明

            ticket.getF_files();
            tvViewPhotos.setText("图片");


            // State 2 counts from creation to the server time if it has arrived, otherwise
            // getServerTimeSuccess fills tvClys later; any other state counts from creation to
            // actual completion and leaves tvClys untouched when that is null or empty.
            if (ticket.getF_plan_work_order_state() == 2) {
                tvTicketStaut.setText("处理中");
                if (nowTime != null) {
                    String end = TimeUtil.getTimeExpend(ticket.getF_creation_date(), nowTime);
                    Log.e("shmshmshm", "end = " + end);
                    tvClys.setText("处理用时: " + end);
                }
            } else {
                tvTicketStaut.setText("已关闭");
                if (ticket.getF_actual_completion_time() != null && !ticket.getF_actual_completion_time().isEmpty()) {
                    String end = TimeUtil.getTimeExpend(ticket.getF_creation_date(), ticket.getF_actual_completion_time());
                    Log.e("shmshmshm", "end = " + end);
                    tvClys.setText("处理用时: " + end);
                }
            }

            // order_classification hides the whole classification block; other lines keep it but
            // hide the building, unit and floor rows unless the type is building_grid_inspection.
            if (ticket.getF_line_code().equals("order_classification")) {
                llWorkClassification.setVisibility(View.GONE);
            } else {
                if (!ticket.getF_type_id().equals("building_grid_inspection")) {
                    tv_building_numberLY.setVisibility(View.GONE);
                    tv_unit_numberLY.setVisibility(View.GONE);
                    tv_floor_numberLY.setVisibility(View.GONE);
                }
            }

            // The extension-application section is filled from the same response.
            getSQData(value);

            // Maps each flow node to a WorkNode of id, content, node and result; with no scheduler
            // the chain runs on this thread, so blockingGet returns at once with the list in
            // source order.
            List<WorkNodeAdapter.WorkNode> list = Observable.fromIterable(ticket.getSub_inspection_work_order_flow_node())
                    .map(entity -> new WorkNodeAdapter.WorkNode(entity.getF_WK_ID(), entity.getF_WK_CONTENT(),
                            entity.getF_WK_NODE(), entity.getF_WK_RESULT()))
                    .toList().blockingGet();
            new WorkNodeModel(rvWorkNode, false, true, state, "0")
                    .setupData(list);
        });
    }

    /**
     * Replaced in onCreate by the line_code and order_state extras.
     */
    private String line_code = "";
    private String order_state = "";

    /**
     * Finished-order variant: posts proInsId and taskNodeId to UrlxcgdDoneDetail, with the same
     * message check and silent failure as the pending request.
     */
    public void getDoneDetailDetail(String proInsId, String taskNodeId) {

        SharedPreferences preferences = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String UserToken = preferences.getString("UserToken", "");
        preferences.getString("DiKuaiID", "");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskNodeId", taskNodeId);
        jsonObject.addProperty("proInsId", proInsId);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdDoneDetail)
                .addHeader("Authorization", "Bearer " + UserToken)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                Log.e("shmshmshm", "getDoneDetailDetail json = " + json);
                XCGD_DetailBean xcgd_detailBean = HttpUtilApp.toModel(XCGD_DetailBean.class, json);
                if (xcgd_detailBean == null) {
                    return;
                }
                String message = xcgd_detailBean.getMessage();
                if (message.equals("获取成功")) {
                    getDoneDetailDetailSuccess(xcgd_detailBean);
                }
            }
        });
    }

    /**
     * Same header filling as the pending path plus the photo strip, but the ticket here is a local
     * variable, so the ticket field stays unset and getServerTimeSuccess never posts for a
     * finished order; only the nowTime check below sets the elapsed time in state 2.
     */
    public void getDoneDetailDetailSuccess(XCGD_DetailBean xcgd_detailBean) {
        final XCGD_DetailBean.ValueBean value = xcgd_detailBean.getValue();
        runOnUiThread(() -> {

            XCGD_DetailBean.ValueBean.DataBean.ZyxcgdBean ticket = value.getData().getZyxcgd();

            tvTicketNumber.setText(ticket.getF_plan_work_order_code());//工单编号
            tvGroundChunk.setText(ticket.getF_massif_name());//地块
            tvLine.setText(ticket.getF_line_name());//专业
            tvCategory.setText(ticket.getF_type_name());//巡查种类
            tvWorkName.setText(ticket.getF_inspection_work_plan_name());//工作事项
            tvWorkGuide.setText(ticket.getF_inspection_work_guidance_name());//工作指引
            tvGrid.setText(ticket.getF_grid_name());//网格
            tvBuildingNumber.setText(ticket.getF_building_name());//楼栋号
            tvUnitNumber.setText(ticket.getF_unit_name());//单元号
            if (ticket.getF_config_type() != null && ticket.getF_config_type().equalsIgnoreCase("floor_type")) {
                _lcName.setText("楼层");
                tvFloorNumber.setText("" + ticket.getF_floor());
            } else {

                _lcName.setText("房产");
                tvFloorNumber.setText(ticket.getF_house_code());
            }
            tvTicketCharger.setText(ticket.getF_principal_name());//工单负责人
            tvTicketCreateTime.setText(ticket.getF_creation_date());//创建时间
            tvActualFinishTime.setText(ticket.getF_actual_completion_time());//实际完成日期
            tvTicketFinishTime.setText(ticket.getF_completion_deadline());//完成期限

            String isTimeOut = ticket.getF_is_time_out() == 1 ? "是" : "否";
            tvIsTimeout.setText(isTimeOut);//是否超时
            tvPerformDescription.setText(ticket.getF_processing_instructions());//执行说明

            // The file list is treated as text: brackets and every space are stripped, then commas
            // split it. Example: "[a.jpg, b.jpg]" becomes "a.jpg,b.jpg" and then two paths; spaces
            // inside a path are removed too.
            String files = ticket.getF_files() == null ? "" : ticket.getF_files();//获取图片列表的字符串
            files = files.replace("[", "");
            files = files.replace("]", "");
            files = files.replace(" ", "");

            Log.e("shmshmshm", "files=" + files);

            // Splitting an empty string still gives one empty element, which is skipped when the
            // list is filled below.
            String[] photos = files.split(",");//使用逗号将字符串分割，并将分割结果存入字符串数组
            int photoCount = photos.length;
            tvViewPhotos.setText("图片");
            // Cleared first so a repeated response does not append duplicates.
            selectedPhotos.clear();
            for (int i = 0; i < photos.length; i++) {
                if (!photos[i].isEmpty()) {
                    selectedPhotos.add(photos[i]);
                }
            }
            photoAdapter.notifyDataSetChanged();

            if (ticket.getF_plan_work_order_state() == 2) {
                tvTicketStaut.setText("处理中");
                if (nowTime != null) {
                    String end = TimeUtil.getTimeExpend(ticket.getF_creation_date(), nowTime);
                    Log.e("shmshmshm", "end = " + end);
                    tvClys.setText("处理用时: " + end);
                }
            } else {
                tvTicketStaut.setText("已关闭");
                if (ticket.getF_actual_completion_time() != null && !ticket.getF_actual_completion_time().isEmpty()) {
                    String end = TimeUtil.getTimeExpend(ticket.getF_creation_date(), ticket.getF_actual_completion_time());
                    Log.e("shmshmshm", "end = " + end);
                    tvClys.setText("处理用时: " + end);
                }
            }

            if (ticket.getF_line_code().equals("order_classification")) {
                llWorkClassification.setVisibility(View.GONE);
            } else {
                if (!ticket.getF_type_id().equals("building_grid_inspection")) {
                    tv_building_numberLY.setVisibility(View.GONE);
                    tv_unit_numberLY.setVisibility(View.GONE);
                    tv_floor_numberLY.setVisibility(View.GONE);
                }
            }

            getSQData(value);

            List<WorkNodeAdapter.WorkNode> list = Observable.fromIterable(ticket.getSub_inspection_work_order_flow_node())
                    .map(entity -> new WorkNodeAdapter.WorkNode(entity.getF_WK_ID(), entity.getF_WK_CONTENT(),
                            entity.getF_WK_NODE(), entity.getF_WK_RESULT()))
                    .toList().blockingGet();
            new WorkNodeModel(rvWorkNode, false, true, state, "0")
                    .setupData(list);
        });
    }

    /**
     * GETs the server clock with the same bearer token; the preferences come from the application
     * context but are the same SP_PEOPLE file the other requests read.
     */
    public void getServerTime() {


        final SharedPreferences preferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String UserToken = preferences.getString("UserToken", "");
        preferences.getString("DiKuaiID", "");

        Request request = new Request.Builder()
                .url(Constants.UrlxcgdServerTime)
                .addHeader("Authorization", "Bearer " + UserToken)
                .get()
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("shmshmshm", "getServerTime json = " + json);
                JSONObject jsonObject = JSON.parseObject(json);
                // The value is read as epoch milliseconds only when state is true; otherwise
                // nowTime stays null.
                boolean state = jsonObject.getBoolean("state");
                if (state) {
                    getServerTimeSuccess(jsonObject.getLong("value"));
                }
            }
        });
    }

    /**
     * Runs on the OkHttp thread and formats in the device's default zone: a value of 0 gives
     * 1970-01-01 08:00:00 in a UTC+8 zone.
     */
    public void getServerTimeSuccess(long value) {
        Date date = new Date(value);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 设置格式
        String time = sdf.format(date);
        nowTime = time;
        // Only a pending ticket in state 2 that has already loaded gets its elapsed time here; the
        // text goes through the handler because this thread cannot touch views.
        if (ticket != null && ticket.getF_plan_work_order_state() == 2) {
            String end = TimeUtil.getTimeExpend(ticket.getF_creation_date(), nowTime);
            Log.e("shmshmshm", "end = " + end);


            Message message = new Message();
            message.what = COMPLETED;
            message.obj = "" + end;
            handler.sendMessage(message);
        }
    }

    @BindView(R.id.ll_work_classification)
    LinearLayout llWorkClassification;

    /**
     * Approval-record button; its visibility and click are set only by queryApprovalDetailList.
     */
    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;

    /**
     * Shows the extension-application block when the response has one, putting the creator name in
     * sqTvIsTimeout and the creation date in sqTvActualFinishTime. A null or empty file string
     * hides the picture row; otherwise the string is parsed like the main photos.
     */
    private void getSQData(XCGD_DetailBean.ValueBean value) {
        if (value.getExtensionApplication() == null) {
            sqLlView.setVisibility(View.GONE);
        } else {
            sqLlView.setVisibility(View.VISIBLE);
            sqTvIsTimeout.setText(value.getExtensionApplication().getCreatedName());
            sqTvActualFinishTime.setText(value.getExtensionApplication().getCreationDate());
            sqTvPerformDescription.setText(value.getExtensionApplication().getApplicationDescription());
            String files = value.getExtensionApplication().getApplyFiles();//获取图片列表的字符串
            if (files == null || files.equals("")) {
                sqDetailRcPic.setVisibility(View.GONE);
                sqTpll.setVisibility(View.GONE);
            } else {
                sqDetailRcPic.setVisibility(View.VISIBLE);
                sqTpll.setVisibility(View.VISIBLE);
                files = files.replace("[", "");
                files = files.replace("]", "");
                files = files.replace(" ", "");

                Log.e("shmshmshm", "files=" + files);

                String[] photos = files.split(",");//使用逗号将字符串分割，并将分割结果存入字符串数组
                int photoCount = photos.length;
                sqTvViewPhotos.setText("图片");
                spselectedPhotos.clear();
                // Every piece is added, including empty ones, so "[]" turns into a single empty
                // path.
                for (int i = 0; i < photos.length; i++) {
                    spselectedPhotos.add(photos[i]);
                }
                spphotoAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Must run after ButterKnife.bind, since the photo RecyclerViews are bound fields; the
     * remaining views are looked up here.
     */
    private void initView() {
        // Pending orders hide the result block; finished orders show it along with rvWorkResult.
        if (isWait) {
            worlOrdersDetailLlResult.setVisibility(View.GONE);
        } else {
            worlOrdersDetailLlResult.setVisibility(View.VISIBLE);
            rvWorkResult.setVisibility(View.VISIBLE);
        }
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvClys = (TextView) findViewById(R.id.tv_clys);
        tvHistory = (TextView) findViewById(R.id.tv_history);
        tvTicketNumber = (TextView) findViewById(R.id.tv_ticket_number);
        tvGroundChunk = (TextView) findViewById(R.id.tv_ground_chunk);
        tvLine = (TextView) findViewById(R.id.tv_line);
        tvCategory = (TextView) findViewById(R.id.tv_category);
        tvWorkName = (TextView) findViewById(R.id.tv_work_name);
        tvWorkGuide = (TextView) findViewById(R.id.tv_work_guide);
        tvGrid = (TextView) findViewById(R.id.tv_grid);
        tvBuildingNumber = (TextView) findViewById(R.id.tv_building_number);
        tv_building_numberLY = (LinearLayout) findViewById(R.id.tv_building_number_ly);
        tvUnitNumber = (TextView) findViewById(R.id.tv_unit_number);
        tv_unit_numberLY = (LinearLayout) findViewById(R.id.tv_unit_number_ly);
        _lcName = (TextView) findViewById(R.id._lc_name);
        tvFloorNumber = (TextView) findViewById(R.id.tv_floor_number);
        tv_floor_numberLY = (LinearLayout) findViewById(R.id.tv_floor_number_ly);
        tvTicketCharger = (TextView) findViewById(R.id.tv_ticket_charger);
        tvTicketCreateTime = (TextView) findViewById(R.id.tv_ticket_create_time);
        tvTicketFinishTime = (TextView) findViewById(R.id.tv_ticket_finish_time);
        tvTicketStaut = (TextView) findViewById(R.id.tv_ticket_staut);
        tvIsTimeout = (TextView) findViewById(R.id.tv_is_timeout);
        tvActualFinishTime = (TextView) findViewById(R.id.tv_actual_finish_time);
        tvPerformDescription = (TextView) findViewById(R.id.tv_perform_description);
        rvWorkNode = (RecyclerView) findViewById(R.id.rv_work_node);
        tvViewPhotos = (TextView) findViewById(R.id.tv_view_photos);
        // Both strips scroll horizontally and report taps back to this activity through the two
        // listener interfaces.
        photoAdapter = new PhotoAdapter(this, selectedPhotos);
        photoAdapter.addRecycleItemListener(this);
        detailRcPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailRcPic.setAdapter(photoAdapter);

        spphotoAdapter = new SPPhotoAdapter(this, spselectedPhotos);
        spphotoAdapter.addSQRecycleItemListener(this);
        sqDetailRcPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sqDetailRcPic.setAdapter(spphotoAdapter);
    }

    private SPPhotoAdapter spphotoAdapter;


    /**
     * Opens the viewer at the tapped index with the whole main photo list.
     */
    @Override
    public void OnRecycleItemClick(View view, int position) {
        Intent intent = new Intent(this, PhotoShowActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("mImages", selectedPhotos);
        startActivity(intent);
    }

    /**
     * Same for the extension-application photos, using spselectedPhotos.
     */
    @Override
    public void SQOnRecycleItemClick(View view, int position) {
        Intent intent = new Intent(this, PhotoShowActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("mImages", spselectedPhotos);
        startActivity(intent);
    }

    /**
     * Built during construction on the main thread, so the no-argument Handler binds to the main
     * looper and handleMessage updates tvClys there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj carries the elapsed text built in getServerTimeSuccess.
            if (msg.what == COMPLETED) {
                tvClys.setText("处理用时: " + msg.obj);
            }
        }
    };
}
