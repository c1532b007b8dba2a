package com.example.shimaostaff.tools;

/**
 * Guards buttons against a second tap that follows the first too closely.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;

    /**
     * True when the previous tap was less than a second ago.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD >= 0 && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * True when the text is a number, with or without decimals.
     */
    public static boolean isDouble(String str) {
        if (str == null || str.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
