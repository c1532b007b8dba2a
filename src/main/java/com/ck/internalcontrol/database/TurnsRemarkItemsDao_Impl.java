/*
 * Implements the DAO against one RoomDatabase: writes go through a reusable INSERT OR REPLACE
 * adapter and a shared DELETE statement, each wrapped in its own transaction, while reads bind
 * their arguments into a RoomSQLiteQuery and copy every cursor row, column by column, into a new
 * ItemsBean. Flowable reads are registered with RxRoom on turns_remark_items, so writes made
 * through saveList or deleteAllByTurnsId make them re-run and emit again. Single reads run once
 * per subscription. Each read binds its arguments when the method is called, not when the stream
 * is subscribed, and releases the query object only in the callable's finalize, because the same
 * bound statement may be executed many times.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.bean.OfflineTurnsItemsBean.ValueBean.ItemsBean;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TurnsRemarkItemsDao_Impl implements TurnsRemarkItemsDao {
  /**
   * Every statement, transaction and query in this class runs against this database, and RxRoom
   * watches its table invalidations for the Flowable reads.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled upsert statement so saveList can bind and execute it once per bean without
   * recompiling.
   */
  private final EntityInsertionAdapter<ItemsBean> __insertionAdapterOfItemsBean;

  /**
   * Lent out by acquire and taken back by release; every acquire must be matched by a release,
   * which the finally block in deleteAllByTurnsId guarantees.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByTurnsId;

  public TurnsRemarkItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Defines the SQL and the bean-to-placeholder mapping used by saveList.
    this.__insertionAdapterOfItemsBean = new EntityInsertionAdapter<ItemsBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in bind, auditTurnsId first through
        // sn sixteenth. The nullif around the eleventh placeholder stores NULL instead of 0 for
        // localId: a bean with localId 0 writes NULL, one with localId 7 writes 7. REPLACE means a
        // row clashing with an existing row on the table's declared unique key is deleted and the
        // new one inserted.
        return "INSERT OR REPLACE INTO `turns_remark_items`(`auditTurnsId`,`bizDimId`,`bizDimName`,`bizSubDimId`,`bizSubDimName`,`checkMethods`,`functionDimId`,`functionDimName`,`itemCode`,`itemId`,`localId`,`sampling`,`settingScore`,`standardsOfGrading`,`terms`,`sn`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      // Each index passed here must equal the column's position in createQuery's list
      // (bizSubDimName is fifth and bound at 5), so adding or reordering a column means changing
      // both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsBean value) {
        // bindString cannot take null, so every text field gets this branch and a null field is
        // stored as SQL NULL.
        if (value.auditTurnsId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.auditTurnsId);
        }
        if (value.bizDimId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bizDimId);
        }
        if (value.bizDimName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bizDimName);
        }
        if (value.bizSubDimId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bizSubDimId);
        }
        if (value.bizSubDimName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bizSubDimName);
        }
        if (value.checkMethods == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.checkMethods);
        }
        if (value.functionDimId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.functionDimId);
        }
        if (value.functionDimName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.functionDimName);
        }
        if (value.itemCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.itemCode);
        }
        if (value.itemId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.itemId);
        }
        // Bound with no null branch; a value of 0 becomes NULL through the nullif in the SQL.
        stmt.bindLong(11, value.localId);
        if (value.sampling == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sampling);
        }
        // Bound as a number with no null branch, unlike the text columns; the reads restore it
        // with getInt.
        stmt.bindLong(13, value.settingScore);
        if (value.standardsOfGrading == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.standardsOfGrading);
        }
        if (value.terms == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.terms);
        }
        if (value.sn == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.sn);
        }
      }
    };
    // Compiled once and shared; the auditTurnsId placeholder is rebound on every call.
    this.__preparedStmtOfDeleteAllByTurnsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turns_remark_items WHERE auditTurnsId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so if any row's insert throws, nothing from the list
   * is kept. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void saveList(List<ItemsBean> itemsList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemsBean.insert(itemsList);
      // Marked successful only after every bean has been inserted; reaching endTransaction without
      // this mark rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, committing or rolling back so the transaction is never
      // left open.
      __db.endTransaction();
    }
  }

  /**
   * A null id is bound as NULL, and "auditTurnsId = NULL" is never true in SQL, so a null argument
   * deletes no rows.
   */
  @Override
  public void deleteAllByTurnsId(String auditTurnsId) {
    // Acquired before the transaction starts and released after it ends, so the shared statement
    // goes back to its owner even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByTurnsId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (auditTurnsId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, auditTurnsId);
      }
      // The number of deleted rows this returns is not used; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must come after endTransaction in this finally, or a failure would keep the shared
      // statement checked out.
      __preparedStmtOfDeleteAllByTurnsId.release(_stmt);
    }
  }

  /**
   * Returns a stream that emits every row matching both ids and re-queries after each write to the
   * table. Either argument being null makes its "= ?" test unknown, so the stream emits empty
   * lists.
   */
  @Override
  public Flowable<List<ItemsBean>> selectById(String auditTurnsId, String bizDimId) {
    final String _sql = "SELECT * FROM turns_remark_items WHERE auditTurnsId = ? AND bizDimId = ?";
    // Sized for exactly the two placeholders in _sql; the bindings that follow fill slots 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    _argIndex = 2;
    if (bizDimId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bizDimId);
    }
    // The table-name array tells RxRoom which invalidations trigger a new run of call, so writes
    // to turns_remark_items through this DAO push a fresh list downstream.
    return RxRoom.createFlowable(__db, new String[]{"turns_remark_items"}, new Callable<List<ItemsBean>>() {
      @Override
      public List<ItemsBean> call() throws Exception {
        // The query runs inside call, so each emission reads the table's current rows.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name once per run; getColumnIndexOrThrow throws
          // IllegalArgumentException if any of these sixteen columns is missing from the result,
          // failing the stream.
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfBizSubDimId = _cursor.getColumnIndexOrThrow("bizSubDimId");
          final int _cursorIndexOfBizSubDimName = _cursor.getColumnIndexOrThrow("bizSubDimName");
          final int _cursorIndexOfCheckMethods = _cursor.getColumnIndexOrThrow("checkMethods");
          final int _cursorIndexOfFunctionDimId = _cursor.getColumnIndexOrThrow("functionDimId");
          final int _cursorIndexOfFunctionDimName = _cursor.getColumnIndexOrThrow("functionDimName");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfSampling = _cursor.getColumnIndexOrThrow("sampling");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfStandardsOfGrading = _cursor.getColumnIndexOrThrow("standardsOfGrading");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
          // Capacity comes from the row count; zero matches yield an empty list, never null.
          final List<ItemsBean> _result = new ArrayList<ItemsBean>(_cursor.getCount());
          // Each row produces a new bean whose sixteen fields are set from the same-named columns,
          // so emitted lists never share objects.
          while(_cursor.moveToNext()) {
            final ItemsBean _item;
            _item = new ItemsBean();
            _item.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.bizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            _item.bizSubDimId = _cursor.getString(_cursorIndexOfBizSubDimId);
            _item.bizSubDimName = _cursor.getString(_cursorIndexOfBizSubDimName);
            _item.checkMethods = _cursor.getString(_cursorIndexOfCheckMethods);
            _item.functionDimId = _cursor.getString(_cursorIndexOfFunctionDimId);
            _item.functionDimName = _cursor.getString(_cursorIndexOfFunctionDimName);
            _item.itemCode = _cursor.getString(_cursorIndexOfItemCode);
            _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item.localId = _cursor.getInt(_cursorIndexOfLocalId);
            _item.sampling = _cursor.getString(_cursorIndexOfSampling);
            _item.settingScore = _cursor.getInt(_cursorIndexOfSettingScore);
            _item.standardsOfGrading = _cursor.getString(_cursorIndexOfStandardsOfGrading);
            _item.terms = _cursor.getString(_cursorIndexOfTerms);
            _item.sn = _cursor.getString(_cursorIndexOfSn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, since the Flowable may
      // call call again after any table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same stream mechanics as selectById, but filtering only on auditTurnsId, so rows from every
   * bizDimId of that id arrive together; a null id yields empty lists.
   */
  @Override
  public Flowable<List<ItemsBean>> selectFunDim(String auditTurnsId) {
    final String _sql = "SELECT * FROM turns_remark_items WHERE auditTurnsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    // Re-runs on the same table invalidations as selectById.
    return RxRoom.createFlowable(__db, new String[]{"turns_remark_items"}, new Callable<List<ItemsBean>>() {
      @Override
      public List<ItemsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfBizSubDimId = _cursor.getColumnIndexOrThrow("bizSubDimId");
          final int _cursorIndexOfBizSubDimName = _cursor.getColumnIndexOrThrow("bizSubDimName");
          final int _cursorIndexOfCheckMethods = _cursor.getColumnIndexOrThrow("checkMethods");
          final int _cursorIndexOfFunctionDimId = _cursor.getColumnIndexOrThrow("functionDimId");
          final int _cursorIndexOfFunctionDimName = _cursor.getColumnIndexOrThrow("functionDimName");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfSampling = _cursor.getColumnIndexOrThrow("sampling");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfStandardsOfGrading = _cursor.getColumnIndexOrThrow("standardsOfGrading");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
          // As in selectById, an empty list is emitted when no row matches.
          final List<ItemsBean> _result = new ArrayList<ItemsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemsBean _item;
            _item = new ItemsBean();
            _item.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.bizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            _item.bizSubDimId = _cursor.getString(_cursorIndexOfBizSubDimId);
            _item.bizSubDimName = _cursor.getString(_cursorIndexOfBizSubDimName);
            _item.checkMethods = _cursor.getString(_cursorIndexOfCheckMethods);
            _item.functionDimId = _cursor.getString(_cursorIndexOfFunctionDimId);
            _item.functionDimName = _cursor.getString(_cursorIndexOfFunctionDimName);
            _item.itemCode = _cursor.getString(_cursorIndexOfItemCode);
            _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item.localId = _cursor.getInt(_cursorIndexOfLocalId);
            _item.sampling = _cursor.getString(_cursorIndexOfSampling);
            _item.settingScore = _cursor.getInt(_cursorIndexOfSettingScore);
            _item.standardsOfGrading = _cursor.getString(_cursorIndexOfStandardsOfGrading);
            _item.terms = _cursor.getString(_cursorIndexOfTerms);
            _item.sn = _cursor.getString(_cursorIndexOfSn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here matters more for a long-lived stream, which would otherwise leave a
          // cursor open on each re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released late for the same reason as in selectById: the Flowable may re-execute the
        // bound query at any later invalidation.
        _statement.release();
      }
    });
  }

  /**
   * Runs the same SQL as selectFunDim but wrapped in Single.fromCallable: one list per
   * subscription, with no further emissions when the table changes later.
   */
  @Override
  public Single<List<ItemsBean>> selectAllExamItems(String auditTurnsId) {
    final String _sql = "SELECT * FROM turns_remark_items WHERE auditTurnsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    // fromCallable defers the query until subscription, and each new subscription runs call again
    // with the argument bound here.
    return Single.fromCallable(new Callable<List<ItemsBean>>() {
      @Override
      public List<ItemsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfBizSubDimId = _cursor.getColumnIndexOrThrow("bizSubDimId");
          final int _cursorIndexOfBizSubDimName = _cursor.getColumnIndexOrThrow("bizSubDimName");
          final int _cursorIndexOfCheckMethods = _cursor.getColumnIndexOrThrow("checkMethods");
          final int _cursorIndexOfFunctionDimId = _cursor.getColumnIndexOrThrow("functionDimId");
          final int _cursorIndexOfFunctionDimName = _cursor.getColumnIndexOrThrow("functionDimName");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfSampling = _cursor.getColumnIndexOrThrow("sampling");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfStandardsOfGrading = _cursor.getColumnIndexOrThrow("standardsOfGrading");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
          // A missing match yields success with an empty list rather than an error.
          final List<ItemsBean> _result = new ArrayList<ItemsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemsBean _item;
            _item = new ItemsBean();
            _item.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.bizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            _item.bizSubDimId = _cursor.getString(_cursorIndexOfBizSubDimId);
            _item.bizSubDimName = _cursor.getString(_cursorIndexOfBizSubDimName);
            _item.checkMethods = _cursor.getString(_cursorIndexOfCheckMethods);
            _item.functionDimId = _cursor.getString(_cursorIndexOfFunctionDimId);
            _item.functionDimName = _cursor.getString(_cursorIndexOfFunctionDimName);
            _item.itemCode = _cursor.getString(_cursorIndexOfItemCode);
            _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item.localId = _cursor.getInt(_cursorIndexOfLocalId);
            _item.sampling = _cursor.getString(_cursorIndexOfSampling);
            _item.settingScore = _cursor.getInt(_cursorIndexOfSettingScore);
            _item.standardsOfGrading = _cursor.getString(_cursorIndexOfStandardsOfGrading);
            _item.terms = _cursor.getString(_cursorIndexOfTerms);
            _item.sn = _cursor.getString(_cursorIndexOfSn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether or not mapping succeeds; any exception from mapping
          // becomes the Single's error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on collection, because the same Single may be subscribed more than once.
        _statement.release();
      }
    });
  }

  /**
   * Builds the SQL on every call because the number of IN placeholders depends on the list. For
   * bizDimIds ["a","b","c"] the text ends "bizDimId IN (?,?,?)", _argCount is 4, auditTurnsId
   * binds at 1 and the three ids at 2, 3 and 4. A null list throws NullPointerException at size()
   * right here, before any Single exists.
   */
  @Override
  public Single<List<ItemsBean>> selectByDimIds(String auditTurnsId, List<String> bizDimIds) {
    // Fixed SQL text is appended in pieces around the variable-length placeholder list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM turns_remark_items WHERE auditTurnsId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bizDimId IN (");
    // Read once; the binding loop below assumes the list still has this many elements, so it must
    // not be changed in between.
    final int _inputSize = bizDimIds.size();
    // Appends _inputSize comma-separated question marks; zero appends nothing, leaving "IN ()",
    // which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for auditTurnsId plus one per list element; for an empty list only slot 1 is bound.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    _argIndex = 2;
    // Binds in iteration order starting at slot 2; a null element binds NULL, which an IN test
    // never matches, so it adds no rows.
    for (String _item : bizDimIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is deferred to subscription, but the SQL and all bindings were fixed above at call
    // time.
    return Single.fromCallable(new Callable<List<ItemsBean>>() {
      @Override
      public List<ItemsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfBizSubDimId = _cursor.getColumnIndexOrThrow("bizSubDimId");
          final int _cursorIndexOfBizSubDimName = _cursor.getColumnIndexOrThrow("bizSubDimName");
          final int _cursorIndexOfCheckMethods = _cursor.getColumnIndexOrThrow("checkMethods");
          final int _cursorIndexOfFunctionDimId = _cursor.getColumnIndexOrThrow("functionDimId");
          final int _cursorIndexOfFunctionDimName = _cursor.getColumnIndexOrThrow("functionDimName");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
          final int _cursorIndexOfSampling = _cursor.getColumnIndexOrThrow("sampling");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfStandardsOfGrading = _cursor.getColumnIndexOrThrow("standardsOfGrading");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
          // One bean per matching row; a row whose bizDimId appears twice in the input is still
          // returned once.
          final List<ItemsBean> _result = new ArrayList<ItemsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemsBean _item_1;
            _item_1 = new ItemsBean();
            _item_1.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item_1.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item_1.bizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            _item_1.bizSubDimId = _cursor.getString(_cursorIndexOfBizSubDimId);
            _item_1.bizSubDimName = _cursor.getString(_cursorIndexOfBizSubDimName);
            _item_1.checkMethods = _cursor.getString(_cursorIndexOfCheckMethods);
            _item_1.functionDimId = _cursor.getString(_cursorIndexOfFunctionDimId);
            _item_1.functionDimName = _cursor.getString(_cursorIndexOfFunctionDimName);
            _item_1.itemCode = _cursor.getString(_cursorIndexOfItemCode);
            _item_1.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item_1.localId = _cursor.getInt(_cursorIndexOfLocalId);
            _item_1.sampling = _cursor.getString(_cursorIndexOfSampling);
            _item_1.settingScore = _cursor.getInt(_cursorIndexOfSettingScore);
            _item_1.standardsOfGrading = _cursor.getString(_cursorIndexOfStandardsOfGrading);
            _item_1.terms = _cursor.getString(_cursorIndexOfTerms);
            _item_1.sn = _cursor.getString(_cursorIndexOfSn);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closed in finally so a failure while mapping does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object sized for this call's argument count once the callable is
        // collected.
        _statement.release();
      }
    });
  }
}
