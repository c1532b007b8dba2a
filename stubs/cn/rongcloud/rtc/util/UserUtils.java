// Stand-in for the RongCloud RTC demo's user helper: whether a text is a plain decimal number.
package cn.rongcloud.rtc.util;

public class UserUtils {
    public static boolean isNumeric(String s) {
        return s != null && s.matches("-?[0-9]+(\\.[0-9]+)?");
    }
}
