// Stand-in for the RongCloud RTC error codes: this host has no call service, so a join fails with NO_SERVICE.
package cn.rongcloud.rtc;

public enum RTCErrorCode {
    NO_SERVICE
}
