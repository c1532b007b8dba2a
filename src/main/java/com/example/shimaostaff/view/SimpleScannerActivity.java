/*
 * Runs a full-screen camera barcode scanner and either returns the decoded text to the caller or,
 * for the "smrk" type, opens a screen chosen from the scanned JSON. goToForResult starts it with
 * request code 1002 and a type extra; onCreate reads that type, asks for the camera permission and
 * attaches the result handler, while onResume and onPause start and stop the camera. The handler
 * keeps the preview running, ignores empty or too short results, and otherwise finishes with
 * result code 1002 and a "result" extra, or hands the text and stored user token to checkJson.
 * checkJson routes contractInfo, zyck and gccb payloads to a web page, an ARouter route or the
 * meter reading screen.
 */
package com.example.shimaostaff.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.bean.SearchBean;
import com.example.shimaostaff.ckaddpage.meter.MeterReadOperateActivity;
import com.githang.statusbar.StatusBarCompat;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 专门扫描二维码的界面。
 */
public class SimpleScannerActivity extends AppCompatActivity {

    public static final String TYPE_FOR_POS = "type_for_pos";
    public static final String TYPE_FOR_COMMON_RESULT = "type_for_common_result";
    private ZXingScannerView mScannerView;
    private boolean mFlash;
    private boolean isScanResult;
    private String mType;

    private ZXingScannerView.ResultHandler mResultHandler = new ZXingScannerView.ResultHandler() {
        @Override
        public void handleResult(Result rawResult) {
            isScanResult = true;
            // The preview is resumed at once so the camera keeps scanning when the text is
            // rejected or checkJson matches nothing.
            mScannerView.resumeCameraPreview(mResultHandler);
            // Accepted text must be non-empty, not "0" and longer than two characters: "12" is
            // dropped and scanning continues, while "123" passes.
            String result = rawResult.getText();
            // 结果有效时返回给调用方
            if (result != null && !result.equals("") && !result.equals("0") && result.length() > 2) {
                // 扫码出入库 (type "smrk" from the warehouse hub) opens the scanned order's screen
                if ("smrk".equals(mType)) {
                    // finish is left to checkJson, so a payload it does not match keeps the
                    // scanner open.
                    checkJson(result, getSharedPreferences(Consts.SP_NAME, MODE_PRIVATE).getString(Consts.SP_KEY_USER_TOKEN, ""));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result", result);
                // Result code 1002 is the same number goToForResult uses as its request code.
                setResult(1002, intent);
                finish();
            }
        }
    };

    /**
     * 跳转
     *
     * @param activity
     */
    public static void goToForResult(Activity activity, String type) {
        // The caller receives the decoded text in onActivityResult under request code 1002, keyed
        // "result".
        Intent intent = new Intent(activity, SimpleScannerActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Log.e("ck--", "onCreate");
        // mType stays null when no type extra is given, which sends every accepted scan down the
        // plain return path.
        if (getIntent() != null) {
            mType = getIntent().getStringExtra("type");
        }

        // requestWindowFeature must run before setContentView, which Android enforces by throwing
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_simple_scanner);

        // 改变状态栏的颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ca9e2d"));

        // The permission is only requested here; onResume starts the camera regardless of the
        // answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1001);
            }
        }
        mScannerView = (ZXingScannerView) findViewById(R.id.scannerView);
        mScannerView.setResultHandler(mResultHandler);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ck--", "onResume" + isScanResult);
        // The handler is re-attached on every resume before the camera opens; onPause stops it, so
        // the camera is held only while this screen is in front.
        mScannerView.setResultHandler(mResultHandler);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("ck--", "onPause" + isScanResult);
        mScannerView.stopCamera();
    }

    private void toggleFlash() {
        mFlash = !mFlash;
        mScannerView.setFlash(mFlash);
    }

    /**
     * 解析扫描结果并跳转到对应页面
     *
     * @param result
     */
    private void checkJson(String result, String userToken) {

        try {
            // A scan that is not JSON, or any failure while reading fields, falls to the outer
            // catch and leaves the scanner running.
            JSONObject object = JSON.parseObject(result);
            if (object.containsKey("type")) {
                // An error while checking for contractInfo returns immediately and skips the zyck
                // and gccb checks.
                try {
                    if (object.getString("type").equals("contractInfo")) {
                        String url = Consts.commonBaseUrl + "legal/contract/contractInfo.html?code=" + object.getString("code") + "&token=" + userToken;
                        PublicWebActivity.start(this, url);
                        finish();
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            }
            if (object.containsKey("type")) {
                if ("zyck".equals(object.getString("type"))) {

                    // data holds a nested JSON string; ordertype "SQ" goes to the detail route and
                    // any other value to the return route, both with iso_bn and the order type.
                    JSONObject object1 = JSON.parseObject(object.getString("data"));
                    String isoBn = object1.getString("iso_bn");
                    String ordertype = object.getString("ordertype");
                    if (ordertype.equals("SQ")) {
                        ARouter.getInstance()
                                .build("/center/apply/mySpdetail")
                                .withString("type", ordertype)
                                .withString("iso_bn", isoBn)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/center/apply/mySpreturn")
                                .withString("type", ordertype)
                                .withString("iso_bn", isoBn)
                                .navigation();
                    }
                    finish();
                    return;
                }
            }

            // 抄表资源-公摊
            if (object.containsKey("type") && object.getString("type").equals("gccb")) {
                // 转变格式并且跳转
                SearchBean searchBean = GsonHelper.fromJson(result, SearchBean.class);
                // listSource 0 and canAction true are set on the bean before its fields are passed
                // to the meter screen.
                searchBean.setListSource(0);
                searchBean.setCanAction(true);
                if (searchBean.getUploadType() != null) {
                    searchBean.getUploadType().equals("");
                }

                /**
                 * 找到这个电表
                 */
                MeterReadOperateActivity.goTo(SimpleScannerActivity.this,
                        searchBean.getDivideName(),
                        searchBean.getMassifId(),
                        "scanType",
                        searchBean.getEquip_code(),
                        searchBean.getBigType(),
                        searchBean.isCanAction(),
                        0, 0,
                        searchBean.getDivideId(),
                        "gc",
                        searchBean.getHouseNum(),
                        searchBean.getResource_type(),
                        searchBean.getMeterAttr(),
                        0,
                        0,
                        0,
                        searchBean.getResourceName());

                // Finishing here closes the scanner once the meter screen has been started.
                finish();
                return;
            }
        } catch (Exception e) {
        }
    }
}
