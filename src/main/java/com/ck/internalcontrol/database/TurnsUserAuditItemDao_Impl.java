/*
 * Stores and reads OfflineTurnsAuditDataBean.ValueBean.ItemsBean rows in
 * table_turns_user_audit_item through Room. The constructor sets up two reusable statements on the
 * shared RoomDatabase: an INSERT OR REPLACE with thirty placeholders, filled by bind, and a DELETE
 * keyed by auditTurnsId. saveData and deleteById each write inside a transaction. The four select
 * methods bind their arguments at once, then pass RxJava a Callable that turns every cursor row
 * back into an ItemsBean. selectAll and selectById return streams that Room runs again whenever
 * the table is written, while selectProjectItems and selectByDimIds return Singles that query once
 * per subscription.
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

import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TurnsUserAuditItemDao against the single RoomDatabase given to the constructor; every
 * statement and query goes through it, so that database's schema must contain
 * table_turns_user_audit_item with the thirty columns named below.
 */
public final class TurnsUserAuditItemDao_Impl implements TurnsUserAuditItemDao {
  /**
   * Database handle used by every method: it opens and ends transactions, runs the queries, and
   * drives the change notifications that make the Rx streams query again.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter holding the INSERT OR REPLACE; it is created once here and reused by
   * saveData for every list, with each element bound through bind before it runs.
   */
  private final EntityInsertionAdapter __insertionAdapterOfItemsBean;

  /**
   * Holds one DELETE statement that acquire hands out and release takes back, so deleteById reuses
   * the prepared SQL instead of preparing it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only creates the insertion adapter and the shared delete statement; their SQL is supplied
   * through createQuery when each statement is first acquired, not here.
   */
  public TurnsUserAuditItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemsBean = new EntityInsertionAdapter<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes each placeholder's position: appId is 1, auditTurnsId 2, and so on
        // up to funcDimId at 30. OR REPLACE makes a new row that collides on a key or unique
        // constraint overwrite the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `table_turns_user_audit_item`(`appId`,`auditTurnsId`,`auditTurnsPrjId`,`bizDimId`,`checkBy`,`checkComment`,`checkDate`,`checkDeductScore`,`checkPictures`,`commonRate`,`doCheck`,`doReviewCheck`,`isCommonIssue`,`itemCode`,`itemId`,`localCacheNoUpload`,`noCheckScore`,`noReviewScore`,`oldDeductScore`,`oldNoCheckScore`,`reviewBy`,`reviewComment`,`reviewDate`,`reviewDeductScore`,`reviewPictures`,`settingScore`,`timeStamp`,`turnsFlag`,`funcDimName`,`funcDimId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per element by the adapter; each position number must match the column at that
      // place in the createQuery list, so adding, removing or reordering a column means
      // renumbering the calls below or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineTurnsAuditDataBean.ValueBean.ItemsBean value) {
        // Reference values are checked for null first because bindString takes no null; a null
        // field becomes SQL NULL in its column.
        if (value.appId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.appId);
        }
        if (value.auditTurnsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.auditTurnsId);
        }
        if (value.auditTurnsPrjId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.auditTurnsPrjId);
        }
        if (value.bizDimId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bizDimId);
        }
        // From checkBy on, values are read through getters rather than fields, but the same
        // null-to-NULL rule applies.
        if (value.getCheckBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckBy());
        }
        if (value.getCheckComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckComment());
        }
        if (value.getCheckDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckDate());
        }
        // checkDeductScore is compared with null, so it is a boxed number; a missing deduction is
        // stored as NULL rather than 0, which lets the readers tell no score apart from a zero
        // score. A non-null value is unboxed and widened to long.
        if (value.getCheckDeductScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCheckDeductScore());
        }
        if (value.getCheckPictures() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheckPictures());
        }
        // commonRate, doCheck, doReviewCheck and isCommonIssue are bound with no null check, so
        // they are primitives and always write a value.
        stmt.bindLong(10, value.getCommonRate());
        stmt.bindLong(11, value.getDoCheck());
        stmt.bindLong(12, value.getDoReviewCheck());
        stmt.bindLong(13, value.getIsCommonIssue());
        if (value.getItemCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItemCode());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItemId());
        }
        // SQLite has no boolean type, so the flag is stored as an integer, 1 for true and 0 for
        // false; the readers turn it back with != 0, so any non-zero value read later also counts
        // as true.
        final int _tmp;
        _tmp = value.isLocalCacheNoUpload() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // The four score columns here are written straight as longs and have no NULL path.
        stmt.bindLong(17, value.getNoCheckScore());
        stmt.bindLong(18, value.getNoReviewScore());
        stmt.bindLong(19, value.getOldDeductScore());
        stmt.bindLong(20, value.getOldNoCheckScore());
        if (value.getReviewBy() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReviewBy());
        }
        if (value.getReviewComment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReviewComment());
        }
        if (value.getReviewDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReviewDate());
        }
        // reviewDeductScore keeps the same nullable rule as checkDeductScore at position 8.
        if (value.getReviewDeductScore() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getReviewDeductScore());
        }
        if (value.getReviewPictures() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getReviewPictures());
        }
        stmt.bindLong(26, value.getSettingScore());
        // timeStamp is the one column read back with getLong, so its full long range survives the
        // round trip; settingScore and turnsFlag around it are primitives read with getInt.
        stmt.bindLong(27, value.getTimeStamp());
        stmt.bindLong(28, value.getTurnsFlag());
        if (value.getFuncDimName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFuncDimName());
        }
        if (value.getFuncDimId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFuncDimId());
        }
      }
    };
    // The single placeholder is bound on each deleteById call, so one prepared statement serves
    // every auditTurnsId.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_turns_user_audit_item WHERE auditTurnsId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list as one unit: every element is inserted inside one transaction, and if
   * any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every row
   * from this call. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void saveData(List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> item) {
    __db.beginTransaction();
    try {
      // Each element goes through bind and the INSERT OR REPLACE, so an element colliding on a key
      // or unique constraint replaces that row instead of adding a second one.
      __insertionAdapterOfItemsBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on success and on failure; it
      // commits only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose auditTurnsId equals the argument, whatever its auditTurnsPrjId or
   * bizDimId. A null argument binds NULL, and since auditTurnsId = NULL is never true in SQL,
   * nothing is deleted then.
   */
  @Override
  public void deleteById(String auditTurnsId) {
    // The statement is acquired before the transaction so the finally block can always hand it
    // back; it is released after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      if (auditTurnsId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, auditTurnsId);
      }
      // The affected-row count returned here is discarded, so a call that matched nothing looks
      // the same as one that deleted rows, and zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns a stream of the whole table as a list of ItemsBean. RxRoom.createFlowable watches
   * table_turns_user_audit_item and runs the Callable again after each committed write to it, such
   * as saveData or deleteById, emitting a fresh list each time.
   */
  @Override
  public Flowable<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>> selectAll() {
    final String _sql = "SELECT * FROM table_turns_user_audit_item";
    // There are no placeholders, so the query is acquired with zero arguments and the same object
    // serves every re-run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"table_turns_user_audit_item"}, new Callable<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>>() {
      @Override
      public List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> call() throws Exception {
        // The query runs on whichever thread executes the Callable, not at the moment selectAll is
        // called.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, before the loop, so each row uses
          // plain index access. getColumnIndexOrThrow throws IllegalArgumentException if a named
          // column is missing, which fails the emission instead of quietly leaving fields unset.
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfCheckBy = _cursor.getColumnIndexOrThrow("checkBy");
          final int _cursorIndexOfCheckComment = _cursor.getColumnIndexOrThrow("checkComment");
          final int _cursorIndexOfCheckDate = _cursor.getColumnIndexOrThrow("checkDate");
          final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
          final int _cursorIndexOfCheckPictures = _cursor.getColumnIndexOrThrow("checkPictures");
          final int _cursorIndexOfCommonRate = _cursor.getColumnIndexOrThrow("commonRate");
          final int _cursorIndexOfDoCheck = _cursor.getColumnIndexOrThrow("doCheck");
          final int _cursorIndexOfDoReviewCheck = _cursor.getColumnIndexOrThrow("doReviewCheck");
          final int _cursorIndexOfIsCommonIssue = _cursor.getColumnIndexOrThrow("isCommonIssue");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
          final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
          final int _cursorIndexOfOldDeductScore = _cursor.getColumnIndexOrThrow("oldDeductScore");
          final int _cursorIndexOfOldNoCheckScore = _cursor.getColumnIndexOrThrow("oldNoCheckScore");
          final int _cursorIndexOfReviewBy = _cursor.getColumnIndexOrThrow("reviewBy");
          final int _cursorIndexOfReviewComment = _cursor.getColumnIndexOrThrow("reviewComment");
          final int _cursorIndexOfReviewDate = _cursor.getColumnIndexOrThrow("reviewDate");
          final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
          final int _cursorIndexOfReviewPictures = _cursor.getColumnIndexOrThrow("reviewPictures");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfTurnsFlag = _cursor.getColumnIndexOrThrow("turnsFlag");
          final int _cursorIndexOfFuncDimName = _cursor.getColumnIndexOrThrow("funcDimName");
          final int _cursorIndexOfFuncDimId = _cursor.getColumnIndexOrThrow("funcDimId");
          // The list is sized to the row count up front; for an empty table it starts empty and is
          // still returned, never null.
          final List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> _result = new ArrayList<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>(_cursor.getCount());
          // Each cursor row becomes one new bean; the query has no ORDER BY, so rows come back in
          // whatever order SQLite returns them.
          while(_cursor.moveToNext()) {
            final OfflineTurnsAuditDataBean.ValueBean.ItemsBean _item;
            _item = new OfflineTurnsAuditDataBean.ValueBean.ItemsBean();
            // appId through bizDimId are assigned to fields directly while the rest go through
            // setters, matching how bind reads them.
            _item.appId = _cursor.getString(_cursorIndexOfAppId);
            _item.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.auditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            _item.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.setCheckBy(_cursor.getString(_cursorIndexOfCheckBy));
            _item.setCheckComment(_cursor.getString(_cursorIndexOfCheckComment));
            _item.setCheckDate(_cursor.getString(_cursorIndexOfCheckDate));
            // isNull is checked before getInt because getInt cannot return null; without the test
            // a stored NULL deduction would not survive as null in the bean.
            if (_cursor.isNull(_cursorIndexOfCheckDeductScore)) {
              _item.setCheckDeductScore(null);
            } else {
              _item.setCheckDeductScore(_cursor.getInt(_cursorIndexOfCheckDeductScore));
            }
            _item.setCheckPictures(_cursor.getString(_cursorIndexOfCheckPictures));
            // These columns were written with no NULL path, so they are read with no isNull test.
            _item.setCommonRate(_cursor.getInt(_cursorIndexOfCommonRate));
            _item.setDoCheck(_cursor.getInt(_cursorIndexOfDoCheck));
            _item.setDoReviewCheck(_cursor.getInt(_cursorIndexOfDoReviewCheck));
            _item.setIsCommonIssue(_cursor.getInt(_cursorIndexOfIsCommonIssue));
            _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
            _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            // Reverses the 1/0 encoding from bind: 0 gives false and every other value gives true.
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            _tmpLocalCacheNoUpload = _tmp != 0;
            _item.setLocalCacheNoUpload(_tmpLocalCacheNoUpload);
            _item.setNoCheckScore(_cursor.getInt(_cursorIndexOfNoCheckScore));
            _item.setNoReviewScore(_cursor.getInt(_cursorIndexOfNoReviewScore));
            _item.setOldDeductScore(_cursor.getInt(_cursorIndexOfOldDeductScore));
            _item.setOldNoCheckScore(_cursor.getInt(_cursorIndexOfOldNoCheckScore));
            _item.setReviewBy(_cursor.getString(_cursorIndexOfReviewBy));
            _item.setReviewComment(_cursor.getString(_cursorIndexOfReviewComment));
            _item.setReviewDate(_cursor.getString(_cursorIndexOfReviewDate));
            if (_cursor.isNull(_cursorIndexOfReviewDeductScore)) {
              _item.setReviewDeductScore(null);
            } else {
              _item.setReviewDeductScore(_cursor.getInt(_cursorIndexOfReviewDeductScore));
            }
            _item.setReviewPictures(_cursor.getString(_cursorIndexOfReviewPictures));
            _item.setSettingScore(_cursor.getInt(_cursorIndexOfSettingScore));
            // getLong keeps timeStamp at full width; reading it with getInt would cut off values
            // beyond the int range.
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _item.setTurnsFlag(_cursor.getInt(_cursorIndexOfTurnsFlag));
            _item.setFuncDimName(_cursor.getString(_cursorIndexOfFuncDimName));
            _item.setFuncDimId(_cursor.getString(_cursorIndexOfFuncDimId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or a
          // setter throws.
          _cursor.close();
        }
      }

      // The bound query is returned to Room's pool only when this Callable is garbage-collected,
      // because the stream may run the query again at any time while it lives; releasing it sooner
      // would let another query reuse and rebind the same object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Stream of rows matching all three of auditTurnsId, auditTurnsPrjId and bizDimId; like
   * selectAll it queries again after each committed write to the table, but as an Observable.
   * Arguments are bound now, so later emissions keep the call-time values, and a null argument
   * binds NULL, which no equality test matches, giving empty lists.
   */
  @Override
  public Observable<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>> selectById(String auditTurnsId,
      String auditTurnsPrjId, String bizDimId) {
    final String _sql = "SELECT * FROM table_turns_user_audit_item WHERE auditTurnsId = ? AND auditTurnsPrjId = ? AND bizDimId = ?";
    // Three placeholders, bound in order below; _argIndex is set explicitly before each bind so
    // the positions line up with the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    _argIndex = 2;
    if (auditTurnsPrjId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsPrjId);
    }
    _argIndex = 3;
    if (bizDimId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bizDimId);
    }
    // The array names the tables whose changes start a new query; only this one table is watched.
    return RxRoom.createObservable(__db, new String[]{"table_turns_user_audit_item"}, new Callable<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>>() {
      @Override
      public List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> call() throws Exception {
        // The row mapping below is the same as in selectAll, so a column added to the table must
        // be handled in all four readers and in bind.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfCheckBy = _cursor.getColumnIndexOrThrow("checkBy");
          final int _cursorIndexOfCheckComment = _cursor.getColumnIndexOrThrow("checkComment");
          final int _cursorIndexOfCheckDate = _cursor.getColumnIndexOrThrow("checkDate");
          final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
          final int _cursorIndexOfCheckPictures = _cursor.getColumnIndexOrThrow("checkPictures");
          final int _cursorIndexOfCommonRate = _cursor.getColumnIndexOrThrow("commonRate");
          final int _cursorIndexOfDoCheck = _cursor.getColumnIndexOrThrow("doCheck");
          final int _cursorIndexOfDoReviewCheck = _cursor.getColumnIndexOrThrow("doReviewCheck");
          final int _cursorIndexOfIsCommonIssue = _cursor.getColumnIndexOrThrow("isCommonIssue");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
          final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
          final int _cursorIndexOfOldDeductScore = _cursor.getColumnIndexOrThrow("oldDeductScore");
          final int _cursorIndexOfOldNoCheckScore = _cursor.getColumnIndexOrThrow("oldNoCheckScore");
          final int _cursorIndexOfReviewBy = _cursor.getColumnIndexOrThrow("reviewBy");
          final int _cursorIndexOfReviewComment = _cursor.getColumnIndexOrThrow("reviewComment");
          final int _cursorIndexOfReviewDate = _cursor.getColumnIndexOrThrow("reviewDate");
          final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
          final int _cursorIndexOfReviewPictures = _cursor.getColumnIndexOrThrow("reviewPictures");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfTurnsFlag = _cursor.getColumnIndexOrThrow("turnsFlag");
          final int _cursorIndexOfFuncDimName = _cursor.getColumnIndexOrThrow("funcDimName");
          final int _cursorIndexOfFuncDimId = _cursor.getColumnIndexOrThrow("funcDimId");
          final List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> _result = new ArrayList<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineTurnsAuditDataBean.ValueBean.ItemsBean _item;
            _item = new OfflineTurnsAuditDataBean.ValueBean.ItemsBean();
            _item.appId = _cursor.getString(_cursorIndexOfAppId);
            _item.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.auditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            _item.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.setCheckBy(_cursor.getString(_cursorIndexOfCheckBy));
            _item.setCheckComment(_cursor.getString(_cursorIndexOfCheckComment));
            _item.setCheckDate(_cursor.getString(_cursorIndexOfCheckDate));
            if (_cursor.isNull(_cursorIndexOfCheckDeductScore)) {
              _item.setCheckDeductScore(null);
            } else {
              _item.setCheckDeductScore(_cursor.getInt(_cursorIndexOfCheckDeductScore));
            }
            _item.setCheckPictures(_cursor.getString(_cursorIndexOfCheckPictures));
            _item.setCommonRate(_cursor.getInt(_cursorIndexOfCommonRate));
            _item.setDoCheck(_cursor.getInt(_cursorIndexOfDoCheck));
            _item.setDoReviewCheck(_cursor.getInt(_cursorIndexOfDoReviewCheck));
            _item.setIsCommonIssue(_cursor.getInt(_cursorIndexOfIsCommonIssue));
            _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
            _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            _tmpLocalCacheNoUpload = _tmp != 0;
            _item.setLocalCacheNoUpload(_tmpLocalCacheNoUpload);
            _item.setNoCheckScore(_cursor.getInt(_cursorIndexOfNoCheckScore));
            _item.setNoReviewScore(_cursor.getInt(_cursorIndexOfNoReviewScore));
            _item.setOldDeductScore(_cursor.getInt(_cursorIndexOfOldDeductScore));
            _item.setOldNoCheckScore(_cursor.getInt(_cursorIndexOfOldNoCheckScore));
            _item.setReviewBy(_cursor.getString(_cursorIndexOfReviewBy));
            _item.setReviewComment(_cursor.getString(_cursorIndexOfReviewComment));
            _item.setReviewDate(_cursor.getString(_cursorIndexOfReviewDate));
            if (_cursor.isNull(_cursorIndexOfReviewDeductScore)) {
              _item.setReviewDeductScore(null);
            } else {
              _item.setReviewDeductScore(_cursor.getInt(_cursorIndexOfReviewDeductScore));
            }
            _item.setReviewPictures(_cursor.getString(_cursorIndexOfReviewPictures));
            _item.setSettingScore(_cursor.getInt(_cursorIndexOfSettingScore));
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _item.setTurnsFlag(_cursor.getInt(_cursorIndexOfTurnsFlag));
            _item.setFuncDimName(_cursor.getString(_cursorIndexOfFuncDimName));
            _item.setFuncDimId(_cursor.getString(_cursorIndexOfFuncDimId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at collection for the same reason as in selectAll: every later emission
      // reuses this bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every item of one audit turn and project, across all bizDimId values.
   * Single.fromCallable runs the query once per subscription and does not watch the table, so
   * later writes are only seen by subscribing again. A null argument matches no rows and yields an
   * empty list, not an error.
   */
  @Override
  public Single<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>> selectProjectItems(
      String auditTurnsId, String auditTurnsPrjId) {
    final String _sql = "SELECT * FROM table_turns_user_audit_item WHERE auditTurnsId = ? AND auditTurnsPrjId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    _argIndex = 2;
    if (auditTurnsPrjId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsPrjId);
    }
    // Each subscription to this Single calls the Callable and queries afresh with the same
    // already-bound statement.
    return Single.fromCallable(new Callable<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>>() {
      @Override
      public List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> call() throws Exception {
        // Runs on the thread the Single is subscribed on; Room rejects queries on the main thread
        // unless the database was built to allow them.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfCheckBy = _cursor.getColumnIndexOrThrow("checkBy");
          final int _cursorIndexOfCheckComment = _cursor.getColumnIndexOrThrow("checkComment");
          final int _cursorIndexOfCheckDate = _cursor.getColumnIndexOrThrow("checkDate");
          final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
          final int _cursorIndexOfCheckPictures = _cursor.getColumnIndexOrThrow("checkPictures");
          final int _cursorIndexOfCommonRate = _cursor.getColumnIndexOrThrow("commonRate");
          final int _cursorIndexOfDoCheck = _cursor.getColumnIndexOrThrow("doCheck");
          final int _cursorIndexOfDoReviewCheck = _cursor.getColumnIndexOrThrow("doReviewCheck");
          final int _cursorIndexOfIsCommonIssue = _cursor.getColumnIndexOrThrow("isCommonIssue");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
          final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
          final int _cursorIndexOfOldDeductScore = _cursor.getColumnIndexOrThrow("oldDeductScore");
          final int _cursorIndexOfOldNoCheckScore = _cursor.getColumnIndexOrThrow("oldNoCheckScore");
          final int _cursorIndexOfReviewBy = _cursor.getColumnIndexOrThrow("reviewBy");
          final int _cursorIndexOfReviewComment = _cursor.getColumnIndexOrThrow("reviewComment");
          final int _cursorIndexOfReviewDate = _cursor.getColumnIndexOrThrow("reviewDate");
          final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
          final int _cursorIndexOfReviewPictures = _cursor.getColumnIndexOrThrow("reviewPictures");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfTurnsFlag = _cursor.getColumnIndexOrThrow("turnsFlag");
          final int _cursorIndexOfFuncDimName = _cursor.getColumnIndexOrThrow("funcDimName");
          final int _cursorIndexOfFuncDimId = _cursor.getColumnIndexOrThrow("funcDimId");
          final List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> _result = new ArrayList<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineTurnsAuditDataBean.ValueBean.ItemsBean _item;
            _item = new OfflineTurnsAuditDataBean.ValueBean.ItemsBean();
            _item.appId = _cursor.getString(_cursorIndexOfAppId);
            _item.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item.auditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            _item.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item.setCheckBy(_cursor.getString(_cursorIndexOfCheckBy));
            _item.setCheckComment(_cursor.getString(_cursorIndexOfCheckComment));
            _item.setCheckDate(_cursor.getString(_cursorIndexOfCheckDate));
            if (_cursor.isNull(_cursorIndexOfCheckDeductScore)) {
              _item.setCheckDeductScore(null);
            } else {
              _item.setCheckDeductScore(_cursor.getInt(_cursorIndexOfCheckDeductScore));
            }
            _item.setCheckPictures(_cursor.getString(_cursorIndexOfCheckPictures));
            _item.setCommonRate(_cursor.getInt(_cursorIndexOfCommonRate));
            _item.setDoCheck(_cursor.getInt(_cursorIndexOfDoCheck));
            _item.setDoReviewCheck(_cursor.getInt(_cursorIndexOfDoReviewCheck));
            _item.setIsCommonIssue(_cursor.getInt(_cursorIndexOfIsCommonIssue));
            _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
            _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            _tmpLocalCacheNoUpload = _tmp != 0;
            _item.setLocalCacheNoUpload(_tmpLocalCacheNoUpload);
            _item.setNoCheckScore(_cursor.getInt(_cursorIndexOfNoCheckScore));
            _item.setNoReviewScore(_cursor.getInt(_cursorIndexOfNoReviewScore));
            _item.setOldDeductScore(_cursor.getInt(_cursorIndexOfOldDeductScore));
            _item.setOldNoCheckScore(_cursor.getInt(_cursorIndexOfOldNoCheckScore));
            _item.setReviewBy(_cursor.getString(_cursorIndexOfReviewBy));
            _item.setReviewComment(_cursor.getString(_cursorIndexOfReviewComment));
            _item.setReviewDate(_cursor.getString(_cursorIndexOfReviewDate));
            if (_cursor.isNull(_cursorIndexOfReviewDeductScore)) {
              _item.setReviewDeductScore(null);
            } else {
              _item.setReviewDeductScore(_cursor.getInt(_cursorIndexOfReviewDeductScore));
            }
            _item.setReviewPictures(_cursor.getString(_cursorIndexOfReviewPictures));
            _item.setSettingScore(_cursor.getInt(_cursorIndexOfSettingScore));
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _item.setTurnsFlag(_cursor.getInt(_cursorIndexOfTurnsFlag));
            _item.setFuncDimName(_cursor.getString(_cursorIndexOfFuncDimName));
            _item.setFuncDimId(_cursor.getString(_cursorIndexOfFuncDimId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // A Single may be subscribed more than once, each time reusing this bound statement, so it
      // is released only when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the items of one audit turn and project whose bizDimId is any of the given ids, once per
   * subscription. The SQL is built on each call because the number of IN placeholders equals the
   * list size; bizDimIds must be non-null, since size() and the loop use it directly.
   */
  @Override
  public Single<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>> selectByDimIds(
      String auditTurnsId, String auditTurnsPrjId, List<String> bizDimIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_turns_user_audit_item WHERE auditTurnsId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND auditTurnsPrjId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND bizDimId IN (");
    final int _inputSize = bizDimIds.size();
    // appendPlaceholders writes one ? per id, separated by commas; for three ids the text becomes
    // bizDimId IN (?,?,?), and an empty list gives IN () with no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per id: three ids give a count of 5, matching the five
    // placeholders in the SQL.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (auditTurnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsId);
    }
    _argIndex = 2;
    if (auditTurnsPrjId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditTurnsPrjId);
    }
    // Ids start at position 3 because positions 1 and 2 hold auditTurnsId and auditTurnsPrjId; ids
    // a, b, c land at 3, 4 and 5 in list order. A null id binds NULL, which the IN test never
    // matches, and a repeated id binds the same value twice without duplicating rows.
    _argIndex = 3;
    for (String _item : bizDimIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is fully bound before this point, so changing the list after the call does not
    // alter the query; the Callable only runs it and maps the rows.
    return Single.fromCallable(new Callable<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>>() {
      @Override
      public List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfCheckBy = _cursor.getColumnIndexOrThrow("checkBy");
          final int _cursorIndexOfCheckComment = _cursor.getColumnIndexOrThrow("checkComment");
          final int _cursorIndexOfCheckDate = _cursor.getColumnIndexOrThrow("checkDate");
          final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
          final int _cursorIndexOfCheckPictures = _cursor.getColumnIndexOrThrow("checkPictures");
          final int _cursorIndexOfCommonRate = _cursor.getColumnIndexOrThrow("commonRate");
          final int _cursorIndexOfDoCheck = _cursor.getColumnIndexOrThrow("doCheck");
          final int _cursorIndexOfDoReviewCheck = _cursor.getColumnIndexOrThrow("doReviewCheck");
          final int _cursorIndexOfIsCommonIssue = _cursor.getColumnIndexOrThrow("isCommonIssue");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
          final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
          final int _cursorIndexOfOldDeductScore = _cursor.getColumnIndexOrThrow("oldDeductScore");
          final int _cursorIndexOfOldNoCheckScore = _cursor.getColumnIndexOrThrow("oldNoCheckScore");
          final int _cursorIndexOfReviewBy = _cursor.getColumnIndexOrThrow("reviewBy");
          final int _cursorIndexOfReviewComment = _cursor.getColumnIndexOrThrow("reviewComment");
          final int _cursorIndexOfReviewDate = _cursor.getColumnIndexOrThrow("reviewDate");
          final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
          final int _cursorIndexOfReviewPictures = _cursor.getColumnIndexOrThrow("reviewPictures");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfTurnsFlag = _cursor.getColumnIndexOrThrow("turnsFlag");
          final int _cursorIndexOfFuncDimName = _cursor.getColumnIndexOrThrow("funcDimName");
          final int _cursorIndexOfFuncDimId = _cursor.getColumnIndexOrThrow("funcDimId");
          final List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> _result = new ArrayList<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>(_cursor.getCount());
          // The result can hold fewer rows than ids given, since an id with no stored item adds
          // nothing, and it can hold more, since one id can match several rows.
          while(_cursor.moveToNext()) {
            final OfflineTurnsAuditDataBean.ValueBean.ItemsBean _item_1;
            _item_1 = new OfflineTurnsAuditDataBean.ValueBean.ItemsBean();
            _item_1.appId = _cursor.getString(_cursorIndexOfAppId);
            _item_1.auditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            _item_1.auditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            _item_1.bizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            _item_1.setCheckBy(_cursor.getString(_cursorIndexOfCheckBy));
            _item_1.setCheckComment(_cursor.getString(_cursorIndexOfCheckComment));
            _item_1.setCheckDate(_cursor.getString(_cursorIndexOfCheckDate));
            if (_cursor.isNull(_cursorIndexOfCheckDeductScore)) {
              _item_1.setCheckDeductScore(null);
            } else {
              _item_1.setCheckDeductScore(_cursor.getInt(_cursorIndexOfCheckDeductScore));
            }
            _item_1.setCheckPictures(_cursor.getString(_cursorIndexOfCheckPictures));
            _item_1.setCommonRate(_cursor.getInt(_cursorIndexOfCommonRate));
            _item_1.setDoCheck(_cursor.getInt(_cursorIndexOfDoCheck));
            _item_1.setDoReviewCheck(_cursor.getInt(_cursorIndexOfDoReviewCheck));
            _item_1.setIsCommonIssue(_cursor.getInt(_cursorIndexOfIsCommonIssue));
            _item_1.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
            _item_1.setItemId(_cursor.getString(_cursorIndexOfItemId));
            final boolean _tmpLocalCacheNoUpload_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            _tmpLocalCacheNoUpload_1 = _tmp_1 != 0;
            _item_1.setLocalCacheNoUpload(_tmpLocalCacheNoUpload_1);
            _item_1.setNoCheckScore(_cursor.getInt(_cursorIndexOfNoCheckScore));
            _item_1.setNoReviewScore(_cursor.getInt(_cursorIndexOfNoReviewScore));
            _item_1.setOldDeductScore(_cursor.getInt(_cursorIndexOfOldDeductScore));
            _item_1.setOldNoCheckScore(_cursor.getInt(_cursorIndexOfOldNoCheckScore));
            _item_1.setReviewBy(_cursor.getString(_cursorIndexOfReviewBy));
            _item_1.setReviewComment(_cursor.getString(_cursorIndexOfReviewComment));
            _item_1.setReviewDate(_cursor.getString(_cursorIndexOfReviewDate));
            if (_cursor.isNull(_cursorIndexOfReviewDeductScore)) {
              _item_1.setReviewDeductScore(null);
            } else {
              _item_1.setReviewDeductScore(_cursor.getInt(_cursorIndexOfReviewDeductScore));
            }
            _item_1.setReviewPictures(_cursor.getString(_cursorIndexOfReviewPictures));
            _item_1.setSettingScore(_cursor.getInt(_cursorIndexOfSettingScore));
            _item_1.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            _item_1.setTurnsFlag(_cursor.getInt(_cursorIndexOfTurnsFlag));
            _item_1.setFuncDimName(_cursor.getString(_cursorIndexOfFuncDimName));
            _item_1.setFuncDimId(_cursor.getString(_cursorIndexOfFuncDimId));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query, with its variable number of bound ids, stays held until this Callable is
      // collected, as in the other readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
