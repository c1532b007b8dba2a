// Stand-in for the inuker BLE advertisement reader: shows the raw scan record as upper-case hex between "bytes:" and "postParse".
package com.inuker.bluetooth.library.beacon;

public class Beacon {
    private final byte[] bytes;

    public Beacon(byte[] scanRecord) {
        bytes = scanRecord == null ? new byte[0] : scanRecord;
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return "bytes: " + hex + "\npostParse: " + bytes.length + " bytes";
    }
}
