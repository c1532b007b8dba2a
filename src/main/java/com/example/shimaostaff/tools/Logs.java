/*
 * Writes debug and info messages under one shared tag, and request messages under that tag plus
 * "-request" so they can be filtered apart.
 */
package com.example.shimaostaff.tools;

import android.util.Log;

public class Logs {
    private static final String TAG = "shimaostaff";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void requestLog(String msg) {
        Log.i(TAG + "-request", msg);
    }
}
