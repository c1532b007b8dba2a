// Stand-in for the FastBle manager: scans find no device unless a run adds one with addDevice; the scan ends after the rule's timeout.
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final List<BleDevice> devices = new ArrayList<>();
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A device in range from now on. */
    public void addDevice(BleDevice device) {
        devices.add(device);
    }

    public void init(Application application) {
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * Ignored here, as is setOperateTimeout; FastBle keeps both for its connects and operations.
     */
    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    public BleManager setOperateTimeout(int timeoutMillis) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void scan(final BleScanCallback callback) {
        final BleScanRuleConfig rule = scanRule;
        final List<BleDevice> found = new ArrayList<>();
        for (BleDevice device : devices) {
            if (rule.getDeviceMac() == null || rule.getDeviceMac().equalsIgnoreCase(device.getMac())) {
                found.add(device);
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Always true here; FastBle reports false and scans nothing when Bluetooth is off
                // or another scan is still running.
                callback.onScanStarted(true);
                for (BleDevice device : found) {
                    callback.onScanning(device);
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onScanFinished(found);
            }
        }, rule.getScanTimeOut());
    }
}
