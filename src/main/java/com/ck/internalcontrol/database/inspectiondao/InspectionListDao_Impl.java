/*
 * Stores inspection list entries in the inspection_speck table and reads them back as
 * InspectionListBean objects for the InspectionListDao interface. Every method works through the
 * one RoomDatabase held in __db. Writes (saveData, deleteById) run at once on the caller's thread,
 * each inside its own transaction. Reads bind their arguments straight away but run the SQL only
 * when the returned Single or Flowable is subscribed. Each read maps the twelve columns of every
 * row onto a new bean in the same way.
 */
package com.ck.internalcontrol.database.inspectiondao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insertion adapter field has a raw type, so calling insert on it raises unchecked warnings
 * that this annotation hides.
 */
@SuppressWarnings("unchecked")
public final class InspectionListDao_Impl implements InspectionListDao {
  /**
   * The database shared by the insertion adapter, the delete statement and every query, and the
   * source of the transactions that the write methods open.
   */
  private final RoomDatabase __db;

  /**
   * Built once per instance and reused by saveData. Because the SQL is INSERT OR REPLACE, an
   * insert that breaks a uniqueness constraint replaces the conflicting row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInspectionListBean;

  /**
   * One compiled DELETE statement that deleteById acquires and releases on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public InspectionListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionListBean = new EntityInsertionAdapter<InspectionListBean>(__db) {
      @Override
      public String createQuery() {
        // The order of the columns here fixes the bind indexes in bind(): id is 1, show is 5 and
        // userid is 12, so adding or moving a column means changing both places.
        return "INSERT OR REPLACE INTO `inspection_speck`(`id`,`projectId`,`value`,`value1`,`show`,`maintenanceTypeName`,`planName`,`taskStartTime`,`taskEndTime`,`projectName`,`processPersonName`,`userid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionListBean value) {
        // Null getters are bound with bindNull because the platform's bindString rejects a null
        // value, and the column is then stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getValue1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue1());
        }
        final int _tmp;
        // SQLite has no boolean type, so show is stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        _tmp = value.isShow() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getMaintenanceTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaintenanceTypeName());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlanName());
        }
        if (value.getTaskStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskStartTime());
        }
        if (value.getTaskEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskEndTime());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProjectName());
        }
        if (value.getProcessPersonName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProcessPersonName());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserid());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose id equals the bound argument are removed.
        final String _query = "DELETE FROM inspection_speck WHERE id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void saveData(final InspectionListBean mData) {
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the insert back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInspectionListBean.insert(mData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    // The statement is shared, so it is released in the finally block only after endTransaction.
    // This hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL. In SQL, "id = NULL" is never true, so that call deletes
      // nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count of deleted rows is thrown away, so deleting an id that is not there is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Single<List<InspectionListBean>> selectProjectAll(String projectId) {
    final String _sql = "SELECT * FROM inspection_speck WHERE projectId = ?";
    // Takes a pooled query sized for one argument. The argument is bound now, but the query runs
    // later inside the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteById, a null projectId binds NULL, so it matches no rows and the result is an
    // empty list.
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Nothing touches the database until subscription. The query then runs on whatever thread the
    // subscriber uses, and it runs again for each new subscription with the same bound argument.
    return Single.fromCallable(new Callable<List<InspectionListBean>>() {
      @Override
      public List<InspectionListBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run instead of once per row.
          // getColumnIndexOrThrow fails the Single if the table lacks any of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfValue1 = _cursor.getColumnIndexOrThrow("value1");
          final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
          final int _cursorIndexOfMaintenanceTypeName = _cursor.getColumnIndexOrThrow("maintenanceTypeName");
          final int _cursorIndexOfPlanName = _cursor.getColumnIndexOrThrow("planName");
          final int _cursorIndexOfTaskStartTime = _cursor.getColumnIndexOrThrow("taskStartTime");
          final int _cursorIndexOfTaskEndTime = _cursor.getColumnIndexOrThrow("taskEndTime");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfProcessPersonName = _cursor.getColumnIndexOrThrow("processPersonName");
          final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
          // The capacity comes from the row count. No matching rows gives an empty list, not an
          // error.
          final List<InspectionListBean> _result = new ArrayList<InspectionListBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InspectionListBean _item;
            _item = new InspectionListBean();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpValue1;
            _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
            _item.setValue1(_tmpValue1);
            final boolean _tmpShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShow);
            // For example, a stored 1 or 2 reads back as true and 0 reads back as false.
            _tmpShow = _tmp != 0;
            _item.setShow(_tmpShow);
            final String _tmpMaintenanceTypeName;
            _tmpMaintenanceTypeName = _cursor.getString(_cursorIndexOfMaintenanceTypeName);
            _item.setMaintenanceTypeName(_tmpMaintenanceTypeName);
            final String _tmpPlanName;
            _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            _item.setPlanName(_tmpPlanName);
            final String _tmpTaskStartTime;
            _tmpTaskStartTime = _cursor.getString(_cursorIndexOfTaskStartTime);
            _item.setTaskStartTime(_tmpTaskStartTime);
            final String _tmpTaskEndTime;
            _tmpTaskEndTime = _cursor.getString(_cursorIndexOfTaskEndTime);
            _item.setTaskEndTime(_tmpTaskEndTime);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final String _tmpProcessPersonName;
            _tmpProcessPersonName = _cursor.getString(_cursorIndexOfProcessPersonName);
            _item.setProcessPersonName(_tmpProcessPersonName);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserid(_tmpUserid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, but the pooled query stays held until
          // finalize.
          _cursor.close();
        }
      }

      // The query is handed back only when this callable is garbage-collected. This keeps the
      // bound statement valid for every re-subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<InspectionListBean> selectBillByID(String id) {
    final String _sql = "SELECT * FROM inspection_speck WHERE id = ? ";
    // Binds the id in the same way as selectProjectAll. A null id finds no row and ends in the
    // empty-result error below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<InspectionListBean>() {
      @Override
      public InspectionListBean call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfValue1 = _cursor.getColumnIndexOrThrow("value1");
          final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
          final int _cursorIndexOfMaintenanceTypeName = _cursor.getColumnIndexOrThrow("maintenanceTypeName");
          final int _cursorIndexOfPlanName = _cursor.getColumnIndexOrThrow("planName");
          final int _cursorIndexOfTaskStartTime = _cursor.getColumnIndexOrThrow("taskStartTime");
          final int _cursorIndexOfTaskEndTime = _cursor.getColumnIndexOrThrow("taskEndTime");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfProcessPersonName = _cursor.getColumnIndexOrThrow("processPersonName");
          final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
          final InspectionListBean _result;
          // Only the first row is read. Any further rows sharing the same id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new InspectionListBean();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _result.setProjectId(_tmpProjectId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
            final String _tmpValue1;
            _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
            _result.setValue1(_tmpValue1);
            final boolean _tmpShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp != 0;
            _result.setShow(_tmpShow);
            final String _tmpMaintenanceTypeName;
            _tmpMaintenanceTypeName = _cursor.getString(_cursorIndexOfMaintenanceTypeName);
            _result.setMaintenanceTypeName(_tmpMaintenanceTypeName);
            final String _tmpPlanName;
            _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            _result.setPlanName(_tmpPlanName);
            final String _tmpTaskStartTime;
            _tmpTaskStartTime = _cursor.getString(_cursorIndexOfTaskStartTime);
            _result.setTaskStartTime(_tmpTaskStartTime);
            final String _tmpTaskEndTime;
            _tmpTaskEndTime = _cursor.getString(_cursorIndexOfTaskEndTime);
            _result.setTaskEndTime(_tmpTaskEndTime);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _result.setProjectName(_tmpProjectName);
            final String _tmpProcessPersonName;
            _tmpProcessPersonName = _cursor.getString(_cursorIndexOfProcessPersonName);
            _result.setProcessPersonName(_tmpProcessPersonName);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _result.setUserid(_tmpUserid);
          } else {
            _result = null;
          }
          // An empty result is reported as an EmptyResultSetException through the Single's
          // onError, never as a null value. Callers must handle that error for ids that are
          // absent.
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
  public Flowable<List<InspectionListBean>> getAll(String userid) {
    final String _sql = "SELECT * FROM inspection_speck WHERE   userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    // The Flowable emits the mapped list on subscription and again after each change that Room
    // reports for the inspection_speck table. Each emission re-runs this callable against the same
    // bound userid.
    return RxRoom.createFlowable(__db, new String[]{"inspection_speck"}, new Callable<List<InspectionListBean>>() {
      @Override
      public List<InspectionListBean> call() throws Exception {
        // Each re-run opens a fresh cursor and builds a new list, so earlier emitted lists are not
        // changed.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfValue1 = _cursor.getColumnIndexOrThrow("value1");
          final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
          final int _cursorIndexOfMaintenanceTypeName = _cursor.getColumnIndexOrThrow("maintenanceTypeName");
          final int _cursorIndexOfPlanName = _cursor.getColumnIndexOrThrow("planName");
          final int _cursorIndexOfTaskStartTime = _cursor.getColumnIndexOrThrow("taskStartTime");
          final int _cursorIndexOfTaskEndTime = _cursor.getColumnIndexOrThrow("taskEndTime");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfProcessPersonName = _cursor.getColumnIndexOrThrow("processPersonName");
          final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
          // A user with no rows gets an empty list emitted, not an error, and later inserts for
          // that user trigger a new emission.
          final List<InspectionListBean> _result = new ArrayList<InspectionListBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InspectionListBean _item;
            _item = new InspectionListBean();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpValue1;
            _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
            _item.setValue1(_tmpValue1);
            final boolean _tmpShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp != 0;
            _item.setShow(_tmpShow);
            final String _tmpMaintenanceTypeName;
            _tmpMaintenanceTypeName = _cursor.getString(_cursorIndexOfMaintenanceTypeName);
            _item.setMaintenanceTypeName(_tmpMaintenanceTypeName);
            final String _tmpPlanName;
            _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            _item.setPlanName(_tmpPlanName);
            final String _tmpTaskStartTime;
            _tmpTaskStartTime = _cursor.getString(_cursorIndexOfTaskStartTime);
            _item.setTaskStartTime(_tmpTaskStartTime);
            final String _tmpTaskEndTime;
            _tmpTaskEndTime = _cursor.getString(_cursorIndexOfTaskEndTime);
            _item.setTaskEndTime(_tmpTaskEndTime);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final String _tmpProcessPersonName;
            _tmpProcessPersonName = _cursor.getString(_cursorIndexOfProcessPersonName);
            _item.setProcessPersonName(_tmpProcessPersonName);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserid(_tmpUserid);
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

  @Override
  public Flowable<List<InspectionListBean>> getProjectList(String projectId, String userid) {
    final String _sql = "SELECT * FROM inspection_speck WHERE projectId = ? AND userid = ?";
    // Sized for two arguments. The bind order below has to follow the order of the placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Index 2 is the userid placeholder. Swapping the two indexes would filter each column by the
    // other's value.
    _argIndex = 2;
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    // Like getAll, this re-queries and re-emits whenever inspection_speck changes, even when the
    // change touches rows of another project or user.
    return RxRoom.createFlowable(__db, new String[]{"inspection_speck"}, new Callable<List<InspectionListBean>>() {
      @Override
      public List<InspectionListBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfValue1 = _cursor.getColumnIndexOrThrow("value1");
          final int _cursorIndexOfShow = _cursor.getColumnIndexOrThrow("show");
          final int _cursorIndexOfMaintenanceTypeName = _cursor.getColumnIndexOrThrow("maintenanceTypeName");
          final int _cursorIndexOfPlanName = _cursor.getColumnIndexOrThrow("planName");
          final int _cursorIndexOfTaskStartTime = _cursor.getColumnIndexOrThrow("taskStartTime");
          final int _cursorIndexOfTaskEndTime = _cursor.getColumnIndexOrThrow("taskEndTime");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfProcessPersonName = _cursor.getColumnIndexOrThrow("processPersonName");
          final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
          final List<InspectionListBean> _result = new ArrayList<InspectionListBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InspectionListBean _item;
            _item = new InspectionListBean();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpValue1;
            _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
            _item.setValue1(_tmpValue1);
            final boolean _tmpShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShow);
            _tmpShow = _tmp != 0;
            _item.setShow(_tmpShow);
            final String _tmpMaintenanceTypeName;
            _tmpMaintenanceTypeName = _cursor.getString(_cursorIndexOfMaintenanceTypeName);
            _item.setMaintenanceTypeName(_tmpMaintenanceTypeName);
            final String _tmpPlanName;
            _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            _item.setPlanName(_tmpPlanName);
            final String _tmpTaskStartTime;
            _tmpTaskStartTime = _cursor.getString(_cursorIndexOfTaskStartTime);
            _item.setTaskStartTime(_tmpTaskStartTime);
            final String _tmpTaskEndTime;
            _tmpTaskEndTime = _cursor.getString(_cursorIndexOfTaskEndTime);
            _item.setTaskEndTime(_tmpTaskEndTime);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final String _tmpProcessPersonName;
            _tmpProcessPersonName = _cursor.getString(_cursorIndexOfProcessPersonName);
            _item.setProcessPersonName(_tmpProcessPersonName);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserid(_tmpUserid);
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
