/*
 * Room database declaration for three entity tables at schema version 1, holding the table-name
 * constants that the DAO queries use and a lazily created instance shared by the whole process.
 * getInstance builds the database through DBHelper on first use. clear closes it and drops the
 * reference, so the next getInstance opens a new one.
 */
package com.ck.internalcontrol.database.inspectiondao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ck.internalcontrol.aac.DBHelper;
import com.ck.internalcontrol.bean.BaseSaveBean;
import com.ck.internalcontrol.bean.InspectionZgListBean;

@Database(entities = {InspectionListBean.class, InspectionZgListBean.class, BaseSaveBean.class}, version = 1, exportSchema = false)
public abstract class InspectionDao extends RoomDatabase {

    public static final String DB_NAME = "inspection_db";
    public static final String INSPECTION_SPECK = "inspection_speck";
    public static final String INSPECTION_ZG_LIST = "inspection_zg_list";
    public static final String BASE_SAVE = "base_save";

    // Declared volatile so that the double-checked lock in getInstance publishes a fully built
    // instance to other threads.
    private static volatile InspectionDao instance;

    public static InspectionDao getInstance() {
        if (instance == null) {
            synchronized (InspectionDao.class) {
                if (instance == null) {
                    instance = DBHelper.provider(InspectionDao.class, DB_NAME);
                }
            }
        }
        return instance;
    }

    public static void clear() {
        if (instance != null) {
            instance.close();
        }
        instance = null;
    }

    public abstract InspectionListDao inspectionListDao();

    public abstract InspectionZGListDao inspectionZgList();

    public abstract BaseSaveDao baseSaveDao();
}
