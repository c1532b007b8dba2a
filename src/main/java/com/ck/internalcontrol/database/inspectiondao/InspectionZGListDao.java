/*
 * Room reads and writes corrective-plan rows in the inspection_zg_list table. Rows are listed by
 * billid through a Flowable, saved with replace-on-conflict, and deleted by keyString.
 */
package com.ck.internalcontrol.database.inspectiondao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.InspectionZgListBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface InspectionZGListDao {

    //通过账单id查询整改计划数据
    @Query("SELECT * FROM inspection_zg_list WHERE billid = :billid")
    Flowable<List<InspectionZgListBean>> getBillList(String billid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(InspectionZgListBean mData);

    @Query(value = "DELETE FROM inspection_zg_list WHERE keyString = :keyString")
    void deleteById(String keyString);
}
