/*
 * Reads and writes Building records in the device_unit_list table through the RoomDatabase given
 * to the constructor. Inserts and the full delete run at once on the caller's thread, each inside
 * a transaction that rolls back if the statement throws. selectAll binds its divideCode argument
 * immediately but returns a Single that runs the query and maps each row to a Building only when
 * subscribed. The insert's column order, its bind positions and the cursor reads in selectAll all
 * describe the same ten columns and must change together.
 */
package com.example.shimaostaff.device;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.shimaostaff.opendoor.been.Building;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeviceUnitDao_Impl implements DeviceUnitDao {
  private final RoomDatabase __db;

  /**
   * Shared by saveList and saveData; rows that conflict are replaced, not rejected.
   */
  private final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuilding = new EntityInsertionAdapter<Building>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_unit_list`(`chkDisabled`,`parentName`,`code`,`level`,`parentCode`,`name`,`checked`,`id`,`parentId`,`divideCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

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
        // level, checked and parentId go in as plain integers with no null case; selectAll reads
        // them back with getInt.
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
    // Deletes every row of device_unit_list; device_detail_list is not touched here.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_unit_list";
        return _query;
      }
    };
  }

  /**
   * One transaction covers the whole list: if any Building fails to insert, none from this call
   * are kept. An empty list changes nothing.
   */
  @Override
  public void saveList(List<Building> buildingList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuilding.insert(buildingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of saveList, with the same rollback on failure.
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

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released after it in finally, so the shared statement is
    // returned even when the delete throws.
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
   * Returns the Building rows whose divideCode equals code, running the query again on each
   * subscription. A null code binds SQL NULL, which never satisfies =, so it yields an empty list.
   */
  @Override
  public Single<List<Building>> selectAll(String code) {
    final String _sql = "SELECT * FROM device_unit_list WHERE divideCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return Single.fromCallable(new Callable<List<Building>>() {
      @Override
      public List<Building> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The ten column positions are resolved once by name; a missing column throws and the
          // Single fails.
          final int _cursorIndexOfChkDisabled = _cursor.getColumnIndexOrThrow("chkDisabled");
          final int _cursorIndexOfParentName = _cursor.getColumnIndexOrThrow("parentName");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfParentCode = _cursor.getColumnIndexOrThrow("parentCode");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfChecked = _cursor.getColumnIndexOrThrow("checked");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfDivideCode = _cursor.getColumnIndexOrThrow("divideCode");
          // No matching rows gives an empty list, and NULL text columns become null fields on each
          // Building.
          final List<Building> _result = new ArrayList<Building>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Building _item;
            _item = new Building();
            final String _tmpChkDisabled;
            _tmpChkDisabled = _cursor.getString(_cursorIndexOfChkDisabled);
            _item.setChkDisabled(_tmpChkDisabled);
            final String _tmpParentName;
            _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            _item.setParentName(_tmpParentName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final String _tmpParentCode;
            _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
            _item.setParentCode(_tmpParentCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpChecked;
            _tmpChecked = _cursor.getInt(_cursorIndexOfChecked);
            _item.setChecked(_tmpChecked);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpDivideCode;
            _tmpDivideCode = _cursor.getString(_cursorIndexOfDivideCode);
            _item.setDivideCode(_tmpDivideCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is returned only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
