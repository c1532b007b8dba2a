// Stand-in for the RongCloud RTC room-info message: who joined, how and when.
package cn.rongcloud.rtc.message;

public class RoomInfoMessage {
    public final String userId;
    public final String userName;
    public final int joinMode;
    public final long joinTime;

    public RoomInfoMessage(String userId, String userName, int joinMode, long joinTime) {
        this.userId = userId;
        this.userName = userName;
        this.joinMode = joinMode;
        this.joinTime = joinTime;
    }
}
