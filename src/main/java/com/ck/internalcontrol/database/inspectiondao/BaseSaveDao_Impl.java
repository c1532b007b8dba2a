/*
 * Implements BaseSaveDao for the base_save table, whose four text columns keyString, valueString,
 * name and type map one to one onto BaseSaveBean. Writes run synchronously on the caller's thread
 * inside a database transaction. The two reads return Flowables that RxRoom runs again whenever
 * base_save is reported as changed. The insert adapter and the delete statement are built once in
 * the constructor and reused by every call. Query statements are built per call and released when
 * their callback object is finalized.
 */
package com.ck.internalcontrol.database.inspectiondao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.bean.BaseSaveBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseSaveDao_Impl implements BaseSaveDao {
  private final RoomDatabase __db;

  // Compiles and binds the INSERT OR REPLACE statement; one adapter serves every saveData call.
  private final EntityInsertionAdapter __insertionAdapterOfBaseSaveBean;

  // Pooled DELETE statement: acquire hands out a compiled statement and release returns it, so
  // each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BaseSaveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseSaveBean = new EntityInsertionAdapter<BaseSaveBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `base_save`(`keyString`,`valueString`,`name`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseSaveBean value) {
        // Bind indexes 1 to 4 follow the column order in createQuery; a null getter binds SQL
        // NULL, and for keyString that breaks the NOT NULL primary key, so the insert throws
        // instead of storing the row.
        if (value.getKeyString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyString());
        }
        if (value.getValueString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValueString());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM base_save";
        return _query;
      }
    };
  }

  @Override
  public void saveData(BaseSaveBean projectDataBean) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseSaveBean.insert(projectDataBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, so it stays valid for the whole delete and returns to the pool even when the
    // delete throws.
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

  @Override
  public Flowable<List<BaseSaveBean>> getAll() {
    final String _sql = "SELECT * FROM base_save";
    // The statement has no bind arguments, and every run of the Flowable's callable reuses this
    // same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches base_save and calls the callable again after each change to that table, so
    // subscribers get a fresh full list after saveData or deleteAll.
    return RxRoom.createFlowable(__db, new String[]{"base_save"}, new Callable<List<BaseSaveBean>>() {
      @Override
      public List<BaseSaveBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyString = _cursor.getColumnIndexOrThrow("keyString");
          final int _cursorIndexOfValueString = _cursor.getColumnIndexOrThrow("valueString");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // The list is sized from the row count; an empty table yields an empty list, not null.
          final List<BaseSaveBean> _result = new ArrayList<BaseSaveBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseSaveBean _item;
            _item = new BaseSaveBean();
            final String _tmpKeyString;
            _tmpKeyString = _cursor.getString(_cursorIndexOfKeyString);
            _item.setKeyString(_tmpKeyString);
            final String _tmpValueString;
            _tmpValueString = _cursor.getString(_cursorIndexOfValueString);
            _item.setValueString(_tmpValueString);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement lives as long as this callable, so it goes back to Room's pool only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<BaseSaveBean> getBillByKey(String keyString) {
    final String _sql = "SELECT * FROM base_save WHERE keyString = ?";
    // One bind slot, for keyString; a null key binds SQL NULL, and because = never matches NULL,
    // such a query finds no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyString);
    }
    return RxRoom.createFlowable(__db, new String[]{"base_save"}, new Callable<BaseSaveBean>() {
      @Override
      public BaseSaveBean call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyString = _cursor.getColumnIndexOrThrow("keyString");
          final int _cursorIndexOfValueString = _cursor.getColumnIndexOrThrow("valueString");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final BaseSaveBean _result;
          // keyString is the primary key, so at most one row matches and only the first is read.
          if(_cursor.moveToFirst()) {
            _result = new BaseSaveBean();
            final String _tmpKeyString;
            _tmpKeyString = _cursor.getString(_cursorIndexOfKeyString);
            _result.setKeyString(_tmpKeyString);
            final String _tmpValueString;
            _tmpValueString = _cursor.getString(_cursorIndexOfValueString);
            _result.setValueString(_tmpValueString);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
          } else {
            // A missing key produces null from the callable rather than an empty bean.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
