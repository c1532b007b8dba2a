/*
 * Room DAO for check_update rows, each holding a sync time for one audit type, turn id and model.
 * saveData replaces rows on conflict, update rewrites a row matched by key, and updateTimestamp
 * changes only the timestamp of rows matching all three keys. deleteAll empties the table, and the
 * queries return the rows of one audit type or a single timestamp wrapped in a Single.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface CheckUpdateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(CheckUpdateData data);

    @Update
    void update(CheckUpdateData data);

    /**
     * 更新同步时间
     */
    @Query("UPDATE check_update SET timestamp = :timeStamp WHERE auditTurnsId = :auditTurnsId AND model = :model AND auditType = :auditType")
          void updateTimestamp(String auditType, long timeStamp, String auditTurnsId, String model);
    /**
     * 删除所有数据
     */
    @Query("DELETE FROM check_update")
    void deleteAll();
    /**
     * 查询
     */
    @Query("SELECT * FROM check_update WHERE auditType = :auditType")
    List<CheckUpdateData> getAllListByAuditType(String auditType);

    /**
     * Arguments are bound by name, so the parameter order, with auditType first, need not match
     * the order of the WHERE clause.
     */
    @Query("SELECT timestamp FROM check_update WHERE auditTurnsId = :auditTurnsId AND model = :model AND auditType = :auditType")
    Single<Long> getTimestamp(String auditType, String auditTurnsId, String model);
}
