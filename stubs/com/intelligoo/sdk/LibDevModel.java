// Stand-in for the door-lock SDK: finds no door unless a run adds one with addDevice; a door out of range answers with the timeout code 48.
package com.intelligoo.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LibDevModel {
    public static final int RESULT_OK = 0;
    public static final int RESULT_TIMEOUT = 48;

    private static final Map<String, Integer> doorsInRange = new LinkedHashMap<>();
    private static Handler scanHandler;

    public String devSn;
    public String devMac;
    public String eKey;
    public int devType;
    public String cardno;

    /** A door in range from now on, with its signal strength. */
    public static void addDevice(String devSn, int rssi) {
        doorsInRange.put(devSn, rssi);
    }

    /** Reports the doors in range once, after the scan time; no report when there are none. */
    public static int scanDevice(Context context, boolean allDevices, int scanMillis, final ScanCallback callback) {
        final ArrayList<String> sns = new ArrayList<>(doorsInRange.keySet());
        final ArrayList<Integer> rssis = new ArrayList<>(doorsInRange.values());
        if (!sns.isEmpty()) {
            scanHandler = new Handler(Looper.getMainLooper());
            scanHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onScanResult(sns, rssis);
                }
            }, scanMillis);
        }
        return RESULT_OK;
    }

    public static void stopScan() {
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
        }
    }

    public static void stopScanDevice() {
        stopScan();
    }

    public static int openDoor(Context context, LibDevModel device, final LibInterface.ManagerCallback callback) {
        final int result = doorsInRange.containsKey(device.devSn) ? RESULT_OK : RESULT_TIMEOUT;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.setResult(result, new Bundle());
            }
        });
        return RESULT_OK;
    }
}
