/*
 * Shows one work-order inner audit and lets the user approve or reject it. start packs the audit
 * ids, status and flags into Intent extras, and onCreate reads them back. onCreate then sets the
 * status label, asks the presenter for base info, and switches between the pending layout (comment
 * box and buttons) and the handled layout (history link). Results come back through the
 * ApproveContract.View callbacks: baseInfo fills the fields from the audit model and the parsed
 * form data, and auditList fills the process list. modelBean and formdata are set in baseInfo and
 * read by approval and by the bill-number click, so neither does anything until baseInfo has
 * stored a model.
 */
package com.example.shimaostaff.approve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.approve.fragment.ApproveContract;
import com.example.shimaostaff.approve.fragment.ApprovePresenter;
import com.example.shimaostaff.bean.ApprovalHistoryBean;
import com.example.shimaostaff.bean.CheckBillType;
import com.example.shimaostaff.bean.GetTodoListApproveBean;
import com.example.shimaostaff.bean.UrlxcgdGetInstBOBean;
import com.example.shimaostaff.bean.center.FromDataBean;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * MVP view for the audit detail screen; mPresenter comes from the generic base class and is first
 * used in onCreate, after the views are bound.
 */
public class ApproveDetailActivity extends MVPBaseActivity<ApproveContract.View, ApprovePresenter> implements ApproveContract.View {

    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.approve_num)
    TextView approve_num;
    @BindView(R.id.approve_project_name)
    TextView approve_project_name;
    @BindView(R.id.approve_type)
    TextView approve_type;
    @BindView(R.id.approve_person)
    TextView approve_person;
    @BindView(R.id.approve_time)
    TextView approve_time;
    @BindView(R.id.approve_msg)
    EditText approve_msg;
    @BindView(R.id.approve_status)
    TextView approve_status;
    @BindView(R.id.approve_process_list)
    RecyclerView approveProcessList;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.check_from)
    TextView check_from;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.finish_time)
    TextView finish_time;
    @BindView(R.id.day_tv)
    TextView day_tv;
    @BindView(R.id.day_ll)
    LinearLayout day_ll;
    @BindView(R.id.bill_type)
    TextView bill_type;
    @BindView(R.id.bill_num)
    TextView bill_num;//点击跳转工单维度的历史流程
    @BindView(R.id.bill_person)
    TextView bill_person;
    @BindView(R.id.question_tv)
    TextView question_tv;
    @BindView(R.id.approve_history)
    LinearLayout approve_history;
    @BindView(R.id.approve_ll)
    LinearLayout approve_ll;
    @BindView(R.id.approve_button_ll)
    LinearLayout approve_button_ll;


    private String typeValue;
    /**
     * Only compared with "1" in auditList: when it is "1" and the history holds no rows, the
     * process list is hidden.
     */
    private String editStart;
    private boolean editingFlag;

    /**
     * Null until setData accepts a public, build or service check type. Once set, the bill-number
     * click appends its type id, task id and process instance id to the history web URL.
     */
    CheckBillType checkBillTypeAgain;
    /**
     * Sent as whetherEnd next to checkBillTypeAgain. After setData it holds 1 or 2.
     */
    int fPlanWorkOrderState1;
    /**
     * Raw JSON from the start extras; baseInfo parses this string into formdata.
     */
    private String formData;
    /**
     * Filled from formdata's code by showSQMes whenever it is empty when the bill number is
     * tapped.
     */
    private String gd_code;
    private String gd_key;
    private String status;
    /**
     * True means the audit is waiting for this user, so the comment box and buttons are shown. It
     * defaults to true when the extra is absent.
     */
    private boolean submit;

    /**
     * Sent as auditInsId in approval and passed to the history screen as instid.
     */
    private String proInstId;  //审批实例id
    /**
     * Passed with proInstId to getBaseInfo.
     */
    private String previewId;
    /**
     * Sent as auditTaskId in the approval request.
     */
    private String taskId;  //审批id
    private String taskNodeId;   //审批节点id

    /**
     * The adapter is built over this same list, so auditList changes it in place; assigning a new
     * list would leave the adapter showing the old rows.
     */
    private List<ApprovalHistoryBean.RowsBean> rowsBeanList = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Stays null until baseInfo parses the form data; approval and showSQMes check for null before
     * reading it.
     */
    private FromDataBean formdata;
    /**
     * Audit model from baseInfo. Its audit type and sub type choose the approval endpoint and the
     * labels.
     */
    private UrlxcgdGetInstBOBean.DataBean.WorkorderAuditModelBean modelBean;

    /**
     * Puts every argument into an extra; the keys "EditStart" and "Status" are capitalised and
     * must match the reads in onCreate.
     */
    public static void start(Context mContext, String formData, String previewId, String proInstId, String taskId, String taskNodeId, boolean editingFlag,
                             String typeValue, String editStart, String status, String gd_code, String gd_key, boolean submit) {
        Intent starter = new Intent(mContext, ApproveDetailActivity.class);
        starter.putExtra("proInstId", proInstId);
        starter.putExtra("taskId", taskId);
        starter.putExtra("taskNodeId", taskNodeId);
        starter.putExtra("previewId", previewId);
        starter.putExtra("typeValue", typeValue);
        starter.putExtra("editingFlag", editingFlag);
        starter.putExtra("EditStart", editStart);
        starter.putExtra("Status", status);
        starter.putExtra("gd_code", gd_code);
        starter.putExtra("gd_key", gd_key);
        starter.putExtra("formData", formData);
        starter.putExtra("submit", submit);
        mContext.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_detail);
        ButterKnife.bind(this);

        // The window pans instead of resizing, so the comment box stays visible above the soft
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The adapter must exist before auditList can call notifyDataSetChanged on it.
        initAdapter();

        Intent intent = getIntent();
        formData = intent.getStringExtra("formData");
        proInstId = intent.getStringExtra("proInstId");
        previewId = intent.getStringExtra("previewId");
        taskId = intent.getStringExtra("taskId");
        taskNodeId = intent.getStringExtra("taskNodeId");
        typeValue = intent.getStringExtra("typeValue");
        editingFlag = intent.getBooleanExtra("editingFlag", false);
        editStart = intent.getStringExtra("EditStart");
        status = intent.getStringExtra("Status");
        gd_code = intent.getStringExtra("gd_code");
        gd_key = intent.getStringExtra("gd_key");
        submit = intent.getBooleanExtra("submit", true);
        headerTitle.setText("审批详情");
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("历史流程");

        // Each of the four known status codes gets its own label and colour; any other value
        // leaves the label as the layout defines it.
        if (status.equals("submit")) {
            approve_status.setText("待审批");
            approve_status.setTextColor(Color.parseColor("#F7B500"));
        } else if (status.equals("approve")) {
            approve_status.setText("审批通过");
            approve_status.setTextColor(Color.parseColor("#6DD400"));
        } else if (status.equals("reject")) {
            approve_status.setTextColor(Color.parseColor("#F36161"));
            approve_status.setText("审批驳回");
        } else if (status.equals("in_approval")) {
            approve_status.setText("审批中");
            approve_status.setTextColor(Color.parseColor("#F7B500"));
        }


        // The reply arrives through baseInfo, which fills modelBean; approving or opening the bill
        // does nothing before that.
        mPresenter.getBaseInfo(proInstId, previewId);


        // Pending audits show the comment box and buttons; handled audits show only the history
        // section.
        if (submit) {   //待我审批
            approve_history.setVisibility(View.GONE);
            approve_ll.setVisibility(View.VISIBLE);
            approve_button_ll.setVisibility(View.VISIBLE);
        } else {  //我已审批
            approve_history.setVisibility(View.VISIBLE);
            approve_ll.setVisibility(View.GONE);
            approve_button_ll.setVisibility(View.GONE);
        }
        // Lets the multi-line comment box scroll inside its scrolling parent without the parent
        // taking over the drag.
        approve_msg.setOnTouchListener(new View.OnTouchListener() {
            //                按下时禁止父容器拦截滑动，抬起或取消后恢复
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText, so typing, cursor placement
                // and its own scrolling still work.
                return false;
            }
        });

    }

    @Override
    protected void initHeader() {
        super.initHeader();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        approveProcessList.setLayoutManager(layoutManager1);
        // Binds each history row to its auditor, role, comment and a pass or reject label and
        // icon.
        adapter = new CommonAdapter<ApprovalHistoryBean.RowsBean>(getContext(), R.layout.item_approve_process, rowsBeanList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ApprovalHistoryBean.RowsBean rowsBean, int position) {

                View leftLl = holder.getView(R.id.left_ll);
                // With a single row the left timeline column is hidden, because there is nothing
                // to connect.
                leftLl.setVisibility(rowsBeanList.size() == 1 ? View.GONE : View.VISIBLE);
                // Only the last row shows the bottom marker. For example, with three rows,
                // positions 0 and 1 show the top image and position 2 shows the bottom one.
                if (position == rowsBeanList.size() - 1) {
                    holder.getView(R.id.approval_top_im).setVisibility(View.GONE);
                    holder.getView(R.id.approval_bot_im).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.approval_top_im).setVisibility(View.VISIBLE);
                    holder.getView(R.id.approval_bot_im).setVisibility(View.GONE);
                }
                ApproveDetailActivity.this.setText(holder.getTextView(R.id.name), rowsBean.getAuditor());
                ApproveDetailActivity.this.setText(holder.getTextView(R.id.name_type), "(" + rowsBean.getApprovalRole() + ")");
                ApproveDetailActivity.this.setText(holder.getTextView(R.id.approval_msg), rowsBean.getComment());
                // Only the status "reject" counts as not passed; every other status, including
                // null, is shown as passed.
                ApproveDetailActivity.this.setText(holder.getTextView(R.id.appear_state), "reject".equals(rowsBean.getStatus()) ? "审批不通过" : "审批通过");
                ImageView appearStateIm = (ImageView) holder.getView(R.id.appear_state_im);
                appearStateIm.setBackgroundResource("reject".equals(rowsBean.getStatus()) ? R.drawable.inspection_approve_error : R.drawable.inspection_approve_ok);
            }
        };
        approveProcessList.setAdapter(adapter);
    }

    @Override
    public void auditList(ApprovalHistoryBean rowsBeans) {
        // Rows are replaced only when the total is positive and the row list is non-empty;
        // otherwise the old rows stay.
        if (rowsBeans.getTotal() > 0 && rowsBeans.getRows() != null && rowsBeans.getRows().size() > 0) {
            rowsBeanList.clear();
            rowsBeanList.addAll(rowsBeans.getRows());
            adapter.notifyDataSetChanged();
        } else {
            if (editStart.equals("1")) {
                approveProcessList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void baseInfo(UrlxcgdGetInstBOBean baseBean) {  //基础信息
        // Any missing level of the response leaves the screen unfilled and modelBean null.
        if (baseBean == null || baseBean.getData() == null || baseBean.getData().getWorkorder_audit_model() == null) return;
        modelBean = baseBean.getData().getWorkorder_audit_model();
        setText(approve_num, modelBean.getAudit_code());
        setText(approve_project_name, modelBean.getProject_name());
        setText(approve_person, modelBean.getApply_user());
        setText(approve_time, modelBean.getApply_date());
        // The model's form_data only decides whether parsing happens; the JSON parsed is the
        // formData string from the start extras.
        if (StringUtil.isNotEmpty(modelBean.getForm_data())) {
            formdata = JSON.parseObject(formData, FromDataBean.class);
            if (formdata != null) {
                // Only force-close and postponed audits set the type label and day row; other
                // types keep what the layout shows.
                if ("INNER_AUDIT_FORCE_CLOSE".equals(modelBean.getAudit_type())) {
                    setText(approve_type, "强制闭单-" + formdata.getFlowType());
                    day_ll.setVisibility(View.GONE);
                } else if ("INNER_AUDIT_POSTPONED".equals(modelBean.getAudit_type())) {
                    setText(approve_type, "工单延期-" + formdata.getFlowType());
                    day_ll.setVisibility(View.VISIBLE);
                }
                setText(check_from, formdata.getRectificationSourceName());
                setText(question_tv, formdata.getQuestionClassificationName());
                setText(create_time, formdata.getCreationTime());
                setText(finish_time, formdata.getDeadlineTime());
                setText(day_tv, formdata.getExtensionDays());
                /** 单据编号 **/
                setText(bill_type, formdata.getFlowType());
                setText(bill_num, formdata.getCode());
                setText(bill_person, formdata.getProcName());
                // The reason is the first non-empty value among applyReason,
                // applicationDescription and apply_reason. If all are empty, the frequency entries
                // are joined with newlines, so ["a","b"] gives "a\nb".
                String reasonStr = "";
                if (StringUtil.isEmpty(formdata.getApplyReason())) {
                    if (StringUtil.isNotEmpty(formdata.getApplicationDescription())) {
                        reasonStr = formdata.getApplicationDescription();
                    } else if (StringUtil.isNotEmpty(formdata.getApply_reason())) {
                        reasonStr = formdata.getApply_reason();
                    } else if (formdata.getFrequency().size() > 0) {
                        for (int i = 0; i < formdata.getFrequency().size(); i++) {
                            if (reasonStr.equals("")) {
                                reasonStr = formdata.getFrequency().get(i);
                            } else {
                                reasonStr = reasonStr + "\n" + formdata.getFrequency().get(i);
                            }
                        }
                    }
                } else {
                    reasonStr = formdata.getApplyReason();
                }
                setText(reason, reasonStr);
            }
        }
    }

    @Override
    public void baseInfoError(String message) {

    }

    @Override
    public void approveList(GetTodoListApproveBean bean) {

    }

    @Override
    public void approveListError(String message) {

    }

    @OnClick({R.id.back, R.id.act_submit, R.id.act_refuse, R.id.tv_action1, R.id.bill_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.act_submit:
                // A comment of only spaces counts as empty, so both actions need a real reason
                // before any request is made.
                if (StringUtil.isEmpty(approve_msg.getText().toString().trim())) {
                    ToastUtil.show("请输入审批原因");
                    return;
                }
                approval("agree");
                break;
            case R.id.act_refuse:
                if (StringUtil.isEmpty(approve_msg.getText().toString().trim())) {
                    ToastUtil.show("请输入审批原因");
                    return;
                }
                approval("reject");
                break;
            // Opens the process history for this audit instance.
            case R.id.tv_action1:  //跳转查看历史流程
                Intent historyIntent = new Intent(this, InspectionHistoryActivity.class);
                historyIntent.putExtra("instid", proInstId);
                startActivity(historyIntent);
                break;
            case R.id.bill_num://点击跳转工单
                // Fills gd_code from formdata when it is empty and formdata is set. Nothing
                // happens until baseInfo has set modelBean.
                if (modelBean == null) break;
                showSQMes();
                String audit_type1 = modelBean.getAudit_type(); //工单类型
                Bundle bundle = new Bundle();
                String url = "";
                // The type suffix is added only after setData has stored a check type; otherwise
                // the URL carries just the id, user and token.
                if (checkBillTypeAgain != null) {
                    url = "&F_type_id=" + checkBillTypeAgain.getValue().getFTypeId() + "&taskIdStr=" + checkBillTypeAgain.getValue().getTaskId() +
                            "&proInsId=" + checkBillTypeAgain.getValue().getProcInstId() + "&whetherEnd=" + fPlanWorkOrderState1;
                } else {
                    url = "";
                }
                // For example, with no check type stored, this yields html5Url +
                // "HistoryPaiOrder?ID_=" + bizId + "&userId=" + id + "&userToken=" + token.
                bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" + modelBean.getApply_biz_id() + "&userId=" + MyApplication.get().userId() + url + "&userToken=" + MyApplication.get().userToken());
                Intent intent = new Intent(this, PaiGongDanDBWebActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * A null view or null text leaves the current text in place, so missing fields keep whatever
     * the layout set.
     */
    private void setText(TextView view, String text) {
        if (view == null || text == null) return;
        view.setText(text);
    }

    /**
     * Set while an approval request is in flight and cleared in both callbacks, so repeated taps
     * send only one request.
     */
    boolean requesting = false;

    /**
     * agree 同意 reject 驳回
     **/
    private void approval(String agree) {
        // Without the audit model there is nothing to choose an endpoint from, so the tap is
        // ignored.
        if (requesting || modelBean == null) return;
        requesting = true;
        // Default endpoint. It is kept, with the plain comment body, when the type pair matches
        // none of the cases below.
        String url = "workOrder/workOrder/workOrderInnerAudit/v1/complete";
        //表单类型
        String audit_type = modelBean.getAudit_type();
        String audit_sub_type = modelBean.getAudit_sub_type();
        // Base body: instance id, task id, trimmed comment and the action ("agree" or "reject").
        // The typed cases nest it as innerAuditHandleParam.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("auditInsId", proInstId);   //审批实例id
        jsonObject.put("auditTaskId", taskId);
        jsonObject.put("comment", approve_msg.getText().toString().trim());
        jsonObject.put("actionName", agree);
        if (audit_type.equals("INNER_AUDIT_FORCE_CLOSE")) {   //强制闭单
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("id", modelBean.getApply_biz_id());
            // Without parsed form data the ids are left out of the body.
            jsonObject1.put("extensionApplicationId", formdata == null ? null : formdata.getExtensionApplicationId());
            jsonObject1.put("applyTaskId", formdata == null ? null : formdata.getApplyTaskId());
            jsonObject1.put("innerAuditHandleParam", jsonObject);
            // For example, FORCE_CLOSE_PATROL posts {id, extensionApplicationId, applyTaskId,
            // innerAuditHandleParam: base} to patrol/closeApprove.
            if (audit_sub_type.equals("FORCE_CLOSE_PATROL")) {   //强制闭单-巡查
                url = "resource-workorder/res-order/patrol/closeApprove";
                jsonObject = jsonObject1;
            } else {
                if (audit_sub_type.equals("FORCE_CLOSE_PLAN")) {
                    url = "resource-workorder/res-order/plan/closeApprove";
                    jsonObject = jsonObject1;
                } else if (audit_sub_type.equals("FORCE_CLOSE_ALLOCATE")) {
                    url = "resource-workorder/res-order/distribute/closeApprove";
                    jsonObject = jsonObject1;
                }
            }
        } else if (audit_type.equals("INNER_AUDIT_CREATE_PLAN") || audit_type.equals("INNER_AUDIT_UPDATE_PLAN")) {  //创建计划/编辑计划
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("id", modelBean.getApply_biz_id());
            jsonObject2.put("innerAuditHandleParam", jsonObject);
            if (audit_sub_type.equals("CREATE_WORK_PLAN") || audit_sub_type.equals("UPDATE_WORK_PLAN")) {   //工单计划
                url = "resource/api/resource/v1/workPlan/approve";
                jsonObject = jsonObject2;
            } else {
                if (audit_sub_type.equals("CREATE_PATROL_PLAN") || audit_sub_type.equals("UPDATE_PATROL_PLAN")) {   //巡查计划
                    url = "resource/api/resource/v1/inspectionWorkPlan/approval";
                    jsonObject = jsonObject2;
                }
            }
        } else if (audit_type.equals("INNER_AUDIT_POSTPONED")) {   //延期

            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("id", modelBean.getApply_biz_id());
            jsonObject3.put("extensionApplicationId", formdata == null ? null : formdata.getExtensionApplicationId());
            jsonObject3.put("extensionDays", formdata == null ? null : formdata.getExtensionDays());
            jsonObject3.put("innerAuditHandleParam", jsonObject);

            if (audit_sub_type.equals("POSTPONED_PATROL")) {  //延期-巡查
                url = "resource-workorder/res-order/patrol/extenApprove";
                jsonObject = jsonObject3;
            } else {
                if (audit_sub_type.equals("POSTPONED_PLAN")) {
                    url = "resource-workorder/res-order/plan/extenApprove";
                    jsonObject = jsonObject3;
                } else if (audit_sub_type.equals("POSTPONED_ALLOCATE")) {
                    url = "resource-workorder/res-order/distribute/postPoneApprove";
                    jsonObject = jsonObject3;
                }
            }
        }
        // The chosen path is appended to the central host URL, and the body is sent as a JSON
        // string.
        RequestData.getRequest(jsonObject.toString(), Consts.centerHouseUrl + url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                requesting = false;
                ToastUtil.show("审批失败");
            }

            @Override
            public void onResponse(String response) {
                requesting = false;
                // An empty response, unparsable JSON or a missing state field raises an exception
                // or skips the success branch, and all of these end at the generic failure toast.
                if (response != null && response.length() > 0) {
                    try {
                        JSONObject json = JSON.parseObject(response);
                        // On success the screen closes right away, and the return stops the
                        // failure toast below.
                        if (json.getBoolean("state")) {
                            ToastUtil.show("审批成功");
                            finish();
                            return;
                        } else {
                            // The server message is shown, and then the generic failure toast
                            // below appears as well.
                            ToastUtil.show(json.getString("message"));
                        }
                    } catch (Exception e) {
                    }
                }
                ToastUtil.show("审批失败");
            }
        });
    }


    /**
     * 根据code请求 看看是否有ftypeid传过去
     */
    public void getTypeId(FromDataBean fromDataOBillBeanData, int ActivityType) {  //查询 单据类型
        //单据code
        RequestData.getRequest(Constants.UrlxcgdGetTypeId + fromDataOBillBeanData.getCode() + "&type=" + ActivityType, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                if (null != response && !response.equals("")) {
                    CheckBillType checkBillType = JSON.parseObject(response, CheckBillType.class);
                    if (checkBillType.getCode() == 200) {
                        setData(checkBillType);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 记录公共/建筑/服务检查单的类型信息，供跳转历史工单页面使用
     */
    public void setData(CheckBillType checkBillType1) {
        // Only the three check type ids are stored; any other reply leaves the earlier
        // checkBillTypeAgain and state unchanged.
        if (checkBillType1 != null && checkBillType1.getValue() != null) {
            if ("public_check".equals(checkBillType1.getValue().getFTypeId()) || "bulid_check".equals(checkBillType1.getValue().getFTypeId()) ||
                    "service_check".equals(checkBillType1.getValue().getFTypeId())) {

                checkBillTypeAgain = checkBillType1;
                //状态为2时传1，否则传2
                fPlanWorkOrderState1 = checkBillType1.getValue().getFPlanWorkOrderState();
                if (fPlanWorkOrderState1 == 2) {
                    fPlanWorkOrderState1 = 1;
                } else {
                    fPlanWorkOrderState1 = 2;
                }

            }
        }
    }


    /**
     * Called only from the bill-number click after the modelBean check, so modelBean is non-null
     * here. Without form data it returns before touching gd_code.
     */
    private void showSQMes() {

        if (formdata == null) return;
        String audit_type = modelBean.getAudit_type(); //工单类型
        String audit_sub_type = modelBean.getAudit_sub_type();  //具体的类型
        // An empty gd_code from the start extras falls back to the bill code from the parsed form
        // data.
        if (StringUtil.isEmpty(gd_code)) {
            gd_code = formdata.getCode();
        }
        // The branches on audit type and sub type below contain no statements, so gd_code is the
        // only field this method changes.
        if ("INNER_AUDIT_INVALID".equals(audit_type)) {   //无效投诉

            if ("INVALID_COMPLAIN".equals(audit_sub_type)) {    //无效投诉

            }

        } else if ("INNER_AUDIT_FORCE_CLOSE".equals(audit_type)) {   //强制闭单

            if ("FORCE_CLOSE_COMPLAIN".equals(audit_sub_type)) {   //强制闭单-投诉

            } else if ("FORCE_CLOSE_ENQUIRY".equals(audit_sub_type)) {   //强制闭单-咨询

            } else if ("FORCE_CLOSE_REPAIR".equals(audit_sub_type)) {   //强制闭单-报事

            } else if ("FORCE_CLOSE_PATROL".equals(audit_sub_type)) {   //强制闭单-巡查

            } else if ("FORCE_CLOSE_CUSTOMER_PATROL".equals(audit_sub_type)) {   //强制闭单-客服巡查

            } else if ("FORCE_CLOSE_ORDER_PATROL".equals(audit_sub_type)) {   //强制闭单-秩序巡查

            } else if ("FORCE_CLOSE_PLAN".equals(audit_sub_type)) {

            } else if ("FORCE_CLOSE_ALLOCATE".equals(audit_sub_type)) {

            }

        } else if ("INNER_AUDIT_CREATE_PLAN".equals(audit_type) || "INNER_AUDIT_UPDATE_PLAN".equals(audit_type)) {   //计划单

            if ("CREATE_WORK_PLAN".equals(audit_sub_type) || "UPDATE_WORK_PLAN".equals(audit_sub_type)) {   //工单计划
            } else if ("CREATE_PATROL_PLAN".equals(audit_sub_type) || "UPDATE_PATROL_PLAN".equals(audit_sub_type)) {   //巡查计划

                if (formdata.getLine().equalsIgnoreCase("客服")) {   //客服

                } else if (formdata.getLine().equalsIgnoreCase("秩序")) {   //秩序

                }
            } else if (formdata.getLine().equalsIgnoreCase("工程")) {   //工程

            }

        } else if ("INNER_AUDIT_POSTPONED".equals(audit_type)) { //工单延期

            if ("POSTPONED_ALLOCATE".equals(audit_sub_type)) {

            } else if ("POSTPONED_REPAIR".equals(audit_sub_type)) {   //延期-报修

            } else if ("POSTPONED_COMPLAIN".equals(audit_sub_type)) {   //延期-投诉

            } else if ("MONITORING_DELAY".equals(audit_sub_type)) {   //延期-监控

            }

        }

    }
}
