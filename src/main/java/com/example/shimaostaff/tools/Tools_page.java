/*
 * Small helpers for number display and dp-to-pixel sizes.
 */
package com.example.shimaostaff.tools;

import android.content.Context;

public class Tools_page {

    // 去掉整数值末尾的 ".0"
    public static String remove0(double i) {
        // 3.0 gives "3", 2.5 stays "2.5", and 0 or -0.0 give "0".
        String x = "" + i;
        if (i == 0) {
            x = "0";
        } else if (x.endsWith(".0")) {
            x = x.substring(0, x.length() - 2);
        }
        return x;
    }

    public static int Dip(float dip, Context context) {
        // Rounds to the nearest pixel, e.g. 9dp at density 1.5 gives 14.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
