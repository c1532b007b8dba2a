/*
 * Declares Room queries over table_turns_user_audit_item, whose rows map to ItemsBean. Lookups
 * filter by audit-turn id and project id, optionally narrowed to one or several dimension ids.
 * selectAll streams the whole table as a Flowable. Deletion removes a turn's items across all its
 * projects.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean.ValueBean.ItemsBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface TurnsUserAuditItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(List<ItemsBean> list);

    @Query("SELECT * FROM table_turns_user_audit_item")
    Flowable<List<ItemsBean>> selectAll();

    @Query("SELECT * FROM table_turns_user_audit_item WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId AND bizDimId = :bizDimId")
    Observable<List<ItemsBean>> selectById(String auditTurnsId, String auditTurnsPrjId, String bizDimId);

    /**
     * Room expands the IN list to one placeholder per element of bizDimIds, so a list of three ids
     * binds three values after the two fixed ones.
     */
    @Query("SELECT * FROM table_turns_user_audit_item WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId AND bizDimId IN (:bizDimIds)")
    Single<List<ItemsBean>> selectByDimIds(String auditTurnsId, String auditTurnsPrjId, List<String> bizDimIds);

    @Query("SELECT * FROM table_turns_user_audit_item WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId")
    Single<List<ItemsBean>> selectProjectItems(String auditTurnsId, String auditTurnsPrjId);

    @Query("DELETE FROM table_turns_user_audit_item WHERE auditTurnsId = :auditTurnsId")
    void deleteById(String auditTurnsId);

}
