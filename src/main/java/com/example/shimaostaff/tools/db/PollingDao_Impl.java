/*
 * Room implementation of PollingDao over the shared RoomDatabase. Writes bind their arguments into
 * reusable compiled statements or the insertion adapter and run each in its own transaction, then
 * release the statement. The plain read binds into a pooled RoomSQLiteQuery and frees it once the
 * cursor closes. LiveData reads hand a Callable to the invalidation tracker, which reruns it
 * whenever polling_data changes while observed, and keep their pooled query until that Callable is
 * finalized.
 */
package com.example.shimaostaff.tools.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollingDao_Impl implements PollingDao {
  // Supplies transactions, query execution and the invalidation tracker to every method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PollingDbBean> __insertionAdapterOfPollingDbBean;
  // Each shared statement compiles its SQL once and lends it out through acquire; release must
  // follow each use, or later callers each get a newly compiled copy.
  private final SharedSQLiteStatement __preparedStmtOfUpdateResponseByTaskId;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubmitValAndValTypeByTaskId;
  private final SharedSQLiteStatement __preparedStmtOfDeletePollingDataByTaskId;
  private final SharedSQLiteStatement __preparedStmtOfDeletePollingDataAll;

  public PollingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPollingDbBean = new EntityInsertionAdapter<PollingDbBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the next rowid; a new bean with
        // id 0 gets the next number. A non-zero id is inserted as given, and OR ABORT throws if
        // that id already exists.
        return "INSERT OR ABORT INTO `polling_data` (`id`,`taskId`,`response`,`submitVal`,`valType`,`val1`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollingDbBean value) {
        // id is a primitive int, so it is bound with no null check; the string fields bind SQL
        // NULL when unset.
        stmt.bindLong(1, value.getId());
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponse());
        }
        if (value.getSubmitVal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubmitVal());
        }
        if (value.getValType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValType());
        }
        if (value.getVal1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVal1());
        }
      }
    };
    this.__preparedStmtOfUpdateResponseByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE polling_data SET response = ? WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubmitValAndValTypeByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE polling_data SET submitVal = ?, valType = ? WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePollingDataByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM polling_data WHERE taskId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePollingDataAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM polling_data";
        return _query;
      }
    };
  }

  @Override
  public void insertPollingData(final PollingDbBean pollingDbBean) {
    // Room rejects this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a Room transaction, so observers of polling_data are refreshed once
    // it ends.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPollingDbBean.insert(pollingDbBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateResponseByTaskId(final String taskId, final String response) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResponseByTaskId.acquire();
    // Placeholders are bound in SQL order: response is ? 1 and taskId is ? 2. Swapping them would
    // write the task id into response.
    int _argIndex = 1;
    if (response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response);
    }
    _argIndex = 2;
    // A null taskId binds NULL, and taskId = NULL is never true in SQL, so the update changes no
    // row.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it stays bound until the
      // write is done.
      __preparedStmtOfUpdateResponseByTaskId.release(_stmt);
    }
  }

  @Override
  public void updateSubmitValAndValTypeByTaskId(final String taskId, final String submitVal, final String valType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubmitValAndValTypeByTaskId.acquire();
    // Binding follows the SET list and then the WHERE clause: submitVal is 1, valType 2, taskId 3.
    int _argIndex = 1;
    if (submitVal == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, submitVal);
    }
    _argIndex = 2;
    if (valType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, valType);
    }
    _argIndex = 3;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      // Updates every row with this taskId, or none; the changed-row count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubmitValAndValTypeByTaskId.release(_stmt);
    }
  }

  @Override
  public void deletePollingDataByTaskId(final String taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePollingDataByTaskId.acquire();
    int _argIndex = 1;
    // As with the updates, a null taskId matches nothing, so no row is deleted.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePollingDataByTaskId.release(_stmt);
    }
  }

  @Override
  public void deletePollingDataAll() {
    __db.assertNotSuspendingTransaction();
    // No placeholders, so the statement runs as acquired and empties the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePollingDataAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePollingDataAll.release(_stmt);
    }
  }

  @Override
  public String queryVal1ByTaskId(final String taskId) {
    final String _sql = "SELECT val1 FROM polling_data WHERE taskId = ?";
    // Takes a pooled query sized for one argument; the finally block returns it to the pool after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Reads only the first matching row; with no match or a NULL val1 the result is null. If two
      // rows share the task, it returns the val1 of whichever row SQLite yields first.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<String>> queryTaskIdAll() {
    final String _sql = "SELECT taskId FROM polling_data";
    // Acquired once and reused by every rerun of the Callable, so it cannot be released when this
    // method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns call on a background executor each time polling_data changes while the
    // LiveData has observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"polling_data"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; NULL taskId values come back as null entries.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is garbage collected, after the LiveData is
      // gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> queryResponseByTaskId(final String taskId) {
    final String _sql = "SELECT response FROM polling_data WHERE taskId = ?";
    // taskId is bound once here, so this LiveData always follows the same task; another task needs
    // another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"polling_data"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Emits null when no row has the task, for example after deletePollingDataByTaskId, and
          // the first row's response when several rows do.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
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

  @Override
  public LiveData<List<PollingDbBean>> queryPollingDataAll() {
    final String _sql = "SELECT * FROM polling_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"polling_data"}, false, new Callable<List<PollingDbBean>>() {
      @Override
      public List<PollingDbBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfSubmitVal = CursorUtil.getColumnIndexOrThrow(_cursor, "submitVal");
          final int _cursorIndexOfValType = CursorUtil.getColumnIndexOrThrow(_cursor, "valType");
          final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
          final List<PollingDbBean> _result = new ArrayList<PollingDbBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PollingDbBean _item;
            _item = new PollingDbBean();
            // Each row becomes a new bean holding all six columns; TEXT NULLs stay null.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
            _item.setResponse(_cursor.getString(_cursorIndexOfResponse));
            _item.setSubmitVal(_cursor.getString(_cursorIndexOfSubmitVal));
            _item.setValType(_cursor.getString(_cursorIndexOfValType));
            _item.setVal1(_cursor.getString(_cursorIndexOfVal1));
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
