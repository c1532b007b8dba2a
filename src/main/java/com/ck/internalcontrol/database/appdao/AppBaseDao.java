/*
 * Declares the Room database that holds four entity tables and hands out one shared instance of
 * it, together with the four DAOs that read and write those tables. Callers reach the DAOs through
 * getInstance(), and clear() closes that instance so that the next getInstance() call opens a new
 * one.
 */
package com.ck.internalcontrol.database.appdao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ck.internalcontrol.aac.DBHelper;
import com.ck.internalcontrol.database.AuditLevelData;
import com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean;
import com.ck.internalcontrol.database.xcbill.CxBillIDListAuditDao;
import com.ck.internalcontrol.database.xcbill.CxBillIDListBean;
import com.ck.internalcontrol.database.xcbill.CxBillIDListCheckAuditDao;
import com.ck.internalcontrol.database.xcbill.CxBillIInfoAuditDao;

/**
 * Each table is checked column by column when the database opens after a migration, so changing an
 * entity without raising version makes that check fail.
 */
@Database(entities = {AuditLevelData.class,
        CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean.class,
        CxBillIDListBean.class,
        CxBillIDListBean.ItemListBean.class
        },
        version = 1,  exportSchema = false)
public abstract class AppBaseDao extends RoomDatabase {

    public static final String DB_NAME = "app_base_db";
    public static final String TABLE_APP_BASE = "table_app_base";
    public static final String TABLE_XCBILL_LISTINFO = "table_xcbill_listinfo";
    public static final String TABLE_XCBILL_LISTITEM = "table_xcbill_listitem";
    public static final String TABLE_XCBILL_LISTITEM_CHECK = "table_xcbill_listitem_check";


    // volatile lets the unlocked first check in getInstance see a fully built instance that
    // another thread published.
    private volatile static AppBaseDao instance = null;

    public static AppBaseDao getInstance() {
        if (null == instance) {
            synchronized (AppBaseDao.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database.
                if (null == instance) {
                    instance = DBHelper.provider(AppBaseDao.class, DB_NAME);
                }
            }
        }
        return instance;
    }

    /**
     *  关闭并释放数据库实例
     */
    public static void clear() {
        if (null != instance) {
            instance.close();
        }
        // Nulling the field makes the next getInstance build a fresh instance instead of returning
        // the closed one.
        instance = null;
    }


    //建立dao层
    public abstract AppObjectAuditDao appObjectAuditDao();
    public abstract CxBillIInfoAuditDao infoAuditDao();
    public abstract CxBillIDListAuditDao listAuditDao();
    public abstract CxBillIDListCheckAuditDao listCheckAuditDao();


}
