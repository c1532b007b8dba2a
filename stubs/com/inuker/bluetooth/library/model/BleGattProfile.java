// Stand-in for the inuker BLE service list of a connected device (none here).
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;

public class BleGattProfile {
    private final List<Object> services = new ArrayList<>();

    public List<Object> getServices() {
        return services;
    }
}
