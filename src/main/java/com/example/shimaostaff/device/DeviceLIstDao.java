/*
 * DAO over the device tables with two REPLACE inserts, where a row whose id already exists
 * overwrites the stored one, a delete of every device_detail_list row, and two queries that return
 * matching devices once through an RxJava Single.
 */
package com.example.shimaostaff.device;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.shimaostaff.opendoor.been.Building;
import com.example.shimaostaff.opendoor.been.GetDevicesReq;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DeviceLIstDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveList(List<GetDevicesReq.Device> beans);

    /**
     * Writes the Building into device_unit_list, the table mapped to Building.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(Building building);

    @Query("DELETE FROM "+DeviceDatabase.DEVICE_DETAIL_LIST)
    void deleteAll();

    /**
     * SQL equality never matches NULL, so passing null for orgName or orgId yields an empty list.
     */
    @Query("SELECT * FROM " + DeviceDatabase.DEVICE_DETAIL_LIST + " WHERE orgName = :orgName AND orgId = :orgId")
    Single<List<GetDevicesReq.Device>> selectAll(String orgName, String orgId);

    @Query("SELECT * FROM " + DeviceDatabase.DEVICE_DETAIL_LIST + " WHERE orgName = :orgName AND buildingId = :buildingId AND orgId = :orgId")
    Single<List<GetDevicesReq.Device>> selectUnitAll(String orgName, String buildingId, String orgId);
}
