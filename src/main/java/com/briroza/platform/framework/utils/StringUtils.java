package com.briroza.platform.framework.utils;

public class StringUtils {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean notEmpty(String s) {
        return !empty(s);
    }
}
