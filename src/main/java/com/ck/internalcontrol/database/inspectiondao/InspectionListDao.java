/*
 * Room DAO contract for the inspection_speck table: reads filtered by user, by project or by both,
 * a replacing insert, and a delete by id. The Flowable queries emit again whenever the table
 * changes, while the Single queries run once per subscription.
 */
package com.ck.internalcontrol.database.inspectiondao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface InspectionListDao {
    @Query("SELECT * FROM " + InspectionDao.INSPECTION_SPECK + " WHERE   userid = :userid")
    Flowable<List<InspectionListBean>> getAll(String userid);

    @Query("SELECT * FROM " + InspectionDao.INSPECTION_SPECK + " WHERE projectId = :projectId")
    Single<List<InspectionListBean>> selectProjectAll(String projectId);

    @Query("SELECT * FROM " + InspectionDao.INSPECTION_SPECK + " WHERE projectId = :projectId AND userid = :userid")
    Flowable<List<InspectionListBean>> getProjectList(String projectId,String userid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(InspectionListBean projectDataBean);

    /**
     * id is the primary key, so at most one row matches; when no row matches, Room's Single
     * signals an error instead of emitting null.
     */
    @Query("SELECT * FROM " + InspectionDao.INSPECTION_SPECK + " WHERE id = :id ")
    Single<InspectionListBean> selectBillByID(String id);

    @Query("DELETE FROM " + InspectionDao.INSPECTION_SPECK + " WHERE id = :id ")
    void deleteById(String id);
}
