/*
 * Runs a camera face screen that either checks the user against a stored face feature or collects
 * a new feature and uploads it. A Timer snapshots the CameraView every 500 ms, and each bitmap
 * becomes RGBA bytes that attributeCheck screens. The first three accepted frames are joined into
 * liveness. On the fourth accepted frame the engine scores liveness. On a pass, login mode
 * compares that frame with the feature saved under name + "_feature", while capture mode extracts
 * features from the three stored frames in regist and sends them through
 * uploadFeatureDataWithString. livenessCount, liveness and the timer are shared across callbacks,
 * and stopTimer ends the loop.
 */
package com.dorrira.facesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.framework.core.okhttp.OkHttpUtils;
import com.briroza.platform.framework.core.okhttp.callback.StringCallback;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.innerea.R;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;

public class Camera2Activity extends AppCompatActivity {

    /**
     * Smallest face width and height, in pixels of the processed bitmap, that attributeCheck
     * accepts.
     */
    private static final long FACE_MIN_SIZE = 80;       //界面中脸部最小的宽度

    /**
     * LIVENESS_THRESH and VERIFY_THRESH are static, so the manifest values assigned in onCreate
     * replace these defaults for the whole class, not just this instance.
     */
    private static float LIVENESS_THRESH = 0.1f;        //活体检测阈值
    private static float VERIFY_THRESH = 0.3f;          //人脸验证阈值
    /**
     * Used twice: as the minimum detection confidence in attributeCheck, and as the minimum
     * average similarity of the captured features in regist.
     */
    private float FACE_CONFIDENCE = 0.8f;               //脸部置信度阈值
    /**
     * Number of frames buffered for liveness and feature extraction; the accepted frame after them
     * triggers detection.
     */
    private static final int LIVENESS_COUNT = 3;        //活体检测数量

    private int width;                                  //屏幕宽
    private int height;                                 //屏幕高

    /**
     * Native engine, initialized further down in onCreate before the timer that feeds it frames is
     * scheduled.
     */
    private GHFace engine = new GHFace();

    /**
     * Overwritten in onCreate from the isLogin extra, whose default there is false, so without the
     * extra the screen runs in capture mode.
     */
    private boolean isLogin = true;
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        //把文件拷贝到SD卡
        try {
            // A failed copy is only logged; onCreate carries on, and engine init later receives
            // Logic.realPath regardless.
            Logic.copyBigDataToSD(getApplicationContext(), "param.bin");
        } catch (IOException e) {
            e.printStackTrace();
        }

        //获取渠道证书
        String license = "";
        // The license is read first. If the manifest has no meta-data bundle, the call throws, the
        // catch logs it and all three thresholds keep their defaults. Bundle.getFloat returns 0.0f
        // for a missing key, so an absent threshold entry sets that threshold to zero.
        try {
            //读取渠道
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            license = applicationInfo.metaData.getString("CHANNEL_LICENSE");

            //阈值
            LIVENESS_THRESH = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getFloat("LIVENESS_THRESH");
            VERIFY_THRESH = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getFloat("VERIFY_THRESH");
            FACE_CONFIDENCE = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getFloat("FACE_CONFIDENCE");
        }catch (Exception e){
            e.printStackTrace();
        }

        //获取登录/注册标识
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        //获取用户名
        name = MFSPHelper.getString("empAdname");

        findViewById(R.id.common_top_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.common_top_title);
        if (isLogin)
            title.setText("人脸识别");
        else
            title.setText("人脸采集");

        // Screen size is the target size passed to toBitmap for each snapshot.
        width = this.getWindowManager().getDefaultDisplay().getWidth();     //获取屏幕宽
        height = this.getWindowManager().getDefaultDisplay().getHeight();   //获取屏幕高

        //显示SDK版本
        ((TextView) findViewById(R.id.version)).setText("版本号：" + engine.version() + " ");

        //初始化相机
        final CameraView camera = (CameraView) findViewById(R.id.camera);
        // Binding to this activity's lifecycle lets CameraView open and close the camera along
        // with the activity.
        camera.setLifecycleOwner(this);
        //todo 拍照完毕后的回调
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@Nullable PictureResult result) {
                // Only still snapshots are processed; a callback during video recording is
                // ignored.
                if (camera.isTakingVideo()) {
                    return;
                }
                // requireNonNull turns a null result into a NullPointerException rather than a
                // silent skip.
                Objects.requireNonNull(result).toBitmap(width, height, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // The copy is forced to mutable ARGB_8888, 4 bytes per pixel, matching the
                        // channel count 4 given to the engine and the 4 * width * height frame
                        // size regist slices by.
                        final Bitmap bitmap2 = Logic.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);

                        // These shadow the screen-size fields: from here on, width and height are
                        // the processed bitmap's own size, which every engine call must receive.
                        int width = bitmap2.getWidth();
                        int height = bitmap2.getHeight();

                        final TextView messageView = (TextView) findViewById(R.id.message);

                        //todo 调用人脸矩形框判断
                        double border = (double) Math.min(width, height) / 3 * 2;

                        //todo 得到图片的数据
                        byte[] data = getPixelsRGBA(bitmap2);

                        //*****************************************************************************************
                        //todo 获取图片中的人脸属性数据
                        String attribute = engine.attribute(data, width, height, 4);

                        //判断图中是否有人脸、人脸角度、置信度及大小，返回布尔类型的所有属性判断
                        if (!attributeCheck(attribute, messageView, border)) {
                            return;     //todo 只要有一个条件不符，返回,继续循环
                        }
                        //*****************************************************************************************

                        //活体的数据累计
                        livenessCount++;

                        //todo 拍摄三张图
                        if (livenessCount < LIVENESS_COUNT + 1) {
                            liveness = byteMerger(liveness, data);
                        } else if (livenessCount == LIVENESS_COUNT + 1) {   //todo 拍摄第四张图时，用累计的三张图开始识别

                            showHint(messageView, "检测到人脸, 正在进行活体识别");
                            Log.i("message", "-------------------->>>活体");
                            //*****************************************************************************************
                            //todo 活体检测，使用累计的LIVENESS_COUNT张图
                            String livinessResult = engine.liveness(liveness, width, height, 4, LIVENESS_COUNT);
                            //*****************************************************************************************
                            Log.i("message", "-------------------->>>活体: " + livinessResult);

                            // The score must be strictly above the threshold; an equal score
                            // fails.
                            if (Logic.getLivenssScore(livinessResult) > LIVENESS_THRESH) {
                                showSuccess(messageView, "活体检测通过");

                                if (isLogin) {
                                    Log.i("message", "-------------------->>>登录");
                                    if (featureVerify(getApplicationContext(), data, width, height)) {
                                        // The screen only closes when Logic.isFastDoubleClick()
                                        // returns true. Otherwise the timer keeps running, and the
                                        // next accepted frame reaches the final else branch, which
                                        // stops it.
                                        if (Logic.isFastDoubleClick()) {
                                            setResult(RESULT_OK);
                                            finish();
                                            stopTimer();
                                        }
                                    } else {
                                        showWarning(messageView, "识别失败，请重试");
                                        if (Logic.isFastDoubleClick()) {
                                            stopTimer();
                                            setResult(RESULT_CANCELED);
                                            finish();
                                        }
                                    }
                                } else {
                                    Log.i("message", "-------------------->>>注册");
                                    showHint(messageView, "处理中，请稍候");
                                    // Features come from the three buffered frames, not the
                                    // current one. regist returns null when none is usable or they
                                    // disagree, and TextUtils.isEmpty treats that as failure.
                                    String featureResult = regist(getApplicationContext(), liveness, width, height);
                                    if (TextUtils.isEmpty(featureResult)) {
                                        showWarning(messageView, "采集失败");
                                    } else {
                                        if (Logic.isFastDoubleClick()) {
                                            //保存图片
                                            Logic.saveBitmap(getApplicationContext(), bitmap2);
                                            Log.i("message", "-------------------->>>特征:" + featureResult);
                                            // The upload is given face.png under Logic.realPath as
                                            // its image file; the activity result is set later in
                                            // the upload callbacks.
                                            uploadFeatureDataWithString(featureResult, Logic.realPath + "face.png");
                                        }
                                    }
                                }
                            } else {
                                // Stopping the timer first ends the snapshot loop; the one-second
                                // delay keeps the failure message visible before the activity
                                // closes as cancelled.
                                showWarning(messageView, "活体检测失败");
                                stopTimer();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setResult(RESULT_CANCELED);
                                        finish();
                                    }
                                }, 1000);
                            }
                        } else {
                            // Reached for any frame accepted after the fourth, which happens when
                            // the branches above leave the activity open.
                            stopTimer();
                        }
                    }
                });
            }
        });

        //SDK初始化
        try {
            // The init result is only logged; a false return or an exception does not stop the
            // timer from starting.
            Boolean initBoolean = engine.init(getApplicationContext(), license, Logic.realPath);
            Log.i("message", "-------------------->>>initBoolean==" + initBoolean);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Scheduled last, after the listener is attached and the engine initialized, so the first
        // snapshot at 500 ms finds both ready; snapshots then repeat every 500 ms until stopTimer.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //拍照获取bitmap
                camera.takePictureSnapshot();   //todo 启动定时器，每500毫秒执行一次
            }
        };
        timer.schedule(timerTask, 500, 500);
    }

    //采集时拍摄3张图片，用于活体检测，单位“帧”
    private byte[] liveness = new byte[]{};
    //采集时拍摄3张图片，用于活体检测，这个是记录次数
    //0不做任何操作，1-3存下来，4次开始活体检测
    private int livenessCount = 0;
    private int cameraState = 0;

    /**
     * Time of the last toast shown by showTextToast; starting at 0 lets the first toast through.
     */
    private long lastClickTime;


    /**
     * Hints use blue at size 20, while warnings and successes use size 24 with their own colors,
     * so states differ on the same message view.
     */
    private void showHint(TextView message, String hint) {
        message.setTextColor(getResources().getColor(R.color.blue));
        message.setTextSize(20);
        message.setText(hint);
    }

    private void showWarning(TextView message, String warning) {
        message.setTextColor(getResources().getColor(R.color.colorAccent));
        message.setTextSize(24);
        message.setText(warning);
    }

    private void showSuccess(TextView message, String success) {
        message.setTextColor(getResources().getColor(R.color.colorPrimary));
        message.setTextSize(24);
        message.setText(success);
    }

    //todo 判断是否有人脸
    private boolean attributeCheck(String attributeResult, TextView messageView, double border) {
        //获取视角
        boolean isLagerPose = Logic.getLargePoseFromAttribute(attributeResult);
        //获取人脸宽高——只有检测到人脸才会有宽高
        long widthFace = Logic.getFaceWidthFromAttribute(attributeResult);
        long heightFace = Logic.getFaceWidthFromAttribute(attributeResult);
        //判断是否有人脸
        boolean isFace = widthFace > 0 && heightFace > 0;
        //获取人脸置信度
        double confidence = Logic.getFaceConfidenceFromAttribute(attributeResult);

        Log.i("message", "-------------------->>>属性: " + attributeResult);

        // Checks run in a fixed order: face present, pose, confidence, minimum size, maximum size.
        // The first that fails writes its warning and returns false, and the method returns true
        // only when all pass. Example: a 100 x 100 face with confidence 0.9 and border 480 passes
        // every check.
        if (!isFace) {
            showWarning(messageView, "没有检测到人脸, 请将脸移入框内");
            return false;
        }

        if (isLagerPose) {
            showWarning(messageView, "人脸角度太大, 请正视摄像头");
            return false;
        }

        if (confidence < FACE_CONFIDENCE) {
            showWarning(messageView, "人脸检测置信度低");
            return false;
        }

        // Both size comparisons are strict, so a face of exactly 80 passes the minimum and one of
        // exactly border passes the maximum.
        if (widthFace < FACE_MIN_SIZE || heightFace < FACE_MIN_SIZE) {
            showWarning(messageView, "人脸太小, 请靠近一点");
            return false;
        }

        if (widthFace > border || heightFace > border) {
            showWarning(messageView, "人脸太大, 请离远一点");
            return false;
        }
        return true;
    }

    /**
     * Compares the current frame with the feature the upload callback saved under name +
     * "_feature"; the score must strictly exceed VERIFY_THRESH.
     */
    private boolean featureVerify(Context context, byte[] data, int width, int height) {
        String feature = MFSPHelper.getString(name + "_feature");
        Log.i("message", "-------------------->>>saveFeature: " + feature);
        float score = engine.verifyByFeatureAndImage(feature, data, width, height, 4);
        Log.i("message", "-------------------->>>1比1图片&特征: " + score);
        return score > VERIFY_THRESH;
    }

    //注册，提取每张人脸图片的特征数据，跳过ghfeature字段为空的结果
    private String regist(Context context, byte[] img, int width, int height) {
        // Each stored frame is one round of 4 * width * height bytes, and img must hold at least
        // LIVENESS_COUNT rounds or System.arraycopy throws. For 2 x 2 frames, round is 16, so
        // frame i starts at byte 16 * i.
        ArrayList<String> featureResults = new ArrayList<>();
        String featureResult;
        //使用for循环，从liveness中获取round图片的数据，然后进行提取特征值
        int round = 4 * width * height;
        // One buffer is reused for every frame and overwritten before each feature call; only the
        // returned strings are kept.
        byte[] roundBuffer = new byte[round];
        for (int i = 0; i < LIVENESS_COUNT; i++) {
            System.arraycopy(img, i * round, roundBuffer, 0, round);
            //提取特征值
            featureResult = engine.feature(roundBuffer, width, height, 4, false);
            Log.i("message", "-------------------->>>featureResult: " + Integer.toString(i) + " " + featureResult);
            // Results whose ghfeature array is empty are dropped, so fewer than LIVENESS_COUNT
            // features may remain.
            if (!featureResult.contains("\"ghfeature\":[]")) {
                featureResults.add(featureResult);
            }
        }

        if (featureResults.isEmpty()) {
            return null;
        }

        //所有特征值两两比对（包括与自身比对），平均分不低于FACE_CONFIDENCE才拼接返回
        float allScore = 0;
        // Every ordered pair is scored, self pairs included. With 3 features that is 9 calls and
        // the sum is divided by 9; with 1 feature only its self score counts.
        for (int i = 0; i < featureResults.size(); i++) {
            for (int j = 0; j < featureResults.size(); j++) {
                float score = engine.verifyByFeature(featureResults.get(i), featureResults.get(j));
                allScore += score;
            }
        }
        float score = allScore / (featureResults.size() * featureResults.size());
        // The average must reach FACE_CONFIDENCE, not VERIFY_THRESH. The kept features are then
        // joined with semicolons, so three give "f1;f2;f3".
        if (score >= FACE_CONFIDENCE) {
            String featureResultMulti = null;
            for (int i = 0; i < featureResults.size(); i++) {
                if (TextUtils.isEmpty(featureResultMulti)) {
                    featureResultMulti = featureResults.get(i);
                }else{
                    featureResultMulti = featureResultMulti + ";" + featureResults.get(i);
                }
            }
            return featureResultMulti;
        }
        return null;
    }

    /**
     * Throttles toasts to at most one per second, measured from the last toast actually shown.
     */
    private void showTextToast(String s) {
        long nowTime = System.currentTimeMillis();
        //两次提示的时间间隔小于1秒则不再显示
        if (nowTime - lastClickTime >= 1000) {
            lastClickTime = nowTime;
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        }
    }

    private Timer timer;    //定时器

    private TimerTask timerTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //todo 销毁定时器
        stopTimer();
    }

    /**
     * Repeated calls do nothing after the first because both references are cleared, which matters
     * since the result branches, the liveness failure path and onDestroy may all call it.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Copies the raw pixel bytes; for the ARGB_8888 bitmaps passed here, getByteCount is rowBytes
     * * height, which is 4 * width * height when rows carry no padding.
     */
    private byte[] getPixelsRGBA(Bitmap image) {
        // calculate how many bytes our image consists of
        int bytes = image.getByteCount();
        ByteBuffer buffer = ByteBuffer.allocate(bytes);
        image.copyPixelsToBuffer(buffer); // Move the byte data to the buffer
        return buffer.array(); // Get the underlying array containing the data.
    }

    /**
     * Returns a new array holding bt1 then bt2 and leaves both inputs unchanged, so each merge
     * copies the whole accumulated buffer.
     */
    private static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    /**
     * Sends the joined feature string and the saved image in one multipart request. Only a
     * response with ok true stores the feature and returns RESULT_OK with featureResult and
     * imgPath extras.
     */
    private void uploadFeatureDataWithString(String strFeatureData, String imgPath) {
        {
            //todo 上传到服务器
            String url = CommConstants.URL_ADD_USER_FACE;//上传登录人的人脸信息
            File file = new File(imgPath);

            Map<String, String> params2 = new HashMap<>();
            params2.put("loginName", MFSPHelper.getString("empAdname"));//登录名
            params2.put("userFace", strFeatureData);//人脸特征

            OkHttpUtils.postWithToken_WY().addFile("userFaceImagePath", file.getName(), file)
                    .url(url)
                    .params(params2)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "采集失败", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_CANCELED);
                    finish();
                }

                @Override
                public void onResponse(String response) throws JSONException {
                    try {
                        JSONObject jb = JSON.parseObject(response);
                        //获取对象中相应的信息
                        if (jb != null) {
                            // getBoolean returns a Boolean, so a missing ok field unboxes null and
                            // throws into the catch below. ok false or a null parse result leaves
                            // the activity open with no result set.
                            boolean ok = jb.getBoolean("ok");
                            if (ok) {
                                //采集成功，保存稍后使用
                                MFSPHelper.setString(name + "_feature", strFeatureData);
                                Toast.makeText(getApplicationContext(), "采集成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("featureResult", strFeatureData);
                                intent.putExtra("imgPath", Logic.realPath + "face.png");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "采集失败", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }
            });
        }
    }
}
