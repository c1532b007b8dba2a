/*
 * Looks up the device's Android id through the content resolver on each call, with no caching.
 */
package com.briroza.platform.framework.helper;

import android.content.Context;
import android.provider.Settings;

public class MFHelper {

    /**
     * The device's Android id.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
