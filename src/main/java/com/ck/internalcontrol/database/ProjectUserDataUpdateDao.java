/*
 * Declares the queries on the per-person upload-state table: an insert that replaces on id, two
 * flag updates (one for every row of an audit round and one for a single id), and four reads. The
 * reads differ in whether they return an RxJava Single or a direct result.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ProjectUserDataUpdateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(ProjectUserDataUpdate projectUserDataUpdate);

    @Query("UPDATE table_project_user_data_update SET localCacheNoUpload = :localCacheNoUpload WHERE auditTurnsId = :auditTurnsId")
    void updateListState(String auditTurnsId, boolean localCacheNoUpload);

    @Query("UPDATE table_project_user_data_update SET localCacheNoUpload = :localCacheNoUpload WHERE id = :id")
    void updateState(String id, boolean localCacheNoUpload);

    @Query("SELECT * FROM table_project_user_data_update")
    Single<List<ProjectUserDataUpdate>> selectAll();

    @Query("SELECT * FROM table_project_user_data_update WHERE id = :id")
    Single<ProjectUserDataUpdate> selectById(String id);

    @Query("SELECT * FROM table_project_user_data_update WHERE id = :id")
    ProjectUserDataUpdate selectById2(String id);

    /**
     * SQLite matches column names without regard to case, so timestamp here reads the timeStamp
     * column. The boxed Long lets a missing row come back as null.
     */
    @Query("SELECT timestamp FROM table_project_user_data_update WHERE id = :id")
    Long selectTimeStamp(String id);

}
