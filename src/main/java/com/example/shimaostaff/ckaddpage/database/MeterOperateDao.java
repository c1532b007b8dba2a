/*
 * Room interface for the per-meter rows in table_meter_operate. saveData writes a whole
 * MeterInfoBean.ValueBean, replacing the row it conflicts with. deleteByMeterId and updateState
 * act on rows picked by meterCode, and the three Single reads filter by meterCode, by divideId, or
 * by divideId plus a text search. The synchronous write methods block the calling thread. The
 * reads run only when their Single is subscribed.
 */
package com.example.shimaostaff.ckaddpage.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;

import java.util.List;

import io.reactivex.Single;

/**
 * Readings saved on the device (table_meter_operate), one row a meter code.
 */
@Dao
public interface MeterOperateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(MeterInfoBean.ValueBean valueBean);

    @Query("DELETE FROM table_meter_operate WHERE meterCode = :meterId")
    void deleteByMeterId(String meterId);

    /**
     * Changes only updataerrorMessage and leaves every other column as stored, and a meterCode
     * that matches nothing changes nothing.
     */
    @Query("UPDATE table_meter_operate SET updataerrorMessage = :msg WHERE meterCode = :meterCode")
    void updateState(String meterCode, String msg);

    @Query("SELECT * FROM table_meter_operate WHERE meterCode = :meterCode")
    Single<MeterInfoBean.ValueBean> selectByMeterCode(String meterCode);

    @Query("SELECT * FROM table_meter_operate WHERE divideId = :divideId")
    Single<List<MeterInfoBean.ValueBean>> selectAll(String divideId);

    /**
     * divideId has to match exactly, and after that a row is kept when either meterCode or
     * resourceName contains its search text as a substring.
     */
    @Query("SELECT * FROM table_meter_operate WHERE divideId = :divideId AND (meterCode LIKE '%' || :meterCode || '%' OR resourceName LIKE '%' || :resourceName || '%')")
    Single<List<MeterInfoBean.ValueBean>> selectByName(String divideId, String meterCode, String resourceName);
}
