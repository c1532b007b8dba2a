package com.example.shimaostaff.ckaddpage.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.bluetooth.MyApplication;
import com.example.shimaostaff.ckaddpage.Rectification.bean.SavePicture;
import com.example.shimaostaff.ckaddpage.bean.MeterChangeInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;

/**
 * Meter readings and meter changes kept on the device until they are uploaded, and the patrol
 * photos saved per task and resource; opened once on the application context.
 */
@Database(entities = {MeterInfoBean.ValueBean.class, MeterChangeInfoBean.ValueBean.class, SavePicture.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "meter-db";
    private static volatile MyDatabase sInstance;

    public abstract MeterOperateDao meterOperateDao();

    public abstract MeterChangeDao meterChangeDao();

    public abstract PhotoListDao photoListDao();

    public static MyDatabase getInstance() {
        if (sInstance == null) {
            synchronized (MyDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(MyApplication.getAppContext(), MyDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
