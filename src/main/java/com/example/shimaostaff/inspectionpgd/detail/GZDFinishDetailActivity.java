/*
 * Shows a finished dispatch work order read-only and lets the user pick a responsible person from
 * the order's project. onCreate binds views, sets up two photo lists and asks the presenter for
 * the detail using the proInsId and taskNodeId extras that start put on the Intent. revokeSuccess
 * fills the text views from the returned bean, keeps the order in cshjpgdjm and then calls
 * getPersonBean to load candidates into listPersonBean. onClick reads that shared state: the
 * history button needs cshjpgdjm, and the person picker needs listPersonBean and stores the choice
 * in personBean and questPersonPos. gotoProcess posts to the process endpoint and shows the
 * server's message as a toast.
 */
package com.example.shimaostaff.inspectionpgd.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.SelectListPersonBean;
import com.example.shimaostaff.bean.SelectPersonBean;
import com.example.shimaostaff.bean.center.PgdDetailBean;
import com.example.shimaostaff.bean.center.PgdListBill;
import com.example.shimaostaff.checkworkordersdetail.adapter.OnlyreadPhoneAdapter;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspectionpgd.fragment.PgdContract;
import com.example.shimaostaff.inspectionpgd.fragment.PgdPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GZDFinishDetailActivity extends MVPBaseActivity<PgdContract.View, PgdPresenter> implements PgdContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.tv_action1)
    TextView tv_action1;

    @BindView(R.id.all_name)
    TextView all_name;
    @BindView(R.id.check_dec)
    EditText check_dec;
    @BindView(R.id.bill_type)
    TextView bill_type;

    private Activity context;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private OnlyreadPhoneAdapter onlyreadPhoneAdapter;
    @BindView(R.id.check_bill_x)
    RecyclerView check_bill_x;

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
     * The loaded order; it stays null until revokeSuccess gets a complete bean, and both the
     * history button and gotoProcess do nothing while it is null.
     */
    private PgdDetailBean.ValueBean.DataBean.CshjpgdjmBean cshjpgdjm;

    /**
     * The person chosen in the picker; it stays null until the user picks one.
     */
    private SelectListPersonBean.RowsBean personBean;
    private OnlyreadPhoneAdapter   photoSelectAdapterX;

    private String downType = "";
    private int maxAll = 4;

    private String taskNodeId;
    private String proInsId;



    /**
     * Filled asynchronously by getPersonBean's response; it is null before that response and also
     * if the request fails.
     */
    private SelectListPersonBean listPersonBean;
    /**
     * The index preselected when the picker reopens, so the last choice is shown; it starts at 0.
     */
    private int questPersonPos = 0;

    /**
     * Packs the arguments into Intent extras under fixed keys; onCreate reads back only proInsId
     * and taskNodeId.
     */
    public static void start(Context context, String from, String taskId, String proInsId, String taskNodeId) {
        Intent intent = new Intent(context, GZDFinishDetailActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("taskId", taskId);
        intent.putExtra("proInsId", proInsId);
        intent.putExtra("taskNodeId", taskNodeId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_zgd_detail_show);
        // Binding must come before initData and setRecyclerView, because both read bound
        // RecyclerView fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // Set before the adapters are built, because both OnlyreadPhoneAdapter instances take this
        // context.
        context = this;

        initData();
        setRecyclerView();

        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("历史流程");
        headerTitle.setText("派工单");

        proInsId = intent.getStringExtra("proInsId");
        taskNodeId = intent.getStringExtra("taskNodeId");

        // The request is asynchronous, so all detail fields stay empty until a result is delivered
        // to this view.
        mPresenter.getFinishDetail(proInsId, taskNodeId);
    }

    @OnClick({R.id.tv_action1,R.id.back, R.id.check_code_ll})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.act_cb_tv:
                break;
            case R.id.check_code_ll:
                // Shows a toast and returns when the candidate list has not arrived or is empty,
                // so the picker never opens with no rows.
                if(listPersonBean == null || listPersonBean.getRows().size() == 0){
                    ToastUtil.show("暂无负责人");
                    return;
                }

                List<String> strings1 = new ArrayList<>();
                for (SelectListPersonBean.RowsBean bean: listPersonBean.getRows()) {
                    strings1.add(bean.getFullname());
                }

                 // Skips the picker on a fast double tap, so two pickers are not stacked.
                 if (!ButtonUtils.isFastDoubleClick()) {
                     BottomPicker.buildBottomPicker(this, strings1, questPersonPos, new BottomPicker.OnItemPickListener() {
                         @Override
                         public void onPick(int position, String content) {
                             // The position indexes listPersonBean's rows directly, since strings1
                             // was built from those rows in the same order.
                             personBean = listPersonBean.getRows().get(position);
                             questPersonPos = position;
                             all_name.setText(personBean.getFullname());
                         }
                     });
                 }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_action1:
                // The history screen needs the process instance id, so the tap is ignored until
                // the detail has loaded.
                if (cshjpgdjm == null) {
                    break;
                }
                Intent intent1 = new Intent(GZDFinishDetailActivity.this, InspectionHistoryActivity.class);
                intent1.putExtra("instid",cshjpgdjm.getProc_inst_id_());
                startActivity(intent1);

                break;
        }

    }


    private void setRecyclerView() {
        onlyreadPhoneAdapter = new OnlyreadPhoneAdapter(context);
        // Lays out a single horizontal row of read-only photos.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(onlyreadPhoneAdapter);
    }


    private String imgPath;
    private List<Uri> resultUris;


    private void initData() {


        photoSelectAdapterX = new OnlyreadPhoneAdapter(context);

        // A three-column grid for the second read-only photo list.
        check_bill_x.setLayoutManager(new GridLayoutManager(this, 3));
        check_bill_x.setAdapter(photoSelectAdapterX);
    }

    public void takePhoto() {
        // A path is generated before the picker opens; the Matisse call uses request code 3 and
        // allows up to 3 images.
        imgPath = FileUtils.generateImgePathInStoragePath(this);
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .captureStrategy(
                        new CaptureStrategy(true, "com.jsf.southcentral")) //参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                .capture(true)//是否具有拍照功能
                .countable(true)
                .maxSelectable(3)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())   // 使用Glide加载
                .forResult(3); // 设置作为标记的请求码

    }





    @Override
    public void centerAcceptBillSuccess(BaseResponseBean responseBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill responseBean) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void revokeSuccess(PgdDetailBean responseBean) {
        // Returns early if any level of the response chain is null, leaving the previous content
        // and cshjpgdjm unchanged.
        if(responseBean == null || responseBean.getValue() == null || responseBean.getValue().getData() == null || responseBean.getValue().getData().getCshjpgdjm() == null){
            return;
        }

        cshjpgdjm = responseBean.getValue().getData().getCshjpgdjm();

        String statusName="";
        // A null status becomes "" and, like any unknown code, matches no case, so statusName
        // stays "" and both status views are cleared to empty text.
        switch (cshjpgdjm.getF_STATUS() == null ? "" : cshjpgdjm.getF_STATUS()) {
            case "added":
                statusName="新生成";
                break;
            case "dealing":
                statusName="处理中";
                break;
            case "closed":
                statusName="已关闭";
                break;
        }

        setText(bill_code, cshjpgdjm.getF_ORDER_NO());
        setText(project_name, cshjpgdjm.getF_PROJECT_NAME());
        setText(question_tv, cshjpgdjm.getRectification_source_name());
        setText(person_tv, cshjpgdjm.getQuestion_classification_name());
        setText(area_tv, cshjpgdjm.getF_RES_NAME());

        setText(create_time, cshjpgdjm.getF_CREATE_TIME());
        setText(end_time, cshjpgdjm.getF_DEADLINE_TIME());
        setText(bill_state, statusName);
        // bill_type receives the same status label as bill_state, not a type value.
        setText(bill_type, statusName);
        setText(dec, cshjpgdjm.getF_DESC());

        setText(address_name, cshjpgdjm.getF_LOCATION());
        setText(send_person, cshjpgdjm.getF_CHECK_NAME());
        setText(detail_person, cshjpgdjm.getF_PROC_NAME());
        setText(name, cshjpgdjm.getRectification_source_name());

        // Loads responsible-person candidates for the order's project only after the order is
        // known, because the project id comes from it.
        getPersonBean(cshjpgdjm.getF_PROJECT_ID());
    }

    @Override
    public void revokeFailed() {

    }

    /**
     * 空安全
     * @param textView
     * @param value
     */
    private void setText(TextView textView, Object value) {
        // Null values return without touching the view, so the previous text is kept rather than
        // cleared.
        if(textView == null || value == null){
            return;
        }

        // Only String values are written; a value of any other type is ignored.
        if(value instanceof String){
            textView.setText(String.valueOf(value));
        }
    }

    private void gotoProcess() {

        if (cshjpgdjm == null) {
            return;
        }

        JsonObject paramsAdd = new JsonObject();
        paramsAdd.addProperty("id", cshjpgdjm.getId_());
        paramsAdd.addProperty("F_PROC_CONTENT", check_dec.getText().toString());
        paramsAdd.addProperty("F_PROC_DATE", DateUtil.getDateTime());
        paramsAdd.addProperty("F_AFT_PIC", "");
        // Precondition: a person must already be chosen through the picker, because
        // personBean.getId() is read here.
        paramsAdd.addProperty("joint_processor", personBean.getId());


        String toJSONString = JSON.toJSONString(personBean);
        // Passes null as the third argument; on a non-empty reply it parses a BaseResponseBean and
        // shows its message, and errors are not reported to the user.
        RequestData.postRequest(toJSONString, Constants.pgd_process, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean responseBean = JSON.parseObject(response, BaseResponseBean.class);
                    if(responseBean != null){
                        ToastUtil.show(responseBean.getMessage());
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private  void getPersonBean(String pId){
        SelectPersonBean personBean = new SelectPersonBean();
        // The project id is sent as a one-element organisation list, wrapped under a top-level
        // "params" key.
        List<String> orgIdList = new ArrayList<>();
        orgIdList.add(pId);
        personBean.setOrgIdList(orgIdList);


        Map<String, SelectPersonBean> params2 = new HashMap<>();
        params2.put("params", personBean);

        String jsonObjects = JSON.toJSONString(params2);

        RequestData.postRequest(jsonObjects, Constants.searchUserByCondition, null, new ResponseCallBack() {

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    // Replaces any earlier list with the new reply; an empty reply or an error
                    // leaves the previous value, which may still be null.
                    listPersonBean = JSON.parseObject(response, SelectListPersonBean.class);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });


    }

}
