// Stand-in for the RongCloud RTC room holder: no room is ever joined, so it holds none.
package cn.rongcloud.rtc;

import cn.rongcloud.rtc.room.RongRTCRoom;

public class CenterManager {
    private static final CenterManager INSTANCE = new CenterManager();
    private RongRTCRoom room;

    public static CenterManager getInstance() {
        return INSTANCE;
    }

    public RongRTCRoom getRongRTCRoom() {
        return room;
    }
}
