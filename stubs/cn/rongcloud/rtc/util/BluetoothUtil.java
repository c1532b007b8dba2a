// Stand-in for the RongCloud RTC demo's Bluetooth helper: asks the platform for an adapter.
package cn.rongcloud.rtc.util;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtil {
    public static boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }
}
