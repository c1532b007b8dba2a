/*
 * Stores patrol records (PatrolDetail, table patrol_info) and change records (ChangeModel, table
 * change_info) in a Room-managed SQLite database and reads them back as objects. Writes go through
 * two insertion adapters and two reusable delete statements, all built in the constructor, and
 * each write runs in its own transaction. Reads fill a pooled RoomSQLiteQuery in placeholder
 * order, walk the cursor and copy each column into a fresh object. Booleans travel as 0/1
 * integers, and the PatrolDetail value list is turned into one string column and back by a shared
 * converter.
 */
package com.example.shimaostaff.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.shimaostaff.db.converter.PatrolDataTypeConvert;
import com.example.shimaostaff.securityPatrol.bean.ChangeModel;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw EntityInsertionAdapter fields below are called with typed arguments, which is where the
 * unchecked warnings come from.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatrolInfoDao_Impl implements PatrolInfoDao {
    // Database that every statement, query and transaction in this class runs against; all writers
    // and readers share it.
    private final RoomDatabase __db;

    // Declared raw, so the compiler does not check what insertPatrolInfo hands it; the anonymous
    // subclass built in the constructor binds PatrolDetail objects only.
    private final EntityInsertionAdapter __insertionAdapterOfPatrolDetail;

    // Raw like the field above; its anonymous subclass binds ChangeModel objects, and
    // insertChangeInfo is the caller here.
    private final EntityInsertionAdapter __insertionAdapterOfChangeModel;

    // DELETE for patrol_info, reused across deletePatrolInfo calls: acquire before binding,
    // release once the transaction has ended.
    private final SharedSQLiteStatement __preparedStmtOfDeletePatrolInfo;

    // DELETE for change_info keyed only on currentTime, reused across deleteChangeInfo calls in
    // the same acquire and release pattern.
    private final SharedSQLiteStatement __preparedStmtOfDeleteChangeInfo;

    // One converter instance serves both the PatrolDetail binding and the three PatrolDetail
    // readers, so the string written to the value column is read back with the matching reverse
    // conversion.
    private final PatrolDataTypeConvert __patrolDataTypeConvert = new PatrolDataTypeConvert();

    // Every writer is tied to the same database handle, so each one runs inside the transactions
    // that the DAO methods open on it.
    public PatrolInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPatrolDetail = new EntityInsertionAdapter<PatrolDetail>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: if the new row collides with an existing one on a unique or
                // primary key of patrol_info, SQLite deletes the old row and inserts this one, so
                // saving the same record twice overwrites instead of failing. The column order
                // here fixes the indexes 1 to 8 used in bind.
                return "INSERT OR REPLACE INTO `patrol_info`(`id`,`userId`,`code`,`state`,`finish`,`message`,`taskId`,`value`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatrolDetail value) {
                // Each nullable string binds SQL NULL when the field is null; indexes follow the
                // column list, so adding a column means renumbering every index after it.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userId);
                }
                // code is an int widened to long, the only integer type the binder accepts;
                // readers get it back with getInt, so values stay in int range.
                stmt.bindLong(3, ((long)(value.code)));
                // Booleans are stored as integers: state true binds 1 and false binds 0; readers
                // turn any nonzero value back into true.
                stmt.bindLong(4, ((long)((value.state?1:0))));
                stmt.bindLong(5, ((long)((value.finish?1:0))));
                if (value.message == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.message);
                }
                if (value.taskId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.taskId);
                }
                final String _tmp;
                // The value list is flattened to a single string by the converter; a null result
                // is stored as NULL, and on read that NULL goes straight back into
                // stringToSomeObjectList.
                _tmp = __patrolDataTypeConvert.someObjectListToString(value.value);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
            }
        };
        // Binds ChangeModel, mixing direct fields for id, userId, spaceId and currentTime with
        // getters for the other columns.
        this.__insertionAdapterOfChangeModel = new EntityInsertionAdapter<ChangeModel>(__db) {
            @Override
            public String createQuery() {
                // Same replace-on-conflict rule as patrol_info; the 23 columns listed map in order
                // to bind indexes 1 to 23 below, and both change readers look up these same names.
                return "INSERT OR REPLACE INTO `change_info`(`id`,`userId`,`spaceId`,`currentTime`,`msg`,`file`,`projectId`,`projectName`,`offline`,`maintenanceTypeName`,`relation_original`,`F_ORIGINAL_ID`,`F_ORIGINAL_TYPE`,`F_ORIGINAL_CODE`,`question_type`,`question_type_key`,`area`,`speckID`,`speckName`,`isSpeck`,`F_PROC_NAME`,`F_PROC_ID`,`time_limit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChangeModel value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userId);
                }
                if (value.spaceId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.spaceId);
                }
                if (value.currentTime == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.currentTime);
                }
                // The getter is called twice, once for the null test and once to bind, so it has
                // to return the same value both times for the chosen branch to match what is
                // bound; the same holds for every getter below.
                if (value.getMsg() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMsg());
                }
                if (value.getFile() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFile());
                }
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
                // offline goes in at index 9 as 1 or 0; loadChangeInfo and loadChangeList restore
                // it through setOffline(value != 0).
                stmt.bindLong(9, ((long)((value.isOffline()?1:0))));
                if (value.getMaintenanceTypeName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMaintenanceTypeName());
                }
                if (value.getRelation_original() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRelation_original());
                }
                if (value.getF_ORIGINAL_ID() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getF_ORIGINAL_ID());
                }
                if (value.getF_ORIGINAL_TYPE() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getF_ORIGINAL_TYPE());
                }
                if (value.getF_ORIGINAL_CODE() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getF_ORIGINAL_CODE());
                }
                if (value.getQuestion_type() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getQuestion_type());
                }
                if (value.getQuestion_type_key() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getQuestion_type_key());
                }
                if (value.getArea() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getArea());
                }
                if (value.getSpeckID() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSpeckID());
                }
                if (value.getSpeckName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSpeckName());
                }
                // isSpeck is read through isSpeck() and stored at index 20 with the same 1/0
                // encoding, coming back through setSpeck.
                stmt.bindLong(20, ((long)((value.isSpeck()?1:0))));
                if (value.getF_PROC_NAME() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getF_PROC_NAME());
                }
                if (value.getF_PROC_ID() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getF_PROC_ID());
                }
                if (value.getTime_limit() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTime_limit());
                }
            }
        };
        // Both keys must match to delete a row; SQL treats id=NULL as never true, so a null
        // argument deletes nothing.
        this.__preparedStmtOfDeletePatrolInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM patrol_info WHERE id=? and userId=?";
                return _query;
            }
        };
        // Removes every change_info row that has this currentTime, whatever its id, userId or
        // spaceId.
        this.__preparedStmtOfDeleteChangeInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from change_info where currentTime=?";
                return _query;
            }
        };
    }

    @Override
    public void insertPatrolInfo(PatrolDetail patrolDetail) {
        // The insert runs in its own transaction; setTransactionSuccessful is reached only if
        // insert returns normally, so an exception leaves the transaction unmarked and
        // endTransaction in the finally rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPatrolDetail.insert(patrolDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same pattern as insertPatrolInfo for change_info: one row written with replace-on-conflict,
    // committed only if no exception escapes the insert.
    @Override
    public void insertChangeInfo(ChangeModel changeModel) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfChangeModel.insert(changeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePatrolInfo(String id, String userId) {
        // The statement is taken before the transaction opens, and the finally block releases it
        // after endTransaction, so it is handed back even when binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatrolInfo.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Placeholders are filled in SQL order, id at 1 and userId at 2; a null binds NULL,
            // which matches no row.
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, id);
            }
            _argIndex = 2;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            // The count of deleted rows is dropped, so deleting a row that does not exist
            // completes quietly and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePatrolInfo.release(_stmt);
        }
    }

    // A null currentTime binds NULL, and since currentTime=NULL is never true, such a call removes
    // nothing.
    @Override
    public void deleteChangeInfo(String currentTime) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChangeInfo.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (currentTime == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, currentTime);
            }
            // Marked successful only after the delete returned, so a failure in
            // executeUpdateDelete rolls back in the finally block.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteChangeInfo.release(_stmt);
        }
    }

    // Returns the first patrol_info row for this id and userId, or null when none matches; the SQL
    // has no ORDER BY, so if several rows match, SQLite decides which one comes first.
    @Override
    public PatrolDetail load(String id, String userId) {
        final String _sql = "SELECT * FROM patrol_info WHERE id=? and userId=?";
        // The pooled query is sized for two arguments, the number of ? in the SQL; it is released
        // in the finally block right after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Reads, unlike the writes above, are not wrapped in a transaction here.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once before any row is read; a missing column
            // makes getColumnIndexOrThrow throw IllegalArgumentException instead of reading the
            // wrong column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfFinish = _cursor.getColumnIndexOrThrow("finish");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final PatrolDetail _result;
            // moveToFirst returns false on an empty result, which sends control to the null
            // branch; only the first row is ever mapped.
            if(_cursor.moveToFirst()) {
                _result = new PatrolDetail();
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.code = _cursor.getInt(_cursorIndexOfCode);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfState);
                // Example: a stored 1 becomes true and a stored 0 becomes false, undoing the
                // encoding in bind.
                _result.state = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinish);
                _result.finish = _tmp_1 != 0;
                _result.message = _cursor.getString(_cursorIndexOfMessage);
                _result.taskId = _cursor.getString(_cursorIndexOfTaskId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfValue);
                // The text of the value column is passed to the converter to rebuild the list, the
                // reverse of someObjectListToString in the insertion binding.
                _result.value = __patrolDataTypeConvert.stringToSomeObjectList(_tmp_2);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every patrol_info row for userId as a new list, empty when none match; the method
    // never returns null.
    @Override
    public List<PatrolDetail> loadPatrolList(String userId) {
        // Same SQL, binding and row mapping as loadList, so both methods give lists with the same
        // contents for the same userId.
        final String _sql = "SELECT * FROM patrol_info WHERE userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfFinish = _cursor.getColumnIndexOrThrow("finish");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            // Capacity is taken from getCount so the list does not grow while it is filled.
            final List<PatrolDetail> _result = new ArrayList<PatrolDetail>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once,
            // in the order SQLite returns them.
            while(_cursor.moveToNext()) {
                final PatrolDetail _item;
                _item = new PatrolDetail();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfState);
                _item.state = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinish);
                _item.finish = _tmp_1 != 0;
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfValue);
                _item.value = __patrolDataTypeConvert.stringToSomeObjectList(_tmp_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Repeats loadPatrolList step for step: same query on userId, same column mapping, a new
    // possibly empty list.
    @Override
    public List<PatrolDetail> loadList(String userId) {
        final String _sql = "SELECT * FROM patrol_info WHERE userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfFinish = _cursor.getColumnIndexOrThrow("finish");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final List<PatrolDetail> _result = new ArrayList<PatrolDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PatrolDetail _item;
                _item = new PatrolDetail();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfState);
                _item.state = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFinish);
                _item.finish = _tmp_1 != 0;
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfValue);
                _item.value = __patrolDataTypeConvert.stringToSomeObjectList(_tmp_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first change_info row matching all three keys, or null when none does; a null
    // argument binds NULL, so that key can never match.
    @Override
    public ChangeModel loadChangeInfo(String id, String userId, String spaceId) {
        final String _sql = "SELECT * FROM change_info WHERE id=? and userId=? and spaceId=?";
        // Three arguments, one per ? in the SQL, bound below in the order id, userId, spaceId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (spaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, spaceId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // One lookup for each of the 23 columns in the change_info insert list; any missing
            // name throws before a row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfSpaceId = _cursor.getColumnIndexOrThrow("spaceId");
            final int _cursorIndexOfCurrentTime = _cursor.getColumnIndexOrThrow("currentTime");
            final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
            final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
            final int _cursorIndexOfOffline = _cursor.getColumnIndexOrThrow("offline");
            final int _cursorIndexOfMaintenanceTypeName = _cursor.getColumnIndexOrThrow("maintenanceTypeName");
            final int _cursorIndexOfRelationOriginal = _cursor.getColumnIndexOrThrow("relation_original");
            final int _cursorIndexOfFORIGINALID = _cursor.getColumnIndexOrThrow("F_ORIGINAL_ID");
            final int _cursorIndexOfFORIGINALTYPE = _cursor.getColumnIndexOrThrow("F_ORIGINAL_TYPE");
            final int _cursorIndexOfFORIGINALCODE = _cursor.getColumnIndexOrThrow("F_ORIGINAL_CODE");
            final int _cursorIndexOfQuestionType = _cursor.getColumnIndexOrThrow("question_type");
            final int _cursorIndexOfQuestionTypeKey = _cursor.getColumnIndexOrThrow("question_type_key");
            final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
            final int _cursorIndexOfSpeckID = _cursor.getColumnIndexOrThrow("speckID");
            final int _cursorIndexOfSpeckName = _cursor.getColumnIndexOrThrow("speckName");
            final int _cursorIndexOfIsSpeck = _cursor.getColumnIndexOrThrow("isSpeck");
            final int _cursorIndexOfFPROCNAME = _cursor.getColumnIndexOrThrow("F_PROC_NAME");
            final int _cursorIndexOfFPROCID = _cursor.getColumnIndexOrThrow("F_PROC_ID");
            final int _cursorIndexOfTimeLimit = _cursor.getColumnIndexOrThrow("time_limit");
            final ChangeModel _result;
            if(_cursor.moveToFirst()) {
                _result = new ChangeModel();
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.spaceId = _cursor.getString(_cursorIndexOfSpaceId);
                _result.currentTime = _cursor.getString(_cursorIndexOfCurrentTime);
                // Fields after currentTime go through setters, mirroring the getters used by the
                // insertion binding.
                _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
                _result.setFile(_cursor.getString(_cursorIndexOfFile));
                _result.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
                _result.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOffline);
                // offline comes back true for any nonzero value, so a stored 1 restores true and 0
                // restores false.
                _result.setOffline(_tmp != 0);
                _result.setMaintenanceTypeName(_cursor.getString(_cursorIndexOfMaintenanceTypeName));
                _result.setRelation_original(_cursor.getString(_cursorIndexOfRelationOriginal));
                _result.setF_ORIGINAL_ID(_cursor.getString(_cursorIndexOfFORIGINALID));
                _result.setF_ORIGINAL_TYPE(_cursor.getString(_cursorIndexOfFORIGINALTYPE));
                _result.setF_ORIGINAL_CODE(_cursor.getString(_cursorIndexOfFORIGINALCODE));
                _result.setQuestion_type(_cursor.getString(_cursorIndexOfQuestionType));
                _result.setQuestion_type_key(_cursor.getString(_cursorIndexOfQuestionTypeKey));
                _result.setArea(_cursor.getString(_cursorIndexOfArea));
                _result.setSpeckID(_cursor.getString(_cursorIndexOfSpeckID));
                _result.setSpeckName(_cursor.getString(_cursorIndexOfSpeckName));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpeck);
                // isSpeck is decoded the same way and passed to setSpeck.
                _result.setSpeck(_tmp_1 != 0);
                _result.setF_PROC_NAME(_cursor.getString(_cursorIndexOfFPROCNAME));
                _result.setF_PROC_ID(_cursor.getString(_cursorIndexOfFPROCID));
                _result.setTime_limit(_cursor.getString(_cursorIndexOfTimeLimit));
            } else {
                // No matching row: the caller receives null rather than an empty ChangeModel.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every change_info row for this id and userId; unlike loadChangeInfo it does not
    // filter on spaceId, so rows for several spaces can come back together.
    @Override
    public List<ChangeModel> loadChangeList(String id, String userId) {
        final String _sql = "SELECT * FROM change_info WHERE id=? and  userId=?";
        // Two placeholders, so the pooled query holds two arguments: id at 1, userId at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfSpaceId = _cursor.getColumnIndexOrThrow("spaceId");
            final int _cursorIndexOfCurrentTime = _cursor.getColumnIndexOrThrow("currentTime");
            final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
            final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
            final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
            final int _cursorIndexOfOffline = _cursor.getColumnIndexOrThrow("offline");
            final int _cursorIndexOfMaintenanceTypeName = _cursor.getColumnIndexOrThrow("maintenanceTypeName");
            final int _cursorIndexOfRelationOriginal = _cursor.getColumnIndexOrThrow("relation_original");
            final int _cursorIndexOfFORIGINALID = _cursor.getColumnIndexOrThrow("F_ORIGINAL_ID");
            final int _cursorIndexOfFORIGINALTYPE = _cursor.getColumnIndexOrThrow("F_ORIGINAL_TYPE");
            final int _cursorIndexOfFORIGINALCODE = _cursor.getColumnIndexOrThrow("F_ORIGINAL_CODE");
            final int _cursorIndexOfQuestionType = _cursor.getColumnIndexOrThrow("question_type");
            final int _cursorIndexOfQuestionTypeKey = _cursor.getColumnIndexOrThrow("question_type_key");
            final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
            final int _cursorIndexOfSpeckID = _cursor.getColumnIndexOrThrow("speckID");
            final int _cursorIndexOfSpeckName = _cursor.getColumnIndexOrThrow("speckName");
            final int _cursorIndexOfIsSpeck = _cursor.getColumnIndexOrThrow("isSpeck");
            final int _cursorIndexOfFPROCNAME = _cursor.getColumnIndexOrThrow("F_PROC_NAME");
            final int _cursorIndexOfFPROCID = _cursor.getColumnIndexOrThrow("F_PROC_ID");
            final int _cursorIndexOfTimeLimit = _cursor.getColumnIndexOrThrow("time_limit");
            // Sized from getCount; the method never returns null, and an empty result gives an
            // empty list.
            final List<ChangeModel> _result = new ArrayList<ChangeModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChangeModel _item;
                _item = new ChangeModel();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.spaceId = _cursor.getString(_cursorIndexOfSpaceId);
                _item.currentTime = _cursor.getString(_cursorIndexOfCurrentTime);
                _item.setMsg(_cursor.getString(_cursorIndexOfMsg));
                _item.setFile(_cursor.getString(_cursorIndexOfFile));
                _item.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
                _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOffline);
                // Same 1/0 decoding for offline as in loadChangeInfo.
                _item.setOffline(_tmp != 0);
                _item.setMaintenanceTypeName(_cursor.getString(_cursorIndexOfMaintenanceTypeName));
                _item.setRelation_original(_cursor.getString(_cursorIndexOfRelationOriginal));
                _item.setF_ORIGINAL_ID(_cursor.getString(_cursorIndexOfFORIGINALID));
                _item.setF_ORIGINAL_TYPE(_cursor.getString(_cursorIndexOfFORIGINALTYPE));
                _item.setF_ORIGINAL_CODE(_cursor.getString(_cursorIndexOfFORIGINALCODE));
                _item.setQuestion_type(_cursor.getString(_cursorIndexOfQuestionType));
                _item.setQuestion_type_key(_cursor.getString(_cursorIndexOfQuestionTypeKey));
                _item.setArea(_cursor.getString(_cursorIndexOfArea));
                _item.setSpeckID(_cursor.getString(_cursorIndexOfSpeckID));
                _item.setSpeckName(_cursor.getString(_cursorIndexOfSpeckName));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpeck);
                _item.setSpeck(_tmp_1 != 0);
                _item.setF_PROC_NAME(_cursor.getString(_cursorIndexOfFPROCNAME));
                _item.setF_PROC_ID(_cursor.getString(_cursorIndexOfFPROCID));
                _item.setTime_limit(_cursor.getString(_cursorIndexOfTimeLimit));
                // Each mapped row is appended in cursor order before the loop moves on.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
