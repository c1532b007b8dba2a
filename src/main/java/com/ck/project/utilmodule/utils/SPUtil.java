/*
 * init opens the private preferences file ck_util_sp through the application context and keeps it
 * in a static field, which is null until init runs.
 */
package com.ck.project.utilmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String SP_NAME = "ck_util_sp";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
