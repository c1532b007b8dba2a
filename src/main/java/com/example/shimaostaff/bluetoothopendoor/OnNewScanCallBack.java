/*
 * Callback handed each MAC address found by a Bluetooth discovery scan.
 */
package com.example.shimaostaff.bluetoothopendoor;

public interface OnNewScanCallBack {
    void onScanSuccess(String mac);
}
