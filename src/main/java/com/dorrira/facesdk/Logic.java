package com.dorrira.facesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers of the face screens: the engine's working folder (realPath, where its model file and the
 * captured face go), reading the engine's JSON results, and a guard against repeated taps.
 */
public class Logic {
    /** The engine's working folder, ending in "/"; set by copyBigDataToSD. */
    public static String realPath = "";

    private static final long FAST_CLICK_MS = 1000;
    private static long lastClickTime;

    /**
     * Copies the asset fileName (the engine's model) into the working folder, once.
     */
    public static void copyBigDataToSD(Context context, String fileName) throws IOException {
        File dir = new File(context.getFilesDir(), "face");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        realPath = dir.getAbsolutePath() + "/";
        File out = new File(dir, fileName);
        if (out.exists()) return;
        File tmp = new File(dir, fileName + ".tmp");
        try (InputStream in = context.getAssets().open(fileName); OutputStream os = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        if (!tmp.renameTo(out)) {
            throw new IOException("cannot rename " + tmp);
        }
    }

    /** The front camera's frame mirrored, as the user sees himself. */
    public static Bitmap createBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Saves the face as realPath + "face.png". */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(realPath + "face.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** True when called again within a second of the last call that returned false. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** The liveness score of GHFace.liveness's JSON result ({"score":…}); 0 when there is none. */
    public static float getLivenssScore(String livenessResult) {
        try {
            JSONObject o = JSON.parseObject(livenessResult);
            return o == null ? 0 : o.getFloatValue("score");
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean getLargePoseFromAttribute(String attribute) {
        return attribute(attribute).isLargepose();
    }

    public static long getFaceWidthFromAttribute(String attribute) {
        return attribute(attribute).getW();
    }

    public static double getFaceConfidenceFromAttribute(String attribute) {
        return attribute(attribute).getScore();
    }

    private static FaceAttribute attribute(String text) {
        FaceAttribute faceAttribute = new FaceAttribute();
        faceAttribute.parse(text);
        return faceAttribute;
    }
}
