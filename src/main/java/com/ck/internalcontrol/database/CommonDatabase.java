/*
 * Room database declaration that lists the ten entity classes of schema version 14, defines
 * table-name constants, and exposes one abstract accessor per DAO for Room to implement. Callers
 * reach it through getInstance, which lazily builds one shared instance with DBHelper.provider
 * under the name DB_NAME. clear closes that instance so that the next getInstance builds a fresh
 * one.
 */
package com.ck.internalcontrol.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ck.internalcontrol.aac.DBHelper;
import com.ck.internalcontrol.bean.MainListBean;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.bean.OfflineTurnsBean;
import com.ck.internalcontrol.bean.OfflineTurnsDimenBean;
import com.ck.internalcontrol.bean.OfflineTurnsItemsBean;

/**
 * Room checks the stored schema against these entities, so the version number must be raised when
 * any listed entity's columns change; with exportSchema false, no schema file is written.
 */
@Database(entities = {OfflineTurnsBean.ValueBean.TurnsBean.class,
        OfflineTurnsDimenBean.ValueBean.TurnsDimsBean.class,
        MainListBean.ValueBean.class,
        CheckUpdateData.class,
        OfflineTurnsItemsBean.ValueBean.ItemsBean.class,
        OfflineTurnsAuditDataBean.ValueBean.DimetionsBean.class,
        OfflineTurnsAuditDataBean.ValueBean.ItemsBean.class,
        ProjectUserDataUpdate.class,
        CommonIssuesData.class,
        AuditLevelData.class}, version = 14, exportSchema = false)
public abstract class CommonDatabase extends RoomDatabase {
    public static final String DB_NAME = "nk_db";//数据库名称

    public static final String TABLE_TURNS = "turns";//回合数据
    public static final String TABLE_TURNS_USER_AUDIT = "turns_user_audit";
    public static final String TABLE_TURNS_ITEMS = "turns_remark_items";//备注字段数据
    public static final String TABLE_TURNS_DIMEN = "turns_dimension";//尺寸数据
    public static final String TABLE_TURNS_PROJECT = "turns_project";//项目列表
    public static final String TABLE_CHECK_UPDATE = "check_update";//同步时间记录
    public static final String TABLE_TURNS_USER_AUDIT_ITEM = "table_turns_user_audit_item";
    public static final String TABLE_PROJECT_USER_DATA_UPDATE = "table_project_user_data_update";
    //日常问题
    public static final String TABLE_TURNS_COMMON_ISSUES = "table_turns_common_issues";
    //审计等级
    public static final String TABLE_TURNS_AUDIT_LEVEL = "table_turns_audit_level";

    // Declared volatile so that a thread passing the unlocked check in getInstance sees a fully
    // built instance.
    private static volatile CommonDatabase instance = null;

    public static CommonDatabase getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building a database.
        if (instance == null) {
            synchronized (CommonDatabase.class) {
                if (instance == null) {
                    instance = DBHelper.provider(CommonDatabase.class, DB_NAME);
                }
            }
        }
        return instance;
    }

    // Closes the current database and clears the field, so the next getInstance call builds a new
    // one; when no instance exists, it only resets the field.
    public static void clear() {
        if (instance != null) {
            instance.close();
        }
        instance = null;
    }

    public abstract TurnsDao turnsDao();

    public abstract TurnsDimensionDao turnsDimensionDao();

    public abstract TurnsRemarkItemsDao turnsRemarkItemsDao();

    public abstract TurnsUserAuditDao turnsUserAuditDao();

    public abstract TurnsProjectDao turnsProjectDao();

    public abstract TurnsUserAuditItemDao turnsUserAuditItemDao();

    public abstract CheckUpdateDao checkUpdateDao();

    public abstract ProjectUserDataUpdateDao projectUserDataUpdateDao();

    public abstract CommonIssuesDao commonIssuesDao();

    public abstract AuditLevelDao auditLevelDao();
}
