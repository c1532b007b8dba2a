/*
 * Builds a new Room database of the given class and name on the CoreManage context. If the schema
 * changes without a migration, Room drops and recreates the tables.
 */
package com.ck.internalcontrol.aac;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ck.internalcontrol.CoreManage;

public class DBHelper {

    public static  <T extends RoomDatabase> T provider(Class<T> tclass , String dbname){

     return   Room.databaseBuilder(CoreManage.getContext(),
                tclass,
                dbname).fallbackToDestructiveMigration().build();
    }
}
