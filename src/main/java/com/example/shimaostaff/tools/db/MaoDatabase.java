/*
 * Keeps one Room database of polling_data rows per process and gives out its DAO; callers reach it
 * only through getInstance.
 */
package com.example.shimaostaff.tools.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ck.internalcontrol.CoreManage;

/**
 * The polling tasks kept on the device, opened once on the application context.
 */
@Database(entities = {PollingDbBean.class}, version = 1, exportSchema = false)
public abstract class MaoDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "mao-db";
    private static volatile MaoDatabase sInstance;

    public abstract PollingDao pollingDao();

    // Double-checked locking on the volatile field builds the database at most once, even when
    // threads race.
    public static MaoDatabase getInstance() {
        if (sInstance == null) {
            synchronized (MaoDatabase.class) {
                if (sInstance == null) {
                    // A version change with no migration drops and recreates the table and loses
                    // its rows, and DAO calls may run on the main thread.
                    sInstance = Room.databaseBuilder(CoreManage.getContext(), MaoDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
