/*
 * Room DAO for table_turns_common_issues rows keyed by turn id and project id. saveList inserts
 * and replaces rows on conflict, deleteByPrjId removes the rows of one turn and project pair, and
 * selectByPrjId emits that pair's rows sorted by itemCode as a Single.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface CommonIssuesDao {

    /**
     * 保存数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveList(List<CommonIssuesData> list);

    /**
     * 删除某轮次某项目的数据
     */
    @Query("DELETE FROM table_turns_common_issues WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId")
    void deleteByPrjId(String auditTurnsId, String auditTurnsPrjId);

    /**
     * 根据项目id查询
     */
    @Query("SELECT * FROM table_turns_common_issues WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId  ORDER BY itemCode")
    Single<List<CommonIssuesData>> selectByPrjId(String auditTurnsId, String auditTurnsPrjId);
}
