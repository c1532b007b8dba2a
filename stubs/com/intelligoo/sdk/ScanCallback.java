// Stand-in for the door-lock SDK's scan callbacks: serial numbers and signal strengths of the doors in range.
package com.intelligoo.sdk;

import java.util.ArrayList;

public interface ScanCallback {
    void onScanResult(ArrayList<String> devSns, ArrayList<Integer> rssis);

    void onScanResultAtOnce(String devSn, int rssi);
}
