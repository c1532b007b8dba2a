package com.ck.project.utilmodule.utils;

import android.util.Log;

public class ULog {
    /**
     * Logging is written only while this is true.
     */
    public static boolean DEBUG = true;
    private static final String TAG = "ULog";

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
