/*
 * Screen where the user submits a close request for one work order, with a written reason and
 * optional images, to Constants.pgd_close. The start method puts id and instId into the Intent,
 * and onCreate reads them back. Tapping the adapter's add slot opens the Matisse picker.
 * onActivityResult passes the chosen URIs to uploadImageWithCallback, which uploads each one. When
 * the whole batch has called back, it rebuilds uploadedImagesBean from the adapter's current
 * pictures plus the new results. That list is the shared state gotoProcess serializes, and
 * removing a photo in the adapter replaces it; the PgdContract.View callbacks have empty bodies.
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
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.inspectionpgd.fragment.PgdContract;
import com.example.shimaostaff.inspectionpgd.fragment.PgdPresenter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Takes its presenter type from MVPBaseActivity, but none of the shown code calls the presenter;
 * all network work goes through RequestData and UploadUtil directly.
 */
public class ApplyCloseDetailActivity extends MVPBaseActivity<PgdContract.View, PgdPresenter> implements PgdContract.View {

    // Request code for the Matisse image picker
    private static final int REQUEST_CODE_CHOOSE = 3;

    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.check_bill_x)
    RecyclerView check_bill_x;
    @BindView(R.id.all_name)
    TextView all_name;

    @BindView(R.id.check_dec)
    EditText check_dec;
    /**
     * Shows the attached pictures; onRemove and uploadImageWithCallback keep uploadedImagesBean in
     * step with its contents.
     */
    private SelectPhoneAdapter photoSelectAdapter;
    private Activity context;
    private String id = "";
    private String instId = "";
    /**
     * Sent as extensionDays in gotoProcess; nothing in this class reassigns it, so the request
     * carries 0.
     */
    private int questPersonPos = 0;
    /**
     * Raw upload responses for the current batch; its size is compared with the batch count to
     * detect the end of a batch.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Pictures that gotoProcess submits as applyFiles; it is rebuilt at the end of every upload
     * batch and replaced on every removal.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();

    /**
     * 启动当前的activity
     *
     * @param context
     */
    public static void start(Context context, String id, String instId) {
        // Both extras are written even when null, so onCreate's hasExtra("id") check passes
        // whenever the activity was opened through this method.
        Intent intent = new Intent(context, ApplyCloseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("instId", instId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_zgd_sp_close);
        // Must run after setContentView so the bound fields exist before headerTitle and
        // check_bill_x are used below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        context = this;
        headerTitle.setText("申请强制闭单");

        if (intent != null) {
            // instId is read only when id is present; otherwise both keep their empty-string
            // defaults and are sent that way.
            if (intent.hasExtra("id")) {
                id = intent.getStringExtra("id");
                instId = intent.getStringExtra("instId");
            }
        }


        setRecyclerView(check_bill_x);

    }


    /**
     * Only back and act_cb_tv are routed here; back just finishes without saving anything.
     */
    @OnClick({R.id.back, R.id.act_cb_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.act_cb_tv:
                gotoProcess();
                break;
        }
    }


    private void setRecyclerView(RecyclerView recyclerview) {
        // The removal callback receives the adapter's remaining pictures and stores a copy, so a
        // later submit sends only what is still shown.
        photoSelectAdapter = new SelectPhoneAdapter(context, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> data) {
                uploadedImagesBean = new ArrayList<>(data);

            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {

                // maxSelectable is 4 minus (item count minus 1); for example, an item count of 3
                // allows 2 more picks, and an item count of 1 allows 4.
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
        // The result code is not checked; only a null Intent or an empty selection ends the
        // handling without an upload.
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (data == null) {
                    return;
                }
                List<Uri> list = Matisse.obtainResult(data);
                // Loading is shown only when at least one image was chosen. It is dismissed once
                // every upload in the batch has finished.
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
     * Starts one upload per URI and treats the batch as finished when count responses, successes
     * or failures, have been added to uploadedImages.
     */
    private void uploadImageWithCallback(List<Uri> list, final int count) {
        // Both lists are reset first, so results from an earlier batch are neither counted again
        // nor submitted twice.
        uploadedImages.clear();
        uploadedImagesBean.clear();
        // The adapter's existing pictures are copied in first, so the list passed to
        // addPhotosPicture holds the old pictures followed by the new ones.
        List<PictureBean> p = photoSelectAdapter.getPhotosPicture();
        if (p != null && p.size() > 0) {
            uploadedImagesBean.addAll(p);
        }
        for (Uri uri : list) {
            UploadUtil.uploadImageBackAll("tag", this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String s, Object extra) {

                    uploadedImages.add(s);
                    // With 3 chosen images this is true only on the third callback, whichever
                    // order the uploads finish in.
                    if (count == uploadedImages.size()) {
                        // The UI work is posted to the main thread, so the loading dialog and
                        // adapter are touched there whichever thread delivers the upload callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String s : uploadedImages) {
                                    // Each successful response is parsed into a Picture and copied
                                    // field by field into a PictureBean, which is the type the
                                    // adapter and submit request use.
                                    Picture picture = JSON.parseObject(s, Picture.class);
                                    PictureBean bean = new PictureBean();
                                    if(picture != null) {
                                        bean.setId(picture.getFileId());
                                        bean.setName(picture.getFileName());
                                        bean.setPath(picture.getFilePath());
                                        bean.setSize(picture.getSize());
                                        uploadedImagesBean.add(bean);
                                    }
                                }

                                // Receives the full combined list rather than only the new
                                // pictures.
                                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);

                            }
                        });

                    }
                }

                @Override
                public void onFailed() {
                    ToastUtil.show("提交图片失败，请重试");
                    // A failed upload still counts toward the batch; its null entry is skipped
                    // when the results are parsed.
                    onSuccess(null, null);
                }
            });
        }
    }


    /**
     * Validates the reason, then posts the request. A blank or whitespace-only reason stops here
     * with a toast and sends nothing.
     */
    private void gotoProcess() {
        if (StringUtil.isEmpty(check_dec.getText().toString().trim())) {
            ToastUtil.show("请填写申请原因");
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("instId", instId);
        json.addProperty("extensionDays", questPersonPos);
        // The picture list is serialized with fastjson and stored as a JSON string value inside
        // the outer Gson object, not as a nested array.
        json.addProperty("applyFiles", JSON.toJSONString(uploadedImagesBean));
        json.addProperty("applicationDescription", check_dec.getText().toString().trim());
        // The shown code does not check that an upload batch has finished, so the request carries
        // whatever uploadedImagesBean holds at the moment of the tap.
        RequestData.postRequest(json.toString(), Constants.pgd_close, null, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // The server's message is shown, and the screen closes only when it reports
                // success. A refusal or onError leaves it open with the form intact.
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

            // Transport errors are ignored: no toast is shown and the screen stays open.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }






    /**
     * The PgdContract.View callbacks from here down all have empty bodies, so any presenter
     * results are dropped on this screen.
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
