/*
 * Drives Bluetooth door access through one shared instance. It runs system Bluetooth discovery and
 * forwards each MAC it finds, scans for permitted devices through the intelligoo SDK, and sends
 * open-door requests. The Activity passed to init, setActivity or scanList is shared state: it
 * registers the broadcast receiver, shows toasts and posts work back to the UI thread, so one must
 * be set before refreshScanList or open. Scan results and the pressed flag are instance fields, so
 * each call sees state left by earlier ones.
 */
package com.example.shimaostaff.bluetoothopendoor;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.intelligoo.sdk.ScanCallback;

import java.util.ArrayList;
import java.util.Set;

public class ThinmooApp {

    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private volatile static ThinmooApp instance = null;

    /**
     * Set while an open-door request is in flight, so a second tap only shows a busy toast;
     * cleared when the SDK reports back or when openDoor returns nonzero.
     */
    private boolean pressed = false;
    private static String client_id;
    private BluetoothAdapter mBluetoothAdapter;
    private Activity activity;
    /**
     * Set to true when scanDevice returns nonzero; nothing in this class sets it back to false.
     */
    public boolean stopSearch = false;
    OnNewScanCallBack newScanCallBack;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ThinmooApp getInstance() {
        if (instance == null) {
            synchronized (ThinmooApp.class) {
                if (instance == null) {
                    instance = new ThinmooApp();
                    return instance;
                }
            }
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ArrayList<DeviceBean> devList = new ArrayList<>();
    /**
     * refreshScanList appends to this list, so serial numbers from earlier scans stay in it.
     */
    public ArrayList<String> permitedDevSnList = new ArrayList<>();

    private ArrayList<String> macList = new ArrayList<>();

    // 通过系统蓝牙搜索附近设备，每发现一个设备就回调其MAC地址
    public void scanList(Activity activity, OnNewScanCallBack callback) {
        // The callback and Activity are stored because the receiver below calls the callback and
        // stopScan unregisters from this Activity.
        this.newScanCallBack = callback;
        this.activity = activity;
        macList.clear();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
        if (devices.size() > 0) { // 存在已经配对过的蓝牙设备
            for (BluetoothDevice device : devices) {
                String mac = device.getAddress(); // 获取设备物理地址
            }
        }
        // Discovery is only started when idle, so a scan already running is left alone.
        if (!mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.startDiscovery();
        }
        // 注册Receiver来获取蓝牙设备相关的结果
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_FOUND); // 用BroadcastReceiver来取得搜索结果
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Each call registers the receiver; stopScan undoes this when discovery finishes.
        activity.registerReceiver(searchDevices, intent);
    }

    private BroadcastReceiver searchDevices = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String name = device.getName(); // 获取蓝牙设备的名称
                // The address is normalised to lowercase without colons before the callback gets
                // it, e.g. AA:BB:CC:11:22:33 becomes aabbcc112233.
                String address = device.getAddress()
                        .replace(":", "").toLowerCase(); // 获取蓝牙设备的MAC地址
                newScanCallBack.onScanSuccess(address);
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {

            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                // The end of discovery tears down both the scan and the receiver registration.
                stopScan();
            }
        }
    };

    public void stopScan() {
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery(); // 停止搜索
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // e.g. when stopScan runs twice, so the exception is swallowed.
        try {
            if (activity != null) {
                activity.unregisterReceiver(searchDevices);
            }
        } catch (Exception e) {

        }
    }

    // 通过门禁SDK扫描有权限的设备
    public void refreshScanList(OnThinmooScanCallBack callback, boolean isOpen) {
        // Results are appended to permitedDevSnList, and the callback is posted to the Activity's
        // UI thread with the whole accumulated list; both SDK scans are then stopped.
        ScanCallback callback1 = new ScanCallback() {
            @Override
            public void onScanResult(ArrayList<String> arrayList, ArrayList<Integer> arrayList1) {
                permitedDevSnList.addAll(arrayList);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback, the SDK scans are not stopped here.
                        if (callback != null) {
                            callback.onScanSuccess(permitedDevSnList);
                            LibDevModel.stopScan();
                            LibDevModel.stopScanDevice();
                        }
                    }
                });
            }

            @Override
            public void onScanResultAtOnce(String devSn, int rssi) {
            }
        };
        // With isOpen false, no scan starts and the callback never fires; a nonzero return from
        // scanDevice is treated as failure and recorded in stopSearch.
        if (isOpen) {
            int ret = LibDevModel.scanDevice(this.activity, true, 2000, callback1);
            if (ret != 0) {
                this.stopSearch = true;
            }
        }
    }

    /**
     * Builds a device model from the serial, MAC and key and asks the SDK to open the door,
     * reporting the outcome by toast.
     */
    public void open(String devSn, String devMac, String eKey) {

        if (pressed) {
            Toast.makeText(this.activity, "正在操作中...", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.activity, "开门中...", Toast.LENGTH_SHORT).show();

        LibDevModel libDev = this.getLibDev(devSn, devMac, eKey);

        // Set before the call, so a tap made during the request is refused by the check above.
        pressed = true;
        int ret = LibDevModel.openDoor(activity, libDev, new LibInterface.ManagerCallback() {
            @Override
            public void setResult(int result, Bundle b) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pressed = false;
                        // A result of 0 shows success and 48 shows the timeout message; any other
                        // code is shown in the failure toast, e.g. 开门失败:12.
                        if (result == 0) {
                            Toast.makeText(ThinmooApp.this.activity, "开门成功", Toast.LENGTH_SHORT).show();


                        } else if (result == 48) {
                            Toast.makeText(ThinmooApp.this.activity, "请求超时，请稍后再试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ThinmooApp.this.activity, "开门失败:" + result, Toast.LENGTH_SHORT).show();

                        }

                    }
                });
            }
        });

        // A nonzero return is treated as the request not starting, so pressed is reset here for
        // later taps and the code is shown.
        if (ret != 0) {
            pressed = false;
            Toast.makeText(activity, "RET：" + ret, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills a device model for the SDK; devType and cardno are the same fixed values for every
     * device.
     */
    public static LibDevModel getLibDev(String devSn, String devMac, String eKey) {
        LibDevModel libDev = new LibDevModel();
        libDev.devSn = devSn;
        libDev.devMac = devMac;
        libDev.eKey = eKey;
        libDev.devType = 10;
        libDev.cardno = "0000000000";
        return libDev;
    }


}
