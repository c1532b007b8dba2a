/*
 * Stores and reads InspectionZgListBean rows in the inspection_zg_list table through a Room
 * database. One insert statement and one delete statement are set up once in the constructor and
 * reused. saveData and deleteById each run their write inside a transaction that rolls back if the
 * statement throws. getBillList returns an RxJava Flowable that selects rows by billid and runs
 * the query again whenever Room reports a change to inspection_zg_list, so writes made through
 * saveData or deleteById reach its subscribers. Bean fields map to columns by position on write
 * and by column name on read.
 */
package com.ck.internalcontrol.database.inspectiondao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ck.internalcontrol.bean.InspectionZgListBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements InspectionZGListDao against the single database passed to the constructor, so all
 * three methods read and write the same table through one instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionZGListDao_Impl implements InspectionZGListDao {
  // Opens transactions, runs queries and backs the shared statements. It is also the source of the
  // table-change notifications that getBillList listens to.
  private final RoomDatabase __db;

  // Writes one bean per insert call. Its SQL and bind order must stay in step with each other,
  // since values are matched to columns by position, not by name.
  private final EntityInsertionAdapter __insertionAdapterOfInspectionZgListBean;

  // Reusable delete statement. Callers must acquire it before binding and release it afterwards,
  // as deleteById does, so the statement goes back to the shared holder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only wires up the two statement holders; no query runs here.
  public InspectionZGListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionZgListBean = new EntityInsertionAdapter<InspectionZgListBean>(__db) {
      @Override
      public String createQuery() {
        // Lists 29 columns and 29 placeholders, and placeholder n takes the value bound at index n
        // in bind below. OR REPLACE means that a row breaking a unique or primary-key constraint
        // of an existing row overwrites that row, rather than making the insert fail.
        return "INSERT OR REPLACE INTO `inspection_zg_list`(`keyString`,`billid`,`id`,`name`,`type`,`offline`,`projectId`,`projectName`,`maintenanceTypeName`,`maintenanceTypeKey`,`file`,`msg`,`relation_original`,`F_ORIGINAL_ID`,`F_ORIGINAL_TYPE`,`F_ORIGINAL_CODE`,`F_ITEM_ID`,`F_PLAN_PROC_ID`,`spaceBeanId`,`spaceBeanName`,`isSpeck`,`question_classification_name`,`question_classification_key`,`F_PROC_NAME`,`F_PROC_ID`,`time_limit`,`F_DESC`,`F_LOCATION`,`startTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InspectionZgListBean value) {
        if (value.getKeyString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyString());
        }
        if (value.getBillid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillid());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // Booleans are stored as integers: offline true binds 1 at position 6, and false binds 0.
        final int _tmp;
        _tmp = value.isOffline() ? 1 : 0;
                    stmt.bindLong(6, _tmp);
        if (value.getProjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProjectId());
        }
        if (value.getProjectName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectName());
        }
        if (value.getMaintenanceTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaintenanceTypeName());
        }
        if (value.getMaintenanceTypeKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMaintenanceTypeKey());
        }
        if (value.getFile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFile());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMsg());
        }
        if (value.getRelation_original() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRelation_original());
        }
        if (value.getF_ORIGINAL_ID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getF_ORIGINAL_ID());
        }
        if (value.getF_ORIGINAL_TYPE() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getF_ORIGINAL_TYPE());
        }
        if (value.getF_ORIGINAL_CODE() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getF_ORIGINAL_CODE());
        }
        if (value.getF_ITEM_ID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getF_ITEM_ID());
        }
        if (value.getF_PLAN_PROC_ID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getF_PLAN_PROC_ID());
        }
        if (value.getSpaceBeanId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpaceBeanId());
        }
        if (value.getSpaceBeanName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpaceBeanName());
        }
        // isSpeck uses the same 1/0 encoding at position 21; getBillList turns it back into a
        // boolean with a nonzero test.
        final int _tmp_1;
        _tmp_1 = value.isSpeck() ? 1 : 0;
                    stmt.bindLong(21, _tmp_1);
        if (value.getQuestion_classification_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuestion_classification_name());
        }
        if (value.getQuestion_classification_key() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuestion_classification_key());
        }
        if (value.getF_PROC_NAME() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getF_PROC_NAME());
        }
        if (value.getF_PROC_ID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getF_PROC_ID());
        }
        if (value.getTime_limit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTime_limit());
        }
        if (value.getF_DESC() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getF_DESC());
        }
        if (value.getF_LOCATION() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getF_LOCATION());
        }
        // Last placeholder, 29. A new column needs a name in the INSERT list, one more
        // placeholder, and a bind here with the next index, or the values shift into the wrong
        // columns.
        if (value.getStartTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStartTime());
        }
      }
    };
    // Delete statement shared across deleteById calls; it takes one argument, the keyString to
    // match.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inspection_zg_list WHERE keyString = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveData(final InspectionZgListBean bean) {
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in the finally block rolls the write back before the exception
    // reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInspectionZgListBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    // Taken from the shared holder before the transaction begins and handed back in finally, so a
    // failing delete still frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL. Because keyString = NULL is never true in SQL, that call deletes
      // nothing; it does not remove rows whose keyString is NULL.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, id);
      }
      // Removes every row whose keyString equals id. Zero matches is not an error, and the
      // returned count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared holder here whether the delete succeeded or threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<InspectionZgListBean>> getBillList(final String billid) {
    // Matches rows by billid only. With a null billid the same SQL NULL rule as in deleteById
    // applies, so every emission is an empty list.
    final String _sql = "SELECT * FROM inspection_zg_list WHERE billid = ?";
    // Pooled query object sized for one argument. Its binding is set once here and reused for
    // every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billid);
    }
    // Room watches the listed table name. After each committed change to inspection_zg_list,
    // including those made by saveData and deleteById, the callable runs again and the Flowable
    // emits a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"inspection_zg_list"}, new Callable<List<InspectionZgListBean>>() {
      @Override
      public List<InspectionZgListBean> call() throws Exception {
        // Each run opens a new cursor on the same bound statement, so every emission reflects the
        // table as it is at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run instead of relying on the column
          // order of SELECT *. A missing column throws IllegalArgumentException here, before any
          // row is read.
          final int _cursorIndexOfKeyString = _cursor.getColumnIndexOrThrow("keyString");
          final int _cursorIndexOfBillid = _cursor.getColumnIndexOrThrow("billid");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfOffline = _cursor.getColumnIndexOrThrow("offline");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfMaintenanceTypeName = _cursor.getColumnIndexOrThrow("maintenanceTypeName");
          final int _cursorIndexOfMaintenanceTypeKey = _cursor.getColumnIndexOrThrow("maintenanceTypeKey");
          final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
          final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
          final int _cursorIndexOfRelationOriginal = _cursor.getColumnIndexOrThrow("relation_original");
          final int _cursorIndexOfFORIGINALID = _cursor.getColumnIndexOrThrow("F_ORIGINAL_ID");
          final int _cursorIndexOfFORIGINALTYPE = _cursor.getColumnIndexOrThrow("F_ORIGINAL_TYPE");
          final int _cursorIndexOfFORIGINALCODE = _cursor.getColumnIndexOrThrow("F_ORIGINAL_CODE");
          final int _cursorIndexOfFITEMID = _cursor.getColumnIndexOrThrow("F_ITEM_ID");
          final int _cursorIndexOfFPLANPROCID = _cursor.getColumnIndexOrThrow("F_PLAN_PROC_ID");
          final int _cursorIndexOfSpaceBeanId = _cursor.getColumnIndexOrThrow("spaceBeanId");
          final int _cursorIndexOfSpaceBeanName = _cursor.getColumnIndexOrThrow("spaceBeanName");
          final int _cursorIndexOfSpeck = _cursor.getColumnIndexOrThrow("isSpeck");
          final int _cursorIndexOfQuestionClassificationName = _cursor.getColumnIndexOrThrow("question_classification_name");
          final int _cursorIndexOfQuestionClassificationKey = _cursor.getColumnIndexOrThrow("question_classification_key");
          final int _cursorIndexOfFPROCNAME = _cursor.getColumnIndexOrThrow("F_PROC_NAME");
          final int _cursorIndexOfFPROCID = _cursor.getColumnIndexOrThrow("F_PROC_ID");
          final int _cursorIndexOfTimeLimit = _cursor.getColumnIndexOrThrow("time_limit");
          final int _cursorIndexOfFDESC = _cursor.getColumnIndexOrThrow("F_DESC");
          final int _cursorIndexOfFLOCATION = _cursor.getColumnIndexOrThrow("F_LOCATION");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          // Presized to the row count. With no matching rows the loop is skipped, and an empty
          // list is emitted, never null.
          final List<InspectionZgListBean> _result = new ArrayList<InspectionZgListBean>(_cursor.getCount());
          // Builds one new bean per row through its setters; string columns that hold NULL come
          // back as null fields.
          while(_cursor.moveToNext()) {
            final InspectionZgListBean _item;
            _item = new InspectionZgListBean();
            final String _tmpKeyString;
            _tmpKeyString = _cursor.getString(_cursorIndexOfKeyString);
            _item.setKeyString(_tmpKeyString);
            final String _tmpBillid;
            _tmpBillid = _cursor.getString(_cursorIndexOfBillid);
            _item.setBillid(_tmpBillid);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final boolean _tmpOffline;
            final int _tmp;
            // Reverses the 1/0 encoding used in bind: any nonzero value, not just 1, reads as
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfOffline);
            _tmpOffline = _tmp != 0;
            _item.setOffline(_tmpOffline);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            _item.setProjectId(_tmpProjectId);
            final String _tmpProjectName;
            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            _item.setProjectName(_tmpProjectName);
            final String _tmpMaintenanceTypeName;
            _tmpMaintenanceTypeName = _cursor.getString(_cursorIndexOfMaintenanceTypeName);
            _item.setMaintenanceTypeName(_tmpMaintenanceTypeName);
            final String _tmpMaintenanceTypeKey;
            _tmpMaintenanceTypeKey = _cursor.getString(_cursorIndexOfMaintenanceTypeKey);
            _item.setMaintenanceTypeKey(_tmpMaintenanceTypeKey);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            _item.setFile(_tmpFile);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final String _tmpRelation_original;
            _tmpRelation_original = _cursor.getString(_cursorIndexOfRelationOriginal);
            _item.setRelation_original(_tmpRelation_original);
            final String _tmpF_ORIGINAL_ID;
            _tmpF_ORIGINAL_ID = _cursor.getString(_cursorIndexOfFORIGINALID);
            _item.setF_ORIGINAL_ID(_tmpF_ORIGINAL_ID);
            final String _tmpF_ORIGINAL_TYPE;
            _tmpF_ORIGINAL_TYPE = _cursor.getString(_cursorIndexOfFORIGINALTYPE);
            _item.setF_ORIGINAL_TYPE(_tmpF_ORIGINAL_TYPE);
            final String _tmpF_ORIGINAL_CODE;
            _tmpF_ORIGINAL_CODE = _cursor.getString(_cursorIndexOfFORIGINALCODE);
            _item.setF_ORIGINAL_CODE(_tmpF_ORIGINAL_CODE);
            final String _tmpF_ITEM_ID;
            _tmpF_ITEM_ID = _cursor.getString(_cursorIndexOfFITEMID);
            _item.setF_ITEM_ID(_tmpF_ITEM_ID);
            final String _tmpF_PLAN_PROC_ID;
            _tmpF_PLAN_PROC_ID = _cursor.getString(_cursorIndexOfFPLANPROCID);
            _item.setF_PLAN_PROC_ID(_tmpF_PLAN_PROC_ID);
            final String _tmpSpaceBeanId;
            _tmpSpaceBeanId = _cursor.getString(_cursorIndexOfSpaceBeanId);
            _item.setSpaceBeanId(_tmpSpaceBeanId);
            final String _tmpSpaceBeanName;
            _tmpSpaceBeanName = _cursor.getString(_cursorIndexOfSpaceBeanName);
            _item.setSpaceBeanName(_tmpSpaceBeanName);
            final boolean _tmpSpeck;
            final int _tmp_1;
            // isSpeck is decoded the same way: 0 gives false, and 1 or any other nonzero value
            // gives true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfSpeck);
            _tmpSpeck = _tmp_1 != 0;
            _item.setSpeck(_tmpSpeck);
            final String _tmpQuestion_classification_name;
            _tmpQuestion_classification_name = _cursor.getString(_cursorIndexOfQuestionClassificationName);
            _item.setQuestion_classification_name(_tmpQuestion_classification_name);
            final String _tmpQuestion_classification_key;
            _tmpQuestion_classification_key = _cursor.getString(_cursorIndexOfQuestionClassificationKey);
            _item.setQuestion_classification_key(_tmpQuestion_classification_key);
            final String _tmpF_PROC_NAME;
            _tmpF_PROC_NAME = _cursor.getString(_cursorIndexOfFPROCNAME);
            _item.setF_PROC_NAME(_tmpF_PROC_NAME);
            final String _tmpF_PROC_ID;
            _tmpF_PROC_ID = _cursor.getString(_cursorIndexOfFPROCID);
            _item.setF_PROC_ID(_tmpF_PROC_ID);
            final String _tmpTime_limit;
            _tmpTime_limit = _cursor.getString(_cursorIndexOfTimeLimit);
            _item.setTime_limit(_tmpTime_limit);
            final String _tmpF_DESC;
            _tmpF_DESC = _cursor.getString(_cursorIndexOfFDESC);
            _item.setF_DESC(_tmpF_DESC);
            final String _tmpF_LOCATION;
            _tmpF_LOCATION = _cursor.getString(_cursorIndexOfFLOCATION);
            _item.setF_LOCATION(_tmpF_LOCATION);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            _result.add(_item);
          }
          // A new list is built on every run, so a subscriber that keeps an earlier emission does
          // not see it change later.
          return _result;
        } finally {
          // Closed in finally so that an exception while reading rows does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage-collected, since it has
        // to stay bound for as long as the Flowable may run it again.
        _statement.release();
      }
    });
  }
}
