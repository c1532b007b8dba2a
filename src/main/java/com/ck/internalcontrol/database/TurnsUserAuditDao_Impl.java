/*
 * Implements TurnsUserAuditDao against a RoomDatabase, converting between turns_user_audit rows
 * and DimetionsBean objects. The constructor builds one insertion adapter and three reusable write
 * statements. Each write method acquires its statement, binds arguments, and runs it inside a
 * transaction that commits only if execution returns normally, releasing the statement afterwards.
 * Reads bind their arguments into a pooled RoomSQLiteQuery and copy cursor columns, looked up by
 * name, into new beans. selectById runs at once on the calling thread, selectAll defers the query
 * until its Single is subscribed, and selectLastUpdate re-runs it through RxRoom whenever the
 * table changes.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, and no method keeps state between calls
 * apart from the statements it borrows and returns.
 */
public final class TurnsUserAuditDao_Impl implements TurnsUserAuditDao {
  /**
   * Database used for every transaction and query below, and the owner of the statements the
   * wrappers compile.
   */
  private final RoomDatabase __db;

  /**
   * Turns one DimetionsBean into the sixteen bound values of an INSERT OR REPLACE; saveData drives
   * it over a whole list.
   */
  private final EntityInsertionAdapter<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> __insertionAdapterOfDimetionsBean;

  /**
   * Each shared statement is compiled from its createQuery text when first acquired, and every
   * acquire below is paired with a release in a finally block so the compiled form can be handed
   * out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Backs updateCheckData: placeholders one to three are the scores, placeholder four is appId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckData;

  /**
   * Backs updateLocalCacheState: the first placeholder is the flag as 0 or 1, the second is appId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalCacheState;

  /**
   * Only wires up the statement wrappers; SQL is compiled lazily from each createQuery text.
   */
  public TurnsUserAuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDimetionsBean = new EntityInsertionAdapter<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices in bind below, from appId at 1 to
        // auditorsName at 16, so adding or moving a column means changing both in step. OR REPLACE
        // removes any existing row that collides on a key constraint before inserting the new one.
        return "INSERT OR REPLACE INTO `turns_user_audit`(`appId`,`auditTurnsId`,`auditTurnsPrjId`,`bizDimCode`,`bizDimId`,`bizDimName`,`checkDeductScore`,`checkFinalScore`,`checkStatus`,`localCacheNoUpload`,`noCheckScore`,`noReviewScore`,`reviewDeductScore`,`reviewFinalScore`,`reviewStatus`,`auditorsName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          OfflineTurnsAuditDataBean.ValueBean.DimetionsBean value) {
        // Nullable string properties bind SQL NULL explicitly, because bindString does not accept
        // a null value.
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        // auditTurnsId and auditTurnsPrjId are read as fields directly rather than through
        // getters, the same way the read methods assign them.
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
        if (value.getBizDimCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBizDimCode());
        }
        if (value.getBizDimId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBizDimId());
        }
        if (value.getBizDimName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBizDimName());
        }
        // Primitive int properties go through bindLong with no null branch because they always
        // hold a number.
        stmt.bindLong(7, value.getCheckDeductScore());
        // checkFinalScore and reviewFinalScore are Strings on the bean, so they are bound as text,
        // unlike the integer deduct and status columns beside them.
        if (value.getCheckFinalScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckFinalScore());
        }
        stmt.bindLong(9, value.getCheckStatus());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; the read methods turn any nonzero
        // value back into true.
        _tmp = value.isLocalCacheNoUpload() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getNoCheckScore());
        stmt.bindLong(12, value.getNoReviewScore());
        stmt.bindLong(13, value.getReviewDeductScore());
        if (value.getReviewFinalScore() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReviewFinalScore());
        }
        stmt.bindLong(15, value.getReviewStatus());
        if (value.getAuditorsName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuditorsName());
        }
      }
    };
    // Backs deleteById; its only placeholder is the turn id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turns_user_audit WHERE auditTurnsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE turns_user_audit SET noCheckScore = ?, checkDeductScore = ?, checkFinalScore = ? WHERE appId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalCacheState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE turns_user_audit SET localCacheNoUpload = ? WHERE appId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveData(List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> list) {
    // One transaction covers the whole list, so saving is all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row inserted before
    // it. An empty list commits an empty transaction and changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDimetionsBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String auditTurnsId) {
    // The statement is acquired before the transaction and released only after endTransaction,
    // inside finally, so it goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      // A null id binds SQL NULL, and auditTurnsId = NULL is never true in SQL, so such a call
      // deletes no rows.
      if (auditTurnsId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, auditTurnsId);
      }
      // The number of deleted rows returned here is discarded, so callers cannot tell whether
      // anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void updateCheckData(String appId, int noCheckScore, int checkDeductScore,
      int checkFinalScore) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckData.acquire();
    __db.beginTransaction();
    try {
      // Indices follow the placeholder order in the UPDATE text. For updateCheckData("a1", 5, 2,
      // 8) this binds 5, 2 and 8 and then "a1", giving SET noCheckScore = 5, checkDeductScore = 2,
      // checkFinalScore = 8 WHERE appId = 'a1'.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, noCheckScore);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, checkDeductScore);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, checkFinalScore);
      _argIndex = 4;
      // As in deleteById, a null appId compares as NULL and matches no row, so the update changes
      // nothing.
      if (appId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, appId);
      }
      // Every row carrying this appId is updated; the count of changed rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckData.release(_stmt);
    }
  }

  @Override
  public void updateLocalCacheState(String appId, boolean localCacheNoUpload) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalCacheState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true becomes 1 and false becomes 0, the same encoding the insertion adapter writes.
      _tmp = localCacheNoUpload ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (appId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, appId);
      }
      // Like the other writes, this commits only if it returns normally; a thrown error skips
      // setTransactionSuccessful and endTransaction rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalCacheState.release(_stmt);
    }
  }

  @Override
  public Single<List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean>> selectAll(
      String auditTurnsId, String auditTurnsPrjId) {
    final String _sql = "SELECT * FROM turns_user_audit WHERE auditTurnsId = ? AND auditTurnsPrjId = ?";
    // The query object comes from the pool of RoomSQLiteQuery objects, sized for two arguments,
    // and has to go back through release once nothing will run it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which no equality test matches, so a null turn or project id
    // yields an empty list.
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
    // Nothing is read yet: fromCallable runs the query each time the Single is subscribed, on the
    // subscriber's thread, reusing the arguments bound above.
    return Single.fromCallable(new Callable<List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean>>() {
      @Override
      public List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name on each run, so the column order under SELECT *
          // does not matter; a missing column makes getColumnIndexOrThrow throw, and the Single
          // reports that as an error.
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfBizDimCode = _cursor.getColumnIndexOrThrow("bizDimCode");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
          final int _cursorIndexOfCheckFinalScore = _cursor.getColumnIndexOrThrow("checkFinalScore");
          final int _cursorIndexOfCheckStatus = _cursor.getColumnIndexOrThrow("checkStatus");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
          final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
          final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
          final int _cursorIndexOfReviewFinalScore = _cursor.getColumnIndexOrThrow("reviewFinalScore");
          final int _cursorIndexOfReviewStatus = _cursor.getColumnIndexOrThrow("reviewStatus");
          final int _cursorIndexOfAuditorsName = _cursor.getColumnIndexOrThrow("auditorsName");
          // Sized to the row count so the list does not have to grow while it is filled.
          final List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> _result = new ArrayList<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean>(_cursor.getCount());
          // moveToNext starts from before the first row, so every matching row is visited; with no
          // rows the result is an empty list, never null.
          while(_cursor.moveToNext()) {
            final OfflineTurnsAuditDataBean.ValueBean.DimetionsBean _item;
            _item = new OfflineTurnsAuditDataBean.ValueBean.DimetionsBean();
            final String _tmpAppId;
            // Each nullable text column is tested with isNull so that a SQL NULL becomes a null
            // property on the bean.
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _item.setAppId(_tmpAppId);
            final String _tmpAuditTurnsId;
            if (_cursor.isNull(_cursorIndexOfAuditTurnsId)) {
              _tmpAuditTurnsId = null;
            } else {
              _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            }
            // The two id fields are assigned directly, matching how the insertion adapter reads
            // them.
            _item.auditTurnsId = _tmpAuditTurnsId;
            final String _tmpAuditTurnsPrjId;
            if (_cursor.isNull(_cursorIndexOfAuditTurnsPrjId)) {
              _tmpAuditTurnsPrjId = null;
            } else {
              _tmpAuditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            }
            _item.auditTurnsPrjId = _tmpAuditTurnsPrjId;
            final String _tmpBizDimCode;
            if (_cursor.isNull(_cursorIndexOfBizDimCode)) {
              _tmpBizDimCode = null;
            } else {
              _tmpBizDimCode = _cursor.getString(_cursorIndexOfBizDimCode);
            }
            _item.setBizDimCode(_tmpBizDimCode);
            final String _tmpBizDimId;
            if (_cursor.isNull(_cursorIndexOfBizDimId)) {
              _tmpBizDimId = null;
            } else {
              _tmpBizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            }
            _item.setBizDimId(_tmpBizDimId);
            final String _tmpBizDimName;
            if (_cursor.isNull(_cursorIndexOfBizDimName)) {
              _tmpBizDimName = null;
            } else {
              _tmpBizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            }
            _item.setBizDimName(_tmpBizDimName);
            final int _tmpCheckDeductScore;
            // Integer columns are read with getInt and have no null branch, mirroring how they are
            // written with bindLong.
            _tmpCheckDeductScore = _cursor.getInt(_cursorIndexOfCheckDeductScore);
            _item.setCheckDeductScore(_tmpCheckDeductScore);
            final String _tmpCheckFinalScore;
            if (_cursor.isNull(_cursorIndexOfCheckFinalScore)) {
              _tmpCheckFinalScore = null;
            } else {
              _tmpCheckFinalScore = _cursor.getString(_cursorIndexOfCheckFinalScore);
            }
            _item.setCheckFinalScore(_tmpCheckFinalScore);
            final int _tmpCheckStatus;
            _tmpCheckStatus = _cursor.getInt(_cursorIndexOfCheckStatus);
            _item.setCheckStatus(_tmpCheckStatus);
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpLocalCacheNoUpload = _tmp != 0;
            _item.setLocalCacheNoUpload(_tmpLocalCacheNoUpload);
            final int _tmpNoCheckScore;
            _tmpNoCheckScore = _cursor.getInt(_cursorIndexOfNoCheckScore);
            _item.setNoCheckScore(_tmpNoCheckScore);
            final int _tmpNoReviewScore;
            _tmpNoReviewScore = _cursor.getInt(_cursorIndexOfNoReviewScore);
            _item.setNoReviewScore(_tmpNoReviewScore);
            final int _tmpReviewDeductScore;
            _tmpReviewDeductScore = _cursor.getInt(_cursorIndexOfReviewDeductScore);
            _item.setReviewDeductScore(_tmpReviewDeductScore);
            final String _tmpReviewFinalScore;
            if (_cursor.isNull(_cursorIndexOfReviewFinalScore)) {
              _tmpReviewFinalScore = null;
            } else {
              _tmpReviewFinalScore = _cursor.getString(_cursorIndexOfReviewFinalScore);
            }
            _item.setReviewFinalScore(_tmpReviewFinalScore);
            final int _tmpReviewStatus;
            _tmpReviewStatus = _cursor.getInt(_cursorIndexOfReviewStatus);
            _item.setReviewStatus(_tmpReviewStatus);
            final String _tmpAuditorsName;
            if (_cursor.isNull(_cursorIndexOfAuditorsName)) {
              _tmpAuditorsName = null;
            } else {
              _tmpAuditorsName = _cursor.getString(_cursorIndexOfAuditorsName);
            }
            _item.setAuditorsName(_tmpAuditorsName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even when mapping throws; the pooled query is kept
          // because a later subscription may run it again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, because a
      // resubscribed Single needs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public OfflineTurnsAuditDataBean.ValueBean.DimetionsBean selectById(String auditTurnsId,
      String auditTurnsPrjId, String bizDimId) {
    final String _sql = "SELECT * FROM turns_user_audit WHERE auditTurnsId = ? AND auditTurnsPrjId = ? AND bizDimId = ?";
    // Three arguments in placeholder order: turn id, project id, dimension id.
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
    // Runs at once on the caller's thread with no Rx wrapper, so the caller decides which thread
    // blocks on the read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
      final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
      final int _cursorIndexOfBizDimCode = _cursor.getColumnIndexOrThrow("bizDimCode");
      final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
      final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
      final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
      final int _cursorIndexOfCheckFinalScore = _cursor.getColumnIndexOrThrow("checkFinalScore");
      final int _cursorIndexOfCheckStatus = _cursor.getColumnIndexOrThrow("checkStatus");
      final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
      final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
      final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
      final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
      final int _cursorIndexOfReviewFinalScore = _cursor.getColumnIndexOrThrow("reviewFinalScore");
      final int _cursorIndexOfReviewStatus = _cursor.getColumnIndexOrThrow("reviewStatus");
      final int _cursorIndexOfAuditorsName = _cursor.getColumnIndexOrThrow("auditorsName");
      final OfflineTurnsAuditDataBean.ValueBean.DimetionsBean _result;
      // Only the first row is mapped and any further matches are ignored; when nothing matches,
      // including when an argument is null, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new OfflineTurnsAuditDataBean.ValueBean.DimetionsBean();
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.setAppId(_tmpAppId);
        final String _tmpAuditTurnsId;
        if (_cursor.isNull(_cursorIndexOfAuditTurnsId)) {
          _tmpAuditTurnsId = null;
        } else {
          _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
        }
        _result.auditTurnsId = _tmpAuditTurnsId;
        final String _tmpAuditTurnsPrjId;
        if (_cursor.isNull(_cursorIndexOfAuditTurnsPrjId)) {
          _tmpAuditTurnsPrjId = null;
        } else {
          _tmpAuditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
        }
        _result.auditTurnsPrjId = _tmpAuditTurnsPrjId;
        final String _tmpBizDimCode;
        if (_cursor.isNull(_cursorIndexOfBizDimCode)) {
          _tmpBizDimCode = null;
        } else {
          _tmpBizDimCode = _cursor.getString(_cursorIndexOfBizDimCode);
        }
        _result.setBizDimCode(_tmpBizDimCode);
        final String _tmpBizDimId;
        if (_cursor.isNull(_cursorIndexOfBizDimId)) {
          _tmpBizDimId = null;
        } else {
          _tmpBizDimId = _cursor.getString(_cursorIndexOfBizDimId);
        }
        _result.setBizDimId(_tmpBizDimId);
        final String _tmpBizDimName;
        if (_cursor.isNull(_cursorIndexOfBizDimName)) {
          _tmpBizDimName = null;
        } else {
          _tmpBizDimName = _cursor.getString(_cursorIndexOfBizDimName);
        }
        _result.setBizDimName(_tmpBizDimName);
        final int _tmpCheckDeductScore;
        _tmpCheckDeductScore = _cursor.getInt(_cursorIndexOfCheckDeductScore);
        _result.setCheckDeductScore(_tmpCheckDeductScore);
        final String _tmpCheckFinalScore;
        if (_cursor.isNull(_cursorIndexOfCheckFinalScore)) {
          _tmpCheckFinalScore = null;
        } else {
          _tmpCheckFinalScore = _cursor.getString(_cursorIndexOfCheckFinalScore);
        }
        _result.setCheckFinalScore(_tmpCheckFinalScore);
        final int _tmpCheckStatus;
        _tmpCheckStatus = _cursor.getInt(_cursorIndexOfCheckStatus);
        _result.setCheckStatus(_tmpCheckStatus);
        final boolean _tmpLocalCacheNoUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
        _tmpLocalCacheNoUpload = _tmp != 0;
        _result.setLocalCacheNoUpload(_tmpLocalCacheNoUpload);
        final int _tmpNoCheckScore;
        _tmpNoCheckScore = _cursor.getInt(_cursorIndexOfNoCheckScore);
        _result.setNoCheckScore(_tmpNoCheckScore);
        final int _tmpNoReviewScore;
        _tmpNoReviewScore = _cursor.getInt(_cursorIndexOfNoReviewScore);
        _result.setNoReviewScore(_tmpNoReviewScore);
        final int _tmpReviewDeductScore;
        _tmpReviewDeductScore = _cursor.getInt(_cursorIndexOfReviewDeductScore);
        _result.setReviewDeductScore(_tmpReviewDeductScore);
        final String _tmpReviewFinalScore;
        if (_cursor.isNull(_cursorIndexOfReviewFinalScore)) {
          _tmpReviewFinalScore = null;
        } else {
          _tmpReviewFinalScore = _cursor.getString(_cursorIndexOfReviewFinalScore);
        }
        _result.setReviewFinalScore(_tmpReviewFinalScore);
        final int _tmpReviewStatus;
        _tmpReviewStatus = _cursor.getInt(_cursorIndexOfReviewStatus);
        _result.setReviewStatus(_tmpReviewStatus);
        final String _tmpAuditorsName;
        if (_cursor.isNull(_cursorIndexOfAuditorsName)) {
          _tmpAuditorsName = null;
        } else {
          _tmpAuditorsName = _cursor.getString(_cursorIndexOfAuditorsName);
        }
        _result.setAuditorsName(_tmpAuditorsName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released here, since nothing can run the query
      // again after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> selectLastUpdate(
      String auditTurnsId, String auditTurnsPrjId) {
    final String _sql = "SELECT * FROM turns_user_audit WHERE auditTurnsId = ? AND auditTurnsPrjId = ?";
    // Same filter and bindings as selectAll, but each run produces one bean rather than a list.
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
    // RxRoom watches the turns_user_audit table and re-runs the callable whenever Room reports
    // that table as changed. Writes through this class, such as saveData or the two updates,
    // therefore lead to a fresh read for subscribers.
    return RxRoom.createFlowable(__db, new String[]{"turns_user_audit"}, new Callable<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean>() {
      @Override
      public OfflineTurnsAuditDataBean.ValueBean.DimetionsBean call() throws Exception {
        // Each run queries with the same bound arguments, so the filter cannot change over the
        // Flowable's lifetime.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfAuditTurnsId = _cursor.getColumnIndexOrThrow("auditTurnsId");
          final int _cursorIndexOfAuditTurnsPrjId = _cursor.getColumnIndexOrThrow("auditTurnsPrjId");
          final int _cursorIndexOfBizDimCode = _cursor.getColumnIndexOrThrow("bizDimCode");
          final int _cursorIndexOfBizDimId = _cursor.getColumnIndexOrThrow("bizDimId");
          final int _cursorIndexOfBizDimName = _cursor.getColumnIndexOrThrow("bizDimName");
          final int _cursorIndexOfCheckDeductScore = _cursor.getColumnIndexOrThrow("checkDeductScore");
          final int _cursorIndexOfCheckFinalScore = _cursor.getColumnIndexOrThrow("checkFinalScore");
          final int _cursorIndexOfCheckStatus = _cursor.getColumnIndexOrThrow("checkStatus");
          final int _cursorIndexOfLocalCacheNoUpload = _cursor.getColumnIndexOrThrow("localCacheNoUpload");
          final int _cursorIndexOfNoCheckScore = _cursor.getColumnIndexOrThrow("noCheckScore");
          final int _cursorIndexOfNoReviewScore = _cursor.getColumnIndexOrThrow("noReviewScore");
          final int _cursorIndexOfReviewDeductScore = _cursor.getColumnIndexOrThrow("reviewDeductScore");
          final int _cursorIndexOfReviewFinalScore = _cursor.getColumnIndexOrThrow("reviewFinalScore");
          final int _cursorIndexOfReviewStatus = _cursor.getColumnIndexOrThrow("reviewStatus");
          final int _cursorIndexOfAuditorsName = _cursor.getColumnIndexOrThrow("auditorsName");
          final OfflineTurnsAuditDataBean.ValueBean.DimetionsBean _result;
          // Only the first matching row is mapped. When several rows share the turn and project,
          // which one is emitted depends on the order SQLite returns them in. When no row matches,
          // the result is null.
          if(_cursor.moveToFirst()) {
            _result = new OfflineTurnsAuditDataBean.ValueBean.DimetionsBean();
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            _result.setAppId(_tmpAppId);
            final String _tmpAuditTurnsId;
            if (_cursor.isNull(_cursorIndexOfAuditTurnsId)) {
              _tmpAuditTurnsId = null;
            } else {
              _tmpAuditTurnsId = _cursor.getString(_cursorIndexOfAuditTurnsId);
            }
            _result.auditTurnsId = _tmpAuditTurnsId;
            final String _tmpAuditTurnsPrjId;
            if (_cursor.isNull(_cursorIndexOfAuditTurnsPrjId)) {
              _tmpAuditTurnsPrjId = null;
            } else {
              _tmpAuditTurnsPrjId = _cursor.getString(_cursorIndexOfAuditTurnsPrjId);
            }
            _result.auditTurnsPrjId = _tmpAuditTurnsPrjId;
            final String _tmpBizDimCode;
            if (_cursor.isNull(_cursorIndexOfBizDimCode)) {
              _tmpBizDimCode = null;
            } else {
              _tmpBizDimCode = _cursor.getString(_cursorIndexOfBizDimCode);
            }
            _result.setBizDimCode(_tmpBizDimCode);
            final String _tmpBizDimId;
            if (_cursor.isNull(_cursorIndexOfBizDimId)) {
              _tmpBizDimId = null;
            } else {
              _tmpBizDimId = _cursor.getString(_cursorIndexOfBizDimId);
            }
            _result.setBizDimId(_tmpBizDimId);
            final String _tmpBizDimName;
            if (_cursor.isNull(_cursorIndexOfBizDimName)) {
              _tmpBizDimName = null;
            } else {
              _tmpBizDimName = _cursor.getString(_cursorIndexOfBizDimName);
            }
            _result.setBizDimName(_tmpBizDimName);
            final int _tmpCheckDeductScore;
            _tmpCheckDeductScore = _cursor.getInt(_cursorIndexOfCheckDeductScore);
            _result.setCheckDeductScore(_tmpCheckDeductScore);
            final String _tmpCheckFinalScore;
            if (_cursor.isNull(_cursorIndexOfCheckFinalScore)) {
              _tmpCheckFinalScore = null;
            } else {
              _tmpCheckFinalScore = _cursor.getString(_cursorIndexOfCheckFinalScore);
            }
            _result.setCheckFinalScore(_tmpCheckFinalScore);
            final int _tmpCheckStatus;
            _tmpCheckStatus = _cursor.getInt(_cursorIndexOfCheckStatus);
            _result.setCheckStatus(_tmpCheckStatus);
            final boolean _tmpLocalCacheNoUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocalCacheNoUpload);
            _tmpLocalCacheNoUpload = _tmp != 0;
            _result.setLocalCacheNoUpload(_tmpLocalCacheNoUpload);
            final int _tmpNoCheckScore;
            _tmpNoCheckScore = _cursor.getInt(_cursorIndexOfNoCheckScore);
            _result.setNoCheckScore(_tmpNoCheckScore);
            final int _tmpNoReviewScore;
            _tmpNoReviewScore = _cursor.getInt(_cursorIndexOfNoReviewScore);
            _result.setNoReviewScore(_tmpNoReviewScore);
            final int _tmpReviewDeductScore;
            _tmpReviewDeductScore = _cursor.getInt(_cursorIndexOfReviewDeductScore);
            _result.setReviewDeductScore(_tmpReviewDeductScore);
            final String _tmpReviewFinalScore;
            if (_cursor.isNull(_cursorIndexOfReviewFinalScore)) {
              _tmpReviewFinalScore = null;
            } else {
              _tmpReviewFinalScore = _cursor.getString(_cursorIndexOfReviewFinalScore);
            }
            _result.setReviewFinalScore(_tmpReviewFinalScore);
            final int _tmpReviewStatus;
            _tmpReviewStatus = _cursor.getInt(_cursorIndexOfReviewStatus);
            _result.setReviewStatus(_tmpReviewStatus);
            final String _tmpAuditorsName;
            if (_cursor.isNull(_cursorIndexOfAuditorsName)) {
              _tmpAuditorsName = null;
            } else {
              _tmpAuditorsName = _cursor.getString(_cursorIndexOfAuditorsName);
            }
            _result.setAuditorsName(_tmpAuditorsName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query stays bound because the next table change runs it
          // again.
          _cursor.close();
        }
      }

      // Released only when the callable is collected, since the Flowable may run the same bound
      // query on every table change until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
