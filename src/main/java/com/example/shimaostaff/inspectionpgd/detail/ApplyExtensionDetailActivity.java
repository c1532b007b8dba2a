/*
 * Screen where the user requests an extension of one work order by choosing a number of days and
 * writing a reason. It can also attach images, and it submits everything to Constants.pgd_exten.
 * onCreate reads id and instId from the Intent, sets up the photo list and calls initData.
 * initData fetches the past extension count and days for that id and fills the text view. Picking
 * a day count in the bottom picker stores both the index and the chosen text. The image upload
 * flow follows the same batch steps as the close screen and updates uploadedImagesBean, which
 * gotoProcess serializes together with the chosen days.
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
import com.example.shimaostaff.bean.center.PgdTimeBill;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.inspectionpgd.fragment.PgdContract;
import com.example.shimaostaff.inspectionpgd.fragment.PgdPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ButtonUtils;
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
 * Like the close screen, it uses the MVP base class, but its own requests go through RequestData
 * and UploadUtil, and its PgdContract.View callbacks do nothing.
 */
public class ApplyExtensionDetailActivity extends MVPBaseActivity<PgdContract.View, PgdPresenter> implements PgdContract.View {

    // Request code for the Matisse image picker
    private static final int REQUEST_CODE_CHOOSE = 3;

    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.check_bill_x)
    RecyclerView check_bill_x;
    @BindView(R.id.all_name)
    TextView all_name;
    @BindView(R.id.check_dec)
    EditText check_dec;
    private SelectPhoneAdapter photoSelectAdapter;
    private Activity context;
    private String id = "";
    private String instId = "";
    /**
     * Index of the last picked day, passed back to the picker so it opens on the previous choice;
     * 0 selects "1".
     */
    private int questPersonPos = 0;
    /**
     * Stays empty until a day is picked; gotoProcess uses this emptiness to block submission.
     */
    private String check_dec_num = "";
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Pictures submitted as applyFiles; rebuilt at the end of each upload batch and replaced on
     * removal.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();

    /**
     * 启动当前的activity
     *
     * @param context
     */
    public static void start(Context context, String id, String instId) {
        // Both extras are always written, so the hasExtra("id") check in onCreate succeeds for
        // activities opened here.
        Intent intent = new Intent(context, ApplyExtensionDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("instId", instId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_zgd_sp_extension);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        context = this;
        headerTitle.setText("申请延期");

        if (intent != null) {
            if (intent.hasExtra("id")) {
                id = intent.getStringExtra("id");
                instId = intent.getStringExtra("instId");
            }
        }

        // The adapter must exist before any picker result arrives, since onActivityResult and the
        // upload code both use photoSelectAdapter.
        setRecyclerView(check_bill_x);

        // Runs after id is read, because id is appended to the request URL.
        initData();

    }

    private void initData() {
        // The id is concatenated directly onto the endpoint constant; with the default empty id
        // the bare constant is requested.
        RequestData.getRequest(Constants.pgd_extensionInfo + id, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                PgdTimeBill value = JSON.parseObject(response, PgdTimeBill.class);
                // A missing body or value leaves the text view unchanged.
                if (value == null || value.getValue() == null) {
                    return;
                }
                // No past extensions hides the line; otherwise it is filled, for example with a
                // count of 2 and 5 days as "已延期次数2次,已延期时长5天".
                if (value.getValue().getExtendCount() == 0) {

                    text.setVisibility(View.GONE);
                } else {
                    text.setText("已延期次数" + value.getValue().getExtendCount() + "次,已延期时长" + value.getValue().getExtendedDays() + "天");

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * check_code_ll opens the day picker; back finishes, and act_cb_tv submits.
     */
    @OnClick({R.id.back, R.id.check_code_ll, R.id.act_cb_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.act_cb_tv:
                gotoProcess();
                break;
            case R.id.check_code_ll:
                final List<String> personList = new ArrayList<>();
                // The loop builds the choices "1" to "30"; a selectedIndex of 0 maps to "1" and 29
                // to "30".
                for (int i = 1; i < 31; i++) {
                    personList.add(String.valueOf(i));
                }
                // Fast repeat taps are ignored so only one picker opens.
                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(this, personList, questPersonPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int selectedIndex, String item) {
                            questPersonPos = selectedIndex;
                            // The picked text is stored in check_dec_num and also shown in
                            // all_name; gotoProcess checks the first and sends the second.
                            check_dec_num = personList.get(selectedIndex);
                            all_name.setText(personList.get(selectedIndex));
                        }
                    });
                }
                break;
        }
    }


    private void setRecyclerView(RecyclerView recyclerview) {
        photoSelectAdapter = new SelectPhoneAdapter(context, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> data) {
                // Stores a copy of the adapter's remaining pictures so only what is still shown is
                // submitted.
                uploadedImagesBean = new ArrayList<>(data);
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {

                // Allows 4 minus (item count minus 1) more images; an item count of 2 allows 3.
                Matisse.from(context)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true)
                        .countable(true)
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(REQUEST_CODE_CHOOSE);

            }
        }, context);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; a null Intent or an empty selection ends handling
        // without uploading.
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (data == null) {
                    return;
                }
                List<Uri> list = Matisse.obtainResult(data);
                if (list != null && list.size() > 0) {
                    showLoading();
                    uploadImageWithCallback(list, list.size());

                }


                break;
            default:
                break;
        }
    }

    /**
     * Uploads each URI and finishes the batch when count responses, success or failure, are in
     * uploadedImages.
     */
    private void uploadImageWithCallback(List<Uri> list, final int count) {
        uploadedImages.clear();
        // The adapter's existing pictures are copied back in after the reset, so the list passed
        // on holds the old pictures followed by the new uploads.
        uploadedImagesBean.clear();
        List<PictureBean> p = photoSelectAdapter.getPhotosPicture();
        if (p != null && p.size() > 0) {
            uploadedImagesBean.addAll(p);
        }
        for (Uri uri : list) {
            UploadUtil.uploadImageBackAll("tag", this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String s, Object extra) {

                    uploadedImages.add(s);
                    // With 2 images this fires on the second callback in whatever order they
                    // complete.
                    if (count == uploadedImages.size()) {
                        // Posted to the main thread because the dialog and adapter must be updated
                        // there whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String s : uploadedImages) {
                                    Picture picture = JSON.parseObject(s, Picture.class);
                                    PictureBean bean = new PictureBean();
                                    if (picture != null) {
                                        bean.setId(picture.getFileId());
                                        bean.setName(picture.getFileName());
                                        bean.setPath(picture.getFilePath());
                                        bean.setSize(picture.getSize());
                                        uploadedImagesBean.add(bean);
                                    }
                                }

                                // Receives the combined list, not only this batch's pictures.
                                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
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
     * Checks in order: a day must have been picked, then a non-blank reason. The first check that
     * fails shows its toast and stops.
     */
    private void gotoProcess() {
        if (StringUtil.isEmpty(check_dec_num)) {
            ToastUtil.show("请选择延期天数");
            return;
        }
        if (StringUtil.isEmpty(check_dec.getText().toString().trim())) {
            ToastUtil.show("请填写申请原因");
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("instId", instId);
        // Days are sent as the picker's text, such as "7", rather than as the stored index.
        json.addProperty("extensionDays", all_name.getText().toString().trim());
        // The pictures are fastjson-serialized into a string value inside the Gson object.
        json.addProperty("applyFiles", JSON.toJSONString(uploadedImagesBean));
        json.addProperty("applicationDescription", check_dec.getText().toString().trim());
        // Whatever uploadedImagesBean holds at tap time is sent; the shown code does not wait for
        // an active batch to finish.
        RequestData.postRequest(json.toString(), Constants.pgd_exten, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // The server's message is shown, and the screen closes only when it reports
                // success. A refusal or onError leaves the form open.
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean bean = JSON.parseObject(response, BaseResponseBean.class);
                    if (bean != null) {
                        ToastUtil.show(bean.getMessage());
                        if (bean.isState()) {
                            finish();
                        }
                    }

                }
            }

            // Transport errors produce no feedback and leave the form open.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }


    /**
     * These PgdContract.View callbacks, down to revokeFailed, have empty bodies, so presenter
     * results have no effect here.
     */
    @Override
    public void getcenterHandleStartBillSuccess(PgdListBill bill) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean bean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void revokeSuccess(PgdDetailBean bean) {

    }

    @Override
    public void revokeFailed() {

    }
}
