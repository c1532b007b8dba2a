package com.example.shimaostaff.ckaddpage;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and number formatting of the lists. A null format means "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String format) {
        return new SimpleDateFormat(format == null ? DEFAULT_FORMAT : format, Locale.CHINA);
    }

    /**
     * Milliseconds of the date text, 0 when it is empty or does not parse.
     */
    public static Long date2TimeStamp(String date, String format) {
        if (date == null || date.isEmpty()) {
            return 0L;
        }
        try {
            return format(format).parse(date).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * The time as text; "" for null.
     */
    public static String getTime(Long time, String format) {
        if (time == null) {
            return "";
        }
        return format(format).format(new Date(time));
    }

    /**
     * A millisecond string as "yyyy-MM-dd HH:mm"; the text itself when it is not a number.
     */
    public static String getTime(String time) {
        try {
            return format("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(time)));
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * A millisecond string as "yyyy-MM-dd HH:mm:ss"; the text itself when it is not a number.
     */
    public static String stampToDate(String stamp) {
        try {
            return format(DEFAULT_FORMAT).format(new Date(Long.parseLong(stamp)));
        } catch (Exception e) {
            return stamp;
        }
    }

    public static String DateToString(Date date, String format) {
        return format(format).format(date);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTime() {
        return format(DEFAULT_FORMAT).format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getDateYMDTime() {
        return format("yyyy-MM-dd").format(new Date());
    }

    /**
     * Now in milliseconds, as text.
     */
    public static String getCurrentData() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Time left until the end, as hours and minutes "HH:mm"; "00:00" once it has passed.
     */
    public static String countDown(Long endTime) {
        long left = endTime == null ? 0 : endTime - System.currentTimeMillis();
        if (left < 0) {
            left = 0;
        }
        long hours = left / (1000 * 60 * 60);
        long minutes = left / (1000 * 60) % 60;
        return (hours <= 9 ? "0" + hours : String.valueOf(hours)) + ":" + (minutes <= 9 ? "0" + minutes : String.valueOf(minutes));
    }

    /**
     * 1 while the end time is still ahead of now, 0 once it has passed, -1 when it does not
     * parse.
     */
    public static int isCurrent(Date now, String endTime) {
        long end = date2TimeStamp(endTime, null);
        if (end == 0) {
            return -1;
        }
        return end > now.getTime() ? 1 : 0;
    }

    /**
     * The number with two decimals, e.g. 8.5 gives "8.50".
     */
    public static String saveDoubleNum(double num) {
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * True while the page still has rows to show: its first row lies within the total.
     */
    public static boolean needAdd(int total, int page, int pageSize) {
        return (page - 1) * pageSize < total;
    }
}
