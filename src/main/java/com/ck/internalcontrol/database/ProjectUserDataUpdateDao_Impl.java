/*
 * Runs each upload-state query against the Room database held in __db. Writes run inside a
 * transaction that is marked successful only after the statement succeeds, so a thrown error rolls
 * it back. The two UPDATE statements are built once in the constructor, then borrowed and returned
 * on each call. Reads look up column positions by name and map each cursor row through the
 * five-argument ProjectUserDataUpdate constructor. The Single-returning reads defer the query
 * until subscription, while selectById2 and selectTimeStamp query on the calling thread and return
 * at once.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
public final class ProjectUserDataUpdateDao_Impl implements ProjectUserDataUpdateDao {
  private final RoomDatabase __db;

  /**
   * Turns an entity into one INSERT OR REPLACE row. A row with an existing id is replaced as a
   * whole, so all five columns take their values from the passed object.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProjectUserDataUpdate;

  /**
   * These statement objects are reused across calls, so each acquire must be paired with a
   * release, as the update methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __updateListStateStatement;

  private final SharedSQLiteStatement __updateStateStatement;

  public ProjectUserDataUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectUserDataUpdate = new EntityInsertionAdapter<ProjectUserDataUpdate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_project_user_data_update`(`auditTurnsId`,`auditTurnsPrjId`,`id`,`localCacheNoUpload`,`timeStamp`) VALUES (?,?,?,?,?)";
      }

      // Positions 1 to 5 must follow the column list in createQuery. A null string binds as SQL
      // NULL, the flag binds as 1 or 0, and the timestamp binds unchanged. For example, a value
      // with the flag true and timeStamp 42 binds 1 at position 4 and 42 at position 5.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectUserDataUpdate value) {
        if (value.auditTurnsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.auditTurnsId);
        }
        if (value.auditTurnsPrjId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.auditTurnsPrjId);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        final int _tmp;
        _tmp = value.localCacheNoUpload ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.timeStamp);
      }
    };
    this.__updateListStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_project_user_data_update SET localCacheNoUpload = ? WHERE auditTurnsId = ?";
        return _query;
      }
    };
    this.__updateStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_project_user_data_update SET localCacheNoUpload = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveData(ProjectUserDataUpdate projectUserDataUpdate) {
    // The transaction makes the insert all or nothing: if insert throws, setTransactionSuccessful
    // is never reached, and endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectUserDataUpdate.insert(projectUserDataUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListState(String auditTurnsId, boolean localCacheNoUpload) {
    // The statement is taken before the transaction and returned only after endTransaction, so a
    // failure during binding or execution still gives it back to the shared slot.
    final SupportSQLiteStatement _stmt = __updateListStateStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = localCacheNoUpload ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null round id binds NULL, and because NULL equals nothing in SQL, the update then
      // changes no rows.
      if (auditTurnsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, auditTurnsId);
      }
      // Changes every row whose auditTurnsId matches, so one call can flip the flag for many
      // people at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateListStateStatement.release(_stmt);
    }
  }

  @Override
  public void updateState(String id, boolean localCacheNoUpload) {
    final SupportSQLiteStatement _stmt = __updateStateStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = localCacheNoUpload ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // As in updateListState, a null id binds NULL and matches no row.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateStateStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<ProjectUserDataUpdate>> selectAll() {
    final String _sql = "SELECT * FROM table_project_user_data_update";
    // The statement is acquired now, but the query runs only when the returned Single is
    // subscribed, on whichever thread subscribes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ProjectUserDataUpdate>>() {
      @Override
      public List<ProjectUserDataUpdate> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these
          // five columns fails here, before any row is read.
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          // The list is sized from the row count, and an empty table yields an empty list rather
          // than an error.
          final List<ProjectUserDataUpdate> _result = new ArrayList<ProjectUserDataUpdate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectUserDataUpdate _item;
            final String _tmpAuditTurnsId;
            _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            final String _tmpAuditTurnsPrjId;
            _tmpAuditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            // The flag is stored as an integer, and any non-zero value reads as true.
            _tmpLocalCacheNoUpload = _tmp != 0;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new ProjectUserDataUpdate(_tmpId,_tmpAuditTurnsId,_tmpAuditTurnsPrjId,_tmpTimeStamp,_tmpLocalCacheNoUpload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned only when this callable is garbage-collected, so it stays bound
      // for every subscription to the same Single. Each subscription runs the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ProjectUserDataUpdate> selectById(String id) {
    final String _sql = "SELECT * FROM table_project_user_data_update WHERE id = ?";
    // The id is bound before the Single is returned, so every later subscription looks up that
    // same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<ProjectUserDataUpdate>() {
      @Override
      public ProjectUserDataUpdate call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final ProjectUserDataUpdate _result;
          // Only the first row is read, and since id is the key there is at most one.
          if(_cursor.moveToFirst()) {
            final String _tmpAuditTurnsId;
            _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            final String _tmpAuditTurnsPrjId;
            _tmpAuditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            _tmpLocalCacheNoUpload = _tmp != 0;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result = new ProjectUserDataUpdate(_tmpId,_tmpAuditTurnsId,_tmpAuditTurnsPrjId,_tmpTimeStamp,_tmpLocalCacheNoUpload);
          } else {
            _result = null;
          }
          // When no row matches, the Single fails with EmptyResultSetException instead of emitting
          // a value, because an RxJava Single cannot carry null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public ProjectUserDataUpdate selectById2(String id) {
    final String _sql = "SELECT * FROM table_project_user_data_update WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs immediately on the calling thread, unlike in selectById, and the statement is
    // released in finally after the cursor is closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
      final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      final ProjectUserDataUpdate _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAuditTurnsId;
        _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
        final String _tmpAuditTurnsPrjId;
        _tmpAuditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpLocalCacheNoUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
        _tmpLocalCacheNoUpload = _tmp != 0;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new ProjectUserDataUpdate(_tmpId,_tmpAuditTurnsId,_tmpAuditTurnsPrjId,_tmpTimeStamp,_tmpLocalCacheNoUpload);
      } else {
        _result = null;
      }
      // When no row matches, this returns null instead of throwing, so callers must check the
      // result before using it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long selectTimeStamp(String id) {
    final String _sql = "SELECT timestamp FROM table_project_user_data_update WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Long _result;
      // An empty result and a stored NULL both come back as null. Otherwise the value is read from
      // column 0, the only column selected.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
