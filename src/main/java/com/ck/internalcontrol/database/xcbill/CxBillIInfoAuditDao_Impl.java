/*
 * Stores inspection work-order beans in the SQLite table table_xcbill_listinfo and reads them back
 * through Room. The constructor builds one insertion adapter that pairs an INSERT OR REPLACE
 * statement with a binder, which maps 35 bean properties to positional parameters. saveData runs
 * that adapter inside a transaction. selectBean and selectAll each prepare a SELECT and give
 * RxRoom a callable that turns cursor rows back into beans by column name; RxRoom reruns that
 * callable whenever the table is reported changed, so subscribers see fresh data after saves. The
 * database handle and the adapter are the only state the methods share.
 */
package com.ck.internalcontrol.database.xcbill;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insertion adapter field below has a raw type, so calling insert on it with a bean is an
 * unchecked call; this annotation keeps that call from raising a warning.
 */
@SuppressWarnings("unchecked")
public final class CxBillIInfoAuditDao_Impl implements CxBillIInfoAuditDao {
  /**
   * Database handle shared by all methods: saveData opens transactions on it, the queries run
   * their cursors through it, and RxRoom watches it for changes to table_xcbill_listinfo.
   */
  private final RoomDatabase __db;

  /**
   * One adapter serves every saveData call and holds both the insert SQL and the bind logic, so a
   * column added to the table must be added to the SQL and to bind at matching positions.
   */
  private final EntityInsertionAdapter __insertionAdapterOfZyxcgdBean;

  /**
   * Takes the database that owns table_xcbill_listinfo; the adapter is only built here, and no SQL
   * runs until the first save.
   */
  public CxBillIInfoAuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is bound to the same database, so its inserts run on the connection that
    // saveData's transaction uses.
    this.__insertionAdapterOfZyxcgdBean = new EntityInsertionAdapter<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers: the first listed column is parameter
        // 1 and F_is_time_out is parameter 35, with exactly 35 placeholders. Under OR REPLACE, a
        // row that clashes with an existing one on a primary or unique key deletes the old row and
        // inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `table_xcbill_listinfo`(`F_actual_completion_time`,`F_massif_name`,`F_line_name`,`F_processing_instructions`,`F_project_name`,`F_type_name`,`F_processing_time`,`proc_inst_id_`,`F_tit_name`,`F_config_type`,`F_principal_name`,`F_processing_person_id`,`F_processing_person_name`,`REF_ID_`,`F_project_id`,`F_line_id`,`F_inspection_work_plan_name`,`F_grid_id`,`F_hang_status`,`F_inspection_work_guidance_name`,`F_files`,`F_plan_work_order_state`,`F_principal_id`,`id_`,`F_creation_date`,`F_type_id`,`F_line_code`,`F_massif_id`,`F_inspection_work_plan_id`,`F_grid_name`,`F_inspection_work_guidance_id`,`F_ot_hours`,`F_completion_deadline`,`F_plan_work_order_code`,`F_is_time_out`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 35 placeholders in the order of the column list above. Each String property is
      // bound as SQL NULL when its getter returns null and as text otherwise; for example F_files
      // is the 21st column, so its value goes to parameter 21. Reordering the column list or these
      // calls without changing the other would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean value) {
        // Every String column follows this pattern; the null check is needed because bindString
        // does not accept a null value.
        if (value.getF_actual_completion_time() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getF_actual_completion_time());
        }
        if (value.getF_massif_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getF_massif_name());
        }
        if (value.getF_line_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getF_line_name());
        }
        if (value.getF_processing_instructions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getF_processing_instructions());
        }
        if (value.getF_project_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getF_project_name());
        }
        if (value.getF_type_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getF_type_name());
        }
        if (value.getF_processing_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getF_processing_time());
        }
        if (value.getProc_inst_id_() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProc_inst_id_());
        }
        if (value.getF_tit_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getF_tit_name());
        }
        if (value.getF_config_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getF_config_type());
        }
        if (value.getF_principal_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getF_principal_name());
        }
        if (value.getF_processing_person_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getF_processing_person_id());
        }
        if (value.getF_processing_person_name() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getF_processing_person_name());
        }
        if (value.getREF_ID_() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getREF_ID_());
        }
        if (value.getF_project_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getF_project_id());
        }
        if (value.getF_line_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getF_line_id());
        }
        if (value.getF_inspection_work_plan_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getF_inspection_work_plan_name());
        }
        if (value.getF_grid_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getF_grid_id());
        }
        if (value.getF_hang_status() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getF_hang_status());
        }
        if (value.getF_inspection_work_guidance_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getF_inspection_work_guidance_name());
        }
        if (value.getF_files() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getF_files());
        }
        // Position 22, F_plan_work_order_state, is written with bindLong and no null branch, so it
        // is stored as an integer; both queries read it back with getInt.
        stmt.bindLong(22, value.getF_plan_work_order_state());
        if (value.getF_principal_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getF_principal_id());
        }
        if (value.getId_() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId_());
        }
        if (value.getF_creation_date() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getF_creation_date());
        }
        if (value.getF_type_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getF_type_id());
        }
        if (value.getF_line_code() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getF_line_code());
        }
        if (value.getF_massif_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getF_massif_id());
        }
        if (value.getF_inspection_work_plan_id() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getF_inspection_work_plan_id());
        }
        if (value.getF_grid_name() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getF_grid_name());
        }
        if (value.getF_inspection_work_guidance_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getF_inspection_work_guidance_id());
        }
        // Position 32, F_ot_hours, is also bound as an integer with no null branch and read back
        // with getInt.
        stmt.bindLong(32, value.getF_ot_hours());
        if (value.getF_completion_deadline() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getF_completion_deadline());
        }
        if (value.getF_plan_work_order_code() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getF_plan_work_order_code());
        }
        // Position 35, F_is_time_out, is the last placeholder; adding a column means extending
        // both the column list and the placeholder count past 35.
        stmt.bindLong(35, value.getF_is_time_out());
      }
    };
  }

  /**
   * Inserts or replaces one bean inside an explicit transaction. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
   * back; otherwise endTransaction commits it.
   */
  @Override
  public void saveData(CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean bean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfZyxcgdBean.insert(bean);
      // Must come after insert and before endTransaction; without it the finally block would roll
      // back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction begun above is closed even when
      // insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Emits the bean whose proc_inst_id_ equals processInstID, and emits again each time
   * table_xcbill_listinfo changes. When no row matches, the callable returns null and RxRoom emits
   * no item for that run instead of null.
   */
  @Override
  public Flowable<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> selectBean(String processInstID) {
    final String _sql = "SELECT * FROM table_xcbill_listinfo WHERE proc_inst_id_ = ?";
    // Takes a pooled statement with room for one argument; it stays bound and in use as long as
    // the Flowable can rerun, so it is released in finalize rather than after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Index 1 matches the single placeholder in the SQL above.
    int _argIndex = 1;
    // A null processInstID is bound as SQL NULL; because NULL = NULL is not true in SQL, that
    // query matches no row and the callable returns null.
    if (processInstID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, processInstID);
    }
    // Only changes reported for table_xcbill_listinfo retrigger this query; writes to other tables
    // do not.
    return RxRoom.createFlowable(__db, new String[]{"table_xcbill_listinfo"}, new Callable<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>() {
      @Override
      public CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean call() throws Exception {
        // Runs on every re-emission with the same statement, so the argument bound above is reused
        // for each rerun.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name in the SELECT * result, so their order in the table need
          // not match the insert list; a missing column makes getColumnIndexOrThrow throw and the
          // Flowable fails.
          final int _cursorIndexOfFActualCompletionTime = _cursor.getColumnIndexOrThrow("F_actual_completion_time");
          final int _cursorIndexOfFMassifName = _cursor.getColumnIndexOrThrow("F_massif_name");
          final int _cursorIndexOfFLineName = _cursor.getColumnIndexOrThrow("F_line_name");
          final int _cursorIndexOfFProcessingInstructions = _cursor.getColumnIndexOrThrow("F_processing_instructions");
          final int _cursorIndexOfFProjectName = _cursor.getColumnIndexOrThrow("F_project_name");
          final int _cursorIndexOfFTypeName = _cursor.getColumnIndexOrThrow("F_type_name");
          final int _cursorIndexOfFProcessingTime = _cursor.getColumnIndexOrThrow("F_processing_time");
          final int _cursorIndexOfProcInstId = _cursor.getColumnIndexOrThrow("proc_inst_id_");
          final int _cursorIndexOfFTitName = _cursor.getColumnIndexOrThrow("F_tit_name");
          final int _cursorIndexOfFConfigType = _cursor.getColumnIndexOrThrow("F_config_type");
          final int _cursorIndexOfFPrincipalName = _cursor.getColumnIndexOrThrow("F_principal_name");
          final int _cursorIndexOfFProcessingPersonId = _cursor.getColumnIndexOrThrow("F_processing_person_id");
          final int _cursorIndexOfFProcessingPersonName = _cursor.getColumnIndexOrThrow("F_processing_person_name");
          final int _cursorIndexOfREFID = _cursor.getColumnIndexOrThrow("REF_ID_");
          final int _cursorIndexOfFProjectId = _cursor.getColumnIndexOrThrow("F_project_id");
          final int _cursorIndexOfFLineId = _cursor.getColumnIndexOrThrow("F_line_id");
          final int _cursorIndexOfFInspectionWorkPlanName = _cursor.getColumnIndexOrThrow("F_inspection_work_plan_name");
          final int _cursorIndexOfFGridId = _cursor.getColumnIndexOrThrow("F_grid_id");
          final int _cursorIndexOfFHangStatus = _cursor.getColumnIndexOrThrow("F_hang_status");
          final int _cursorIndexOfFInspectionWorkGuidanceName = _cursor.getColumnIndexOrThrow("F_inspection_work_guidance_name");
          final int _cursorIndexOfFFiles = _cursor.getColumnIndexOrThrow("F_files");
          final int _cursorIndexOfFPlanWorkOrderState = _cursor.getColumnIndexOrThrow("F_plan_work_order_state");
          final int _cursorIndexOfFPrincipalId = _cursor.getColumnIndexOrThrow("F_principal_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id_");
          final int _cursorIndexOfFCreationDate = _cursor.getColumnIndexOrThrow("F_creation_date");
          final int _cursorIndexOfFTypeId = _cursor.getColumnIndexOrThrow("F_type_id");
          final int _cursorIndexOfFLineCode = _cursor.getColumnIndexOrThrow("F_line_code");
          final int _cursorIndexOfFMassifId = _cursor.getColumnIndexOrThrow("F_massif_id");
          final int _cursorIndexOfFInspectionWorkPlanId = _cursor.getColumnIndexOrThrow("F_inspection_work_plan_id");
          final int _cursorIndexOfFGridName = _cursor.getColumnIndexOrThrow("F_grid_name");
          final int _cursorIndexOfFInspectionWorkGuidanceId = _cursor.getColumnIndexOrThrow("F_inspection_work_guidance_id");
          final int _cursorIndexOfFOtHours = _cursor.getColumnIndexOrThrow("F_ot_hours");
          final int _cursorIndexOfFCompletionDeadline = _cursor.getColumnIndexOrThrow("F_completion_deadline");
          final int _cursorIndexOfFPlanWorkOrderCode = _cursor.getColumnIndexOrThrow("F_plan_work_order_code");
          final int _cursorIndexOfFIsTimeOut = _cursor.getColumnIndexOrThrow("F_is_time_out");
          final CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean _result;
          // Only the first matching row is mapped. With no ORDER BY, if several rows share the
          // same proc_inst_id_, SQLite decides which one comes first.
          if (_cursor.moveToFirst()) {
            // A bean is created only when a row exists, and each column is copied in through its
            // setter.
            _result = new CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean();
            _result.setF_actual_completion_time(_cursor.getString(_cursorIndexOfFActualCompletionTime));
            _result.setF_massif_name(_cursor.getString(_cursorIndexOfFMassifName));
            _result.setF_line_name(_cursor.getString(_cursorIndexOfFLineName));
            _result.setF_processing_instructions(_cursor.getString(_cursorIndexOfFProcessingInstructions));
            _result.setF_project_name(_cursor.getString(_cursorIndexOfFProjectName));
            _result.setF_type_name(_cursor.getString(_cursorIndexOfFTypeName));
            _result.setF_processing_time(_cursor.getString(_cursorIndexOfFProcessingTime));
            _result.setProc_inst_id_(_cursor.getString(_cursorIndexOfProcInstId));
            _result.setF_tit_name(_cursor.getString(_cursorIndexOfFTitName));
            _result.setF_config_type(_cursor.getString(_cursorIndexOfFConfigType));
            _result.setF_principal_name(_cursor.getString(_cursorIndexOfFPrincipalName));
            _result.setF_processing_person_id(_cursor.getString(_cursorIndexOfFProcessingPersonId));
            _result.setF_processing_person_name(_cursor.getString(_cursorIndexOfFProcessingPersonName));
            _result.setREF_ID_(_cursor.getString(_cursorIndexOfREFID));
            _result.setF_project_id(_cursor.getString(_cursorIndexOfFProjectId));
            _result.setF_line_id(_cursor.getString(_cursorIndexOfFLineId));
            _result.setF_inspection_work_plan_name(_cursor.getString(_cursorIndexOfFInspectionWorkPlanName));
            _result.setF_grid_id(_cursor.getString(_cursorIndexOfFGridId));
            _result.setF_hang_status(_cursor.getString(_cursorIndexOfFHangStatus));
            _result.setF_inspection_work_guidance_name(_cursor.getString(_cursorIndexOfFInspectionWorkGuidanceName));
            _result.setF_files(_cursor.getString(_cursorIndexOfFFiles));
            // Integer columns are read with getInt, matching the bindLong writes at positions 22,
            // 32 and 35.
            _result.setF_plan_work_order_state(_cursor.getInt(_cursorIndexOfFPlanWorkOrderState));
            _result.setF_principal_id(_cursor.getString(_cursorIndexOfFPrincipalId));
            _result.setId_(_cursor.getString(_cursorIndexOfId));
            _result.setF_creation_date(_cursor.getString(_cursorIndexOfFCreationDate));
            _result.setF_type_id(_cursor.getString(_cursorIndexOfFTypeId));
            _result.setF_line_code(_cursor.getString(_cursorIndexOfFLineCode));
            _result.setF_massif_id(_cursor.getString(_cursorIndexOfFMassifId));
            _result.setF_inspection_work_plan_id(_cursor.getString(_cursorIndexOfFInspectionWorkPlanId));
            _result.setF_grid_name(_cursor.getString(_cursorIndexOfFGridName));
            _result.setF_inspection_work_guidance_id(_cursor.getString(_cursorIndexOfFInspectionWorkGuidanceId));
            _result.setF_ot_hours(_cursor.getInt(_cursorIndexOfFOtHours));
            _result.setF_completion_deadline(_cursor.getString(_cursorIndexOfFCompletionDeadline));
            _result.setF_plan_work_order_code(_cursor.getString(_cursorIndexOfFPlanWorkOrderCode));
            // Last of the three integer columns; the same 35 column-to-setter pairs are repeated
            // in selectAll, so a schema change must be made there, here and in bind.
            _result.setF_is_time_out(_cursor.getInt(_cursorIndexOfFIsTimeOut));
          } else {
            // No row matched; RxRoom skips this null result instead of passing it to subscribers.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or a setter
          // throws.
          _cursor.close();
        }
      }

      // The statement was acquired once outside the callable and is reused by every rerun, so it
      // goes back to Room's pool only when the callable object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every row of table_xcbill_listinfo as a list, and a fresh list each time the table
   * changes. With no ORDER BY the list order is whatever SQLite returns; an empty table yields an
   * empty list, not null.
   */
  @Override
  public Flowable<List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>> selectAll() {
    final String _sql = "SELECT * FROM table_xcbill_listinfo";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"table_xcbill_listinfo"}, new Callable<List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>>() {
      @Override
      public List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> call() throws Exception {
        // Each rerun opens a new cursor over the whole table; the finally block below closes it.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Same by-name column lookup as in selectBean; a missing column throws and fails the
          // Flowable.
          final int _cursorIndexOfFActualCompletionTime = _cursor.getColumnIndexOrThrow("F_actual_completion_time");
          final int _cursorIndexOfFMassifName = _cursor.getColumnIndexOrThrow("F_massif_name");
          final int _cursorIndexOfFLineName = _cursor.getColumnIndexOrThrow("F_line_name");
          final int _cursorIndexOfFProcessingInstructions = _cursor.getColumnIndexOrThrow("F_processing_instructions");
          final int _cursorIndexOfFProjectName = _cursor.getColumnIndexOrThrow("F_project_name");
          final int _cursorIndexOfFTypeName = _cursor.getColumnIndexOrThrow("F_type_name");
          final int _cursorIndexOfFProcessingTime = _cursor.getColumnIndexOrThrow("F_processing_time");
          final int _cursorIndexOfProcInstId = _cursor.getColumnIndexOrThrow("proc_inst_id_");
          final int _cursorIndexOfFTitName = _cursor.getColumnIndexOrThrow("F_tit_name");
          final int _cursorIndexOfFConfigType = _cursor.getColumnIndexOrThrow("F_config_type");
          final int _cursorIndexOfFPrincipalName = _cursor.getColumnIndexOrThrow("F_principal_name");
          final int _cursorIndexOfFProcessingPersonId = _cursor.getColumnIndexOrThrow("F_processing_person_id");
          final int _cursorIndexOfFProcessingPersonName = _cursor.getColumnIndexOrThrow("F_processing_person_name");
          final int _cursorIndexOfREFID = _cursor.getColumnIndexOrThrow("REF_ID_");
          final int _cursorIndexOfFProjectId = _cursor.getColumnIndexOrThrow("F_project_id");
          final int _cursorIndexOfFLineId = _cursor.getColumnIndexOrThrow("F_line_id");
          final int _cursorIndexOfFInspectionWorkPlanName = _cursor.getColumnIndexOrThrow("F_inspection_work_plan_name");
          final int _cursorIndexOfFGridId = _cursor.getColumnIndexOrThrow("F_grid_id");
          final int _cursorIndexOfFHangStatus = _cursor.getColumnIndexOrThrow("F_hang_status");
          final int _cursorIndexOfFInspectionWorkGuidanceName = _cursor.getColumnIndexOrThrow("F_inspection_work_guidance_name");
          final int _cursorIndexOfFFiles = _cursor.getColumnIndexOrThrow("F_files");
          final int _cursorIndexOfFPlanWorkOrderState = _cursor.getColumnIndexOrThrow("F_plan_work_order_state");
          final int _cursorIndexOfFPrincipalId = _cursor.getColumnIndexOrThrow("F_principal_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id_");
          final int _cursorIndexOfFCreationDate = _cursor.getColumnIndexOrThrow("F_creation_date");
          final int _cursorIndexOfFTypeId = _cursor.getColumnIndexOrThrow("F_type_id");
          final int _cursorIndexOfFLineCode = _cursor.getColumnIndexOrThrow("F_line_code");
          final int _cursorIndexOfFMassifId = _cursor.getColumnIndexOrThrow("F_massif_id");
          final int _cursorIndexOfFInspectionWorkPlanId = _cursor.getColumnIndexOrThrow("F_inspection_work_plan_id");
          final int _cursorIndexOfFGridName = _cursor.getColumnIndexOrThrow("F_grid_name");
          final int _cursorIndexOfFInspectionWorkGuidanceId = _cursor.getColumnIndexOrThrow("F_inspection_work_guidance_id");
          final int _cursorIndexOfFOtHours = _cursor.getColumnIndexOrThrow("F_ot_hours");
          final int _cursorIndexOfFCompletionDeadline = _cursor.getColumnIndexOrThrow("F_completion_deadline");
          final int _cursorIndexOfFPlanWorkOrderCode = _cursor.getColumnIndexOrThrow("F_plan_work_order_code");
          final int _cursorIndexOfFIsTimeOut = _cursor.getColumnIndexOrThrow("F_is_time_out");
          // Presized to the cursor's row count, so 12 rows give a capacity of 12 and adding the
          // items never forces the list to grow.
          final List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> _result = new ArrayList<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in turn, the
          // first included, and the loop ends when it returns false; with zero rows the body never
          // runs.
          while(_cursor.moveToNext()) {
            final CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean _item;
            _item = new CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean();
            // Every row gets its own new bean, filled through the same 35 setters as in
            // selectBean.
            _item.setF_actual_completion_time(_cursor.getString(_cursorIndexOfFActualCompletionTime));
            _item.setF_massif_name(_cursor.getString(_cursorIndexOfFMassifName));
            _item.setF_line_name(_cursor.getString(_cursorIndexOfFLineName));
            _item.setF_processing_instructions(_cursor.getString(_cursorIndexOfFProcessingInstructions));
            _item.setF_project_name(_cursor.getString(_cursorIndexOfFProjectName));
            _item.setF_type_name(_cursor.getString(_cursorIndexOfFTypeName));
            _item.setF_processing_time(_cursor.getString(_cursorIndexOfFProcessingTime));
            _item.setProc_inst_id_(_cursor.getString(_cursorIndexOfProcInstId));
            _item.setF_tit_name(_cursor.getString(_cursorIndexOfFTitName));
            _item.setF_config_type(_cursor.getString(_cursorIndexOfFConfigType));
            _item.setF_principal_name(_cursor.getString(_cursorIndexOfFPrincipalName));
            _item.setF_processing_person_id(_cursor.getString(_cursorIndexOfFProcessingPersonId));
            _item.setF_processing_person_name(_cursor.getString(_cursorIndexOfFProcessingPersonName));
            _item.setREF_ID_(_cursor.getString(_cursorIndexOfREFID));
            _item.setF_project_id(_cursor.getString(_cursorIndexOfFProjectId));
            _item.setF_line_id(_cursor.getString(_cursorIndexOfFLineId));
            _item.setF_inspection_work_plan_name(_cursor.getString(_cursorIndexOfFInspectionWorkPlanName));
            _item.setF_grid_id(_cursor.getString(_cursorIndexOfFGridId));
            _item.setF_hang_status(_cursor.getString(_cursorIndexOfFHangStatus));
            _item.setF_inspection_work_guidance_name(_cursor.getString(_cursorIndexOfFInspectionWorkGuidanceName));
            _item.setF_files(_cursor.getString(_cursorIndexOfFFiles));
            _item.setF_plan_work_order_state(_cursor.getInt(_cursorIndexOfFPlanWorkOrderState));
            _item.setF_principal_id(_cursor.getString(_cursorIndexOfFPrincipalId));
            _item.setId_(_cursor.getString(_cursorIndexOfId));
            _item.setF_creation_date(_cursor.getString(_cursorIndexOfFCreationDate));
            _item.setF_type_id(_cursor.getString(_cursorIndexOfFTypeId));
            _item.setF_line_code(_cursor.getString(_cursorIndexOfFLineCode));
            _item.setF_massif_id(_cursor.getString(_cursorIndexOfFMassifId));
            _item.setF_inspection_work_plan_id(_cursor.getString(_cursorIndexOfFInspectionWorkPlanId));
            _item.setF_grid_name(_cursor.getString(_cursorIndexOfFGridName));
            _item.setF_inspection_work_guidance_id(_cursor.getString(_cursorIndexOfFInspectionWorkGuidanceId));
            _item.setF_ot_hours(_cursor.getInt(_cursorIndexOfFOtHours));
            _item.setF_completion_deadline(_cursor.getString(_cursorIndexOfFCompletionDeadline));
            _item.setF_plan_work_order_code(_cursor.getString(_cursorIndexOfFPlanWorkOrderCode));
            _item.setF_is_time_out(_cursor.getInt(_cursorIndexOfFIsTimeOut));
            _result.add(_item);
          }
          // With no rows this is the empty presized list.
          return _result;
        } finally {
          // Closed whether the mapping finished or threw.
          _cursor.close();
        }
      }

      // Same lifetime rule as in selectBean: the zero-argument statement is returned to Room's
      // pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
