/*
 * Declares Room access to the turns_dimension table. saveList replaces rows on conflict, selectAll
 * reads every row once as a Single, selectById streams the rows for one auditTurnsId as a
 * Flowable, and deleteAll empties the table.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.OfflineTurnsDimenBean;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface TurnsDimensionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveList(List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean> list);

    @Query("SELECT * FROM turns_dimension")
    Single<List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean>> selectAll();

    @Query("SELECT * FROM turns_dimension WHERE auditTurnsId = :auditTurnsId")
    Flowable<List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean>> selectById(String auditTurnsId);

    @Query("DELETE FROM turns_dimension")
    void deleteAll();

}
