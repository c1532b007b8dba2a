/*
 * Declares Room access to turns_project. saveList replaces rows on conflict, selectAll streams
 * every row as a Flowable that re-emits when the table changes, and deleteAll empties the table.
 */
package com.ck.internalcontrol.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ck.internalcontrol.bean.MainListBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface TurnsProjectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveList(List<MainListBean.ValueBean> list);

    @Query("SELECT * FROM turns_project")
    Flowable<List<MainListBean.ValueBean>> selectAll();

    @Query("DELETE FROM turns_project")
    void deleteAll();

}
