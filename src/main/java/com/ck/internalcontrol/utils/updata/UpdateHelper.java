package com.ck.internalcontrol.utils.updata;

import android.content.Context;

/**
 * Holds the app context for the update download; a finished download is announced as a local
 * broadcast of UPDATE_ACTION with the apk path in the extra "apk".
 */
public class UpdateHelper {
    public static final String UPDATE_ACTION = "com.ck.internalcontrol.UPDATE_ACTION";
    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }
}
