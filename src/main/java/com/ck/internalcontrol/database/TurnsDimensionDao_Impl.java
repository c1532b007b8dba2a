/*
 * Writes and reads ValueBean.TurnsDimsBean rows of the turns_dimension table through Room. The
 * constructor builds an INSERT OR REPLACE adapter for saveList and a shared DELETE statement for
 * deleteAll, and each write runs in its own transaction. The two readers map cursor rows to beans
 * the same way but deliver them differently. selectAll is a Single that queries once per
 * subscription and never re-emits. selectById is a Flowable that re-queries whenever
 * turns_dimension changes, so saves and deletes made here reach its subscribers.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.bean.OfflineTurnsDimenBean.ValueBean;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TurnsDimensionDao_Impl implements TurnsDimensionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTurnsDimsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TurnsDimensionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTurnsDimsBean = new EntityInsertionAdapter<ValueBean.TurnsDimsBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so a bean whose localId is still 0 is
        // written with NULL in that column. If the column is an INTEGER PRIMARY KEY, SQLite fills
        // that NULL with a new rowid. A non-zero localId such as 7 is written as 7, and through OR
        // REPLACE it overwrites a row that conflicts on it.
        return "INSERT OR REPLACE INTO `turns_dimension`(`auditTurnsId`,`bizDimCode`,`bizDimId`,`bizDimName`,`dimensionWeight`,`localId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValueBean.TurnsDimsBean value) {
        if (value.getAuditTurnsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAuditTurnsId());
        }
        if (value.getBizDimCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBizDimCode());
        }
        if (value.getBizDimId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBizDimId());
        }
        if (value.getBizDimName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBizDimName());
        }
        if (value.getDimensionWeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDimensionWeight());
        }
        // localId is read as a field, not through a getter, and is always bound as a number. The
        // nullif in the SQL decides whether a 0 reaches the table.
        stmt.bindLong(6, value.localId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turns_dimension";
        return _query;
      }
    };
  }

  @Override
  public void saveList(List<ValueBean.TurnsDimsBean> list) {
    // All inserts of the list share one transaction, so a failure partway through rolls back the
    // rows this call had already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTurnsDimsBean.insert(list);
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
      // The statement goes back to the shared slot in finally, after the transaction ends, so a
      // delete that throws does not keep it checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<ValueBean.TurnsDimsBean>> selectAll() {
    final String _sql = "SELECT * FROM turns_dimension";
    // The query object is created once per selectAll call and reused by every subscription to the
    // returned Single. It is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ValueBean.TurnsDimsBean>>() {
      @Override
      public List<ValueBean.TurnsDimsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by name on each query, so the column order of SELECT * does not
          // matter. A renamed or missing column makes getColumnIndexOrThrow throw and fails the
          // whole query.
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfBizDimCode = _cursor.getColumnIndexOrThrow("bizDimCode");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfDimensionWeight = _cursor.getColumnIndexOrThrow("dimensionWeight");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<ValueBean.TurnsDimsBean> _result = new ArrayList<ValueBean.TurnsDimsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValueBean.TurnsDimsBean _item;
            _item = new ValueBean.TurnsDimsBean();
            final String _tmpAuditTurnsId;
            _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.setAuditTurnsId(_tmpAuditTurnsId);
            final String _tmpBizDimCode;
            _tmpBizDimCode = _cursor.getString(_cursorIndexOfBizDimCode);
            _item.setBizDimCode(_tmpBizDimCode);
            final String _tmpBizDimId;
            _tmpBizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.setBizDimId(_tmpBizDimId);
            final String _tmpBizDimName;
            _tmpBizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            _item.setBizDimName(_tmpBizDimName);
            final String _tmpDimensionWeight;
            _tmpDimensionWeight = _cursor.getString(_cursorIndexOfDimensionWeight);
            _item.setDimensionWeight(_tmpDimensionWeight);
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item.localId = _tmpLocalId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether mapping finished or threw, so each run
          // releases its cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ValueBean.TurnsDimsBean>> selectById(String auditTurnsId) {
    final String _sql = "SELECT * FROM turns_dimension WHERE auditTurnsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null auditTurnsId binds SQL NULL. Because auditTurnsId = NULL is never true in SQL, the
    // Flowable then emits only empty lists.
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    // Room re-runs the callable on each change to turns_dimension and emits the new list. The
    // bound argument stays fixed for the life of this Flowable.
    return RxRoom.createFlowable(__db, new String[]{"turns_dimension"}, new Callable<List<ValueBean.TurnsDimsBean>>() {
      @Override
      public List<ValueBean.TurnsDimsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfBizDimCode = _cursor.getColumnIndexOrThrow("bizDimCode");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfDimensionWeight = _cursor.getColumnIndexOrThrow("dimensionWeight");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final List<ValueBean.TurnsDimsBean> _result = new ArrayList<ValueBean.TurnsDimsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ValueBean.TurnsDimsBean _item;
            _item = new ValueBean.TurnsDimsBean();
            final String _tmpAuditTurnsId;
            _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.setAuditTurnsId(_tmpAuditTurnsId);
            final String _tmpBizDimCode;
            _tmpBizDimCode = _cursor.getString(_cursorIndexOfBizDimCode);
            _item.setBizDimCode(_tmpBizDimCode);
            final String _tmpBizDimId;
            _tmpBizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.setBizDimId(_tmpBizDimId);
            final String _tmpBizDimName;
            _tmpBizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            _item.setBizDimName(_tmpBizDimName);
            final String _tmpDimensionWeight;
            _tmpDimensionWeight = _cursor.getString(_cursorIndexOfDimensionWeight);
            _item.setDimensionWeight(_tmpDimensionWeight);
            final int _tmpLocalId;
            _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            _item.localId = _tmpLocalId;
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
