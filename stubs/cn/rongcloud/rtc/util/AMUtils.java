// Stand-in for the RongCloud RTC demo's number helper: drops trailing zeros and a trailing dot ("12.50" -> "12.5", "3.0" -> "3").
package cn.rongcloud.rtc.util;

public class AMUtils {
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }
}
