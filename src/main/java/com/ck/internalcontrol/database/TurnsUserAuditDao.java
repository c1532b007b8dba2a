/*
 * Declares the Room queries for the turns_user_audit table, whose rows map to DimetionsBean. Reads
 * are scoped by an audit-turn id plus a project id. Score and upload-flag updates target rows
 * through appId.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean.ValueBean.DimetionsBean;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface TurnsUserAuditDao {


    /**
     * Rows that clash on a key of the table replace the stored copy instead of failing, so saving
     * the same list twice leaves one copy of each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(List<DimetionsBean> list);


    @Query("SELECT * FROM turns_user_audit WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId")
    Single<List<DimetionsBean>> selectAll(String auditTurnsId, String auditTurnsPrjId);


    @Query("UPDATE turns_user_audit SET noCheckScore = :noCheckScore, checkDeductScore = :checkDeductScore, checkFinalScore = :checkFinalScore WHERE appId = :appId")
    public void updateCheckData(String appId, int noCheckScore, int checkDeductScore, int checkFinalScore);

    @Query("UPDATE turns_user_audit SET localCacheNoUpload = :localCacheNoUpload WHERE appId = :appId")
    void updateLocalCacheState(String appId, boolean localCacheNoUpload);


    @Query("SELECT * FROM turns_user_audit WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId")
    Flowable<DimetionsBean> selectLastUpdate(String auditTurnsId, String auditTurnsPrjId);


    @Query("SELECT * FROM turns_user_audit WHERE auditTurnsId = :auditTurnsId AND auditTurnsPrjId = :auditTurnsPrjId AND bizDimId = :bizDimId")
    public DimetionsBean selectById(String auditTurnsId, String auditTurnsPrjId, String bizDimId);

    /**
     * Matches on the turn id alone, so the rows of every project under that turn are removed
     * together.
     */
    @Query("DELETE FROM turns_user_audit WHERE auditTurnsId = :auditTurnsId")
    public void deleteById(String auditTurnsId);

}
