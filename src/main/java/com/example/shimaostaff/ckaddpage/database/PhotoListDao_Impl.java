/*
 * Implements PhotoListDao on top of a RoomDatabase handle. saveData writes one SavePicture row
 * through an insertion adapter inside a transaction. selectAll and selectListAll each bind their
 * key into a pooled query and return a Single; on subscription, the Single runs that query and
 * maps each cursor row into a new SavePicture. The two reads differ only in the column they filter
 * on, taskIdandresId or taskId. The insert path and the read paths share nothing but the database
 * handle.
 */
package com.example.shimaostaff.ckaddpage.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.shimaostaff.ckaddpage.Rectification.bean.SavePicture;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoListDao_Impl implements PhotoListDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every saveData call, so every insert uses the
  // same statement text and bind order.
  private final EntityInsertionAdapter<SavePicture> __insertionAdapterOfSavePicture;

  public PhotoListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavePicture = new EntityInsertionAdapter<SavePicture>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE matches OnConflictStrategy.REPLACE on the interface: a row that would break a
        // uniqueness constraint of the table replaces the existing row instead of failing. The
        // column order here fixes bind indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `table_meter_changee_phone` (`taskIdandresId`,`taskId`,`resId`,`photo`,`name`,`size`,`finish`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavePicture value) {
        // Each string column is checked for null and sent as SQL NULL through bindNull, because
        // bindString is only given non-null values.
        if (value.getTaskIdandresId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskIdandresId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getResId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResId());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // size and finish are bound as integers with no null branch. On read they come back
        // through getInt.
        stmt.bindLong(6, value.getSize());
        stmt.bindLong(7, value.getFinish());
      }
    };
  }

  @Override
  public void saveData(final SavePicture picture) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block rolls the insert back unless setTransactionSuccessful
    // was reached. A throwing insert therefore leaves nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavePicture.insert(picture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<SavePicture>> selectAll(final String taskIdandresId) {
    final String _sql = "SELECT * FROM table_meter_changee_phone WHERE taskIdandresId = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It goes back to the
    // pool in release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL. In SQL, "= NULL" matches no row, so the Single then emits an
    // empty list rather than an error.
    if (taskIdandresId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskIdandresId);
    }
    // Nothing runs until the Single is subscribed, and the query then runs on the subscriber's
    // thread. Each further subscription runs the same bound statement again.
    return Single.fromCallable(new Callable<List<SavePicture>>() {
      @Override
      public List<SavePicture> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws,
          // and that throw fails the Single with an error.
          final int _cursorIndexOfTaskIdandresId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIdandresId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
          // Pre-sized to the row count. Zero rows gives an empty list, never null.
          final List<SavePicture> _result = new ArrayList<SavePicture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavePicture _item;
            _item = new SavePicture();
            _item.setTaskIdandresId(_cursor.getString(_cursorIndexOfTaskIdandresId));
            _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
            _item.setResId(_cursor.getString(_cursorIndexOfResId));
            _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setSize(_cursor.getInt(_cursorIndexOfSize));
            _item.setFinish(_cursor.getInt(_cursorIndexOfFinish));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, not after call().
      // That is what lets later subscriptions rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SavePicture>> selectListAll(final String taskId) {
    // Same flow as selectAll, but it filters on taskId. It returns every row whose taskId matches,
    // whatever their taskIdandresId.
    final String _sql = "SELECT * FROM table_meter_changee_phone WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    return Single.fromCallable(new Callable<List<SavePicture>>() {
      @Override
      public List<SavePicture> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskIdandresId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIdandresId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
          final List<SavePicture> _result = new ArrayList<SavePicture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavePicture _item;
            _item = new SavePicture();
            _item.setTaskIdandresId(_cursor.getString(_cursorIndexOfTaskIdandresId));
            _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
            _item.setResId(_cursor.getString(_cursorIndexOfResId));
            _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setSize(_cursor.getInt(_cursorIndexOfSize));
            _item.setFinish(_cursor.getInt(_cursorIndexOfFinish));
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
