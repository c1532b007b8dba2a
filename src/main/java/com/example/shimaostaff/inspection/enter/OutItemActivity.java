/*
 * Lets a worker check out of an inspection point by scanning a QR code that must equal the
 * spaceResourceCode from the launching intent, or by reporting why no scan is possible. init reads
 * the intent extras and fills the tag list of reasons, and onClick sends taps to finish, the
 * reason panel, the camera or the scanner. onActivityResult takes the camera, picker and scanner
 * answers, and a matching scan calls gotoNext. With offline requested and no network, gotoNext
 * hands the times and intent values straight back under result code 1002. Otherwise it posts the
 * check-out and returns 1002 only when the server reports success.
 */
package com.example.shimaostaff.inspection.enter;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.database.xcbill.CheckBillPicOfflineBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.ResAddressBean;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OutItemActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.error_ll)
    LinearLayout error_ll;
    @BindView(R.id.out_scan_ll)
    LinearLayout out_scan_ll;
    @BindView(R.id.out_scan_im)
    ImageView out_scan_im;
    @BindView(R.id.out_scan_tv)
    TextView out_scan_tv;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.name)
    TextView nameTv;
    /**
     * id is sent as the record id in the check-out request; name is shown only when it is
     * non-empty.
     */
    private String id,name;
    /**
     * Raw list that setFlowlayout appends four reason labels to; it is never cleared, so a second
     * call would show each label twice.
     */
    private List newNames = new ArrayList<>();
    String msg = "";
    /**
     * From the "offline" extra, false if absent; gotoNext pairs it with BaseState.NET_ENBLE to
     * pick a local hand-back over the request.
     */
    private boolean offline;
    private List<Uri> resultUris;
    /**
     * Camera output path, set by takePhoto before the camera opens and read back for request code
     * 111; empty means no photo was started here.
     */
    private String imgPath = "";
    /**
     * spaceResourceCode is the scan value to match; checkInTime, checkFiles, state and checkremark
     * are only echoed back in the offline result.
     */
    private String spaceResourceId,spaceResourceCode,checkInTime,checkFiles,state,checkremark;
    /**
     * Holds the last scan that passed the length checks, whether it matched or not.
     */
    private String requestCode99;
    private int index;

    @Override
    protected void initViews() {
        init();
        createLoading();

    }

    @Override
    protected int setContentId() {
        return R.layout.activity_out_inspection;
    }

    private void init() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        offline = intent.getBooleanExtra("offline", false);
        spaceResourceId = intent.getStringExtra("spaceResourceId");
        spaceResourceCode = intent.getStringExtra("spaceResourceCode");
        checkInTime = intent.getStringExtra("checkInTime");
        checkFiles = intent.getStringExtra("checkFiles");
        state = intent.getStringExtra("state");
        checkremark  = intent.getStringExtra("msg");

        // Read from the "item" extra with default 0 but returned to the caller under the key
        // "index".
        index = intent.getIntExtra("item",0);
        if (StringUtil.isNotEmpty(name)){
            nameTv.setText(name);
        }
        headerTitle.setText("设备维保");
        setFlowlayout();
    }

    @Override
    @OnClick({R.id.back,R.id.no_scan,R.id.out_scan_ll,R.id.out_photo_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_scan:
                // Swaps the empty view for the error panel and starts no scan.
                empty_view.setVisibility(View.GONE);
                error_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.out_photo_ll:
                takePhoto();
                break;
            case R.id.out_scan_ll:
                  // The scanner's answer is handled in onActivityResult only when request and
                  // result codes are both 1002 and the intent has a "result" extra.
                  SimpleScannerActivity.goToForResult(this,"type_for_common_result");
                break;

        }
    }

    private void setFlowlayout(){
        newNames.add("二维码破损");
        newNames.add("二维码丢失");
        newNames.add("二维码和资源不匹配");
        newNames.add("其他");

        mFlowLayout.setAdapter(new TagAdapter<String>(newNames) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Inflated with attachToRoot false so the TagFlowLayout adds the tag itself; the
                // layout's root must be a TextView or the cast throws.
                TextView tV = (TextView) LayoutInflater.from(OutItemActivity.this).inflate(R.layout.layout_inspection_enter, mFlowLayout, false);
                tV.setText(tag);
                return tV;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an intent returns here, so codes 10/11 and the scanner are skipped as
        // well as the uploads.
        if (data == null) {
            return;
        }
        if (requestCode == 222) {  //照片
            //获取选择器返回的数据
            if (data==null) return;

            resultUris = Matisse.obtainResult(data);//获取选择结果
            //上传
            if (resultUris != null && resultUris.size() > 0) {
                // Each chosen URI is uploaded in its own request, so the callbacks can arrive in
                // any order.
                for (Uri resultUri : resultUris) {
                    UploadUtil.uploadImageBackAll("tag", this, resultUri, new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String data, Object tag) {
                            try {
                                // The response must carry success, fileId, filePath and fileName;
                                // a missing key throws JSONException, which is printed and then
                                // dropped.
                                JSONObject jsonObject = new JSONObject(data);
                                List<CheckBillPicOfflineBean> mSignPicList2 = new ArrayList<>();
                                CheckBillPicOfflineBean offlineBean = new CheckBillPicOfflineBean(jsonObject.getBoolean("success"),
                                        jsonObject.getString("fileId"), jsonObject.getString("filePath"),
                                        jsonObject.getString("fileName"), 0, "2", 2);

                                mSignPicList2.add(offlineBean);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed() {
                            ToastUtil.show("提交图片失败，请重试");
                        }
                    });
                }
            }
        }else if (requestCode == 111) {    //相机
            // An empty path means takePhoto did not run in this instance, so nothing is uploaded.
            if (imgPath == null || "".equals(imgPath)) return;
            UploadUtil.uploadImageBackPz("tag", this, imgPath, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String data, Object tag) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        List<CheckBillPicOfflineBean> mSignPicList2 = new ArrayList<>();
                        CheckBillPicOfflineBean offlineBean = new CheckBillPicOfflineBean(jsonObject.getBoolean("success"),
                                jsonObject.getString("fileId"), jsonObject.getString("filePath"),
                                jsonObject.getString("fileName"), 0, "2", 2);

                        mSignPicList2.add(offlineBean);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed() {
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }
        // Result 1 from request 10 or 11 also closes this screen, returning to the one before it.
        if (requestCode == 10 || requestCode == 11) {
            if (resultCode == 1) {//返回刷新
                finish();
            }
        }

        if (resultCode == 1002 && requestCode == 1002) {
            if (data == null) {
                return;
            }
            if (data.hasExtra("result")) {
                //扫码后的结果
                String s = data.getStringExtra("result");
                // Drops null, empty, "0" and anything of two characters or fewer; for example a
                // scan of "AB" returns silently with no toast.
                if (s == null || s.equals("") || s.equals("0") || s.length() <= 2) return;
                if (StringUtil.isNotEmpty(s)) {
                    requestCode99 = s;
                    // Exact, case-sensitive match: expecting "R1001" and scanning "r1001" shows
                    // the mismatch toast.
                    if (spaceResourceCode.equals(s)){
                        gotoNext();
                    }else {
                        ToastUtil.show("二维码不匹配");
                    }

                }

            }

        }
    }
    public void takePhoto() {
        // Stored before the camera starts because the camera writes to this file and the 111
        // result handler later reads imgPath.
        imgPath = FileUtils.generateImgePathInStoragePath(this);
        Uri uri = Uri.fromFile(new File(imgPath));
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent_photo, 111);
    }

    private void gotoNext(){
        // Taken once so the offline result and the request carry the same instant.
        String checkOutTime = DateUtil.getDateTime();
        // Only callers that asked for offline and have no network get this hand-back; with the
        // network up they go through the request.
        if (offline&&!BaseState.NET_ENBLE){
            // Unlike the online result, this one also echoes saveInTime, fileUrl, msg and
            // isectification from the intent, with saveOutTime equal to checkOutTime and
            // offline_out set true.
            Intent intent = new Intent();
            intent.putExtra("saveOutTime",checkOutTime);
            intent.putExtra("checkOutTime",checkOutTime);
            intent.putExtra("index",index);
            intent.putExtra("gotodetail",false);
            intent.putExtra("saveInTime",checkInTime);
            intent.putExtra("fileUrl",checkFiles);
            intent.putExtra("msg",checkremark);
            intent.putExtra("isectification",state);
            intent.putExtra("offline_out",true);
            setResult(1002,intent);
            finish();
            return;
        }
        showLoading(false);
        msg="";
        JsonObject jsonObject = new JsonObject();
        // Request body is {"id": id, "checkOutTime": time} as a JSON string.
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("checkOutTime", checkOutTime);
        RequestData.postRequest(jsonObject.toString(), Constants.sancCheck, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                    // A network failure only hides the spinner; the screen stays open with no
                    // message.
                    dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                // UI work and finish are posted to the main thread, since the callback is not
                // assumed to run on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Only a body whose state is true is a check-out. A refusal shows its
                        // message and an empty body nothing; both leave the screen open.
                        BaseResponseBean bean = StringUtil.isNotEmpty(response) ? JSON.parseObject(response, BaseResponseBean.class) : null;
                        if (bean != null && bean.isState()) {
                            Intent intent = new Intent();
                            intent.putExtra("checkOutTime",checkOutTime);
                            intent.putExtra("index",index);
                            intent.putExtra("gotodetail",false);
                            setResult(1002,intent);
                            finish();

                        } else if (bean != null) {
                            ToastUtil.show(bean.getMessage());
                        }
                    }
                });
            }
        });
    }

    private void getRes(String spaceId){
        // Appends spaceId to Constants.getRes; errors are ignored.
        RequestData.getRequest(Constants.getRes+spaceId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                ResAddressBean resAddressBean = JSON.parseObject(response, ResAddressBean.class);
                // The state flag is checked only once a non-null value is present, and nothing
                // from the value is stored.
                if (resAddressBean!=null&&resAddressBean.getValue()!=null){
                    if (resAddressBean.isState()){
                        resAddressBean.getValue();

                    }

                }
            }
        });

    }
}
