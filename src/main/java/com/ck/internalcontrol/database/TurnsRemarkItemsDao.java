/*
 * Declares the data-access contract for the turns_remark_items table. It offers a bulk upsert that
 * replaces rows on a key conflict, a delete of every row for one auditTurnsId, and reads filtered
 * by auditTurnsId alone or with one or several bizDimId values. Flowable reads keep emitting fresh
 * lists as the table changes, while Single reads deliver one snapshot per subscription.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.OfflineTurnsItemsBean;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * TurnsRemarkItemsDao
 *
 * @description 考评项
 */
@Dao
public interface TurnsRemarkItemsDao {

    /**
     * 保存考评项编辑的列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveList(List<OfflineTurnsItemsBean.ValueBean.ItemsBean> itemsList);

    /**
     * 根据业务维度查询考评项
     */
    @Query("SELECT * FROM turns_remark_items WHERE auditTurnsId = :auditTurnsId AND bizDimId = :bizDimId")
    Flowable<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>> selectById(String auditTurnsId, String bizDimId);

    /**
     * 全部功能维度
     */
    @Query("SELECT * FROM turns_remark_items WHERE auditTurnsId = :auditTurnsId")
    Flowable<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>> selectFunDim(String auditTurnsId);

    /**
     * 获取某一个关联周转编号的所有扣分项
     */
    @Query("SELECT * FROM turns_remark_items WHERE auditTurnsId = :auditTurnsId")
    Single<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>> selectAllExamItems(String auditTurnsId);

    /**
     * 删除当前考评项
     */
    @Query("DELETE FROM turns_remark_items WHERE auditTurnsId = :auditTurnsId")
    void deleteAllByTurnsId(String auditTurnsId);

    /**
     * Matches rows whose bizDimId is any value in the list, so duplicate ids do not duplicate
     * rows; an empty list becomes "IN ()", which SQLite treats as matching nothing.
     */
    @Query("SELECT * FROM turns_remark_items WHERE auditTurnsId = :auditTurnsId AND bizDimId IN (:bizDimIds)")
    Single<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>> selectByDimIds(String auditTurnsId, List<String> bizDimIds);

}
