package com.example.bluetooth.callback;

/**
 * 所有回调的父接口
 */
public interface BlueCallBack {
}
