// Stand-in for the RongCloud RTC whiteboard message type (only registered by the app).
package cn.rongcloud.rtc.message;

public class WhiteBoardInfoMessage {
}
