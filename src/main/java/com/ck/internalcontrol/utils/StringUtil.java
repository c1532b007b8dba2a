/*
 * Static helpers for empty checks, null-safe equality, shortening large amounts into units of 万
 * (ten thousand), and turning epoch-second strings or date text into formatted text or Date
 * objects.
 */
package com.ck.internalcontrol.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @类描述: 共用工具类
 */
public class StringUtil {

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String str) {
        // Only null and the zero-length string count as empty; whitespace such as " " does not.
        if (str == null || str.equals("")) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否不为空
     */
    public static boolean isNotEmpty(String str) {
        if (str == null || "".equals(str)) {
            return false;
        }
        return true;
    }

    /**
     * 判断两个引用对象是否不为空且相等
     */
    public static boolean notEmptyEquals(Object obA,Object obB){
        if (obA==null||obB==null){
            return false;
        }
        // Uses obA's equals, so the result follows the first argument's class.
        return obA.equals(obB);

    }

    public static String formatWanText(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        } else {
            try {
                Double strNum = Double.parseDouble(money);
                // The test is strict: "10000" is returned unchanged, while "25000" gives 2.5 and
                // prints as "2.5万"; text that is not a number is returned as given.
                if (strNum > 10000) {
                    Double aDouble = strNum / 10000;
                    // String.valueOf turns 12.0 into "12.0", which removeLast0 trims to "12",
                    // giving "12万".
                    String wanText = removeLast0(String.valueOf(aDouble));
                    return wanText + "万";
                } else {
                    return money;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return money;
            }
        }
    }

    private static String removeLast0(String text) {
        if (text == null||text.length()==0) {
            return "0";
        }else {
            try {
                // Its only caller passes String.valueOf of a double, which contains a decimal
                // point, so stripping trailing zeros stops at or before the point.
                while (text.charAt(text.length() - 1) == '0') {
                    text = text.substring(0, text.length() - 1);
                }
                // 如果字符串是整数，以小数点结尾，去点
                if (text.charAt(text.length() - 1) == '.') {
                    text = text.substring(0, text.length() - 1);
                }

            } catch (Exception e) {
                text = "";

            }
            return text;
        }

    }

    public static String getDataTime(String time) { // 时间控件格式为"yyyy-MM-dd"
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
            // time is whole seconds since the epoch, scaled to milliseconds; e.g. "86400" is one
            // day past the epoch, shown in the device's default time zone. Non-numeric text throws
            // NumberFormatException to the caller.
            String format = sdr.format(Long.parseLong(time) * 1000);
            return format;
        }
    }

    public static String getDataTimeWithMinute(String time) { // 时间控件格式为"yyyy-MM-dd   HH:mm"
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            // Three spaces separate the date from the time in this pattern.
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
            String format = sdr.format(Long.parseLong(time) * 1000);
            return format;
        }
    }

    public static Date getData(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // The result is null both for empty input and when parsing fails.
                date = dateFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }
    }

}
