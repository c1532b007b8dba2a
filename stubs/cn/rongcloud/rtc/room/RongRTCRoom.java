// Stand-in for a joined RongCloud RTC room; never handed out here, since no room is joined.
package cn.rongcloud.rtc.room;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.message.RoomInfoMessage;

public class RongRTCRoom {
    private final LocalUser localUser;

    public RongRTCRoom(String userId) {
        localUser = new LocalUser(userId);
    }

    public LocalUser getLocalUser() {
        return localUser;
    }

    public void setRoomAttributeValue(String value, String key, RoomInfoMessage message, RongRTCResultUICallBack callBack) {
        callBack.onUiFailed(RTCErrorCode.NO_SERVICE);
    }

    public static class LocalUser {
        private final String userId;

        LocalUser(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
