/*
 * Runs a face login or face enrollment screen. A capture thread requests camera snapshots at a
 * fixed interval, and the camera listener turns each picture into an ARGB_8888 bitmap and pushes
 * it into a bounded queue. A recognition thread drains that queue, checks face attributes,
 * collects accepted frames and then runs one liveness check on them. Login compares the latest
 * frame with features stored under the user's key; enrollment extracts and cross-checks features
 * from the collected frames, then uploads them with a saved picture. The threads and listener
 * share livenessCount, recognitionDone and the queue, and onCreate must set every threshold before
 * it creates the queue and starts both threads.
 */
package com.dorrira.facesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import okhttp3.Call;

import org.json.JSONException;

public class CameraActivity extends AppCompatActivity {

    /**
     * Defaults only: onCreate overwrites every threshold from LIVENESS_COUNT through
     * CAPTURE_INTERVAL with FaceConfig values, using the register set when isLogin is false and
     * the login set otherwise. LIVENESS_COUNT is also the queue capacity and the number of frames
     * handed to liveness.
     */
    private int LIVENESS_COUNT = 3;
    private float LIVENESS_THRESH = 0.3f;
    private float VERIFY_THRESH = 0.6f;
    private int FACE_MIN_SIZE = 80;
    private float FACE_CONFIDENCE = 0.8f;
    private int FACE_BLUR = 300;
    private float FACE_BRIGHTNESS = 0.3f;
    private float FACE_HUE = 0.2f;
    private float FACE_SATURATION = 0.1f;
    private float FACE_QUALITY = 0.6f;
    private boolean ENABLE_FACE_BRIGHTNESS = true;
    private boolean ENABLE_FACE_HUE = false;
    private boolean ENABLE_FACE_SATURATION = false;
    private float CAPTURE_INTERVAL = 1.0f;
    /**
     * Computed once at construction from FaceConfig.resultDisplayDuration in seconds, so a value
     * of 2 gives 2000 ms. It is the wait before a scheduled finish() runs.
     */
    private long RESULT_DELAY_TIME = (long) FaceConfig.resultDisplayDuration * 1000L;
    /**
     * Initialized and released on the recognition thread; onCreate only reads its version string
     * for display.
     */
    private GHFace engine = new GHFace();
    /**
     * Replaced in onCreate by the "isLogin" intent extra, which defaults to false, so a missing
     * extra means enrollment.
     */
    private boolean isLogin = true;
    private CameraView camera;
    private FaceView faceview;
    private TextView message;
    private RecognitionThread recogThread;
    private CaptureThread captureThread;

    private int width, height;
    /**
     * User key from MFSPHelper "empAdname"; stored features live under this value plus "_feature".
     */
    private String name;
    /**
     * Created during activity construction on the main thread, so the delayed finish() runnables
     * posted from the recognition thread run on the main thread.
     */
    private Handler delayHandler = new Handler();

    /**
     * All three show methods are called from the recognition thread, so they post to the UI thread
     * with runOnUiThread; they differ only in text color.
     */
    private void showHint(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                message.setTextColor(getResources().getColor(R.color.blue));
                message.setTextSize(20);
                message.setText(msg);
            }
        });
    }

    private void showWarning(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                message.setTextColor(getResources().getColor(R.color.colorAccent));
                message.setTextSize(20);
                message.setText(msg);
            }
        });
    }

    private void showSuccess(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                message.setTextColor(getResources().getColor(R.color.colorPrimary));
                message.setTextSize(20);
                message.setText(msg);
            }
        });
    }

    /**
     * Grows by one frame per accepted frame through byteMerger. Once collection ends it holds
     * LIVENESS_COUNT frames of w*h*4 bytes each, and regist slices it with that stride.
     */
    private byte[] liveness = new byte[0];                // 多张图像依次拼接的RGBA数据
    /**
     * Phase counter. Values 0..LIVENESS_COUNT count collected frames, LIVENESS_COUNT+1 means the
     * next dequeued frame triggers liveness, and anything higher stops capture and frame handling.
     * With a count of 3, accepted frames 1 to 3 are appended, the fourth accepted frame only sets
     * 4, and the next frame runs liveness and sets 5.
     */
    private int livenessCount = 0;

    /**
     * Parses the engine's attribute string and returns true only if every check passes. Checks run
     * in a fixed order, and the first failure shows its own warning and returns false, so only one
     * hint appears per frame.
     */
    private boolean attributeCheck(String attribute, double maxWidth) {
        if (attribute.isEmpty()) {
            Log.i("message","-------------------->>>属性为空");
            return false;
        }

        FaceAttribute faceAttribute = new FaceAttribute();
        faceAttribute.parse(attribute);
        boolean largePose = faceAttribute.isLargepose();
        // Despite the name, this only tests whether any face box was found, meaning a positive
        // width and height.
        boolean largeFace = faceAttribute.getW() > 0 && faceAttribute.getH() > 0;
        double score = faceAttribute.getScore();

        Log.i("message","-------------------->>>属性: "+ attribute);
        if (!largeFace) {
            showWarning("没有检测到人脸, 请将脸移入框内");
            return false;
        }
        if (largePose) {
            showWarning("人脸角度太大, 请正视摄像头");
            return false;
        }
        if (score < FACE_CONFIDENCE) {
            showWarning("人脸检测置信度低");
            return false;
        }
        if (faceAttribute.getW() < FACE_MIN_SIZE || faceAttribute.getH() < FACE_MIN_SIZE) {
            showWarning("人脸太小, 请靠近一点");
            return false;
        }
        // maxWidth is three quarters of the frame's short edge. For a 720x1280 frame it is 540, so
        // a face wider than 540 px is rejected.
        if (faceAttribute.getW() > maxWidth) {
            showWarning("人脸太大, 请离远一点");
            return false;
        }
        if (faceAttribute.getBlur() < FACE_BLUR) {
            showWarning("人脸太模糊, 请避免抖动");
            return false;
        }
        if (faceAttribute.getQuality() < FACE_QUALITY) {
            showWarning("人脸质量低, 请注意光照条件避免遮挡和抖动");
            return false;
        }
        // The brightness, hue and saturation tests apply only when their enable flag is set.
        if (ENABLE_FACE_BRIGHTNESS && faceAttribute.getBrightness() < FACE_BRIGHTNESS) {
            showWarning("人脸亮度太低, 请注意光照条件");
            return false;
        }
        if (ENABLE_FACE_HUE && faceAttribute.getHue() < FACE_HUE) {
            showWarning("人脸色调异常");
            return false;
        }
        if (ENABLE_FACE_SATURATION && faceAttribute.getSaturation() < FACE_SATURATION) {
            showWarning("人脸饱和度异常");
            return false;
        }
        return true;
    }

    /**
     * Splits the stored ';'-joined features and compares each with the RGBA frame. Returns true at
     * the first score strictly above VERIFY_THRESH and false if none passes.
     */
    private boolean featureVerify(GHFace engine, Context context, byte[] rgba, int w, int h) {
        boolean succeed;
        String[] featurearr = MFSPHelper.getString(name + "_feature").split(";");
        Log.i("message","-------------------->>>num of savedFeatures: "+featurearr.length);
        succeed = false;
        for (int i = 0; i < featurearr.length; i++) {
            String saveFeature = featurearr[i];
            Log.i("message","-------------------->>>saveFeature: " + i+" " + saveFeature);
            float verifyScore;
            // The 4 is the channel count of the RGBA pixels from getPixelsRGBA.
            verifyScore = engine.verifyByFeatureAndImage(saveFeature, rgba, w, h, 4);
            Log.i("message","-------------------->>>1比1图片&特征: " + verifyScore);
            if (verifyScore > VERIFY_THRESH) {
                succeed = true;
                break;
            }
        }
        return succeed;
    }

    /**
     * Builds the enrollment string from the collected frames. Each frame's feature is extracted,
     * and any result whose ghfeature array is empty is dropped. Returns null unless all frames
     * yield a feature and the mean pairwise score reaches FACE_CONFIDENCE; otherwise it returns
     * the features joined by ';', the format featureVerify splits.
     */
    private String regist(GHFace engine, byte[] liveness, int w, int h) {
        List<String> featurelist = new ArrayList<>();
        int single_data_size = w * h * 4;                   // 单张图像的RGBA数据大小
        byte[] rgba = new byte[single_data_size];
        for (int i = 0; i < LIVENESS_COUNT; i++) {
            // Precondition: liveness holds at least LIVENESS_COUNT frames, all sized w*h*4. A
            // shorter buffer makes arraycopy throw.
            System.arraycopy(liveness, i * single_data_size, rgba, 0, single_data_size);
            String featureResult = engine.feature(rgba, w, h, 4, false);
            Log.i("message","-------------------->>>featureResult: "+i+" "+featureResult);
            if (featureResult.contains("\"ghfeature\":[]")) {
                continue;
            }
            featurelist.add(featureResult);
        }
        Log.i("message","-------------------->>>特征码数量: "+featurelist.size());
        // The size must equal LIVENESS_COUNT, so one frame without a detectable face fails the
        // whole enrollment.
        if (featurelist.isEmpty() || featurelist.size() < LIVENESS_COUNT) {  // 可能选照片时没有脸
            return null;
        }

        float score = 0.0f;
        // Sums scores over all ordered pairs, self pairs included. With 3 features that is 9
        // scores; a sum of 7.5 gives a mean of about 0.83, which passes a 0.8 threshold.
        for (int m = 0; m < featurelist.size(); m++) {
            for (int n = 0; n < featurelist.size(); n++) {
                score += engine.verifyByFeature(featurelist.get(m), featurelist.get(n));
            }
        }
        Log.i("message","-------------------->>>mean score: " + score / (featurelist.size() * featurelist.size()));
        if (score / (featurelist.size() * featurelist.size()) >= FACE_CONFIDENCE) {
            String regist = null;
            for (int i = 0; i < featurelist.size(); i++) {
                // Starts from the first feature and appends the rest with a ';' separator.
                if (TextUtils.isEmpty(regist)) {
                    regist = featurelist.get(i);
                } else {
                    regist += ";" + featurelist.get(i);
                }
            }
            return regist;
        }
        return null;
    }

    /**
     * Consumer side of the queue. After its work ends it parks in Looper.loop() until interrupt()
     * quits the looper.
     */
    private class RecognitionThread extends Thread {

        boolean isInterrupt;
        Looper looper;
        @Override
        public void interrupt() {
            // The flag is set before super.interrupt(), so a loop woken from sleep or take sees
            // it.
            isInterrupt = true;
            if (looper != null) {
                looper.quitSafely();
            }
            super.interrupt();
            Log.i("message","-------------------->>>RecognitionThread interrupted");
        }

        @Override
        public void run() {
            // The Looper is prepared here so that interrupt() has a looper to quit; Looper.loop()
            // at the end blocks until then.
            Looper.prepare();
            looper = Looper.myLooper();

            // 识别之前要先初始化引擎
            try {
                Logic.copyBigDataToSD(getApplicationContext(), "param.bin");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Uses the license read in onCreate before this thread started. Initialization failure
            // only shows a warning; the loop still runs.
            boolean initSuccess = engine.init(getApplicationContext(), license, Logic.realPath);
            if (!initSuccess) {
                Log.i("message","-------------------->>>初始化失败");
                showWarning("初始化失败");
            }

            // 使用队列存储照片，使拍照线程和识别线程解耦
            while (!isInterrupt && !recognitionDone) {
                // Polls every 100 ms while the queue is empty instead of blocking, so the loop
                // condition is rechecked regularly.
                if (rgbaQueue.isEmpty()) {
                    Log.i("message","-------------------->>>rgbaQueue empty");
                    try {
                        // 等待图片压入队列
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        break;
                    }
                    continue;
                }
                
                byte[] rgba = new byte[0];
                int w=0, h=0;
                Bitmap bitmap = null;
                try {
                    // 识别速度可能跟不上拍照速度, 这里queue的take可能会阻塞, 性能还有优化空间
                    bitmap = rgbaQueue.take();
                    w = bitmap.getWidth();
                    h = bitmap.getHeight();
                    rgba = getPixelsRGBA(bitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // 属性检查
                if (livenessCount < LIVENESS_COUNT + 1) {
                    Log.i("message","-------------------->>>续帧阶段,续帧中");

                    // 属性检查: 用于避免人脸太大、太小、在画面边缘、模糊的图片进入活体检测
                    double shortEdge = Math.min(w, h);

                    // 此处完成照片中的人脸属性提取
                    String attribute = engine.attribute(rgba, w, h, 4);
                    // shortEdge is a double, so the 3/4 limit keeps its fraction; a short edge of
                    // 1080 gives 810.0.
                    if (!attributeCheck(attribute, shortEdge / 4 * 3)) {
                        continue;
                    }
                    // Only frames that pass attributeCheck count. A rejected frame leaves
                    // livenessCount unchanged and the loop moves to the next one.
                    livenessCount++;
                    if (livenessCount < LIVENESS_COUNT + 1) {   // 继续采集
                        showHint("人脸采集中，请稍候");
                        // Frames are appended while the count is still within 1..LIVENESS_COUNT.
                        // The frame that brings it to LIVENESS_COUNT+1 is not stored and only
                        // changes the hint.
                        liveness = byteMerger(liveness, rgba);
                    } else if (livenessCount == LIVENESS_COUNT + 1) {
                        showHint("检测到人脸, 正在进行活体识别");
                    }
                }
                // 活体验证
                // 最后一次抓拍的图像不一定合格，这里再多启动一次识别，使用缓存（前面已经存下的）的图像
                else if (livenessCount == LIVENESS_COUNT + 1) {
                    // 只在livenessCount正好等于LIVENESS_COUNT+1的时候进入活体识别
                    livenessCount += 1;
                    if (recognitionDone) {
                        continue;
                    }

                    Log.i("message","-------------------->>>续帧阶段完成, 进入识别阶段");
                    // 活体，传入多张照片、单张宽、单张高、通道、几张照片
                    Log.i("message","-------------------->>>活体");
                    // Passes the concatenated buffer with the current frame's width and height,
                    // which relies on every frame having the same size, plus 4 channels and the
                    // frame count.
                    String liveness_result = engine.liveness(liveness, w, h, 4, LIVENESS_COUNT);
                    Log.i("message","-------------------->>>活体: "+liveness_result);
                    float livenessScore = Logic.getLivenssScore(liveness_result);
                    // Liveness passes only on a score strictly above LIVENESS_THRESH.
                    if (livenessScore > LIVENESS_THRESH) {
                        showSuccess("活体检测通过");

                        if (isLogin) {
                            // 登录功能，传入最后的照片、宽、高、通道
                            Log.i("message","-------------------->>>登录");
                            // Login verifies the current frame, not the frames in the liveness
                            // buffer.
                            if (featureVerify(engine, getApplicationContext(), rgba, w, h)) {
                                // Setting recognitionDone and posting the delayed finish happen
                                // only when Logic.isFastDoubleClick() returns true.
                                if (Logic.isFastDoubleClick()) {
                                    recognitionDone = true;
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Runs on the main thread through delayHandler after
                                            // RESULT_DELAY_TIME ms, ending the activity with
                                            // success.
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }, RESULT_DELAY_TIME);
                                }

                            } else {
                                showWarning("识别失败，请重试");
                                if ( Logic.isFastDoubleClick()) {
                                    recognitionDone = true;
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setResult(RESULT_CANCELED);
                                            finish();
                                        }
                                    }, RESULT_DELAY_TIME);
                                }

                            }
                        } else {
                            // 注册功能
                            Log.i("message","-------------------->>>注册");
                            showHint("处理中，请稍候");
                            // regist works on the collected frames and uses the current frame's
                            // size as the per-frame stride.
                            String result = regist(engine, liveness, w, h);
                            // A failed enrollment ends the activity immediately with
                            // RESULT_CANCELED, without the display delay.
                            if (TextUtils.isEmpty(result)) {
                                showWarning("采集失败");
                                Toast.makeText(getApplicationContext(), "采集失败", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_CANCELED);
                                finish();
                            } else {
                                if (Logic.isFastDoubleClick()) {
                                    // 传照片给服务器,或者之后有需要的时候
                                    Logic.saveBitmap(getApplicationContext(), bitmap);
                                    Log.i("message","-------------------->>>特征:"+result);
                                    uploadFeatureDataWithString(result, Logic.realPath+"face.png"  );

                                }
                            }
                            recognitionDone = true;
                        }
                    } else {
                        // A failed liveness check ends the session and finishes with
                        // RESULT_CANCELED after the display delay.
                        showWarning("活体检测失败");
                        recognitionDone = true;

                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(RESULT_CANCELED);
                                finish();
                            }
                        }, RESULT_DELAY_TIME);

                    }
                    // Whatever the outcome, the loop stops after this single liveness attempt.
                    recognitionDone = true;

                } else {
                    // Reached once livenessCount is beyond LIVENESS_COUNT+1.
                    break;
                }
            }
            // Releases the engine however the loop ended: interrupt, completion or a break.
            engine.deInit();
            Log.i("message","-------------------->>>RecognitionThread normal end.");
            // If interrupted, the looper is quit before loop() starts, so loop() returns at once.
            // Otherwise the thread waits in loop() until interrupt() calls quitSafely.
            if (isInterrupt) {
                looper.quitSafely();
            }
            Looper.loop();
        }
    }

    /**
     * 模拟静默活体识别，拍照子线程
     */
    private class CaptureThread extends Thread {

        /**
         * Set by interrupt() and also directly by onDestroy; it is checked once per pass.
         */
        boolean isInterrupt;
        @Override
        public void interrupt() {
            isInterrupt = true;
            super.interrupt();
        }

        @Override
        public void run() {
            // Each pass only requests a snapshot. The picture arrives asynchronously in
            // onPictureTaken, which feeds the queue.
            while (!isInterrupt) {
                long tim = System.currentTimeMillis();
                // 拍照结果在回调onPictureTaken中处理
                camera.takePictureSnapshot();

                // Stops once livenessCount passes LIVENESS_COUNT+1, meaning the liveness step has
                // run. The last snapshot is still requested, but the listener then ignores it.
                if (livenessCount > LIVENESS_COUNT + 1) {
                    Log.i("message","-------------------->>>CaptureThread normal end.");
                    break;
                }

                // 控制照相间隔，和识别线程配合
                long delta = System.currentTimeMillis() - tim;
                // The cast applies before multiplying, so 1.0 s gives 1000 ms; if the snapshot
                // call took 30 ms, the thread sleeps 970 ms. A value of 0.5 becomes 0 ms and there
                // is no pause.
                long diff = (long) CAPTURE_INTERVAL * 1000L - delta;
                if (diff > 0) {
                    try {
                        Thread.sleep(diff);
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Written by the recognition thread once a final outcome is reached; it ends that thread's
     * loop.
     */
    private boolean recognitionDone = false;
    /**
     * Capacity LIVENESS_COUNT. It is created in onCreate after the thresholds are chosen and holds
     * the newest frames.
     */
    ArrayBlockingQueue<Bitmap> rgbaQueue;


    /**
     * Filled from the manifest meta-data CHANNEL_LICENSE and stays empty if that lookup fails.
     */
    String license = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        try {
            // Copies the engine parameter file before the recognition thread starts; the thread
            // copies it again before init.
            Logic.copyBigDataToSD(getApplicationContext(), "param.bin");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This mode flag selects both the threshold set below and the login-or-enroll branch in
        // the recognition thread.
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        if (!isLogin) {
            LIVENESS_COUNT = FaceConfig.registerImageCount;
            LIVENESS_THRESH = FaceConfig.registerLivenessThresh;
            VERIFY_THRESH = FaceConfig.registerVerifyThresh;
            FACE_MIN_SIZE = FaceConfig.registerFaceMinSize;
            FACE_CONFIDENCE = FaceConfig.registerFaceConfidence;
            FACE_BLUR = FaceConfig.registerFaceBlur;
            FACE_BRIGHTNESS = FaceConfig.registerFaceBrightness;
            FACE_HUE = FaceConfig.registerFaceHue;
            FACE_SATURATION = FaceConfig.registerFaceSaturation;
            FACE_QUALITY = FaceConfig.registerFaceQuality;
            ENABLE_FACE_BRIGHTNESS = FaceConfig.enableRegisterFaceBrightness;
            ENABLE_FACE_HUE = FaceConfig.enableRegisterFaceHue;
            ENABLE_FACE_SATURATION = FaceConfig.enableRegisterFaceSaturation;
            CAPTURE_INTERVAL = FaceConfig.registerCaptureInterval;


        } else {
            LIVENESS_COUNT = FaceConfig.imageCount;
            LIVENESS_THRESH = FaceConfig.livenessThresh;
            VERIFY_THRESH = FaceConfig.verifyThresh;
            FACE_MIN_SIZE = FaceConfig.faceMinSize;
            FACE_CONFIDENCE = FaceConfig.faceConfidence;
            FACE_BLUR = FaceConfig.faceBlur;
            FACE_BRIGHTNESS = FaceConfig.faceBrightness;
            FACE_HUE = FaceConfig.faceHue;
            FACE_SATURATION = FaceConfig.faceSaturation;
            FACE_QUALITY = FaceConfig.faceQuality;
            ENABLE_FACE_BRIGHTNESS = FaceConfig.enableFaceBrightness;
            ENABLE_FACE_HUE = FaceConfig.enableFaceHue;
            ENABLE_FACE_SATURATION = FaceConfig.enableFaceSaturation;
            CAPTURE_INTERVAL = FaceConfig.captureInterval;
        }

        try {
            // If the application has no meta-data bundle, getString throws a NullPointerException,
            // which the catch below absorbs.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            license = appInfo.metaData.getString("CHANNEL_LICENSE");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same key is sent again as loginName in the upload.
        name= MFSPHelper.getString("empAdname");
        // 采集回退
        findViewById(R.id.common_top_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.common_top_title);
        if (isLogin) {
            title.setText("人脸识别");
        } else {
            title.setText("人脸采集");
        }

        // 初始化，除了相机以外的其他组件

        faceview = findViewById(R.id.faceview);
        // Paired with stopFunction in onDestroy.
        faceview.startFunction();

        // 获取分辨率
        Point point = new Point();
        // Screen size in pixels, used as the bound for each snapshot's bitmap.
        getWindowManager().getDefaultDisplay().getSize(point);
        width = point.x;
        height = point.y;

        TextView sdkVersion = findViewById(R.id.version);
        String version = "版本号：" + engine.version() + " ";
        sdkVersion.setText(version);
        sdkVersion.setTextColor(getResources().getColor(R.color.blue));

        message = findViewById(R.id.message);

        Log.i("SDK version: ", version);

        // 相机视图
        final CameraView cam = findViewById(R.id.camera);
        camera = cam;

        // 把照片放入队列
        rgbaQueue = new ArrayBlockingQueue<>(LIVENESS_COUNT);
        // 拍照子线程
        captureThread = new CaptureThread();
        // Both threads read the thresholds and the queue, so those must be set before either
        // thread starts.
        captureThread.start();
        // 识别子线程
        recogThread = new RecognitionThread();
        recogThread.start();


        // Ties camera open and close to this activity's lifecycle.
        cam.setLifecycleOwner(CameraActivity.this);
        cam.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@Nullable PictureResult result) {
                if (result == null) {
                    return;
                }
                super.onPictureTaken(result);
                // Snapshots are ignored while video is recording.
                if (cam.isTakingVideo()) {
                    return;
                }
                // 续帧和识别已结束时不再处理照片
                if (livenessCount > LIVENESS_COUNT + 1) {
                    // Once the liveness step has run, further pictures are dropped before any
                    // bitmap conversion.
                    return;
                }

                result.toBitmap(width, height, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable final Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        // Copies to a mutable ARGB_8888 bitmap so each pixel is 4 bytes, matching
                        // the w*h*4 frame stride and channel count 4 used by the engine calls.
                        Bitmap newBitmap = Logic.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);
                        // 如果检查时消耗时间太多，可减少这个列表的大小
                        if (rgbaQueue.size() < LIVENESS_COUNT) {
                            // The size check above makes this offer succeed unless the consumer
                            // state changed in between.
                            rgbaQueue.offer(newBitmap);//这个在队列满了时返回false
                        } else {
                            try {
                                // When the queue is full, the oldest frame is removed first, so
                                // the queue keeps the newest LIVENESS_COUNT frames; take does not
                                // block on a full queue.
                                rgbaQueue.take();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            rgbaQueue.offer(newBitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the bitmap's raw pixel bytes into a new array sized by getByteCount. For the
     * ARGB_8888 bitmaps the listener produces, that is 4 bytes per pixel in R, G, B, A order.
     */
    private byte[] getPixelsRGBA(Bitmap image) {
        // calculate how many bytes our image consists of
        int bytes = image.getByteCount();
        ByteBuffer buffer = ByteBuffer.allocate(bytes); // Create a new buffer
        image.copyPixelsToBuffer(buffer); // Move the byte data to the buffer

        // The buffer is heap-allocated, so array() returns its backing array, already filled.
        byte[] temp = buffer.array(); // Get the underlying array containing the data.
        return temp;
    }

    /**
     * Returns a new array with bt1 followed by bt2. Each append copies the whole buffer, so growth
     * is linear in the total bytes per call.
     */
    private static byte[] byteMerger(byte[] bt1, byte[] bt2){
        byte[] bt3 = new byte[bt1.length+bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    @Override
    protected void onDestroy() {
        // Sets the flags directly as well as through interrupt(), so both loops stop at their next
        // check.
        captureThread.isInterrupt = true;
        captureThread.interrupt();
        recogThread.isInterrupt = true;
        recogThread.interrupt();
        faceview.stopFunction();
        super.onDestroy();
    }
    /**
     * Sends a multipart POST carrying the saved picture file plus loginName and the ';'-joined
     * features. The callbacks end the activity: RESULT_CANCELED on network error, parse error or
     * an "ok" of false, and RESULT_OK with featureResult and imgPath extras on success.
     */
    private void uploadFeatureDataWithString(final String featureData, final String picturePath) {

        String url = CommConstants.URL_ADD_USER_FACE;
        File file = new File(picturePath);

        final Map<String, String> params = new HashMap<String, String>();
        params.put("loginName", MFSPHelper.getString("empAdname"));
        params.put("userFace", featureData);


        OkHttpUtils.postWithToken_WY()
                .addFile("userFaceImagePath", file.getName(), file)
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "采集失败", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onResponse(String content) throws JSONException {
                        try {
                            JSONObject result = JSON.parseObject(content);

                            if (result != null) {
                                // getBoolean returns a Boolean, so a missing "ok" unboxes null,
                                // throws, and ends in the catch branch as a failure. If "ok" is
                                // false, the activity finishes with a failure result.
                                if (result.getBoolean("ok")) {
                                    // Features are stored locally only after the server confirms,
                                    // under the key that featureVerify reads.
                                    MFSPHelper.setString(name + "_feature", featureData);
                                    Toast.makeText(getApplicationContext(), "采集成功", Toast.LENGTH_SHORT).show();
                                    Intent data = new Intent();
                                    // The caller receives the feature string and the path of the
                                    // uploaded picture.
                                    data.putExtra("featureResult",featureData );
                                    data.putExtra("imgPath", Logic.realPath+"face.png");

                                    setResult(RESULT_OK,data);
                                    finish();

                                } else {
                                    Toast.makeText(getApplicationContext(), "采集失败", Toast.LENGTH_SHORT).show();
                                    setResult(RESULT_CANCELED);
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
