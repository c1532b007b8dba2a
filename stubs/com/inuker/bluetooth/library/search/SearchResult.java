// Stand-in for a device found by an inuker BLE search.
package com.inuker.bluetooth.library.search;

public class SearchResult {
    public final int rssi;
    public final byte[] scanRecord;
    private final String name;
    private final String address;

    /**
     * Inuker's constructor takes a BluetoothDevice, not name and address.
     */
    public SearchResult(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
