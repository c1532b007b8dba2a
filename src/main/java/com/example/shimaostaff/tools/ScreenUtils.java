/*
 * Returns the current display width in pixels from the context's resources; the value follows
 * orientation changes.
 */
package com.example.shimaostaff.tools;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
