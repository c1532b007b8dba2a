package com.example.shimaostaff.ckaddpage;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.bluetooth.MyApplication;

/**
 * Static access to the app's "SP_PEOPLE" preferences, the same file that MyApplication and the
 * screens read directly, so a key written here is read there and the other way round.
 */
public class SPUtil {
    private static final String FILE_NAME = "SP_PEOPLE";

    private static SharedPreferences sp() {
        return MyApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
