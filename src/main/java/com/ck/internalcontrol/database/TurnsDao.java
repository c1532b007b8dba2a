/*
 * Stores and reads the nested TurnsBean records in the turns table. saveList replaces rows that
 * clash on the key, deleteAll empties the table, and selectAlls returns the whole list as a
 * Flowable stream.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.OfflineTurnsBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface TurnsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveList(List<OfflineTurnsBean.ValueBean.TurnsBean> list);

    @Query("SELECT * FROM turns")
    Flowable<List<OfflineTurnsBean.ValueBean.TurnsBean>> selectAlls();

    @Query("DELETE FROM turns")
    void deleteAll();
}
