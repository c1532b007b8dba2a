/*
 * Shows one patrol work order fetched by task id, lets the user record a result for each work
 * node, a description and photos, and posts the completed order back to the workflow service.
 * onCreate reads the intent extras, wires the photo picker and starts the detail request. The
 * detail reply fills the views, installs the submit handler and asks for the image-count rule that
 * later gates submission. Submitting uploads photos not yet in uploadedImages, writes the node
 * results into dataBean, may ask whether to create a dispatch order, then posts a base64 payload.
 * On UserTask2 nodes a reply button replaces the normal form.
 */
package com.example.shimaostaff.checkworkorderperform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CreateSendOrderActivity2;
import com.example.shimaostaff.bean.ApprovalDetailBean;
import com.example.shimaostaff.bean.WorkRuleForImgNumBean;
import com.example.shimaostaff.bean.XCGDPerformRequest;
import com.example.shimaostaff.bean.XCGD_DetailBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.PhotoSelectAdapter;
import com.example.shimaostaff.checkworkordersdetail.adapter.WorkNodeAdapter;
import com.example.shimaostaff.checkworkordersdetail.model.WorkNodeModel;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.AlertDialog;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.PaiGongDanDBWebLevel2Activity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 巡查工单执行
 */
public class CheckWorkOrderPerformActivity extends AppCompatActivity {
    /**
     * Value object of the detail reply, set by getWaitDetailDetailSuccess; the close and extend
     * buttons read the order id from it, so they rely on the detail reply having arrived.
     */
    private XCGD_DetailBean.ValueBean value;
    //设置提示的加载框
    private LoadingDialog loadingDialog;

    private TextView tv_clys;//处理用时
    private TextView tv_ticket_number;//工单编号
    private TextView tv_ground_chunk;//所属地块
    private TextView tv_line;//条线
    private TextView tv_category;//类别
    private TextView tv_work_guide;//工作指引
    private TextView tv_work_name;//工作规划
    private TextView tv_grid;//网格
    private LinearLayout tv_building_numberLY;//楼栋
    private LinearLayout tv_unit_numberLY;//单元编号
    private LinearLayout tv_floor_numberLY;//楼层编号
    private TextView tv_building_number;//楼栋
    private TextView _lcName;//楼层/房产
    private TextView tv_unit_number;//单元编号
    private TextView tv_floor_number;//楼层编号
    private TextView tv_ticket_charger;//责任人
    private TextView tv_ticket_create_time;//创建时间
    private TextView tv_ticket_finish_time;//完成期限
    private TextView tv_ticket_staut;//完成状态
    /**
     * Hidden when the task node is UserTask2, leaving only the reply block.
     */
    @BindView(R.id.normalParent)
    LinearLayout m_normalParent;
    /**
     * Holds the close and extend actions; hidden when the detail value is null or the line name is
     * 秩序.
     */
    @BindView(R.id.actionsParent)
    LinearLayout m_actionsParent;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_tousutype)
    ImageView ivTousutype;//图标
    @BindView(R.id.tv_tstype)
    TextView tvTstype;//类型
    @BindView(R.id.sp_type)
    TextView spType;//状态
    /**
     * Reply button, wired only on UserTask2 nodes, where its click sends the reply request for
     * taskId.
     */
    @BindView(R.id.tv_pifu)
    TextView m_tv_pifu;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//提交
    @BindView(R.id.checkwork_ll_close)
    LinearLayout m_checkwork_ll_close;
    @BindView(R.id.ckeckwork_ll_exten)
    LinearLayout m_ckeckwork_ll_exten;
    @BindView(R.id.pifu_parent)
    LinearLayout m_pifu_parent;
    @BindView(R.id.ll_work_classification)
    LinearLayout llWorkClassification;

    /**
     * Renders the order's work nodes and keeps the result chosen for each; validateFormData and
     * submitFormData both read its data list.
     */
    private WorkNodeModel workNodeModel;
    private EditText tv_perform_description;//处理录入文本
    /**
     * Maps each local photo URI to the URL its upload returned, so a photo uploaded in an earlier
     * submit attempt is not sent again; a concurrent map because entries are removed while its key
     * set is iterated and upload callbacks add to it.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<>();

    private PhotoSelectAdapter photoSelectAdapter;

    /**
     * Request code for the photo picker, matched in onActivityResult; codes 10 and 11 belong to
     * the close and extend pages.
     */
    private static final int REQUEST_CODE_PICK = 1001;

    /**
     * The second start overload writes these same strings as literals, so onCreate reads both
     * kinds of launch the same way.
     */
    private static final String EXTRA_TASK_ID = "taskId";
    private static final String EXTRA_PROINSID = "proInsId";
    private static final String EXTRA_TASK_NODE_ID = "taskNodeId";
    private String proInsId;
    /**
     * order_state, line_code and state are overwritten from the intent in onCreate, which calls
     * methods on order_state and line_code directly, so callers of start pass non-null values.
     */
    private String order_state = "";
    private String line_code = "";
    private String state = "";
    /**
     * Detail data object, set on the UI thread once the detail reply arrives; submitForm mutates
     * it and serializes it as the submit payload.
     */
    private XCGD_DetailBean.ValueBean.DataBean dataBean;
    /**
     * Server time formatted as yyyy-MM-dd HH:mm:ss, set by getServerTimeSuccess; while it is null
     * the elapsed time of a processing order is not recomputed from it.
     */
    private String nowTime;

    /**
     * Launch without gd_code and gd_key, so onCreate skips the approval-detail query.
     */
    public static void start(Context context, String taskId, String proInsId, String taskNodeId, String order_state, String line_code, String state) {
        Intent intent = new Intent(context, CheckWorkOrderPerformActivity.class);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(EXTRA_PROINSID, proInsId);
        intent.putExtra(EXTRA_TASK_NODE_ID, taskNodeId);
        intent.putExtra("order_state", order_state);
        intent.putExtra("line_code", line_code);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    // 携带 gd_code / gd_key 时，页面会查询审批详情
    public static void start(Context context, String taskId, String proInsId, String taskNodeId, String order_state, String line_code, String state, String gd_code, String gd_key) {
        Intent intent = new Intent(context, CheckWorkOrderPerformActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("proInsId", proInsId);
        intent.putExtra("taskNodeId", taskNodeId);
        intent.putExtra("order_state", order_state);
        intent.putExtra("line_code", line_code);
        intent.putExtra("state", state);
        intent.putExtra("gd_code", gd_code);
        intent.putExtra("gd_key", gd_key);
        context.startActivity(intent);
    }

    /**
     * Set to the newest instance in onCreate so other code can reach the screen statically.
     */
    public static Activity activity;
    private String taskId;
    private String taskNodeId;

    /**
     * The step order matters: ButterKnife binds before the UserTask2 branch touches bound views,
     * and loadingDialog is created before getWaitDetailDetail so that request's reply can dismiss
     * it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_work_order_perform);

        // From API 21 content is laid out under the status and navigation bars and both bars are
        // painted transparent.
        if (Build.VERSION.SDK_INT >= 21) {//透明状态栏和导航栏
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        //用ButterKnife框架绑定页面的布局
        ButterKnife.bind(this);

        activity = this;

        // Mode 0 is Context.MODE_PRIVATE. userToken is kept in the field because getWorkOrderRule
        // later reads it from there; the plot id is handed to getWaitDetailDetail, which does not
        // put it in the body.
        SharedPreferences userSp = getSharedPreferences("SP_PEOPLE", 0);
        userToken = userSp.getString("UserToken", "");
        String diKuaiId = userSp.getString("DiKuaiID", "");

        tv_clys = findViewById(R.id.tv_clys);
        tv_ticket_number = findViewById(R.id.tv_ticket_number);
        tv_ground_chunk = findViewById(R.id.tv_ground_chunk);
        tv_line = findViewById(R.id.tv_line);
        tv_category = findViewById(R.id.tv_category);
        tv_work_name = findViewById(R.id.tv_work_name);
        tv_work_guide = findViewById(R.id.tv_work_guide);
        tv_grid = findViewById(R.id.tv_grid);

        tv_building_numberLY = findViewById(R.id.tv_building_number_ly);
        tv_unit_numberLY = findViewById(R.id.tv_unit_number_ly);
        tv_floor_numberLY = findViewById(R.id.tv_floor_number_ly);

        tv_building_number = findViewById(R.id.tv_building_number);
        tv_unit_number = findViewById(R.id.tv_unit_number);
        tv_floor_number = findViewById(R.id.tv_floor_number);

        _lcName = findViewById(R.id._lc_name);

        tv_ticket_charger = findViewById(R.id.tv_ticket_charger);
        tv_ticket_create_time = findViewById(R.id.tv_ticket_create_time);
        tv_ticket_finish_time = findViewById(R.id.tv_ticket_finish_time);
        tv_ticket_staut = findViewById(R.id.tv_ticket_staut);
        tv_perform_description = findViewById(R.id.tv_perform_description);

        taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
        proInsId = getIntent().getStringExtra(EXTRA_PROINSID);
        taskNodeId = getIntent().getStringExtra(EXTRA_TASK_NODE_ID);
        order_state = getIntent().getStringExtra("order_state");
        line_code = getIntent().getStringExtra("line_code");
        state = getIntent().getStringExtra("state");
        gd_code = getIntent().getStringExtra("gd_code");
        gd_key = getIntent().getStringExtra("gd_key");

        // TextUtils.isEmpty counts null as empty, so a launch through the short start overload,
        // which leaves both extras null, skips the approval query.
        if (!TextUtils.isEmpty(gd_code) && !TextUtils.isEmpty(gd_key)) {
            queryApprovalDetailList();
        }

        // The third argument is true only when taskNodeId is non-null and not UserTask2, compared
        // ignoring case; a null taskNodeId gives false. The fourth is the state extra.
        workNodeModel = new WorkNodeModel(findViewById(R.id.rv_work_node),
                true, taskNodeId == null ? false : !taskNodeId.equalsIgnoreCase("UserTask2"),
                state, "1");

        photoSelectAdapter = new PhotoSelectAdapter(this);
        RecyclerView recycleView = findViewById(R.id.rv_photo_selector);
        recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycleView.setAdapter(photoSelectAdapter);
        final CheckWorkOrderPerformActivity activity = this;
        // Each tap on the add item opens the Matisse image picker with camera capture.
        // maxSelectable subtracts one from the adapter's item count before taking it from 4, e.g.
        // an item count of 3 allows 2 more picks. Picks return to onActivityResult under
        // REQUEST_CODE_PICK.
        photoSelectAdapter.setAddListener(v -> Matisse.from(activity)
                .choose(MimeType.ofImage())
                .captureStrategy(
                        new CaptureStrategy(true, "com.jsf.southcentral"))
                .capture(true)
                .countable(true)
                .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_PICK), CheckWorkOrderPerformActivity.this);

        // On UserTask2 the normal form is hidden and the reply button does the work; on any other
        // node, or a null node id, the reply block is hidden instead.
        if (taskNodeId != null && taskNodeId.equalsIgnoreCase("UserTask2")) {
            m_normalParent.setVisibility(View.GONE);
            m_tv_pifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // loadingDialog is assigned further down in onCreate; this listener only runs
                    // on a later click, by which time it exists.
                    loadingDialog.show();
                    // GET with taskId in the path. A missing state key or a non-JSON body throws
                    // into the catch below and shows the failure toast.
                    RequestData.getRequest(Consts.commonBaseUrl + "resource-workorder/res-order/patrol/reply/" + taskId, new ResponseCallBack() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response) {
                            loadingDialog.dismiss();
                            try {
                                JSONObject jTmp = new JSONObject(response);
                                // A true state means the reply was accepted, so the screen closes.
                                if (jTmp.getBoolean("state")) {
                                    ToastUtil.show("批复成功");
                                    CheckWorkOrderPerformActivity.this.finish();
                                } else {
                                    ToastUtil.show("任务办理失败");
                                }

                            } catch (Exception e) {
                                ToastUtil.show("批复失败");
                            }
                        }
                    });
                }
            });
        } else {
            m_pifu_parent.setVisibility(View.GONE);
        }

        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
        getWaitDetailDetail(taskId, userToken, diKuaiId);
        // Maps the line code to a header label and icon; any other code leaves the header as laid
        // out.
        switch (line_code) {
            case "engineering_classification":
                tvTstype.setText("工程");
                ivTousutype.setImageResource(R.mipmap.tx_gc);
                break;
            case "customer_service_classification":
                tvTstype.setText("客服");
                ivTousutype.setImageResource(R.mipmap.tx_kf);
                break;
            case "environmental_classification":
                tvTstype.setText("环境");
                ivTousutype.setImageResource(R.mipmap.tx_hj);
                break;
            case "order_classification":
                tvTstype.setText("秩序");
                ivTousutype.setImageResource(R.mipmap.tx_zx);
                break;
        }

        // Status text and color: 1 is new, 2 or 3 processing, 4 closed, and any other value, an
        // empty string included, finished.
        if (order_state.equals("1")) {
            spType.setText("新建");
            spType.setTextColor(Color.parseColor("#9FA8B7"));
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

    // H5 详情复用变量
    String gd_code = "";
    /**
     * gd_code and gd_key are overwritten from the intent in onCreate and may become null there.
     */
    private String gd_key = "";
    String userToken = "";

    /**
     * Entry to the approval-detail web page; made visible only when the approval query returns a
     * non-empty list.
     */
    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;

    /**
     * 查询审批详情：POST queryApprovalDetailUrl，JSON body 为 {code, key}
     */
    private void queryApprovalDetailList() {
        // Reads the token again from preferences and stores it, so the request does not rely on
        // onCreate's earlier read.
        SharedPreferences userSp = getSharedPreferences("SP_PEOPLE", 0);
        userToken = userSp.getString("UserToken", "");
        com.google.gson.JsonObject bodyObj = new com.google.gson.JsonObject();
        bodyObj.addProperty("code", gd_code);
        bodyObj.addProperty("key", gd_key);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                bodyObj.toString());
        Request request = new Request.Builder()
                .url(Constants.queryApprovalDetailUrl)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(requestBody)
                .build();
        // OkHttp runs these callbacks off the main thread, so every view change is posted to
        // flGDWebRight.
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure hides the entry.
                flGDWebRight.post(() -> flGDWebRight.setVisibility(View.GONE));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String bodyStr = response.body().string();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ApprovalDetailBean approvalDetailBean;
                try {
                    approvalDetailBean = gson.fromJson(bodyStr, ApprovalDetailBean.class);
                } catch (com.google.gson.JsonSyntaxException e) {
                    flGDWebRight.post(() -> flGDWebRight.setVisibility(View.GONE));
                    return;
                }
                // A null bean, as Gson returns for an empty body, changes nothing, so the entry
                // keeps its layout visibility.
                if (approvalDetailBean == null) return;
                flGDWebRight.post(new Runnable() {
                    @Override
                    public void run() {
                        // Visible only when state is true and the value list has at least one
                        // entry; every other case hides it.
                        if (approvalDetailBean.isState() && approvalDetailBean.getValue() != null) {
                            if (approvalDetailBean.getValue().size() > 0) {
                                flGDWebRight.setVisibility(View.VISIBLE);
                                // The value list is serialized back to JSON and escaped with
                                // Uri.encode so the whole array travels as the value parameter of
                                // the page URL.
                                String valueJson = new Gson().toJson(approvalDetailBean.getValue());
                                String urlDetail = Constants.approvalDetailWebUrl + "value=" + Uri.encode(valueJson) + "&userToken=" + userToken + "&userId=" + MyApplication.get().userId() + "&code=" + gd_code;
                                flGDWebRight.setOnClickListener(v -> PaiGongDanDBWebActivity.start(CheckWorkOrderPerformActivity.this, urlDetail));
                            } else {
                                flGDWebRight.setVisibility(View.GONE);
                            }
                        } else {
                            flGDWebRight.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the description and each node's chosen result into the detail object and counts
     * results of "0" in index. With none it submits at once; otherwise a dialog asks whether to
     * create a dispatch order. Confirm keeps index so showSubmitSuccess opens the dispatch screen;
     * cancel zeroes it so the screen only closes. Both buttons submit.
     */
    private void submitFormData(XCGD_DetailBean.ValueBean.DataBean data) {
        // Reset so a repeated submit attempt does not add to the count of the previous one.
        index = 0;
        data.getZyxcgd().setF_processing_instructions(tv_perform_description.getText().toString());
        for (XCGD_DetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean node : data.getZyxcgd().getSub_inspection_work_order_flow_node()) {
            for (WorkNodeAdapter.WorkNode builder : this.workNodeModel.getData()) {
                // Nodes are matched by F_WK_ID against the adapter's number; a node with no match
                // keeps its earlier result. E.g. three nodes answered 1, 0, 0 give index 2.
                if (node.getF_WK_ID().equals(builder.number)) {
                    node.setF_WK_RESULT(builder.result);
                    // 结果为 "0" 的节点需要创建派工单
                    if (builder.result.equals("0")) {
                        index++;
                    }
                    // The first match ends the inner search, so only one adapter entry is applied
                    // per node.
                    break;
                }
            }
        }
        if (index > 0) {
            new AlertDialog(this).builder()
                    .setTitle("提示")
                    .setMsg("是否创建派工单")
                    .setPositiveButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            submitForm();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    index = 0;
                    submitForm();
                }
            }).show();

        } else {
            submitForm();
        }
    }

    /**
     * Stamps the completion time in device local time, sets order state 4 and stores the uploaded
     * URLs in List.toString form, e.g. "[u1, u2]". It then serializes dataBean to JSON,
     * base64-encodes it and wraps it with the intent's taskId, the action "agree" and the order
     * id.
     */
    private void submitForm() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        dataBean.getZyxcgd().setF_actual_completion_time(str);
        dataBean.getZyxcgd().setF_plan_work_order_state(4);
        // URLs come from uploadedImages, whose keys were pruned to the current selection before
        // uploading; the map's iteration order is not the selection order.
        dataBean.getZyxcgd().setF_files(new ArrayList<>(uploadedImages.values()).toString());

        String tmp = HttpUtilApp.toJson(dataBean);
        String base64 = EncodeUtil.encodeBase64(tmp);
        String taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
        XCGDPerformRequest request = new XCGDPerformRequest(taskId, "agree",
                base64, dataBean.getZyxcgd().getId_());
        submitForm(request);

    }

    /**
     * Stops at the first node without a result and names its number in the toast, then checks the
     * description, which also takes focus when empty. Returns true only when every node has a
     * result and the description has text.
     */
    private boolean validateFormData() {
        for (WorkNodeAdapter.WorkNode builder : this.workNodeModel.getData()) {
            if (TextUtils.isEmpty(builder.result)) {
                ToastUtil.show(String.format("请选择工作节点 %s 的处理结果", builder.number));
                return false;
            }
        }
        if (tv_perform_description.length() == 0) {
            ToastUtil.show("请填写处理说明");
            tv_perform_description.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks the photo count against mRequireImgNum, validates the form, aligns uploadedImages
     * with the current selection and uploads the new photos; runnable runs once every selected
     * photo has a URL.
     */
    private void uploadImageWithCallback(Runnable runnable) {
        List<Uri> photos = this.photoSelectAdapter.getSelectedPhotos();
        // mRequireImgNum of 0 with no photo picked submits at once. -1 demands at least one
        // photo. A positive value demands at least that many photos.
        if (mRequireImgNum == 0 && (photos == null || photos.size() == 0)) {
            // This branch submits through submitFormData directly, without the upload step, the
            // runnable or the loading dialog.
            if (validateFormData()) {
                submitFormData(dataBean);
            }
            return;
        } else if (mRequireImgNum == -1) {
            if (photos == null || photos.size() == 0) {
                ToastUtil.show("请添加处理图片");
                return;
            }
        } else {
            // With a positive requirement, e.g. 2, a single selected photo stops here with the
            // toast; with 0 and photos picked the check passes, since no count is below 0.
            if (photos != null) {
                if (photos.size() < mRequireImgNum) {
                    ToastUtil.show("请最少上传" + mRequireImgNum + "张图片");
                    return;
                }
            }
        }

        if (validateFormData()) {
            // Photos without an uploaded URL form the upload batch. E.g. a selection of [A, B, C]
            // with uploadedImages holding A and D gives the batch [B, C].
            List<Uri> images = new ArrayList<>();
            for (Uri uri : photos) {
                if (!uploadedImages.keySet().contains(uri)) {
                    images.add(uri);
                }
            }

            // Drops URLs of photos the user has since removed, D in the example, so the map size
            // can reach the selection size exactly; removing during iteration works because the
            // map is a ConcurrentHashMap.
            for (Uri uri : uploadedImages.keySet()) {
                if (!photos.contains(uri)) {
                    uploadedImages.remove(uri);
                }
            }

            loadingDialog.show();

            // The total passed is the full selection size, 3 in the example, not the batch size.
            uploadImageWithCallback(images, photos.size(), runnable);
        }
    }

    /**
     * Completion is detected by size: the callback runs when uploadedImages holds as many entries
     * as there are selected photos, and runs at once when everything is already uploaded.
     */
    private void uploadImageWithCallback(List<Uri> images, int allPhotosCount, Runnable callback) {
        if (allPhotosCount == uploadedImages.size()) {
            callback.run();
            return;
        }

        for (Uri value : images) {
            UploadUtil.uploadImage(this, value, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String url, Object uri) {
                    // Each success adds one entry; in the example the map grows from 1 to 2 to 3
                    // and the callback runs after the last upload to finish, whatever the order.
                    uploadedImages.put(value, url);
                    if (allPhotosCount == uploadedImages.size()) {
                        callback.run();
                    }
                }

                @Override
                public void onFailed() {
                    // After a failed upload the size can no longer reach the total, so the
                    // callback does not run in this attempt; photos that did succeed stay in the
                    // map and are skipped on the next try.
                    loadingDialog.dismiss();
                    ToastUtil.show("提交图片失败，请重试");
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the adapter; a cancelled picker returns null data and
        // changes nothing.
        if (requestCode == REQUEST_CODE_PICK) {
            if (data == null) {
                return;
            }
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                photoSelectAdapter.addPhotos(mSelected);
            }

        } else if (requestCode == 10 || requestCode == 11) {
            // Requests 10 and 11 are the close and extend web pages; result code 1 from either
            // closes this screen, any other code keeps it open.
            if (resultCode == 1) {
                finish();
            }
        }
    }

    /**
     * Count of nodes answered "0" in the latest submit, zeroed if the user declines the dispatch
     * order; showSubmitSuccess opens the dispatch screen when it is above zero.
     */
    private int index = 0;

    //获取巡查工单详情
    public void getWaitDetailDetail(String taskId, String token, String diKId) {
        // Only taskId goes in the JSON body; the token goes in the bearer header and diKId is not
        // sent.
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("taskId", taskId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyObj.toString());
        Request request = new Request.Builder()
                .url(Constants.Urlxcgddbxq)
                .addHeader("Authorization", "Bearer " + token)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure shows a toast and closes the screen.
                getWaitDetailDetailFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Parsed with fastjson on the OkHttp callback thread; the success handler moves
                // its view work to the UI thread itself.
                XCGD_DetailBean result = com.alibaba.fastjson.JSON.parseObject(response.body().string(), XCGD_DetailBean.class);
                getWaitDetailDetailSuccess(result);
            }
        });

    }

    /**
     * Fills the screen from the detail reply. A null value hides the actions and the submit and
     * reply buttons; a null data object leaves the form empty with no submit handler. Otherwise it
     * stores dataBean, requests the image rule, fills the fields, builds the work-node list and
     * installs the submit handler.
     */
    @SuppressLint("SetTextI18n")
    public void getWaitDetailDetailSuccess(XCGD_DetailBean XcgdsxBean) {
        loadingDialog.dismiss();
        if (XcgdsxBean == null) {
            return;
        }
        value = XcgdsxBean.getValue();
        CheckWorkOrderPerformActivity context = this;
        runOnUiThread(() -> {
            if (value == null) {
                m_actionsParent.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                m_tv_pifu.setVisibility(View.GONE);
                return;
            }
            if (value.getData() == null) {
                return;
            }
            dataBean = value.getData();
            // The image rule is requested only now because it needs the line code from dataBean;
            // until its reply arrives mRequireImgNum keeps its default of 0.
            getWorkOrderRule();
            tv_clys.setText("处理用时：" + dataBean.getZyxcgd().getF_processing_time());
            tv_ticket_number.setText(dataBean.getZyxcgd().getF_plan_work_order_code());
            tv_ground_chunk.setText(dataBean.getZyxcgd().getF_massif_name());
            tv_line.setText(dataBean.getZyxcgd().getF_line_name());
            tv_category.setText(dataBean.getZyxcgd().getF_type_name());
            tv_work_name.setText(dataBean.getZyxcgd().getF_inspection_work_plan_name());
            tv_work_guide.setText(dataBean.getZyxcgd().getF_inspection_work_guidance_name());
            tv_grid.setText(dataBean.getZyxcgd().getF_grid_name());
            tv_building_number.setText(dataBean.getZyxcgd().getF_building_name());
            tv_unit_number.setText(dataBean.getZyxcgd().getF_unit_name());
            String lc = "";
            // An empty house code labels the row as floor and shows the floor number; otherwise
            // the row is labelled as property and shows the house code.
            if (dataBean.getZyxcgd().getF_house_code().equals("")) {
                _lcName.setText("楼层");
                lc = "" + dataBean.getZyxcgd().getF_floor();
            } else {
                _lcName.setText("房产");
                lc = dataBean.getZyxcgd().getF_house_code();
            }
            tv_floor_number.setText(lc);

            tv_ticket_charger.setText(dataBean.getZyxcgd().getF_principal_name());
            tv_ticket_create_time.setText(dataBean.getZyxcgd().getF_creation_date());
            tv_ticket_finish_time.setText(dataBean.getZyxcgd().getF_completion_deadline());

            // State 2 is processing: elapsed time runs from creation to the server time in
            // nowTime, and the label set above stays when nowTime is still null. Any other state
            // shows as closed, with elapsed time up to the actual completion time.
            if (dataBean.getZyxcgd().getF_plan_work_order_state() == 2) {
                tv_ticket_staut.setText("处理中");
                if (nowTime != null) {
                    String time = TimeUtil.getTimeExpend(dataBean.getZyxcgd().getF_creation_date(), nowTime);
                    tv_clys.setText("处理用时: " + time);
                }
            } else {
                tv_ticket_staut.setText("已关闭");
                String time = TimeUtil.getTimeExpend(dataBean.getZyxcgd().getF_creation_date(), dataBean.getZyxcgd().getF_actual_completion_time());
                tv_clys.setText("处理用时: " + time);
            }


            // The order line hides the whole work classification block; for other lines the
            // building, unit and floor rows stay only on building_grid_inspection orders.
            if (dataBean.getZyxcgd().getF_line_code().equals("order_classification")) {
                llWorkClassification.setVisibility(View.GONE);
            } else {
                if (!dataBean.getZyxcgd().getF_type_id().equals("building_grid_inspection")) {
                    tv_building_numberLY.setVisibility(View.GONE);
                    tv_unit_numberLY.setVisibility(View.GONE);
                    tv_floor_numberLY.setVisibility(View.GONE);
                }
            }

            // fromIterable over an in-memory list completes synchronously, so blockingGet returns
            // at once on the UI thread.
            List<WorkNodeAdapter.WorkNode> workNodes = Observable.fromIterable(dataBean.getZyxcgd()
                            .getSub_inspection_work_order_flow_node())
                    .map(e -> new WorkNodeAdapter.WorkNode(e.getF_WK_ID(), e.getF_WK_CONTENT(), e.getF_WK_NODE(), e.getF_WK_RESULT())).toList()
                    .blockingGet();
            workNodeModel.setupData(workNodes);
            // The runnable validates again and submits once every selected photo has an uploaded
            // URL.
            findViewById(R.id.tv_submit).setOnClickListener(v -> {
                context.uploadImageWithCallback(() -> {
                    Collection<String> images = uploadedImages.values();
                    if (context.validateFormData()) {
                        submitFormData(dataBean);
                    }
                });
            });

            // Line name 秩序 hides both the close and extend actions; 环境 hides only the close
            // action.
            String f_line_name = dataBean.getZyxcgd().getF_line_name();
            if (f_line_name.equalsIgnoreCase("秩序")) {
                m_actionsParent.setVisibility(View.GONE);
            } else if (f_line_name.equalsIgnoreCase("环境")) {
                m_checkwork_ll_close.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Runs on the OkHttp thread; an exception from any step is swallowed and skips the steps after
     * it, finish included.
     */
    public void getWaitDetailDetailFailed() {
        try {
            loadingDialog.dismiss();
            ToastUtil.show("获取详情失败");
            finish();
        } catch (Exception e) {
        }
    }

    //提交处理结果
    public void submitForm(XCGDPerformRequest bodyObj) {
        // Posts the request as JSON with the stored token; the reply body goes to
        // showSubmitSuccess and a network failure to showSubmitFailed, both on the OkHttp thread.
        SharedPreferences userSp = MyApplication.get().getSharedPreferences("SP_PEOPLE", 0);
        String userToken = userSp.getString("UserToken", "");
        String diKuaiId = userSp.getString("DiKuaiID", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), HttpUtilApp.toJson(bodyObj));
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdProcess)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                showSubmitFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result = response.body().string();
                showSubmitSuccess(result);
            }
        });
    }

    /**
     * An empty body counts as failure. A true state closes this screen, first opening the
     * dispatch-order screen when index is above zero; a false state shows the server message.
     * Parse errors are swallowed with no toast.
     */
    public void showSubmitSuccess(String result) {
        loadingDialog.dismiss();
        if (result.equals("")) {
            ToastUtil.show("提交失败");
            return;
        }
        try {
            com.alibaba.fastjson.JSONObject jTmp = com.alibaba.fastjson.JSON.parseObject(result);
            if (jTmp.getBoolean("state")) {
                ToastUtil.show("提交成功");
                if (index > 0) {
                    // Passes the order's id, process instance, plot, line and project so the
                    // dispatch form starts filled in.
                    Intent intent = new Intent(CheckWorkOrderPerformActivity.this, CreateSendOrderActivity2.class);
                    intent.putExtra("taskId", dataBean.getZyxcgd().getId_());
                    intent.putExtra("proInsId", dataBean.getZyxcgd().getProc_inst_id_());
                    // EXTRA_TASK_ID is the same key "taskId", so this later put is the value the
                    // dispatch screen receives: the workflow task id from this screen's intent.
                    intent.putExtra(EXTRA_TASK_ID, getIntent().getStringExtra(EXTRA_TASK_ID));
                    intent.putExtra("F_ORIGINAL_TYPE", "2");//工单类型，巡查工单2
                    intent.putExtra("F_DIVIDE_ID", dataBean.getZyxcgd().getF_massif_id());
                    intent.putExtra("F_DIVIDE_NAME", dataBean.getZyxcgd().getF_massif_name());

                    intent.putExtra("F_TX_ID", dataBean.getZyxcgd().getF_line_id());
                    intent.putExtra("F_TX_CODE", dataBean.getZyxcgd().getF_line_code());
                    intent.putExtra("F_TX_NAME", dataBean.getZyxcgd().getF_line_name());

                    intent.putExtra("F_PROJECT_ID", dataBean.getZyxcgd().getF_project_id());
                    intent.putExtra("F_PROJECT_NAME", dataBean.getZyxcgd().getF_project_name());

                    //巡查工单的编号
                    intent.putExtra("F_ORIGINAL_CODE", dataBean.getZyxcgd().getF_plan_work_order_code());

                    //计划工单工作包的相关属性，巡查工单为空
                    intent.putExtra("Sub_jhgdzyb", "");
                    intent.putExtra("Sub_jhgdzyb_id", "");

                    intent.putExtra("F_RES_ID", "");
                    intent.putExtra("F_RES_NAME", "");

                    startActivity(intent);
                    finish();
                } else {
                    //提交成功后，关闭当前页面
                    finish();

                }
            } else {
                // Reached when state is not true; the server's message field is shown.
                if (!jTmp.getBoolean("state")) {
                    ToastUtil.show(jTmp.getString("message"));
                } else {
                    ToastUtil.show("提交失败");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Network failure: closes the dialog and shows a toast.
     */
    public void showSubmitFailed() {
        loadingDialog.dismiss();
        ToastUtil.show("提交失败");
    }

    /**
     * Fetches the server clock as epoch milliseconds in value; a true state hands it to
     * getServerTimeSuccess, a false one only closes the dialog, and an exception inside the try is
     * swallowed.
     */
    public void getServerTime() {
        SharedPreferences userSp = MyApplication.get().getSharedPreferences("SP_PEOPLE", 0);
        String userToken = userSp.getString("UserToken", "");
        String diKuaiId = userSp.getString("DiKuaiID", "");
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdServerTime)
                .addHeader("Authorization", "Bearer " + userToken)
                .get()
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                getServerTimeFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result = response.body().string();
                com.alibaba.fastjson.JSONObject jTmp = com.alibaba.fastjson.JSON.parseObject(result);
                try {
                    if (jTmp.getBoolean("state")) {
                        long millis = jTmp.getLong("value");
                        getServerTimeSuccess(millis);
                    } else {
                        getServerTimeFailed();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Formats the server millis in the device time zone as nowTime and, when the detail has loaded
     * and the order is in state 2, recomputes the elapsed label from creation to that time.
     */
    public void getServerTimeSuccess(long millis) {
        loadingDialog.dismiss();
        Date d = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        nowTime = sdf.format(d);
        if (dataBean != null)
            if (dataBean.getZyxcgd().getF_plan_work_order_state() == 2) {
                tv_ticket_staut.setText("处理中");
                String time = TimeUtil.getTimeExpend(dataBean.getZyxcgd().getF_creation_date(), nowTime);
                tv_clys.setText("处理用时: " + time);
            }
    }

    public void getServerTimeFailed() {
        loadingDialog.dismiss();
    }

    /**
     * Minimum photo count from the work-order rule: 0 by default and until the rule reply arrives,
     * -1 when the rule request fails or returns no value, otherwise the rule's minimumImg.
     */
    private int mRequireImgNum = 0;

    /**
     * Back finishes. Close and extend open a web page for the order under request codes 10 and 11,
     * so onActivityResult can finish this screen when the page returns 1; both read the order id
     * from value, which is set by the detail reply.
     */
    @OnClick({R.id.iv_back, R.id.checkwork_ll_close, R.id.ckeckwork_ll_exten})
    public void onViewClicked(View view) {
        Uri.Builder builder;
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.checkwork_ll_close:
                // The close page also receives taskId; the extend page below does not.
                builder = Uri.parse(Constants.html5Url + "resourceOrderClose").buildUpon();
                builder.appendQueryParameter("ID_", value.getData().getZyxcgd().getId_());
                builder.appendQueryParameter("proInsId", proInsId);
                builder.appendQueryParameter("userToken", MyApplication.get().userToken());
                builder.appendQueryParameter("taskId", taskId);
                builder.appendQueryParameter("orderType", "inspection");
                intent = new Intent(this, PaiGongDanDBWebLevel2Activity.class);
                intent.putExtra("webUrl", builder.toString());
                startActivityForResult(intent, 10);
                break;

            case R.id.ckeckwork_ll_exten:
                builder = Uri.parse(Constants.html5Url + "resourceOrderDelay").buildUpon();
                builder.appendQueryParameter("ID_", value.getData().getZyxcgd().getId_());
                builder.appendQueryParameter("proInsId", proInsId);
                builder.appendQueryParameter("userToken", MyApplication.get().userToken());
                builder.appendQueryParameter("orderType", "inspection");
                intent = new Intent(this, PaiGongDanDBWebLevel2Activity.class);
                intent.putExtra("webUrl", builder.toString());
                startActivityForResult(intent, 11);
                break;

        }
    }

    /**
     * Returns early, leaving mRequireImgNum at 0, when dataBean, its order object or the line code
     * is null. Otherwise posts the line and the fixed order type as a form and stores the rule's
     * minimum photo count.
     */
    public void getWorkOrderRule() {
        if (dataBean == null) {
            return;
        }
        if (dataBean.getZyxcgd() == null) {
            return;
        }
        if (dataBean.getZyxcgd().getF_line_code() == null) {
            return;
        }
        RequestBody requestBody = new FormBody.Builder()
                .add("line", dataBean.getZyxcgd().getF_line_code())
                .add("workOrderType", "inspection_work_order")
                .build();
        Request request = new Request.Builder()
                .url(Consts.commonBaseUrl + "/resource-workorder/api/WorkOrderRule/v1/workOrderRule/getWorkOrderRule")
                .addHeader("Authorization", "Bearer " + userToken)
                .post(requestBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure falls back to -1, so at least one photo is still required.
                mRequireImgNum = -1;
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result = response.body().string();
                try {
                    com.example.shimaostaff.bean.WorkRuleForImgNumBean workRuleForImgNumBean =
                            com.alibaba.fastjson.JSON.parseObject(result, WorkRuleForImgNumBean.class);
                    if (workRuleForImgNumBean.isState() && workRuleForImgNumBean.getValue() != null) {
                        // E.g. a minimumImg of 3 makes the submit path demand three selected
                        // photos.
                        mRequireImgNum = workRuleForImgNumBean.getValue().getMinimumImg();
                    } else {
                        mRequireImgNum = -1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mRequireImgNum = -1;
                }
            }
        });
    }
}
