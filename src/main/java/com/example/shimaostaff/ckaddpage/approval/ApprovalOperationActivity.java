/*
 * Shows one internal-control appeal's details and lets the user approve or reject it. goTo starts
 * the screen with the record id as an extra. onCreate binds the views, and initView sets up the
 * process timeline and the photo strip. getData then fetches the detail JSON, and refreshView
 * fills the text fields, the two-step timeline and the photos. refreshView also stores
 * auditTurnsPrjId, which doApproval later sends back with the id, a status and the typed comment.
 * A record with status 0 shows the input panel; any other status hides it and shows the result
 * panel instead.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.android.material.card.MaterialCardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 内控审批详情以及运营以后的操作页面
 */
public class ApprovalOperationActivity extends AppCompatActivity {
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
     * Timeline adapter built over processList, so refreshView refills that same list object and
     * calls notifyDataSetChanged rather than handing over a new list.
     */
    private CommonAdapter<ProcessBean> adapter;
    /**
     * Backing list shared with the adapter; refreshView clears it and adds exactly two entries,
     * the approver first and the applicant second.
     */
    private List<ProcessBean> processList = new ArrayList<>();
    /**
     * Horizontal photo strip adapter, created in initView and fed by refreshView, which assumes
     * initView has already run.
     */
    private PhotoDetailAdapter photoDetailAdapter;

    /**
     * Copied from the loaded detail in refreshView; it starts as an empty string and stays so
     * until the detail arrives, so an early submission sends "".
     */
    private String auditTurnsPrjId = "";
    /**
     * Record id from the launching intent; used both to build the detail URL and as the id field
     * of the approval body.
     */
    private String id;

    /**
     * Launch helper; the id goes under the extra key "id", which onCreate reads back.
     */
    public static void goTo(Context context, String id){
        Intent intent = new Intent(context,ApprovalOperationActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_operation);
        // Binding has to happen before initView and refreshView, which both use the injected view
        // fields.
        ButterKnife.bind(this);

        // Lays content out behind transparent status and navigation bars; the version guard is
        // needed because setStatusBarColor and setNavigationBarColor exist only from API 21.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the bar colours set on the next
            // lines to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        if (getIntent()!=null){
            // getStringExtra returns null when no "id" extra was passed, so id stays null in that
            // case.
            id = getIntent().getStringExtra("id");
        }

        // initView must come before getData so that both adapters exist when refreshView fills
        // them.
        initView();

        getData();
    }

    private void initView(){
        tvTitle.setText("内控审批");
        ivBack.setOnClickListener(v -> onBackPressed());
        // Both buttons go through the same validation and request path in doApproval, differing
        // only in the flag passed.
        approvalTvRefuse.setOnClickListener(v -> doApproval(false));
        approvalTvAgree.setOnClickListener(v -> doApproval(true));
        adapter = new CommonAdapter<ProcessBean>(ApprovalOperationActivity.this,R.layout.item_approval_deatil_process,processList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ProcessBean processBean, int position) {
                holder.setText(R.id.tv_name,processBean.getName());
                holder.setText(R.id.tv_position,processBean.getPosition());
                // An empty description hides the text view and removes its bottom padding to keep
                // the row short; otherwise 15dp of padding separates it from the next node.
                if (TextUtils.isEmpty(processBean.getDes())){
                    holder.getView(R.id.tv_des).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.tv_des).setPadding(0,0,0,0);
                }else {
                    holder.getView(R.id.tv_des).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_des).setPadding(0,0,0, DisplayUtil.dp2px(mContext,15));
                }
                holder.setText(R.id.tv_des,processBean.getDes());

                // Styling by position: a single entry gets the end marker and no connector lines.
                // Otherwise the first row gets the end marker with only the lower line, the last
                // row gets the on marker with only the upper line, and middle rows show both
                // lines. With the two entries from refreshView, the approver at 0 gets the end
                // marker and the applicant at 1 gets the on marker.
                if (processList.size()==1){
                    ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_end);
                    holder.getView(R.id.line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.INVISIBLE);
                } else if (position == 0){
                    ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_end);
                    holder.getView(R.id.line_top).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
                }else if (position == processList.size()-1){
                    ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_on);
                    holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.INVISIBLE);
                }else {
                    ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_on);
                    holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
                }
            }
        };
        rvProcess.setLayoutManager(new LinearLayoutManager(ApprovalOperationActivity.this));
        rvProcess.setAdapter(adapter);

        // The null check keeps a single photo adapter per activity instance.
        if (photoDetailAdapter == null) {
            photoDetailAdapter = new PhotoDetailAdapter(this);
            this.detailRvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.detailRvPhoto.setAdapter(this.photoDetailAdapter);
        }

    }

    /**
     * 进行审批
     */
    private void doApproval(boolean isAgree){
        // A trimmed, non-empty comment is required; whitespace-only input shows a toast and sends
        // nothing.
        if (TextUtils.isEmpty(etDes.getText().toString().trim())){
            ToastUtil.show("请输入文字信息!");
            return;
        }

        // The fastjson object is serialised with toString into the request body below.
        JSONObject object = new JSONObject();
        object.put("id", id);//主键id
        object.put("status",isAgree ? 1 : 2);//1同意，2拒绝
        object.put("auditTurnsPrjId",auditTurnsPrjId);
        object.put("approveComment", etDes.getText().toString().trim());

        // The body is the JSON text and the target is the approval endpoint constant.
        RequestData.getRequest(object.toString(),Constants.nkApprovalOperation,new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.show("提交失败~");
            }

            @Override
            public void onResponse(String s) {
                // The screen closes after any response, whether or not a message parsed; only
                // onError keeps it open, with a toast.
                OperationBean bean = JSON.parseObject(s,OperationBean.class);
                if (bean != null)
                    ToastUtil.show(bean.getMessage());
                finish();
            }


        });
    }

    private void getData(){
        // The detail URL is the endpoint constant with the raw id appended; the empty-string
        // concatenation leaves it unchanged.
        RequestData.getRequest(Constants.nkAppealDetail + "" + id,new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                ToastUtil.show("获取详情失败~");
            }

            @Override
            public void onResponse(String s) {
                Log.e("ck--",s);
                // The parse result goes straight to refreshView, which deals with a null bean.
                NKApprovalDetailBean bean = JSON.parseObject(s,NKApprovalDetailBean.class);
                refreshView(bean);
            }
        });
    }


    private void refreshView(NKApprovalDetailBean bean){
        // A null bean shows a toast. A missing appeal or projects part returns silently and leaves
        // every field as the layout set it.
        if (bean == null){
            ToastUtil.show("获取数据失败~");
            return;
        }

        if (bean.getAppeal() == null || bean.getProjects() == null) return;

        tvNumber.setText(bean.getAppeal().getAppealCode());
        tvType.setText(bean.getAppeal().getAppealType());

        // The level label comes from MainListActivity. The switch then picks which organisation
        // name fills the project field, falling back to the area name for an unlisted level. An
        // empty or null level skips the switch and leaves that field unset.
        tvCheckLevel.setText(MainListActivity.getNameNyCheckLevel(bean.getProjects().getCheckLevel()));
        if (!TextUtils.isEmpty(bean.getProjects().getCheckLevel())) {
            switch (bean.getProjects().getCheckLevel()) {

                case "ORG_ChengQu":
                    tvProject.setText(bean.getProjects().getCityName());
                    break;
                case "ORG_QuYu":
                    tvProject.setText(bean.getProjects().getRegionName());
                    break;
                case "ORG_PianQu":
                    tvProject.setText(bean.getProjects().getAreaName());
                    break;
                case "ORG_XiangMu":
                    tvProject.setText(bean.getProjects().getProjectName());
                    break;
                default:
                    tvProject.setText(bean.getProjects().getAreaName());
                    break;

            }
        }

        tvApplyer.setText(bean.getAppeal().getAppealUser());
        tvApplyTime.setText(bean.getAppeal().getAppealDate());
        tvProjectManager.setText(bean.getProjects().getPmName());
        // The score is rounded half-up to two places, e.g. 87.455 becomes "87.46" and 90 becomes
        // "90.00"; a null score shows "0".
        BigDecimal mScore = bean.getProjects().getFinalScore();
        String mScoreString = "0";
        if (mScore != null) {
            mScoreString = mScore.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        tvCheckScore.setText(mScoreString);
        tvCheckers.setText(bean.getProjects().getAuditorsName());
        tvCheckDate.setText(bean.getProjects().getCheckDate());
        tvApplyReason.setText(bean.getAppeal().getAppealComment());
        // Kept for doApproval, which sends it back unchanged.
        auditTurnsPrjId = bean.getAppeal().getAuditTurnsPrjId();

        // 状态(0未评价,1同意,2拒绝)
        int curStatus = bean.getAppeal().getStatus();
        // 0代表正常--其余的代表已处理
        if (curStatus == 0) {
            // Pending: the input panel is shown and the result panel hidden.
            approvalPanel.setVisibility(View.VISIBLE);
            approvalDetailPanel.setVisibility(View.GONE);
            tvTopStatus.setText("待审批");
            tvTopStatus.setTextColor(Color.parseColor("#F36161"));
        } else {
            // Any non-zero status hides the input panel; 2 is shown as rejected and every other
            // value, including 1, as approved.
            approvalPanel.setVisibility(View.GONE);
            approvalDetailPanel.setVisibility(View.VISIBLE);
            // 审核拒绝
            if(curStatus == 2) {
                approvalStatus.setText("审批驳回");

                // The icon goes on the left side only; zeros mean no drawable on the other sides.
                approvalStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approval_refruse,0,0,0);
                tvTopStatus.setText("审批驳回");
                tvTopStatus.setTextColor(Color.parseColor("#F36161"));
            } else {
                approvalStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approval_yes,0,0,0);
                tvTopStatus.setText("审批通过");
                tvTopStatus.setTextColor(Color.parseColor("#476DF6"));
            }
        }

        // Cleared first so a repeat load replaces the entries instead of appending to them.
        processList.clear();
        // Roles are wrapped in parentheses, e.g. role "PM" gives "(PM)". The applicant row passes
        // a null description, so the adapter hides its description text.
        processList.add(new ProcessBean(bean.getAppeal().getApproveUser(),"("+bean.getAppeal().getApproveRole()+")",bean.getAppeal().getApproveComment()));
        processList.add(new ProcessBean(bean.getAppeal().getAppealUser(),"("+bean.getAppeal().getAppealRole()+")",null));
        adapter.notifyDataSetChanged();

        //刷图片回显
        List<String> photos = new ArrayList<>();
        // appealPictures holds a JSON array string; Gson parses it and null entries are skipped,
        // e.g. ["a.jpg", null] yields one photo. An empty field leaves an empty list, which is
        // still passed to updatePhotos.
        if (!TextUtils.isEmpty(bean.getAppeal().getAppealPictures())){
            List<String> photo = GsonHelper.fromJson(bean.getAppeal().getAppealPictures(), List.class);
            for (String s:photo) {
                if (s == null) continue;
                photos.add(s);
            }
        }
        Log.e("ck--",""+photos.size());
        photoDetailAdapter.updatePhotos(photos);
    }
}
