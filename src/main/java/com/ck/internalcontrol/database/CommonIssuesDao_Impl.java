/*
 * Stores, deletes and loads CommonIssuesData rows in table_turns_common_issues, working through
 * the RoomDatabase passed to the constructor. The constructor builds two helpers. One is an
 * insertion adapter whose 34-slot INSERT OR REPLACE statement and bind method map each entity
 * field to a column. The other is a shared DELETE statement keyed by audit turn id and project id.
 * saveList and deleteByPrjId each run their writes inside one transaction. selectByPrjId binds the
 * same two keys into a SELECT and returns a Single that runs the query only when subscribed,
 * rebuilding each row into a new CommonIssuesData through its setters.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked warnings, such as those from using the raw EntityInsertionAdapter field with
 * a typed list in saveList.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonIssuesDao_Impl implements CommonIssuesDao {
  // All three operations run their transactions, statements and queries on this one database.
  private final RoomDatabase __db;

  // Declared with a raw type, although the constructor builds it for CommonIssuesData. saveList
  // passes a whole list to it, and it binds and executes the insert once per element.
  private final EntityInsertionAdapter __insertionAdapterOfCommonIssuesData;

  // Holds one compiled DELETE that is handed out by acquire and returned by release. Calls that do
  // not overlap can therefore reuse the same statement instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrjId;

  // Only builds the two helpers; no SQL runs until saveList, deleteByPrjId or selectByPrjId is
  // called.
  public CommonIssuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonIssuesData = new EntityInsertionAdapter<CommonIssuesData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 34, which bind must match
        // exactly. Adding or moving a column means changing this list and the bind indexes
        // together. OR REPLACE makes a row that clashes with an existing key or unique constraint
        // overwrite the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `table_turns_common_issues`(`id`,`itemId`,`itemCode`,`oldDeductScore`,`oldNoCheckScore`,`isCommonIssue`,`commonRate`,`turnsFlag`,`bizDimId`,`funcDimId`,`funcDimName`,`auditTurnsId`,`auditTurnsPrjId`,`sampling`,`terms`,`checkMethods`,`standardsOfGrading`,`settingScore`,`doCheck`,`noCheckScore`,`checkDeductScore`,`checkPictures`,`checkComment`,`checkBy`,`doReviewCheck`,`noReviewScore`,`reviewDeductScore`,`reviewPictures`,`reviewComment`,`reviewBy`,`bizDimName`,`bizSubDimName`,`localCacheNoUpload`,`sn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonIssuesData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemCode());
        }
        if (value.getOldDeductScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOldDeductScore());
        }
        if (value.getOldNoCheckScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldNoCheckScore());
        }
        // The null test must come first because bindLong takes a primitive. Unboxing a null
        // Integer would throw a NullPointerException and abort the whole saveList transaction.
        if (value.getIsCommonIssue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIsCommonIssue());
        }
        if (value.getCommonRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCommonRate());
        }
        if (value.getTurnsFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTurnsFlag());
        }
        if (value.getBizDimId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBizDimId());
        }
        if (value.getFuncDimId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFuncDimId());
        }
        if (value.getFuncDimName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFuncDimName());
        }
        if (value.getAuditTurnsId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAuditTurnsId());
        }
        if (value.getAuditTurnsPrjId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAuditTurnsPrjId());
        }
        if (value.getSampling() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSampling());
        }
        if (value.getTerms() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTerms());
        }
        if (value.getCheckMethods() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCheckMethods());
        }
        if (value.getStandardsOfGrading() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStandardsOfGrading());
        }
        // Score and flag fields are Integer, so a missing score is stored as NULL rather than 0.
        // selectByPrjId keeps that difference when reading back.
        if (value.getSettingScore() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSettingScore());
        }
        if (value.getDoCheck() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDoCheck());
        }
        if (value.getNoCheckScore() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getNoCheckScore());
        }
        if (value.getCheckDeductScore() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCheckDeductScore());
        }
        if (value.getCheckPictures() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCheckPictures());
        }
        if (value.getCheckComment() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCheckComment());
        }
        if (value.getCheckBy() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCheckBy());
        }
        if (value.getDoReviewCheck() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDoReviewCheck());
        }
        if (value.getNoReviewScore() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getNoReviewScore());
        }
        if (value.getReviewDeductScore() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getReviewDeductScore());
        }
        if (value.getReviewPictures() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReviewPictures());
        }
        if (value.getReviewComment() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getReviewComment());
        }
        if (value.getReviewBy() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getReviewBy());
        }
        if (value.getBizDimName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBizDimName());
        }
        if (value.getBizSubDimName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBizSubDimName());
        }
        // localCacheNoUpload is a primitive boolean, so it is never null and always gets a value.
        // True is stored as 1 and false as 0.
        final int _tmp;
        _tmp = value.isLocalCacheNoUpload() ? 1 : 0;
        stmt.bindLong(33, _tmp);
        // sn is the last column and takes placeholder 34, the final one in the VALUES list.
        if (value.getSn() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSn());
        }
      }
    };
    this.__preparedStmtOfDeleteByPrjId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the rows of one audit turn and project only.
        final String _query = "DELETE FROM table_turns_common_issues WHERE auditTurnsId = ? AND auditTurnsPrjId = ?";
        return _query;
      }
    };
  }

  // Wraps every insert of the list in one transaction. If any element fails to bind or insert, the
  // exception skips setTransactionSuccessful and none of the list's rows are kept. An empty list
  // performs no inserts, and the transaction commits with no change.
  @Override
  public void saveList(final List<CommonIssuesData> dataList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonIssuesData.insert(dataList);
      // Marks the transaction as successful only after every insert has finished. Without this
      // call, endTransaction would roll back all the rows.
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failed insert cannot leave a transaction open on
      // the shared database for later calls.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPrjId(String auditTurnsId, String auditTurnsPrjId) {
    // The shared statement is acquired before the transaction and handed back in finally. That
    // lets later deleteByPrjId calls reuse it even when this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrjId.acquire();
    __db.beginTransaction();
    try {
      // A null argument is bound as SQL NULL, and the comparison auditTurnsId = NULL is never true
      // in SQL. So passing null for either key deletes nothing.
      if (auditTurnsId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, auditTurnsId);
      }
      if (auditTurnsPrjId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, auditTurnsPrjId);
      }
      // The number of deleted rows is returned by executeUpdateDelete but not used here. Deleting
      // from an empty match is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPrjId.release(_stmt);
    }
  }

  @Override
  public Single<List<CommonIssuesData>> selectByPrjId(String turnsId, String turnsPrjId) {
    // itemCode is bound and read as text, so the sort is textual rather than numeric: for example,
    // "10" comes before "9". Null keys match no rows, just as in deleteByPrjId.
    final String _sql = "SELECT * FROM table_turns_common_issues WHERE auditTurnsId = ? AND auditTurnsPrjId = ? " + " ORDER BY itemCode";
    // Takes a query object from Room's pool, sized for two arguments. It is returned to the pool
    // in finalize, not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both arguments are bound now, when selectByPrjId is called, not when the Single is
    // subscribed. Changing the caller's variables afterwards does not affect the query.
    int _argIndex = 1;
    if (turnsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, turnsId);
    }
    _argIndex = 2;
    if (turnsPrjId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, turnsPrjId);
    }
    // fromCallable defers the work, so nothing touches the database until subscription. Each new
    // subscriber runs the query again with the same bound statement. Room rejects queries on the
    // main thread unless the database allows them, so the caller chooses the thread, for example
    // with subscribeOn.
    return Single.fromCallable(new Callable<List<CommonIssuesData>>() {
      @Override
      public List<CommonIssuesData> call() throws Exception {
        // Any exception thrown while querying or mapping reaches the subscriber as the Single's
        // error instead of being thrown to the caller.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, so the loop does no name
          // lookups. getColumnIndexOrThrow fails the Single with an IllegalArgumentException if
          // the table lacks any of these 34 columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
          final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
          final int _cursorIndexOfOldDeductScore = _cursor.getColumnIndexOrThrow("oldDeductScore");
          final int _cursorIndexOfOldNoCheckScore = _cursor.getColumnIndexOrThrow("oldNoCheckScore");
          final int _cursorIndexOfIsCommonIssue = _cursor.getColumnIndexOrThrow("isCommonIssue");
          final int _cursorIndexOfCommonRate = _cursor.getColumnIndexOrThrow("commonRate");
          final int _cursorIndexOfTurnsFlag = _cursor.getColumnIndexOrThrow("turnsFlag");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfFuncDimId = _cursor.getColumnIndexOrThrow("funcDimId");
          final int _cursorIndexOfFuncDimName = _cursor.getColumnIndexOrThrow("funcDimName");
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfSampling = _cursor.getColumnIndexOrThrow("sampling");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfCheckMethods = _cursor.getColumnIndexOrThrow("checkMethods");
          final int _cursorIndexOfStandardsOfGrading = _cursor.getColumnIndexOrThrow("standardsOfGrading");
          final int _cursorIndexOfSettingScore = _cursor.getColumnIndexOrThrow("settingScore");
          final int _cursorIndexOfDoCheck = _cursor.getColumnIndexOrThrow("doCheck");
          final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
          final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
          final int _cursorIndexOfCheckPictures = _cursor.getColumnIndexOrThrow("checkPictures");
          final int _cursorIndexOfCheckComment = _cursor.getColumnIndexOrThrow("checkComment");
          final int _cursorIndexOfCheckBy = _cursor.getColumnIndexOrThrow("checkBy");
          final int _cursorIndexOfDoReviewCheck = _cursor.getColumnIndexOrThrow("doReviewCheck");
          final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
          final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
          final int _cursorIndexOfReviewPictures = _cursor.getColumnIndexOrThrow("reviewPictures");
          final int _cursorIndexOfReviewComment = _cursor.getColumnIndexOrThrow("reviewComment");
          final int _cursorIndexOfReviewBy = _cursor.getColumnIndexOrThrow("reviewBy");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfBizSubDimName = _cursor.getColumnIndexOrThrow("bizSubDimName");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
          // The list is presized to the row count. When no rows match, an empty list is emitted
          // rather than an error.
          final List<CommonIssuesData> _result = new ArrayList<CommonIssuesData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommonIssuesData _item;
            final String _tmpId;
            // getString returns null for a NULL text column, so the String fields need no separate
            // isNull check.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            final String _tmpItemCode;
            _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
            final String _tmpOldDeductScore;
            _tmpOldDeductScore = _cursor.getString(_cursorIndexOfOldDeductScore);
            final String _tmpOldNoCheckScore;
            _tmpOldNoCheckScore = _cursor.getString(_cursorIndexOfOldNoCheckScore);
            final Integer _tmpIsCommonIssue;
            // getInt returns 0 for a NULL column, so isNull is checked first. Without it, a
            // missing value and a stored 0 would both read back as 0.
            if (_cursor.isNull(_cursorIndexOfIsCommonIssue)) {
              _tmpIsCommonIssue = null;
            } else {
              _tmpIsCommonIssue = _cursor.getInt(_cursorIndexOfIsCommonIssue);
            }
            final String _tmpCommonRate;
            _tmpCommonRate = _cursor.getString(_cursorIndexOfCommonRate);
            final Integer _tmpTurnsFlag;
            if (_cursor.isNull(_cursorIndexOfTurnsFlag)) {
              _tmpTurnsFlag = null;
            } else {
              _tmpTurnsFlag = _cursor.getInt(_cursorIndexOfTurnsFlag);
            }
            final String _tmpBizDimId;
            _tmpBizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            final String _tmpFuncDimId;
            _tmpFuncDimId = _cursor.getString(_cursorIndexOfFuncDimId);
            final String _tmpFuncDimName;
            _tmpFuncDimName = _cursor.getString(_cursorIndexOfFuncDimName);
            final String _tmpAuditTurnsId;
            _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            final String _tmpAuditTurnsPrjId;
            _tmpAuditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            final String _tmpSampling;
            _tmpSampling = _cursor.getString(_cursorIndexOfSampling);
            final String _tmpTerms;
            _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
            final String _tmpCheckMethods;
            _tmpCheckMethods = _cursor.getString(_cursorIndexOfCheckMethods);
            final String _tmpStandardsOfGrading;
            _tmpStandardsOfGrading = _cursor.getString(_cursorIndexOfStandardsOfGrading);
            final Integer _tmpSettingScore;
            if (_cursor.isNull(_cursorIndexOfSettingScore)) {
              _tmpSettingScore = null;
            } else {
              _tmpSettingScore = _cursor.getInt(_cursorIndexOfSettingScore);
            }
            final Integer _tmpDoCheck;
            if (_cursor.isNull(_cursorIndexOfDoCheck)) {
              _tmpDoCheck = null;
            } else {
              _tmpDoCheck = _cursor.getInt(_cursorIndexOfDoCheck);
            }
            final Integer _tmpNoCheckScore;
            if (_cursor.isNull(_cursorIndexOfNoCheckScore)) {
              _tmpNoCheckScore = null;
            } else {
              _tmpNoCheckScore = _cursor.getInt(_cursorIndexOfNoCheckScore);
            }
            final Integer _tmpCheckDeductScore;
            if (_cursor.isNull(_cursorIndexOfCheckDeductScore)) {
              _tmpCheckDeductScore = null;
            } else {
              _tmpCheckDeductScore = _cursor.getInt(_cursorIndexOfCheckDeductScore);
            }
            final String _tmpCheckPictures;
            _tmpCheckPictures = _cursor.getString(_cursorIndexOfCheckPictures);
            final String _tmpCheckComment;
            _tmpCheckComment = _cursor.getString(_cursorIndexOfCheckComment);
            final String _tmpCheckBy;
            _tmpCheckBy = _cursor.getString(_cursorIndexOfCheckBy);
            final Integer _tmpDoReviewCheck;
            if (_cursor.isNull(_cursorIndexOfDoReviewCheck)) {
              _tmpDoReviewCheck = null;
            } else {
              _tmpDoReviewCheck = _cursor.getInt(_cursorIndexOfDoReviewCheck);
            }
            final Integer _tmpNoReviewScore;
            if (_cursor.isNull(_cursorIndexOfNoReviewScore)) {
              _tmpNoReviewScore = null;
            } else {
              _tmpNoReviewScore = _cursor.getInt(_cursorIndexOfNoReviewScore);
            }
            final Integer _tmpReviewDeductScore;
            if (_cursor.isNull(_cursorIndexOfReviewDeductScore)) {
              _tmpReviewDeductScore = null;
            } else {
              _tmpReviewDeductScore = _cursor.getInt(_cursorIndexOfReviewDeductScore);
            }
            final String _tmpReviewPictures;
            _tmpReviewPictures = _cursor.getString(_cursorIndexOfReviewPictures);
            final String _tmpReviewComment;
            _tmpReviewComment = _cursor.getString(_cursorIndexOfReviewComment);
            final String _tmpReviewBy;
            _tmpReviewBy = _cursor.getString(_cursorIndexOfReviewBy);
            final String _tmpBizDimName;
            _tmpBizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            final String _tmpBizSubDimName;
            _tmpBizSubDimName = _cursor.getString(_cursorIndexOfBizSubDimName);
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            // Any non-zero value reads as true. A NULL column reads as 0 and therefore as false;
            // for example, 1 becomes true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            _tmpLocalCacheNoUpload = _tmp != 0;
            final String _tmpSn;
            _tmpSn = _cursor.getString(_cursorIndexOfSn);
            // Rows are rebuilt through the no-argument constructor and setters, so
            // CommonIssuesData must keep both for this mapping to compile.
            _item = new CommonIssuesData();
            _item.setId(_tmpId);
            _item.setItemId(_tmpItemId);
            _item.setItemCode(_tmpItemCode);
            _item.setOldDeductScore(_tmpOldDeductScore);
            _item.setOldNoCheckScore(_tmpOldNoCheckScore);
            _item.setIsCommonIssue(_tmpIsCommonIssue);
            _item.setCommonRate(_tmpCommonRate);
            _item.setTurnsFlag(_tmpTurnsFlag);
            _item.setBizDimId(_tmpBizDimId);
            _item.setFuncDimId(_tmpFuncDimId);
            _item.setFuncDimName(_tmpFuncDimName);
            _item.setAuditTurnsId(_tmpAuditTurnsId);
            _item.setAuditTurnsPrjId(_tmpAuditTurnsPrjId);
            _item.setSampling(_tmpSampling);
            _item.setTerms(_tmpTerms);
            _item.setCheckMethods(_tmpCheckMethods);
            _item.setStandardsOfGrading(_tmpStandardsOfGrading);
            _item.setSettingScore(_tmpSettingScore);
            _item.setDoCheck(_tmpDoCheck);
            _item.setNoCheckScore(_tmpNoCheckScore);
            _item.setCheckDeductScore(_tmpCheckDeductScore);
            _item.setCheckPictures(_tmpCheckPictures);
            _item.setCheckComment(_tmpCheckComment);
            _item.setCheckBy(_tmpCheckBy);
            _item.setDoReviewCheck(_tmpDoReviewCheck);
            _item.setNoReviewScore(_tmpNoReviewScore);
            _item.setReviewDeductScore(_tmpReviewDeductScore);
            _item.setReviewPictures(_tmpReviewPictures);
            _item.setReviewComment(_tmpReviewComment);
            _item.setReviewBy(_tmpReviewBy);
            _item.setBizDimName(_tmpBizDimName);
            _item.setBizSubDimName(_tmpBizSubDimName);
            _item.setLocalCacheNoUpload(_tmpLocalCacheNoUpload);
            _item.setSn(_tmpSn);
            // Items are added in cursor order, so the emitted list keeps the itemCode ordering
            // from the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping failure in any row still frees it before
          // the error is emitted.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this Callable is garbage-collected. That
      // keeps the bound statement valid for every later subscription to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
