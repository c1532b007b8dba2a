/*
 * Callback receiving the device serial numbers reported by a permission scan.
 */
package com.example.shimaostaff.bluetoothopendoor;

import java.util.List;

public interface OnThinmooScanCallBack {
    void onScanSuccess(List<String> permitedDevSnList);
}
