/*
 * Concrete Room database for the inspection tables. It supplies the SQLite open helper, the schema
 * DDL, the schema check run after migrations, the invalidation tracker over all three tables, a
 * full-table wipe, and lazily created DAO instances. On open, Room passes the connection to the
 * delegate below: createAllTables runs only for a fresh file, onOpen stores the connection and
 * starts change tracking, and validateMigration compares each live table with its expected layout.
 * Each DAO accessor builds its implementation once per database object and returns that same
 * object afterwards.
 */
package com.ck.internalcontrol.database.inspectiondao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionDao_Impl extends InspectionDao {
  // Cached DAO instances, volatile so that the unlocked fast path in each accessor sees a fully
  // constructed object.
  private volatile InspectionListDao _inspectionListDao;

  private volatile InspectionZGListDao _inspectionZGListDao;

  private volatile BaseSaveDao _baseSaveDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version reported to the SQLite open callback, so a
    // file at any other version goes through Room's upgrade or downgrade handling.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS; each key column is a TEXT NOT NULL primary key, and
        // show is the only other NOT NULL column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_speck` (`id` TEXT NOT NULL, `projectId` TEXT, `value` TEXT, `value1` TEXT, `show` INTEGER NOT NULL, `maintenanceTypeName` TEXT, `planName` TEXT, `taskStartTime` TEXT, `taskEndTime` TEXT, `projectName` TEXT, `processPersonName` TEXT, `userid` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspection_zg_list` (`keyString` TEXT NOT NULL, `billid` TEXT, `id` TEXT, `name` TEXT, `type` TEXT, `offline` INTEGER NOT NULL, `projectId` TEXT, `projectName` TEXT, `maintenanceTypeName` TEXT, `maintenanceTypeKey` TEXT, `file` TEXT, `msg` TEXT, `relation_original` TEXT, `F_ORIGINAL_ID` TEXT, `F_ORIGINAL_TYPE` TEXT, `F_ORIGINAL_CODE` TEXT, `F_ITEM_ID` TEXT, `F_PLAN_PROC_ID` TEXT, `spaceBeanId` TEXT, `spaceBeanName` TEXT, `isSpeck` INTEGER NOT NULL, `question_classification_name` TEXT, `question_classification_key` TEXT, `F_PROC_NAME` TEXT, `F_PROC_ID` TEXT, `time_limit` TEXT, `F_DESC` TEXT, `F_LOCATION` TEXT, `startTime` TEXT, PRIMARY KEY(`keyString`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `base_save` (`keyString` TEXT NOT NULL, `valueString` TEXT, `name` TEXT, `type` TEXT, PRIMARY KEY(`keyString`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, and RoomOpenHelper compares it with the first hash
        // passed to its constructor on every open; if the two strings differ, opening throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a25957ddc8e27d9ed249843acbd78c59\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables, for when Room rebuilds the schema; room_master_table
        // stays and is rewritten by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `inspection_speck`");
        _db.execSQL("DROP TABLE IF EXISTS `inspection_zg_list`");
        _db.execSQL("DROP TABLE IF EXISTS `base_save`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the builder and is null when none were added,
        // hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase, then sets up the change tracking that the
        // DAO Flowables depend on before user onOpen callbacks run.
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
        // Rebuilds the expected layout of each table and compares it with what TableInfo.read
        // finds on disk. A difference in columns, types, nullability or key position throws, so a
        // migration that leaves a different schema stops the open before any query runs against
        // it. The map capacity of 12 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsInspectionSpeck = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, declared type, NOT NULL flag and position in the primary key,
        // with 0 meaning not part of the key; id is the only key column, at position 1.
        _columnsInspectionSpeck.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsInspectionSpeck.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0));
        _columnsInspectionSpeck.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsInspectionSpeck.put("value1", new TableInfo.Column("value1", "TEXT", false, 0));
        _columnsInspectionSpeck.put("show", new TableInfo.Column("show", "INTEGER", true, 0));
        _columnsInspectionSpeck.put("maintenanceTypeName", new TableInfo.Column("maintenanceTypeName", "TEXT", false, 0));
        _columnsInspectionSpeck.put("planName", new TableInfo.Column("planName", "TEXT", false, 0));
        _columnsInspectionSpeck.put("taskStartTime", new TableInfo.Column("taskStartTime", "TEXT", false, 0));
        _columnsInspectionSpeck.put("taskEndTime", new TableInfo.Column("taskEndTime", "TEXT", false, 0));
        _columnsInspectionSpeck.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0));
        _columnsInspectionSpeck.put("processPersonName", new TableInfo.Column("processPersonName", "TEXT", false, 0));
        _columnsInspectionSpeck.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionSpeck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionSpeck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionSpeck = new TableInfo("inspection_speck", _columnsInspectionSpeck, _foreignKeysInspectionSpeck, _indicesInspectionSpeck);
        final TableInfo _existingInspectionSpeck = TableInfo.read(_db, "inspection_speck");
        // A table that is missing reads back with no columns, so it also fails this comparison.
        if (! _infoInspectionSpeck.equals(_existingInspectionSpeck)) {
          throw new IllegalStateException("Migration didn't properly handle inspection_speck(com.ck.internalcontrol.database.inspectiondao.InspectionListBean).\n"
                  + " Expected:\n" + _infoInspectionSpeck + "\n"
                  + " Found:\n" + _existingInspectionSpeck);
        }
        // 29 columns, matching the CREATE statement for inspection_zg_list; keyString, offline and
        // isSpeck are its three NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsInspectionZgList = new HashMap<String, TableInfo.Column>(29);
        _columnsInspectionZgList.put("keyString", new TableInfo.Column("keyString", "TEXT", true, 1));
        _columnsInspectionZgList.put("billid", new TableInfo.Column("billid", "TEXT", false, 0));
        _columnsInspectionZgList.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsInspectionZgList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsInspectionZgList.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsInspectionZgList.put("offline", new TableInfo.Column("offline", "INTEGER", true, 0));
        _columnsInspectionZgList.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0));
        _columnsInspectionZgList.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0));
        _columnsInspectionZgList.put("maintenanceTypeName", new TableInfo.Column("maintenanceTypeName", "TEXT", false, 0));
        _columnsInspectionZgList.put("maintenanceTypeKey", new TableInfo.Column("maintenanceTypeKey", "TEXT", false, 0));
        _columnsInspectionZgList.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsInspectionZgList.put("msg", new TableInfo.Column("msg", "TEXT", false, 0));
        _columnsInspectionZgList.put("relation_original", new TableInfo.Column("relation_original", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_ORIGINAL_ID", new TableInfo.Column("F_ORIGINAL_ID", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_ORIGINAL_TYPE", new TableInfo.Column("F_ORIGINAL_TYPE", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_ORIGINAL_CODE", new TableInfo.Column("F_ORIGINAL_CODE", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_ITEM_ID", new TableInfo.Column("F_ITEM_ID", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_PLAN_PROC_ID", new TableInfo.Column("F_PLAN_PROC_ID", "TEXT", false, 0));
        _columnsInspectionZgList.put("spaceBeanId", new TableInfo.Column("spaceBeanId", "TEXT", false, 0));
        _columnsInspectionZgList.put("spaceBeanName", new TableInfo.Column("spaceBeanName", "TEXT", false, 0));
        _columnsInspectionZgList.put("isSpeck", new TableInfo.Column("isSpeck", "INTEGER", true, 0));
        _columnsInspectionZgList.put("question_classification_name", new TableInfo.Column("question_classification_name", "TEXT", false, 0));
        _columnsInspectionZgList.put("question_classification_key", new TableInfo.Column("question_classification_key", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_PROC_NAME", new TableInfo.Column("F_PROC_NAME", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_PROC_ID", new TableInfo.Column("F_PROC_ID", "TEXT", false, 0));
        _columnsInspectionZgList.put("time_limit", new TableInfo.Column("time_limit", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_DESC", new TableInfo.Column("F_DESC", "TEXT", false, 0));
        _columnsInspectionZgList.put("F_LOCATION", new TableInfo.Column("F_LOCATION", "TEXT", false, 0));
        _columnsInspectionZgList.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInspectionZgList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInspectionZgList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInspectionZgList = new TableInfo("inspection_zg_list", _columnsInspectionZgList, _foreignKeysInspectionZgList, _indicesInspectionZgList);
        final TableInfo _existingInspectionZgList = TableInfo.read(_db, "inspection_zg_list");
        if (! _infoInspectionZgList.equals(_existingInspectionZgList)) {
          throw new IllegalStateException("Migration didn't properly handle inspection_zg_list(com.ck.internalcontrol.bean.InspectionZgListBean).\n"
                  + " Expected:\n" + _infoInspectionZgList + "\n"
                  + " Found:\n" + _existingInspectionZgList);
        }
        // base_save has four columns with keyString as its only non-null one, matching what
        // BaseSaveDao_Impl binds and reads.
        final HashMap<String, TableInfo.Column> _columnsBaseSave = new HashMap<String, TableInfo.Column>(4);
        _columnsBaseSave.put("keyString", new TableInfo.Column("keyString", "TEXT", true, 1));
        _columnsBaseSave.put("valueString", new TableInfo.Column("valueString", "TEXT", false, 0));
        _columnsBaseSave.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBaseSave.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseSave = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseSave = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseSave = new TableInfo("base_save", _columnsBaseSave, _foreignKeysBaseSave, _indicesBaseSave);
        final TableInfo _existingBaseSave = TableInfo.read(_db, "base_save");
        if (! _infoBaseSave.equals(_existingBaseSave)) {
          throw new IllegalStateException("Migration didn't properly handle base_save(com.ck.internalcontrol.bean.BaseSaveBean).\n"
                  + " Expected:\n" + _infoBaseSave + "\n"
                  + " Found:\n" + _existingBaseSave);
        }
      }
    }, "a25957ddc8e27d9ed249843acbd78c59", "ebee50918950e1d75a0c0b8aada5f0ff");
    // The helper is built from the configuration's name and factory, with RoomOpenHelper as its
    // callback, so creation, upgrade and open all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists every entity table, so a reactive query on any of them is notified when that table is
    // written.
    return new InvalidationTracker(this, "inspection_speck","inspection_zg_list","base_save");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed, this throws on the main thread, because the method
    // does blocking deletes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inspection_speck`");
      _db.execSQL("DELETE FROM `inspection_zg_list`");
      _db.execSQL("DELETE FROM `base_save`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction closes, a full WAL checkpoint moves the changes into the main file;
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InspectionListDao inspectionListDao() {
    // Double-checked locking on this database object: the common path reads the volatile field
    // without locking, and the lock guards only the first creation, so two threads cannot each
    // build a DAO.
    if (_inspectionListDao != null) {
      return _inspectionListDao;
    } else {
      synchronized(this) {
        if(_inspectionListDao == null) {
          _inspectionListDao = new InspectionListDao_Impl(this);
        }
        return _inspectionListDao;
      }
    }
  }

  @Override
  public InspectionZGListDao inspectionZgList() {
    if (_inspectionZGListDao != null) {
      return _inspectionZGListDao;
    } else {
      synchronized(this) {
        if(_inspectionZGListDao == null) {
          // Each DAO implementation receives this database and runs all its statements through it.
          _inspectionZGListDao = new InspectionZGListDao_Impl(this);
        }
        return _inspectionZGListDao;
      }
    }
  }

  @Override
  public BaseSaveDao baseSaveDao() {
    if (_baseSaveDao != null) {
      return _baseSaveDao;
    } else {
      synchronized(this) {
        if(_baseSaveDao == null) {
          _baseSaveDao = new BaseSaveDao_Impl(this);
        }
        return _baseSaveDao;
      }
    }
  }
}
