/*
 * Room access contract for ZyxcgdBean rows in table_xcbill_listinfo: a replace-on-conflict save,
 * plus two observable reads that emit again whenever the table changes, one for all rows and one
 * filtered by proc_inst_id_.
 */
package com.ck.internalcontrol.database.xcbill;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CxBillIInfoAuditDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveData(ZyxcgdBean data);

    @Query("SELECT * FROM table_xcbill_listinfo")
    public Flowable<List<ZyxcgdBean>> selectAll();

    @Query("SELECT * FROM table_xcbill_listinfo WHERE proc_inst_id_ = :proc_inst_id_")
    public Flowable<ZyxcgdBean> selectBean(String proc_inst_id_);

}
