/*
 * Defines the app's single Room database, which stores PatrolDetail rows in patrol_info and
 * ChangeModel rows in change_info at schema version 5. The listed converters turn nested patrol
 * objects and Uri lists into JSON text columns. getInstance builds one shared instance on first
 * use. reset swaps in a freshly built one. Both builds allow queries on the main thread and fall
 * back to destructive migration, so a version change with no matching migration drops and
 * recreates the tables.
 */
package com.example.shimaostaff.db;

import android.content.Context;

import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.shimaostaff.db.converter.PatrolDataTypeConvert;
import com.example.shimaostaff.db.converter.PatrolInitDataTypeConvert;
import com.example.shimaostaff.db.converter.PatrolModelBeanTypeConvert;
import com.example.shimaostaff.db.converter.PatrolNodeEntDataTypeConvert;
import com.example.shimaostaff.db.converter.SubPatrolNodeEntTypeConvert;
import com.example.shimaostaff.db.converter.UriConvert;
import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.securityPatrol.bean.ChangeModel;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;

@Database(entities = {PatrolDetail.class,
                      ChangeModel.class
},
        version = 5)
@TypeConverters({PatrolDataTypeConvert.class,
                 PatrolInitDataTypeConvert.class,
                 PatrolModelBeanTypeConvert.class,
                 PatrolNodeEntDataTypeConvert.class,
                 SubPatrolNodeEntTypeConvert.class,
                 UriConvert.class
})
public abstract class AppDatabase extends RoomDatabase {

    // Shared handle: getInstance fills it lazily and reset overwrites it.
    private static AppDatabase sInstance;
    @VisibleForTesting
    public static final String  DATABASE_NAME = "shimao-db";

    public static AppDatabase getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                // Second null check inside the lock stops two threads that both passed the outer
                // check from each building a database.
                if (sInstance == null) {
                    // Room tries the registered migrations first and uses the destructive fallback
                    // only when no path covers the old and new versions.
                    sInstance =
                            Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                                .fallbackToDestructiveMigration()
                                .addMigrations(MIGRATION_10_11)
                                .allowMainThreadQueries()
                                .build();
                }
            }
        }
        return sInstance;
    }

    // The body is empty, so when Room runs this 10 to 11 step it changes no schema.
    static final Migration MIGRATION_10_11 = new Migration(10,11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    // Builds a new instance without the lock and without MIGRATION_10_11, and does not close the
    // instance it replaces.
    public static void reset(final Context context) {
        sInstance =
                Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
    }

    public abstract PatrolInfoDao patrolInfoDao();
}
