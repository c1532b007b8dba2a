/*
 * Implements the item-table DAO on a RoomDatabase. A reusable insertion adapter holds the INSERT
 * OR REPLACE text and copies each CxBillIDListBean field into it by position, and saveData runs a
 * whole list through that adapter inside one transaction. selectAll binds the procInstId argument
 * into a pooled query, walks the matching rows with a cursor and rebuilds one bean per row,
 * finding each column by name. All 31 columns are written and read back, so the insert column
 * order, the bind positions and the column names read must stay aligned with the table.
 */
package com.ck.internalcontrol.database.xcbill;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Needed because the adapter field has the raw EntityInsertionAdapter type, so passing it a typed
 * list is an unchecked use.
 */
@SuppressWarnings("unchecked")
public final class CxBillIDListAuditDao_Impl implements CxBillIDListAuditDao {
  /**
   * Database that each statement runs on; the adapter is built against the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert text and the bind logic; it is created once in the constructor and reused by
   * every saveData call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCxBillIDListBean;

  /**
   * Only stores the database and builds the adapter; no SQL runs until a method is called.
   */
  public CxBillIDListAuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCxBillIDListBean = new EntityInsertionAdapter<CxBillIDListBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 31 placeholders share one order, so the Nth column gets whatever
        // bind() puts at index N, and adding, removing or moving a column means changing this text
        // and bind() together. With OR REPLACE, SQLite deletes any existing row that conflicts on
        // a unique or primary key and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `table_xcbill_listitem`(`girdTypeName`,`id`,`procInstId`,`refId`,`qualityCheckId`,`girdType`,`checkName`,`checkTypeKey`,`checkTypeName`,`itemJson`,`qualityJson`,`qualityScore`,`qualityScoreScale`,`status`,`fwkId`,`fwkContent`,`fwkNode`,`fwkResult`,`F_WK_QUALITY_CHECK_ID`,`F_WK_GIRD_TYPE`,`F_WK_GIRD_TYPE_NAME`,`F_WK_CHECK_NAME`,`F_WK_CHECK_TYPE_KEY`,`F_WK_CHECK_TYPE_NAME`,`F_WK_ITEM_JSON`,`F_WK_QUALITY_JSON`,`F_WK_SCORE`,`F_WK_SCALE`,`F_WK_BAD`,`F_WK_VERY_BAD`,`F_WK_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CxBillIDListBean value) {
        if (value.getGirdTypeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGirdTypeName());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getProcInstId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcInstId());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefId());
        }
        if (value.getQualityCheckId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQualityCheckId());
        }
        if (value.getGirdType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGirdType());
        }
        if (value.getCheckName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckName());
        }
        if (value.getCheckTypeKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckTypeKey());
        }
        if (value.getCheckTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCheckTypeName());
        }
        if (value.getItemJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemJson());
        }
        if (value.getQualityJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQualityJson());
        }
        // Score and scale are primitive ints, so they are never null; bindLong widens them, and an
        // unset value is stored as 0.
        stmt.bindLong(12, value.getQualityScore());
        stmt.bindLong(13, value.getQualityScoreScale());
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getFwkId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFwkId());
        }
        if (value.getFwkContent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFwkContent());
        }
        if (value.getFwkNode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFwkNode());
        }
        if (value.getFwkResult() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFwkResult());
        }
        if (value.getF_WK_QUALITY_CHECK_ID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getF_WK_QUALITY_CHECK_ID());
        }
        if (value.getF_WK_GIRD_TYPE() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getF_WK_GIRD_TYPE());
        }
        if (value.getF_WK_GIRD_TYPE_NAME() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getF_WK_GIRD_TYPE_NAME());
        }
        if (value.getF_WK_CHECK_NAME() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getF_WK_CHECK_NAME());
        }
        if (value.getF_WK_CHECK_TYPE_KEY() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getF_WK_CHECK_TYPE_KEY());
        }
        if (value.getF_WK_CHECK_TYPE_NAME() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getF_WK_CHECK_TYPE_NAME());
        }
        if (value.getF_WK_ITEM_JSON() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getF_WK_ITEM_JSON());
        }
        if (value.getF_WK_QUALITY_JSON() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getF_WK_QUALITY_JSON());
        }
        // Same int handling for F_WK_SCORE and F_WK_SCALE: widened to long, 0 when unset.
        stmt.bindLong(27, value.getF_WK_SCORE());
        stmt.bindLong(28, value.getF_WK_SCALE());
        if (value.getF_WK_BAD() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getF_WK_BAD());
        }
        if (value.getF_WK_VERY_BAD() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getF_WK_VERY_BAD());
        }
        // Last placeholder; the number of binds here must equal the number of question marks in
        // createQuery.
        if (value.getF_WK_ID() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getF_WK_ID());
        }
      }
    };
  }

  @Override
  public Long[] saveData(List<CxBillIDListBean> list) {
    // Room checks the calling thread here and in query, so these methods are meant to run off the
    // main thread unless the database allows main-thread queries.
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCxBillIDListBean.insertAndReturnIdsArrayBox(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike, so the transaction is always closed; without the
      // success mark it ends in a rollback.
      __db.endTransaction();
    }
  }

  @Override
  public List<CxBillIDListBean> selectAll(String procInstId) {
    // Same SQL as the interface query, with the named argument turned into one positional
    // placeholder.
    final String _sql = "select * from table_xcbill_listitem where procInstId = ?";
    // Takes a statement from Room's shared pool sized for one argument; it has to be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null procInstId is bound as NULL. Since procInstId = NULL is never true in SQL, the query
    // then returns an empty list, not the rows whose procInstId is null.
    if (procInstId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, procInstId);
    }
    // Runs the query now; from here the cursor must be closed, which the finally block does even
    // if mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result, for example after the
      // table changes without a matching change here.
      final int _cursorIndexOfGirdTypeName = _cursor.getColumnIndexOrThrow("girdTypeName");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProcInstId = _cursor.getColumnIndexOrThrow("procInstId");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("refId");
      final int _cursorIndexOfQualityCheckId = _cursor.getColumnIndexOrThrow("qualityCheckId");
      final int _cursorIndexOfGirdType = _cursor.getColumnIndexOrThrow("girdType");
      final int _cursorIndexOfCheckName = _cursor.getColumnIndexOrThrow("checkName");
      final int _cursorIndexOfCheckTypeKey = _cursor.getColumnIndexOrThrow("checkTypeKey");
      final int _cursorIndexOfCheckTypeName = _cursor.getColumnIndexOrThrow("checkTypeName");
      final int _cursorIndexOfItemJson = _cursor.getColumnIndexOrThrow("itemJson");
      final int _cursorIndexOfQualityJson = _cursor.getColumnIndexOrThrow("qualityJson");
      final int _cursorIndexOfQualityScore = _cursor.getColumnIndexOrThrow("qualityScore");
      final int _cursorIndexOfQualityScoreScale = _cursor.getColumnIndexOrThrow("qualityScoreScale");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFwkId = _cursor.getColumnIndexOrThrow("fwkId");
      final int _cursorIndexOfFwkContent = _cursor.getColumnIndexOrThrow("fwkContent");
      final int _cursorIndexOfFwkNode = _cursor.getColumnIndexOrThrow("fwkNode");
      final int _cursorIndexOfFwkResult = _cursor.getColumnIndexOrThrow("fwkResult");
      final int _cursorIndexOfFWKQUALITYCHECKID = _cursor.getColumnIndexOrThrow("F_WK_QUALITY_CHECK_ID");
      final int _cursorIndexOfFWKGIRDTYPE = _cursor.getColumnIndexOrThrow("F_WK_GIRD_TYPE");
      final int _cursorIndexOfFWKGIRDTYPENAME = _cursor.getColumnIndexOrThrow("F_WK_GIRD_TYPE_NAME");
      final int _cursorIndexOfFWKCHECKNAME = _cursor.getColumnIndexOrThrow("F_WK_CHECK_NAME");
      final int _cursorIndexOfFWKCHECKTYPEKEY = _cursor.getColumnIndexOrThrow("F_WK_CHECK_TYPE_KEY");
      final int _cursorIndexOfFWKCHECKTYPENAME = _cursor.getColumnIndexOrThrow("F_WK_CHECK_TYPE_NAME");
      final int _cursorIndexOfFWKITEMJSON = _cursor.getColumnIndexOrThrow("F_WK_ITEM_JSON");
      final int _cursorIndexOfFWKQUALITYJSON = _cursor.getColumnIndexOrThrow("F_WK_QUALITY_JSON");
      final int _cursorIndexOfFWKSCORE = _cursor.getColumnIndexOrThrow("F_WK_SCORE");
      final int _cursorIndexOfFWKSCALE = _cursor.getColumnIndexOrThrow("F_WK_SCALE");
      final int _cursorIndexOfFWKBAD = _cursor.getColumnIndexOrThrow("F_WK_BAD");
      final int _cursorIndexOfFWKVERYBAD = _cursor.getColumnIndexOrThrow("F_WK_VERY_BAD");
      final int _cursorIndexOfFWKID = _cursor.getColumnIndexOrThrow("F_WK_ID");
      // Sized from the row count so the list does not grow while filling; with no matching rows it
      // stays empty and is returned as is.
      final List<CxBillIDListBean> _result = new ArrayList<CxBillIDListBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false; each pass builds one fresh bean.
      while(_cursor.moveToNext()) {
        final CxBillIDListBean _item;
        _item = new CxBillIDListBean();
        final String _tmpGirdTypeName;
        // getString returns null for a NULL column, so nullable strings come back exactly as they
        // were stored.
        _tmpGirdTypeName = _cursor.getString(_cursorIndexOfGirdTypeName);
        _item.setGirdTypeName(_tmpGirdTypeName);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProcInstId;
        _tmpProcInstId = _cursor.getString(_cursorIndexOfProcInstId);
        _item.setProcInstId(_tmpProcInstId);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        _item.setRefId(_tmpRefId);
        final String _tmpQualityCheckId;
        _tmpQualityCheckId = _cursor.getString(_cursorIndexOfQualityCheckId);
        _item.setQualityCheckId(_tmpQualityCheckId);
        final String _tmpGirdType;
        _tmpGirdType = _cursor.getString(_cursorIndexOfGirdType);
        _item.setGirdType(_tmpGirdType);
        final String _tmpCheckName;
        _tmpCheckName = _cursor.getString(_cursorIndexOfCheckName);
        _item.setCheckName(_tmpCheckName);
        final String _tmpCheckTypeKey;
        _tmpCheckTypeKey = _cursor.getString(_cursorIndexOfCheckTypeKey);
        _item.setCheckTypeKey(_tmpCheckTypeKey);
        final String _tmpCheckTypeName;
        _tmpCheckTypeName = _cursor.getString(_cursorIndexOfCheckTypeName);
        _item.setCheckTypeName(_tmpCheckTypeName);
        final String _tmpItemJson;
        _tmpItemJson = _cursor.getString(_cursorIndexOfItemJson);
        _item.setItemJson(_tmpItemJson);
        final String _tmpQualityJson;
        _tmpQualityJson = _cursor.getString(_cursorIndexOfQualityJson);
        _item.setQualityJson(_tmpQualityJson);
        final int _tmpQualityScore;
        // Read with getInt to match the int field; the value was written from an int, so it fits,
        // and a NULL here would come back as 0.
        _tmpQualityScore = _cursor.getInt(_cursorIndexOfQualityScore);
        _item.setQualityScore(_tmpQualityScore);
        final int _tmpQualityScoreScale;
        _tmpQualityScoreScale = _cursor.getInt(_cursorIndexOfQualityScoreScale);
        _item.setQualityScoreScale(_tmpQualityScoreScale);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpFwkId;
        _tmpFwkId = _cursor.getString(_cursorIndexOfFwkId);
        _item.setFwkId(_tmpFwkId);
        final String _tmpFwkContent;
        _tmpFwkContent = _cursor.getString(_cursorIndexOfFwkContent);
        _item.setFwkContent(_tmpFwkContent);
        final String _tmpFwkNode;
        _tmpFwkNode = _cursor.getString(_cursorIndexOfFwkNode);
        _item.setFwkNode(_tmpFwkNode);
        final String _tmpFwkResult;
        _tmpFwkResult = _cursor.getString(_cursorIndexOfFwkResult);
        _item.setFwkResult(_tmpFwkResult);
        final String _tmpF_WK_QUALITY_CHECK_ID;
        _tmpF_WK_QUALITY_CHECK_ID = _cursor.getString(_cursorIndexOfFWKQUALITYCHECKID);
        _item.setF_WK_QUALITY_CHECK_ID(_tmpF_WK_QUALITY_CHECK_ID);
        final String _tmpF_WK_GIRD_TYPE;
        _tmpF_WK_GIRD_TYPE = _cursor.getString(_cursorIndexOfFWKGIRDTYPE);
        _item.setF_WK_GIRD_TYPE(_tmpF_WK_GIRD_TYPE);
        final String _tmpF_WK_GIRD_TYPE_NAME;
        _tmpF_WK_GIRD_TYPE_NAME = _cursor.getString(_cursorIndexOfFWKGIRDTYPENAME);
        _item.setF_WK_GIRD_TYPE_NAME(_tmpF_WK_GIRD_TYPE_NAME);
        final String _tmpF_WK_CHECK_NAME;
        _tmpF_WK_CHECK_NAME = _cursor.getString(_cursorIndexOfFWKCHECKNAME);
        _item.setF_WK_CHECK_NAME(_tmpF_WK_CHECK_NAME);
        final String _tmpF_WK_CHECK_TYPE_KEY;
        _tmpF_WK_CHECK_TYPE_KEY = _cursor.getString(_cursorIndexOfFWKCHECKTYPEKEY);
        _item.setF_WK_CHECK_TYPE_KEY(_tmpF_WK_CHECK_TYPE_KEY);
        final String _tmpF_WK_CHECK_TYPE_NAME;
        _tmpF_WK_CHECK_TYPE_NAME = _cursor.getString(_cursorIndexOfFWKCHECKTYPENAME);
        _item.setF_WK_CHECK_TYPE_NAME(_tmpF_WK_CHECK_TYPE_NAME);
        final String _tmpF_WK_ITEM_JSON;
        _tmpF_WK_ITEM_JSON = _cursor.getString(_cursorIndexOfFWKITEMJSON);
        _item.setF_WK_ITEM_JSON(_tmpF_WK_ITEM_JSON);
        final String _tmpF_WK_QUALITY_JSON;
        _tmpF_WK_QUALITY_JSON = _cursor.getString(_cursorIndexOfFWKQUALITYJSON);
        _item.setF_WK_QUALITY_JSON(_tmpF_WK_QUALITY_JSON);
        final int _tmpF_WK_SCORE;
        // Same int read as the quality score, 0 for NULL.
        _tmpF_WK_SCORE = _cursor.getInt(_cursorIndexOfFWKSCORE);
        _item.setF_WK_SCORE(_tmpF_WK_SCORE);
        final int _tmpF_WK_SCALE;
        _tmpF_WK_SCALE = _cursor.getInt(_cursorIndexOfFWKSCALE);
        _item.setF_WK_SCALE(_tmpF_WK_SCALE);
        final String _tmpF_WK_BAD;
        _tmpF_WK_BAD = _cursor.getString(_cursorIndexOfFWKBAD);
        _item.setF_WK_BAD(_tmpF_WK_BAD);
        final String _tmpF_WK_VERY_BAD;
        _tmpF_WK_VERY_BAD = _cursor.getString(_cursorIndexOfFWKVERYBAD);
        _item.setF_WK_VERY_BAD(_tmpF_WK_VERY_BAD);
        final String _tmpF_WK_ID;
        _tmpF_WK_ID = _cursor.getString(_cursorIndexOfFWKID);
        _item.setF_WK_ID(_tmpF_WK_ID);
        // Items are added in cursor order; the query has no ORDER BY, so the order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the statement to the pool, even when mapping a row
      // threw; the released statement must not be used again here.
      _cursor.close();
      _statement.release();
    }
  }
}
