/*
 * Declares access to the item table: saveData stores a batch with replace on conflict and returns
 * row ids, and selectAll returns the rows with a given procInstId.
 */
package com.ck.internalcontrol.database.xcbill;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CxBillIDListAuditDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Long[] saveData(List<CxBillIDListBean> list);


    @Query("select * from table_xcbill_listitem where procInstId = :procInstId")
    public List<CxBillIDListBean> selectAll(String procInstId);

}
