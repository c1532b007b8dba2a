/*
 * Shows one patrol work order in detail. The launching screen passes the order id, order state,
 * line code and work-node state, plus an optional approval code and key, in the Intent. onCreate
 * reads these and fills the header from them. It then starts up to three independent OkHttp
 * requests: the order detail, the server time, and the approval list when a code and key were
 * given. Each response is handled on a background thread and moves to the UI thread before
 * touching views. The detail and server-time handlers share valueBean and nowTime, so the elapsed
 * handling time is computed by whichever of the two finishes second.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.bean.ListDetailBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.WorkNodeAdapter;
import com.example.shimaostaff.checkworkordersdetail.model.WorkNodeModel;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

//巡查工单的详情界面
public class XunChaGongDanDetailActivity extends AppCompatActivity implements PhotoAdapter.OnRecycleItemListener, SQPhotoAdapter.SQOnRecycleItemListener {

    /**
     * Null until the detail response is applied on the UI thread. The server-time callback reads
     * it to decide whether it can compute the elapsed time itself.
     */
    private ListDetailBean.ValueBean valueBean;

    @BindView(R.id.sp_type)
    TextView spType;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_ticket_number)
    TextView tvTicketNumber;//工单号
    @BindView(R.id.tv_ground_chunk)
    TextView tvGroundChunk;//地块
    @BindView(R.id.tv_line)
    TextView tvLine;//系线
    @BindView(R.id.tv_category)
    TextView tvCategory;//巡查类别
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;//作业名称
    @BindView(R.id.tv_work_guide)
    TextView tvWorkGuide;//巡查作业指导
    @BindView(R.id.tv_grid)
    TextView tvGrid;//网格
    @BindView(R.id.tv_building_number)
    TextView tvBuildingNumber;//楼栋编号
    @BindView(R.id.tv_unit_number)
    TextView tvUnitNumber;//单元编号
    @BindView(R.id.tv_floor_number)
    TextView tvFloorNumber;//楼层/房产编号
    @BindView(R.id.tv_ticket_charger)
    TextView tvTicketCharger;//工单负责人
    @BindView(R.id.tv_ticket_create_time)
    TextView tvTicketCreateTime;//工单创建时间
    @BindView(R.id.tv_actual_finish_time)
    TextView tvActualFinishTime;//工单实际完成时间
    @BindView(R.id.tv_ticket_finish_time)
    TextView tvTicketFinishTime;//工单计划完成时间
    @BindView(R.id.tv_perform_description)
    TextView tvPerformDescription;//执行描述
    @BindView(R.id.iv_tousutype)
    ImageView ivTousutype;//投诉类型图片
    @BindView(R.id.tv_tstype)
    TextView tvTstype;//投诉类型
    @BindView(R.id.tv_ticket_staut)
    TextView tvTicketStaut;//工单状态
    @BindView(R.id.tv_clys)
    TextView tvClys;//处理用时
    @BindView(R.id.tv_view_photos)
    TextView tvViewPhotos;//图片
    @BindView(R.id.detail_rc_pic)
    RecyclerView detailRcPic;
    @BindView(R.id.tv_history)
    TextView tvHistory;//工单记录
    @BindView(R.id.rv_work_node)
    RecyclerView rvWorkNode;//工单节点列表
    @BindView(R.id.rv_work_result)
    TextView rvWorkResult;//执行结果
    @BindView(R.id.worl_orders_detail_ll_result)
    LinearLayout worlOrdersDetailLlResult;
    @BindView(R.id.ll_work_classification)
    LinearLayout llWorkClassification;//分类隐藏
    @BindView(R.id.tv_is_timeout)
    TextView tvIsTimeout;//是否超时工单
    @BindView(R.id.tv_building_number_ly)
    LinearLayout tvBuildingNumberLy;//楼栋编号隐藏
    @BindView(R.id.tv_unit_number_ly)
    LinearLayout tvUnitNumberLy;//单元编号隐藏
    @BindView(R.id.tv_floor_number_ly)
    LinearLayout tvFloorNumberLy;//楼层编号隐藏
    @BindView(R.id._lc_name)
    TextView LcName;//楼层/房产
    /**
     * Appended directly to the detail URL, so it must be the raw order id the server expects.
     */
    private String id;
    /**
     * Forwarded unchanged to WorkNodeModel when the node list is built. This activity does not
     * interpret it.
     */
    private String state = "";

    /**
     * Picture URLs of the order. The list is handed to photoAdapter at creation and later cleared
     * and refilled in place before notifying the adapter. It is also the list passed to the photo
     * viewer on click.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Same role as selectedPhotos, but for the pictures attached to the extension application.
     */
    private ArrayList<String> sqselectedPhotos = new ArrayList<>();
    /**
     * Server time formatted as yyyy-MM-dd HH:mm:ss. It is written on the OkHttp callback thread
     * and stays null if that request fails or returns state false.
     */
    private String nowTime;
    /**
     * Drives only the header label and colour set in onCreate. The detail body uses the numeric
     * state from the server instead.
     */
    private String order_state = "";
    /**
     * Selects the category icon and text in onCreate.
     */
    private String line_code = "";

    private PhotoAdapter photoAdapter;
    private SQPhotoAdapter sqphotoAdapter;
    private static String EXTRA_ID = "id";
    @BindView(R.id.sq_detail_rc_pic)
    RecyclerView sqDetailRcPic;
    @BindView(R.id.sq_tv_perform_description)
    TextView sqTvPerformDescription;
    @BindView(R.id.sq_tv_actual_finish_time)
    TextView sqTvActualFinishTime;
    @BindView(R.id.sq_tv_is_timeout)
    TextView sqTvIsTimeout;
    @BindView(R.id.sq_tv_view_photos)
    TextView sqTvViewPhotos;
    @BindView(R.id.sq_ll_view)
    LinearLayout sqLlView;
    @BindView(R.id.sq_tpll)
    LinearLayout sqTpll;
    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;

    /**
     * Together with gd_key this enables the approval panel. Both stay null when the shorter start
     * overload is used.
     */
    String gd_code = "";
    private String gd_key = "";

    /**
     * Launches without an approval code and key. Those extras are then absent, getStringExtra
     * returns null, and onCreate skips the approval query.
     */
    public static void start(Context mContext, String id, String order_state, String line_code, String state) {
        Intent starter = new Intent(mContext, XunChaGongDanDetailActivity.class);
        starter.putExtra(EXTRA_ID, id);
        starter.putExtra("order_state", order_state);
        starter.putExtra("line_code", line_code);
        starter.putExtra("state", state);
        mContext.startActivity(starter);
    }

    /**
     * Launches with an approval code and key. When both are non-empty, the right-hand approval
     * panel is requested and may be shown.
     */
    public static void start(Context mContext, String id, String order_state, String line_code, String state,String gdCode, String gdKey) {
        Intent starter = new Intent(mContext, XunChaGongDanDetailActivity.class);
        starter.putExtra(EXTRA_ID, id);
        starter.putExtra("order_state", order_state);
        starter.putExtra("line_code", line_code);
        starter.putExtra("state", state);
        starter.putExtra("gd_code", gdCode);
        starter.putExtra("gd_key", gdKey);
        mContext.startActivity(starter);
    }

    /**
     * Only the back arrow is bound here. It closes this screen and returns to the caller.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xun_cha_gong_dan_detail);
        setTitle("巡查工单");
        // From Lollipop on, the layout is drawn behind transparent status and navigation bars. A
        // colour value of 0 is fully transparent.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        }
        // Must run after setContentView so the @BindView fields can be resolved against the
        // inflated layout.
        ButterKnife.bind(this);
        // Every extra is read before any request is built, because the request methods and the
        // switches below depend on these fields.
        id = getIntent().getStringExtra(EXTRA_ID);
        order_state = getIntent().getStringExtra("order_state");
        line_code = getIntent().getStringExtra("line_code");
        state = getIntent().getStringExtra("state");
        gd_code = getIntent().getStringExtra("gd_code");
        gd_key = getIntent().getStringExtra("gd_key");
        // TextUtils.isEmpty treats null as empty, so the query runs only when both extras were
        // supplied and non-empty.
        if(!TextUtils.isEmpty(gd_code) && !TextUtils.isEmpty(gd_key)){
            queryApprovalDetailList();
        }
        // Both requests are asynchronous, so their completion order is not fixed. Each handler
        // checks whether the other result is already present before computing the elapsed time.
        getServerTime();
        getWaitDetailDetail();

        // Adapters are created after the requests are enqueued. This still works because the
        // callbacks post to the UI thread, and those posts run only after onCreate returns.
        photoAdapter = new PhotoAdapter(XunChaGongDanDetailActivity.this, selectedPhotos);
        photoAdapter.addRecycleItemListener(this);
        detailRcPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailRcPic.setAdapter(photoAdapter);

        //延期申请
        sqphotoAdapter = new SQPhotoAdapter(XunChaGongDanDetailActivity.this, sqselectedPhotos);
        sqphotoAdapter.addSQRecycleItemListener(this);
        sqDetailRcPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sqDetailRcPic.setAdapter(sqphotoAdapter);

        //按系线显示工单类型的图标与文字
        switch (line_code) {
            // A line code matching none of these four cases leaves the category text and icon
            // views unchanged.
            case "environmental_classification":
                tvTstype.setText("环境");
                ivTousutype.setImageResource(R.mipmap.tx_hj);
                break;
            case "engineering_classification":
                tvTstype.setText("工程");
                ivTousutype.setImageResource(R.mipmap.tx_gc);
                break;
            case "order_classification":
                tvTstype.setText("秩序");
                ivTousutype.setImageResource(R.mipmap.tx_zx);
                break;
            case "customer_service_classification":
                tvTstype.setText("客服");
                ivTousutype.setImageResource(R.mipmap.tx_kf);
                break;
        }

        //按工单状态显示状态文字
        if (order_state.equals("1")) {
            // For example, order_state "1" gives the new label, "2" or "3" the processing label,
            // and "4" the closed label.
            spType.setText("新建");
            spType.setTextColor(Color.parseColor("#9FA8B7"));
        } else if (order_state.equals("2") || order_state.equals("3")) {
            spType.setText("处理中");
            spType.setTextColor(Color.parseColor("#F7B500"));
        } else if (order_state.equals("4")) {
            spType.setTextColor(Color.parseColor("#9FA8B7"));
            spType.setText("已关闭");
        } else {
            // Any other value, such as "5", falls through to the completed label and colour.
            spType.setTextColor(Color.parseColor("#476DF6"));
            spType.setText("已完成");
        }
    }

    /**
     * Posts the approval code and key as a JSON body with the stored bearer token. The result
     * decides whether the right-hand approval entry is visible and where tapping it leads.
     */
    private void queryApprovalDetailList(){
        // The token is captured here and reused later when the web URL is built, not only for this
        // request's header.
        String userToken = this.getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("UserToken", "");
        JsonObject data = new JsonObject();
        data.addProperty("code", gd_code);
        data.addProperty("key", gd_key);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        Request request = new Request.Builder()
                .url(Constants.queryApprovalDetailUrl)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(requestBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure hides the approval entry. post() moves the visibility change
                // onto the UI thread that owns the view.
                flGDWebRight.post(() -> flGDWebRight.setVisibility(View.GONE));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                ApprovalDetailBean approvalDetailBean;
                try {
                    // Gson parsing runs on the callback thread. A body that cannot be parsed also
                    // hides the entry.
                    approvalDetailBean =  new Gson().fromJson(result, ApprovalDetailBean.class);
                } catch (Exception e) {
                    flGDWebRight.post(() -> flGDWebRight.setVisibility(View.GONE));
                    return;
                }
                // A null parse result, for example from an empty body, returns without changing
                // the entry's visibility.
                if (approvalDetailBean == null ){
                    return;
                }
                flGDWebRight.post(new Runnable() {
                    @Override
                    public void run() {
                        // The entry is shown only when the server reports state true and returns a
                        // non-empty value list. A false state, a null list or an empty list all
                        // hide it.
                        if (approvalDetailBean.isState() && approvalDetailBean.getValue() != null){
                            if (approvalDetailBean.getValue().size() <= 0 ) {
                                flGDWebRight.setVisibility(View.GONE);
                            } else {
                                flGDWebRight.setVisibility(View.VISIBLE);
                                // The value list is serialised back to JSON so the web page can
                                // receive it. Uri.encode escapes the brackets, quotes and commas
                                // for use in the query string.
                                String valueStr = new Gson().toJson(approvalDetailBean.getValue());
                                // The value list is sent back as encoded JSON text inside the
                                // query string, with the token, user id and code.
                                String detailUrl = Constants.approvalDetailWebUrl + "value=" + Uri.encode(valueStr) + "&userToken=" + userToken + "&userId=" + MyApplication.get().userId() + "&code=" + gd_code;
                                // Each successful response replaces the click listener, so a tap
                                // opens the web screen with the most recently built URL.
                                flGDWebRight.setOnClickListener(v -> PaiGongDanDBWebActivity.start(XunChaGongDanDetailActivity.this, detailUrl));
                            }
                        }else{
                            flGDWebRight.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills the extension-application section from the detail response. It is called once per
     * detail load, even when the detail has no master record.
     */
    private void getSQData(ListDetailBean.ValueBean valueBean) {
        // A missing detail or missing application hides the whole section, including its pictures.
        if (valueBean == null || valueBean.getExtensionApplication() == null) {
            sqLlView.setVisibility(View.GONE);
            return;
        }
        sqLlView.setVisibility(View.VISIBLE);
        sqTvIsTimeout.setText(valueBean.getExtensionApplication().getCreatedName());//延期申请人
        sqTvActualFinishTime.setText(valueBean.getExtensionApplication().getCreationDate());//创建时间
        sqTvPerformDescription.setText(valueBean.getExtensionApplication().getApplicationDescription());//申请说明
        // applyFiles arrives as one bracketed, comma-separated string rather than a list. A null
        // or empty value hides only the picture row and its label.
        String sq_tpstrUrl = valueBean.getExtensionApplication().getApplyFiles();
        if (sq_tpstrUrl == null || sq_tpstrUrl.equals("")) {
            sqDetailRcPic.setVisibility(View.GONE);
            sqTpll.setVisibility(View.GONE);
            return;
        }
        sqDetailRcPic.setVisibility(View.VISIBLE);
        sqTpll.setVisibility(View.VISIBLE);
        // For example, "[a.jpg, b.jpg]" loses its brackets and spaces to become "a.jpg,b.jpg".
        // Splitting that gives two URLs. Spaces inside a URL would be removed as well.
        sq_tpstrUrl = sq_tpstrUrl.replace("[", "");
        sq_tpstrUrl = sq_tpstrUrl.replace("]", "");
        sq_tpstrUrl = sq_tpstrUrl.replace(" ", "");
        String[] imgArr = sq_tpstrUrl.split(",");
        tvViewPhotos.setText("图片");
        // Clearing first keeps a repeated load from appending duplicates to the previous pictures.
        sqselectedPhotos.clear();
        for (int i = 0; i < imgArr.length; i++) {
            sqselectedPhotos.add(imgArr[i]);
        }
        sqphotoAdapter.notifyDataSetChanged();
    }

    //查看工单详情
    private void getWaitDetailDetail() {
        // Loads the order detail by id with the stored bearer token and fills every body field,
        // the pictures, the extension section and the work-node list.
        SharedPreferences sp_people = XunChaGongDanDetailActivity.this.getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String token = sp_people.getString("UserToken", "");
        sp_people.getString("DiKuaiID", "");
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdListDetail + id)
                .addHeader("Authorization", "Bearer " + token)
                .get()
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            // On failure nothing is shown or retried, so the views keep whatever the layout and
            // onCreate set.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                ListDetailBean listDetailBean;
                try {
                    // fastjson maps the body onto ListDetailBean. An unparsable body is dropped
                    // silently, like a network failure.
                    listDetailBean = JSON.parseObject(result, ListDetailBean.class);
                } catch (Exception e) {
                    return;
                }
                // A response is applied only when it parsed and the server reports state true. All
                // view work then runs on the UI thread.
                if (listDetailBean != null && listDetailBean.isState()) {
                    XunChaGongDanDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stored in the field before anything else, so a later server-time
                            // callback can find the master record.
                            valueBean = listDetailBean.getValue();
                            if (valueBean != null && valueBean.getMaster() != null) {
                                tvTicketNumber.setText(valueBean.getMaster().getFPlanWorkOrderCode());//工单号
                                tvGroundChunk.setText(valueBean.getMaster().getFMassifName());//地块
                                tvLine.setText(valueBean.getMaster().getFLineName());//系线
                                tvCategory.setText(valueBean.getMaster().getFTypeName());//巡查类别
                                tvWorkName.setText(valueBean.getMaster().getFInspectionWorkGuidanceName());//作业名称
                                tvWorkGuide.setText(valueBean.getMaster().getFInspectionWorkGuidanceName());//巡查作业指导
                                // A null grid name is replaced by an empty string before it is set
                                // on the view.
                                String grid = valueBean.getMaster().getFGridName();//网格
                                if (grid == null) {
                                    grid = "";
                                }
                                tvGrid.setText(grid);
                                tvBuildingNumber.setText(valueBean.getMaster().getFBuildingName());//楼栋编号
                                tvUnitNumber.setText(valueBean.getMaster().getFUnitName());//单元编号
                                valueBean.getMaster().getFhouseCode();//楼层/房产编号
                                String floorContent = "";
                                // The config type, compared case-insensitively, chooses the row
                                // label and its content. "floor_type" shows the floor number; any
                                // other type, including null, shows the house code.
                                if (valueBean.getMaster().getFconfigType() != null && valueBean.getMaster().getFconfigType().equalsIgnoreCase("floor_type")) {
                                    LcName.setText("楼层");
                                    floorContent = floorContent + valueBean.getMaster().getfFloor();
                                } else {
                                    LcName.setText("房产");
                                    floorContent = valueBean.getMaster().getFhouseCode();
                                }
                                tvFloorNumber.setText(floorContent);
                                tvTicketCharger.setText(valueBean.getMaster().getFPrincipalName());//工单负责人
                                tvTicketCreateTime.setText(valueBean.getMaster().getFCreationDate());//工单创建时间
                                tvActualFinishTime.setText(valueBean.getMaster().getFActualCompletionTime());//工单实际完成时间
                                tvTicketFinishTime.setText(valueBean.getMaster().getFCompletionDeadline());//工单计划完成时间
                                // Only the value 1 counts as timed out. Every other number is
                                // shown as not timed out.
                                tvIsTimeout.setText(valueBean.getMaster().getFIsTimeOut() == 1 ? "是" : "否");//是否超时工单
                                tvPerformDescription.setText(valueBean.getMaster().getFProcessingInstructions());//执行描述

                                // Parsed the same way as the extension pictures, with brackets and
                                // spaces stripped before splitting on commas. Here a null value
                                // becomes an empty string instead of hiding the row.
                                String tpstrUrl = valueBean.getMaster().getFFiles();//图片
                                if (tpstrUrl == null) {
                                    tpstrUrl = "";
                                }
                                tpstrUrl = tpstrUrl.replace("[", "");
                                tpstrUrl = tpstrUrl.replace("]", "");
                                tpstrUrl = tpstrUrl.replace(" ", "");
                                String[] imgArr = tpstrUrl.split(",");
                                tvViewPhotos.setText("图片");
                                selectedPhotos.clear();
                                for (int i = 0; i < imgArr.length; i++) {
                                    selectedPhotos.add(imgArr[i]);
                                }
                                photoAdapter.notifyDataSetChanged();

                                // Server state 2 means processing: the result block is hidden, and
                                // elapsed time runs from creation to the server's current time.
                                // Every other state is labelled closed and measured to the actual
                                // completion time.
                                if (valueBean.getMaster().getFPlanWorkOrderState() == 2) {
                                    tvTicketStaut.setText("处理中");
                                    worlOrdersDetailLlResult.setVisibility(View.GONE);
                                    // If the server time has not arrived yet, this is skipped, and
                                    // getServerTime fills the elapsed time once nowTime is set.
                                    if (nowTime != null) {
                                        String yzcsj = TimeUtil.getTimeExpend(valueBean.getMaster().getFCreationDate(), nowTime);
                                        tvClys.setText("处理用时: " + yzcsj);//处理用时
                                    }
                                } else {
                                    // The result block appears only when the execution description
                                    // set above is non-empty.
                                    tvTicketStaut.setText("已关闭");
                                    if (tvPerformDescription.getText().toString().equals("")) {
                                        worlOrdersDetailLlResult.setVisibility(View.GONE);
                                    } else {
                                        worlOrdersDetailLlResult.setVisibility(View.VISIBLE);
                                    }
                                    // Both timestamps come from the server, so this branch does
                                    // not depend on nowTime.
                                    String yzcsj = TimeUtil.getTimeExpend(valueBean.getMaster().getFCreationDate(), valueBean.getMaster().getFActualCompletionTime());
                                    tvClys.setText("处理用时: " + yzcsj);//处理用时
                                }

                                // The order line hides the whole classification block. For the
                                // other lines, the building, unit and floor rows stay visible only
                                // for building grid inspection.
                                if (valueBean.getMaster().getFlineCode().equals("order_classification")) { //秩序不显示工单分类
                                    llWorkClassification.setVisibility(View.GONE);
                                } else {
                                    if (!valueBean.getMaster().getFTypeId().equals("building_grid_inspection")) {
                                        tvBuildingNumberLy.setVisibility(View.GONE);//楼栋编号隐藏
                                        tvUnitNumberLy.setVisibility(View.GONE);//单元编号隐藏
                                        tvFloorNumberLy.setVisibility(View.GONE);//楼层编号隐藏
                                    }
                                }
                            }

                            // Runs even when the master record is missing, so the extension
                            // section still gets shown or hidden.
                            getSQData(valueBean);

                            // Without nodes the list is left unbuilt. This is the last step, so
                            // returning here skips nothing else.
                            if (valueBean == null || valueBean.getNode() == null) {
                                return;
                            }

                            // Each server node becomes a WorkNodeAdapter.WorkNode with its id,
                            // content, node and result. No scheduler is set, so blockingGet
                            // completes synchronously on the UI thread.
                            List<WorkNodeAdapter.WorkNode> workNodes = Observable.fromIterable(valueBean.getNode())
                                    .map(item -> new WorkNodeAdapter.WorkNode(item.getFwkId(), item.getFwkContent(), item.getFwkNode(), item.getFwkResult()))
                                    .toList()
                                    .blockingGet();
                            // The boolean and "0" arguments are passed as they stand. The state
                            // extra from the launching Intent travels along with them.
                            new WorkNodeModel(rvWorkNode, false, true, state, "0").setupData(workNodes);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the server's current time in milliseconds so the elapsed time of a processing order
     * does not depend on the device clock.
     */
    private void getServerTime() {
        SharedPreferences sp_people = MyApplication.get().getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String token = sp_people.getString("UserToken", "");
        sp_people.getString("DiKuaiID", "");
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdServerTime)
                .addHeader("Authorization", "Bearer " + token)
                .get()
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            // On failure nowTime stays null, and a processing order then shows no elapsed time.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取服务器时间(毫秒)
                String result = response.body().string();
                try {
                    JSONObject data = JSON.parseObject(result);
                    // A missing "state" or "value" key, or any other parsing error, is swallowed
                    // by the catch below and leaves nowTime null.
                    if (data.getBoolean("state")) {
                        long times = data.getLong("value");
                        //服务器时间转化为时间
                        Date d = new Date(times);
                        // SimpleDateFormat uses the device's default time zone. The result is
                        // therefore in the same local text form that TimeUtil.getTimeExpend
                        // receives together with the creation date.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        nowTime = sdf.format(d);
                        // Covers the case where the detail arrived first. When valueBean is still
                        // null, the detail handler computes the time itself later.
                        runOnUiThread(() -> {
                            if (valueBean != null && valueBean.getMaster() != null && valueBean.getMaster().getFPlanWorkOrderState() == 2) {
                                String yzcsj = TimeUtil.getTimeExpend(valueBean.getMaster().getFCreationDate(), nowTime);
                                tvClys.setText("处理用时: " + yzcsj);//处理用时
                            }
                        });
                    }
                } catch (Exception e1) {

                }
            }
        });
    }

    @Override
    public void OnRecycleItemClick(View paramView, int paramInt) {
        Intent intent = new Intent(XunChaGongDanDetailActivity.this, PhotoShowActivity.class);
        intent.putExtra("position", paramInt);
        intent.putStringArrayListExtra("mImages", selectedPhotos);
        startActivity(intent);
    }

    @Override
    public void SQOnRecycleItemClick(View paramView, int paramInt) {
        Intent intent = new Intent(XunChaGongDanDetailActivity.this, PhotoShowActivity.class);
        intent.putExtra("position", paramInt);
        intent.putStringArrayListExtra("mImages", sqselectedPhotos);
        startActivity(intent);
    }
}
