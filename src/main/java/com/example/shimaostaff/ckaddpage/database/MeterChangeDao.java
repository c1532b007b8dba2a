/*
 * Room interface for table_meter_changee rows. saveData inserts a MeterChangeInfoBean.ValueBean or
 * replaces the row it conflicts with, deleteAll empties the table, and two RxJava Single queries
 * read rows back by meterCode or by divideId.
 */
package com.example.shimaostaff.ckaddpage.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.shimaostaff.ckaddpage.bean.MeterChangeInfoBean;

import java.util.List;

import io.reactivex.Single;

/**
 * Meter changes saved on the device (table_meter_changee).
 */
@Dao
public interface MeterChangeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(MeterChangeInfoBean.ValueBean valueBean);

    @Query("DELETE FROM table_meter_changee")
    void deleteAll();

    /**
     * When no row has this meterCode, Room ends the Single with an error instead of emitting null.
     */
    @Query("SELECT * FROM table_meter_changee WHERE meterCode = :meterId")
    Single<MeterChangeInfoBean.ValueBean> selectByMeterId(String meterId);

    /**
     * The parameter is named type but it is compared with divideId, and no match gives an empty
     * list.
     */
    @Query("SELECT * FROM table_meter_changee WHERE divideId = :type")
    Single<List<MeterChangeInfoBean.ValueBean>> selectAll(String type);
}
