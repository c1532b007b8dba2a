package com.example.shimaostaff.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values kept across starts (selected plot, menu flags, saved task data).
 */
public class ShareUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setShareString(Context context, String value, String key) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * "" when the key was never set.
     */
    public static String getShareString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void romoveShare(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
