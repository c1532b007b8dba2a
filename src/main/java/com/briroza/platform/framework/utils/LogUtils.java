/*
 * Passes error messages straight to Android's Log.e under the given tag.
 */
package com.briroza.platform.framework.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
