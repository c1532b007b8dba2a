/*
 * Room DAO for polling_data rows keyed by taskId. taskId has no unique constraint, so inserts may
 * add several rows for one task, updates and deletes touch every matching row, and the
 * single-value queries read only the first row found. LiveData methods rerun their query after any
 * write to the table.
 */
package com.example.shimaostaff.tools.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PollingDao {
    /**
     * An id of 0 lets SQLite assign one; an id already in the table makes the insert fail.
     */
    @Insert
    void insertPollingData(PollingDbBean pollingDbBean);

    /**
     * Null when no row holds the task.
     */
    @Query("SELECT val1 FROM polling_data WHERE taskId = :taskId")
    String queryVal1ByTaskId(String taskId);

    @Query("UPDATE polling_data SET response = :response WHERE taskId = :taskId")
    void updateResponseByTaskId(String taskId, String response);

    @Query("UPDATE polling_data SET submitVal = :submitVal, valType = :valType WHERE taskId = :taskId")
    void updateSubmitValAndValTypeByTaskId(String taskId, String submitVal, String valType);

    @Query("SELECT taskId FROM polling_data")
    LiveData<List<String>> queryTaskIdAll();

    @Query("SELECT response FROM polling_data WHERE taskId = :taskId")
    LiveData<String> queryResponseByTaskId(String taskId);

    @Query("SELECT * FROM polling_data")
    LiveData<List<PollingDbBean>> queryPollingDataAll();

    @Query("DELETE FROM polling_data WHERE taskId = :taskId")
    void deletePollingDataByTaskId(String taskId);

    @Query("DELETE FROM polling_data")
    void deletePollingDataAll();
}
