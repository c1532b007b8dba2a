package com.example.shimaostaff.bluetoothopendoor;

import java.io.Serializable;

/**
 * A door-lock device found by a Bluetooth scan (ThinmooApp.devList).
 */
public class DeviceBean implements Serializable {
}
