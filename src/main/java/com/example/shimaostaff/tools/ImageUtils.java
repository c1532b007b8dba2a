/*
 * Captures an activity's window into a bitmap and compresses bitmaps into JPEG bytes.
 */
package com.example.shimaostaff.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /**
     * The activity's window as it is drawn now.
     */
    public static Bitmap getActivityShotBitmap(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // A view that is not laid out yet has size 0, and createBitmap rejects 0, so each side is
        // at least 1 pixel.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * JPEG bytes of the bitmap.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 80 of 100; the whole compressed image is held in memory.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, output);
        return output.toByteArray();
    }
}
