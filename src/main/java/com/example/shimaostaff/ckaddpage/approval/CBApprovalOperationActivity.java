/*
 * Shows one meter-reading approval record and lets the user approve or refuse it. goTo starts the
 * screen with a record id and a status. onCreate reads both, shows the decision panel only for a
 * status ending in "dealing", and calls getData. getData parses the response into the bean field,
 * and refreshView puts it on screen. A decision needs that bean, because its task id goes into the
 * first request. doApproval posts the workflow step; once that returns a non-null response, agein
 * posts the same decision against the record id, shows the server message and closes the screen.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.ck.internalcontrol.wedgit.PhotoDetailAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CBApprovalOperationActivity extends AppCompatActivity{
    /**
     * ButterKnife.bind in onCreate fills each annotated field, so all of them are null before that
     * call. refreshView decides what each one shows: for example, tvCheckScore shows the meter
     * code and tvApplyReason shows the current reading, so check refreshView before reusing a
     * view.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_top_status)
    TextView tvTopStatus;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_applyer)
    TextView tvApplyer;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_project_manager)
    TextView tvProjectManager;
    @BindView(R.id.tv_check_score)
    TextView tvCheckScore;
    @BindView(R.id.tv_checkers)
    TextView tvCheckers;
    @BindView(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.approval_tv_refuse)
    TextView approvalTvRefuse;
    @BindView(R.id.approval_tv_agree)
    TextView approvalTvAgree;
    @BindView(R.id.actionsParent)
    LinearLayout actionsParent;
    @BindView(R.id.approval_panel)
    MaterialCardView approvalPanel;
    @BindView(R.id.approval_status)
    TextView approvalStatus;
    @BindView(R.id.approval_detail_panel)
    MaterialCardView approvalDetailPanel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.detail_rv_photo)
    CustomRecyclerView detailRvPhoto;
    @BindView(R.id.check_bill_person)
    TextView check_bill_person;
    @BindView(R.id.check_bill_current_person)
    TextView check_bill_current_person;
    @BindView(R.id.check_bill_current_data)
    TextView check_bill_current_data;
    @BindView(R.id.reason)
    TextView reason;

    /**
     * Record id taken from the launch intent; it keys both the detail request in getData and the
     * second decision request in agein.
     */
    private String id;
    /**
     * Launch status; onCreate only checks its ending, to decide whether the decision panel shows.
     */
    private String status;
    private PhotoDetailAdapter photoDetailAdapter;
    private List<ProcessBean> processList = new ArrayList<>();
    /**
     * Detail response stored by getData; it stays null until that response arrives, and doApproval
     * returns without a message while it is null.
     */
    private CBApprovalDetailBean bean;
    private String auditTurnsPrjId="";
    /**
     * The status is passed as given and onCreate calls endsWith on it, so callers need to supply a
     * non-null value.
     */
    public static void goTo(Context context, String id ,String status) {
        Intent intent = new Intent(context, CBApprovalOperationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cb_approval_operation);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上修改状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//取消透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加 flag
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);//设置导航栏颜色
        }
        if (getIntent() !=null){
            id = getIntent().getStringExtra("id");
            status = getIntent().getStringExtra("status");
        }
        // The detail panel and photo strip start hidden, and nothing in this class makes them
        // visible again.
        approvalDetailPanel.setVisibility(View.GONE);
        detailRvPhoto.setVisibility(View.GONE);
        initView();
        // For example, a status of "dealing" shows the refuse and agree panel, while any other
        // ending hides it and leaves the screen read-only.
        if (status.endsWith("dealing")){
            approvalPanel.setVisibility(View.VISIBLE);
        }else {
            approvalPanel.setVisibility(View.GONE);
        }
        // The request is asynchronous, so the text views stay empty until refreshView runs on the
        // response.
        getData();

    }

    private void initView() {
        tvTitle.setText("抄表审批");
        ivBack.setOnClickListener(v -> onBackPressed());
        approvalTvRefuse.setOnClickListener(v -> doApproval(false));
        approvalTvAgree.setOnClickListener(v -> doApproval(true));
        // The null check keeps a single adapter even if initView runs again; the photo list
        // scrolls horizontally but was hidden in onCreate.
        if (photoDetailAdapter == null){
            photoDetailAdapter = new PhotoDetailAdapter(this);
            detailRvPhoto.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            detailRvPhoto.setAdapter(photoDetailAdapter);
        }
    }

    /**
     * isApproval is true for the agree button and false for the refuse button.
     */
    private void doApproval(boolean isApproval) {
        // A remark is required: a blank or whitespace-only entry shows a toast and sends nothing.
        if (TextUtils.isEmpty(etDes.getText().toString().trim())){
            ToastUtil.show("请输入文字信息!");
            return;
        }
        if (bean == null){
            return;
        }
        // The payload nests doNextParam, which names the workflow task, and bizData, which carries
        // the decision. actionName is "agree" for both buttons; the choice travels only in
        // F_PROC_RESULT, as "approve" or "reject".
        JSONObject params = new JSONObject();
        params.put("withModelKey",0);
        JSONObject doNextParam = new JSONObject();
        doNextParam.put("taskId",bean.getValue().getTaskId());
        doNextParam.put("actionName","agree");
        doNextParam.put("backHandMode","normal");
        doNextParam.put("formType","inner");
        JSONObject bizData = new JSONObject();
        // The timestamp is taken at the moment of submission, and the remark is read and trimmed
        // again from the field.
        bizData.put("F_PROC_DATE", DateUtil.getDateTime());
        bizData.put("F_PROC_RESULT", isApproval?"approve":"reject");
        bizData.put("F_WORK_ORDER_STATUS", "closed");
        bizData.put("F_PROC_CONTENT", etDes.getText().toString().trim());
        params.put("doNextParam",doNextParam);
        params.put("directHandlerSign",0);
        params.put("bizData",bizData);

        // The second request is chained inside onResponse, so it is sent only after the first
        // returns a non-null body. An error on the first call shows a toast and leaves the screen
        // open for another try.
        RequestData.getRequest(params.toString(),Constants.cbAppealcheck,new ResponseCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("提交失败~");
            }

            @Override
            public void onResponse(String response) {
                if (response != null){
                    agein(isApproval);

                }
            }
        });
    }

    /**
     * Repeats the decision keyed by record id, with approveType "1" for agree and "2" for refuse.
     * After a response it shows the message parsed into OperationBean and finishes the activity;
     * an error shows a toast and keeps the screen open.
     */
    public void agein(boolean isApproval) {
        JSONObject params = new JSONObject();
        params.put("id",id);
        params.put("approveType",isApproval?"1":"2");
        RequestData.getRequest(params.toString(),Constants.cbAppealcheckAgain,new ResponseCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("提交失败~");
            }

            @Override
            public void onResponse(String response) {
                OperationBean bean = JSON.parseObject(response,OperationBean.class);
                if (response != null){
                    ToastUtil.show(bean.getMessage());

                }
                finish();
            }
        });
    }


    /**
     * Fetches the detail for id. A transport error does nothing visible, while every parsed
     * response goes to refreshView, which handles a missing value.
     */
    private void getData() {
        JSONObject params = new JSONObject();
        params.put("id",id);
        RequestData.getRequest(params.toString(),Constants.cbApprovalDetail,new ResponseCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                bean = JSON.parseObject(response,CBApprovalDetailBean.class);
                refreshView(bean);
            }
        });
    }

    /**
     * Copies fields of the value object onto the views. A null response or a null value shows a
     * failure toast instead, and every view keeps its previous text.
     */
    private void refreshView(CBApprovalDetailBean datas) {
        if (datas != null && datas.getValue() != null ){
            CBApprovalDetailBean.ValueBean bean = datas.getValue();
            tvNumber.setText(bean.getApprovalNo());
            tvType.setText(bean.getApprovalType());
            tvProject.setText(bean.getMassifName());
            tvApplyer.setText(bean.getMeterName());
            tvApplyTime.setText(bean.getCreateTime());
            // tvProjectManager is set twice, so only the second call, the read-meter type, stays
            // on screen.
            tvProjectManager.setText(bean.getCreateTime());
            tvProjectManager.setText(bean.getReadMeterType());
            tvCheckScore.setText(bean.getMeterCode());
            // Appending "" turns each reading into a String before it reaches setText.
            tvCheckers.setText(bean.getLastReadAll()+"");
            check_bill_person.setText(bean.getLastMeterName());
            tvApplyReason.setText(bean.getReadAll()+"");
            check_bill_current_person.setText(bean.getMeterName());
            check_bill_current_data.setText(bean.getCreateTime());
            reason.setText(bean.getReason());


            // approvalResult must be non-null here. "approve" sets the passed label with its own
            // color, and "reject" sets the rejected label with another. Any other value sets the
            // pending label and leaves the text color as the layout defines it.
            if (bean.getApprovalResult().equals("approve")){
                tvTopStatus.setText("已通过");
                tvTopStatus.setTextColor(Color.parseColor("#4A5BEF"));
            }else if (bean.getApprovalResult().equals("reject")){
                tvTopStatus.setText("已驳回");
                tvTopStatus.setTextColor(Color.parseColor("#ff9ea7b8"));
            }else {
                tvTopStatus.setText("待审核");
            }


        }else {
            ToastUtil.show("获取数据失败~");
        }
    }
}
