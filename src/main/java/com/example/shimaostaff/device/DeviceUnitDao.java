/*
 * Declares the Room access methods for device_unit_list: replace-on-conflict inserts of one or
 * many Building rows, a delete of every row, and a deferred select of the rows whose divideCode
 * matches.
 */
package com.example.shimaostaff.device;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.shimaostaff.opendoor.been.Building;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DeviceUnitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveList(List<Building> buildingList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(Building data);

    @Query("DELETE FROM device_unit_list")
    void deleteAll();

    @Query("SELECT * FROM device_unit_list WHERE divideCode = :divideCode")
    Single<List<Building>> selectAll(String divideCode);
}
