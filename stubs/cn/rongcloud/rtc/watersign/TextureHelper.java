// Stand-in for the RongCloud RTC watermark helper: decodes a drawable resource into a bitmap.
package cn.rongcloud.rtc.watersign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class TextureHelper {
    public static Bitmap loadBitmap(Context context, int resourceId) {
        return BitmapFactory.decodeResource(context.getResources(), resourceId);
    }
}
