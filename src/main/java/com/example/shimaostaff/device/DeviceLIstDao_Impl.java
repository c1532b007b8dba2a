/*
 * Stores and reads device and building records in a Room-managed SQLite database: Building rows go
 * into device_unit_list and Device rows into device_detail_list. The write methods run at once on
 * the caller's thread, each inside its own transaction. The two select methods bind their
 * arguments up front but return a Single whose query runs only when it is subscribed. Each insert
 * and each select maps entity getters and setters to table columns one by one, so the column lists
 * in the SQL text, the bind positions and the cursor reads must stay in step. All methods share
 * the one RoomDatabase passed to the constructor.
 */
package com.example.shimaostaff.device;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.shimaostaff.opendoor.been.Building;
import com.example.shimaostaff.opendoor.been.GetDevicesReq.Device;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DeviceLIstDao against the database handed to the constructor; it holds no row data
 * itself, only reusable statement helpers built once per instance.
 */
public final class DeviceLIstDao_Impl implements DeviceLIstDao {
  /**
   * Database every method goes through, both for transactions and for running the select queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes Building entities into device_unit_list, binding values by position in the order of the
   * column list in its INSERT text.
   */
  private final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding;

  /**
   * Writes Device entities into device_detail_list, with twenty columns bound by position.
   */
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  /**
   * Reusable compiled DELETE for device_detail_list; deleteAll must acquire it and hand it back
   * with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the two insertion adapters and the shared delete once; none of them touch the database
   * until a DAO method runs.
   */
  public DeviceLIstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuilding = new EntityInsertionAdapter<Building>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a unique or
        // primary key replaces that row instead of failing, so saving the same Building twice
        // keeps one copy holding the latest values.
        return "INSERT OR REPLACE INTO `device_unit_list`(`chkDisabled`,`parentName`,`code`,`level`,`parentCode`,`name`,`checked`,`id`,`parentId`,`divideCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the ten placeholders in column order, from chkDisabled at position 1 to divideCode
      // at position 10; a string getter that returns null is bound as SQL NULL rather than being
      // passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement statement, Building entity) {
        if (entity.getChkDisabled() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChkDisabled());
        }
        if (entity.getParentName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        // level, checked and parentId at positions 4, 7 and 9 are bound as integers with no null
        // branch, so every row gets a number in those columns.
        statement.bindLong(4, entity.getLevel());
        if (entity.getParentCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        statement.bindLong(7, entity.getChecked());
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        statement.bindLong(9, entity.getParentId());
        if (entity.getDivideCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDivideCode());
        }
      }
    };
    // Device adapter: eighteen string columns followed by two flag columns.
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict behaviour as the Building insert; the placeholder order here
        // must match the bind positions below and the column names read back in both select
        // methods.
        return "INSERT OR REPLACE INTO `device_detail_list`(`id`,`equipName`,`equipCode`,`equipStatusCode`,`equipStatusName`,`orgId`,`orgName`,`buildingId`,`buildingName`,`unitId`,`unitCode`,`activationCode`,`supplierCode`,`zoneCode`,`equipTypeCode`,`equipNo`,`devMac`,`appEkey`,`isCanBLOpen`,`isCanOpenDoor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each of the eighteen string fields goes to its own position with a NULL fallback;
      // positions 19 and 20 carry the two booleans.
      @Override
      public void bind(SupportSQLiteStatement statement, Device entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getEquipName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEquipName());
        }
        if (entity.getEquipCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEquipCode());
        }
        if (entity.getEquipStatusCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEquipStatusCode());
        }
        if (entity.getEquipStatusName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEquipStatusName());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrgId());
        }
        if (entity.getOrgName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOrgName());
        }
        if (entity.getBuildingId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBuildingId());
        }
        if (entity.getBuildingName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBuildingName());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUnitId());
        }
        if (entity.getUnitCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUnitCode());
        }
        if (entity.getActivationCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getActivationCode());
        }
        if (entity.getSupplierCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSupplierCode());
        }
        if (entity.getZoneCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getZoneCode());
        }
        if (entity.getEquipTypeCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEquipTypeCode());
        }
        if (entity.getEquipNo() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEquipNo());
        }
        if (entity.getDevMac() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDevMac());
        }
        if (entity.getAppEkey() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppEkey());
        }
        // The flags are stored as integers, 1 for true and 0 for false; the select methods turn
        // them back with a nonzero test.
        final int _tmp = entity.isCanBLOpen() ? 1 : 0;
        statement.bindLong(19, _tmp);
        final int _tmp_1 = entity.isCanOpenDoor() ? 1 : 0;
        statement.bindLong(20, _tmp_1);
      }
    };
    // Clears every row of device_detail_list and leaves device_unit_list untouched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_detail_list";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one Building row in device_unit_list inside its own transaction. If insert
   * throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
   * write back before the exception propagates.
   */
  @Override
  public void saveData(Building data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuilding.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so it is all or nothing: with three devices where
   * the second insert throws, none of the three is kept. An empty list commits an empty
   * transaction and changes nothing.
   */
  @Override
  public void saveList(List<Device> buildingList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(buildingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction begins and released in the finally block after
    // it ends, so it goes back to the shared helper even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns devices whose orgName and orgId both equal the arguments. The arguments are bound now,
   * but the query does not run until the Single is subscribed, and each subscription runs it again
   * and builds a fresh list.
   */
  @Override
  public Single<List<Device>> selectAll(String name, String id) {
    final String _sql = "SELECT * FROM device_detail_list WHERE orgName = ? AND orgId = ?";
    // Takes a query object sized for two arguments; it is given back only in the callable's
    // finalize below, not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and orgName = NULL is never true in SQL. Passing null
    // for either argument therefore gives an empty list, not rows whose orgName is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // fromCallable defers the work, so building the Single touches no database. An exception
    // thrown inside call, such as one from a missing column, is delivered as the Single's error.
    return Single.fromCallable(new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        // Runs the bound query on whichever thread subscribes; the cursor is closed in finally
        // even if a column lookup or a setter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
          // throws if the table lacks any of these columns, which fails the Single instead of
          // returning partial data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfEquipName = _cursor.getColumnIndexOrThrow("equipName");
          final int _cursorIndexOfEquipCode = _cursor.getColumnIndexOrThrow("equipCode");
          final int _cursorIndexOfEquipStatusCode = _cursor.getColumnIndexOrThrow("equipStatusCode");
          final int _cursorIndexOfEquipStatusName = _cursor.getColumnIndexOrThrow("equipStatusName");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
          final int _cursorIndexOfBuildingId = _cursor.getColumnIndexOrThrow("buildingId");
          final int _cursorIndexOfBuildingName = _cursor.getColumnIndexOrThrow("buildingName");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unitId");
          final int _cursorIndexOfUnitCode = _cursor.getColumnIndexOrThrow("unitCode");
          final int _cursorIndexOfActivationCode = _cursor.getColumnIndexOrThrow("activationCode");
          final int _cursorIndexOfSupplierCode = _cursor.getColumnIndexOrThrow("supplierCode");
          final int _cursorIndexOfZoneCode = _cursor.getColumnIndexOrThrow("zoneCode");
          final int _cursorIndexOfEquipTypeCode = _cursor.getColumnIndexOrThrow("equipTypeCode");
          final int _cursorIndexOfEquipNo = _cursor.getColumnIndexOrThrow("equipNo");
          final int _cursorIndexOfDevMac = _cursor.getColumnIndexOrThrow("devMac");
          final int _cursorIndexOfAppEkey = _cursor.getColumnIndexOrThrow("appEkey");
          final int _cursorIndexOfCanBLOpen = _cursor.getColumnIndexOrThrow("isCanBLOpen");
          final int _cursorIndexOfCanOpenDoor = _cursor.getColumnIndexOrThrow("isCanOpenDoor");
          // Presized to the number of matching rows; with no matches the loop never runs and an
          // empty list, not null, is emitted.
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          // Each row becomes a new Device filled field by field through its setters; string
          // columns holding NULL come back as null fields.
          while (_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEquipName;
            _tmpEquipName = _cursor.getString(_cursorIndexOfEquipName);
            _item.setEquipName(_tmpEquipName);
            final String _tmpEquipCode;
            _tmpEquipCode = _cursor.getString(_cursorIndexOfEquipCode);
            _item.setEquipCode(_tmpEquipCode);
            final String _tmpEquipStatusCode;
            _tmpEquipStatusCode = _cursor.getString(_cursorIndexOfEquipStatusCode);
            _item.setEquipStatusCode(_tmpEquipStatusCode);
            final String _tmpEquipStatusName;
            _tmpEquipStatusName = _cursor.getString(_cursorIndexOfEquipStatusName);
            _item.setEquipStatusName(_tmpEquipStatusName);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            _item.setOrgId(_tmpOrgId);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrgName(_tmpOrgName);
            final String _tmpBuildingId;
            _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
            _item.setBuildingId(_tmpBuildingId);
            final String _tmpBuildingName;
            _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            _item.setBuildingName(_tmpBuildingName);
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            _item.setUnitId(_tmpUnitId);
            final String _tmpUnitCode;
            _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
            _item.setUnitCode(_tmpUnitCode);
            final String _tmpActivationCode;
            _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpSupplierCode;
            _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
            _item.setSupplierCode(_tmpSupplierCode);
            final String _tmpZoneCode;
            _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            _item.setZoneCode(_tmpZoneCode);
            final String _tmpEquipTypeCode;
            _tmpEquipTypeCode = _cursor.getString(_cursorIndexOfEquipTypeCode);
            _item.setEquipTypeCode(_tmpEquipTypeCode);
            final String _tmpEquipNo;
            _tmpEquipNo = _cursor.getString(_cursorIndexOfEquipNo);
            _item.setEquipNo(_tmpEquipNo);
            final String _tmpDevMac;
            _tmpDevMac = _cursor.getString(_cursorIndexOfDevMac);
            _item.setDevMac(_tmpDevMac);
            final String _tmpAppEkey;
            _tmpAppEkey = _cursor.getString(_cursorIndexOfAppEkey);
            _item.setAppEkey(_tmpAppEkey);
            final boolean _tmpIsCanBLOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanBLOpen);
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false, matching
            // how bind wrote the flag.
            _tmpIsCanBLOpen = _tmp != 0;
            _item.setCanBLOpen(_tmpIsCanBLOpen);
            final boolean _tmpIsCanOpenDoor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanOpenDoor);
            _tmpIsCanOpenDoor = _tmp_1 != 0;
            _item.setCanOpenDoor(_tmpIsCanOpenDoor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object only when this callable is finalized, so the bound
      // arguments stay usable for repeat subscriptions until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as selectAll with an added filter: the building argument is compared with the buildingId
   * column, and all three conditions must hold for a row to be returned.
   */
  @Override
  public Single<List<Device>> selectUnitAll(String orgName, String building, String orgId) {
    final String _sql = "SELECT * FROM device_detail_list WHERE orgName = ? AND buildingId = ? AND orgId = ?";
    // Three placeholders bound in SQL order: orgName at 1, buildingId at 2 and orgId at 3. A null
    // argument matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orgName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgName);
    }
    _argIndex = 2;
    if (building == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, building);
    }
    _argIndex = 3;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgId);
    }
    return Single.fromCallable(new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        // The row mapping from here on is the same as in selectAll, so a column change must be
        // made in both places.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfEquipName = _cursor.getColumnIndexOrThrow("equipName");
          final int _cursorIndexOfEquipCode = _cursor.getColumnIndexOrThrow("equipCode");
          final int _cursorIndexOfEquipStatusCode = _cursor.getColumnIndexOrThrow("equipStatusCode");
          final int _cursorIndexOfEquipStatusName = _cursor.getColumnIndexOrThrow("equipStatusName");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
          final int _cursorIndexOfBuildingId = _cursor.getColumnIndexOrThrow("buildingId");
          final int _cursorIndexOfBuildingName = _cursor.getColumnIndexOrThrow("buildingName");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unitId");
          final int _cursorIndexOfUnitCode = _cursor.getColumnIndexOrThrow("unitCode");
          final int _cursorIndexOfActivationCode = _cursor.getColumnIndexOrThrow("activationCode");
          final int _cursorIndexOfSupplierCode = _cursor.getColumnIndexOrThrow("supplierCode");
          final int _cursorIndexOfZoneCode = _cursor.getColumnIndexOrThrow("zoneCode");
          final int _cursorIndexOfEquipTypeCode = _cursor.getColumnIndexOrThrow("equipTypeCode");
          final int _cursorIndexOfEquipNo = _cursor.getColumnIndexOrThrow("equipNo");
          final int _cursorIndexOfDevMac = _cursor.getColumnIndexOrThrow("devMac");
          final int _cursorIndexOfAppEkey = _cursor.getColumnIndexOrThrow("appEkey");
          final int _cursorIndexOfCanBLOpen = _cursor.getColumnIndexOrThrow("isCanBLOpen");
          final int _cursorIndexOfCanOpenDoor = _cursor.getColumnIndexOrThrow("isCanOpenDoor");
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _item;
            _item = new Device();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEquipName;
            _tmpEquipName = _cursor.getString(_cursorIndexOfEquipName);
            _item.setEquipName(_tmpEquipName);
            final String _tmpEquipCode;
            _tmpEquipCode = _cursor.getString(_cursorIndexOfEquipCode);
            _item.setEquipCode(_tmpEquipCode);
            final String _tmpEquipStatusCode;
            _tmpEquipStatusCode = _cursor.getString(_cursorIndexOfEquipStatusCode);
            _item.setEquipStatusCode(_tmpEquipStatusCode);
            final String _tmpEquipStatusName;
            _tmpEquipStatusName = _cursor.getString(_cursorIndexOfEquipStatusName);
            _item.setEquipStatusName(_tmpEquipStatusName);
            final String _tmpOrgId;
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            _item.setOrgId(_tmpOrgId);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            _item.setOrgName(_tmpOrgName);
            final String _tmpBuildingId;
            _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
            _item.setBuildingId(_tmpBuildingId);
            final String _tmpBuildingName;
            _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            _item.setBuildingName(_tmpBuildingName);
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            _item.setUnitId(_tmpUnitId);
            final String _tmpUnitCode;
            _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
            _item.setUnitCode(_tmpUnitCode);
            final String _tmpActivationCode;
            _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
            _item.setActivationCode(_tmpActivationCode);
            final String _tmpSupplierCode;
            _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
            _item.setSupplierCode(_tmpSupplierCode);
            final String _tmpZoneCode;
            _tmpZoneCode = _cursor.getString(_cursorIndexOfZoneCode);
            _item.setZoneCode(_tmpZoneCode);
            final String _tmpEquipTypeCode;
            _tmpEquipTypeCode = _cursor.getString(_cursorIndexOfEquipTypeCode);
            _item.setEquipTypeCode(_tmpEquipTypeCode);
            final String _tmpEquipNo;
            _tmpEquipNo = _cursor.getString(_cursorIndexOfEquipNo);
            _item.setEquipNo(_tmpEquipNo);
            final String _tmpDevMac;
            _tmpDevMac = _cursor.getString(_cursorIndexOfDevMac);
            _item.setDevMac(_tmpDevMac);
            final String _tmpAppEkey;
            _tmpAppEkey = _cursor.getString(_cursorIndexOfAppEkey);
            _item.setAppEkey(_tmpAppEkey);
            final boolean _tmpIsCanBLOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanBLOpen);
            // Nonzero means true, as in selectAll.
            _tmpIsCanBLOpen = _tmp != 0;
            _item.setCanBLOpen(_tmpIsCanBLOpen);
            final boolean _tmpIsCanOpenDoor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanOpenDoor);
            _tmpIsCanOpenDoor = _tmp_1 != 0;
            _item.setCanOpenDoor(_tmpIsCanOpenDoor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is deferred to finalization, as in selectAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
