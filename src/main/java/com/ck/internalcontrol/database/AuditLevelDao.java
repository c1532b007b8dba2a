/*
 * Room DAO for table_turns_audit_level. saveData inserts a list and replaces conflicting rows,
 * update rewrites one row, and getAllList returns every row whose auditType equals the argument.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AuditLevelDao {

    /**
     * 保存数据列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(List<AuditLevelData> list);

    @Update
    void update(AuditLevelData data);

    /**
     * 查询所有
     */
    @Query("SELECT * FROM table_turns_audit_level WHERE auditType = :auditType")
    List<AuditLevelData> getAllList(String auditType);
}
