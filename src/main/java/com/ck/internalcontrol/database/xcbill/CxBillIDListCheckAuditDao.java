/*
 * Room access contract for the nested check rows: it inserts one row or a list with
 * replace-on-conflict, and reads rows by exact instId and checkId.
 */
package com.ck.internalcontrol.database.xcbill;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.database.xcbill.CxBillIDListBean.ItemListBean;

import java.util.List;

@Dao
public interface CxBillIDListCheckAuditDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Long[] saveData(List<ItemListBean> datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void saveData(ItemListBean datas);

    /**
     * Both columns must match exactly; a null argument matches no row.
     */
    @Query("SELECT * FROM table_xcbill_listitem_check WHERE  instId = :instId AND checkId = :checkId ")
    public List<ItemListBean> selectAll(String instId, String checkId);

}
