/*
 * Runs the check-in screen for one equipment maintenance item. The user scans a QR code that must
 * equal the item's space resource code and also takes a check-in photo, in either order; once both
 * are done, the check-in is posted, or, when offline without network, handed straight back to the
 * caller. A no-scan toggle shows reason tags and an evidence photo picker, whose pictures go to a
 * rectification screen; when that screen returns code 100 the check-in is posted without a
 * check-in time. The fields requestCode99 and fileUrl record the two halves, and gotoNext checks
 * both before building the request.
 */
package com.example.shimaostaff.inspection.enter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.tools.permission.PermissionUtil;
import com.example.shimaostaff.tools.permission.RequestPermissions;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class EnterItemActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.enter_scan_ll)
    LinearLayout enter_scan_ll;
    @BindView(R.id.enter_scan_im)
    ImageView enter_scan_im;
    @BindView(R.id.enter_scan_tv)
    TextView enter_scan_tv;
    @BindView(R.id.enter_photo_ll)
    LinearLayout enter_photo_ll;
    @BindView(R.id.enter_photo_im)
    ImageView enter_photo_im;
    @BindView(R.id.enter_photo_tv)
    TextView enter_photo_tv;

    /**
     * QR value the scanned result must equal exactly; it comes from the "spaceResourceCode" extra.
     */
    private String spaceResourceCode;
    /**
     * Together with BaseState.NET_ENBLE being false, this switches uploads to type "-1" and makes
     * gotoNext return the result locally instead of posting it.
     */
    private boolean offline;
    private String id;
    /**
     * requestCode99 holds the scanned code once it matched spaceResourceCode; being non-empty
     * marks the scan half as done and lets gotoNext(false) go on.
     */
    private String requestCode99,name;
    /**
     * Taken from the "item" extra (default 0) and handed back unchanged as "index" so the caller
     * can find the row.
     */
    private int index;
    /**
     * Flipped by the no-scan button; when true, the posted body and the returned extras carry the
     * "qrqr_code_error" state.
     */
    private boolean isZGBill = false;
    /**
     * JSON list of the photo check-in pictures, or the incoming "file" extra; while it is empty,
     * neither check-in nor rectification can proceed.
     */
    private String fileUrl = "";
    @BindView(R.id.no_scan)
    TextView no_scan;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.error_ll)
    LinearLayout error_ll;
    private String billid;
    private String file;
    @BindView(R.id.name)
    TextView nameTv;

    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;


    private String projectId;
    private String projectName;
    private String maintenanceTypeName;
    private String f_original_id;
    private String f_original_type;
    private String f_original_code;
    private String f_item_id;
    private String f_plan_proc_id;


    private String time;

    /**
     * Used both as the request and result code expected from the scanner and as the result code
     * this screen returns to its caller.
     */
    private static  final int RESULT_CODE = 1002;

    private String imgPath = "";

    /**
     * Reason labels; a label's position matches the tag index that mFlowLayout reports as
     * selected.
     */
    private List newNames;

    private String msg = "";
    /**
     * Raw upload responses of the current picker batch; its size is compared with the batch count
     * to detect the last upload.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Evidence pictures for the no-scan case, serialized into the "file" extra of the
     * rectification screen.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();
    /**
     * Photo check-in pictures; each successful photo adds one entry, so retaking a photo adds to
     * the list rather than replacing it.
     */
    private List<PictureBean> oneList = new ArrayList<>();
    private List<Uri> resultUris;


    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;
    private SelectPhoneAdapter photoSelectAdapter;

    @BindView(R.id.iv_del_search)
    ImageView iv_del_search;

    @Override
    protected int setContentId() {
        return R.layout.activity_enter_inspection;
    }

    @Override
    protected void initViews() {
        newNames = new ArrayList<>();
        init();
        createLoading();
    }

    /**
     * Reads every extra once, fills the header and tag views, and restores an earlier photo
     * check-in when one was passed in.
     */
    private void init() {

        Intent intent = getIntent();

        id = intent.getStringExtra("id");
        this.billid = intent.getStringExtra("billid");
        spaceResourceCode = intent.getStringExtra("spaceResourceCode");

        offline = intent.getBooleanExtra("offline", false);
        this.name = intent.getStringExtra("name");

        index = intent.getIntExtra("item", 0);
        this.file = intent.getStringExtra("file");
        this.projectId = getIntent().getStringExtra("projectId");
        this.projectName = getIntent().getStringExtra("projectName");
        this.maintenanceTypeName = getIntent().getStringExtra("maintenanceTypeName");

        this.f_original_id = getIntent().getStringExtra("F_ORIGINAL_ID");
        // The five F_* values default to "" so they are always forwarded as non-null strings to
        // the rectification screen.
        if(StringUtil.isEmpty(f_original_id)){
            f_original_id = "";
        }
        this.f_original_type = getIntent().getStringExtra("F_ORIGINAL_TYPE");
        if(StringUtil.isEmpty(f_original_type)){
            f_original_type = "";
        }
        this.f_original_code = getIntent().getStringExtra("F_ORIGINAL_CODE");

        if(StringUtil.isEmpty(f_original_code)){
            f_original_code = "";
        }
        this.f_item_id = getIntent().getStringExtra("F_ITEM_ID");

        if(StringUtil.isEmpty(f_item_id)){
            f_item_id = "";
        }
        this.f_plan_proc_id = getIntent().getStringExtra("F_PLAN_PROC_ID");

        if(StringUtil.isEmpty(f_plan_proc_id)){
            f_plan_proc_id = "";
        }


        iv_del_search.setVisibility(View.INVISIBLE);

        if(StringUtil.isNotEmpty(name)) {
            nameTv.setText(this.name);
        }

        headerTitle.setText("设备维保");
        setFlowlayout();
        setRecyclerView(rvImglist);

        // A "file" extra longer than 3 characters counts as an earlier photo check-in: it becomes
        // fileUrl and the photo button is shown as done; a value such as "abc" is ignored.
        if(StringUtil.isNotEmpty(file)) {
            if(file.length() > 3) {
                fileUrl = file;//拍照图片
                enter_photo_ll.setBackgroundResource(R.drawable.bt_inspection_b5);
                enter_photo_im.setBackgroundResource(R.drawable.ic_out_photo);
                enter_photo_tv.setText("已拍照签到");
                enter_photo_tv.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }
    private void setRecyclerView(RecyclerView rvImglist) {

        // When the user removes a photo in the adapter, the evidence list is replaced by the
        // adapter's remaining pictures so the two stay in step.
        photoSelectAdapter = new SelectPhoneAdapter(this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> mList) {
                //remove
                uploadedImagesBean.clear();
                uploadedImagesBean.addAll(mList);
            }
        });

        LinearLayoutManager config = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImglist.setLayoutManager(config);
        rvImglist.setAdapter(photoSelectAdapter);

        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int count) {
                // Opens the Matisse picker with request code 3; the limit is 4 minus (item count
                // minus 1), so an item count of 3 allows 2 more picks.
                Matisse.from(EnterItemActivity.this).choose(MimeType.ofImage()).
                        captureStrategy(
                                new CaptureStrategy(true, "com.jsf.southcentral")).capture(true).
                        //capture true
                        countable(true). maxSelectable(4 -(photoSelectAdapter.getItemCount() -1)).
                        // countable (true) displays the selected number (1), countable (false) displays the selected status
                        restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED). thumbnailScale(0.85f). imageEngine(new Glide4Engine()). forResult(3);
            }
        }, this);
    }

    @OnClick({R.id.back,R.id.create_gz_tv,R.id.enter_photo_ll,R.id.enter_scan_ll,R.id.no_scan})
    @Override
    public void onClick(View view) {
        // back closes the screen, no_scan toggles the no-scan panel, enter_photo_ll takes the
        // check-in photo, enter_scan_ll opens the scanner, and create_gz_tv opens the
        // rectification screen.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.no_scan:
                // The toggle shows error_ll (reasons and evidence photos) in place of empty_view
                // and restyles the button; pressing it again reverts both.
                isZGBill = !isZGBill;
                if(isZGBill){
                    empty_view.setVisibility(View.GONE);
                    error_ll.setVisibility(View.VISIBLE);
                    no_scan.setBackgroundResource(R.drawable.bt_inspection_b44);
                    no_scan.setTextColor(getResources().getColor(R.color.color_EA5514));
                }else{
                    empty_view.setVisibility(View.VISIBLE);
                    error_ll.setVisibility(View.GONE);
                    no_scan.setBackgroundResource(R.drawable.bt_inspection_b6);
                    no_scan.setTextColor(getResources().getColor(R.color.color_7D88A6));
                }
                break;
            case R.id.enter_photo_ll:
                //拍照
                if(EnterItemActivity.checkPermission(EnterItemActivity.this,new String[]{
                        Manifest.permission.CAMERA
                })) {
                    takePhoto();
                }
                break;
            case R.id.enter_scan_ll:
                //扫描
                SimpleScannerActivity.goToForResult(this,"type_for_common_result");

                break;
            case R.id.create_gz_tv:
                //创建整改单
                if(StringUtil.isEmpty(fileUrl)) {
                    ToastUtil.show("请上传拍照签到图片");
                    return;
                }

                msg = "";

                if(mFlowLayout!= null ) {
                    Set<Integer> selectlist = mFlowLayout.getSelectedList();

                    // The selected reasons are joined with commas and the trailing comma is cut,
                    // so selecting positions 0 and 2 gives the first and third labels with a
                    // single comma between them.
                    for (Integer index : selectlist) {
                        msg = msg + newNames.get(index) + ",";
                    }

                    if(StringUtil.isNotEmpty(msg)){

                        msg = msg.substring(0,msg.length()-1);
                    }

                    if(selectlist == null || selectlist.size() <=0) {
                        ToastUtil.show("请选择无法扫码的原因");
                        return;
                    }
                }

                 if(uploadedImagesBean == null || uploadedImagesBean.size() <= 0){

                     ToastUtil.show("请上传无法扫码的图片");
                     return;
                 }

                 // Started with request code 100; a result code of 100 from it makes
                 // onActivityResult post the check-in through gotoNext(true).
                 Intent intent = new Intent(this, CreateZGBillForWBActivity.class);
                 intent.putExtra("id",id);
                 intent.putExtra("billid",billid);
                 intent.putExtra("type","photozg");
                 intent.putExtra("offline",offline);
                 intent.putExtra("projectId",projectId);
                 intent.putExtra("projectName",projectName);
                 intent.putExtra("maintenanceTypeName",maintenanceTypeName);
                 intent.putExtra("type","enter");
                 intent.putExtra("msg",msg);


                 // The evidence pictures travel as one JSON string in the "file" extra.
                 intent.putExtra("file",JSON.toJSONString(uploadedImagesBean));

                 intent.putExtra("relation_original","1");
                 intent.putExtra("F_ORIGINAL_ID",f_original_id);
                 intent.putExtra("F_ORIGINAL_TYPE",f_original_type);
                 intent.putExtra("F_ORIGINAL_CODE",f_original_code);
                 intent.putExtra("F_ITEM_ID",f_item_id);
                 intent.putExtra("F_PLAN_PROC_ID",f_plan_proc_id);

                 startActivityForResult(intent, 100);

                break;
            default:
                break;
        }
    }

    private void setFlowlayout() {
        newNames.add("二维码破损");
        newNames.add("二维码丢失");
        newNames.add("二维码和资源不匹配");

        newNames.add("其他");

        // Each tag is inflated from layout_inspection_enter and shows the label at its position in
        // newNames.
        mFlowLayout.setAdapter(new TagAdapter<String>(newNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView)LayoutInflater.from(EnterItemActivity.this).
                        inflate(R.layout.layout_inspection_enter, mFlowLayout, false);
                textView.setText(s);

                return textView;
            }
        });
    }

    /**
     * The camera writes to a new file at imgPath, which gotoPz reads after the result with request
     * code 1001 comes back.
     */
    public void takePhoto(){
        //拍照
        imgPath = FileUtils.generateImgePathInStoragePath(this);

        Uri imageUri = Uri.fromFile(new File(imgPath));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1001);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rectification screen finished with code 100, so the check-in is posted in
        // rectification mode.
        if (requestCode == 100 && resultCode == 100) {
            //创建整改单
            gotoNext(true);
        }

        Log.i("TAG", "onActivityResult: "+requestCode);
        Log.i("TAG", "onActivityResult: "+resultCode);

        //拍摄照片
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            gotoPz();
        }


        // Every branch below reads data, so a null intent ends here; this also means the 10/11
        // branch finishes the screen only when an intent came back.
        if (data == null) {
            return;
        }

        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            // Picker result: the chosen URIs are uploaded as one batch while a loading view is
            // shown.
            resultUris = Matisse.obtainResult(data);
            if (resultUris != null && resultUris.size() > 0) {
                showLoading(false);
                uploadImageWithCallback(resultUris, resultUris.size());
            }
        }

        String s = null;
        // Scanner result: it counts only when both the request code and the result code equal
        // RESULT_CODE and a "result" extra is present.
        if (requestCode == RESULT_CODE && resultCode == RESULT_CODE) {
            if (null != data && data.hasExtra("result")) {
                //扫描返回
                 s = data.getStringExtra("result");

                 // Null, empty, "0" and any result of 2 characters or fewer are ignored, so "AB"
                 // is dropped without a message.
                 if(s == null || s.equals("") ||  s.equals("0") || s.length() <= 2){
                     return;
                 }

                // A match marks the scan half as done; gotoNext(false) then posts only if the
                // photo half is done too, otherwise it returns quietly.
                if(spaceResourceCode.equals(s)){

                        requestCode99 = s;
                        enter_scan_ll.setBackgroundResource(R.drawable.bt_inspection_b5);
                        enter_scan_im.setBackgroundResource(R.drawable.ic_out_scan);
                        enter_scan_tv.setText("已扫码签到");
                        enter_scan_tv.setTextColor(getResources().getColor(R.color.white));

                    gotoNext(false);

                }else{
                        ToastUtil.show("二维码不匹配");
                    }
                return;
            }
        }else{
            // With request code 10 or 11 and result code 1, this screen closes as well.
            if((requestCode == 10 || requestCode == 11) && resultCode == 1){

                finish();
                return;
            }
        }
    }

    /**
     * Uploads the camera photo. On success it adds one PictureBean to oneList, rebuilds fileUrl
     * from the whole list, marks the photo button as done and tries gotoNext(false), which still
     * needs a matched scan.
     */
    private void gotoPz() {
        if(imgPath == null || "".equals(imgPath)){
            return;
        }

        Log.i("imgPath", "gotoPz: "+imgPath);

        String type = "tag";
        // Type "-1" is used when offline without network; otherwise "tag".
        if(offline && !BaseState.NET_ENBLE) {
             type = "-1";
        }

        UploadUtil.uploadImageBackPz(type, this, imgPath, new UploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String s, Object tag) {
                runOnUiThread(() -> {
                if(StringUtil.isNotEmpty(s)) {
                    Picture picture ;
                    // Offline, the callback string is kept as a local path in a PictureBean named
                    // PIC_OFFLINE; online, it is parsed as Picture JSON and its id, name, path and
                    // size are copied.
                    if(offline && !BaseState.NET_ENBLE){
                        picture = new Picture();
                    }else{
                        picture = JSON.parseObject(s, Picture.class);
                    }
                    PictureBean  pictureBean = new PictureBean();
                    // If the online response parses to null, no entry is added and fileUrl keeps
                    // its old value, yet the button is still shown as done.
                    if(picture != null) {
                        if(offline && !BaseState.NET_ENBLE){
                            pictureBean.setPath(s);
                            pictureBean.setLocal(true);
                            pictureBean.setName("PIC_OFFLINE");
                        }else{
                            pictureBean.setId(picture.getFileId());
                            pictureBean.setName(picture.getFileName());
                            pictureBean.setPath(picture.getFilePath());
                            pictureBean.setSize(picture.getSize());
                            pictureBean.setLocal(false);
                        }
                        oneList.add(pictureBean);
                        fileUrl = JSON.toJSONString(oneList);
                    }

                        enter_photo_ll.setBackgroundResource(R.drawable.bt_inspection_b5);
                        enter_photo_im.setBackgroundResource(R.drawable.ic_out_photo);
                        enter_photo_tv.setText("已拍照签到");
                        enter_photo_tv.setTextColor(getResources().getColor(R.color.white));

                        gotoNext(false);
                    }
                });
            }

            @Override
            public void onFailed() {
                ToastUtil.show("提交图片失败，请重试");
            }
        });
    }

    /**
     * Uploads each picked URI and, once count responses have arrived, turns them into PictureBeans
     * placed after the pictures the adapter already shows, then hands the full list to the
     * adapter.
     */
    private void uploadImageWithCallback(List<Uri> uriList, final int count) {
        uploadedImages.clear();
        uploadedImagesBean.clear();

        // Seeding with the adapter's current pictures keeps earlier evidence photos when a new
        // batch is added.
        if(photoSelectAdapter.getPhotosPicture()!= null && photoSelectAdapter.getPhotosPicture().size() > 0){
            uploadedImagesBean.addAll(photoSelectAdapter.getPhotosPicture());
        }
        String uploadType = "tag";

        if(offline && !BaseState.NET_ENBLE) {
            uploadType = "-1";
        }

        for (Uri uri : uriList) {
            UploadUtil.uploadImageBackAll(uploadType,this,uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String s, Object tag) {
                    uploadedImages.add(s);
                    // Only the response that brings the size up to count builds the beans; if any
                    // upload fails, the size never reaches count and none of that batch is added.
                    if (count == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();

                                for (String str : uploadedImages) {
                                    PictureBean pictureBean = new PictureBean();

                                    // A tag equal to "offline" marks a local file, so its string
                                    // is stored as both paths; any other tag means the string is
                                    // Picture JSON from the server.
                                    if("offline".equals(tag)){
                                        pictureBean.setPath(str);
                                        pictureBean.setFilePath(str);
                                        pictureBean.setName("offline");
                                        pictureBean.setLocal(true);
                                    }else{
                                        Picture picture = JSON.parseObject(str, Picture.class);
                                        pictureBean.setId(picture.getFileId());
                                        pictureBean.setName(picture.getFileName());
                                        pictureBean.setPath(picture.getFilePath());
                                        pictureBean.setFilePath(picture.getFilePath());
                                        pictureBean.setSize(picture.getSize());
                                    }

                                    uploadedImagesBean.add(pictureBean);
                                }
                                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    // A failed upload hides the loading view and shows a toast; the other uploads
                    // of the batch keep running.
                    runOnUiThread(() -> dismissLoading());
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }
    }

    /**
     * Builds and sends the check-in for both the normal path (false) and the rectification path
     * (true), and stamps time with the current date-time first.
     */
    private void gotoNext(boolean isZgList) {
        time = DateUtil.getDateTime();

        msg = "";

        // Without a photo nothing is sent; only the rectification path explains this with a toast,
        // because the normal path is also reached while only one half is done.
        if(StringUtil.isEmpty(fileUrl)) {
            if(isZgList) {
                ToastUtil.show("请拍照签到");
            }
            return;
        }
        // The normal path needs a matched scan as well, while the rectification path stands in for
        // the scan.
        if(isZgList || !StringUtil.isEmpty(requestCode99)) {

            showLoading(false);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id",id);

            if(!isZgList) {
                // Only a real check-in carries checkInTime; the rectification path leaves it out.
                jsonObject.addProperty("checkInTime", time);
            }

            // The selected reasons are sent as checkRemark even when the no-scan panel has been
            // toggled off again.
            if(mFlowLayout!= null ) {
                Set<Integer> selectlist = mFlowLayout.getSelectedList();

                for (Integer index : selectlist) {
                    msg = msg + newNames.get(index) + ",";
                }
            }

            if(StringUtil.isNotEmpty(msg)){

                msg = msg.substring(0,msg.length()-1);
            }

            jsonObject.addProperty("checkRemark",msg);

            jsonObject.addProperty("checkFiles",fileUrl);

            if (isZGBill) {
                jsonObject.addProperty("state","qrqr_code_error");
            }

            // offline without network: return the result locally instead of posting it
            if(offline && !BaseState.NET_ENBLE) {

                Intent intent = new Intent();
                intent.putExtra("time",time);
                intent.putExtra("saveInTime",time);
                intent.putExtra("fileUrl",fileUrl);
                intent.putExtra("msg",msg);
                intent.putExtra("index",index);
                // "isectification" is "1" for a normal check-in and "qrqr_code_error" in no-scan
                // mode, where saveInTime is blanked and offline_out is set.
                intent.putExtra("isectification","1");
                if (isZGBill) {
                    intent.putExtra("isectification","qrqr_code_error");
                    intent.putExtra("saveInTime","");
                    intent.putExtra("offline_out",true);
                }

                intent.putExtra("gotodetail",true);
                this.setResult(RESULT_CODE,intent);
                this.finish();
                return;
            }


            // Posted to Constants.sancCheck; the loading view shown above is hidden in both
            // callbacks.
            RequestData.postRequest(jsonObject.toString(), Constants.sancCheck, null, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // On a network error the screen stays open with its state unchanged, so the
                    // user can trigger the check-in again.
                    dismissLoading();
                }

                @Override
                public void onResponse(String response) {
                    dismissLoading();
                    setResponse(isZgList, response);
                }
            });
        }


    }
    private void setResponse(boolean isZgList, String response) {
        // Without the rectification flag the screen closes only when the response reports
        // success; a refusal shows its message. With it, the screen closes on any response and
        // reports an empty time.
        if (!isZGBill) {
            // An empty or unparsable response gives a null bean, so neither branch runs and the
            // screen stays open with no message.
            BaseResponseBean bean = StringUtil.isNotEmpty(response) ? JSON.parseObject(response, BaseResponseBean.class) : null;
            if (bean != null && bean.isState()) {
                Intent intent = new Intent();
                intent.putExtra("saveInTime", time);
                intent.putExtra("time", time);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("msg", msg);
                intent.putExtra("index", index);
                intent.putExtra("isectification", "1");

                intent.putExtra("gotodetail", true);
                this.setResult(RESULT_CODE, intent);
                this.finish();
            } else if (bean != null) {
                ToastUtil.show(bean.getMessage());
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("time", "");
            intent.putExtra("fileUrl", fileUrl);
            intent.putExtra("msg", msg);
            intent.putExtra("index", index);
            intent.putExtra("gotodetail", true);
            intent.putExtra("isectification", "qrqr_code_error");
            this.setResult(RESULT_CODE, intent);
            this.finish();
        }
    }

    /**
     * Casts context to Activity, so it must be called with an Activity; it returns the result of
     * the permission helper's request made with PermissionUtil.ResultCode1.
     */
    public static boolean checkPermission(Context context, String[] p) {
        if(RequestPermissions.getInstance().requestPermissions((Activity) context, p, PermissionUtil.ResultCode1)){
            return true;
        }
        return false;
    }
}
