// Stand-in for the RongCloud IM file helper: a folder under the app's cache, created if missing.
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static String getCachePath(Context context, String dir) {
        File folder = new File(context.getCacheDir().getPath() + dir);
        folder.mkdirs();
        return folder.getPath();
    }
}
