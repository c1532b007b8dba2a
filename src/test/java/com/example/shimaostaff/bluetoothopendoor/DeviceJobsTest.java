package com.example.shimaostaff.bluetoothopendoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.bluetooth.MyApplication;
import com.example.bluetooth.bean.DeviceInfoBean;
import com.example.bluetooth.callback.DeviceCallBack;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A beacon a run puts in range of the stand-in Bluetooth SDK, found by the application's beacon
 * search (no screen calls it; the door opened by Bluetooth is in OpenDoorTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceJobsTest {

    @Test
    public void beaconSearchReadsTheIBeaconFields() {
        // flags, then Apple iBeacon: UUID, major 0x2711, minor 0x0005, measured power 0xC5 (-59 dBm)
        byte[] record = hex("0201061AFF4C000215FDA50693A4E24FB1AFCFC6EB0764782527110005C5");
        // The scan's own signal of -60 differs from the -59 asserted below, so the check shows the
        // rssi value is read from the record's measured-power byte.
        BluetoothClient.addDevice(new SearchResult("Beacon-1", "D0:00:00:00:00:01", -60, record));
        List<DeviceInfoBean> found = new ArrayList<>();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.setDeviceCallBack(new DeviceCallBack() {
            @Override
            public void onDeviceFind(DeviceInfoBean device) {
                found.add(device);
            }

            // Left empty, so only parsed DeviceInfoBean results reach the list and are counted.
            @Override
            public void onDeviceFind(SearchResult device) {
            }
        });
        app.search();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
        DeviceInfoBean beacon = found.get(0);
        assertEquals("D0:00:00:00:00:01", beacon.getMac());
        assertEquals("FDA50693A4E24FB1AFCFC6EB07647825", beacon.getUuid());
        // Major bytes 27 11 give 0x2711 = 2*4096 + 7*256 + 16 + 1 = 10001, and minor 00 05 gives
        // 5, both as decimal strings.
        assertEquals("10001", beacon.getMajor());
        assertEquals("5", beacon.getMinor());
        assertEquals("-59", beacon.getRssi());
    }

    /**
     * Reads two hex characters per byte, so an odd-length string drops its last character and a
     * non-hex pair throws NumberFormatException; the cast to byte maps values above 127 to
     * negatives, so C5 (197) becomes -59.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
