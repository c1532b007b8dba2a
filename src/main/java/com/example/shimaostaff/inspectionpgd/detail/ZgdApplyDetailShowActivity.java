/*
 * Shows the details of one work order, read-only. The screen is opened by start() with a process
 * instance id and a task node id, and onCreate asks the presenter for the finished detail.
 * revokeSuccess receives a PgdDetailBean and fills the text fields and two horizontal photo lists.
 * It keeps the loaded record in cshjpgdjm, which the history button needs before it can navigate.
 * A Matisse image picker returns under request code 3. The chosen images are uploaded one by one,
 * and once every upload has reported back they are added as a batch to the second photo list.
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
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspectionpgd.fragment.PgdContract;
import com.example.shimaostaff.inspectionpgd.fragment.PgdPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract, but only revokeSuccess does any work; revokeFailed and
 * the accept and handle-start callbacks are left empty.
 */
public class ZgdApplyDetailShowActivity extends MVPBaseActivity<PgdContract.View,
        PgdPresenter> implements PgdContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headerTitle)
    TextView headerTitle;


    /**
     * photoSelectAdapter shows the pgd_attachment pictures in recyclerview; photoSelectAdapterX
     * shows the F_AFT_PIC pictures and any newly uploaded ones in check_bill_x.
     */
    private OnlyreadPhoneAdapter photoSelectAdapter, photoSelectAdapterX;
    /**
     * Filled from the extras written by start(); getStringExtra gives null for taskNodeId or show
     * when that extra is absent.
     */
    private String proInsId, taskNodeId, show;
    private String imgPath;
    private List<Uri> resultUris;
    /**
     * Raw upload results for the current batch, counted against the batch size;
     * uploadImageWithCallback clears both lists at the start of each batch.
     */
    private List<String> uploadedImages = new ArrayList<>();
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();
    /**
     * Set to this activity in onCreate before setRecyclerView and initData pass it to their layout
     * managers, so that order must be kept.
     */
    private Activity context;
    private String downType = "";


    @BindView(R.id.bill_code)
    TextView bill_code;
    @BindView(R.id.bill_state)
    TextView bill_state;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.end_time)
    TextView end_time;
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
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.question_tv)
    TextView question_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.person_tv)
    TextView person_tv;
    @BindView(R.id.res_tv)
    TextView res_tv;
    @BindView(R.id.del_name)
    TextView del_name;
    @BindView(R.id.del_res)
    TextView del_res;
    @BindView(R.id.del_time)
    TextView del_time;
    @BindView(R.id.del_all)
    TextView del_all;
    @BindView(R.id.check_name)
    TextView check_name;
    @BindView(R.id.check_time)
    TextView check_time;
    @BindView(R.id.check_res)
    TextView check_res;
    @BindView(R.id.check_response)
    TextView check_response;
    @BindView(R.id.check_dec)
    EditText check_dec;
    @BindView(R.id.all_name)
    TextView all_name;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.check_bill_x)
    RecyclerView check_bill_x;

    @BindView(R.id.tv_action1)
    TextView tv_action1;

    /**
     * Stays null until a response arrives whose nested value, data and record are all non-null;
     * the history click checks for this.
     */
    private PgdDetailBean.ValueBean.DataBean.CshjpgdjmBean cshjpgdjm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views would not be found.
        setContentView(R.layout.activity_inspection_zgd_sp_show);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        context = this;
        // Reuses the header action slot as the entry point to the history flow.
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("历史流程");
        headerTitle.setText("派工单");
        if (intent != null) {
            // The detail is requested only when the proInsId extra is present; without it the
            // screen keeps its layout defaults.
            if (intent.hasExtra("proInsId")) {
                proInsId = intent.getStringExtra("proInsId");
                taskNodeId = intent.getStringExtra("taskNodeId");
                show = intent.getStringExtra("show");
                mPresenter.getFinishDetail(proInsId, taskNodeId);
            }

        }
        // Both adapters are created here, after the detail request has been issued; revokeSuccess
        // writes into them.
        setRecyclerView();
        initData();
    }

    private void initData() {
        photoSelectAdapterX = new OnlyreadPhoneAdapter(this);
        check_bill_x.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        check_bill_x.setAdapter(photoSelectAdapterX);
    }


    private void setRecyclerView() {
        photoSelectAdapter = new OnlyreadPhoneAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(photoSelectAdapter);
    }


    /**
     * The extra keys match what onCreate reads; instid is stored under "proInsId".
     */
    public static void start(Context context, String show, String instid, String taskNodeId) {
        Intent starter = new Intent(context, ZgdApplyDetailShowActivity.class);
        starter.putExtra("show", show);
        starter.putExtra("proInsId", instid);
        starter.putExtra("taskNodeId", taskNodeId);
        context.startActivity(starter);
    }


    @Override
    public void revokeSuccess(PgdDetailBean pgdDetailBean) {
        // Posts the update to the UI thread, since views may only be changed there; if it is
        // already on that thread, Runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If any level of the response chain is missing, nothing is updated and cshjpgdjm
                // keeps its earlier value.
                if (pgdDetailBean != null && pgdDetailBean.getValue() != null && pgdDetailBean.getValue().getData() != null && pgdDetailBean.getValue().getData().getCshjpgdjm() != null) {
                    cshjpgdjm = pgdDetailBean.getValue().getData().getCshjpgdjm();

                    String statusT = cshjpgdjm.getF_STATUS();
                    String status = "";
                    // A null status becomes an empty string, because switching on a null String
                    // throws. Codes outside the four listed leave status empty, so for example
                    // "dealing" gets a label but an unknown code shows nothing.
                    switch (statusT == null ? "" : statusT) {
                        case "added":
                            status = "新生成";
                            break;
                        case "closed":
                            status = "已关闭";
                            break;
                        case "dealing":
                            status = "处理中";
                            break;
                        case "for_check":
                            status = "待验收";
                            break;
                    }

                    // Null fields go through setText, which skips them, so those views keep their
                    // layout text.
                    setText(bill_code, cshjpgdjm.getF_ORDER_NO());
                    setText(project_name, cshjpgdjm.getF_PROJECT_NAME());
                    setText(question_tv, cshjpgdjm.getRectification_source_name());
                    setText(name, cshjpgdjm.getRectification_source_name());
                    setText(person_tv, cshjpgdjm.getQuestion_classification_name());
                    setText(area_tv, cshjpgdjm.getF_RES_NAME());
                    setText(create_time, cshjpgdjm.getF_CREATE_TIME());
                    setText(end_time, cshjpgdjm.getF_DEADLINE_TIME());
                    setText(bill_state, status);
                    setText(bill_type, status);
                    setText(dec, cshjpgdjm.getF_DESC());
                    setText(address_name, cshjpgdjm.getF_LOCATION());
                    setText(send_person, cshjpgdjm.getF_CHECK_NAME());
                    setText(detail_person, cshjpgdjm.getF_PROC_NAME());
                    setText(res_tv, cshjpgdjm.getResource_type_name());

                    setText(del_name, cshjpgdjm.getF_PROC_NAME());
                    setText(del_res, cshjpgdjm.getF_PROC_CONTENT());
                    setText(del_time, cshjpgdjm.getF_PROC_DATE());
                    setText(del_all, cshjpgdjm.getJoint_processor());

                    setText(check_name, cshjpgdjm.getF_CHECK_NAME());
                    setText(check_time, cshjpgdjm.getF_CHECK_DATE());
                    setText(check_res, cshjpgdjm.getF_CHECK_RESULT());
                    setText(check_response, cshjpgdjm.getF_CHECK_CONTENT());

                    String pgd_attachmentStr = cshjpgdjm.getPgd_attachment();

                    // The string must be longer than three characters before it is parsed as a
                    // JSON array of PictureBean; for example "[]" (length 2) is skipped without
                    // parsing.
                    if (StringUtil.isNotEmpty(pgd_attachmentStr) && pgd_attachmentStr.length() > 3) {
                        List<PictureBean> mlist = JSON.parseArray(pgd_attachmentStr, PictureBean.class);
                        // An empty parsed array adds nothing to the attachment list.
                        if (mlist != null && mlist.size() > 0) {
                            photoSelectAdapter.addPhotosPicture(mlist);
                        }
                    }

                    String imagesStr = cshjpgdjm.getF_AFT_PIC();

                    // Same length rule for the after-handling pictures, but the parsed list goes
                    // to photoSelectAdapterX without a null or size check.
                    if (StringUtil.isNotEmpty(imagesStr) && imagesStr.length() > 3) {
                        List<PictureBean> mlist = JSON.parseArray(imagesStr, PictureBean.class);
                        photoSelectAdapterX.addPhotosPicture(mlist);
                    }


                }
            }

        });

    }

    @Override
    public void revokeFailed() {

    }


    /**
     * Writes only String values; nulls, other types and a missing view are ignored, so the view's
     * current text stays.
     */
    private void setText(TextView textView, Object object) {
        if (textView == null) {
            return;
        }
        if (object == null) {
            return;
        }
        if (object instanceof String) {
            textView.setText(String.valueOf(object));
        }
    }


    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {
    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill pgdListBill) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }


    @Override
    public void centerAcceptBillFailed() {

    }

    @OnClick({R.id.act_cb_tv, R.id.check_code_ll, R.id.tv_action1, R.id.back})
    public void onClick(View view) {
        // The four ids here match those in the @OnClick annotation; act_cb_tv is accepted but does
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_action1:
                // detail may not have loaded yet
                if (cshjpgdjm == null) {
                    break;
                }
                // Opens the history screen with the loaded record's process instance id under the
                // "instid" key.
                Intent intent = new Intent(this, InspectionHistoryActivity.class);
                intent.putExtra("instid", cshjpgdjm.getProc_inst_id_());
                startActivity(intent);
                break;
            case R.id.check_code_ll:
                // The two picker labels; the picked index refers to this list.
                List<String> mlist = new ArrayList<>();
                mlist.add("通过");
                mlist.add("不通过");
                // When ButtonUtils reports a fast repeat tap, the picker is not opened again.
                if (ButtonUtils.isFastDoubleClick()) {
                    break;
                }
                // questPersonPos preselects the last pick, starting at 0, the first label. Picking
                // position 1 stores 1 and shows the second label in all_name.
                BottomPicker.buildBottomPicker(this, mlist, questPersonPos, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int position, String item) {
                        questPersonPos = position;
                        all_name.setText(mlist.get(position));
                    }
                });
                break;
            case R.id.act_cb_tv:
                break;
            default:
        }
    }

    private int maxAll = 4;

    /**
     * Remembers the pass/fail index between picker openings.
     */
    private int questPersonPos = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code used by takePhoto()
        if (requestCode == 3) {
            // Returns when no result intent came back; resultCode is not checked.
            if (data == null) return;
            List<Uri> mlist = Matisse.obtainResult(data);
            if (mlist != null && mlist.size() > 0) {
                // The loading indicator stays up until the last upload callback builds the batch.
                showLoading();
                uploadImageWithCallback(mlist, mlist.size());
            }
        }
    }


    /**
     * num is the number of Uris in the batch. Each callback appends one entry, and the batch is
     * built only when the count reaches num. For example, with three images the third callback,
     * success or failure, makes the size 3 and triggers the build. Entries follow callback order,
     * not input order.
     */
    private void uploadImageWithCallback(List<Uri> mlist, int num) {
        uploadedImages.clear();
        uploadedImagesBean.clear();
        for (Uri uri : mlist) {
            UploadUtil.uploadImageBackAll("tag", ZgdApplyDetailShowActivity.this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String result, Object tag) {
                    // A failed upload is counted here too, with a null result, so the build step
                    // runs once all num uploads have finished.
                    uploadedImages.add(result);
                    if (num == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String str : uploadedImages) {
                                    // Each upload result is JSON that is read as a Picture; its
                                    // file id, name, path and size are copied into a PictureBean
                                    // for the adapter.
                                    Picture picture = JSON.parseObject(str, Picture.class);
                                    PictureBean pictureBean = new PictureBean();
                                    if (picture != null) {
                                        pictureBean.setId(picture.getFileId());
                                        pictureBean.setName(picture.getFileName());
                                        pictureBean.setPath(picture.getFilePath());
                                        pictureBean.setSize(picture.getSize());
                                        uploadedImagesBean.add(pictureBean);
                                    }
                                }
                                // The whole batch is handed to the second photo list in one call,
                                // after dismissLoading.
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
     * Opens Matisse for images only. It allows the camera through the FileProvider authority given
     * to CaptureStrategy, numbers the selections, caps them at three and scales thumbnails to
     * 0.85. The result comes back under request code 3, which onActivityResult handles.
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


}
