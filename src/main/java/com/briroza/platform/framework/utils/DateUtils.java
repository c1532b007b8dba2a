package com.briroza.platform.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String date2Str(Calendar calendar, String format) {
        return date2Str(calendar.getTime(), format);
    }

    public static String getCurDateStr(String format) {
        return date2Str(new Date(), format);
    }

    /** A "yyyy-MM-dd" date; null when the text is no such date. */
    public static Date str2Date(String str) {
        try {
            return str2Date(str, "yyyy-MM-dd");
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date str2Date(String str, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(str);
    }

    /**
     * The text parsed with the format, as a calendar; null when it does not match the format.
     */
    public static Calendar str2Calendar(String str, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(str2Date(str, format));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The day of the time in milliseconds, as yyyy-MM-dd.
     */
    public static String getDay(long time) {
        return date2Str(new Date(time), "yyyy-MM-dd");
    }

    /**
     * The weekday of the time in milliseconds, e.g. 星期一.
     */
    public static String getWeekOfDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
