/*
 * Shows one internal audit record and lets the user agree to it or reject it. onCreate reads the
 * launch extras and starts several independent network calls. The instance call drives most of the
 * screen: it parses the record's form data, starts two type lookups, fills the attachment grid,
 * loads the audit history and builds the header and a card chosen by audit type and sub-type. The
 * type lookups write checkBillTypeAgain, fPlanWorkOrderState1 and getF_type_id through setData,
 * and the card's click handlers read them later, so a tap before those replies arrive sees null or
 * default values. approval() picks a request body and endpoint from the same audit type and closes
 * the screen once the server reports success.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.Approval_Adapter;
import com.example.shimaostaff.adapter.Grid_ImageAdapter;
import com.example.shimaostaff.bean.ApprovalBean;
import com.example.shimaostaff.bean.CheckBillType;
import com.example.shimaostaff.bean.UrlxcgdGetInstBOBean;
import com.example.shimaostaff.checkworkordersdetail.CheckBillDetailActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.MyListView;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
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
 * The activity's views are bound by ButterKnife and its state lives in plain fields. Those fields
 * are shared between onCreate, the asynchronous response callbacks and the click handlers created
 * in ShowSQMes. Callbacks run in whatever order the replies arrive, so each reader must accept
 * that a field may still hold its default.
 */
public class ApprovalDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.approval_listview)
    MyListView approvalListview;
    @BindView(R.id.detail_tv_shenpidanhao)
    TextView detailTvShenpidanhao;
    @BindView(R.id.detail_tv_shenpileixing)
    TextView detailTvShenpileixing;
    @BindView(R.id.detail_tv_shenqingren)
    TextView detailTvShenqingren;
    @BindView(R.id.detail_tv_shenqingrentime)
    TextView detailTvShenqingrentime;
    @BindView(R.id.detail_tv_divide)
    TextView detailTvDivide;
    /**
     * Grid adapter over strlist; addImages refills strlist in place and then notifies this
     * adapter, so the list instance must never be replaced.
     */
    Grid_ImageAdapter adapter;
    @BindView(R.id.approval_ll)
    LinearLayout approvalLl;
    @BindView(R.id.approval_tv_opinion)
    EditText approvalTvOpinion;
    @BindView(R.id.inputComment)
    TextView inputComment;
    @BindView(R.id.approval_tv_refuse)
    TextView approvalTvRefuse;
    @BindView(R.id.approval_tv_agree)
    TextView approvalTvAgree;
    @BindView(R.id.approval_sc)
    ScrollView approvalSc;
    @BindView(R.id.img_iv_status)
    ImageView imgIvStatus;
    @BindView(R.id.sp_type)
    TextView spType;
    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;
    /**
     * Written only by getTypeId's reply, parsed from the code carried in the formData extra; the
     * click handlers in ShowSQMes read checkBillTypeAgain instead.
     */
    private CheckBillType checkBillType;
    /**
     * Set by setData only when the looked-up type id is one of the three check ids; otherwise it
     * stays null and the code-link handlers leave out the F_type_id, taskIdStr, proInsId and
     * whetherEnd parameters.
     */
    private CheckBillType checkBillTypeAgain;

    /**
     * Shown as-is in the audit type row by ShowSQMes; it is not used in any request.
     */
    private String typeValue;
    /**
     * Appended to the instance URL in onCreate and sent as auditInsId when the approval is
     * submitted.
     */
    private String proInstId;
    /**
     * Sent as auditTaskId in every approval request body.
     */
    private String taskId;
    /**
     * Appended as taskNodeId to the plan-history web URLs built by the FORCE_CLOSE_PLAN and
     * POSTPONED_PLAN click handlers.
     */
    private String taskNodeId;
    /**
     * Used as the id query parameter of the audit history request in loadMoreInfos.
     */
    private String previewId;
    /**
     * Comes from the editingFlag extra, false when absent, and decides whether the opinion section
     * is shown.
     */
    private boolean editingFlag;
    /**
     * Compared in onCreate against four status strings to pick the badge text, color and icon.
     */
    private String Status;
    /**
     * Replaced in onCreate by the EditStart extra; the value "1" means read-only: actions and
     * opinion input are hidden, and an empty history hides the info section.
     */
    private String EditStart = "1";
    /**
     * Holds full image URLs for the grid. The same list is passed to the photo viewer, so click
     * positions line up with grid positions.
     */
    ArrayList<String> strlist = new ArrayList<>();
    /**
     * Code sent to queryApprovalDetailList; filled from the gd_code extra, or from the form data's
     * code when the extra is empty.
     */
    String gd_code = "";
    private String gd_key = "";
    /**
     * Overwritten with the SP_PEOPLE "UserToken" preference each time queryApprovalDetailList
     * runs.
     */
    String userToken = "";

    /**
     * Launch variant without formData, gd_code or gd_key. Those extras then read back as null, so
     * getTypeId returns early and onCreate does not call queryApprovalDetailList.
     */
    public static void start(Context context,
                             String previewId,
                             String proInstId,
                             String taskId,
                             String taskNodeId,
                             boolean editingFlag,
                             String typeValue,
                             String editStart,
                             String Status) {
        // The extra keys here must match the getStringExtra and getBooleanExtra keys in onCreate
        // exactly, or the fields read back as null or false.
        Intent intent = new Intent(context, ApprovalDetailActivity.class);
        intent.putExtra("proInstId", proInstId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskNodeId", taskNodeId);
        intent.putExtra("previewId", previewId);
        intent.putExtra("typeValue", typeValue);
        intent.putExtra("editingFlag", editingFlag);
        intent.putExtra("EditStart", editStart);
        intent.putExtra("Status", Status);
        context.startActivity(intent);
    }

    /**
     * Full launch variant. formData feeds getTypeId, and when gd_code and gd_key are both
     * non-empty onCreate also posts them to the detail query.
     */
    public static void start(Context context,
                             String formData,
                             String previewId,
                             String proInstId,
                             String taskId,
                             String taskNodeId,
                             boolean editingFlag,
                             String typeValue,
                             String editStart,
                             String status,
                             String gd_code,
                             String gd_key) {
        Intent intent = new Intent(context, ApprovalDetailActivity.class);
        intent.putExtra("proInstId", proInstId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskNodeId", taskNodeId);
        intent.putExtra("previewId", previewId);
        intent.putExtra("typeValue", typeValue);
        intent.putExtra("editingFlag", editingFlag);
        intent.putExtra("EditStart", editStart);
        intent.putExtra("Status", status);
        intent.putExtra("gd_code", gd_code);
        intent.putExtra("gd_key", gd_key);
        // Expected to be a JSON object text; getTypeId reads its "code" member to build the
        // type-id lookup URL.
        intent.putExtra("formData", formData);
        context.startActivity(intent);
    }

    /**
     * Container of the opinion area; onCreate shows it only when editingFlag is true.
     */
    @BindView(R.id.ideaParent)
    LinearLayout m_ideaParent;

    /**
     * History section; loadMoreInfos hides it only when no history rows came back and the screen
     * is read-only.
     */
    @BindView(R.id.infoParent)
    LinearLayout m_infoParent;

    /**
     * Holds the agree and refuse buttons; hidden when EditStart is "1".
     */
    @BindView(R.id.actionsParent)
    LinearLayout m_actionsParent;

    /**
     * Attachment heading, hidden in onCreate and shown again by addImages only when at least one
     * attachment is found.
     */
    @BindView(R.id.imageTitle)
    TextView m_imageTitle;

    @BindView(R.id.imagesParent)
    HorizontalScrollView m_imagesParent;

    @BindView(R.id.imageContainer)
    LinearLayout m_imageContainer;
    /**
     * Raw formData launch extra, used only by getTypeId. It is separate from formdata below, which
     * is parsed from the server's form_data.
     */
    private String formData;
    /**
     * Parsed form_data from the instance reply. It stays null until that reply arrives, or for
     * good when form_data is null, and ShowSQMes stops after the header in that case.
     */
    private ApprovalFormdata formdata;

    /**
     * Setup order matters: content view, then binding, then the inflater and the extras, then
     * requests and view state. The instance request goes last because its callback uses all of
     * those.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_detail);
        // From Lollipop on, the flags clear translucency and let content draw under a transparent
        // status bar and navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_STABLE with the two LAYOUT flags lays the content out full screen behind the
            // system bars without actually hiding them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Must come after setContentView so that ButterKnife can find the ids in the inflated
        // layout.
        ButterKnife.bind(this);
        // Created before any request starts because ShowSQMes, called from the instance reply,
        // inflates every card through it.
        mLayountInflater = LayoutInflater.from(this);
        formData = getIntent().getStringExtra("formData");
        proInstId = getIntent().getStringExtra("proInstId");
        previewId = getIntent().getStringExtra("previewId");
        taskId = getIntent().getStringExtra("taskId");
        taskNodeId = getIntent().getStringExtra("taskNodeId");
        typeValue = getIntent().getStringExtra("typeValue");
        // Defaults to false when the extra is missing, which hides the opinion section.
        editingFlag = getIntent().getBooleanExtra("editingFlag", false);
        // Overwrites the "1" default with whatever the extra holds, including null when the
        // launcher did not supply it.
        EditStart = getIntent().getStringExtra("EditStart");
        Status = getIntent().getStringExtra("Status");
        gd_code = getIntent().getStringExtra("gd_code");
        gd_key = getIntent().getStringExtra("gd_key");

        // Needs both code and key; if either is empty, ShowSQMes may issue the query later from
        // the form data's code.
        if (!TextUtils.isEmpty(gd_code) && !TextUtils.isEmpty(gd_key)) {
            queryApprovalDetailList();
        }
        // Runs alongside the instance request; its reply only sets checkBillType.
        getTypeId();

        // The adapter wraps the still-empty strlist, and addImages fills it later.
        adapter = new Grid_ImageAdapter(this, strlist);
        imageGrid.setAdapter(adapter);

        m_ideaParent.setVisibility(editingFlag ? View.VISIBLE : View.GONE);

        // The attachment views start hidden so that records without attachments never show an
        // empty grid.
        m_imageTitle.setVisibility(View.GONE);
        m_imagesParent.setVisibility(View.GONE);
        imageGrid.setVisibility(View.GONE);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each of the four known Status values sets its own label text, color and status icon; any
        // other value leaves the views as the layout defines them.
        if (Status.equals("submit")) {
            spType.setText("待审批");
            spType.setTextColor(Color.parseColor("#F7B500"));
            imgIvStatus.setImageResource(R.mipmap.daishenpi_icon);
        } else if (Status.equals("approve")) {
            spType.setText("审批通过");
            spType.setTextColor(Color.parseColor("#6DD400"));
            imgIvStatus.setImageResource(R.mipmap.shenpitongguo_icon);
        } else if (Status.equals("reject")) {
            spType.setTextColor(Color.parseColor("#F36161"));
            spType.setText("拒绝");
            imgIvStatus.setImageResource(R.mipmap.jujue_icon);
        } else if (Status.equals("in_approval")) {
            spType.setText("审批中");
            spType.setTextColor(Color.parseColor("#F7B500"));
            imgIvStatus.setImageResource(R.mipmap.shenpizhong_icon);
        }

        if (EditStart.equals("1")) {
            // read-only: hide the actions and the opinion input
            m_actionsParent.setVisibility(View.GONE);
            approvalTvOpinion.setVisibility(View.GONE);
            approvalTvOpinion.setHint("展示审批意见");
            // Clearing both focus flags keeps the opinion field from taking focus, so tapping it
            // does not open the keyboard.
            setCanNotEditNoClick(approvalTvOpinion);
        } else {
            m_actionsParent.setVisibility(View.VISIBLE);
            approvalTvOpinion.setVisibility(View.VISIBLE);
            approvalTvOpinion.setHint("请输入文字信息");
            setCanEdit(approvalTvOpinion);
        }

        // Instance request, for example UrlxcgdGetInstBO followed by the proInstId value.
        // Everything that depends on the record's form data starts from its reply.
        RequestData.getRequest(Constants.UrlxcgdGetInstBO + proInstId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failure is only logged, so the header, card, history and images stay empty.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s) {
                // Stored in a field because ShowSQMes, the click handlers and approval() all read
                // the audit model from it later.
                urlxcgdGetInstBOBean = JSON.parseObject(s, UrlxcgdGetInstBOBean.class);
                String form_data = urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getForm_data();
                // With no form_data, formdata stays null: no type lookups, no images and no card,
                // but the history and header still load.
                if (form_data != null) {
                    formdata = JSON.parseObject(form_data, ApprovalFormdata.class);
                    // Two lookups with type 0 and type 1. Each reply goes through setData, so
                    // whichever matching reply comes last sets checkBillTypeAgain.
                    setdddd(formdata, 0);
                    setdddd(formdata, 1);
                    // Must run after formdata is assigned, because it reads the attachments from
                    // it.
                    addImages();
                }
                urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getStatus();
                // The history request is started here rather than in onCreate, so it starts only
                // once the instance reply has arrived.
                loadMoreInfos();
                // Runs synchronously on the reply; it needs urlxcgdGetInstBOBean and
                // mLayountInflater, both set by now.
                ShowSQMes();
            }
        });

    }

    /**
     * Looks up the type for the code in the formData extra. A null or empty extra, a JSON error or
     * an empty code all return before any request is made. Example: formData {"code":"X1"}
     * requests UrlxcgdGetTypeId + "X1".
     */
    private void getTypeId() {
        String type_id = "";
        if (formData != null && !formData.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(formData);
                // JSONObject.getString throws JSONException when "code" is missing; the catch
                // leaves type_id as "", so the check below returns.
                type_id = jsonObject.getString("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            return;
        }
        if (type_id == null || type_id.equals("")) {
            return;
        }
        RequestData.getRequest(Constants.UrlxcgdGetTypeId + type_id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Shows a failure toast only; checkBillType stays null.
                ToastUtil.show("获取审批信息失败");
            }

            @Override
            public void onResponse(String s) {
                // An empty reply is ignored and leaves checkBillType unchanged.
                if (s != null && !s.equals("")) {
                    checkBillType = JSON.parseObject(s, CheckBillType.class);
                }
            }
        });

    }

    /**
     * Fetches the audit history for previewId from commonBaseUrl and shows it in approvalListview
     * through Approval_Adapter.
     */
    private void loadMoreInfos() {
        RequestData.getRequest(Consts.commonBaseUrl + "workOrder/workOrder/workOrderInnerAudit/v1/getAuditHisByAuditId?id=" + previewId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.show("获取审批信息失败");
            }

            @Override
            public void onResponse(String s1) {
                ApprovalBean approvalBean = JSON.parseObject(s1, ApprovalBean.class);
                // History is shown only when total is positive and rows is a non-empty list; a
                // reply with total 3 but an empty rows list falls to the else branch.
                if (approvalBean.getTotal() > 0 && approvalBean.getRows() != null && approvalBean.getRows().size() > 0) {
                    Approval_Adapter adapter = new Approval_Adapter(ApprovalDetailActivity.this, approvalBean.getRows());
                    approvalListview.setAdapter(adapter);
                } else if (EditStart.equals("1")) {
                    m_infoParent.setVisibility(View.GONE);
                }
                // Resets the scroll to the top after the list may have grown.
                approvalSc.scrollTo(0, 0);
            }
        });
    }


    /**
     * Null until the instance reply arrives; approval() returns immediately while it is null.
     */
    private UrlxcgdGetInstBOBean urlxcgdGetInstBOBean;


    /**
     * Fills the header from the audit model, then works out the apply reason and inflates one card
     * chosen by audit_type and audit_sub_type into approvalLl. Only one branch runs per call, and
     * unknown type pairs add no card.
     */
    private void ShowSQMes() {
        detailTvShenpidanhao.setText(urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getAudit_code());
        detailTvDivide.setText(urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getDivide_name());
        detailTvShenqingren.setText(urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_user());
        detailTvShenqingrentime.setText(urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_date());
        detailTvShenpileixing.setText(typeValue);
        // With no parsed form data only the header rows are filled.
        if (formdata == null) return;

        // Reason precedence: applyReason, then applicationDescription, then apply_reason, then the
        // frequency entries joined by newlines. The string getters never return null, so equals is
        // called directly on them.
        String applyReason = "";
        if (formdata.getApplyReason().equals("")) {
            if (!formdata.getApplicationDescription().equals("")) {
                applyReason = formdata.getApplicationDescription();
            } else if (!formdata.getApply_reason().equals("")) {
                applyReason = formdata.getApply_reason();
            } else {
                // getFrequency has no null fallback, so the list is checked before its size is
                // read.
                if (formdata.getFrequency() != null && formdata.getFrequency().size() > 0) {
                    for (int i = 0; i < formdata.getFrequency().size(); i++) {
                        // The first entry is added without a separator; for example, ["A","B"]
                        // gives "A\nB".
                        if (applyReason.equals("")) applyReason += formdata.getFrequency().get(i);
                        else applyReason += "\n" + formdata.getFrequency().get(i);
                    }
                }
            }
        } else {
            applyReason = formdata.getApplyReason();
        }

        // Text color for the clickable code values in the cards below.
        int _orange = getResources().getColor(R.color.color_476);
        // Only one card branch runs, so this single span instance is attached to at most one text.
        ForegroundColorSpan orange = new ForegroundColorSpan(_orange);

        String audit_type = urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getAudit_type();
        String audit_sub_type = urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getAudit_sub_type();

        // Issues the detail query from the form data's code when no gd_code extra arrived.
        // Together with the check in onCreate, the query runs at most once per screen load.
        if (TextUtils.isEmpty(gd_code)) {
            gd_code = formdata.getCode();
            queryApprovalDetailList();
        }

        // Keeps the inflated card so that the postponed branch can fill shared fields after its
        // sub-type block; it stays null when no sub-type matched.
        LinearLayout ll = null;
        // Only the INVALID_COMPLAIN sub-type has a card; any other sub-type under this audit type
        // shows none.
        if ("INNER_AUDIT_INVALID".equals(audit_type)) {
            if ("INVALID_COMPLAIN".equals(audit_sub_type)) {
                // With a null parent, the card root's own layout attributes are not applied, and
                // addView gives it the container's default layout parameters.
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_invalid_complain, null);
                TextView code = ll.findViewById(R.id.code);
                TextView type = ll.findViewById(R.id.type);
                TextView property = ll.findViewById(R.id.property);
                TextView reasonType = ll.findViewById(R.id.reasonType);
                TextView reason = ll.findViewById(R.id.reason);

                code.setText(formdata.getCode());
                type.setText(formdata.getCategory());
                property.setText(formdata.getProperty());
                reasonType.setText(formdata.getInvalidReasonCategory());
                reason.setText(applyReason);

                approvalLl.addView(ll);
            }
        } else if ("INNER_AUDIT_FORCE_CLOSE".equals(audit_type)) {
            if ("FORCE_CLOSE_COMPLAIN".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_complain, null);
                TextView type = ll.findViewById(R.id.type);
                TextView code = ll.findViewById(R.id.code);
                TextView complaintType = ll.findViewById(R.id.complaintType);
                TextView property = ll.findViewById(R.id.property);
                TextView setInvalidFlag = ll.findViewById(R.id.setInvalidFlag);
                TextView reasonType = ll.findViewById(R.id.reasonType);
                TextView reason = ll.findViewById(R.id.reason);
                // The span covers the whole code; an empty code gives a zero-length span and an
                // empty link.
                SpannableString spCode = new SpannableString(formdata.getCode());
                spCode.setSpan(orange, 0, spCode.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                type.setText(formdata.getCategory());
                code.setText(spCode);
                complaintType.setText(formdata.getType());
                property.setText(formdata.getProperty());
                setInvalidFlag.setText(formdata.getSetToInvalid());
                reasonType.setText(formdata.getInvalidReasonCategory());
                reason.setText(applyReason);

                // Builds the complaint detail URL with Uri.Builder, which percent-encodes each
                // value. The four check parameters are added only once setData has run, with
                // whetherEnd "1" or "2".
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri.Builder b = Uri.parse(Constants.ticketHtmlUrl + "complants/commonDetail")
                                .buildUpon();
                        b.appendQueryParameter("id", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id());
                        b.appendQueryParameter("proInstId", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_instance_id());
                        b.appendQueryParameter("userToken", MyApplication.get().userToken());
                        if (checkBillTypeAgain != null) {
                            b.appendQueryParameter("F_type_id", checkBillTypeAgain.getValue().getFTypeId());
                            b.appendQueryParameter("taskIdStr", checkBillTypeAgain.getValue().getTaskId());
                            b.appendQueryParameter("proInsId", checkBillTypeAgain.getValue().getProcInstId());
                            b.appendQueryParameter("whetherEnd", String.valueOf(fPlanWorkOrderState1));
                        }
                        // Opens the built URL in the in-app web screen.
                        PaiGongDanDBWebActivity.start(ApprovalDetailActivity.this, b.toString());
                    }
                });

                approvalLl.addView(ll);
            } else if ("FORCE_CLOSE_ENQUIRY".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_askabout, null);
                TextView type = ll.findViewById(R.id.type);
                TextView code = ll.findViewById(R.id.code);
                TextView askType = ll.findViewById(R.id.askType);
                TextView reason = ll.findViewById(R.id.reason);
                SpannableString spCode = new SpannableString(formdata.getCode());
                spCode.setSpan(orange, 0, spCode.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                type.setText(formdata.getCategory());
                code.setText(spCode);
                askType.setText(formdata.getType());
                reason.setText(applyReason);
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri.Builder b = Uri.parse(Constants.ticketHtmlUrl + "enquiry/commonDetail")
                                .buildUpon();
                        b.appendQueryParameter("id", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id());
                        b.appendQueryParameter("proInstId", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_instance_id());
                        b.appendQueryParameter("userToken", MyApplication.get().userToken());
                        if (checkBillTypeAgain != null) {
                            b.appendQueryParameter("F_type_id", checkBillTypeAgain.getValue().getFTypeId());
                            b.appendQueryParameter("taskIdStr", checkBillTypeAgain.getValue().getTaskId());
                            b.appendQueryParameter("proInsId", checkBillTypeAgain.getValue().getProcInstId());
                            b.appendQueryParameter("whetherEnd", String.valueOf(fPlanWorkOrderState1));
                        }
                        PaiGongDanDBWebActivity.start(ApprovalDetailActivity.this, b.toString());
                    }
                });
                approvalLl.addView(ll);
            } else if ("FORCE_CLOSE_REPAIR".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_repair, null);
                approvalLl.addView(ll);
                TextView repair_tv_shenqingyuanyin = ll.findViewById(R.id.repair_tv_shenqingyuanyin);
                TextView repair_tv_baoxiuquyu = ll.findViewById(R.id.repair_tv_baoxiuquyu);
                TextView repair_tv_baoxiuleixing = ll.findViewById(R.id.repair_tv_baoxiuleixing);
                TextView repair_tv_gongdanbianma = ll.findViewById(R.id.repair_tv_gongdanbianma);
                TextView repair_tv_gongdanleixing = ll.findViewById(R.id.repair_tv_gongdanleixing);

                SpannableString spCode = new SpannableString(formdata.getCode());
                spCode.setSpan(orange, 0, spCode.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                repair_tv_baoxiuquyu.setText(formdata.getRepairArea());
                repair_tv_baoxiuleixing.setText(formdata.getType());
                repair_tv_gongdanbianma.setText(spCode);
                repair_tv_gongdanleixing.setText(formdata.getCategory());
                repair_tv_shenqingyuanyin.setText(applyReason);

                repair_tv_gongdanbianma.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the repair detail path with the same id, proInstId and token
                        // parameters as the complaint link.
                        Uri.Builder b = Uri.parse(Constants.ticketHtmlUrl + "repair/commonDetail")
                                .buildUpon();
                        b.appendQueryParameter("id", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id());
                        b.appendQueryParameter("proInstId", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_instance_id());
                        b.appendQueryParameter("userToken", MyApplication.get().userToken());
                        if (checkBillTypeAgain != null) {
                            b.appendQueryParameter("F_type_id", checkBillTypeAgain.getValue().getFTypeId());
                            b.appendQueryParameter("taskIdStr", checkBillTypeAgain.getValue().getTaskId());
                            b.appendQueryParameter("proInsId", checkBillTypeAgain.getValue().getProcInstId());
                            b.appendQueryParameter("whetherEnd", String.valueOf(fPlanWorkOrderState1));
                        }
                        PaiGongDanDBWebActivity.start(ApprovalDetailActivity.this, b.toString());
                    }
                });
            } else if ("FORCE_CLOSE_PATROL".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_customer, null);
                TextView repair_tv_gongdanleixing = ll.findViewById(R.id.repair_tv_gongdanleixing);
                TextView repair_tv_gongdanbianma = ll.findViewById(R.id.code);
                SpannableString span = new SpannableString(formdata.getCode());
                span.setSpan(orange, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                repair_tv_gongdanleixing.setText(formdata.getFlowType());
                repair_tv_gongdanbianma.setText(span);

                repair_tv_gongdanbianma.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Recomputes the shared getF_type_id field on every tap from the latest
                        // checkBillTypeAgain, or "" when it is still missing.
                        if (checkBillTypeAgain != null && checkBillTypeAgain.getValue() != null && checkBillTypeAgain.getValue().getFTypeId() != null) {
                            getF_type_id = checkBillTypeAgain.getValue().getFTypeId();
                        } else {
                            getF_type_id = "";
                        }
                        // This is the same id set that setData checks, so in this branch
                        // checkBillTypeAgain is non-null.
                        if ("public_check".equals(getF_type_id) || "bulid_check".equals(getF_type_id) || "service_check".equals(getF_type_id)) {
                            String taskIdStr;
                            // State 1 passes the task id and any other state the process instance
                            // id. For example, a server state of 2 becomes 1 in setData, so the
                            // task id is sent.
                            if (fPlanWorkOrderState1 == 1) {
                                taskIdStr = checkBillTypeAgain.getValue().getTaskId();//待处理
                            } else {
                                taskIdStr = checkBillTypeAgain.getValue().getProcInstId();
                            }
                            // The second argument is the state flag as a boolean; the code values
                            // come from the same lookup result.
                            CheckBillDetailActivity.start(ApprovalDetailActivity.this,
                                    true, taskIdStr,
                                    "2",
                                    checkBillTypeAgain.getValue().getFlineCode(),
                                    (fPlanWorkOrderState1 == 1),
                                    "2",
                                    checkBillTypeAgain.getValue().getFPlanWorkOrderCode(),
                                    "zyxcgd");
                        } else {
                            // Without a matching check type, opens the patrol work-order detail
                            // for the record's apply_biz_id.
                            XunChaGongDanDetailActivity.start(ApprovalDetailActivity.this, urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id(), "", "", "1");
                        }
                    }
                });

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getPlanName());

                TextView line = ll.findViewById(R.id.line);
                line.setText(formdata.getLine());

                // Grid, building, unit and floor rows collapse when empty, so only the known parts
                // of a location are shown.
                LinearLayout ly_grid = ll.findViewById(R.id._ly_grid);
                TextView grid = ll.findViewById(R.id.grid);
                String gridName = formdata.getGridName();
                if (gridName != null && gridName.length() != 0) {
                    ly_grid.setVisibility(View.VISIBLE);
                    grid.setText(gridName);
                } else {
                    ly_grid.setVisibility(View.GONE);
                }

                LinearLayout ly_building = ll.findViewById(R.id._ly_building);
                TextView building = ll.findViewById(R.id.building);
                String buildingName = formdata.getBuildingName();
                if (buildingName != null && buildingName.length() != 0) {
                    ly_building.setVisibility(View.VISIBLE);
                    building.setText(buildingName);
                } else {
                    ly_building.setVisibility(View.GONE);
                }

                LinearLayout ly_unit = ll.findViewById(R.id._ly_unit);
                TextView unit = ll.findViewById(R.id.unit);
                String unitName = formdata.getUnitName();
                if (unitName != null && unitName.length() != 0) {
                    ly_unit.setVisibility(View.VISIBLE);
                    unit.setText(unitName);
                } else {
                    ly_unit.setVisibility(View.GONE);
                }

                LinearLayout ly_floor = ll.findViewById(R.id._ly_floor);
                TextView floor = ll.findViewById(R.id.floor);
                String floorName = formdata.getFloor();
                if (floorName != null && floorName.length() != 0) {
                    ly_floor.setVisibility(View.VISIBLE);
                    floor.setText(floorName);
                } else {
                    ly_floor.setVisibility(View.GONE);
                }

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            } else if ("FORCE_CLOSE_CUSTOMER_PATROL".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_customer, null);
                TextView type = ll.findViewById(R.id.type);
                TextView code = ll.findViewById(R.id.code);
                type.setText(formdata.getWorkOrderCategory());
                code.setText(formdata.getCode());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getPlanName());

                TextView line = ll.findViewById(R.id.line);
                // getLineName has no null fallback; TextView shows an empty text when given null.
                line.setText(formdata.getLineName());

                TextView grid = ll.findViewById(R.id.grid);
                grid.setText("");

                TextView building = ll.findViewById(R.id.building);
                building.setText("");

                TextView unit = ll.findViewById(R.id.unit);
                unit.setText("");

                TextView floor = ll.findViewById(R.id.floor);
                floor.setText("");

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            } else if ("FORCE_CLOSE_ORDER_PATROL".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_order, null);
                TextView type = ll.findViewById(R.id.type);
                TextView code = ll.findViewById(R.id.code);
                type.setText(formdata.getWorkOrderCategory());
                code.setText(formdata.getCode());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getPlanName());

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLineName());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            } else if ("FORCE_CLOSE_PLAN".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_plan, null);
                TextView type = ll.findViewById(R.id.type);
                TextView code = ll.findViewById(R.id.code);
                SpannableString span = new SpannableString(formdata.getCode());
                span.setSpan(orange, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                type.setText(formdata.getFlowType());
                code.setText(span);
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        String F_type_idStr = "";
                        if (checkBillTypeAgain != null) {
                            // Example suffix:
                            // "&F_type_id=public_check&taskIdStr=T&proInsId=P&whetherEnd=1". It
                            // stays empty until setData has stored a check type.
                            F_type_idStr = "&F_type_id=" + checkBillTypeAgain.getValue().getFTypeId() + "&taskIdStr=" + checkBillTypeAgain.getValue().getTaskId() + "&proInsId=" + checkBillTypeAgain.getValue().getProcInstId() + "&whetherEnd=" + String.valueOf(fPlanWorkOrderState1);
                        }
                        bundle.putString("webUrl", Constants.html5Url + "HistoryPlanOrder?ID_=" +
                                urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id()
                                + "&userToken=" + MyApplication.get().userToken() + F_type_idStr + "&taskNodeId=" + taskNodeId);
                        // Reuses the activity's intent field instead of a local variable.
                        intent = new Intent(ApprovalDetailActivity.this, PaiGongDanDBWebActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getPlanName());

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView resource = ll.findViewById(R.id.resource);
                resource.setText(formdata.getResourceName());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            } else if ("FORCE_CLOSE_ALLOCATE".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_allocate, null);
                TextView type = ll.findViewById(R.id.type);
                TextView code = ll.findViewById(R.id.code);
                SpannableString span = new SpannableString(formdata.getCode());
                span.setSpan(orange, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                type.setText(formdata.getFlowType());
                code.setText(span);
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        String F_type_idStr = "";
                        if (checkBillTypeAgain != null) {
                            F_type_idStr = "&F_type_id=" + checkBillTypeAgain.getValue().getFTypeId() + "&taskIdStr=" + checkBillTypeAgain.getValue().getTaskId() + "&proInsId=" + checkBillTypeAgain.getValue().getProcInstId() + "&whetherEnd=" + String.valueOf(fPlanWorkOrderState1);
                        }
                        bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" +
                                urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id()+ "&userId=" + MyApplication.get().userId() + F_type_idStr
                                + "&userToken=" + MyApplication.get().userToken());
                        intent = new Intent(ApprovalDetailActivity.this, PaiGongDanDBWebActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView allocateType = ll.findViewById(R.id.allocateType);
                allocateType.setText(formdata.getDispatchFlowType());

                TextView manager = ll.findViewById(R.id.manager);
                manager.setText(formdata.getProcName());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            }
        }
        //计划审批
        else if ("INNER_AUDIT_CREATE_PLAN".equals(audit_type) || "INNER_AUDIT_UPDATE_PLAN".equals(audit_type)) {
            // Work-plan sub-types ignore the line value.
            if ("CREATE_WORK_PLAN".equals(audit_sub_type) || "UPDATE_WORK_PLAN".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_create_work_plan, null);

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLineName());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getWorkPlanName());

                TextView resource = ll.findViewById(R.id.resource);
                resource.setText(formdata.getResourceClassificationName());

                TextView workLead = ll.findViewById(R.id.workLead);
                workLead.setText(formdata.getWorkGuidanceName());

                TextView manager = ll.findViewById(R.id.manager);
                manager.setText(formdata.getPrincipal());

                TextView validDate = ll.findViewById(R.id.validDate);
                validDate.setText(formdata.getEffectivePeriod());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            }
            //客服
            else if (("CREATE_PATROL_PLAN".equals(audit_sub_type) || "UPDATE_PATROL_PLAN".equals(audit_sub_type))
                    && formdata.getLine().equalsIgnoreCase("客服")) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_create_customer_patrol_plan, null);
                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getInspectionName());

                TextView category = ll.findViewById(R.id.category);
                category.setText(formdata.getInspectionTypeName());

                TextView workLead = ll.findViewById(R.id.workLead);
                workLead.setText(formdata.getInspectionWorkGuidanceName());

                TextView grid = ll.findViewById(R.id.grid);
                grid.setText(formdata.getGridName());

                TextView validDate = ll.findViewById(R.id.validDate);
                validDate.setText(formdata.getEffectivePeriod());

                TextView gridManager = ll.findViewById(R.id.gridManager);
                gridManager.setText(formdata.getGridHousekeeper());

                LinearLayout ly_fitFloor = ll.findViewById(R.id._ly_fitFloor);
                TextView fitFloor = ll.findViewById(R.id.fitFloor);
                String floorName = formdata.getAdaptationFloor();
                if (floorName != null && floorName.length() != 0) {
                    ly_fitFloor.setVisibility(View.VISIBLE);
                    fitFloor.setText(floorName);
                } else {
                    ly_fitFloor.setVisibility(View.GONE);
                }
                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            }
            //秩序
            else if (("CREATE_PATROL_PLAN".equals(audit_sub_type) || "UPDATE_PATROL_PLAN".equals(audit_sub_type))
                    && formdata.getLine().equalsIgnoreCase("秩序")) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_create_order_patrol_plan, null);

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getInspectionName());

                TextView category = ll.findViewById(R.id.category);
                category.setText(formdata.getInspectionTypeName());

                TextView workLead = ll.findViewById(R.id.workLead);
                workLead.setText(formdata.getInspectionWorkGuidanceName());

                TextView manager = ll.findViewById(R.id.manager);
                manager.setText(formdata.getPrincipal());

                TextView validDate = ll.findViewById(R.id.validDate);
                validDate.setText(formdata.getEffectivePeriod());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            }
            //工程
            else if (formdata.getLine().equalsIgnoreCase("工程")) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_create_order_patrol_plan, null);

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getInspectionName());

                TextView category = ll.findViewById(R.id.category);
                category.setText(formdata.getInspectionTypeName());

                TextView workLead = ll.findViewById(R.id.workLead);
                workLead.setText(formdata.getInspectionWorkGuidanceName());

                TextView manager = ll.findViewById(R.id.manager);
                manager.setText(formdata.getPrincipal());

                TextView validDate = ll.findViewById(R.id.validDate);
                validDate.setText(formdata.getEffectivePeriod());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                approvalLl.addView(ll);
            }
        } else if ("INNER_AUDIT_POSTPONED".equals(audit_type)) {
            if ("POSTPONED_PATROL".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_postponed_customer_patrol, null);
                TextView type = ll.findViewById(R.id.type);
                type.setText(formdata.getFlowType());

                SpannableString span = new SpannableString(formdata.getCode());
                span.setSpan(orange, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextView code = ll.findViewById(R.id.code);
                code.setText(span);

                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the force-close patrol link, a tap does nothing until the type
                        // lookup has set checkBillTypeAgain.
                        if (checkBillTypeAgain==null){
                            return;
                        }
                        if (checkBillTypeAgain.getValue() != null && checkBillTypeAgain.getValue().getFTypeId() != null) {
                            getF_type_id = checkBillTypeAgain.getValue().getFTypeId();
                        } else {
                            getF_type_id = "";
                        }
                        if ("public_check".equals(getF_type_id) || "bulid_check".equals(getF_type_id) || "service_check".equals(getF_type_id)) {
                            String taskIdStr;
                            if (fPlanWorkOrderState1 == 1) {
                                taskIdStr = checkBillTypeAgain.getValue().getTaskId();//待处理
                            } else {
                                taskIdStr = checkBillTypeAgain.getValue().getProcInstId();
                            }
                            CheckBillDetailActivity.start(ApprovalDetailActivity.this,
                                    true, taskIdStr,
                                    "2",
                                    checkBillTypeAgain.getValue().getFlineCode(),
                                    (fPlanWorkOrderState1 == 1),
                                    "2",
                                    checkBillTypeAgain.getValue().getFPlanWorkOrderCode(),
                                    "zyxcgd");
                        } else {
                            XunChaGongDanDetailActivity.start(ApprovalDetailActivity.this, urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id(), "", "", "1");
                        }
                    }
                });

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getPlanName());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                LinearLayout ly_grid = ll.findViewById(R.id._ly_grid);
                TextView grid = ll.findViewById(R.id.grid);
                String gridName = formdata.getGridName();
                if (gridName != null && gridName.length() != 0) {
                    ly_grid.setVisibility(View.VISIBLE);
                    grid.setText(gridName);
                } else {
                    ly_grid.setVisibility(View.GONE);
                }

                LinearLayout ly_building = ll.findViewById(R.id._ly_building);
                TextView building = ll.findViewById(R.id.building);
                String buildingName = formdata.getBuildingName();
                if (buildingName != null && buildingName.length() != 0) {
                    ly_building.setVisibility(View.VISIBLE);
                    building.setText(buildingName);
                } else {
                    ly_building.setVisibility(View.GONE);
                }

                LinearLayout ly_unit = ll.findViewById(R.id._ly_unit);
                TextView unit = ll.findViewById(R.id.unit);
                String unitName = formdata.getUnitName();
                if (unitName != null && unitName.length() != 0) {
                    ly_unit.setVisibility(View.VISIBLE);
                    unit.setText(unitName);
                } else {
                    ly_unit.setVisibility(View.GONE);
                }

                LinearLayout ly_floor = ll.findViewById(R.id._ly_floor);
                TextView floor = ll.findViewById(R.id.floor);
                String floorName = formdata.getFloor();
                if (floorName != null && floorName.length() != 0) {
                    ly_floor.setVisibility(View.VISIBLE);
                    floor.setText(floorName);
                } else {
                    ly_floor.setVisibility(View.GONE);
                }

                // Guarded because the same id may be missing from a layout; findViewById then
                // returns null.
                TextView createTime = ll.findViewById(R.id.createTime);
                if (createTime != null) createTime.setText(formdata.getCreationTime());

                TextView dueDate = ll.findViewById(R.id.dueDate);
                if (dueDate != null) dueDate.setText(formdata.getDeadlineTime());

                TextView delayDays = ll.findViewById(R.id.delayDays);
                if (delayDays != null) delayDays.setText(formdata.getExtensionDays());

                approvalLl.addView(ll);
            } else if ("POSTPONED_ORDER_PATROL".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_postponed_order_patrol, null);

                TextView type = ll.findViewById(R.id.type);
                if (type != null) type.setText(formdata.getType());

                TextView code = ll.findViewById(R.id.code);
                code.setText(formdata.getCode());

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getPlanName());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                TextView delayDays = ll.findViewById(R.id.delayDays);
                if (delayDays != null) delayDays.setText(formdata.getDelay_time());

                approvalLl.addView(ll);
            } else if ("POSTPONED_PLAN".equals(audit_sub_type)) {
                // Postponed plan card: the same link as the force-close plan card, plus creation,
                // deadline and extension fields.
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_postponed_plan, null);

                TextView type = ll.findViewById(R.id.type);
                if (type != null) type.setText(formdata.getFlowType());

                SpannableString span = new SpannableString(formdata.getCode());
                span.setSpan(orange, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextView code = ll.findViewById(R.id.code);
                code.setText(span);

                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        String F_type_idStr = "";
                        if (checkBillTypeAgain != null) {
                            F_type_idStr = "&F_type_id=" + checkBillTypeAgain.getValue().getFTypeId() + "&taskIdStr=" + checkBillTypeAgain.getValue().getTaskId() + "&proInsId=" + checkBillTypeAgain.getValue().getProcInstId() + "&whetherEnd=" + String.valueOf(fPlanWorkOrderState1);
                        }
                        bundle.putString("webUrl", Constants.html5Url + "HistoryPlanOrder?ID_=" +
                                urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id()
                                + "&userToken=" + MyApplication.get().userToken() + F_type_idStr + "&taskNodeId=" + taskNodeId);
                        intent = new Intent(ApprovalDetailActivity.this, PaiGongDanDBWebActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                TextView planName = ll.findViewById(R.id.planName);
                planName.setText(formdata.getPlanName());

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView resource = ll.findViewById(R.id.resource);
                resource.setText(formdata.getResourceName());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                TextView createTime = ll.findViewById(R.id.createTime);
                if (createTime != null) createTime.setText(formdata.getCreationTime());

                TextView dueDate = ll.findViewById(R.id.dueDate);
                if (dueDate != null) dueDate.setText(formdata.getDeadlineTime());

                TextView delayDays = ll.findViewById(R.id.delayDays);
                if (delayDays != null) delayDays.setText(formdata.getExtensionDays());

                approvalLl.addView(ll);
            } else if ("POSTPONED_ALLOCATE".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_postponed_allocate, null);

                TextView type = ll.findViewById(R.id.type);
                if (type != null) type.setText(formdata.getFlowType());

                SpannableString span = new SpannableString(formdata.getCode());
                span.setSpan(orange, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextView code = ll.findViewById(R.id.code);
                code.setText(span);
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        String F_type_idStr = "";
                        if (checkBillTypeAgain != null) {
                            F_type_idStr = "&F_type_id=" + checkBillTypeAgain.getValue().getFTypeId() + "&taskIdStr=" + checkBillTypeAgain.getValue().getTaskId() + "&proInsId=" + checkBillTypeAgain.getValue().getProcInstId() + "&whetherEnd=" + String.valueOf(fPlanWorkOrderState1);
                        }
                        bundle.putString("webUrl", Constants.html5Url + "HistoryPaiOrder?ID_=" +
                                urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id()
                                + "&userId=" + MyApplication.get().userId() + F_type_idStr + "&userToken=" + MyApplication.get().userToken());
                        intent = new Intent(ApprovalDetailActivity.this, PaiGongDanDBWebActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                TextView allocateType = ll.findViewById(R.id.allocateType);
                allocateType.setText(formdata.getDispatchFlowType());

                TextView line = ll.findViewById(R.id.lineName);
                line.setText(formdata.getLine());

                TextView manager = ll.findViewById(R.id.manager);
                manager.setText(formdata.getProcName());

                TextView reason = ll.findViewById(R.id.reason);
                reason.setText(applyReason);

                TextView createTime = ll.findViewById(R.id.createTime);
                if (createTime != null) createTime.setText(formdata.getCreationTime());

                TextView dueDate = ll.findViewById(R.id.dueDate);
                if (dueDate != null) dueDate.setText(formdata.getDeadlineTime());

                TextView delayDays = ll.findViewById(R.id.delayDays);
                if (delayDays != null) delayDays.setText(formdata.getExtensionDays());

                approvalLl.addView(ll);
            } else if ("POSTPONED_REPAIR".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_postponed_repair, null);

                TextView type = ll.findViewById(R.id.type);
                if (type != null) type.setText(formdata.getCategory());

                SpannableString spCode = new SpannableString(formdata.getCode());
                spCode.setSpan(orange, 0, spCode.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                TextView code = ll.findViewById(R.id.code);
                code.setText(spCode);
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri.Builder b = Uri.parse(Constants.ticketHtmlUrl + "repair/commonDetail")
                                .buildUpon();
                        b.appendQueryParameter("id", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id());
                        b.appendQueryParameter("proInstId", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_instance_id());
                        b.appendQueryParameter("userToken", MyApplication.get().userToken());
                        if (checkBillTypeAgain != null) {
                            b.appendQueryParameter("F_type_id", checkBillTypeAgain.getValue().getFTypeId());
                            b.appendQueryParameter("taskIdStr", checkBillTypeAgain.getValue().getTaskId());
                            b.appendQueryParameter("proInsId", checkBillTypeAgain.getValue().getProcInstId());
                            b.appendQueryParameter("whetherEnd", String.valueOf(fPlanWorkOrderState1));
                        }
                        PaiGongDanDBWebActivity.start(ApprovalDetailActivity.this, b.toString());
                    }
                });

                TextView repairType = ll.findViewById(R.id.repairType);
                repairType.setText(formdata.getType());

                TextView area = ll.findViewById(R.id.area);
                area.setText(formdata.getRepairArea());

                TextView reason = ll.findViewById(R.id.askabout_tv_shenqingyuanyin);
                reason.setText(applyReason);

                TextView delayDays = ll.findViewById(R.id.delayDays);
                if (delayDays != null) delayDays.setText(formdata.getDelay_time());

                approvalLl.addView(ll);
            } else if ("POSTPONED_COMPLAIN".equals(audit_sub_type)) {
                // Postponed complaint card: the complaint detail link, complaint type, property
                // and delay days.
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_postponed_complaint, null);

                TextView type = ll.findViewById(R.id.type);
                if (type != null) type.setText(formdata.getCategory());

                SpannableString spCode = new SpannableString(formdata.getCode());
                spCode.setSpan(orange, 0, spCode.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                TextView code = ll.findViewById(R.id.code);
                code.setText(spCode);

                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri.Builder b = Uri.parse(Constants.ticketHtmlUrl + "complants/commonDetail")
                                .buildUpon();
                        b.appendQueryParameter("id", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id());
                        b.appendQueryParameter("proInstId", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_instance_id());
                        b.appendQueryParameter("userToken", MyApplication.get().userToken());
                        if (checkBillTypeAgain != null) {
                            b.appendQueryParameter("F_type_id", checkBillTypeAgain.getValue().getFTypeId());
                            b.appendQueryParameter("taskIdStr", checkBillTypeAgain.getValue().getTaskId());
                            b.appendQueryParameter("proInsId", checkBillTypeAgain.getValue().getProcInstId());
                            b.appendQueryParameter("whetherEnd", String.valueOf(fPlanWorkOrderState1));
                        }
                        PaiGongDanDBWebActivity.start(ApprovalDetailActivity.this, b.toString());
                    }
                });

                TextView complaintType = ll.findViewById(R.id.complaintType);
                complaintType.setText(formdata.getType());

                TextView reason = ll.findViewById(R.id.askabout_tv_shenqingyuanyin);
                reason.setText(applyReason);

                TextView complaintProperty = ll.findViewById(R.id.complaintProperty);
                complaintProperty.setText(formdata.getProperty());

                TextView delayDays = ll.findViewById(R.id.delayDays);
                if (delayDays != null) delayDays.setText(formdata.getDelay_time());

                approvalLl.addView(ll);
            } else if ("MONITORING_DELAY".equals(audit_sub_type)) {
                ll = (LinearLayout) mLayountInflater.inflate(R.layout.approval_monitor_sheet, null);

                TextView event_name = ll.findViewById(R.id.tv_event_name);
                TextView event_level = ll.findViewById(R.id.tv_event_level);
                TextView event_location = ll.findViewById(R.id.item_tv_event_source);
                TextView event_description = ll.findViewById(R.id.tv_event_des);
                TextView event_type = ll.findViewById(R.id.tv_event_type);
                TextView event_classification = ll.findViewById(R.id.tv_event_classify);
                TextView delay_number = ll.findViewById(R.id.tv_has_delayed_num);
                TextView delay_sum_time = ll.findViewById(R.id.tv_has_delayed_length);
                TextView apply_reason = ll.findViewById(R.id.tv_apply_reason);
                TextView delay_time = ll.findViewById(R.id.tv_sqyqts);

                event_name.setText(formdata.getF_EVENT_NAME());
                event_level.setText(formdata.getF_EVENT_LEVEL());
                event_location.setText(formdata.getF_EVENT_LOCATION());
                event_description.setText(formdata.getF_EVENT_DESCRIPTION());
                event_type.setText(formdata.getF_EVENT_TYPE());
                event_classification.setText(formdata.getF_EVENT_CLASSIFICATION());
                // %d formats the int delay count in the default locale; an absent value shows as
                // 0.
                delay_number.setText(String.format("%d", formdata.getDelay_number()));
                // Appends a unit suffix to the total delay; delay_time on the last row gets the
                // same suffix.
                delay_sum_time.setText(formdata.getDelay_sum_time() + "天");
                apply_reason.setText(applyReason);
                delay_time.setText(formdata.getDelay_time() + "天");


                approvalLl.addView(ll);
            }

            // Postponed sub-types without a card end here; ll is null only when none of the
            // branches above matched.
            if (ll == null) return;
            // fields shared by all postponed layouts, filled when present
            TextView line = ll.findViewById(R.id.lineName);
            // This block runs for every postponed sub-type that has a card, after it has been filled. Views
            // that a layout lacks come back null and are skipped. Cards already filled above get
            // the same values set again, which leaves them unchanged.
            if (line != null) line.setText(formdata.getLine());

            // Example: delay_number 2 gives "2"; the int fields default to 0 when the form data
            // omits them.
            TextView delayNum = ll.findViewById(R.id.delayNum);
            if (delayNum != null) delayNum.setText(String.format("%d", formdata.getDelay_number()));

            TextView delayTime = ll.findViewById(R.id.delayTime);
            if (delayTime != null) delayTime.setText(String.format("%d", formdata.getDelay_sum_time()));

            TextView reason = ll.findViewById(R.id.reason);
            if (reason != null) reason.setText(applyReason);
        }
    }

    @OnClick({R.id.approval_tv_agree, R.id.approval_tv_refuse})
    public void onViewClicked(View view) {
        String trim = approvalTvOpinion.getText().toString().trim();
        // Both arms of this ternary read the same trimmed opinion, so trim_hint always equals
        // trim.
        String trim_hint = trim.length() == 0 ? approvalTvOpinion.getText().toString().trim() : trim;
        if (trim_hint.length() == 0) {
            ToastUtil.show("请输入文字信息");
            return;
        }
        // Refuse sends the action "reject" and agree sends "agree"; approval() guards against
        // duplicate submissions.
        switch (view.getId()) {
            case R.id.approval_tv_refuse:
                approval("reject");
                break;
            case R.id.approval_tv_agree:
                approval("agree");
                break;
        }
    }

    /**
     * Written only by setData, and always together with checkBillTypeAgain, so whenever that is
     * non-null this holds 1 or 2.
     */
    private int fPlanWorkOrderState1;// 1 待处理 2 已处理
    @BindView(R.id.imageGrid)
    GridView imageGrid;


    /**
     * Fills the grid from the form data's attachments. An id of "-1" marks a full URL taken from
     * applyFiles; any other id gets commonBaseUrl + "media/" before its path. Example: id "7" with
     * path "a.jpg" becomes commonBaseUrl + "media/a.jpg".
     */
    private void addImages() {
        if (formdata != null && formdata.getShownAttachment() != null) {
            if (formdata.getShownAttachment().size() > 0) {
                m_imageTitle.setVisibility(View.VISIBLE);
                // The horizontal image strip stays hidden in both branches, and only the grid
                // shows images.
                m_imagesParent.setVisibility(View.GONE);
                imageGrid.setVisibility(View.VISIBLE);

                // Cleared first so that a repeated call replaces the images instead of adding
                // duplicates.
                strlist.clear();
                for (ApprovalAttachment attaches : formdata.getShownAttachment()) {
                    if (attaches.getId().equalsIgnoreCase("-1")) {
                        strlist.add(attaches.getPath());
                    } else {
                        strlist.add(Consts.commonBaseUrl + "media/" + attaches.getPath());
                    }
                }
                // Tells the grid that strlist changed in place.
                adapter.notifyDataSetChanged();
            } else {
                m_imageTitle.setVisibility(View.GONE);
                m_imagesParent.setVisibility(View.GONE);
                imageGrid.setVisibility(View.GONE);
            }
        }
        // Attached whether or not images exist. It passes the tapped index and the whole URL list
        // to the photo viewer.
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ApprovalDetailActivity.this, PhotoShowActivity.class);
                intent.putExtra("position", i);
                intent.putStringArrayListExtra("mImages", strlist);
                startActivity(intent);
            }
        });
    }

    /**
     * Set for the duration of one approval request and cleared in both callbacks, so double taps
     * send only one request.
     */
    boolean requesting = false;
    boolean again = false;

    /**
     * Builds the base body: auditInsId, auditTaskId, comment and actionName for the generic
     * complete endpoint. Some audit types wrap it under innerAuditHandleParam and switch the URL.
     * Example: FORCE_CLOSE_PLAN posts {id, extensionApplicationId, applyTaskId,
     * innerAuditHandleParam} to commonBaseUrl + "resource-workorder/res-order/plan/closeApprove".
     */
    private void approval(String action) {
        if (urlxcgdGetInstBOBean == null) return;
        // Set before the request is sent, so a second tap during the call returns here.
        if (requesting) return;
        requesting = true;

        com.alibaba.fastjson.JSONObject requestParam;

        String audit_type = urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getAudit_type();
        String audit_sub_type = urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getAudit_sub_type();
        // Default endpoint, kept for every type and sub-type not matched below.
        String url = "workOrder/workOrder/workOrderInnerAudit/v1/complete";

        requestParam = new com.alibaba.fastjson.JSONObject();
        requestParam.put("auditInsId", proInstId);
        requestParam.put("auditTaskId", taskId);

        String trim = approvalTvOpinion.getText().toString().trim();
        String trim_hint = trim.length() == 0 ? approvalTvOpinion.getText().toString().trim() : trim;
        requestParam.put("comment", trim_hint);
        requestParam.put("actionName", action);

        // Only the patrol, plan and allocate sub-types switch endpoints; other force-close
        // sub-types such as FORCE_CLOSE_COMPLAIN keep the base body and the complete URL.
        if (audit_type.equals("INNER_AUDIT_FORCE_CLOSE")) {
            com.alibaba.fastjson.JSONObject requestParam_Approval = new com.alibaba.fastjson.JSONObject();
            requestParam_Approval.put("id", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id());
            requestParam_Approval.put("extensionApplicationId", formdata.getExtensionApplicationId());
            requestParam_Approval.put("applyTaskId", formdata.getApplyTaskId());
            requestParam_Approval.put("innerAuditHandleParam", requestParam);

            if (audit_sub_type.equals("FORCE_CLOSE_PATROL")) {
                requestParam = requestParam_Approval;
                url = "resource-workorder/res-order/patrol/closeApprove";
            } else if (audit_sub_type.equals("FORCE_CLOSE_PLAN")) {
                requestParam = requestParam_Approval;
                url = "resource-workorder/res-order/plan/closeApprove";
            } else if (audit_sub_type.equals("FORCE_CLOSE_ALLOCATE")) {
                requestParam = requestParam_Approval;
                url = "resource-workorder/res-order/distribute/closeApprove";
            }
        } else if (audit_type.equals("INNER_AUDIT_CREATE_PLAN") || audit_type.equals("INNER_AUDIT_UPDATE_PLAN")) {
            com.alibaba.fastjson.JSONObject requestParam_Approval = new com.alibaba.fastjson.JSONObject();
            requestParam_Approval.put("id", formdata.getApprovalId());
            requestParam_Approval.put("innerAuditHandleParam", requestParam);

            if (audit_sub_type.equals("CREATE_WORK_PLAN") || audit_sub_type.equals("UPDATE_WORK_PLAN")) {
                requestParam = requestParam_Approval;
                url = "resource/api/resource/v1/workPlan/approve";
            } else if (audit_sub_type.equals("CREATE_PATROL_PLAN") || audit_sub_type.equals("UPDATE_PATROL_PLAN")) {
                requestParam = requestParam_Approval;
                url = "resource/api/resource/v1/inspectionWorkPlan/approval";
            }
        } else if (audit_type.equals("INNER_AUDIT_POSTPONED")) {
            com.alibaba.fastjson.JSONObject requestParam_Approval = new com.alibaba.fastjson.JSONObject();
            requestParam_Approval.put("id", urlxcgdGetInstBOBean.getData().getWorkorder_audit_model().getApply_biz_id());
            requestParam_Approval.put("extensionApplicationId", formdata.getExtensionApplicationId());
            requestParam_Approval.put("extensionDays", formdata.getExtensionDays());
            requestParam_Approval.put("innerAuditHandleParam", requestParam);

            if (audit_sub_type.equals("POSTPONED_PATROL")) {
                requestParam = requestParam_Approval;
                url = "resource-workorder/res-order/patrol/extenApprove";
            } else if (audit_sub_type.equals("POSTPONED_PLAN")) {
                requestParam = requestParam_Approval;
                url = "resource-workorder/res-order/plan/extenApprove";
            } else if (audit_sub_type.equals("POSTPONED_ALLOCATE")) {
                requestParam = requestParam_Approval;
                url = "resource-workorder/res-order/distribute/postPoneApprove";
            }
        }

        // The overload that takes the JSON text and then the full URL under commonBaseUrl.
        RequestData.getRequest(requestParam.toString(), Consts.commonBaseUrl + url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                requesting = false;
                ToastUtil.show("审批失败");
            }

            @Override
            public void onResponse(String s1) {
                // Cleared first so that every outcome allows a new attempt.
                requesting = false;

                if (s1 != null && s1.length() > 0) {
                    try {
                        com.alibaba.fastjson.JSONObject jsonObj = JSON.parseObject(s1);
                        // A true state closes the screen. A false state shows the server message
                        // and then also the generic failure toast. A missing state unboxes null,
                        // which the catch absorbs.
                        if (jsonObj.getBoolean("state")) {
                            ToastUtil.show("审批成功");
                            finish();
                            return;
                        } else {
                            ToastUtil.show(jsonObj.getString("message"));
                        }
                    } catch (Exception e) {

                    }
                }

                // Reached for an empty reply, an unparsable reply or a false state.
                ToastUtil.show("审批失败");
            }
        });
    }

    /**
     * Created in onCreate and used by ShowSQMes to inflate every card with a null parent.
     */
    private LayoutInflater mLayountInflater;
    /**
     * Shared by the web-link handlers, which each overwrite it before starting the activity.
     */
    Intent intent;

    /**
     * Clearing both focus flags stops the view from taking focus by touch or by key navigation.
     */
    public void setCanNotEditNoClick(View view) {
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    /**
     * Restores focus by touch and by keys so that the opinion field can take text input again.
     */
    public void setCanEdit(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    /**
     * Posts {"code": gd_code, "key": gd_key} as JSON, with a Bearer header built from the
     * "UserToken" preference in SP_PEOPLE (mode 0 is private). An empty token gives the header
     * "Bearer ". OkHttp runs both callbacks on a background thread.
     */
    private void queryApprovalDetailList() {
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", 0);
        userToken = sp.getString("UserToken", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", gd_code);
        jsonObject.addProperty("key", gd_key);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Request request = new Request.Builder()
                .url(Constants.queryApprovalDetailUrl)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(body)
                .build();
        Call call = HttpUtilApp.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases its connection; the body is not read.
                response.close();
            }
        });
    }

    /**
     * Looks up the work-order type for the form data's code, appending "&type=" and the type.
     * Example: code "X1" with type 1 appends "X1&type=1". Only replies whose code is 200 reach
     * setData.
     */
    public void setdddd(ApprovalFormdata formdata, final int type) {
        RequestData.getRequest(Constants.UrlxcgdGetTypeId + formdata.getCode()+"&type="+type, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.show("获取工单详情失败");
            }

            @Override
            public void onResponse(String s) {
                if (s != null && !s.equals("")) {
                    CheckBillType checkBillType = JSON.parseObject(s, CheckBillType.class);
                    if (checkBillType.getCode()==200){
                        setData(checkBillType);
                    }
                }
            }
        });
    }

    /**
     * Shared by the patrol click handlers, which rewrite it on each tap. setData declares a local
     * variable with the same name instead.
     */
    private String getF_type_id;

    /**
     * Keeps the lookup result only for the public_check, bulid_check and service_check ids, and
     * inverts the server state: 2 becomes 1 and any other value becomes 2. Results with other ids
     * leave the fields unchanged.
     */
    public void setData(CheckBillType checkBillTypeData){
        if (checkBillTypeData != null && checkBillTypeData.getValue() != null) {
            // This local hides the field of the same name, so this method never writes to the
            // field.
            String getF_type_id;
            if (checkBillTypeData.getValue().getFTypeId() != null) {
                getF_type_id = checkBillTypeData.getValue().getFTypeId();
            } else {
                getF_type_id = "";
            }
            if ("public_check".equals(getF_type_id) || "bulid_check".equals(getF_type_id) || "service_check".equals(getF_type_id)) {
                checkBillTypeAgain = checkBillTypeData;
                fPlanWorkOrderState1 = checkBillTypeAgain.getValue().getFPlanWorkOrderState();
                if (fPlanWorkOrderState1 == 2) {
                    fPlanWorkOrderState1 = 1;
                } else {
                    fPlanWorkOrderState1 = 2;
                }
            }
        }
    }

    /**
     * fastjson bean parsed from form_data. Most String getters turn null into "" so callers can
     * call equals and length directly. getAttachment, getLineName, getFrequency and the F_EVENT_
     * getters return raw values that may be null.
     */
    public static class ApprovalFormdata {
        /**
         * Filled only for monitoring-delay records and read by that card alone.
         */
        private String F_EVENT_CLASSIFICATION;
        private String F_EVENT_LOCATION;
        private String F_EVENT_NAME;
        private String F_EVENT_TYPE;
        private String F_EVENT_LEVEL;
        private String F_EVENT_DESCRIPTION;


        public String getF_EVENT_CLASSIFICATION() {
            return F_EVENT_CLASSIFICATION;
        }

        public void setF_EVENT_CLASSIFICATION(String f_EVENT_CLASSIFICATION) {
            F_EVENT_CLASSIFICATION = f_EVENT_CLASSIFICATION;
        }

        public String getF_EVENT_LOCATION() {
            return F_EVENT_LOCATION;
        }

        public void setF_EVENT_LOCATION(String f_EVENT_LOCATION) {
            F_EVENT_LOCATION = f_EVENT_LOCATION;
        }

        public String getF_EVENT_NAME() {
            return F_EVENT_NAME;
        }

        public void setF_EVENT_NAME(String f_EVENT_NAME) {
            F_EVENT_NAME = f_EVENT_NAME;
        }

        public String getF_EVENT_TYPE() {
            return F_EVENT_TYPE;
        }

        public void setF_EVENT_TYPE(String f_EVENT_TYPE) {
            F_EVENT_TYPE = f_EVENT_TYPE;
        }

        public String getF_EVENT_LEVEL() {
            return F_EVENT_LEVEL;
        }

        public void setF_EVENT_LEVEL(String f_EVENT_LEVEL) {
            F_EVENT_LEVEL = f_EVENT_LEVEL;
        }

        public String getF_EVENT_DESCRIPTION() {
            return F_EVENT_DESCRIPTION;
        }

        public void setF_EVENT_DESCRIPTION(String f_EVENT_DESCRIPTION) {
            F_EVENT_DESCRIPTION = f_EVENT_DESCRIPTION;
        }

        /**
         * Last source for the apply reason; ShowSQMes joins its entries with newlines.
         */
        private List<String> frequency;
        private String applyReason;
        private String applicationDescription;
        private String category;
        /**
         * Comma-separated image URLs, used by getShownAttachment when attachment is empty.
         */
        private String applyFiles;

        private String code;
        private String workOrderCategory;
        /**
         * JSON array text of attachment objects; it takes precedence over applyFiles when not
         * empty.
         */
        private String attachment;
        private String creationTime;                    // 任务创建时间
        private String deadlineTime;                    // 任务截止时间
        private String extensionDays;                   // 延期天数

        private String approvalId; // 完成任务需要使用approvalId
        private String applyTaskId;// 申请任务ID， 当完成任务需要使用本参数
        private String extensionApplicationId;// 延期申请ID，当完成任务需要使用本参数

        private String buildingName;
        private String unitName;
        private String floor;
        private String workPlanName;                     // 年度工作名称
        private String resourceClassificationName;       // 资源分类名称
        private String workGuidanceName;                 // 工作指导名称
        private String effectivePeriod;                  // 有效期

        private String setToInvalid;
        private String invalidReasonCategory;
        private String property;
        private String resourceName;
        private String repairArea;

        private String apply_reason;
        private String line;
        private String lineName;

        private String inspectionName;                  //巡检计划名称
        private String inspectionTypeName;              //巡检类型
        private String inspectionWorkGuidanceName;      //巡检工单指导
        private String principal;                       //负责人

        private String gridName;
        private String gridHousekeeper;                  //网格管家
        private String adaptationFloor;                  //适用楼层


        private String flowType;
        private String dispatchFlowType;
        private String procName;
        private String planName;

        /**
         * Int fields default to 0 when the JSON omits them; the cards show them through %d.
         */
        private int delay_sum_time;                  //已延迟/已延期、计划任务总延期时间
        private int delay_number;//延时次数
        private String task_id;//流程实例id  计划延期时参数
        private String delay_time;//延期时间 当前延期时间
        private String node_id;//单据节点
        private String parent_id;//父流程

        /**
         * Like most getters here, maps null to "" so callers can put the value straight into
         * request bodies and views.
         */
        public String getApprovalId() {
            if (approvalId == null) {
                return "";
            } else {
                return approvalId;
            }
        }

        public void setApprovalId(String approvalId) {
            this.approvalId = approvalId;
        }

        public String getApplyTaskId() {
            if (applyTaskId == null) {
                return "";
            } else {
                return applyTaskId;
            }
        }

        public void setApplyTaskId(String applyTaskId) {
            this.applyTaskId = applyTaskId;
        }

        public String getExtensionApplicationId() {
            if (extensionApplicationId == null) {
                return "";
            } else {
                return extensionApplicationId;
            }
        }

        public void setExtensionApplicationId(String extensionApplicationId) {
            this.extensionApplicationId = extensionApplicationId;
        }

        public String getAdaptationFloor() {
            if (adaptationFloor == null) {
                return "";
            } else {
                return adaptationFloor;
            }
        }

        public void setAdaptationFloor(String adaptationFloor) {
            this.adaptationFloor = adaptationFloor;
        }

        public String getGridHousekeeper() {
            if (gridHousekeeper == null) {
                return "";
            } else {
                return gridHousekeeper;
            }
        }

        public void setGridHousekeeper(String gridHousekeeper) {
            this.gridHousekeeper = gridHousekeeper;
        }

        public String getInspectionWorkGuidanceName() {
            if (inspectionWorkGuidanceName == null) {
                return "";
            } else {
                return inspectionWorkGuidanceName;
            }
        }

        public void setInspectionWorkGuidanceName(String inspectionWorkGuidanceName) {
            this.inspectionWorkGuidanceName = inspectionWorkGuidanceName;
        }

        public String getInspectionName() {
            if (inspectionName == null) {
                return "";
            } else {
                return inspectionName;
            }
        }

        public void setInspectionName(String inspectionName) {
            this.inspectionName = inspectionName;
        }

        public String getInspectionTypeName() {
            if (inspectionTypeName == null) {
                return "";
            } else {
                return inspectionTypeName;
            }
        }

        public void setInspectionTypeName(String inspectionTypeName) {
            this.inspectionTypeName = inspectionTypeName;
        }

        public String getPrincipal() {
            if (principal == null) {
                return "";
            } else {
                return principal;
            }
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getGridName() {
            if (gridName == null) {
                return "";
            } else {
                return gridName;
            }
        }

        public void setGridName(String gridName) {
            this.gridName = gridName;
        }

        public String getBuildingName() {
            if (buildingName == null) {
                return "";
            } else {
                return buildingName;
            }
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getUnitName() {
            if (unitName == null) {
                return "";
            } else {
                return unitName;
            }
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getFloor() {
            if (floor == null) {
                return "";
            } else {
                return floor;
            }
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getWorkPlanName() {
            if (workPlanName == null) {
                return "";
            } else {
                return workPlanName;
            }
        }

        public void setWorkPlanName(String workPlanName) {
            this.workPlanName = workPlanName;
        }

        public String getResourceClassificationName() {
            if (resourceClassificationName == null) {
                return "";
            } else {
                return resourceClassificationName;
            }
        }

        public void setResourceClassificationName(String resourceClassificationName) {
            this.resourceClassificationName = resourceClassificationName;
        }

        public String getWorkGuidanceName() {
            if (workGuidanceName == null) {
                return "";
            } else {
                return workGuidanceName;
            }
        }

        public void setWorkGuidanceName(String workGuidanceName) {
            this.workGuidanceName = workGuidanceName;
        }

        public String getEffectivePeriod() {
            if (effectivePeriod == null) {
                return "";
            } else {
                return effectivePeriod;
            }
        }

        public void setEffectivePeriod(String effectivePeriod) {
            this.effectivePeriod = effectivePeriod;
        }

        public String getSetToInvalid() {
            if (setToInvalid == null) {
                return "";
            } else {
                return setToInvalid;
            }
        }

        public void setSetToInvalid(String setToInvalid) {
            this.setToInvalid = setToInvalid;
        }

        public String getInvalidReasonCategory() {
            if (invalidReasonCategory == null) {
                return "";
            } else {
                return invalidReasonCategory;
            }
        }

        public void setInvalidReasonCategory(String invalidReasonCategory) {
            this.invalidReasonCategory = invalidReasonCategory;
        }

        public String getProperty() {
            if (property == null) {
                return "";
            } else {
                return property;
            }
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getResourceName() {
            if (resourceName == null) {
                return "";
            } else {
                return resourceName;
            }
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getCode() {
            if (code == null) {
                return "";
            } else {
                return code;
            }
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getApplyFiles() {
            if (applyFiles == null) {
                return "";
            } else {
                return applyFiles;
            }
        }

        public void setApplyFiles(String applyFiles) {
            this.applyFiles = applyFiles;
        }

        public String getAttachment() {
            return attachment;
        }

        /**
         * Returns parsed attachments, or synthetic ones built from applyFiles with id "-1" and the
         * raw URL as path. Example: "u1,u2" gives two entries. A new list is built on every call.
         */
        public List<ApprovalAttachment> getShownAttachment() {
            if (attachment == null || attachment.length() == 0) {
                List<ApprovalAttachment> ret = new ArrayList<>();
                // Both arms of this ternary yield getApplyFiles(), which is never null.
                String tmpFiles = getApplyFiles().length() > 0
                        ? getApplyFiles()
                        : "";
                if (tmpFiles.length() > 0) {
                    // String.split drops trailing empty strings, so "u1," gives one entry; an
                    // empty piece in the middle, as in "u1,,u2", becomes an entry with an empty
                    // path.
                    String[] attachmentUrl = tmpFiles.split(",");
                    for (int i = 0; i < attachmentUrl.length; i++) {
                        ApprovalAttachment att = new ApprovalAttachment("-1","",0,attachmentUrl[i]);
                        ret.add(att);
                    }
                }
                return ret;
            }
            // Parses the attachment text as a JSON array of ApprovalAttachment each time it is
            // called.
            return JSON.parseArray(attachment, ApprovalAttachment.class);
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getWorkOrderCategory() {
            if (workOrderCategory == null) {
                return "";
            } else {
                return workOrderCategory;
            }
        }

        public void setWorkOrderCategory(String workOrderCategory) {
            this.workOrderCategory = workOrderCategory;
        }

        public String getApplyReason() {
            if (applyReason == null) {
                return "";
            } else {
                return applyReason;
            }
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getApplicationDescription() {
            if (applicationDescription == null) {
                return "";
            } else {
                return applicationDescription;
            }
        }

        public void setApplicationDescription(String applicationDescription) {
            this.applicationDescription = applicationDescription;
        }

        public String getCategory() {
            if (category == null) {
                return "";
            } else {
                return category;
            }
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getRepairArea() {
            if (repairArea == null) {
                return "";
            } else {
                return repairArea;
            }
        }

        public void setRepairArea(String repairArea) {
            this.repairArea = repairArea;
        }

        public String getApply_reason() {
            if (apply_reason == null) {
                return "";
            } else {
                return apply_reason;
            }
        }

        public void setApply_reason(String apply_reason) {
            this.apply_reason = apply_reason;
        }

        public String getParent_id() {
            if (parent_id == null) {
                return "";
            } else {
                return parent_id;
            }
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public int getDelay_sum_time() {
            return delay_sum_time;
        }

        public void setDelay_sum_time(int delay_sum_time) {
            this.delay_sum_time = delay_sum_time;
        }

        public int getDelay_number() {
            return delay_number;
        }

        public void setDelay_number(int delay_number) {
            this.delay_number = delay_number;
        }

        public String getTask_id() {
            if (task_id == null) {
                return "";
            } else {
                return task_id;
            }
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getDelay_time() {
            if (delay_time == null) {
                return "";
            } else {
                return delay_time;
            }
        }

        public void setDelay_time(String delay_time) {
            this.delay_time = delay_time;
        }

        public String getNode_id() {
            if (node_id == null) {
                return "";
            } else {
                return node_id;
            }
        }

        public void setNode_id(String node_id) {
            this.node_id = node_id;
        }

        public String getLine() {
            if (line == null) {
                return "";
            } else {
                return line;
            }
        }

        public void setLine(String line) {
            this.line = line;
        }

        /**
         * No null fallback, unlike getLine; card code passes the result straight to setText.
         */
        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public List<String> getFrequency() {
            return frequency;
        }

        public void setFrequency(List<String> frequency) {
            this.frequency = frequency;
        }

        public String getFlowType() {
            if (flowType == null) {
                return "";
            } else {
                return flowType;
            }
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public String getDispatchFlowType() {
            if (dispatchFlowType == null) {
                return "";
            } else {
                return dispatchFlowType;
            }
        }

        public void setDispatchFlowType(String dispatchFlowType) {
            this.dispatchFlowType = dispatchFlowType;
        }

        public String getProcName() {
            if (procName == null) {
                return "";
            } else {
                return procName;
            }
        }

        public void setProcName(String procName) {
            this.procName = procName;
        }

        public String getPlanName() {
            if (planName == null) {
                return "";
            } else {
                return planName;
            }
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getCreationTime() {
            if (creationTime == null) {
                return "";
            } else {
                return creationTime;
            }
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getDeadlineTime() {
            if (deadlineTime == null) {
                return "";
            } else {
                return deadlineTime;
            }
        }

        public void setDeadlineTime(String deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public String getExtensionDays() {
            if (extensionDays == null) {
                return "";
            } else {
                return extensionDays;
            }
        }

        public void setExtensionDays(String extensionDays) {
            this.extensionDays = extensionDays;
        }

        /**
         * Returns the first non-null among flowType, category and workOrderCategory, read as raw
         * fields. Example: flowType null and category "R" gives "R"; an empty flowType still wins
         * over the other two.
         */
        public String getType() {
            if (flowType != null) {
                return flowType;
            }
            if (category != null) {
                return category;
            }
            if (workOrderCategory != null) {
                return workOrderCategory;
            }
            return "";
        }

        /**
         * Prefers the extensionDays text; otherwise formats delay_sum_time. Example: null and 5
         * give "5".
         */
        public String getDelayDays() {
            if (extensionDays != null) {
                return extensionDays;
            }
            return String.format("%d", delay_sum_time);
        }
    }

    /**
     * Attachment entry. The no-argument constructor lets fastjson build it from JSON, and an id of
     * "-1" marks entries built from applyFiles whose path is already a full URL.
     */
    public static class ApprovalAttachment {
        private String id;
        private String name;
        private int size;
        private String path;

        public ApprovalAttachment() {
        }

        /**
         * Used by getShownAttachment with an empty name and size 0, since only id and path are
         * read later.
         */
        public ApprovalAttachment(String id, String name, int size, String path) {
            this.id = id;
            this.name = name;
            this.size = size;
            this.path = path;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
