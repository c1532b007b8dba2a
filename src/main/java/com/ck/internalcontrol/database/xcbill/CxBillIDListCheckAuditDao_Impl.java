/*
 * Implements the check-row DAO on a RoomDatabase. A single prepared INSERT OR REPLACE statement,
 * filled column by column from an ItemListBean, serves both save methods. selectAll builds a
 * pooled two-argument query and maps each cursor row into a new bean. Both saves run inside a
 * database transaction, and the query closes its cursor and releases its statement in a finally
 * block, so neither resource outlives the call.
 */
package com.ck.internalcontrol.database.xcbill;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.database.xcbill.CxBillIDListBean.ItemListBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CxBillIDListCheckAuditDao_Impl implements CxBillIDListCheckAuditDao {
  /**
   * All calls go through this database, which owns the transactions and runs the queries.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement and reuses it for every save, so its column list and the
   * bind positions must stay in step.
   */
  private final EntityInsertionAdapter __insertionAdapterOfItemListBean;

  public CxBillIDListCheckAuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemListBean = new EntityInsertionAdapter<ItemListBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: position 1 is id_id and position
        // 15 is pdId. OR REPLACE overwrites any existing row with the same id_id.
        return "INSERT OR REPLACE INTO `table_xcbill_listitem_check`(`id_id`,`id`,`checkId`,`checkName`,`instId`,`itemId`,`result`,`type`,`picUrl`,`content`,`pdType`,`pdStatus`,`pdTaskId`,`pdInstId`,`pdId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemListBean value) {
        if (value.getId_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCheckId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckId());
        }
        if (value.getCheckName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckName());
        }
        if (value.getInstId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemId());
        }
        if (value.getResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResult());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getPicUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPicUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getPdType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPdType());
        }
        if (value.getPdStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPdStatus());
        }
        if (value.getPdTaskId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPdTaskId());
        }
        if (value.getPdInstId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPdInstId());
        }
        if (value.getPdId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPdId());
        }
      }
    };
  }

  @Override
  public Long[] saveData(List<ItemListBean> datas) {
    // The transaction makes a list save all-or-nothing: if any row fails, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written from that list.
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per input element, in input order; an empty list inserts nothing
      // and returns an empty array.
      Long[] _result = __insertionAdapterOfItemListBean.insertAndReturnIdsArrayBox(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws, so the transaction is always ended.
      __db.endTransaction();
    }
  }

  @Override
  public void saveData(ItemListBean datas) {
    __db.beginTransaction();
    try {
      // The single-row save uses the same statement; a row whose id_id already exists is replaced,
      // not duplicated.
      __insertionAdapterOfItemListBean.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ItemListBean> selectAll(String instId, String checkId) {
    final String _sql = "SELECT * FROM table_xcbill_listitem_check WHERE  instId = ? AND checkId = ? ";
    // Borrows a pooled statement sized for two arguments; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null instId is bound as NULL, and because instId = NULL is never true in SQL, such a call
    // returns an empty list rather than the rows whose instId is null; the same holds for checkId.
    if (instId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instId);
    }
    _argIndex = 2;
    if (checkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; if a column is missing from
      // the table, getColumnIndexOrThrow throws instead of the code reading wrong data.
      final int _cursorIndexOfIdId = _cursor.getColumnIndexOrThrow("id_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCheckId = _cursor.getColumnIndexOrThrow("checkId");
      final int _cursorIndexOfCheckName = _cursor.getColumnIndexOrThrow("checkName");
      final int _cursorIndexOfInstId = _cursor.getColumnIndexOrThrow("instId");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPdType = _cursor.getColumnIndexOrThrow("pdType");
      final int _cursorIndexOfPdStatus = _cursor.getColumnIndexOrThrow("pdStatus");
      final int _cursorIndexOfPdTaskId = _cursor.getColumnIndexOrThrow("pdTaskId");
      final int _cursorIndexOfPdInstId = _cursor.getColumnIndexOrThrow("pdInstId");
      final int _cursorIndexOfPdId = _cursor.getColumnIndexOrThrow("pdId");
      // The list is presized to the row count; with no matching rows the loop never runs and an
      // empty, non-null list is returned.
      final List<ItemListBean> _result = new ArrayList<ItemListBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemListBean _item;
        _item = new ItemListBean();
        // Every column is read as a String, so a stored NULL comes back as null in the bean.
        _item.setId_id(_cursor.getString(_cursorIndexOfIdId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setCheckId(_cursor.getString(_cursorIndexOfCheckId));
        _item.setCheckName(_cursor.getString(_cursorIndexOfCheckName));
        _item.setInstId(_cursor.getString(_cursorIndexOfInstId));
        _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
        _item.setResult(_cursor.getString(_cursorIndexOfResult));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setPicUrl(_cursor.getString(_cursorIndexOfPicUrl));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setPdType(_cursor.getString(_cursorIndexOfPdType));
        _item.setPdStatus(_cursor.getString(_cursorIndexOfPdStatus));
        _item.setPdTaskId(_cursor.getString(_cursorIndexOfPdTaskId));
        _item.setPdInstId(_cursor.getString(_cursorIndexOfPdInstId));
        _item.setPdId(_cursor.getString(_cursorIndexOfPdId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every exit path, including
      // a failure while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }
}
