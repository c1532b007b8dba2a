package com.example.shimaostaff.ckaddpage.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.shimaostaff.ckaddpage.Rectification.bean.SavePicture;

import java.util.List;

import io.reactivex.Single;

/**
 * Photos of a patrol task saved on the device (table_meter_changee_phone), one row a task and
 * resource.
 */
@Dao
public interface PhotoListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveData(SavePicture picture);

    @Query("SELECT * FROM table_meter_changee_phone WHERE taskIdandresId = :taskIdandresId")
    Single<List<SavePicture>> selectAll(String taskIdandresId);

    @Query("SELECT * FROM table_meter_changee_phone WHERE taskId = :taskId")
    Single<List<SavePicture>> selectListAll(String taskId);
}
