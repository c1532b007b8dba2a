package com.example.bluetooth.callback;

import com.example.bluetooth.bean.DeviceInfoBean;
import com.inuker.bluetooth.library.search.SearchResult;

/**
 * 搜索蓝牙回调
 */
public interface DeviceCallBack extends BlueCallBack {

    /**
     * 指定 MAC 搜索结果
     */
    void onDeviceFind(DeviceInfoBean device);

    /**
     * 全部搜索结果
     */
    void onDeviceFind(SearchResult device);
}
