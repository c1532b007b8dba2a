/*
 * Shows the detail of one work order, lets the user record an acceptance verdict and opinion, and
 * posts that result to the server. start() packs the task id, a show flag and a resource name into
 * the launch intent. onCreate reads them and asks the presenter for the detail. The presenter
 * answers through revokeSuccess, which fills the views, loads both picture lists and stores the
 * record in cshjpgdjm. The history button and submission both depend on cshjpgdjm. A separate
 * picker path uploads chosen images one by one and appends them to the acceptance picture list.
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
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Of the contract callbacks implemented here, only revokeSuccess has a body, so it is the only
 * presenter result that changes this screen.
 */
public class ZgdApplyDetailActivity extends MVPBaseActivity<PgdContract.View, PgdPresenter> implements PgdContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    /**
     * Set in onCreate before initData, so both adapters are built with a non-null context.
     */
    private Activity context;
    @BindView(R.id.all_name)
    TextView all_name;

    @BindView(R.id.check_dec)
    EditText check_dec;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.check_bill_x)
    RecyclerView check_bill_x;
    private OnlyreadPhoneAdapter photoSelectAdapter;
    /**
     * Holds the acceptance pictures: the record's F_AFT_PIC list plus any images uploaded from
     * this screen, shown in check_bill_x.
     */
    private OnlyreadPhoneAdapter photoSelectAdapterX;  //验收
    @BindView(R.id.bill_type)
    TextView bill_type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.res_tv)
    TextView res_tv;
    @BindView(R.id.del_time)
    TextView del_time;
    @BindView(R.id.del_all)
    TextView del_all;

    private String taskId;
    private String resname;
    private String show;
    private String proInsId;
    private String taskNodeId;
    /**
     * Stays null until revokeSuccess receives a complete response; gotoProcess and the history
     * button return early while it is null.
     */
    private PgdDetailBean.ValueBean.DataBean.CshjpgdjmBean  cshjpgdjm;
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
    @BindView(R.id.del_res)
    TextView del_res;
    @BindView(R.id.del_name)
    TextView del_name;


    /**
     * These four callbacks have no body, so accept-bill and start-bill results are ignored on this
     * screen.
     */
    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill billList) {

    }

    /**
     * onCreate reads these keys back. A null taskId still creates the "taskId" key, so onCreate
     * would still request the detail.
     */
    public static void start(Context context, String show, String taskId, String resname) {
          Intent starter = new Intent(context, ZgdApplyDetailActivity.class);
          starter.putExtra("show",show);
          starter.putExtra("taskId",taskId);
          starter.putExtra("resname",resname);
          context.startActivity(starter);
      }

    /**
     * Set by takePhoto to a fresh path in app storage before the picker opens.
     */
    private String imgPath; //图片路径
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_zgd_sp);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        context = this;
        // Must run after context is assigned, because the adapter is constructed with it.
        initData();
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("历史流程");
        headerTitle.setText("派工单");

        // Without the taskId extra no detail is requested, so every field keeps its layout text.
        if (intent != null && intent.hasExtra("taskId")) {
            taskId = intent.getStringExtra("taskId");
            resname = intent.getStringExtra("resname");
            show = intent.getStringExtra("show");
            mPresenter.getDetail(taskId);
        }
        setRecyclerView();
        if (StringUtil.isNotEmpty(show)){

        }
    }

    /**
     * Binds the acceptance picture row as a horizontal, read-only list; setRecyclerView does the
     * same for the order's own attachments.
     */
    private void initData() {
        photoSelectAdapterX = new OnlyreadPhoneAdapter(context);
        check_bill_x.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        check_bill_x.setAdapter(photoSelectAdapterX);

    }

    //设置图片显示
    private void setRecyclerView() {
        // revokeSuccess fills this adapter from the record's pgd_attachment list.
        photoSelectAdapter = new OnlyreadPhoneAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(photoSelectAdapter);

    }

    private List<Uri> resultUris;
    /**
     * Gets one entry per finished upload: the raw response string, or null for a failure. Its size
     * is what tells the upload loop that a batch is done.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Parsed form of uploadedImages, rebuilt for each batch and handed to photoSelectAdapterX.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();
    private String downType = "";
    private int maxAll = 4;
    /**
     * Index of the last picked verdict, preselected when the picker reopens. The default 0
     * highlights the first option.
     */
    private int questPersonPos = 0;

    @OnClick({R.id.act_cb_tv, R.id.tv_action1,R.id.check_code_ll,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens a two-option verdict picker unless the click came too soon after the last one.
            // The picked text lands in all_name, which gotoProcess sends as fCheckResult. For
            // example, picking position 1 shows "不通过" and stores 1 in questPersonPos.
            case R.id.check_code_ll:
                    List<String> personList = new ArrayList<>();
                    personList.add("通过");
                    personList.add("不通过");
                    if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(ZgdApplyDetailActivity.this, personList, questPersonPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String item) {
                            questPersonPos = position;
                            all_name.setText(personList.get(position));
                        }
                    });
                        }
                    break;
            case R.id.back:
                finish();
            break;
            // Submits the verdict and opinion; validation happens inside gotoProcess.
            case R.id.act_cb_tv:
                gotoProcess();
                break;
            case R.id.tv_action1:
                // the detail may not be loaded yet
                if (null == cshjpgdjm) break;
                // Passes the record's process instance id under "instid" so the history screen can
                // load that process.
                Intent intent = new Intent(this, InspectionHistoryActivity.class);
                intent.putExtra("instid",cshjpgdjm.getProc_inst_id_());
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 3 matches forResult(3) in takePhoto. A null intent means the picker
            // returned nothing, so nothing is uploaded.
            case 3:
                if (data == null) return;

                List<Uri> uris = Matisse.obtainResult(data);
                if (null != uris && uris.size() > 0) {

                    // The loading state shown here is dismissed only inside the upload callback,
                    // once the whole batch has finished.
                    showLoading();
                    // size is the number of finished uploads needed before the batch is shown.
                    uploadImageWithCallback(uris, uris.size());
                }

                break;
        }
    }

    /**
     * Each image is uploaded separately. Both lists are cleared first, so only the current batch
     * is counted. A failed upload shows the failure toast and counts as finished, so the images
     * that did upload still reach the adapter.
     */
    private void uploadImageWithCallback(List<Uri> resultUris, int count) {
        uploadedImages.clear();
        uploadedImagesBean.clear();
        for (Uri imageUri : resultUris) {
            UploadUtil.uploadImageBackAll("tag", this, imageUri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String imagePath, Object body) {
                    uploadedImages.add(imagePath);
                    // Each finished upload adds one entry, so the batch is complete when the size
                    // reaches count. With three images, the third callback makes the size 3 and
                    // triggers display. View work is posted with runOnUiThread rather than done
                    // directly in the callback.
                    if (count == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dismissLoading();
                                for (String s : uploadedImages) {
                                    // Copies the upload response's fileId, fileName, filePath and
                                    // size into a PictureBean, the shape the adapter and the
                                    // record's attachment lists use.
                                    Picture picture = JSON.parseObject(s, Picture.class);
                                    PictureBean pictureBean = new PictureBean();
                                    if (null != picture) {
                                        pictureBean.setId(picture.getFileId());
                                        pictureBean.setName(picture.getFileName());
                                        pictureBean.setPath(picture.getFilePath());
                                        pictureBean.setSize(picture.getSize());
                                        uploadedImagesBean.add(pictureBean);
                                    }
                                }
                                photoSelectAdapterX.addPhotosPicture(uploadedImagesBean);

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


    /**
     * Opens the Matisse picker for images only, with camera capture through the given FileProvider
     * authority, at most 3 selections and numbered choices. The result returns to onActivityResult
     * under request code 3.
     */
    public void takePhoto() {
        imgPath = FileUtils.generateImgePathInStoragePath(this);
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

    /**
     * Acts only when every level of the response down to the record is non-null; otherwise the
     * screen and cshjpgdjm stay as they were.
     */
    @Override
    public void revokeSuccess(PgdDetailBean pgdDetailBean) {  //成功
        if (null != pgdDetailBean && null != pgdDetailBean.getValue()&&null!=pgdDetailBean.getValue().getData()&&null!=pgdDetailBean.getValue().getData().getCshjpgdjm()) {
            cshjpgdjm = pgdDetailBean.getValue().getData().getCshjpgdjm();
            String f_STATUS = cshjpgdjm.getF_STATUS();
            String type = "";
            // A null or unrecognised status leaves type empty, so both status views show "". For
            // example, "for_check" maps to "待验收" in bill_state and bill_type.
            switch (null == f_STATUS ? "" : f_STATUS) {
                case "dealing":
                    type = "处理中";
                    break;
                case "added":
                    type = "新生成";
                    break;
                case "for_check":
                    type = "待验收";
                    break;
                case "closed":  //已关闭
                    type = "已关闭";
                    break;

            }
            setText(bill_code,cshjpgdjm.getF_ORDER_NO());  //编号
            setText(project_name,cshjpgdjm.getF_PROJECT_NAME());  //项目
            setText(question_tv,cshjpgdjm.getRectification_source_name());
            setText(name,cshjpgdjm.getRectification_source_name());
            setText(person_tv,cshjpgdjm.getQuestion_classification_name());
            // Comes from the launch extra, not from the response.
            setText(area_tv, resname);
            setText(create_time,cshjpgdjm.getF_CREATE_TIME());
            setText(end_time,cshjpgdjm.getF_DEADLINE_TIME());
            setText(bill_state, type);
            setText(bill_type, type);
            setText(dec,cshjpgdjm.getF_DESC());
            setText(address_name, cshjpgdjm.getF_LOCATION());
            setText(send_person, cshjpgdjm.getF_CHECK_NAME());
            setText(res_tv, cshjpgdjm.getResource_type_name());
            setText(del_name, cshjpgdjm.getF_PROC_NAME());
            setText(del_res, cshjpgdjm.getF_PROC_CONTENT());
            setText(del_time,cshjpgdjm.getF_PROC_DATE());
            setText(del_all,cshjpgdjm.getJoint_processor());

            String pgd_attachment = cshjpgdjm.getPgd_attachment();
            // Both attachment fields hold JSON arrays of pictures. The length check skips very
            // short values such as "[]" (length 2) before parsing.
            if (StringUtil.isNotEmpty(pgd_attachment)&&pgd_attachment.length()>3){
                List<PictureBean> pictureBeans = JSON.parseArray(pgd_attachment, PictureBean.class);
                if (null!=pictureBeans&&pictureBeans.size()>0){
                    photoSelectAdapter.addPhotosPicture(pictureBeans);
                }
            }
            // The after-work pictures go to the acceptance list; pgd_attachment above goes to the
            // top list.
            String f_AFT_PIC = cshjpgdjm.getF_AFT_PIC();
            if (StringUtil.isNotEmpty(f_AFT_PIC)&&f_AFT_PIC.length()>3){
                List<PictureBean> pictureBeans = JSON.parseArray(f_AFT_PIC, PictureBean.class);
                if (null!=pictureBeans&&pictureBeans.size()>0){
                    photoSelectAdapterX.addPhotosPicture(pictureBeans);
                }
            }

        }
    }

    @Override
    public void revokeFailed() {

    }

    /**
     * Writes only String values. Null or any other type leaves the view's current text, so missing
     * fields keep their layout placeholder.
     */
    private void setText(TextView view, Object name) {
        if (null != view&&null!=name) {
            if (name instanceof String){
                view.setText(String.valueOf(name));
            }
        }
    }
    /**
     * Checks run in order: detail loaded, verdict chosen, opinion entered. The first check that
     * fails shows its toast, if it has one, and nothing is sent.
     */
    private void gotoProcess() {
        if (null == cshjpgdjm) return;
        if (StringUtil.isEmpty(all_name.getText().toString().trim())) {
            ToastUtil.show("请选择验收结论");
            return;
        }
        if (StringUtil.isEmpty(check_dec.getText().toString().trim())) {
            ToastUtil.show("请填写验收意见");
            return;
        }
        //更新现场问题执行结果/验收结果
        JsonObject json = new JsonObject();
        json.addProperty("id", cshjpgdjm.getId_());
        json.addProperty("fCheckResult", all_name.getText().toString().trim());
        // DateUtil supplies the current time as the check date. The score is fixed at "1" and the
        // evaluation is empty.
        json.addProperty("fCheckDate", DateUtil.getDateTime());
        json.addProperty("fCheckContent", check_dec.getText().toString().trim());
        json.addProperty("fScore", "1");  //评级
        json.addProperty("fEvaluation", "");  //评价
        json.addProperty("taskId", taskId);




        RequestData.postRequest(json.toString(), Constants.pgd_check, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // An empty response does nothing. Otherwise the server message is shown whatever
                // the state, and the screen closes only when the state is true.
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean bean = JSON.parseObject(response, BaseResponseBean.class);
                    if (null != bean) {
                        ToastUtil.show(bean.getMessage());
                        if (bean.isState()) {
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

}
