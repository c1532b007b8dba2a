/*
 * Concrete Room database that creates, checks and opens the SQLite schema for the two patrol
 * tables and hands out the DAO. createOpenHelper wraps a RoomOpenHelper delegate around the
 * configured open-helper factory. On a new file that delegate runs createAllTables. After a
 * migration, validateMigration compares the live tables with the expected layout, and on every
 * open it starts invalidation tracking. The identity hash written to room_master_table is compared
 * on open with the one passed to RoomOpenHelper, which catches schema drift. clearAllTables
 * empties both tables, and patrolInfoDao lazily creates one PatrolInfoDao_Impl per database
 * object.
 */
package com.example.shimaostaff.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.db.dao.PatrolInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the lock-free read in patrolInfoDao sees a fully constructed DAO published by
  // another thread.
  private volatile PatrolInfoDao _patrolInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given here must match the @Database version of 5, or Room treats the file as
    // needing migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key lets the same id appear once per userId, for example ("t1","u1") and
        // ("t1","u2") are two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_info` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `code` INTEGER NOT NULL, `state` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `message` TEXT, `taskId` TEXT, `value` TEXT, PRIMARY KEY(`id`, `userId`))");
        // Rows are unique only on all four of id, userId, spaceId and currentTime together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `change_info` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `spaceId` TEXT NOT NULL, `currentTime` TEXT NOT NULL, `msg` TEXT, `file` TEXT, `projectId` TEXT, `projectName` TEXT, `offline` INTEGER NOT NULL, `maintenanceTypeName` TEXT, `relation_original` TEXT, `F_ORIGINAL_ID` TEXT, `F_ORIGINAL_TYPE` TEXT, `F_ORIGINAL_CODE` TEXT, `question_type` TEXT, `question_type_key` TEXT, `area` TEXT, `speckID` TEXT, `speckName` TEXT, `isSpeck` INTEGER NOT NULL, `F_PROC_NAME` TEXT, `F_PROC_ID` TEXT, `time_limit` TEXT, PRIMARY KEY(`id`, `userId`, `spaceId`, `currentTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one hash row, however many times tables
        // are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1a6dd35037dd7eb1ed08a4880fd9b1a2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by the destructive fallback before createAllTables. room_master_table is left in
        // place and its row is replaced on recreation.
        _db.execSQL("DROP TABLE IF EXISTS `patrol_info`");
        _db.execSQL("DROP TABLE IF EXISTS `change_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added through the builder and is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the invalidation tracker are set before user callbacks run, so a
        // callback's onOpen can already query and observe.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null and primary-key position. Position 1 for id
        // and 2 for userId encode the key order, and 0 means not in the key.
        final HashMap<String, TableInfo.Column> _columnsPatrolInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsPatrolInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPatrolInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 2));
        _columnsPatrolInfo.put("code", new TableInfo.Column("code", "INTEGER", true, 0));
        _columnsPatrolInfo.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsPatrolInfo.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0));
        _columnsPatrolInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsPatrolInfo.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0));
        _columnsPatrolInfo.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolInfo = new TableInfo("patrol_info", _columnsPatrolInfo, _foreignKeysPatrolInfo, _indicesPatrolInfo);
        // read inspects the actual table. Any difference in a column's type, nullability or key
        // position, such as message becoming NOT NULL, fails the equality check and throws.
        final TableInfo _existingPatrolInfo = TableInfo.read(_db, "patrol_info");
        if (! _infoPatrolInfo.equals(_existingPatrolInfo)) {
          throw new IllegalStateException("Migration didn't properly handle patrol_info(com.example.shimaostaff.securityPatrol.bean.PatrolDetail).\n"
                  + " Expected:\n" + _infoPatrolInfo + "\n"
                  + " Found:\n" + _existingPatrolInfo);
        }
        // Same check for change_info, whose key positions 1 to 4 must follow id, userId, spaceId,
        // currentTime.
        final HashMap<String, TableInfo.Column> _columnsChangeInfo = new HashMap<String, TableInfo.Column>(23);
        _columnsChangeInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsChangeInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 2));
        _columnsChangeInfo.put("spaceId", new TableInfo.Column("spaceId", "TEXT", true, 3));
        _columnsChangeInfo.put("currentTime", new TableInfo.Column("currentTime", "TEXT", true, 4));
        _columnsChangeInfo.put("msg", new TableInfo.Column("msg", "TEXT", false, 0));
        _columnsChangeInfo.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsChangeInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0));
        _columnsChangeInfo.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0));
        _columnsChangeInfo.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0));
        _columnsChangeInfo.put("maintenanceTypeName", new TableInfo.Column("maintenanceTypeName", "TEXT", false, 0));
        _columnsChangeInfo.put("relation_original", new TableInfo.Column("relation_original", "TEXT", false, 0));
        _columnsChangeInfo.put("F_ORIGINAL_ID", new TableInfo.Column("F_ORIGINAL_ID", "TEXT", false, 0));
        _columnsChangeInfo.put("F_ORIGINAL_TYPE", new TableInfo.Column("F_ORIGINAL_TYPE", "TEXT", false, 0));
        _columnsChangeInfo.put("F_ORIGINAL_CODE", new TableInfo.Column("F_ORIGINAL_CODE", "TEXT", false, 0));
        _columnsChangeInfo.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0));
        _columnsChangeInfo.put("question_type_key", new TableInfo.Column("question_type_key", "TEXT", false, 0));
        _columnsChangeInfo.put("area", new TableInfo.Column("area", "TEXT", false, 0));
        _columnsChangeInfo.put("speckID", new TableInfo.Column("speckID", "TEXT", false, 0));
        _columnsChangeInfo.put("speckName", new TableInfo.Column("speckName", "TEXT", false, 0));
        _columnsChangeInfo.put("isSpeck", new TableInfo.Column("isSpeck", "INTEGER", true, 0));
        _columnsChangeInfo.put("F_PROC_NAME", new TableInfo.Column("F_PROC_NAME", "TEXT", false, 0));
        _columnsChangeInfo.put("F_PROC_ID", new TableInfo.Column("F_PROC_ID", "TEXT", false, 0));
        _columnsChangeInfo.put("time_limit", new TableInfo.Column("time_limit", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChangeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChangeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChangeInfo = new TableInfo("change_info", _columnsChangeInfo, _foreignKeysChangeInfo, _indicesChangeInfo);
        final TableInfo _existingChangeInfo = TableInfo.read(_db, "change_info");
        if (! _infoChangeInfo.equals(_existingChangeInfo)) {
          throw new IllegalStateException("Migration didn't properly handle change_info(com.example.shimaostaff.securityPatrol.bean.ChangeModel).\n"
                  + " Expected:\n" + _infoChangeInfo + "\n"
                  + " Found:\n" + _existingChangeInfo);
        }
      }
    }, "1a6dd35037dd7eb1ed08a4880fd9b1a2", "138552612752a0bff6bc1841554cf963");
    // The file name comes from the builder configuration, which AppDatabase sets to DATABASE_NAME.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to these two tables notify observers registered with the tracker.
    return new InvalidationTracker(this, "patrol_info","change_info");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when main-thread queries were allowed, as both AppDatabase builds do.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `patrol_info`");
      _db.execSQL("DELETE FROM `change_info`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the checkpoint and VACUUM because SQLite refuses VACUUM
      // inside a transaction. The inTransaction check skips it when an outer transaction is still
      // open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PatrolInfoDao patrolInfoDao() {
    // Fast path without locking once the DAO exists, and the synchronized block rechecks so that
    // only one instance is ever assigned.
    if (_patrolInfoDao != null) {
      return _patrolInfoDao;
    } else {
      synchronized(this) {
        if(_patrolInfoDao == null) {
          _patrolInfoDao = new PatrolInfoDao_Impl(this);
        }
        return _patrolInfoDao;
      }
    }
  }
}
