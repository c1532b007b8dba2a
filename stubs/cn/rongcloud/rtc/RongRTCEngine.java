// Stand-in for the RongCloud RTC engine: there is no call service on this host; it joins no room and reports that.
package cn.rongcloud.rtc;

import cn.rongcloud.rtc.callback.JoinRoomUICallBack;

public class RongRTCEngine {
    private static final RongRTCEngine INSTANCE = new RongRTCEngine();

    public static RongRTCEngine getInstance() {
        return INSTANCE;
    }

    public void joinRoom(String roomId, JoinRoomUICallBack callBack) {
        callBack.onFailed(RTCErrorCode.NO_SERVICE);
    }
}
