/*
 * Holds the Room database handle passed in at construction, the only state this DAO implementation
 * keeps.
 */
package com.ck.internalcontrol.database.appdao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppObjectAuditDao_Impl implements AppObjectAuditDao {
  private final RoomDatabase __db;

  public AppObjectAuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
