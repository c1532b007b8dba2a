/*
 * Callback pair reporting whether a link attempt succeeded or failed.
 */
package com.example.bluetooth.callback;

/**
 * 蓝牙链接回调
 */
public interface LinkCallBack extends BlueCallBack{
    void linkSuccess();
    void linkFail();
}
