/*
 * Shows the detail of one internal-control appeal and lets the user approve or reject it with a
 * written comment. onCreate reads the appeal id from the launching Intent. initView wires the
 * buttons and builds the two lists. getData fetches the detail, and refreshView spreads the parsed
 * result across the header fields, the status panels, a two-step process timeline and a horizontal
 * photo strip. refreshView also stores auditTurnsPrjId, which doApproval later sends back with the
 * id, the chosen status and the comment. goTo is the launcher that puts the id extra under the key
 * onCreate reads.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.ui.MainListActivity;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.ck.internalcontrol.wedgit.PhotoDetailAdapter;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.approval.NKApprovalDetailBean;
import com.example.shimaostaff.ckaddpage.approval.OperationBean;
import com.example.shimaostaff.ckaddpage.approval.ProcessBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.android.material.card.MaterialCardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApprovalOperationAgainActivity extends AppCompatActivity {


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
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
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
    @BindView(R.id.rv_process)
    RecyclerView rvProcess;
    @BindView(R.id.approval_status)
    TextView approvalStatus;
    @BindView(R.id.approval_detail_panel)
    MaterialCardView approvalDetailPanel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.detail_rv_photo)
    CustomRecyclerView detailRvPhoto;
    @BindView(R.id.tv_check_level)
    TextView tvCheckLevel;


    /**
     * Timeline adapter; its binding reads the size of processList at bind time to decide which
     * connector lines to draw.
     */
    private CommonAdapter<ProcessBean> adapter;
    /**
     * Shared by the adapter and refreshView; refreshView clears it and refills it with exactly two
     * rows, approver first and appellant second.
     */
    private List<ProcessBean> processList = new ArrayList<>();
    private PhotoDetailAdapter photoDetailAdapter;

    /**
     * Appeal id from the "id" extra, used both in the detail URL and in the approval body; it
     * stays null if the extra is absent.
     */
    private String id;
    /**
     * Starts empty and is set only by refreshView, so an approval sent before the detail loads
     * carries an empty string.
     */
    private String auditTurnsPrjId = "";

    /**
     * initView must run before getData, because the asynchronous response handler writes into
     * adapter and photoDetailAdapter, which initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_operation);
        ButterKnife.bind(this);

        // setStatusBarColor and setNavigationBarColor need API 21, so the edge-to-edge setup is
        // limited to Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Drop translucent bars and lay the content out behind transparent system bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Status bar and navigation bar both transparent
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        initView();
        getData();
    }

    private void initView() {
        tvTitle.setText("内控审批");
        ivBack.setOnClickListener(view -> onBackPressed());
        approvalTvRefuse.setOnClickListener(view -> doApproval(false));
        approvalTvAgree.setOnClickListener(view -> doApproval(true));


        // Draws a vertical timeline. The first row gets the end marker with only its lower
        // connector, the last row gets the on marker with only its upper connector, and middle
        // rows keep both. A single row shows no connectors. With the usual two rows, position 0 is
        // the approver (end marker, line below) and position 1 is the appellant (line above).
        adapter = new CommonAdapter<ProcessBean>(this, R.layout.item_approval_deatil_process, processList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ProcessBean date, int position) {
                holder.setText(R.id.tv_name, date.getName());
                holder.setText(R.id.tv_position, date.getPosition());
                // An empty description is made INVISIBLE rather than GONE, so the row keeps its
                // height, and its bottom padding is zeroed; a filled one gets 15dp of bottom
                // spacing.
                if (TextUtils.isEmpty(date.getDes())) {
                    holder.getView(R.id.tv_des).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.tv_des).setPadding(0, 0, 0, 0);
                } else {
                    holder.getView(R.id.tv_des).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_des).setPadding(0, 0, 0, DisplayUtil.dp2px(mContext, 15));
                }
                holder.setText(R.id.tv_des, date.getDes());
                if (processList.size() == 1) {
                    ((ImageView) holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_end);
                    holder.getView(R.id.line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.INVISIBLE);
                } else if (position == 0) {
                    ((ImageView) holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_end);
                    holder.getView(R.id.line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
                } else if (position == processList.size() - 1) {
                    ((ImageView) holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_on);
                    holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_on);
                    holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
                }
            }
        };
        rvProcess.setLayoutManager(new LinearLayoutManager(this));
        rvProcess.setAdapter(adapter);


        // Photos scroll horizontally; refreshView feeds this adapter through updatePhotos.
        if (photoDetailAdapter == null) {
            photoDetailAdapter = new PhotoDetailAdapter(this);
            detailRvPhoto.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            detailRvPhoto.setAdapter(photoDetailAdapter);
        }

    }


    /**
     * Both buttons end here. The trimmed comment is required for approve and reject alike, and an
     * empty one stops with a toast before any request is made.
     */
    private void doApproval(boolean isAgree) {
        String des = etDes.getText().toString().trim();
        if (TextUtils.isEmpty(des)) {
            ToastUtil.show("请输入文字信息!");
            return;
        }
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("id", id);
        // 1 = approved, 2 = rejected
        jsonObject.put("status", isAgree ? 1 : 2);
        // Set from the loaded detail in refreshView; it is empty if the detail has not arrived
        // yet.
        jsonObject.put("auditTurnsPrjId", auditTurnsPrjId);
        jsonObject.put("approveComment", etDes.getText().toString().trim());

        // Posts the JSON body to the approval endpoint; on error only a toast is shown and the
        // screen stays open for another try.
        RequestData.getRequest(jsonObject.toString(), Constants.nkApprovalOperation, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("提交失败~");
            }

            @Override
            public void onResponse(String response) {
                // The activity closes after any successful response, whether or not the body
                // parses; the server message is shown only when parsing yields a bean.
                OperationBean operationBean = JSON.parseObject(response, OperationBean.class);
                if (operationBean != null) {
                    ToastUtil.show(operationBean.getMessage());
                }
                finish();
            }
        });
    }

    /**
     * The id is appended directly to the detail endpoint path. The raw response is logged and then
     * parsed, and refreshView reports a null parse result.
     */
    private void getData() {
        RequestData.getRequest(Constants.nkAppealDetail + id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtil.show("获取详情失败~");
            }

            @Override
            public void onResponse(String response) {
                Log.e("ck--", response);
                NKApprovalDetailBean nkApprovalDetailBean = JSON.parseObject(response, NKApprovalDetailBean.class);
                refreshView(nkApprovalDetailBean);
            }
        });
    }

    /**
     * Nothing is filled unless both the appeal and the projects parts are present; otherwise the
     * screen keeps its previous content without a message.
     */
    private void refreshView(NKApprovalDetailBean nkApprovalDetailBean) {
        if (nkApprovalDetailBean == null) {
            ToastUtil.show("获取数据失败~");
            return;
        }
        if (nkApprovalDetailBean.getAppeal() != null && nkApprovalDetailBean.getProjects() != null) {
            tvNumber.setText(nkApprovalDetailBean.getAppeal().getAppealCode());
            tvType.setText(nkApprovalDetailBean.getAppeal().getAppealType());
            tvCheckLevel.setText(MainListActivity.getNameNyCheckLevel(nkApprovalDetailBean.getProjects().getCheckLevel()));
            // The displayed organisation name follows the check level: ORG_XiangMu gives the
            // project name, ORG_QuYu the region, ORG_ChengQu the city, and ORG_PianQu or any other
            // value the area name. An empty level leaves the field untouched.
            if (!TextUtils.isEmpty(nkApprovalDetailBean.getProjects().getCheckLevel())) {
                switch (nkApprovalDetailBean.getProjects().getCheckLevel()) {
                    case "ORG_XiangMu":
                        tvProject.setText(nkApprovalDetailBean.getProjects().getProjectName());
                        break;
                    case "ORG_PianQu":
                    default:
                        tvProject.setText(nkApprovalDetailBean.getProjects().getAreaName());
                        break;
                    case "ORG_QuYu":
                        tvProject.setText(nkApprovalDetailBean.getProjects().getRegionName());
                        break;
                    case "ORG_ChengQu":
                        tvProject.setText(nkApprovalDetailBean.getProjects().getCityName());
                        break;
                }
            }
            tvApplyer.setText(nkApprovalDetailBean.getAppeal().getAppealUser());
            tvApplyTime.setText(nkApprovalDetailBean.getAppeal().getAppealDate());
            tvProjectManager.setText(nkApprovalDetailBean.getProjects().getPmName());
            BigDecimal finalScore = nkApprovalDetailBean.getProjects().getFinalScore();
            // Rounds to two decimals half-up, so 87.455 shows as 87.46 and 90 as 90.00; a missing
            // score shows as 0.
            String factScore = finalScore != null ? finalScore.setScale(2, BigDecimal.ROUND_HALF_UP).toString() : "0";
            tvCheckScore.setText(factScore);
            tvCheckers.setText(nkApprovalDetailBean.getProjects().getAuditorsName());
            tvCheckDate.setText(nkApprovalDetailBean.getProjects().getCheckDate());
            tvApplyReason.setText(nkApprovalDetailBean.getAppeal().getAppealComment());

            auditTurnsPrjId = nkApprovalDetailBean.getAppeal().getAuditTurnsPrjId();
            // Status 0 means the appeal still awaits a decision, so the input panel is shown. Any
            // other value swaps in the result panel, with 2 shown as rejected and every other
            // nonzero value shown as approved.
            int status = nkApprovalDetailBean.getAppeal().getStatus();
            if (status == 0) {
                approvalPanel.setVisibility(View.VISIBLE);
                approvalDetailPanel.setVisibility(View.GONE);
                tvTopStatus.setText("待审批");
                tvTopStatus.setTextColor(Color.parseColor("#F36161"));
            } else {
                approvalPanel.setVisibility(View.GONE);
                approvalDetailPanel.setVisibility(View.VISIBLE);
                if (status == 2) {
                    approvalStatus.setText("审批驳回");
                    approvalStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approval_refruse, 0, 0, 0);
                    tvTopStatus.setText("审批驳回");
                    tvTopStatus.setTextColor(Color.parseColor("#F36161"));
                } else {
                    approvalStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approval_yes, 0, 0, 0);
                    tvTopStatus.setText("审批通过");
                    tvTopStatus.setTextColor(Color.parseColor("#476DF6"));
                }
            }
            // Clearing first keeps repeated loads from stacking rows. Roles are wrapped in
            // parentheses, and the appellant row gets a null description so its text is hidden.
            processList.clear();
            processList.add(new ProcessBean(
                    nkApprovalDetailBean.getAppeal().getApproveUser(),
                    "(" + nkApprovalDetailBean.getAppeal().getApproveRole() + ")",
                    nkApprovalDetailBean.getAppeal().getApproveComment()
            ));
            processList.add(new ProcessBean(
                    nkApprovalDetailBean.getAppeal().getAppealUser(),
                    "(" + nkApprovalDetailBean.getAppeal().getAppealRole() + ")",
                    null
            ));
            adapter.notifyDataSetChanged();

            List<String> uriStrings = new ArrayList<>();

            // appealPictures holds a JSON array of strings, and null entries are dropped, so
            // ["a.jpg", null] yields one photo. A missing or empty value passes an empty list to
            // the strip.
            if (!TextUtils.isEmpty(nkApprovalDetailBean.getAppeal().getAppealPictures())) {
                List<String> pictures = GsonHelper.fromJson(nkApprovalDetailBean.getAppeal().getAppealPictures(), List.class);
                for (String picture : pictures) {
                    if (picture == null) {
                        continue;
                    }
                    uriStrings.add(picture);
                }
            }
            Log.e("ck--", "" + uriStrings.size());
            photoDetailAdapter.updatePhotos(uriStrings);
        }
    }


    /**
     * Starts this screen for the given appeal id, under the same "id" key that onCreate reads.
     */
    public static void goTo(Context context, String id) {
        Intent intent = new Intent(context, ApprovalOperationAgainActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
