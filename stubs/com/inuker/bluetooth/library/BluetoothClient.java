// Stand-in for the inuker BLE client: the adapter state comes from the platform; no device is found or connected unless a run adds one with addDevice.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.inuker.bluetooth.library.Constants.REQUEST_FAILED;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

public class BluetoothClient {
    private static final List<SearchResult> devices = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> connected = new HashSet<>();
    private final Map<String, BleConnectStatusListener> statusListeners = new HashMap<>();

    public BluetoothClient(Context context) {
    }

    /** A device in range from now on: later searches find it and it accepts connections. */
    public static void addDevice(SearchResult device) {
        devices.add(device);
    }

    private static boolean inRange(String mac) {
        for (SearchResult device : devices) {
            if (device.getAddress().equalsIgnoreCase(mac)) {
                return true;
            }
        }
        return false;
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.enable();
    }

    /**
     * Ignores the request's scan durations and reports every added device on the next main-thread
     * turn, where the library searches over time.
     */
    public void search(SearchRequest request, final SearchResponse response) {
        final List<SearchResult> found = new ArrayList<>(devices);
        handler.post(new Runnable() {
            @Override
            public void run() {
                response.onSearchStarted();
                for (SearchResult device : found) {
                    response.onDeviceFounded(device);
                }
                response.onSearchStopped();
            }
        });
    }

    /**
     * Does nothing; the library cancels the running search.
     */
    public void stopSearch() {
    }

    /**
     * Options are ignored, and the profile given back is empty, unlike the library's discovered
     * services.
     */
    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean ok = inRange(mac);
                if (ok) {
                    connected.add(mac);
                }
                response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED, new BleGattProfile());
                BleConnectStatusListener listener = statusListeners.get(mac);
                if (ok && listener != null) {
                    listener.onConnectStatusChanged(mac, Constants.STATUS_CONNECTED);
                }
            }
        });
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.put(mac, listener);
    }

    public void disconnect(String mac) {
        BleConnectStatusListener listener = statusListeners.get(mac);
        if (connected.remove(mac) && listener != null) {
            listener.onConnectStatusChanged(mac, Constants.STATUS_DISCONNECTED);
        }
    }

    /** Accepted only while connected; the stand-in device never sends anything back. */
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        response.onResponse(connected.contains(mac) ? REQUEST_SUCCESS : REQUEST_FAILED);
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        response.onResponse(connected.contains(mac) ? REQUEST_SUCCESS : REQUEST_FAILED);
    }
}
