/*
 * Static helpers for time spans. One turns a past Date into a short Chinese relative label; the
 * other checks that an end timestamp string is not before a start one and at most 24 hours after
 * it.
 */
package com.example.shimaostaff.activity.envelope;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EnTimeUtil {

    private static final long minute = 60 * 1000;
    private static final long hour   = 60 * minute;
    private static final long day    = 24 * hour;
    /**
     * A month is counted as 31 days and a year as 12 such months (372 days), so the labels are
     * approximate.
     */
    private static final long month  = 31 * day;
    private static final long year   = 12 * month;

    /**
     * 根据传入的时间格式化为距今的相对时间描述
     */
    public static String getTimeFormatText(Date startTime) {
        if (startTime == null) return null;

        Date now = new Date();
        long diff = now.getTime() - startTime.getTime();
        long r = 0;

        String resultStr = "";

        // The thresholds are strict. Exactly one hour (3,600,000 ms) falls through to the minute
        // branch and yields 60分钟前, while 90 minutes gives 1个小时前 by integer division. A start time
        // in the future makes diff negative and yields 刚刚.
        if (diff > year) {
            r = (diff / year);
            resultStr = r + "年前";
        } else if (diff > month) {
            r = (diff / month);
            resultStr = r + "个月前";
        } else if (diff > day) {
            r = (diff / day);
            resultStr = r + "天前";
        } else if (diff > hour) {
            r = (diff / hour);
            resultStr = r + "个小时前";
        } else if (diff > minute) {
            r = (diff / minute);
            resultStr = r + "分钟前";
        } else {
            resultStr = "刚刚";
        }

        return resultStr;

    }

    /**
     * 判断结束时间是否不早于开始时间且相差不超过24小时
     */
    public static boolean judgmentDate(String startDate, String endDate) throws Exception {
        // The single M and d accept months and days with or without a leading zero. Text that does
        // not match makes parse throw a ParseException to the caller.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
        Date st = sd.parse(startDate);
        Date ed = sd.parse(endDate);

        long diff = ed.getTime() - st.getTime();

        if (diff < 0) {
            return false;
        }

        double hours = diff * 1.0 / hour;

        // Exactly 24 hours still returns true; one millisecond more returns false.
        return hours <= 24;
    }

}
