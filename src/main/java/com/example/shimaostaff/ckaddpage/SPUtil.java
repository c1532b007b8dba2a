package com.example.shimaostaff.ckaddpage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ck.internalcontrol.CoreManage;

/**
 * Static access to the app's "SP_PEOPLE" preferences, the same file that MyApplication and the
 * screens read directly, so a key written here is read there and the other way round. The
 * application context is the one the application hands CoreManage at start.
 */
public class SPUtil {
    private static final String FILE_NAME = "SP_PEOPLE";

    private static SharedPreferences sp() {
        return CoreManage.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
