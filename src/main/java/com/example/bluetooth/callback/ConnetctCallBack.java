package com.example.bluetooth.callback;

/**
 * 连接回调
 */
public interface ConnetctCallBack extends BlueCallBack {
    /**
     * 连接成功
     */
    void connectSuccess();

    /**
     * 连接失败
     */
    void connectFail();

    /**
     * 需要密码
     */
    void needPasswod();
}
