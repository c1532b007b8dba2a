/*
 * Persists MainListBean.ValueBean rows in the turns_project table and reads them back through
 * Room. The constructor prepares an INSERT OR REPLACE adapter covering 21 columns and a shared
 * DELETE statement, and saveList and deleteAll each wrap their statement in one transaction.
 * selectAll returns a Flowable whose callable maps every cursor row back into a new ValueBean with
 * the same 21 columns. Room re-runs that callable after each change to turns_project, including
 * changes made by saveList and deleteAll here.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.bean.MainListBean.ValueBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TurnsProjectDao_Impl implements TurnsProjectDao {
  private final RoomDatabase __db;

  /**
   * Binds one ValueBean per row for saveList. It is built once in the constructor and reused for
   * every call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfValueBean;

  /**
   * One compiled DELETE FROM turns_project is shared across deleteAll calls, so each use must pair
   * acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TurnsProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<ValueBean>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the placeholder positions that bind uses, and id is the seventh.
        // Its nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a new rowid when
        // id is an INTEGER PRIMARY KEY. A non-zero id such as 42 is stored as 42, and through OR
        // REPLACE it overwrites any row that conflicts on it.
        return "INSERT OR REPLACE INTO `turns_project`(`auditType`,`checkStatus`,`checkType`,`complainStatus`,`confirmStatus`,`goReview`,`id`,`projectId`,`projectName`,`reviewStatus`,`score`,`finalScore`,`confirmDate`,`scoreStatus`,`status`,`targetYear`,`turnsId`,`turnsNo`,`turnsProjectsId`,`checkDate`,`checkLevel`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValueBean value) {
        if (value.getAuditType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAuditType());
        }
        // checkStatus and the other values bound with bindLong (complainStatus, confirmStatus,
        // goReview, id, reviewStatus, scoreStatus, status) have no null check, so they never store
        // NULL. The String fields are bound as NULL when unset.
        stmt.bindLong(2, value.getCheckStatus());
        if (value.getCheckType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckType());
        }
        stmt.bindLong(4, value.getComplainStatus());
        stmt.bindLong(5, value.getConfirmStatus());
        stmt.bindLong(6, value.getGoReview());
        stmt.bindLong(7, value.getId());
        if (value.getProjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectName());
        }
        stmt.bindLong(10, value.getReviewStatus());
        if (value.getScore() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScore());
        }
        if (value.getFinalScore() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFinalScore());
        }
        if (value.getConfirmDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getConfirmDate());
        }
        stmt.bindLong(14, value.getScoreStatus());
        stmt.bindLong(15, value.getStatus());
        if (value.getTargetYear() == null) {
          stmt.bindNull(16);
        } else {
          // targetYear is a String in this table, unlike the int targetYear of the turns table, so
          // it is bound as text and may be NULL.
          stmt.bindString(16, value.getTargetYear());
        }
        if (value.getTurnsId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTurnsId());
        }
        if (value.getTurnsNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTurnsNo());
        }
        if (value.getTurnsProjectsId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTurnsProjectsId());
        }
        if (value.getCheckDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCheckDate());
        }
        if (value.getCheckLevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCheckLevel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turns_project";
        return _query;
      }
    };
  }

  @Override
  public void saveList(List<ValueBean> list) {
    __db.beginTransaction();
    try {
      // Inserting the whole list in one transaction commits all rows together. If any insert
      // throws, every row of this call is rolled back.
      __insertionAdapterOfValueBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned even when the delete fails.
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

  /**
   * Each subscriber gets a list on subscribe and a fresh list after every change to turns_project.
   * The query takes no parameters.
   */
  @Override
  public Flowable<List<ValueBean>> selectAll() {
    final String _sql = "SELECT * FROM turns_project";
    // The query is acquired once with no arguments and reused every time the Flowable re-queries.
    // The callable's finalize releases it, so nothing else may.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"turns_project"}, new Callable<List<ValueBean>>() {
      @Override
      public List<ValueBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name on each run, so the column order of SELECT * does not
          // matter. A missing column makes getColumnIndexOrThrow throw and fails that emission.
          final int _cursorIndexOfAuditType = _cursor.getColumnIndexOrThrow("auditType");
          final int _cursorIndexOfCheckStatus = _cursor.getColumnIndexOrThrow("checkStatus");
          final int _cursorIndexOfCheckType = _cursor.getColumnIndexOrThrow("checkType");
          final int _cursorIndexOfComplainStatus = _cursor.getColumnIndexOrThrow("complainStatus");
          final int _cursorIndexOfConfirmStatus = _cursor.getColumnIndexOrThrow("confirmStatus");
          final int _cursorIndexOfGoReview = _cursor.getColumnIndexOrThrow("goReview");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfReviewStatus = _cursor.getColumnIndexOrThrow("reviewStatus");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfFinalScore = _cursor.getColumnIndexOrThrow("finalScore");
          final int _cursorIndexOfConfirmDate = _cursor.getColumnIndexOrThrow("confirmDate");
          final int _cursorIndexOfScoreStatus = _cursor.getColumnIndexOrThrow("scoreStatus");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfTargetYear = _cursor.getColumnIndexOrThrow("targetYear");
          final int _cursorIndexOfTurnsId = _cursor.getColumnIndexOrThrow("turnsId");
          final int _cursorIndexOfTurnsNo = _cursor.getColumnIndexOrThrow("turnsNo");
          final int _cursorIndexOfTurnsProjectsId = _cursor.getColumnIndexOrThrow("turnsProjectsId");
          final int _cursorIndexOfCheckDate = _cursor.getColumnIndexOrThrow("checkDate");
          final int _cursorIndexOfCheckLevel = _cursor.getColumnIndexOrThrow("checkLevel");
          // The list is presized to the cursor's row count. An empty table produces an empty list,
          // not null.
          final List<ValueBean> _result = new ArrayList<ValueBean>(_cursor.getCount());
          // Each row becomes a new ValueBean filled through its setters in the same column order
          // as the insert. No bean is shared between emissions.
          while(_cursor.moveToNext()) {
            final ValueBean _item;
            _item = new ValueBean();
            final String _tmpAuditType;
            _tmpAuditType = _cursor.getString(_cursorIndexOfAuditType);
            _item.setAuditType(_tmpAuditType);
            final int _tmpCheckStatus;
            _tmpCheckStatus = _cursor.getInt(_cursorIndexOfCheckStatus);
            _item.setCheckStatus(_tmpCheckStatus);
            final String _tmpCheckType;
            _tmpCheckType = _cursor.getString(_cursorIndexOfCheckType);
            _item.setCheckType(_tmpCheckType);
            final int _tmpComplainStatus;
            _tmpComplainStatus = _cursor.getInt(_cursorIndexOfComplainStatus);
            _item.setComplainStatus(_tmpComplainStatus);
            final int _tmpConfirmStatus;
            _tmpConfirmStatus = _cursor.getInt(_cursorIndexOfConfirmStatus);
            _item.setConfirmStatus(_tmpConfirmStatus);
            final int _tmpGoReview;
            _tmpGoReview = _cursor.getInt(_cursorIndexOfGoReview);
            _item.setGoReview(_tmpGoReview);
            final long _tmpId;
            // id is read as a long to keep the full range that bindLong wrote. Reading it with
            // getInt would cut off ids above Integer.MAX_VALUE.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final int _tmpReviewStatus;
            _tmpReviewStatus = _cursor.getInt(_cursorIndexOfReviewStatus);
            _item.setReviewStatus(_tmpReviewStatus);
            final String _tmpScore;
            _tmpScore = _cursor.getString(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpFinalScore;
            _tmpFinalScore = _cursor.getString(_cursorIndexOfFinalScore);
            _item.setFinalScore(_tmpFinalScore);
            final String _tmpConfirmDate;
            _tmpConfirmDate = _cursor.getString(_cursorIndexOfConfirmDate);
            _item.setConfirmDate(_tmpConfirmDate);
            final int _tmpScoreStatus;
            _tmpScoreStatus = _cursor.getInt(_cursorIndexOfScoreStatus);
            _item.setScoreStatus(_tmpScoreStatus);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpTargetYear;
            _tmpTargetYear = _cursor.getString(_cursorIndexOfTargetYear);
            _item.setTargetYear(_tmpTargetYear);
            final String _tmpTurnsId;
            _tmpTurnsId = _cursor.getString(_cursorIndexOfTurnsId);
            _item.setTurnsId(_tmpTurnsId);
            final String _tmpTurnsNo;
            _tmpTurnsNo = _cursor.getString(_cursorIndexOfTurnsNo);
            _item.setTurnsNo(_tmpTurnsNo);
            final String _tmpTurnsProjectsId;
            _tmpTurnsProjectsId = _cursor.getString(_cursorIndexOfTurnsProjectsId);
            _item.setTurnsProjectsId(_tmpTurnsProjectsId);
            final String _tmpCheckDate;
            _tmpCheckDate = _cursor.getString(_cursorIndexOfCheckDate);
            _item.setCheckDate(_tmpCheckDate);
            final String _tmpCheckLevel;
            _tmpCheckLevel = _cursor.getString(_cursorIndexOfCheckLevel);
            _item.setCheckLevel(_tmpCheckLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether mapping succeeds or throws, so repeated
          // re-queries do not pile up open cursors.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs only when the callable is garbage-collected, which ties the query's release to
        // the Flowable no longer being referenced.
        _statement.release();
      }
    });
  }
}
