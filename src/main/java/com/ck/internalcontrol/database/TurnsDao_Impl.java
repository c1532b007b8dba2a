/*
 * Stores and reads ValueBean.TurnsBean rows of the turns table through Room. The constructor
 * builds two reusable pieces on the given database: an INSERT OR REPLACE adapter for saveList and
 * a shared DELETE statement for deleteAll. Each of those writes runs inside its own transaction.
 * selectAlls returns a Flowable that re-runs its query whenever the turns table changes, so a save
 * or delete made here pushes a new list to its subscribers.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.bean.OfflineTurnsBean.ValueBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TurnsDao_Impl implements TurnsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTurnsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TurnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTurnsBean = new EntityInsertionAdapter<ValueBean.TurnsBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 4 that bind fills. With OR
        // REPLACE, a row that collides on a unique or primary key is replaced instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `turns`(`auditTurnsId`,`auditType`,`targetYear`,`turnsNo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValueBean.TurnsBean value) {
        if (value.getAuditTurnsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAuditTurnsId());
        }
        if (value.getAuditType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuditType());
        }
        // targetYear is bound with bindLong and has no null check, so this column is never written
        // as NULL, unlike the three String columns.
        stmt.bindLong(3, value.getTargetYear());
        if (value.getTurnsNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTurnsNo());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turns";
        return _query;
      }
    };
  }

  @Override
  public void saveList(List<ValueBean.TurnsBean> list) {
    // One transaction wraps the whole list. If any row throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of this call. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTurnsBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, and inside finally, so it goes back
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ValueBean.TurnsBean>> selectAlls() {
    final String _sql = "SELECT * FROM turns";
    // The query is acquired once with zero arguments and reused for every re-query of the
    // Flowable. Only the callable's finalize gives it back, so callers must not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"turns"}, new Callable<List<ValueBean.TurnsBean>>() {
      @Override
      public List<ValueBean.TurnsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditType = _cursor.getColumnIndexOrThrow("auditType");
          final int _cursorIndexOfTargetYear = _cursor.getColumnIndexOrThrow("targetYear");
          final int _cursorIndexOfTurnsNo = _cursor.getColumnIndexOrThrow("turnsNo");
          final List<ValueBean.TurnsBean> _result = new ArrayList<ValueBean.TurnsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValueBean.TurnsBean _item;
            _item = new ValueBean.TurnsBean();
            final String _tmpAuditTurnsId;
            _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.setAuditTurnsId(_tmpAuditTurnsId);
            final String _tmpAuditType;
            _tmpAuditType = _cursor.getString(_cursorIndexOfAuditType);
            _item.setAuditType(_tmpAuditType);
            final int _tmpTargetYear;
            _tmpTargetYear = _cursor.getInt(_cursorIndexOfTargetYear);
            _item.setTargetYear(_tmpTargetYear);
            final String _tmpTurnsNo;
            _tmpTurnsNo = _cursor.getString(_cursorIndexOfTurnsNo);
            _item.setTurnsNo(_tmpTurnsNo);
            _result.add(_item);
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
