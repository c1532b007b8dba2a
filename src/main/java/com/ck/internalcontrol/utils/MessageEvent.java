/*
 * Carries an event-type code plus an optional payload between components, with the known codes
 * listed as constants.
 */
package com.ck.internalcontrol.utils;

public class MessageEvent {

    public Object object;

    /**
     * Holds one of the EVENT_MSG_ constants; the constructors store any int without checking it.
     */
    public int msgType;
    public static final int EVENT_MSG_SEL_PROJECT = 0x00;//选择项目标识
    public static final int EVENT_MSG_FINISH_ACTIVITY = 0x01;//关闭页面标识
    public static final int EVENT_MSG_REFRESH_PROJECT = 0x02;//更新项目标识
    public static final int EVENT_MSG_REFRESH_METER_LIST = 0x03;//更新列表状态
    public static final int EVENT_MSG_PHASELL_XM_FINISH = 0x04;
    public static final int EVENT_MSG_PHASELL_XM_ALL_FINISH = 0x05;
    public static final int EVENT_MSG_SEL_PHASELL_ID = 0x06;

    /**
     * Leaves object null, so receivers reading the payload must handle that.
     */
    public MessageEvent(int type) {
        this.msgType = type;
    }

    public MessageEvent(int type, Object object) {
        this.msgType = type;
        this.object = object;
    }
}
