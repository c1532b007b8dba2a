/*
 * Room DAO storing PatrolDetail rows in the patrol_info table and ChangeModel rows in the
 * change_info table; every read filters by userId, so each user sees only their own rows.
 */
package com.example.shimaostaff.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.shimaostaff.securityPatrol.bean.ChangeModel;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface PatrolInfoDao {
    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = REPLACE)
    void insertPatrolInfo(PatrolDetail patrolDetail);

    /**
     * Returns null if no row matches.
     */
    @Query("SELECT * FROM patrol_info WHERE id=:orderId and userId=:userId")
    PatrolDetail load(String orderId, String userId);

    /**
     * Deletes every matching change row regardless of user or order.
     */
    @Query("delete from change_info where currentTime=:currentTime")
    void deleteChangeInfo(String currentTime);

    @Query("SELECT * FROM patrol_info WHERE userId=:userId")
    List<PatrolDetail> loadList(String userId);

    @Insert(onConflict = REPLACE)
    void insertChangeInfo(ChangeModel changeModel);

    @Query("SELECT * FROM patrol_info WHERE userId=:userId")
    List<PatrolDetail> loadPatrolList(String userId);

    @Query("SELECT * FROM change_info WHERE id=:orderId and  userId=:userId")
    List<ChangeModel> loadChangeList(String orderId, String userId);

    @Query("Delete FROM patrol_info WHERE id=:orderId and userId=:userId")
    void deletePatrolInfo(String orderId, String userId);


    /**
     * If several rows match, Room returns the first.
     */
    @Query("SELECT * FROM change_info WHERE id=:orderId and userId=:userId and spaceId=:spaceId")
    ChangeModel loadChangeInfo(String orderId, String userId, String spaceId);

}
