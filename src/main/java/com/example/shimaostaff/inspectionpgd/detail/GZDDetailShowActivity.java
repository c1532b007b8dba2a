/*
 * Shows the read-only detail of a work order, titled 派工单, loaded by task id, and also holds code
 * for picking, uploading and submitting processing photos. start puts the taskId into the intent;
 * onCreate binds the views, builds the horizontal photo list and asks the presenter for the
 * detail. revokeSuccess receives the PgdDetailBean, stores cshjpgdjm, fills the text views and
 * attachment photos, and requests the user list for the order's project. takePhoto opens the
 * picker with request code 3, onActivityResult uploads the selection, and gotoProcess posts the
 * result form. cshjpgdjm is the shared state that the history button and gotoProcess need to be
 * non-null before they do anything.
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
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspectionpgd.fragment.PgdContract;
import com.example.shimaostaff.inspectionpgd.fragment.PgdPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class GZDDetailShowActivity extends MVPBaseActivity<PgdContract.View, PgdPresenter> implements PgdContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.all_name)
    TextView all_name;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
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
    @BindView(R.id.bill_type)
    TextView bill_type;
    @BindView(R.id.dec)
    TextView dec;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.send_person)
    TextView send_person;
    @BindView(R.id.detail_person)
    TextView detail_person;
    @BindView(R.id.res_tv)
    TextView res_tv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.check_dec)
    EditText check_dec;
    /**
     * Set only from the launch intent; it is used for the detail request and again as "taskId" in
     * the submitted form.
     */
    private String taskId;

    /**
     * The "isShow" extra is not put here, so screens opened this way read it as false.
     */
    public static void start(Context context, String backClass, String taskId) {
        Intent intent = new Intent(context, GZDDetailShowActivity.class);
        intent.putExtra("from", backClass);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    private String downType = "";
    private boolean isShow;
    private String proInsId;
    private String taskNodeId;
    /**
     * Order record from the last successful detail load; it stays null until revokeSuccess finds
     * every level of the response non-null.
     */
    PgdDetailBean.ValueBean.DataBean.CshjpgdjmBean cshjpgdjm;
    private Activity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_zgd_detail_show);
        // Must run before any view field is touched, since all of them are injected here.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Assigned before setRecyclerView because the adapter and layout manager are built with
        // this context.
        context = this;
        initData();
        setRecyclerView();
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("历史流程");
        headerTitle.setText("派工单");
        isShow = getIntent().getBooleanExtra("isShow", false);
        // Without a taskId no request is made and the screen keeps its layout defaults.
        if (intent != null && intent.hasExtra("taskId")) {

            taskId = intent.getStringExtra("taskId");
            mPresenter.getDetail(taskId);
        }
    }

    private void initData() {

    }

    private OnlyreadPhoneAdapter photoSelectAdapter;
    private List<Uri> resultUris;
    private String imgPath;
    private int maxAll = 4;

    private void setRecyclerView() {
        // Read-only photo adapter shown in a single horizontal row; revokeSuccess adds the order's
        // attachments to it.
        photoSelectAdapter = new OnlyreadPhoneAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(photoSelectAdapter);
    }

    @OnClick({R.id.back, R.id.tv_action1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_action1:
                // The detail may not have been loaded yet
                if (cshjpgdjm == null) {
                    break;
                }
                // Opens the history screen for this order's process instance under the "instid"
                // key.
                Intent intent = new Intent(this, InspectionHistoryActivity.class);
                intent.putExtra("instid", cshjpgdjm.getProc_inst_id_());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches forResult(3) in takePhoto; results for other codes are ignored
        // here.
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            List<Uri> resultUris = Matisse.obtainResult(data);
            // An empty selection starts no upload and shows no loading indicator.
            if (resultUris != null && resultUris.size() > 0) {
                showLoading();
                int count = resultUris.size();
                uploadImageWithCallback(resultUris, count);
            }
        }
    }

    /**
     * Results of the current upload batch; both lists are cleared when a new batch starts, so a
     * second pick replaces the first instead of adding to it.
     */
    private List<String> uploadedImages = new ArrayList<>();
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();

    /**
     * Starts one upload per Uri and treats the batch as finished when the number of recorded
     * results equals count. Example: with 3 picks, the third callback to arrive, success or
     * failure, brings the size to 3; the loading indicator is then dismissed and each JSON result
     * is turned into a PictureBean.
     */
    private void uploadImageWithCallback(List<Uri> resultUris, int count) {
        uploadedImages.clear();
        uploadedImagesBean.clear();
        for (Uri uri : resultUris) {
            String tag = "tag";
            UploadUtil.uploadImageBackAll(tag,this,uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String url, Object tag) {
                    uploadedImages.add(url);
                    // Only the callback that makes the size equal count runs the conversion, so
                    // the beans are built once per batch.
                    if (count == uploadedImages.size()) {
                        // The conversion and dismissLoading are posted to the UI thread because
                        // the callback thread is not fixed by this code.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String uploadUrl : uploadedImages) {
                                    // Each upload result is a JSON string whose file id, name,
                                    // path and size are copied into the bean sent later as
                                    // F_AFT_PIC.
                                    Picture picture = JSON.parseObject(uploadUrl, Picture.class);
                                    PictureBean pictureBean = new PictureBean();
                                    if (picture != null) {
                                        pictureBean.setId(picture.getFileId());
                                        pictureBean.setName(picture.getFileName());
                                        pictureBean.setPath(picture.getFilePath());
                                        pictureBean.setSize(picture.getSize());
                                        uploadedImagesBean.add(pictureBean);
                                    }

                                }
                            }
                        });

                    }
                }

                @Override
                public void onFailed() {
                    ToastUtil.show("提交图片失败，请重试");
                    // A failed upload still counts toward the batch; its null entry is skipped.
                    onSuccess(null, null);
                }
            });

        }
    }


    public void takePhoto() {
        // Generates a storage image path; the picker below takes its own capture strategy and does
        // not receive it.
        imgPath = FileUtils.generateImgePathInStoragePath(this);

        // Image-only picker with camera capture, numbered selection and at most 3 picks; the
        // result returns to onActivityResult with code 3.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                .capture(true)
                .countable(true)
                .maxSelectable(3)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(3);
    }

    @Override
    public void revokeSuccess(PgdDetailBean pgdDetailBean) {
        if (pgdDetailBean != null) {
            // Every level down to the order record is checked, so a partial response leaves the
            // screen and cshjpgdjm unchanged.
            if (pgdDetailBean != null && pgdDetailBean.getValue() != null &&  pgdDetailBean.getValue().getData() != null && pgdDetailBean.getValue().getData().getCshjpgdjm() != null) {
            cshjpgdjm = pgdDetailBean.getValue().getData().getCshjpgdjm();

            String bill_state_str = "";
            // added 新生成, dealing 处理中, closed 已关闭
            switch (cshjpgdjm.getF_STATUS() == null ? "" : cshjpgdjm.getF_STATUS()) {
                case "added":
                    bill_state_str = "新生成";
                    break;
                case "dealing":
                    bill_state_str = "处理中";
                    break;

                case "closed":
                    bill_state_str = "已关闭";
                    break;
            }

            setText(bill_code, cshjpgdjm.getF_ORDER_NO());
            setText(project_name, cshjpgdjm.getF_PROJECT_NAME());
            setText(question_tv, cshjpgdjm.getRectification_source_name());
            setText(person_tv, cshjpgdjm.getQuestion_classification_name());
            setText(area_tv, cshjpgdjm.getF_RES_NAME());
            setText(create_time, cshjpgdjm.getF_CREATE_TIME());
            setText(end_time, cshjpgdjm.getF_DEADLINE_TIME());
            // The same status label goes into both bill_state and bill_type.
            setText(bill_state, bill_state_str);
            setText(bill_type, bill_state_str);
            setText(dec, cshjpgdjm.getF_DESC());
            setText(address_name, cshjpgdjm.getF_LOCATION());
            setText(send_person, cshjpgdjm.getF_CHECK_NAME());
            setText(detail_person, cshjpgdjm.getF_PROC_NAME());
            setText(res_tv, cshjpgdjm.getResource_type_name());
            setText(name, cshjpgdjm.getRectification_source_name());

            // Loads the users for the order's project id into listPersonBean in the background;
            // the screen is not updated from it.
            getPersonBean(cshjpgdjm.getF_PROJECT_ID());
            String F_AFT_PIC = cshjpgdjm.getPgd_attachment();
                // The length check skips very short values before parsing; for example "[]" has 2
                // characters and is not parsed.
                if (StringUtil.isNotEmpty(F_AFT_PIC) && F_AFT_PIC.length() > 3) {
                    List<PictureBean> photoBeanList = JSON.parseArray(F_AFT_PIC, PictureBean.class);
                    if (photoBeanList != null && photoBeanList.size() > 0) {
                        photoSelectAdapter.addPhotosPicture(photoBeanList);
                    }
                }
        }}
    }

    /**
     * Only String values are written; null or any other type leaves the view's current text, which
     * is why missing fields keep the layout defaults.
     */
    private void setText(TextView textView, Object obj) {
        if (textView == null || obj == null) {
            return;
        }
        if (obj instanceof String) {
            textView.setText(String.valueOf(obj));
        }
    }

    private SelectListPersonBean listPersonBean;

    /**
     * Sends the single org id wrapped under a "params" key; a non-empty response replaces
     * listPersonBean, while errors and empty responses leave it as it was.
     */
    private void getPersonBean(String orgId) {
        SelectPersonBean selectPersonBean = new SelectPersonBean();
        List<String> orgIdList = new ArrayList<>();
        orgIdList.add(orgId);
        selectPersonBean.setOrgIdList(orgIdList);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("params", selectPersonBean);
        String json = JSON.toJSONString(hashMap);
        RequestData.postRequest(json, Constants.searchUserByCondition, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    listPersonBean = JSON.parseObject(response, SelectListPersonBean.class);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Checks run in order and stop at the first failure: a loaded order, then at least one
     * uploaded picture bean, then a non-blank result description.
     */
    void gotoProcess() {
        if (cshjpgdjm == null) {
            return;
        }
        if (uploadedImagesBean == null || uploadedImagesBean.size() == 0) {
            ToastUtil.show("请上传处理后的图片");
            return;
        }
        if (StringUtil.isEmpty(check_dec.getText().toString().trim())) {
            ToastUtil.show("请填写处理结果说明");
            return;
        }

        // The form carries the order id, the raw description text, the current date-time, the
        // picture list as a JSON string, and the taskId; joint_processor is added only when
        // personBean is set.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", cshjpgdjm.getId_());
        jsonObject.addProperty("F_PROC_CONTENT", check_dec.getText().toString());
        jsonObject.addProperty("F_PROC_DATE", DateUtil.getDateTime());
        cshjpgdjm.getPgd_attachment();
        if (uploadedImagesBean != null && uploadedImagesBean.size() > 0) {
            jsonObject.addProperty("F_AFT_PIC", JSON.toJSONString(uploadedImagesBean));
        }
        if (personBean != null) {
            jsonObject.addProperty("joint_processor", personBean.getId());
        }
        jsonObject.addProperty("taskId", taskId);
        RequestData.postRequest(jsonObject.toString(), Constants.pgd_process, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // The server message is shown whatever the outcome, but the screen closes only
                // when the response state is true; network errors are dropped silently.
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    if (baseResponseBean != null) {
                        ToastUtil.show(baseResponseBean.getMessage());
                        if (baseResponseBean.isState()) {
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * The form reads personBean for joint_processor, and that key is left out while it is null.
     */
    private SelectListPersonBean.RowsBean personBean;
    private int questPersonPos = 0;

    /**
     * The list, accept and revoke-failure callbacks of PgdContract.View have no effect on this
     * screen.
     */
    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill handleStartListBill) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }


    @Override
    public void revokeFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean responseBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }
}
