/*
 * Room DAO contract for the base_save key-value table: two observable reads, an insert that
 * overwrites any row with the same key, and a delete that empties the table.
 */
package com.ck.internalcontrol.database.inspectiondao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.BaseSaveBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface BaseSaveDao {

    @Query("SELECT * FROM " + InspectionDao.BASE_SAVE)
    Flowable<List<BaseSaveBean>> getAll();

    @Query("SELECT * FROM " + InspectionDao.BASE_SAVE + " WHERE keyString = :keyString")
    Flowable<BaseSaveBean> getBillByKey(String keyString);

    /**
     * REPLACE means saving a bean whose keyString already exists deletes the old row and writes
     * this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(BaseSaveBean projectDataBean);

    @Query("DELETE FROM " + InspectionDao.BASE_SAVE)
    void deleteAll();
}
