/*
 * Converts dp to whole pixels using the screen density.
 */
package com.ck.project.utilmodule.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5, so 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
