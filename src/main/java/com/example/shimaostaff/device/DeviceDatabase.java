/*
 * Declares a Room database with two tables, Building rows in device_unit_list and device rows in
 * device_detail_list, and hands out one shared instance built lazily through DBHelper.provider
 * under double-checked locking. clear closes that instance and drops the reference, so the next
 * getInstance call builds a fresh one.
 */
package com.example.shimaostaff.device;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ck.internalcontrol.aac.DBHelper;
import com.example.shimaostaff.opendoor.been.Building;
import com.example.shimaostaff.opendoor.been.GetDevicesReq;

@Database(entities = {Building.class, GetDevicesReq.Device.class}, version = 1, exportSchema = false)
public abstract class DeviceDatabase extends RoomDatabase {
    public static final String DB_NAME = "device_db";
    public static final String DEVICE_UNIT_LIST = "device_unit_list";
    public static final String DEVICE_DETAIL_LIST = "device_detail_list";

    // Volatile so a thread taking the unlocked fast path in getInstance sees a fully built
    // instance.
    private static volatile DeviceDatabase instance;

    public static DeviceDatabase getInstance() {
        if (instance == null) {
            synchronized (DeviceDatabase.class) {
                if (instance == null) {
                    instance = DBHelper.provider(DeviceDatabase.class, DB_NAME);
                }
            }
        }
        return instance;
    }

    public static void clear() {
        if (instance != null) {
            instance.close();
        }
        instance = null;
    }

    public abstract DeviceUnitDao deviceUnitDao();

    public abstract DeviceLIstDao deviceLIstDao();
}
