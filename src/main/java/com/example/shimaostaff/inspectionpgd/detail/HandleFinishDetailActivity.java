/*
 * Shows a read-only detail screen for one dispatch work order. The static start method packs the
 * identifiers into the Intent, and onCreate reads them back, wires the photo strip and asks the
 * presenter for details using proInsId and taskNodeId. revokeSuccess accepts the detail bean,
 * stores the order in cshjpgdjm and fills the text views and photo adapter. Both header actions
 * read that stored bean, so history and transfer do nothing until a detail has arrived. The
 * transfer path builds a web URL and then closes this screen.
 */
package com.example.shimaostaff.inspectionpgd.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.PgdDetailBean;
import com.example.shimaostaff.bean.center.PgdListBill;
import com.example.shimaostaff.checkworkordersdetail.adapter.OnlyreadPhoneAdapter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspectionpgd.fragment.PgdContract;
import com.example.shimaostaff.inspectionpgd.fragment.PgdPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.view.PublicWebActivity;

import java.util.List;

/**
 * Implements PgdContract.View, but in this class only revokeSuccess has a body; the other
 * callbacks are empty.
 */
public class HandleFinishDetailActivity extends MVPBaseActivity<PgdContract.View, PgdPresenter> implements PgdContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.act_cb_tv)
    TextView act_cb_tv;


    @BindView(R.id.bill_type)
    TextView bill_type;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private OnlyreadPhoneAdapter onlyreadPhoneAdapter;

    @BindView(R.id.bill_code)
    TextView bill_code;
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.question_tv)
    TextView question_tv;
    @BindView(R.id.person_tv)
    TextView person_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.bill_state)
    TextView bill_state;
    @BindView(R.id.dec)
    TextView dec;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.send_person)
    TextView send_person;
    @BindView(R.id.detail_person)
    TextView detail_person;
    @BindView(R.id.name)
    TextView name;




    /**
     * Identifiers copied from the launching Intent. proInsId and taskNodeId select the detail to
     * load, and taskId and proInsId are also sent in the transfer URL.
     */
    private String taskId, proInsId, taskNodeId;

    /**
     * onCreate reads every extra back by the same key, and a missing one arrives as null. tab
     * decides whether the transfer action is shown, and resname is displayed directly in area_tv
     * rather than taken from the loaded detail.
     */
    public static void start(Context context, String tab, String taskId, String proInsId, String taskNodeId, String resname) {
        Intent intent = new Intent(context, HandleFinishDetailActivity.class);
        intent.putExtra("tab", tab);
        intent.putExtra("taskId", taskId);
        intent.putExtra("proInsId", proInsId);
        intent.putExtra("taskNodeId", taskNodeId);
        intent.putExtra("resname", resname);
        context.startActivity(intent);
    }

    /**
     * Null until a detail with a non-null order arrives; onClick and gotoProcess both return early
     * while it is null.
     */
    private PgdDetailBean.ValueBean.DataBean.CshjpgdjmBean cshjpgdjm;

    private Activity context;

    private String tab;
    private String resname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_zgd_handle_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // context must be set before setRecyclerView, which hands it to the adapter and layout
        // manager; swapping these lines would pass null.
        context = this;
        setRecyclerView();
        headerTitle.setText("派工单");
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("历史流程");
        tab = intent.getStringExtra("tab");
        taskId = intent.getStringExtra("taskId");
        proInsId = intent.getStringExtra("proInsId");
        taskNodeId = intent.getStringExtra("taskNodeId");
        resname = intent.getStringExtra("resname");
        // The request is issued before tab is read; the visibility choice below does not depend on
        // its result.
        mPresenter.getFinishDetail(proInsId, taskNodeId);

        // Only the tab value "0" shows the transfer action. Any other value, including a missing
        // extra (null), hides it, and INVISIBLE keeps its layout space.
        if (String.valueOf(0).equals(tab)) {
            act_cb_tv.setVisibility(View.VISIBLE);

        } else {
            act_cb_tv.setVisibility(View.INVISIBLE);

        }
    }

    @OnClick({R.id.back, R.id.tv_action1, R.id.act_cb_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_action1:
                // detail not loaded yet
                if (cshjpgdjm == null) {
                    break;
                }
                // Sends the process instance id from the loaded bean, not the proInsId extra.
                Intent intent = new Intent(HandleFinishDetailActivity.this, InspectionHistoryActivity.class);
                intent.putExtra("instid", cshjpgdjm.getProc_inst_id_());
                startActivity(intent);
                break;
            case R.id.act_cb_tv:
                gotoProcess();
                break;
        }
    }


    /**
     * Photos scroll horizontally in one row; the adapter starts empty and is filled only by
     * revokeSuccess.
     */
    private void setRecyclerView() {
        onlyreadPhoneAdapter = new OnlyreadPhoneAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(onlyreadPhoneAdapter);
    }

    /**
     * This screen reacts to none of these callbacks, so each is left empty.
     */
    @Override
    public void revokeFailed() {

    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill bill) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean centerResponse) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    /*获取详情数据*/
    @Override
    public void revokeSuccess(PgdDetailBean detailBean) {
        // A missing level anywhere in the nested response ends processing silently and leaves
        // cshjpgdjm and every view as they were.
        if (detailBean == null || detailBean.getValue() == null || detailBean.getValue().getData() == null || detailBean.getValue().getData().getCshjpgdjm() == null) {
            return;
        }
        cshjpgdjm = detailBean.getValue().getData().getCshjpgdjm();
        String f_status = cshjpgdjm.getF_STATUS();
        String type = "";
        // A null status becomes "" so the string switch cannot throw. "" and any unknown status
        // match no case and leave type empty; for example, "finished" shows blank text in both
        // bill_type and bill_state.
        switch (f_status == null ? "" : f_status) {
            case "added":
                type = "新生成";
                break;
            case "dealing":
                type = "处理中";
                break;
            case "closed":
                type = "已关闭";
                break;
        }

        // The same status label feeds bill_type and bill_state, and question_tv and name both show
        // the rectification source name.
        setText(bill_type, type);
        setText(bill_code, cshjpgdjm.getF_ORDER_NO());
        setText(project_name, cshjpgdjm.getF_PROJECT_NAME());
        setText(question_tv, cshjpgdjm.getRectification_source_name());
        setText(person_tv, cshjpgdjm.getQuestion_classification_name());
        setText(area_tv, resname);
        setText(create_time, cshjpgdjm.getF_CREATE_TIME());
        setText(end_time, cshjpgdjm.getF_DEADLINE_TIME());
        setText(bill_state, type);
        setText(dec, cshjpgdjm.getF_DESC());
        setText(address_name, cshjpgdjm.getF_LOCATION());
        setText(send_person, cshjpgdjm.getF_CHECK_NAME());
        setText(detail_person, cshjpgdjm.getF_PROC_NAME());
        setText(name, cshjpgdjm.getRectification_source_name());
        String photos = cshjpgdjm.getPgd_attachment();
        // Values of three characters or fewer are skipped before parsing, e.g. "[]" with length 2.
        // Longer text is parsed as a JSON array of PictureBean.
        if (StringUtil.isNotEmpty(photos) && photos.length() > 3) {
            List<PictureBean> theOtherImages = JSON.parseArray(photos, PictureBean.class);
            // Only a non-empty parsed list reaches the adapter.
            if (theOtherImages != null && theOtherImages.size() > 0) {
                onlyreadPhoneAdapter.addPhotosPicture(theOtherImages);
            }
        }

    }

    /**
     * Null views and null values are ignored, and only String values are shown. Any other type is
     * dropped, and in every skipped case the view keeps its previous text.
     */
    private void setText(TextView textView, Object o) {
        if (textView == null || o == null) {
            return;
        }
        if (o instanceof String) {
            textView.setText(String.valueOf(o));
        }
    }

    /**
     * Builds the transfer page URL from a fixed base path and several parts: session values from
     * SPUtil (empty string when absent), the Intent ids, the loaded bean's project and order ids,
     * and fixed type, workOrderType and turnType values. Values are appended as they are, so a
     * null taskId appears as the text null.
     */
    private void gotoProcess() {
        if (cshjpgdjm == null) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer("https://oms.example/" + "h5-mobile/url/toTurnSend");
        stringBuffer.append("?userId=").append(SPUtil.getString("UserId", ""));
        stringBuffer.append("&taskId=").append(taskId);
        stringBuffer.append("&userToken=").append(SPUtil.getString("UserToken", ""));
        stringBuffer.append("&proInstId=").append(proInsId);
        stringBuffer.append("&account=").append(SPUtil.getString("UserAccount", ""));
        stringBuffer.append("&type=").append("1");
        stringBuffer.append("&orgId=").append(cshjpgdjm.getF_PROJECT_ID());
        stringBuffer.append("&ID=").append(cshjpgdjm.getId_());
        stringBuffer.append("&workOrderType=").append("dispatchList");
        stringBuffer.append("&turnType=").append("leaderToStaff");
        PublicWebActivity.start(HandleFinishDetailActivity.this, stringBuffer.toString());
        // Closing this screen after launching the web page means going back from it skips this
        // detail.
        finish();
    }


}
