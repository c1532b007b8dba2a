/*
 * A Glide BitmapTransformation that center-crops an image to the requested size and then redraws
 * it with rounded corners. transform() passes the cropped bitmap to roundCrop(), which paints it
 * through a shader onto a bitmap taken from Glide's pool.
 */
package com.example.shimaostaff.activity.envelope;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** glide边圆角工具 */
public class EnGlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, computed once from dp in the constructor.
     */
    private float radius = 0f;

    public EnGlideRoundTransform(Context context) {
        this(context, 4);
    }

    public EnGlideRoundTransform(Context context, int dp) {
        super();
        // Converts dp to pixels using the system display density. At density 3.0, the default 4 dp
        // gives a 12 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size and allocates a new one only when the pool
        // returns null. ARGB_8888 keeps the cut-off corners transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling is enough because the shader image and the rounded rectangle are the same
        // size, so no edge gets stretched.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    /**
     * Combines the class name with the rounded radius, so transforms with different radii get
     * different ids. For example, a radius of 12.0 appends "12".
     */
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
