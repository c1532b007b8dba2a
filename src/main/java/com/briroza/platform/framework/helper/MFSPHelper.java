/*
 * Static wrapper over one private SharedPreferences file, set by initialize with the application
 * context so no activity is held. Getters return "" or 0 for missing keys. Setters write with
 * apply, so a new value is visible at once but reaches disk asynchronously.
 */
package com.briroza.platform.framework.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The platform's key-value settings; initialize must run before any get or set.
 */
public class MFSPHelper {
    private static final String SP_NAME = "mf_sp";
    private static SharedPreferences sp;

    public static void initialize(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static int getInteger(String key) {
        return sp.getInt(key, 0);
    }

    public static void setInteger(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * -1 when the key was never set.
     */
    public static long getLong(String key) {
        return sp.getLong(key, -1);
    }

    public static void setLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
