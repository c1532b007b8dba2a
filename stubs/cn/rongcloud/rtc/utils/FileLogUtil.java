// Stand-in for the RongCloud RTC log-file switch: remembers the path; this host's calls write no log.
package cn.rongcloud.rtc.utils;

public class FileLogUtil {
    private static String logPath;

    public static void setFileLog(String path) {
        logPath = path;
    }
}
