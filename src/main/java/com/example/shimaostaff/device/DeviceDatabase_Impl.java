/*
 * Concrete database behind DeviceDatabase. It builds the SQLite open helper, whose callback
 * creates, drops and checks the device_unit_list and device_detail_list tables. It registers both
 * tables with the invalidation tracker and lazily creates one DAO object of each kind bound to
 * this database. RoomOpenHelper is given the schema identity hash written into room_master_table.
 * It invokes the delegate's callbacks as the file is created, opened or upgraded. clearAllTables
 * empties both tables in one transaction, then checkpoints and vacuums the file.
 */
package com.example.shimaostaff.device;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class DeviceDatabase_Impl extends DeviceDatabase {
  /**
   * Cached after the first request; volatile so the unsynchronized read in deviceUnitDao never
   * sees a half-built object.
   */
  private volatile DeviceUnitDao _deviceUnitDao;

  private volatile DeviceLIstDao _deviceLIstDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, the same version as the @Database annotation; the
    // first hash string passed after it must equal the one inserted into room_master_table in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL columns and the primary key declared here must match the notNull flags and
        // key positions that validateMigration expects for the same table, or opening the database
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_unit_list` (`chkDisabled` TEXT, `parentName` TEXT, `code` TEXT, `level` INTEGER NOT NULL, `parentCode` TEXT, `name` TEXT, `checked` INTEGER NOT NULL, `id` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `divideCode` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_detail_list` (`id` TEXT NOT NULL, `equipName` TEXT, `equipCode` TEXT, `equipStatusCode` TEXT, `equipStatusName` TEXT, `orgId` TEXT, `orgName` TEXT, `buildingId` TEXT, `buildingName` TEXT, `unitId` TEXT, `unitCode` TEXT, `activationCode` TEXT, `supplierCode` TEXT, `zoneCode` TEXT, `equipTypeCode` TEXT, `equipNo` TEXT, `devMac` TEXT, `appEkey` TEXT, `isCanBLOpen` INTEGER NOT NULL, `isCanOpenDoor` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with id 42 holding the schema identity hash; INSERT
        // OR REPLACE overwrites that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5421d0baea8b23f85f036fc810d6c24b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `device_unit_list`");
        _db.execSQL("DROP TABLE IF EXISTS `device_detail_list`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the database builder and is null when none were
        // added, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is recorded and the invalidation tracker attached to it before the registered
        // callbacks run, so a callback that queries already works against a tracked database.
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
        // Expected layout of device_unit_list: each Column is (name, type, notNull,
        // primaryKeyPosition); position 1 makes id the sole key column and 0 means not part of the
        // key, e.g. level is INTEGER, notNull true, position 0.
        final HashMap<String, TableInfo.Column> _columnsDeviceUnitList = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceUnitList.put("chkDisabled", new TableInfo.Column("chkDisabled", "TEXT", false, 0));
        _columnsDeviceUnitList.put("parentName", new TableInfo.Column("parentName", "TEXT", false, 0));
        _columnsDeviceUnitList.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsDeviceUnitList.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsDeviceUnitList.put("parentCode", new TableInfo.Column("parentCode", "TEXT", false, 0));
        _columnsDeviceUnitList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDeviceUnitList.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0));
        _columnsDeviceUnitList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDeviceUnitList.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        _columnsDeviceUnitList.put("divideCode", new TableInfo.Column("divideCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceUnitList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceUnitList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceUnitList = new TableInfo("device_unit_list", _columnsDeviceUnitList, _foreignKeysDeviceUnitList, _indicesDeviceUnitList);
        // TableInfo.read loads the schema actually stored on disk; equals compares columns,
        // foreign keys and indices, so if divideCode were missing, 9 found columns against 10
        // expected would throw here and opening would fail.
        final TableInfo _existingDeviceUnitList = TableInfo.read(_db, "device_unit_list");
        if (! _infoDeviceUnitList.equals(_existingDeviceUnitList)) {
          throw new IllegalStateException("Migration didn't properly handle device_unit_list(com.example.shimaostaff.opendoor.been.Building).\n"
                  + " Expected:\n" + _infoDeviceUnitList + "\n"
                  + " Found:\n" + _existingDeviceUnitList);
        }
        // Same check for device_detail_list; the map is sized for its 20 expected columns.
        final HashMap<String, TableInfo.Column> _columnsDeviceDetailList = new HashMap<String, TableInfo.Column>(20);
        _columnsDeviceDetailList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDeviceDetailList.put("equipName", new TableInfo.Column("equipName", "TEXT", false, 0));
        _columnsDeviceDetailList.put("equipCode", new TableInfo.Column("equipCode", "TEXT", false, 0));
        _columnsDeviceDetailList.put("equipStatusCode", new TableInfo.Column("equipStatusCode", "TEXT", false, 0));
        _columnsDeviceDetailList.put("equipStatusName", new TableInfo.Column("equipStatusName", "TEXT", false, 0));
        _columnsDeviceDetailList.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0));
        _columnsDeviceDetailList.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0));
        _columnsDeviceDetailList.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0));
        _columnsDeviceDetailList.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0));
        _columnsDeviceDetailList.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0));
        _columnsDeviceDetailList.put("unitCode", new TableInfo.Column("unitCode", "TEXT", false, 0));
        _columnsDeviceDetailList.put("activationCode", new TableInfo.Column("activationCode", "TEXT", false, 0));
        _columnsDeviceDetailList.put("supplierCode", new TableInfo.Column("supplierCode", "TEXT", false, 0));
        _columnsDeviceDetailList.put("zoneCode", new TableInfo.Column("zoneCode", "TEXT", false, 0));
        _columnsDeviceDetailList.put("equipTypeCode", new TableInfo.Column("equipTypeCode", "TEXT", false, 0));
        _columnsDeviceDetailList.put("equipNo", new TableInfo.Column("equipNo", "TEXT", false, 0));
        _columnsDeviceDetailList.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0));
        _columnsDeviceDetailList.put("appEkey", new TableInfo.Column("appEkey", "TEXT", false, 0));
        _columnsDeviceDetailList.put("isCanBLOpen", new TableInfo.Column("isCanBLOpen", "INTEGER", true, 0));
        _columnsDeviceDetailList.put("isCanOpenDoor", new TableInfo.Column("isCanOpenDoor", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceDetailList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceDetailList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceDetailList = new TableInfo("device_detail_list", _columnsDeviceDetailList, _foreignKeysDeviceDetailList, _indicesDeviceDetailList);
        final TableInfo _existingDeviceDetailList = TableInfo.read(_db, "device_detail_list");
        if (! _infoDeviceDetailList.equals(_existingDeviceDetailList)) {
          throw new IllegalStateException("Migration didn't properly handle device_detail_list(com.example.shimaostaff.opendoor.been.GetDevicesReq.Device).\n"
                  + " Expected:\n" + _infoDeviceDetailList + "\n"
                  + " Found:\n" + _existingDeviceDetailList);
        }
      }
    }, "5421d0baea8b23f85f036fc810d6c24b", "78c85f339559386ffca71d095f365166");
    // The helper is named after the database file in the configuration and uses the RoomOpenHelper
    // above as its callback, so table creation and schema checks run when the factory's helper
    // opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These two names are the only tables whose writes the tracker reports to observers.
    return new InvalidationTracker(this, "device_unit_list","device_detail_list");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither is
      // changed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_unit_list`");
      _db.execSQL("DELETE FROM `device_detail_list`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the log into the main file.
      // VACUUM cannot run inside a transaction, so when this method was called from within an
      // outer transaction the file is not compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DeviceUnitDao deviceUnitDao() {
    // Double-checked lazy creation: the fast path skips the lock, and locking on this keeps
    // concurrent first calls from building two DeviceUnitDao_Impl objects for one database.
    if (_deviceUnitDao != null) {
      return _deviceUnitDao;
    } else {
      synchronized(this) {
        if(_deviceUnitDao == null) {
          _deviceUnitDao = new DeviceUnitDao_Impl(this);
        }
        return _deviceUnitDao;
      }
    }
  }

  @Override
  public DeviceLIstDao deviceLIstDao() {
    // Same double-checked pattern as deviceUnitDao, yielding at most one DeviceLIstDao_Impl per
    // database.
    if (_deviceLIstDao != null) {
      return _deviceLIstDao;
    } else {
      synchronized(this) {
        if(_deviceLIstDao == null) {
          _deviceLIstDao = new DeviceLIstDao_Impl(this);
        }
        return _deviceLIstDao;
      }
    }
  }
}
