/*
 * Implements CheckUpdateDao on a RoomDatabase for the check_update table. Entity writes use an
 * INSERT OR REPLACE adapter and an UPDATE OR ABORT adapter keyed on id. The timestamp update and
 * the delete-all use shared prepared statements, each acquired, bound, executed inside a
 * transaction and then released. Every write commits only when setTransactionSuccessful is reached
 * before endTransaction. getAllListByAuditType reads at once on the calling thread, while
 * getTimestamp binds its arguments at once but runs the query only when the returned Single is
 * subscribed.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CheckUpdateDao_Impl implements CheckUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCheckUpdateData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCheckUpdateData;

  /**
   * A SharedSQLiteStatement hands out one compiled statement for reuse, so each acquire must be
   * matched by a release, as both write methods below do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CheckUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckUpdateData = new EntityInsertionAdapter<CheckUpdateData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `check_update`(`id`,`auditTurnsId`,`auditTurnsNo`,`auditType`,`model`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckUpdateData value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.auditTurnsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.auditTurnsId);
        }
        if (value.auditTurnsNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.auditTurnsNo);
        }
        if (value.auditType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.auditType);
        }
        if (value.model == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.model);
        }
        // timestamp is a primitive long, so it is always bound and has no null branch; a record
        // built with 0 stores 0.
        stmt.bindLong(6, value.timestamp);
      }
    };
    this.__updateAdapterOfCheckUpdateData = new EntityDeletionOrUpdateAdapter<CheckUpdateData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `check_update` SET `id` = ?,`auditTurnsId` = ?,`auditTurnsNo` = ?,`auditType` = ?,`model` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckUpdateData value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.auditTurnsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.auditTurnsId);
        }
        if (value.auditTurnsNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.auditTurnsNo);
        }
        if (value.auditType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.auditType);
        }
        if (value.model == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.model);
        }
        stmt.bindLong(6, value.timestamp);
        // Position 7 is the WHERE id, the same value as the SET id, so the row keeps its id; a
        // null id binds NULL and updates no row.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
      }
    };
    this.__preparedStmtOfUpdateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE check_update SET timestamp = ? WHERE auditTurnsId = ? AND model = ? AND auditType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM check_update";
        return _query;
      }
    };
  }

  @Override
  public void saveData(final CheckUpdateData data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckUpdateData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CheckUpdateData data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCheckUpdateData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTimestamp(final String auditType, final long timeStamp,
      final String auditTurnsId, final String model) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimestamp.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bind positions follow the SQL text (timestamp, auditTurnsId, model, auditType), not the
      // parameter order, which puts auditType first; for example, updateTimestamp("A", 100, "T1",
      // "M") binds 100, "T1", "M", "A".
      _stmt.bindLong(_argIndex, timeStamp);
      _argIndex = 2;
      // A null key binds NULL, and since "= NULL" is never true, the update then changes no row.
      if (auditTurnsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, auditTurnsId);
      }
      _argIndex = 3;
      if (model == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, model);
      }
      _argIndex = 4;
      if (auditType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, auditType);
      }
      // The count of changed rows is discarded: when no row matches all three keys, nothing is
      // written and no row is inserted, so the caller gets no sign of it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimestamp.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The statement takes no arguments and removes every row of check_update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CheckUpdateData> getAllListByAuditType(final String auditType) {
    final String _sql = "SELECT * FROM check_update WHERE auditType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (auditType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
      final int _cursorIndexOfAuditTurnsNo = _cursor.getColumnIndexOrThrow("auditTurnsNo");
      final int _cursorIndexOfAuditType = _cursor.getColumnIndexOrThrow("auditType");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      // Capacity is the row count; when nothing matches, an empty list is returned rather than
      // null.
      final List<CheckUpdateData> _result = new ArrayList<CheckUpdateData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckUpdateData _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAuditTurnsId;
        if (_cursor.isNull(_cursorIndexOfAuditTurnsId)) {
          _tmpAuditTurnsId = null;
        } else {
          _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
        }
        final String _tmpAuditTurnsNo;
        if (_cursor.isNull(_cursorIndexOfAuditTurnsNo)) {
          _tmpAuditTurnsNo = null;
        } else {
          _tmpAuditTurnsNo = _cursor.getString(_cursorIndexOfAuditTurnsNo);
        }
        final String _tmpAuditType;
        if (_cursor.isNull(_cursorIndexOfAuditType)) {
          _tmpAuditType = null;
        } else {
          _tmpAuditType = _cursor.getString(_cursorIndexOfAuditType);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final long _tmpTimestamp;
        // Read with getLong and no isNull check, matching the primitive long field.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The CheckUpdateData constructor takes model before auditTurnsId and auditType last,
        // unlike the column order, so the arguments here follow the constructor and not the
        // cursor.
        _item = new CheckUpdateData(_tmpId,_tmpModel,_tmpAuditTurnsId,_tmpAuditTurnsNo,_tmpTimestamp,_tmpAuditType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Long> getTimestamp(final String auditType, final String auditTurnsId,
      final String model) {
    final String _sql = "SELECT timestamp FROM check_update WHERE auditTurnsId = ? AND model = ? AND auditType = ?";
    // The query is acquired and bound now but kept by the Callable below, so every subscription
    // reruns the same bound query; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    _argIndex = 2;
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    _argIndex = 3;
    if (auditType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditType);
    }
    // Single.fromCallable runs the query once for each subscribe, on whatever thread the
    // subscriber uses, since no scheduler is set here.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        Long _result = null;
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only the first row is read; if several rows match the three keys, the value comes from
          // whichever row the cursor returns first.
          if(_cursor.moveToFirst()) {

            // A NULL timestamp and an empty result both leave _result null and fall through to the
            // same check below.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          }
          // A Single cannot emit null, so the missing value is reported as an
          // EmptyResultSetException, which reaches the subscriber's onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, so it stays held
      // for as long as the Single can be reached.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
