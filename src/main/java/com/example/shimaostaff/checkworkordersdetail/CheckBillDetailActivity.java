/*
 * Shows one inspection work order and lets the user fill in its check items node by node. init
 * reads the intent extras, and initView starts the pending or done detail request. The reply's
 * flow nodes are merged by checkName into zyxcgdcdListAll, and the node at currectChudian is
 * copied into standardList, which the RecyclerView adapter binds; each row takes a result, a
 * description and photos. Saving and switching nodes post the shown node's items through
 * updateBill. Submitting needs checkSubmit to return 3, then chains updateBill, submitCheck and,
 * when the server asks, closeBill and submitForm. Those lists, value and itemNum are shared by the
 * callbacks, and most actions need the detail to have loaded first.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.rongcloud.rtc.util.UserUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ck.internalcontrol.bean.BillUrlBean;
import com.ck.internalcontrol.bean.ExamBean;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.CheckBillItemDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.ProjectPolling.PollingProcessResponseBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CreateSendOrderCheckBillActivity;
import com.example.shimaostaff.bean.CheckBillDetailBean;
import com.example.shimaostaff.bean.CheckBillPicBean;
import com.example.shimaostaff.bean.CheckBillRequest;
import com.example.shimaostaff.bean.CheckBillType;
import com.example.shimaostaff.bean.UpdateBillBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.PublicListPhotoSelectAdapter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.tools.permission.IRequestPermissions;
import com.example.shimaostaff.tools.permission.PermissionUtil;
import com.example.shimaostaff.tools.permission.RequestPermissions;
import com.example.shimaostaff.tools.permission.RequestPermissionsResult;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.PaiGongDanDBWebLevel2Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built on the MVP base with CheckBillPresenter, but the two presenter callbacks at the end are
 * empty; every request here goes straight through OkHttp or RequestData.
 */
public class CheckBillDetailActivity extends MVPBaseActivity<CheckBillContract.View, CheckBillPresenter> implements CheckBillContract.View{


    /**
     * Request code for the Matisse picker, opened from a row whose result is "1"; onActivityResult
     * uploads what it returns.
     */
    private static final int REQUEST_CODE_PICK = 1001;

    /**
     * Save and submit bar. It is made INVISIBLE, not GONE, when the order state is "4", in the
     * done view or in a public detail, so its space stays in the layout.
     */
    @BindView(R.id.save_all)
    LinearLayout save_all;
    /**
     * Action row. It is hidden in the same read-only cases as save_all, and also when the order's
     * line name matches the first name checked in getWaitDetailDetailSuccess.
     */
    @BindView(R.id.actionsParent)
    LinearLayout ckeckwork_ll;
    /**
     * Opens the close page in onClick; getWaitDetailDetailSuccess hides it for one line name.
     */
    @BindView(R.id.checkwork_ll_close)
    LinearLayout checkwork_ll_close;

    /**
     * Opens the delay page in onClick with request code 11.
     */
    @BindView(R.id.ckeckwork_ll_exten)
    LinearLayout ckeckwork_ll_exten;
    /**
     * Hidden when the order's line code is order_classification.
     */
    @BindView(R.id.ll_work_classification)
    LinearLayout llWorkClassification;
    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;
    /**
     * Bound to R.id.more. It is shown only while queryApprovalDetailList finds flowState "0", and
     * a click opens the node picker just as check_bill_cd_name does.
     */
    @BindView(R.id.more)
    LinearLayout etSearch;
    /**
     * Status label; init picks its text and colour from order_state.
     */
    @BindView(R.id.sp_type)//审批状态
            TextView spType;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * This icon and the name in the next field are chosen from line_code in init.
     */
    @BindView(R.id.iv_tousutype)//投诉类型
            ImageView ivTousutype;
    @BindView(R.id.tv_tstype)//投诉类型名称
            TextView tvTstype;
    @BindView(R.id.title)
    TextView title;
    /**
     * The header views from here on are looked up with findViewById in init rather than bound by
     * ButterKnife.
     */
    private TextView check_bill_current_num;
    private TextView check_bill_all_num;
    private TextView check_bill_cd_name;
    private TextView tvTicketNumber;
    private TextView tvGroundChunk;
    private TextView tvLine;
    private TextView tvCategory;
    private TextView tvWorkName;
    private TextView tvWorkGuide;
    private TextView tvGrid;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Index into zyxcgdcdListAll of the node on screen. The detail handlers clamp it into range
     * after each load, the node picker sets it, and the counter shows it plus one. It survives a
     * reload, so the same node stays open after a dispatch returns.
     */
    private int currectChudian = 0;
    /**
     * Merged nodes, one per checkName. The detail handlers build it by appending, so it must be
     * cleared before a reload, or the same items would be merged in a second time.
     */
    List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean> zyxcgdcdListAll = new ArrayList<>();
    private TextView _lcName;
    private TextView tvFloorNumber;
    private TextView tvTicketCharger;
    private TextView tvTicketCreateTime;
    private TextView tvTicketFinishTime;
    private TextView tvTicketStaut;
    /**
     * Adapter over standardList. Each bind wires the result boxes, the description field and a
     * photo grid for one item.
     */
    private CommonAdapter<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> standardAdapter;
    /**
     * URIs returned by the photo picker. setItemUrl uploads them one at a time and reads this
     * field for each next step.
     */
    private List<Uri> resultUris;
    private TextView tvPerformDescription;
    /**
     * True for the public detail. Every row control then returns early, and the save bar is
     * hidden.
     */
    private boolean titleType; //公单详情：true
    /**
     * Taken from the line_code extra. init switches on it, so the extra must be present.
     */
    private String line_code;
    /**
     * Taken from the order_state extra. It is compared with equals in several places, so it must
     * be present; "4" makes the screen read-only.
     */
    private String order_state;
    /**
     * Read from the "taskId" extra and sent as the taskId or proInsId of the detail requests.
     */
    private String proInsId;
    /**
     * Position of the row whose add-photo button was last pressed. The upload chain and the 299
     * result write the photo list back to this row.
     */
    private int itemNum;
    private LinearLayout tv_building_numberLY;
    private LinearLayout tv_unit_numberLY;
    private LinearLayout tv_floor_numberLY;
    /**
     * Bearer token read once in onCreate. The approval, submitCheck and submitForm requests use
     * it, while the detail and save requests read the token again from preferences.
     */
    String userToken;

    /**
     * Lists are emptied and dropped here. The upload chain and the replies that post to the screen
     * check Util.isDestroy before they touch them.
     */
    @Override
    protected void onDestroy() {
        if (resultUris != null) {
            resultUris.clear();
        }
        resultUris = null;

        if (standardList != null) {
            standardList.clear();
        }
        standardList = null;

        if (zyxcgdcdListAll != null) {
            zyxcgdcdListAll.clear();
        }
        zyxcgdcdListAll = null;
        if (examBeanList != null) {
            examBeanList.clear();
        }
        examBeanList = null;
        zyxcgdcdCurrentAll = null;
        standardAdapter = null;
        value = null;
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Read with a default of true, so a start without the extra counts as pending. It picks the
     * pending or done detail request, lets rows be edited, and makes back save before finishing.
     */
    private boolean isWait;//待办详情为true  已办详情为false

    private Unbinder unbinder;
    /**
     * gd_code and gd_key are both needed for queryApprovalDetailList. If either is empty the query
     * is skipped, and etSearch keeps its layout visibility.
     */
    String gd_code;
    private String gd_key;


    /**
     * The id travels under the key "taskId" and is read back into proInsId. zhuandan, closeBill
     * and the close page also read this same extra.
     */
    private static final String EXTRA_PRO_INS_ID = "taskId";
    private static final String EXTRA_IS_WAIT = "isWait";

    /**
     * The shorter form leaves the proInsId, whetherEnd, xjProInsId and taskIdStr extras absent.
     * The yfh* fields then start null, and lockState fills them from the type lookup when it can.
     */
    public static void start(Context context, boolean type, String taskId, String orderType, String orderCode, boolean isWait, String state, String gd_code, String gd_key) {
        Intent intent = new Intent(context, CheckBillDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(EXTRA_PRO_INS_ID, taskId);
        intent.putExtra("order_state", orderType);
        intent.putExtra("line_code", orderCode);
        intent.putExtra(EXTRA_IS_WAIT, isWait);
        intent.putExtra("state", state);
        intent.putExtra("gd_code", gd_code);
        intent.putExtra("gd_key", gd_key);
        context.startActivity(intent);
    }

    /**
     * The extra proInsId, whetherEnd, xjProInsId and taskIdStr go into the yfh* fields. lockState
     * fills any empty ones from the type lookup once it has come. This "proInsId" extra is
     * separate from the proInsId field, which comes from "taskId".
     */
    public static void start(Context context, boolean type, String taskId, String orderType, String orderCode, boolean isWait, String state, String gd_code, String gd_key, String proInsId, String whetherEnd, String xjProInsId, String taskIdStr) {
        Intent intent = new Intent(context, CheckBillDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(EXTRA_PRO_INS_ID, taskId);
        intent.putExtra("order_state", orderType);
        intent.putExtra("line_code", orderCode);
        intent.putExtra(EXTRA_IS_WAIT, isWait);
        intent.putExtra("state", state);
        intent.putExtra("gd_code", gd_code);
        intent.putExtra("gd_key", gd_key);
        intent.putExtra("proInsId", proInsId);
        intent.putExtra("whetherEnd", whetherEnd);
        intent.putExtra("xjProInsId", xjProInsId);
        intent.putExtra("taskIdStr", taskIdStr);


        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bill);
        // ADJUST_PAN keeps the layout size when the keyboard opens and pans the window so that the
        // focused description field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // From API 21 the bars lose their translucency, the layout extends under them, and both
        // bars are painted transparent so the content shows through.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding must follow setContentView, and init must follow both, because init uses the
        // bound views and looks up the others.
        unbinder = ButterKnife.bind(this);
        SharedPreferences sharedPreferences = MyApplication.get().getSharedPreferences(
                "SP_PEOPLE", Context.MODE_PRIVATE);
        // The token must be set before init, which can start queryApprovalDetailList right away.
        userToken = sharedPreferences.getString("UserToken", "");
        sharedPreferences.getString("DiKuaiID", "");

        init();
    }

    /**
     * Posts gd_code and gd_key and toggles etSearch from the flowState in the reply. init calls it
     * only when both values carry text.
     */
    private void queryApprovalDetailList() {
        JsonObject jObj = new JsonObject();
        jObj.addProperty("code", gd_code);
        jObj.addProperty("key", gd_key);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        Request request = new Request.Builder()
                .url(Constants.queryApprovalDetailUrl)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String reaponseText = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(reaponseText);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // The data field is read as text, and every square bracket in it is
                        // removed before it is parsed as one object. Example: [{"flowState":"0"}]
                        // becomes {"flowState":"0"}, so pending is true and etSearch is shown.
                        JSONObject detailList = new JSONObject(jsonObject.getString("data").replace("[", "").replace("]", ""));
                        boolean pending = "0".equals(detailList.optString("flowState"));
                        // The view change goes back to the main thread, and the destroy check
                        // keeps a late reply from touching unbound views.
                        runOnUiThread(() -> {
                            if (!Util.isDestroy(CheckBillDetailActivity.this)) {
                                etSearch.setVisibility(pending ? View.VISIBLE : View.GONE);
                            }
                        });
                    } else {
                        // A code other than 200 shows the server's msg and leaves etSearch as it
                        // is.
                        ToastUtil.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the header views, reads the extras, starts the approval query, then calls initView,
     * which binds the adapter and starts the detail request.
     */
    private void init() {
        check_bill_current_num = (TextView) findViewById(R.id.check_bill_current_num);
        check_bill_all_num = (TextView) findViewById(R.id.check_bill_all_num);
        check_bill_cd_name = (TextView) findViewById(R.id.check_bill_cd_name);
        tvTicketNumber = findViewById(R.id.tv_ticket_number);
        tvGroundChunk = findViewById(R.id.tv_ground_chunk);
        tvLine = findViewById(R.id.tv_line);
        tvCategory = findViewById(R.id.tv_category);
        tvWorkName = findViewById(R.id.tv_work_name);
        tvWorkGuide = findViewById(R.id.tv_work_guide);
        tvGrid = findViewById(R.id.tv_grid);
        tv_building_numberLY = findViewById(R.id.tv_building_number_ly);
        tv_unit_numberLY = findViewById(R.id.tv_unit_number_ly);
        _lcName = findViewById(R.id._lc_name);
        tvFloorNumber = findViewById(R.id.tv_floor_number);
        tv_floor_numberLY = findViewById(R.id.tv_floor_number_ly);
        tvTicketCharger = findViewById(R.id.tv_ticket_charger);
        tvTicketCreateTime = findViewById(R.id.tv_ticket_create_time);
        tvTicketFinishTime = findViewById(R.id.tv_ticket_finish_time);
        tvTicketStaut = findViewById(R.id.tv_ticket_staut);
        tvPerformDescription = findViewById(R.id.tv_perform_description);
        // The yfh* values come straight from the extras and may be null; lockState fills the empty
        // ones later.
        yfhproInsId = getIntent().getStringExtra("proInsId");
        yfhwhetherEnd = getIntent().getStringExtra("whetherEnd");
        yfhxjProInsId = getIntent().getStringExtra("xjProInsId");
        yfhtaskIdStr = getIntent().getStringExtra("taskIdStr");
        if (yfhwhetherEnd == null || "".equals(yfhwhetherEnd)) {

        }
        String orderId = getIntent().getStringExtra("orderId");
        String taskId = getIntent().getStringExtra(EXTRA_PRO_INS_ID);
        // order_state, line_code, proInsId, isWait and titleType are all read before initView,
        // because initView uses them to pick the request and the read-only state.
        order_state = getIntent().getStringExtra("order_state");
        this.line_code = getIntent().getStringExtra("line_code");
        this.proInsId = getIntent().getStringExtra(EXTRA_PRO_INS_ID);
        isWait = getIntent().getBooleanExtra(EXTRA_IS_WAIT, true);
        gd_code = getIntent().getStringExtra("gd_code");
        gd_key = getIntent().getStringExtra("gd_key");
        //true的话，是公单详情
        titleType = getIntent().getBooleanExtra("type", false);
        // TextUtils.isEmpty treats null and "" alike, so both extras must carry text for the query
        // to run.
        if (!TextUtils.isEmpty(gd_code) && !TextUtils.isEmpty(gd_key)) {
            queryApprovalDetailList();
        }
        initView();

        //投诉类型设置
        switch (line_code) {
            // Each of the four known line codes sets its own label and icon; any other value
            // leaves the layout defaults.
            case "engineering_classification"://工程
                tvTstype.setText("工程");
                ivTousutype.setImageResource(R.mipmap.tx_gc);
                break;
            case "environmental_classification"://环境
                tvTstype.setText("环境");
                ivTousutype.setImageResource(R.mipmap.tx_hj);
                break;
            case "order_classification"://秩序
                tvTstype.setText("秩序");
                ivTousutype.setImageResource(R.mipmap.tx_zx);
                break;
            case "customer_service_classification"://客服
                tvTstype.setText("客服");
                ivTousutype.setImageResource(R.mipmap.tx_kf);
                break;

        }

        // Case "2" falls through to "3", so both get the same label and colour. Any value outside
        // "1" to "4" takes the default branch, which, like "4", also sets the detail title.
        switch (order_state) {
            case "1":
                spType.setText("新建");
                spType.setTextColor(Color.parseColor("#397BF4"));
                break;
            case "2":
            case "3":

                spType.setText("处理中");
                spType.setTextColor(Color.parseColor("#F7B500"));
                break;
            case "4":
                spType.setTextColor(Color.parseColor("#9FA8B7"));
                spType.setText("已关闭");
                title.setText("巡查工单详情");
                break;
            default:
                spType.setTextColor(Color.parseColor("#476DF6"));
                spType.setText("已完成");
                title.setText("巡查工单详情");
                break;
        }


        // The public detail always gets the detail title, whatever the state.
        if (titleType) {
            title.setText("巡查工单详情");
        }
    }

    /**
     * @param itemListBean 派单
     */
    public void zhuandan(CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean itemListBean) {
        // Dispatch is allowed when the result is "1", or when result, picUrl and content are all
        // filled, with "[]" counted as no photos. Example: result "2" with picUrl "[]" and some
        // content is refused, while result "1" with nothing else passes.
        if ((itemListBean.getResult() == null || !itemListBean.getResult().equals("1")) && (itemListBean.getResult() == null || itemListBean.getResult().equals("") || itemListBean.getPicUrl() == null || (itemListBean.getPicUrl().equals("") || itemListBean.getPicUrl().equals("[]")) || itemListBean.getContent() == null || itemListBean.getContent().equals(""))) {
            //派单之前先去验证提交info
            ToastUtil.show("请完成该检查内容后，再派工单");
            return;
        }
        //保存一下上一个验证内容
        updateBill(false, false, this.zyxcgdcdCurrentAll, currectChudian, false);
        //构建intent参数
        CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean zyxcgd = value.getData().getZyxcgd();
        Intent intent = new Intent(this, CreateSendOrderCheckBillActivity.class);
        // taskId is put twice. The second put, with this screen's own "taskId" extra, replaces the
        // order id.
        intent.putExtra("taskId", zyxcgd.getId_());
        intent.putExtra("proInsId", zyxcgd.getProc_inst_id_());
        intent.putExtra("order_state", zyxcgd.getF_plan_work_order_state());
        intent.putExtra("line_code", zyxcgd.getF_line_code());
        String stringExtra = getIntent().getStringExtra("taskId");
        intent.putExtra("taskId", stringExtra);
        intent.putExtra("F_ORIGINAL_TYPE", "2");
        intent.putExtra("F_DIVIDE_ID", zyxcgd.getF_massif_id());
        intent.putExtra("F_DIVIDE_NAME", zyxcgd.getF_massif_name());
        intent.putExtra("F_TX_ID", zyxcgd.getF_line_id());
        intent.putExtra("F_TX_CODE", zyxcgd.getF_line_code());
        intent.putExtra("F_TX_NAME", zyxcgd.getF_line_name());
        intent.putExtra("F_PROJECT_ID", zyxcgd.getF_project_id());
        intent.putExtra("F_PROJECT_NAME", zyxcgd.getF_project_name());
        intent.putExtra("F_ORIGINAL_CODE", zyxcgd.getF_plan_work_order_code());
        intent.putExtra("Sub_jhgdzyb", "");
        intent.putExtra("Sub_jhgdzyb_id", "");
        intent.putExtra("F_RES_ID", "");
        intent.putExtra("F_RES_NAME", "");
        intent.putExtra("F_type_id", zyxcgd.getF_type_id());
        // The item's description and id let the new dispatch refer back to this check item.
        intent.putExtra("content", itemListBean.getContent());

        intent.putExtra("F_PLAN_PROC_ID", value.getData().getZyxcgd().getProc_inst_id_());
        intent.putExtra("F_ITEM_ID", itemListBean.getId());
        // Result code 201 for request 199 makes onActivityResult reload the whole detail, so the
        // item's dispatch state shows.
        startActivityForResult(intent, 199);
    }

    /**
     * One handler serves every bound click; the view id picks the branch.
     */
    @OnClick({R.id.more, R.id.tv_submit, R.id.tv_save, R.id.check_bill_cd_name, R.id.checkwork_ll_close, R.id.ckeckwork_ll_exten, R.id.iv_back})
    public void onClick(View view) {
        int id = view.getId();
        // Until the detail has loaded there is no node to pick, check, submit or close.
        if (zyxcgdcdCurrentAll == null && id != R.id.iv_back) {
            return;
        }
        // Builds a summary for each node and opens the node picker dialog.
        if (id == R.id.check_bill_cd_name || id == R.id.more) {
            examBeanList.clear();
            // The shown node's status is recomputed first, so its summary reflects edits not yet
            // reloaded; the other nodes keep the status from the last load.
            int typeTemp = checkSubmit();
            zyxcgdcdCurrentAll.setStatus(String.valueOf(typeTemp));
            zyxcgdcdListAll.set(currectChudian, zyxcgdcdCurrentAll);
            if (zyxcgdcdListAll != null && zyxcgdcdListAll.size() > 0) {
                for (int i = 0; i < zyxcgdcdListAll.size(); i++) {
                    List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> itemListBeanData = zyxcgdcdListAll.get(i).getItemList();
                    // Status "3" counts every item as done; for example, 4 items give "4/4".
                    if (zyxcgdcdListAll.get(i).getStatus().equals("3")) {
                        String count = itemListBeanData.size() + "/" + itemListBeanData.size();
                        ExamBean examBean = new ExamBean(i, zyxcgdcdListAll.get(i).getCheckName(), count, "");
                        examBeanList.add(examBean);
                    } else if (zyxcgdcdListAll.get(i).getStatus().equals("2")) {
                        int count = 0;
                        for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean itemListBean : itemListBeanData) {
                            if (itemListBean.getResult() != null && (itemListBean.getResult().equals("1") || itemListBean.getResult().equals("2"))) {
                                if (itemListBean.getResult().equals("2") && (itemListBean.getContent() == null || itemListBean.getContent().length() <= 0 || itemListBean.getPicUrl() == null || itemListBean.getPicUrl().length() <= 2)) {
                                    continue;
                                }
                                count++;
                            }
                        }
                        String countYG = count + "/" + itemListBeanData.size();
                        ExamBean examBean = new ExamBean(i, zyxcgdcdListAll.get(i).getCheckName(), countYG, count + "");
                        examBeanList.add(examBean);
                    } else if (zyxcgdcdListAll.get(i).getStatus().equals("1")) {

                        // Status "1" shows none done. A node with any other status gets no entry,
                        // but each ExamBean carries its list index i, so the index the dialog
                        // returns still points into zyxcgdcdListAll.
                        String count = "0" + "/" + itemListBeanData.size();
                        ExamBean examBean = new ExamBean(i, zyxcgdcdListAll.get(i).getCheckName(), count, "0");
                        examBeanList.add(examBean);
                    }
                }
                CheckBillItemDialog.showLoading(CheckBillDetailActivity.this, examBeanList, new CheckBillItemDialog.CustomConfirmInterface() {
                    @Override
                    public void onExamItemClick(int index) {
                        // 保存之前的项目数据

                        updateBill(false, false, CheckBillDetailActivity.this.zyxcgdcdCurrentAll, currectChudian, false);
                        // The old node was saved under its old index just before this. Only then
                        // does the index move and the chosen node get shown.
                        currectChudian = index;
                        initBillList(CheckBillDetailActivity.this.zyxcgdcdListAll.get(index), true);//刷新当前页面

                    }
                });


            }
        } else if (id == R.id.tv_save) {
            // Save. isLoading true gives a toast when the reply arrives; nothing is submitted.
            updateBill(false, true, zyxcgdcdCurrentAll, currectChudian, false);
        } else if (id == R.id.tv_submit) {
            // Submit goes ahead only when every item of the shown node counts as done, which is
            // when checkSubmit returns 3.
            int typeTemp = checkSubmit();

            if (typeTemp != 3) {
                ToastUtil.show("请完成该检查内容后，再提交");
                return;
            }
            // isSubmit true makes the save reply call submitCheck with this node's procInstId when
            // the server reports success.
            updateBill(true, false, zyxcgdcdCurrentAll, currectChudian, false);

        } else if (id == R.id.iv_back) {
            // The pending view saves with outTemp true, so the screen finishes when the save reply
            // arrives. The done view has nothing to save and closes at once.
            if (isWait) {
                updateBill(false, true, zyxcgdcdCurrentAll, currectChudian, true);
            } else {
                finish();
            }

        } else if (id == R.id.ckeckwork_ll_exten) {
            // Uri.Builder encodes each query value. The proInsId is the process id of the first
            // server node, and result 1 for request 11 finishes this screen.
            Uri.Builder urlBuilder = Uri.parse(Constants.html5Url + "resourceOrderDelay").buildUpon();
            urlBuilder.appendQueryParameter("ID_", value.getData().getZyxcgd().getId_());
            urlBuilder.appendQueryParameter("proInsId", value.getData().getZyxcgd().getSub_inspection_work_order_flow_node().get(0).getProcInstId());
            urlBuilder.appendQueryParameter("userToken", MyApplication.get().userToken());
            urlBuilder.appendQueryParameter("orderType", "inspection");
            Intent intent = new Intent(this, PaiGongDanDBWebLevel2Activity.class);
            intent.putExtra("webUrl", urlBuilder.toString());
            startActivityForResult(intent, 11);
        } else if (id == R.id.checkwork_ll_close) {
            // Same page scheme as the delay page, plus this screen's taskId extra. Request 10 with
            // result 1 finishes this screen.
            Uri.Builder urlBuilder = Uri.parse(Constants.html5Url + "resourceOrderClose").buildUpon();
            urlBuilder.appendQueryParameter("ID_", value.getData().getZyxcgd().getId_());
            urlBuilder.appendQueryParameter("proInsId", value.getData().getZyxcgd().getSub_inspection_work_order_flow_node().get(0).getProcInstId());
            urlBuilder.appendQueryParameter("userToken", MyApplication.get().userToken());
            urlBuilder.appendQueryParameter("taskId", getIntent().getStringExtra("taskId"));
            urlBuilder.appendQueryParameter("orderType", "inspection");
            Intent intent = new Intent(this, PaiGongDanDBWebLevel2Activity.class);
            intent.putExtra("webUrl", urlBuilder.toString());
            startActivityForResult(intent, 10);
        }

    }


    /**
     * Posts the close request built by closeBill as JSON. Every reply that parses shows the server
     * message, and state true also finishes the screen.
     */
    public void submitForm(CheckBillRequest checkBillRequest) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), HttpUtilApp.toJson(checkBillRequest));
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdProcess)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String result = response.body().string();

                try {
                    JSONObject jsonObjct = new JSONObject(result);
                    // getBoolean and getString throw JSONException when a key is missing. Control
                    // then lands in the catch, and the screen stays open.
                    boolean state_ = jsonObjct.getBoolean("state");
                    String message = jsonObjct.getString("message");
                    ToastUtil.show(message);
                    if (state_) {
                        finish();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 提交工单
     */
    public void submitCheck(String id) {
        // A null or empty id sends nothing. The id is appended to the URL, and the body is empty.
        if (id != null && !id.equals("")) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
            Request request = new Request.Builder()
                    .url(Constants.UrlxcgdSubmitCheck + id)
                    .addHeader("Authorization", "Bearer " + userToken)
                    .post(body)
                    .build();
            HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    final String result = response.body().string();
                    try {
                        JSONObject jsonObjct = new JSONObject(result);
                        // optBoolean gives false when state is missing, so such a reply is
                        // ignored.
                        boolean state = jsonObjct.optBoolean("state");

                        if (state) {
                            // value is itself JSON text. allType "2" moves on to closeBill on this
                            // callback thread; otherwise tipMessage is shown when it is non-empty,
                            // since optString yields "" for a missing key.
                            String value = jsonObjct.optString("value");
                            JSONObject jsonObjectValue = new JSONObject(value);
                            String allType = jsonObjectValue.optString("allType");
                            String tipMessage = jsonObjectValue.optString("tipMessage");
                            if ("2".equals(allType)) {
                                closeBill();
                            } else {
                                if (tipMessage == null || tipMessage.equals("")) {
                                    return;
                                }
                                ToastUtil.show(tipMessage);
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }


    /**
     * The adapter's backing list. initBillList fills it with the same item objects as the shown
     * node's item list, so setting a field through either list changes the one bean, and position
     * p means the same item in both.
     */
    private List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> standardList = new ArrayList<>();

    /**
     * Creates the row adapter, sets up the list, applies the read-only states and starts the
     * detail request that fills the list.
     */
    private void initView() {
        standardAdapter = new CommonAdapter<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean>(this, R.layout.item_check_bill, standardList) {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void onBindData(BaseViewHolder holder, final CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean item, final int position) {

                // Each bind looks up the row views, paints the result boxes from the item's
                // result, and wires every listener again with this position captured.
                LinearLayout check_fj_ll = (LinearLayout) holder.getView(R.id.check_fj_ll);
                View check_fj_view = holder.getView(R.id.check_fj_view);
                LinearLayout check_fj_dec = (LinearLayout) holder.getView(R.id.check_fj_dec);
                TextView bill_checkbox_ok = (TextView) holder.getView(R.id.bill_checkbox_ok);
                TextView bill_checkbox_normal = (TextView) holder.getView(R.id.bill_checkbox_normal);
                final AppCompatEditText editString = (AppCompatEditText) holder.getView(R.id.bill_context);//describe
                String result = item.getResult();
                CheckBillDetailActivity.this.checkPicType(check_fj_ll, check_fj_view, check_fj_dec, bill_checkbox_ok, bill_checkbox_normal, result);
                bill_checkbox_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 公单详情和已办详情不可操作
                        if (titleType) {
                            return;
                        }
                        if (!isWait) {
                            return;
                        }
                        //有派单时不可选择
                        if (item.getPdType() != null && item.getPdType().equals("1")) {
                            return;
                        }
                        // Result "1" clears picUrl in both branches, so switching a row with
                        // photos to "1" drops them. notifyItemChanged then binds the row again
                        // with the attachment area hidden.
                        CheckBillDetailActivity.this.checkPicType(check_fj_ll, check_fj_view, check_fj_dec, bill_checkbox_ok, bill_checkbox_normal, "1");
                        zyxcgdcdCurrentAll.getItemList().get(position).setResult("1");
                        if (zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl() != null && !zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl().equals("")) {
                            //删除照片
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");

                        } else {
                            //防止为空状况
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");
                        }
                        notifyItemChanged(position);
                    }
                });

                bill_checkbox_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 公单详情和已办详情不可操作
                        if (titleType) {
                            return;
                        }
                        if (!isWait) {
                            return;
                        }
                        //有派单时不可选择
                        if (item.getPdType() != null && item.getPdType().equals("1")) {
                            return;
                        }
                        // Works like the first box but sets result "2". Photos taken under the
                        // other result are dropped here too, and the new bind shows the attachment
                        // area.
                        CheckBillDetailActivity.this.checkPicType(check_fj_ll, check_fj_view, check_fj_dec, bill_checkbox_ok, bill_checkbox_normal, "2");
                        zyxcgdcdCurrentAll.getItemList().get(position).setResult("2");
                        if (zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl() != null && !zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl().equals("")) {
                            //删除照片
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");
                        } else {//防止为空的数据出现 保险保险
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");
                        }
                        notifyItemChanged(position);
                    }
                });
                final TextView billZp = (TextView) holder.getView(R.id.bill_zp);
                // pdType "1" marks an item that is already dispatched, and the button becomes a
                // text link without an icon. Otherwise the button is hidden in the public detail
                // or in state "4", and shown with the dispatch icon elsewhere.
                if (item.getPdType() != null && item.getPdType().equals("1")) {
                    //若有派单则 TextView 文字为 查看派单
                    billZp.setText("查看派单");
                    billZp.setTextColor(Color.parseColor("#4A5BEF"));
                    billZp.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    billZp.setVisibility(View.VISIBLE);
                } else {
                    //公单详情不可操作
                    if (titleType) {
                        billZp.setVisibility(View.INVISIBLE);
                    } else {
                        if (order_state.equals("4")) {
                            billZp.setVisibility(View.INVISIBLE);
                        } else {
                            billZp.setTextColor(Color.parseColor("#4A5BEF"));
                            billZp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.bill_pd, null), null, null, null);
                            billZp.setVisibility(View.VISIBLE);
                            billZp.setText("派单");
                        }
                    }
                }
                // A dispatched item opens its dispatch page through lockState in any view. An item
                // not yet dispatched goes to zhuandan, but only in the pending, non-public view.
                billZp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //已派单则查看派单
                        if (item.getPdType() != null && item.getPdType().equals("1")) {
                            lockState(item);
                        } else {
                            if (!isWait) {
                                return;
                            }
                            //公单详情不可操作
                            if (titleType) {
                                return;
                            }
                            zhuandan(item);
                        }
                    }
                });
                if (zyxcgdcdCurrentAll != null) {
                    // Every row shows the node's qualityScoreScale, not a value of its own item.
                    holder.setText(R.id.bill_num, zyxcgdcdCurrentAll.getQualityScoreScale() + "%"); //总占比数量
                }
                holder.setText(R.id.bill_item_title, (item.getCheckName() == null ? "" : " 【" + item.getCheckName() + "】"));//type
                // The tag records the position this EditText was last bound to. Watchers added by
                // earlier binds compare their own captured position with it.
                editString.setTag(position);
                String content = item.getContent();
                editString.setText(content == null ? "" : content);//描述
                // Read from the node rather than from standardList; both hold the same objects at
                // each position.
                List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> beanList = zyxcgdcdCurrentAll.getItemList();

                //已选择合格类型时才可填写描述
                boolean bNoPush = true;
                // The description can be edited only once a result of "1" or "2" is chosen, and
                // only in the pending view, for an item not yet dispatched, outside the public
                // detail.
                if (beanList.get(position).getResult() != null && (beanList.get(position).getResult().equals("1") || beanList.get(position).getResult().equals("2"))) {
                    bNoPush = false;
                }
                if (isWait && !bNoPush) {
                    if ((item.getPdType() != null && item.getPdType().equals("1")) || titleType) {
                        editString.setEnabled(false);
                        editString.setClickable(false);
                    } else {
                        editString.setEnabled(true);
                        editString.setClickable(true);
                        // A recycled EditText keeps the watchers of earlier binds, so each bind
                        // adds one more. Only a watcher whose position equals the tag writes, and
                        // only while the field has focus, so the setText during a bind does not
                        // write content back.
                        editString.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {


                                if (editable != null) {
                                    int tempInt = (int) editString.getTag();
                                    if (editString.hasFocus()) {
                                        if (position == tempInt) {
                                            // Keeps a position past the end of the node's item
                                            // list from being written.
                                            if (zyxcgdcdCurrentAll.getItemList().size() - 1 >= position) {
                                                // The text is trimmed before it is stored, so "
                                                // crack " is kept as "crack".
                                                zyxcgdcdCurrentAll.getItemList().get(position).setContent(editable.toString().trim());
                                            }
                                        }
                                    }
                                }
                            }
                        });//输入框内容改变临时存储
                    }

                } else {
                    editString.setEnabled(false);
                    editString.setClickable(false);
                }
                // A new photo adapter is made on each bind; removing photos is turned off for
                // dispatched items.
                PublicListPhotoSelectAdapter publicListPhotoSelectAdapter = new PublicListPhotoSelectAdapter(CheckBillDetailActivity.this, isWait, titleType);
                if (item.getPdType() != null && item.getPdType().equals("1")) {
                    publicListPhotoSelectAdapter.setEnableDelate(false);
                } else {
                    publicListPhotoSelectAdapter.setEnableDelate(true);
                }
                RecyclerView rvPhotoSelector = (RecyclerView) holder.getView(R.id.rv_photo_selector);//picture root view
                publicListPhotoSelectAdapter.setOrderType(-1);
                // The flag is true for any non-null result other than "1", and false for null or
                // "1".
                if (item.getResult() != null && !item.getResult().equals("1")) {
                    publicListPhotoSelectAdapter.setFlag(true);
                } else {
                    publicListPhotoSelectAdapter.setFlag(false);
                }

                // The grid shows three photos per row.
                rvPhotoSelector.setLayoutManager(new GridLayoutManager(CheckBillDetailActivity.this, 3));
                rvPhotoSelector.setAdapter(publicListPhotoSelectAdapter);
                publicListPhotoSelectAdapter.setAddListener(new PublicListPhotoSelectAdapter.AddPhotoClickListener() {
                    @Override
                    public void onAddClick(int photoOrder) {
                        // Adding photos needs the pending view, an item not yet dispatched, no
                        // public detail and a chosen result.
                        if (!isWait) {
                            return;
                        }

                        // 有派单或公单详情不可操作
                        if (item.getPdType() != null && item.getPdType().equals("1")) {
                            return;
                        }
                        if (titleType) {
                            return;
                        }
                        if (item.getResult() == null) {
                            ToastUtil.show("请选择合格类型");
                            return;
                        }
                        //添加照片
                        List<CheckBillPicBean> checkBillPicBeans = null;
                        // A picUrl holding a JSON array is parsed into the current photos. An
                        // empty value, or one starting with "{", leaves the list null.
                        if (item.getPicUrl() != null && item.getPicUrl().length() > 0 && !item.getPicUrl().startsWith("{")) {
                            Type datasetTypeDate = new TypeToken<List<CheckBillPicBean>>() {
                            }.getType();
                            checkBillPicBeans = HttpUtilApp.getGson().fromJson(item.getPicUrl(), datasetTypeDate);
                        }
                        // Result "1" opens the Matisse picker with camera capture. Any other
                        // result opens CheckBillSelectPictureActivity with the existing photos.
                        if (item.getResult().equals("1")) {
                            //拍照，最多6张
                            int maxSelectable = 6;
                            // Up to six photos in all: with 4 already attached, 2 more may be
                            // picked.
                            if (checkBillPicBeans != null) {
                                maxSelectable = 6 - checkBillPicBeans.size();
                            }
                            Matisse.from(CheckBillDetailActivity.this)
                                    .choose(MimeType.ofImage()).capture(true).captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                                    .countable(true)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).maxSelectable(maxSelectable).thumbnailScale(0.85f).imageEngine(new Glide4Engine())

                                    .forResult(REQUEST_CODE_PICK);
                        } else {
                            //不拍照

                            Intent intent = new Intent(CheckBillDetailActivity.this, CheckBillSelectPictureActivity.class);
                            // The existing list travels as a Serializable; with no photos the
                            // bundle stays empty. The reply comes back as request 299 with result
                            // 300.
                            Bundle bundle = new Bundle();
                            if (checkBillPicBeans != null) {
                                bundle.putSerializable("list", (Serializable) checkBillPicBeans);
                            }

                            intent.putExtras(bundle);
                            startActivityForResult(intent, 299);
                        }

                        // Set after launching but before any result can arrive, so the reply
                        // updates this row.
                        itemNum = position;
                    }

                    @Override
                    public void closeItem(int position1) {
                        //移除该图片项目根据图片
                        if (standardList.get(position).getPicUrl() != null && standardList.get(position).getPicUrl().length() > 0) {

                            // Removes photo position1 from the row's list and stores the array
                            // again as JSON. For example, three photos with position1 1 leave the
                            // first and the third. Both writes land on the same bean.
                            Type datasetTypeDate = new TypeToken<List<CheckBillPicBean>>() {
                            }.getType();
                            List<CheckBillPicBean> checkBillPicBeans = HttpUtilApp.getGson().fromJson(standardList.get(position).getPicUrl(), datasetTypeDate);
                            checkBillPicBeans.remove(position1);
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl(HttpUtilApp.toJson(checkBillPicBeans));
                            standardList.get(position).setPicUrl(HttpUtilApp.toJson(checkBillPicBeans));


                        }
                    }
                }, CheckBillDetailActivity.this);

                // Existing photos get order -1 when the item's pdStatus is "1" or the order state
                // is "4", and 1 otherwise, before they go to the grid.
                if (item.getPicUrl() != null && item.getPicUrl().length() > 0 && !item.getPicUrl().startsWith("{")) {//照片

                    Type datasetTypeDate = new TypeToken<List<CheckBillPicBean>>() {
                    }.getType();
                    List<CheckBillPicBean> checkBillPicBeans = HttpUtilApp.getGson().fromJson(item.getPicUrl(), datasetTypeDate);
                    for (CheckBillPicBean bean : checkBillPicBeans) {
                        if (item.getPdStatus() != null && item.getPdStatus().equals("1")) {
                            bean.setOrder(-1);
                        } else {
                            if (order_state.equals("4")) {
                                bean.setOrder(-1);

                            } else {
                                bean.setOrder(1);
                            }
                        }
                    }
                    publicListPhotoSelectAdapter.addPhotos((ArrayList) checkBillPicBeans);
                    if (checkBillPicBeans.size() > 0) {
                        ArrayList<BillUrlBean> billUrlBeans = new ArrayList<>();
                        for (CheckBillPicBean checkBillPicBean : checkBillPicBeans) {
                            BillUrlBean billUrlBean = new BillUrlBean(null, checkBillPicBean.getOrder(), checkBillPicBean.getPath());
                            billUrlBeans.add(billUrlBean);
                        }
                    }
                }


            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // stackFromEnd lays rows out from the bottom, so a short list sits at the end of the view.
        linearLayoutManager.setStackFromEnd(true);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(standardAdapter);
        ((SimpleItemAnimator) (recyclerview.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerview.setHasFixedSize(true);
        // State "4" disables the list and hides the action row and the save bar; the detail is
        // still loaded below.
        if (order_state.equals("4")) {
            recyclerview.setEnabled(false);
            recyclerview.setClickable(false);
            ckeckwork_ll.setVisibility(View.GONE);
            save_all.setVisibility(View.INVISIBLE);
        }
        // The pending view loads the pending detail. The public detail is read-only as well but
        // still loads it.
        if (isWait) {
            getWaitDetailDetail(proInsId, null);
            if (titleType) {
                recyclerview.setEnabled(false);
                recyclerview.setClickable(false);
                ckeckwork_ll.setVisibility(View.GONE);
                save_all.setVisibility(View.INVISIBLE);
            }
        } else {
            recyclerview.setEnabled(false);
            recyclerview.setClickable(false);
            ckeckwork_ll.setVisibility(View.GONE);
            save_all.setVisibility(View.INVISIBLE);
            getDoneDetailDetail(proInsId, null);
        }


    }

    /**
     * Paints the two result boxes and the attachment areas. With null, both boxes are unpressed
     * and the areas hidden. With "1" the first box is pressed and the areas hidden; with "2" the
     * second box is pressed and the areas shown. Any other value changes nothing, so a recycled
     * row keeps what it showed before.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void checkPicType(LinearLayout check_fj_ll, View check_fj_view, LinearLayout check_fj_dec, TextView bill_checkbox_ok, TextView bill_checkbox_normal, String result) {
        if (result == null) {
            check_fj_ll.setVisibility(View.GONE);
            check_fj_view.setVisibility(View.GONE);
            check_fj_dec.setVisibility(View.GONE);
            bill_checkbox_ok.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
            bill_checkbox_normal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
        } else {
            if (result.equals("1")) {
                check_fj_view.setVisibility(View.GONE);
                check_fj_dec.setVisibility(View.GONE);
                check_fj_ll.setVisibility(View.GONE);
                bill_checkbox_ok.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_pressed, null), null, null, null);
                bill_checkbox_normal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
            } else if (result.equals("2")) {
                check_fj_view.setVisibility(View.VISIBLE);
                check_fj_dec.setVisibility(View.VISIBLE);
                check_fj_ll.setVisibility(View.VISIBLE);
                bill_checkbox_ok.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
                bill_checkbox_normal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_pressed, null), null, null, null);
            }
        }
    }

    /**
     * Index of the URI the upload chain is on; the next step reads it after it is incremented.
     */
    int size = 0;

    /**
     * Uploads list[i]. On success it appends the returned file to the picUrl array of row itemNum,
     * refreshes that row and recurses with the next index, so uploads run one after another.
     * Example: two URIs on a row with one photo end with three entries. The chain ends past the
     * last URI, when the screen is destroyed, when an upload fails (with a toast), or when a reply
     * lacks one of the four keys.
     */
    private void setItemUrl(List<Uri> list, int i) {


        size = i;
        if (size >= list.size()) {
            return;
        }
        if (Util.isDestroy(CheckBillDetailActivity.this)) {
            return;
        }
        UploadUtil.uploadImageBackAll("", this, list.get(size), new UploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String filepath, Object tag) {
                if (Util.isDestroy(CheckBillDetailActivity.this)) {
                    return;
                }
                try {
                    // The upload reply must hold fileId, fileName, success and filePath; getString
                    // and getBoolean throw when one is missing.
                    JSONObject jsonObject = new JSONObject(filepath);
                    String fileId = jsonObject.getString("fileId");
                    String fileName = jsonObject.getString("fileName");
                    boolean success = jsonObject.getBoolean("success");
                    String path1 = jsonObject.getString("filePath");
                    List<CheckBillPicBean> checkBillPicBeans = new ArrayList<>();
                    //先读取 再 拼接 再存储
                    if (standardList.get(itemNum).getPicUrl() != null && standardList.get(itemNum).getPicUrl().length() > 0) {
                        Type datasetTypeDate = new TypeToken<List<CheckBillPicBean>>() {
                        }.getType();
                        checkBillPicBeans.addAll((Collection<? extends CheckBillPicBean>) HttpUtilApp.getGson().fromJson(standardList.get(itemNum).getPicUrl(), datasetTypeDate));
                    }
                    // Newly uploaded photos carry order "0".
                    String order = "0";
                    checkBillPicBeans.add(new CheckBillPicBean(success, fileId, path1, fileName, 0, order, 0));

                    zyxcgdcdCurrentAll.getItemList().get(itemNum).setPicUrl(HttpUtilApp.toJson(checkBillPicBeans));
                    standardList.get(itemNum).setPicUrl(HttpUtilApp.toJson(checkBillPicBeans));
                    standardAdapter.notifyItemChanged(itemNum);
                    size++;
                    // The next step reads resultUris rather than the list argument;
                    // onActivityResult passes that same list.
                    setItemUrl(resultUris, size);
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.show("提交图片失败，请重试");

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that comes back without a data Intent is dropped before the request code is
        // looked at.
        if (data == null) {
            return;
        }
        // Matisse.obtainResult reads the picked URIs from the data, and a non-empty list starts
        // the upload chain at 0.
        if (requestCode == REQUEST_CODE_PICK || resultCode == RESULT_OK) {
            resultUris = Matisse.obtainResult(data);
            if (resultUris != null && resultUris.size() > 0) {
                setItemUrl(resultUris, 0);
            }
        } else if (requestCode == 199 && resultCode == 201) {
            // Both lists are cleared so the reload rebuilds the merge from scratch; a merged list
            // left over would have the same items appended again.
            zyxcgdcdListAll.clear();
            zyxcgdcdListAllAgain.clear();
            getWaitDetailDetail(proInsId, null);
        } else if (requestCode == 299 && resultCode == 300) {
            //拍照
            ArrayList<CheckBillPicBean> adapterBeanList = (ArrayList<CheckBillPicBean>) data.getSerializableExtra("list");
            // The picture screen returns the full list. An empty or missing list clears the row's
            // photos.
            if (adapterBeanList == null || adapterBeanList.size() == 0) {
                standardList.get(itemNum).setPicUrl("");
                //下面防止出现数据不对称的情况
                zyxcgdcdCurrentAll.getItemList().get(itemNum).setPicUrl("");
            } else {
                zyxcgdcdCurrentAll.getItemList().get(itemNum).setPicUrl(HttpUtilApp.toJson(adapterBeanList));
                standardList.get(itemNum).setPicUrl(HttpUtilApp.toJson(adapterBeanList));
            }
            standardAdapter.notifyItemChanged(itemNum);
        } else if ((requestCode == 10 || requestCode == 11) && resultCode == 1) {
            // Result 1 from the close page or the delay page finishes this screen.
            finish();
        }
    }

    //获取 巡查工单待办详情

    public void getWaitDetailDetail(String taskId, String orderId) {
        SharedPreferences sharedPreferences = getSharedPreferences(
                "SP_PEOPLE", Context.MODE_PRIVATE);

        String iStoken = sharedPreferences.getString("UserToken",
                "");

        sharedPreferences.getString("DiKuaiID", "");

        JsonObject jObj = new JsonObject();
        jObj.addProperty("taskId", taskId);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        Request request = new Request.Builder()
                .url(Constants.Urlxcgddbxq)
                .addHeader("Authorization", "Bearer " + iStoken)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String result = response.body().string();
                // toModel gives null for a reply it cannot parse, and the callback ends here.
                CheckBillDetailBean checkBillDetailBean = HttpUtilApp.toModel(CheckBillDetailBean.class, result);
                if (checkBillDetailBean == null) {
                    return;
                }

                if (checkBillDetailBean.getMessage().equals("获取成功")) {
                    getWaitDetailDetailSuccess(checkBillDetailBean);
                }
            }
        });


    }


    /**
     * 检测是否有权限
     */
    private void checkPermissions() {
        // Asks for storage read and write and for the camera, with PermissionUtil.ResultCode1 as
        // the request code.
        IRequestPermissions requestPermissions = RequestPermissions.getInstance();
        RequestPermissionsResult.getInstance();
        requestPermissions.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, PermissionUtil.ResultCode1);

    }

    @SuppressLint("SetTextI18n")
    public void getWaitDetailDetailSuccess(final CheckBillDetailBean bean) {
        value = bean.getValue();
        if (value == null) {
            return;
        }
        runOnUiThread(() -> {
            // A screen left before the reply has dropped its lists and views in onDestroy.
            if (Util.isDestroy(CheckBillDetailActivity.this)) {
                return;
            }
            if (value.getData() == null || value.getData().getZyxcgd() == null || value.getData().getZyxcgd().getSub_inspection_work_order_flow_node() == null) {
                return;
            }
            // The server node list is kept because closeBill writes the merged edits back into it.
            zyxcgdcdListAllAgain = value.getData().getZyxcgd().getSub_inspection_work_order_flow_node();
            if (zyxcgdcdListAllAgain == null) {
                return;
            }
            // Nodes that share a checkName are merged into one entry of zyxcgdcdListAll. Later
            // nodes append their items to the first one, and the merged status is the lower of the
            // two numbers. Example: A(status 3, 2 items), A(status 2, 1 item), B gives [A(3 items,
            // status 2), B]. The first node of each name is the same object held in
            // zyxcgdcdListAllAgain until a later node of that name comes: the entry is then
            // replaced by a copy before the items are appended, so the server list that closeBill
            // later sends keeps each node with its own items.
            for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean subList : zyxcgdcdListAllAgain) {
                String checkNameTemp = subList.getCheckName();
                // Collects every item of every node, in order, into one flat list.
                zyxcgdcdListAllAgainEmpty.addAll(subList.getItemList());
                boolean isAddTypeB = true;
                for (int i = 0; i < zyxcgdcdListAll.size(); i++) {
                    String checkName = zyxcgdcdListAll.get(i).getCheckName();
                    if (checkNameTemp.equals(checkName)) {
                        isAddTypeB = false;
                        List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> itemListBeanTempList = subList.getItemList();
                        // 设置派单所需的流程实例id
                        for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean bean1
                                : itemListBeanTempList) {
                            // instId records the node's procInstId on each item, so after merging
                            // an item still names the node it came from; updateBill sends it.
                            bean1.setInstId(subList.getProcInstId());
                            bean1.setPdTaskId(bean1.getPdTaskId());
                        }
                        zyxcgdcdListAll.set(i, HttpUtilApp.getGson().fromJson(HttpUtilApp.toJson(zyxcgdcdListAll.get(i)), CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.class));
                        zyxcgdcdListAll.get(i).getItemList().addAll(itemListBeanTempList);
                        String status = zyxcgdcdListAll.get(i).getStatus().trim();
                        // Statuses are compared only when both are numeric. For example, 3 then 2
                        // gives 2, while a non-numeric status keeps the first.
                        if (UserUtils.isNumeric(status) && UserUtils.isNumeric(subList.getStatus())) {
                            if (Integer.valueOf(status) > Integer.valueOf(subList.getStatus())) {
                                zyxcgdcdListAll.get(i).setStatus(subList.getStatus());
                            }
                        }
                    }
                }
                if (isAddTypeB) {
                    //第一次赋值
                    if (subList.getItemList() != null && subList.getItemList().size() > 0) {
                        for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean bean1 : subList.getItemList()) {
                            bean1.setInstId(subList.getProcInstId());
                            bean1.setPdTaskId(bean1.getPdTaskId());
                        }
                    }
                    zyxcgdcdListAll.add(subList);
                }

            }

            // With 3 nodes and currectChudian 5 it becomes 2; a negative value becomes 0.
            if (currectChudian >= zyxcgdcdListAll.size()) {
                currectChudian = zyxcgdcdListAll.size() - 1;
            }
            if (currectChudian <= 0) {
                currectChudian = 0;
            }
            if (zyxcgdcdListAll.get(currectChudian) != null) {
                zyxcgdcdCurrentAll = zyxcgdcdListAll.get(currectChudian);
                initBillList(zyxcgdcdCurrentAll, false);
            }
            // The total is shown as "/n", for example "/3", next to the current number.
            check_bill_all_num.setText("/" + zyxcgdcdListAll.size());
            CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean checkbillDetailBean = value.getData().getZyxcgd();
            //设置头部
            tvTicketNumber.setText(checkbillDetailBean.getF_plan_work_order_code());
            // Two type lookups, with type 0 and type 1, run in parallel. setData keeps the last
            // reply it accepts, so either one may win.
            this.setInfo(checkbillDetailBean.getF_plan_work_order_code(), 0);
            this.setInfo(checkbillDetailBean.getF_plan_work_order_code(), 1);
            tvGroundChunk.setText(checkbillDetailBean.getF_massif_name());
            tvLine.setText(checkbillDetailBean.getF_line_name());
            tvCategory.setText(checkbillDetailBean.getF_type_name());
            tvWorkName.setText(checkbillDetailBean.getF_inspection_work_plan_name());
            tvWorkGuide.setText(checkbillDetailBean.getF_inspection_work_guidance_name());
            tvGrid.setText(checkbillDetailBean.getF_grid_name());
            String lineName = checkbillDetailBean.getF_line_name();
            // The line name is matched without regard to case. One value hides the action row, the
            // other hides only the close button.
            if (lineName.equalsIgnoreCase("秩序")) {
                ckeckwork_ll.setVisibility(View.GONE);
            } else if (lineName.equalsIgnoreCase("环境")) {
                checkwork_ll_close.setVisibility(View.GONE);
            }

            // Config type floor_type picks one label for _lcName; anything else, null included,
            // picks the other.
            if (checkbillDetailBean.getF_config_type() != null && checkbillDetailBean.getF_config_type().equalsIgnoreCase("floor_type")) {
                _lcName.setText("楼层");
            } else {
                _lcName.setText("房产");
            }


            tvFloorNumber.setText("");
            tvTicketCharger.setText(checkbillDetailBean.getF_principal_name());
            tvTicketCreateTime.setText(checkbillDetailBean.getF_creation_date());
            tvTicketFinishTime.setText(checkbillDetailBean.getF_completion_deadline());
            tvPerformDescription.setText(checkbillDetailBean.getF_processing_instructions());
            // Only state 2 shows the in-progress label; every other number shows the closed one.
            if (checkbillDetailBean.getF_plan_work_order_state() == 2) {
                tvTicketStaut.setText("处理中");
            } else {
                tvTicketStaut.setText("已关闭");
            }
            // order_classification hides the classification row. Other lines hide the building,
            // unit and floor rows unless the type id is building_grid_inspection.
            if (checkbillDetailBean.getF_line_code().equals("order_classification")) {
                llWorkClassification.setVisibility(View.GONE);
            } else if (!checkbillDetailBean.getF_type_id().equals("building_grid_inspection")) {
                tv_building_numberLY.setVisibility(View.GONE);
                tv_unit_numberLY.setVisibility(View.GONE);
                tv_floor_numberLY.setVisibility(View.GONE);
            }

        });


    }

    /**
     * The node list from the last detail reply, the same list object that value holds; closeBill
     * writes the merged edits back into its items.
     */
    private List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean> zyxcgdcdListAllAgain;
    /**
     * Flat list of every item of every node, filled while the nodes are merged.
     */
    private List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> zyxcgdcdListAllAgainEmpty = new ArrayList<>();


    /**
     * @param list
     * @return 3  全部都完成了 2  部分完成了 1  都没完成
     */
    private int checkSubmit(List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> list) {
        // Walks the items with a running verdict that starts at 2. An item counts as done when
        // result, a picUrl longer than two characters and content are all present, or when its
        // result is "1" alone. A done item moves 2 to 3 and a not-done one moves 2 to 1, and the
        // first item that contradicts the verdict so far returns 2. Examples: [done, done] gives
        // 3, [none, none] gives 1, [done, none] gives 2, and an empty list gives 2. picUrl "[]"
        // has length 2 and so counts as no photo.
        int tempType = 2;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getResult() != null && list.get(i).getResult().length() >= 1 && list.get(i).getPicUrl() != null && list.get(i).getPicUrl().length() > 2 && list.get(i).getContent() != null && list.get(i).getContent().length() > 0) {
                if (tempType == 1) {
                    return 2;
                } else {
                    tempType = 3;
                }
            } else if (list.get(i).getResult() == null || list.get(i).getResult().equals("") || list.get(i).getPicUrl() == null || list.get(i).getPicUrl().length() <= 2 || list.get(i).getContent() == null || list.get(i).getContent().length() <= 0) {
                if (list.get(i).getResult() != null && list.get(i).getResult().equals("1")) {
                    if (tempType == 1) {
                        return 2;
                    } else if (tempType == 2) {
                        tempType = 3;
                    }
                } else {
                    if (tempType == 3) {
                        return 2;
                    } else {
                        tempType = 1;
                    }
                }
            }
        }
        return tempType;
    }

    /**
     * The value part of the last detail reply. closeBill serialises its data, and updateBill does
     * nothing while it is null.
     */
    CheckBillDetailBean.ValueBean value;
    /**
     * Summaries for the node picker, rebuilt each time it opens.
     */
    private List<ExamBean> examBeanList = new ArrayList<>();

    /**
     * Buffer that each updateBill clears at its start and reuses.
     */
    private List<UpdateBillBean> updateBillBeanList = new ArrayList<>();//存储数据

    /**
     * 更新巡查工单
     *
     * @param bean
     */
    public void updateBill(final boolean isSubmit, final boolean isLoading, final CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean bean, final int chudian, boolean outTemp) {

        // Sends the given node's items (content, id, picUrl, result, instId, checkId) as a JSON
        // array. Null content goes as "", and the other fields go as they are.
        updateBillBeanList.clear();
        if (value == null) {
            return;
        }
        List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> list1 = bean.getItemList();

        for (int i = 0; i < list1.size(); i++) {
            UpdateBillBean updateBillBean = new UpdateBillBean(bean.getItemList().get(i).getContent() == null ? "" : bean.getItemList().get(i).getContent(), bean.getItemList().get(i).getId(),
                    bean.getItemList().get(i).getPicUrl(), bean.getItemList().get(i).getResult(), bean.getItemList().get(i).getInstId(), bean.getItemList().get(i).getCheckId());
            updateBillBeanList.add(updateBillBean);
        }
        String jsonData = JSONArray.toJSON(updateBillBeanList).toString();
        SharedPreferences sharedPreferences = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        // The token is read again from preferences on each call.
        String token = sharedPreferences.getString("UserToken", "");
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonData);
        Request request = new Request.Builder()
                .url(Constants.updataBill)
                .addHeader("Authorization", "Bearer " + token)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                try {
                    JSONObject jsonObjct = new JSONObject(result);
                    // isLoading shows the save toast, and with outTemp also finishes, as soon as
                    // the reply parses as JSON, before state is read.
                    if (isLoading) {
                        if (outTemp) {
                            finish();
                        }
                        ToastUtil.show("保存成功");
                    }
                    boolean state = jsonObjct.getBoolean("state");
                    // Only a successful save with isSubmit moves on to submitCheck. For a merged
                    // node the procInstId is that of the first source node.
                    if (state) {
                        if (isSubmit) {
                            submitCheck(bean.getProcInstId());
                        }

                    } else {
                        // A failed save shows the server message only when submitting.
                        if (isSubmit) {
                            String message = jsonObjct.getString("message");
                            ToastUtil.show(message);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The node on screen. After initBillList it is the same object as zyxcgdcdListAll at
     * currectChudian, and row edits go into its items.
     */
    private CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean zyxcgdcdCurrentAll;

    /**
     * Returns the first item whose id equals the given one, or null when none matches.
     */
    private CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean getBeanByid(List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> beans, String id) {
        for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean bean : beans) {
            if (bean.getId().equals(id)) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Builds the close request. Merged edits are copied back into the server nodes, each node's
     * F_WK_* fields are mirrored from their plain getters, the order is stamped complete with
     * state 4, and the whole data object is sent Base64-encoded.
     */
    private void closeBill() {
        // Formats the current time in the device's time zone as yyyy-MM-dd HH:mm:ss, to be used as
        // the actual completion time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long nowTime = System.currentTimeMillis();

        Date date = new Date(nowTime);
        String dates = simpleDateFormat.format(date);
        //本地覆盖一遍服务器数据
        for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean beanAgain : zyxcgdcdListAllAgain) {
            // For each server node, every merged entry with the same checkName supplies its item
            // with the same id. Example: server nodes A[a, b] and A[c] were merged into A[a', b',
            // c]; a' and b' replace a and b, and c is already the same object.
            String checkNameAgain = beanAgain.getCheckName();
            for (int i = 0; i < zyxcgdcdListAll.size(); i++) {
                if (zyxcgdcdListAll.get(i).getCheckName().equals(checkNameAgain)) {
                    List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> items = zyxcgdcdListAll.get(i).getItemList();
                    List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> beanAgainItems = beanAgain.getItemList();
                    for (int j = 0; j < beanAgainItems.size(); j++) {
                        String id = beanAgainItems.get(j).getId();
                        // An item that the merged entry lacks is kept as the server sent it.
                        beanAgainItems.set(j, getBeanByid(items, id) == null ? beanAgainItems.get(j) : getBeanByid(items, id));
                    }
                    beanAgain.setItemList(beanAgainItems);
                }
            }
        }
        // The server list, now carrying the edits, goes back into value before it is serialised.
        value.getData().getZyxcgd().setSub_inspection_work_order_flow_node(zyxcgdcdListAllAgain);
        for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean bean : value.getData().getZyxcgd().getSub_inspection_work_order_flow_node()) {
            bean.setF_WK_QUALITY_CHECK_ID(bean.getQualityCheckId());
            bean.setF_WK_GIRD_TYPE(bean.getGirdType());
            bean.setF_WK_GIRD_TYPE_NAME(bean.getGirdTypeName());
            bean.setF_WK_CHECK_NAME(bean.getCheckName());
            bean.setF_WK_CHECK_TYPE_KEY(bean.getCheckTypeKey());
            bean.setF_WK_CHECK_TYPE_NAME(bean.getCheckTypeName());
            bean.setF_WK_QUALITY_JSON(bean.getQualityJson());
            bean.setF_WK_SCORE(bean.getQualityScore());
            bean.setF_WK_SCALE(bean.getQualityScoreScale());
            bean.setF_WK_ITEM_JSON(bean.getItemJson());
            bean.setF_WK_ID(bean.getFwkId());
        }
        value.getData().getZyxcgd().setF_actual_completion_time(dates);
        value.getData().getZyxcgd().setF_plan_work_order_state(4);
        // The helper's Gson serialises the whole data object, and EncodeUtil Base64-encodes it
        // before it goes into the request.
        String jsonData = HttpUtilApp.toJson(value.getData());
        String encodedData =
                EncodeUtil.encodeBase64(jsonData);
        String taskId = getIntent().getStringExtra("taskId");
        // Uses this screen's "taskId" extra and the fixed values "agree" and "1", together with
        // the order's id and process instance id.
        CheckBillRequest checkBillRequest = new CheckBillRequest(taskId, "agree", encodedData, value.getData().getZyxcgd().getId_(), "1", value.getData().getZyxcgd().getProc_inst_id_());
        submitForm(checkBillRequest);
    }

    /**
     * Posts to the done-detail URL with orderId as taskNodeId and taskId as proInsId. initView
     * passes null for orderId, which Gson writes as JSON null. A reply passes only when its
     * message is non-null and equals the success text.
     */
    public void getDoneDetailDetail(String taskId, String orderId) {

        SharedPreferences sharedPreferences = getSharedPreferences(
                "SP_PEOPLE", Context.MODE_PRIVATE);
        String iStoken = sharedPreferences.getString("UserToken",
                "");
        sharedPreferences.getString("DiKuaiID", "");

        JsonObject jObj = new JsonObject();
        jObj.addProperty("taskNodeId", orderId);
        jObj.addProperty("proInsId", taskId);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdDoneDetail)
                .addHeader("Authorization", "Bearer " + iStoken)
                .post(body)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String result = response.body().string();
                CheckBillDetailBean checkBillDetailBean = HttpUtilApp.toModel(CheckBillDetailBean.class, result);
                if (checkBillDetailBean == null) {
                    return;
                }
                if (checkBillDetailBean.getMessage() != null) {
                    if (checkBillDetailBean.getMessage().equals("获取成功")) {

                        getDoneDetailDetailSuccess(checkBillDetailBean);
                    }
                }

            }
        });


    }

    /**
     * Applies the same rules as checkSubmit(list) to the shown node's items, so zyxcgdcdCurrentAll
     * must be set.
     */
    private int checkSubmit() {
        List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> list = zyxcgdcdCurrentAll.getItemList();

        int tempType = 2;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getResult() != null && list.get(i).getResult().length() >= 1 && list.get(i).getPicUrl() != null && list.get(i).getPicUrl().length() > 2 && list.get(i).getContent() != null && list.get(i).getContent().length() > 0) {
                if (tempType == 1) {
                    return 2;
                } else {
                    tempType = 3;
                }
            } else if (list.get(i).getResult() == null || list.get(i).getResult().equals("") || list.get(i).getPicUrl() == null || list.get(i).getPicUrl().length() <= 2 || list.get(i).getContent() == null || list.get(i).getContent().length() <= 0) {
                if (list.get(i).getResult() != null && list.get(i).getResult().equals("1")) {
                    if (tempType == 1) {
                        return 2;
                    } else if (tempType == 2) {
                        tempType = 3;
                    }
                } else {
                    if (tempType == 3) {
                        return 2;
                    } else {
                        tempType = 1;
                    }
                }
            }
        }
        return tempType;

    }

    /**
     * Merges like the pending handler, with two differences: items of the first node of a name
     * keep their instId as received, and a repeated node lowers the merged status to checkSubmit
     * of its own items when that is smaller. Example: merged status 3 and a later node whose items
     * give 1 make it 1.
     */
    public void getDoneDetailDetailSuccess(final CheckBillDetailBean bean) {
        value = bean.getValue();
        if (value == null) {
            return;
        }
        runOnUiThread(() -> {
            if (Util.isDestroy(CheckBillDetailActivity.this)) {
                return;
            }
            if (value.getData() == null || value.getData().getZyxcgd() == null || value.getData().getZyxcgd().getSub_inspection_work_order_flow_node() == null) {

                return;
            }
            zyxcgdcdListAllAgainEmpty.clear();
            zyxcgdcdListAllAgain = value.getData().getZyxcgd().getSub_inspection_work_order_flow_node();
            if (zyxcgdcdListAllAgain == null) {
                return;
            }

            for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean subList : zyxcgdcdListAllAgain) {
                zyxcgdcdListAllAgainEmpty.addAll(subList.getItemList());
                String checkName = subList.getCheckName();
                boolean isAddTypeB = true;
                for (int i = 0; i < zyxcgdcdListAll.size(); i++) {
                    String checkNameRow = zyxcgdcdListAll.get(i).getCheckName();
                    if (checkName.equals(checkNameRow)) {
                        isAddTypeB = false;

                        List<CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean> item = subList.getItemList();//待办
                        for (CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean bean1 : item
                        ) {
                            bean1.setInstId(subList.getProcInstId());
                        }
                        zyxcgdcdListAll.set(i, HttpUtilApp.getGson().fromJson(HttpUtilApp.toJson(zyxcgdcdListAll.get(i)), CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.class));
                        zyxcgdcdListAll.get(i).getItemList().addAll(item);

                        int checklist = checkSubmit(subList.getItemList());
                        String status = zyxcgdcdListAll.get(i).getStatus().trim();
                        // Only a numeric merged status is lowered; a non-numeric one is kept.
                        if (UserUtils.isNumeric(status)) {
                            if (checklist < Integer.valueOf(status)) {
                                zyxcgdcdListAll.get(i).setStatus(String.valueOf(checklist));
                            }

                        }
                    }
                }
                if (isAddTypeB) {
                    //第一次赋值
                    zyxcgdcdListAll.add(subList);
                }


            }
            if (currectChudian >= zyxcgdcdListAll.size()) {
                currectChudian = zyxcgdcdListAll.size() - 1;
            }
            if (currectChudian <= 0) {
                currectChudian = 0;
            }
            if (zyxcgdcdListAll.get(currectChudian) != null) {
                zyxcgdcdCurrentAll = zyxcgdcdListAll.get(currectChudian);
                initBillList(zyxcgdcdCurrentAll, false);
            }
            check_bill_all_num.setText("/" + zyxcgdcdListAll.size());
            CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean checkbillDetailBean = value.getData().getZyxcgd();
            tvTicketNumber.setText(checkbillDetailBean.getF_plan_work_order_code());
            this.setInfo(checkbillDetailBean.getF_plan_work_order_code(), 0);
            this.setInfo(checkbillDetailBean.getF_plan_work_order_code(), 1);
            tvGroundChunk.setText(checkbillDetailBean.getF_massif_name());

            tvLine.setText(checkbillDetailBean.getF_line_name());
            tvCategory.setText(checkbillDetailBean.getF_type_name());
            tvWorkName.setText(checkbillDetailBean.getF_inspection_work_plan_name());
            tvWorkGuide.setText(checkbillDetailBean.getF_inspection_work_guidance_name());
            tvGrid.setText(checkbillDetailBean.getF_grid_name());

            if (checkbillDetailBean.getF_config_type() != null && checkbillDetailBean.getF_config_type().equalsIgnoreCase("floor_type")) {
                _lcName.setText("楼层");
            } else {
                _lcName.setText("房产");
            }


            tvFloorNumber.setText("");
            tvTicketCharger.setText(checkbillDetailBean.getF_principal_name());
            tvTicketCreateTime.setText(checkbillDetailBean.getF_creation_date());
            tvTicketFinishTime.setText(checkbillDetailBean.getF_completion_deadline());
            tvPerformDescription.setText(checkbillDetailBean.getF_processing_instructions());
            String f_files = checkbillDetailBean.getF_files() == null ? "" : checkbillDetailBean.getF_files();
            f_files = f_files.replace("[", "").replace("]", "").replace(" ", "");
            String[] split = f_files.split(",");
            if (checkbillDetailBean.getF_plan_work_order_state() == 2) {
                tvTicketStaut.setText("处理中");
            } else {
                tvTicketStaut.setText("已关闭");
            }
            if (checkbillDetailBean.getF_line_code().equals("order_classification")) {
                llWorkClassification.setVisibility(View.GONE);
            } else if (!checkbillDetailBean.getF_type_id().equals("building_grid_inspection")) {
                tv_building_numberLY.setVisibility(View.GONE);
                tv_unit_numberLY.setVisibility(View.GONE);
                tv_floor_numberLY.setVisibility(View.GONE);
            }

        });
    }

    private void initBillList(final CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean list, boolean isUpdate) {
        zyxcgdcdCurrentAll = list;
        check_bill_current_num.setText(String.valueOf(currectChudian + 1));
        check_bill_cd_name.setText(zyxcgdcdCurrentAll.getCheckName());
        // standardList is refilled, not replaced, because the adapter holds this list object.
        standardList.clear();
        standardList.addAll(zyxcgdcdCurrentAll.getItemList());
        standardAdapter.notifyDataSetChanged();


    }

    /**
     * Opens the web page for an item that already has a dispatch. Empty yfh* values and an empty
     * type id are filled from checkBillTypeAgain, which is only set once setData has accepted a
     * reply. Before that they go to the page as they are.
     */
    private void lockState(CheckBillDetailBean.ValueBean.DataBean.ZyxcgdBean.SubInspectionWorkOrderFlowNodeBean.ItemListBean itemListBean) {

        // typeId starts as the order's own type id; the type lookup fills it only when it is
        // empty.
        String typeId = value.getData().getZyxcgd().getF_type_id();
        String whetherEnd;
        if (isWait) {
            String proInsId = this.proInsId;
            whetherEnd = "1";
        } else {
            whetherEnd = "2";
        }
        Bundle bundle = new Bundle();
        String taskId = itemListBean.getPdTaskId();
        // Each fallback writes into the field itself, so a value filled here stays for later
        // calls.
        if (yfhwhetherEnd == null || "".equals(yfhwhetherEnd)) {
            yfhwhetherEnd = whetherEnd;
        }
        if (checkBillTypeAgain != null && (yfhtaskIdStr == null || "".equals(yfhtaskIdStr))) {
            yfhtaskIdStr = checkBillTypeAgain.getValue().getTaskId();
        }
        if (checkBillTypeAgain != null && (yfhproInsId == null || "".equals(yfhproInsId))) {
            yfhproInsId = checkBillTypeAgain.getValue().getProcInstId();
        }
        if (checkBillTypeAgain != null && (yfhxjProInsId == null || "".equals(yfhxjProInsId))) {
            yfhxjProInsId = checkBillTypeAgain.getValue().getProcInstId();
        }
        if (checkBillTypeAgain != null && (typeId == null || "".equals(typeId))) {
            typeId = checkBillTypeAgain.getValue().getFTypeId();
        }

        String urlMyBack = "";
        // pdStatus "4" opens the history page by pdId; any other status opens the apply page with
        // the item's pdTaskId and pdInstId. Both send fPlanWorkOrderState as whetherEnd, which is
        // 0 until setData runs.
        if ("4".equals(itemListBean.getPdStatus())) {
            String pdId = itemListBean.getPdId();
            urlMyBack = Constants.html5Url + "HistoryPaiOrder?ID_=" + pdId
                    + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&F_type_id=" + typeId + "&whetherEnd=" + fPlanWorkOrderState + "&taskIdStr=" + yfhtaskIdStr;
        } else {
            urlMyBack = Constants.html5Url + "ApplyOrder?taskId=" + taskId + "&userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken() + "&F_type_id=" + typeId + "&proInsId=" + itemListBean.getPdInstId() + "&taskIdStr=" + yfhtaskIdStr + "&xjProInsId=" + yfhxjProInsId
                    + "&lineName=" + value.getData().getZyxcgd().getF_line_name() + "&workOrderType=dispatch_work_order"
                    + "&lineCode=" + value.getData().getZyxcgd().getF_line_code() + "&whetherEnd=" + fPlanWorkOrderState;
        }

        // visitType=1 is appended to whichever URL was built.
        bundle.putString("webUrl", urlMyBack + "&visitType=1");

        bundle.putString("gd_code", value.getData().getZyxcgd().getF_plan_work_order_code());
        bundle.putString("gd_key", "zypgdlc");
        readyGo(PaiGongDanDBWebActivity.class, bundle);

    }

    /**
     * The last type reply that setData accepted; null until then.
     */
    private CheckBillType checkBillTypeAgain;

    /**
     * Sends a GET with the order code appended to the URL and the given type, and passes a reply
     * with code 200 to setData. An error shows a toast, and an empty reply is ignored.
     */
    public void setInfo(String taskId, int type) {

        RequestData.getRequest(Constants.UrlxcgdGetTypeId + taskId + "&type=" + type, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("获取工单详情失败");


            }

            @Override
            public void onResponse(String result) {
                if (result == null || result.equals("")) {
                    return;
                }

                // fastjson maps the reply onto CheckBillType.
                CheckBillType typeMain = JSON.parseObject(result, CheckBillType.class);
                if (typeMain.getCode() == 200) {
                    setData(typeMain);

                }
            }
        });


    }

    private String yfhwhetherEnd;
    private String yfhproInsId;
    private String yfhxjProInsId;
    /**
     * 1 when the lookup reports state 2, otherwise 2; it stays 0 until a reply is accepted.
     */
    private int fPlanWorkOrderState;
    private String yfhtaskIdStr;

    /**
     * Keeps a type reply only when its fTypeId is public_check, bulid_check or service_check; any
     * other leaves the earlier reply in place.
     */
    public void setData(CheckBillType typeMain) {

        if (typeMain == null) {
            return;
        }
        if (typeMain.getValue() == null) {
            return;
        }

        if (!("public_check".equals(typeMain.getValue().getFTypeId()) || "bulid_check".equals(typeMain.getValue().getFTypeId())
                || "service_check".equals(typeMain.getValue().getFTypeId()))) {
            return;
        }
        checkBillTypeAgain = typeMain;
        fPlanWorkOrderState = typeMain.getValue().getFPlanWorkOrderState();
        // Example: state 2 becomes 1, while 4 or 0 becomes 2.
        if (fPlanWorkOrderState == 2) {
            fPlanWorkOrderState = 1;
        } else {
            fPlanWorkOrderState = 2;
        }


    }

    /**
     * Presenter callbacks required by the view contract; both are empty here.
     */
    @Override
    public void askPollingCloseSuccess(PollingProcessResponseBean pollingProcessResponseBean) {

    }

    @Override
    public void askPollingCloseFailed() {

    }
}
