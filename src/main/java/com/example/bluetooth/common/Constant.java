/*
 * Holds three fixed UUIDs for Bluetooth use; they differ only in their first group (1803, 1805,
 * 1804).
 */
package com.example.bluetooth.common;

import java.util.UUID;

public class Constant {
    // UUID
    public static final UUID ServerUUID = UUID.fromString("00001803-494c-4f47-4943-544543480000");
    public static final UUID phoneToWatch = UUID.fromString("00001805-494c-4f47-4943-544543480000");
    public static final UUID WatchToPhone = UUID.fromString("00001804-494c-4f47-4943-544543480000");

}
