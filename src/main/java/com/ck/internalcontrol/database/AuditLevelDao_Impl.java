/*
 * Implements AuditLevelDao on a RoomDatabase for table_turns_audit_level. The constructor builds
 * two reusable statement adapters, an INSERT OR REPLACE and an UPDATE OR ABORT keyed on id. Each
 * adapter binds an AuditLevelData's four string fields in column order and binds null fields as
 * SQL NULL. saveData and update run their adapter inside a transaction that commits only if no
 * exception escapes. getAllList binds the audit type to a pooled query, maps each cursor row back
 * into an AuditLevelData, then frees the cursor and the query.
 */
package com.ck.internalcontrol.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AuditLevelDao_Impl implements AuditLevelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAuditLevelData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAuditLevelData;

  public AuditLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 4 must follow the column list in the SQL text, so adding a column means
    // changing both the SQL and the bind order.
    this.__insertionAdapterOfAuditLevelData = new EntityInsertionAdapter<AuditLevelData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_turns_audit_level`(`id`,`auditType`,`name`,`checkLevel`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditLevelData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAuditType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuditType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCheckLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckLevel());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint conflict fail the statement instead of replacing another
    // row, and the exception leaves update's transaction uncommitted.
    this.__updateAdapterOfAuditLevelData = new EntityDeletionOrUpdateAdapter<AuditLevelData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_turns_audit_level` SET `id` = ?,`auditType` = ?,`name` = ?,`checkLevel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuditLevelData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAuditType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuditType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCheckLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckLevel());
        }
        // Position 5 is the WHERE id, bound to the same value as the SET id, so the row is found
        // by its id and keeps it; a null id binds NULL, and "id = NULL" matches no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public void saveData(final List<AuditLevelData> list) {
    // The whole list is inserted in one transaction, so either every row is written or, if any
    // insert throws, endTransaction rolls all of them back because setTransactionSuccessful was
    // never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuditLevelData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AuditLevelData data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAuditLevelData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AuditLevelData> getAllList(final String auditType) {
    final String _sql = "SELECT * FROM table_turns_audit_level WHERE auditType = ?";
    // The query object comes from Room's pool sized for one argument and must go back through
    // release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null auditType binds NULL, and "auditType = NULL" is never true in SQL, so the result is
    // then an empty list rather than the rows with a null type.
    if (auditType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAuditType = _cursor.getColumnIndexOrThrow("auditType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCheckLevel = _cursor.getColumnIndexOrThrow("checkLevel");
      // Sized to the row count; when nothing matches, the loop never runs and an empty list is
      // returned, never null.
      final List<AuditLevelData> _result = new ArrayList<AuditLevelData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuditLevelData _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpAuditType;
        if (_cursor.isNull(_cursorIndexOfAuditType)) {
          _tmpAuditType = null;
        } else {
          _tmpAuditType = _cursor.getString(_cursorIndexOfAuditType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCheckLevel;
        if (_cursor.isNull(_cursorIndexOfCheckLevel)) {
          _tmpCheckLevel = null;
        } else {
          _tmpCheckLevel = _cursor.getString(_cursorIndexOfCheckLevel);
        }
        // Arguments follow the AuditLevelData constructor order: id, auditType, name, checkLevel.
        _item = new AuditLevelData(_tmpId,_tmpAuditType,_tmpName,_tmpCheckLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query is returned in
      // every case.
      _cursor.close();
      _statement.release();
    }
  }
}
