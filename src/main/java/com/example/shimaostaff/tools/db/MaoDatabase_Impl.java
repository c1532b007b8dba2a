/*
 * Room implementation of MaoDatabase for the single polling_data table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and checks the table and passes lifecycle events on
 * to registered callbacks. createInvalidationTracker names the table to watch, so LiveData queries
 * rerun after writes. pollingDao lazily builds the one DAO that shares this database.
 * RoomOpenHelper compares the identity hash stored in room_master_table on open to decide whether
 * the stored schema matches.
 */
package com.example.shimaostaff.tools.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaoDatabase_Impl extends MaoDatabase {
  // Cached DAO; volatile so the unlocked read in pollingDao sees a fully built instance.
  private volatile PollingDao _pollingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version; RoomOpenHelper calls createAllTables on a
    // fresh file, dropAllTables then createAllTables on a destructive migration, and
    // onValidateSchema to check the table against the entity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only NOT NULL column and takes a new rowid when inserted as NULL; every other
        // column is nullable TEXT, mapped from PollingDbBean's String fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `polling_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `response` TEXT, `submitVal` TEXT, `valType` TEXT, `val1` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one identity record and overwrites it
        // when the tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dea731e699e9407669d11d040fad1912')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `polling_data`");
        // mCallbacks holds callbacks added on the Room builder; it is null-checked because the
        // builder may have none. Here they learn that stored data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The tracker installs its change tracking on this connection, so writes made after
        // opening can notify LiveData queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: id not null at primary key position 1, the other five nullable with no
        // key position. The size hint 6 is the column count, and no foreign keys or indices are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsPollingData = new HashMap<String, TableInfo.Column>(6);
        _columnsPollingData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollingData.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollingData.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollingData.put("submitVal", new TableInfo.Column("submitVal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollingData.put("valType", new TableInfo.Column("valType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollingData.put("val1", new TableInfo.Column("val1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPollingData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPollingData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPollingData = new TableInfo("polling_data", _columnsPollingData, _foreignKeysPollingData, _indicesPollingData);
        final TableInfo _existingPollingData = TableInfo.read(_db, "polling_data");
        // Any difference from the table read from disk, such as a missing column or a changed
        // type, gives a failed result carrying both descriptions, and Room then rejects the open.
        if (! _infoPollingData.equals(_existingPollingData)) {
          return new RoomOpenHelper.ValidationResult(false, "polling_data(com.example.shimaostaff.tools.db.PollingDbBean).\n"
                  + " Expected:\n" + _infoPollingData + "\n"
                  + " Found:\n" + _existingPollingData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dea731e699e9407669d11d040fad1912", "36b906ef84f73fc5da6d576b4643b6a2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, and the name is the one given in
    // MaoDatabase, so the helper opens that file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables and no views, so polling_data is
    // the only table whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "polling_data");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which MaoDatabase
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in Room's transaction, so the invalidation tracker sees the change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `polling_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed. A full WAL checkpoint writes the logged pages back into
      // the main file, and VACUUM then shrinks it. VACUUM is skipped inside an enclosing
      // transaction because SQLite refuses to run it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PollingDao pollingDao() {
    // Unlocked fast path; the synchronized block checks again, so two racing threads still share
    // one PollingDao_Impl.
    if (_pollingDao != null) {
      return _pollingDao;
    } else {
      synchronized(this) {
        if(_pollingDao == null) {
          _pollingDao = new PollingDao_Impl(this);
        }
        return _pollingDao;
      }
    }
  }
}
