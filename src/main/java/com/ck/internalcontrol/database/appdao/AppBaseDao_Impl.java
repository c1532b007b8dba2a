/*
 * Supplies the concrete database behind AppBaseDao. It builds the SQLite open helper, creates and
 * drops the four tables, checks after a migration that each table still has the expected columns,
 * and lazily creates one instance of each DAO. createOpenHelper wires a RoomOpenHelper delegate
 * whose callbacks run when the file is created or opened, and onOpen stores the connection and
 * starts invalidation tracking over the same four tables named in createInvalidationTracker.
 * clearAllTables empties every table in one transaction and then compacts the file. Table names
 * must stay identical across createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables.
 */
package com.ck.internalcontrol.database.appdao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ck.internalcontrol.database.xcbill.CxBillIDListAuditDao;
import com.ck.internalcontrol.database.xcbill.CxBillIDListAuditDao_Impl;
import com.ck.internalcontrol.database.xcbill.CxBillIDListCheckAuditDao;
import com.ck.internalcontrol.database.xcbill.CxBillIDListCheckAuditDao_Impl;
import com.ck.internalcontrol.database.xcbill.CxBillIInfoAuditDao;
import com.ck.internalcontrol.database.xcbill.CxBillIInfoAuditDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppBaseDao_Impl extends AppBaseDao {
  // Each DAO field is volatile and is set once, under the lock on this, in its accessor, so every
  // caller shares one DAO per database instance.
  private volatile AppObjectAuditDao _appObjectAuditDao;

  private volatile CxBillIInfoAuditDao _cxBillIInfoAuditDao;

  private volatile CxBillIDListAuditDao _cxBillIDListAuditDao;

  private volatile CxBillIDListCheckAuditDao _cxBillIDListCheckAuditDao;

  // RoomDatabase calls this while initializing. The returned helper opens the file named in
  // configuration and routes its lifecycle events to the delegate built below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, which must equal the version in the @Database
    // annotation on AppBaseDao. The first trailing string is the same identity hash that
    // createAllTables writes, and RoomOpenHelper compares it with the value stored in
    // room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is first created, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS keeps a rerun from failing on tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE column list must match the TableInfo that validateMigration builds for the
        // same table, with the same names, types, NOT NULL flags and primary-key position.
        // Otherwise opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_turns_audit_level` (`id` TEXT NOT NULL, `auditType` TEXT, `name` TEXT, `checkLevel` TEXT, PRIMARY KEY(`id`))");
        // proc_inst_id_ is the NOT NULL primary key, so each row needs a distinct non-null value.
        // F_plan_work_order_state, F_ot_hours and F_is_time_out are the only other NOT NULL
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_xcbill_listinfo` (`F_actual_completion_time` TEXT, `F_massif_name` TEXT, `F_line_name` TEXT, `F_processing_instructions` TEXT, `F_project_name` TEXT, `F_type_name` TEXT, `F_processing_time` TEXT, `proc_inst_id_` TEXT NOT NULL, `F_tit_name` TEXT, `F_config_type` TEXT, `F_principal_name` TEXT, `F_processing_person_id` TEXT, `F_processing_person_name` TEXT, `REF_ID_` TEXT, `F_project_id` TEXT, `F_line_id` TEXT, `F_inspection_work_plan_name` TEXT, `F_grid_id` TEXT, `F_hang_status` TEXT, `F_inspection_work_guidance_name` TEXT, `F_files` TEXT, `F_plan_work_order_state` INTEGER NOT NULL, `F_principal_id` TEXT, `id_` TEXT, `F_creation_date` TEXT, `F_type_id` TEXT, `F_line_code` TEXT, `F_massif_id` TEXT, `F_inspection_work_plan_id` TEXT, `F_grid_name` TEXT, `F_inspection_work_guidance_id` TEXT, `F_ot_hours` INTEGER NOT NULL, `F_completion_deadline` TEXT, `F_plan_work_order_code` TEXT, `F_is_time_out` INTEGER NOT NULL, PRIMARY KEY(`proc_inst_id_`))");
        // Keyed by id. The four INTEGER columns qualityScore, qualityScoreScale, F_WK_SCORE and
        // F_WK_SCALE are NOT NULL, and every other non-key column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_xcbill_listitem` (`girdTypeName` TEXT, `id` TEXT NOT NULL, `procInstId` TEXT, `refId` TEXT, `qualityCheckId` TEXT, `girdType` TEXT, `checkName` TEXT, `checkTypeKey` TEXT, `checkTypeName` TEXT, `itemJson` TEXT, `qualityJson` TEXT, `qualityScore` INTEGER NOT NULL, `qualityScoreScale` INTEGER NOT NULL, `status` TEXT, `fwkId` TEXT, `fwkContent` TEXT, `fwkNode` TEXT, `fwkResult` TEXT, `F_WK_QUALITY_CHECK_ID` TEXT, `F_WK_GIRD_TYPE` TEXT, `F_WK_GIRD_TYPE_NAME` TEXT, `F_WK_CHECK_NAME` TEXT, `F_WK_CHECK_TYPE_KEY` TEXT, `F_WK_CHECK_TYPE_NAME` TEXT, `F_WK_ITEM_JSON` TEXT, `F_WK_QUALITY_JSON` TEXT, `F_WK_SCORE` INTEGER NOT NULL, `F_WK_SCALE` INTEGER NOT NULL, `F_WK_BAD` TEXT, `F_WK_VERY_BAD` TEXT, `F_WK_ID` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id_id rather than id, so id here is an ordinary nullable column that may repeat
        // across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_xcbill_listitem_check` (`id_id` TEXT NOT NULL, `id` TEXT, `checkId` TEXT, `checkName` TEXT, `instId` TEXT, `itemId` TEXT, `result` TEXT, `type` TEXT, `picUrl` TEXT, `content` TEXT, `pdType` TEXT, `pdStatus` TEXT, `pdTaskId` TEXT, `pdInstId` TEXT, `pdId` TEXT, PRIMARY KEY(`id_id`))");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row
        // on a rerun instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"12df78d2c6dc629470ea264fe29ab957\")");
      }

      // Used in a destructive migration. room_master_table is not dropped because the
      // createAllTables call that follows rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_turns_audit_level`");
        _db.execSQL("DROP TABLE IF EXISTS `table_xcbill_listinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `table_xcbill_listitem`");
        _db.execSQL("DROP TABLE IF EXISTS `table_xcbill_listitem_check`");
      }

      // Forwards the creation event to each callback registered on the builder. The null check
      // covers the case where none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking is set up on it before any user
        // callback runs, so the tracker is ready before a callback touches the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this after migrations run. It rebuilds the expected shape of every
      // table and compares it with what is actually in the file. It throws on the first table that
      // differs, so a bad migration fails when the database opens rather than on a later query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The Column arguments are name, declared type, notNull and primary-key position. Position
        // 0 means the column is not part of the key and 1 marks the first key column.
        final HashMap<String, TableInfo.Column> _columnsTableTurnsAuditLevel = new HashMap<String, TableInfo.Column>(4);
        _columnsTableTurnsAuditLevel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTableTurnsAuditLevel.put("auditType", new TableInfo.Column("auditType", "TEXT", false, 0));
        _columnsTableTurnsAuditLevel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTableTurnsAuditLevel.put("checkLevel", new TableInfo.Column("checkLevel", "TEXT", false, 0));
        // The empty sets state that this table is expected to carry no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTurnsAuditLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTurnsAuditLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTurnsAuditLevel = new TableInfo("table_turns_audit_level", _columnsTableTurnsAuditLevel, _foreignKeysTableTurnsAuditLevel, _indicesTableTurnsAuditLevel);
        // TableInfo.read takes the table's real columns from the open file, so a missing, renamed
        // or retyped column makes the equals check below return false.
        final TableInfo _existingTableTurnsAuditLevel = TableInfo.read(_db, "table_turns_audit_level");
        if (!_infoTableTurnsAuditLevel.equals(_existingTableTurnsAuditLevel)) {
          throw new IllegalStateException("Migration didn't properly handle table_turns_audit_level(com.ck.internalcontrol.database.AuditLevelData).\n"
                  + " Expected:\n" + _infoTableTurnsAuditLevel + "\n"
                  + " Found:\n" + _existingTableTurnsAuditLevel);
        }
        // The initial capacity of 35 equals the number of columns in this table's CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTableXcbillListinfo = new HashMap<String, TableInfo.Column>(35);
        _columnsTableXcbillListinfo.put("F_actual_completion_time", new TableInfo.Column("F_actual_completion_time", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_massif_name", new TableInfo.Column("F_massif_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_line_name", new TableInfo.Column("F_line_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_processing_instructions", new TableInfo.Column("F_processing_instructions", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_project_name", new TableInfo.Column("F_project_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_type_name", new TableInfo.Column("F_type_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_processing_time", new TableInfo.Column("F_processing_time", "TEXT", false, 0));
        // Position 1 with notNull true mirrors the NOT NULL primary key on proc_inst_id_ in
        // createAllTables.
        _columnsTableXcbillListinfo.put("proc_inst_id_", new TableInfo.Column("proc_inst_id_", "TEXT", true, 1));
        _columnsTableXcbillListinfo.put("F_tit_name", new TableInfo.Column("F_tit_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_config_type", new TableInfo.Column("F_config_type", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_principal_name", new TableInfo.Column("F_principal_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_processing_person_id", new TableInfo.Column("F_processing_person_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_processing_person_name", new TableInfo.Column("F_processing_person_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("REF_ID_", new TableInfo.Column("REF_ID_", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_project_id", new TableInfo.Column("F_project_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_line_id", new TableInfo.Column("F_line_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_inspection_work_plan_name", new TableInfo.Column("F_inspection_work_plan_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_grid_id", new TableInfo.Column("F_grid_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_hang_status", new TableInfo.Column("F_hang_status", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_inspection_work_guidance_name", new TableInfo.Column("F_inspection_work_guidance_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_files", new TableInfo.Column("F_files", "TEXT", false, 0));
        // notNull true matches INTEGER NOT NULL in createAllTables. Changing only one of the two
        // sides makes this validation throw.
        _columnsTableXcbillListinfo.put("F_plan_work_order_state", new TableInfo.Column("F_plan_work_order_state", "INTEGER", true, 0));
        _columnsTableXcbillListinfo.put("F_principal_id", new TableInfo.Column("F_principal_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("id_", new TableInfo.Column("id_", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_creation_date", new TableInfo.Column("F_creation_date", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_type_id", new TableInfo.Column("F_type_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_line_code", new TableInfo.Column("F_line_code", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_massif_id", new TableInfo.Column("F_massif_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_inspection_work_plan_id", new TableInfo.Column("F_inspection_work_plan_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_grid_name", new TableInfo.Column("F_grid_name", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_inspection_work_guidance_id", new TableInfo.Column("F_inspection_work_guidance_id", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_ot_hours", new TableInfo.Column("F_ot_hours", "INTEGER", true, 0));
        _columnsTableXcbillListinfo.put("F_completion_deadline", new TableInfo.Column("F_completion_deadline", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_plan_work_order_code", new TableInfo.Column("F_plan_work_order_code", "TEXT", false, 0));
        _columnsTableXcbillListinfo.put("F_is_time_out", new TableInfo.Column("F_is_time_out", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableXcbillListinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableXcbillListinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableXcbillListinfo = new TableInfo("table_xcbill_listinfo", _columnsTableXcbillListinfo, _foreignKeysTableXcbillListinfo, _indicesTableXcbillListinfo);
        final TableInfo _existingTableXcbillListinfo = TableInfo.read(_db, "table_xcbill_listinfo");
        if (!_infoTableXcbillListinfo.equals(_existingTableXcbillListinfo)) {
          throw new IllegalStateException("Migration didn't properly handle table_xcbill_listinfo(com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean).\n"
                  + " Expected:\n" + _infoTableXcbillListinfo + "\n"
                  + " Found:\n" + _existingTableXcbillListinfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTableXcbillListitem = new HashMap<String, TableInfo.Column>(31);
        _columnsTableXcbillListitem.put("girdTypeName", new TableInfo.Column("girdTypeName", "TEXT", false, 0));
        // Position 1 marks id as the only key column of table_xcbill_listitem.
        _columnsTableXcbillListitem.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTableXcbillListitem.put("procInstId", new TableInfo.Column("procInstId", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("refId", new TableInfo.Column("refId", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("qualityCheckId", new TableInfo.Column("qualityCheckId", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("girdType", new TableInfo.Column("girdType", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("checkName", new TableInfo.Column("checkName", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("checkTypeKey", new TableInfo.Column("checkTypeKey", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("checkTypeName", new TableInfo.Column("checkTypeName", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("itemJson", new TableInfo.Column("itemJson", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("qualityJson", new TableInfo.Column("qualityJson", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("qualityScore", new TableInfo.Column("qualityScore", "INTEGER", true, 0));
        _columnsTableXcbillListitem.put("qualityScoreScale", new TableInfo.Column("qualityScoreScale", "INTEGER", true, 0));
        _columnsTableXcbillListitem.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("fwkId", new TableInfo.Column("fwkId", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("fwkContent", new TableInfo.Column("fwkContent", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("fwkNode", new TableInfo.Column("fwkNode", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("fwkResult", new TableInfo.Column("fwkResult", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_QUALITY_CHECK_ID", new TableInfo.Column("F_WK_QUALITY_CHECK_ID", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_GIRD_TYPE", new TableInfo.Column("F_WK_GIRD_TYPE", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_GIRD_TYPE_NAME", new TableInfo.Column("F_WK_GIRD_TYPE_NAME", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_CHECK_NAME", new TableInfo.Column("F_WK_CHECK_NAME", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_CHECK_TYPE_KEY", new TableInfo.Column("F_WK_CHECK_TYPE_KEY", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_CHECK_TYPE_NAME", new TableInfo.Column("F_WK_CHECK_TYPE_NAME", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_ITEM_JSON", new TableInfo.Column("F_WK_ITEM_JSON", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_QUALITY_JSON", new TableInfo.Column("F_WK_QUALITY_JSON", "TEXT", false, 0));
        // F_WK_SCORE and F_WK_SCALE are the NOT NULL integers, matching the CREATE statement.
        _columnsTableXcbillListitem.put("F_WK_SCORE", new TableInfo.Column("F_WK_SCORE", "INTEGER", true, 0));
        _columnsTableXcbillListitem.put("F_WK_SCALE", new TableInfo.Column("F_WK_SCALE", "INTEGER", true, 0));
        _columnsTableXcbillListitem.put("F_WK_BAD", new TableInfo.Column("F_WK_BAD", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_VERY_BAD", new TableInfo.Column("F_WK_VERY_BAD", "TEXT", false, 0));
        _columnsTableXcbillListitem.put("F_WK_ID", new TableInfo.Column("F_WK_ID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableXcbillListitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableXcbillListitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableXcbillListitem = new TableInfo("table_xcbill_listitem", _columnsTableXcbillListitem, _foreignKeysTableXcbillListitem, _indicesTableXcbillListitem);
        final TableInfo _existingTableXcbillListitem = TableInfo.read(_db, "table_xcbill_listitem");
        if (!_infoTableXcbillListitem.equals(_existingTableXcbillListitem)) {
          throw new IllegalStateException("Migration didn't properly handle table_xcbill_listitem(com.ck.internalcontrol.database.xcbill.CxBillIDListBean).\n"
                  + " Expected:\n" + _infoTableXcbillListitem + "\n"
                  + " Found:\n" + _existingTableXcbillListitem);
        }
        final HashMap<String, TableInfo.Column> _columnsTableXcbillListitemCheck = new HashMap<String, TableInfo.Column>(15);
        // The key column is id_id. The id column on the next line has position 0 and notNull
        // false.
        _columnsTableXcbillListitemCheck.put("id_id", new TableInfo.Column("id_id", "TEXT", true, 1));
        _columnsTableXcbillListitemCheck.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("checkId", new TableInfo.Column("checkId", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("checkName", new TableInfo.Column("checkName", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("instId", new TableInfo.Column("instId", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("result", new TableInfo.Column("result", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("pdType", new TableInfo.Column("pdType", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("pdStatus", new TableInfo.Column("pdStatus", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("pdTaskId", new TableInfo.Column("pdTaskId", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("pdInstId", new TableInfo.Column("pdInstId", "TEXT", false, 0));
        _columnsTableXcbillListitemCheck.put("pdId", new TableInfo.Column("pdId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableXcbillListitemCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableXcbillListitemCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableXcbillListitemCheck = new TableInfo("table_xcbill_listitem_check", _columnsTableXcbillListitemCheck, _foreignKeysTableXcbillListitemCheck, _indicesTableXcbillListitemCheck);
        final TableInfo _existingTableXcbillListitemCheck = TableInfo.read(_db, "table_xcbill_listitem_check");
        if (!_infoTableXcbillListitemCheck.equals(_existingTableXcbillListitemCheck)) {
          throw new IllegalStateException("Migration didn't properly handle table_xcbill_listitem_check(com.ck.internalcontrol.database.xcbill.CxBillIDListBean.ItemListBean).\n"
                  + " Expected:\n" + _infoTableXcbillListitemCheck + "\n"
                  + " Found:\n" + _existingTableXcbillListitemCheck);
        }
      }
    }, "12df78d2c6dc629470ea264fe29ab957", "f9e10e6cd944b60241a67ecb098160e8");
    // The helper uses configuration.name, so it opens the same file the database builder was
    // given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker only knows the tables named here, so any new table must be added to this list as
  // well.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "table_turns_audit_level", "table_xcbill_listinfo", "table_xcbill_listitem", "table_xcbill_listitem_check");
  }

  // Deletes every row but keeps the tables and the stored identity hash.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes, checkpoint and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_turns_audit_level`");
      _db.execSQL("DELETE FROM `table_xcbill_listinfo`");
      _db.execSQL("DELETE FROM `table_xcbill_listitem`");
      _db.execSQL("DELETE FROM `table_xcbill_listitem_check`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so this method never leaves its own transaction open.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log pages into the main file before VACUUM compacts
      // it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If this call sits inside an outer transaction, the deletes stay pending there and VACUUM
      // is skipped, because SQLite refuses VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazily builds one AppObjectAuditDao_Impl bound to this database. The unlocked read returns the
  // cached DAO on later calls, and the second check under the lock stops two threads from each
  // creating one.
  @Override
  public AppObjectAuditDao appObjectAuditDao() {
    if (_appObjectAuditDao != null) {
      return _appObjectAuditDao;
    } else {
      synchronized(this) {
        if(_appObjectAuditDao == null) {
          _appObjectAuditDao = new AppObjectAuditDao_Impl(this);
        }
        return _appObjectAuditDao;
      }
    }
  }

  // Uses the same lazy single-instance pattern as appObjectAuditDao, here for
  // CxBillIInfoAuditDao_Impl.
  @Override
  public CxBillIInfoAuditDao infoAuditDao() {
    if (_cxBillIInfoAuditDao != null) {
      return _cxBillIInfoAuditDao;
    } else {
      synchronized(this) {
        if(_cxBillIInfoAuditDao == null) {
          _cxBillIInfoAuditDao = new CxBillIInfoAuditDao_Impl(this);
        }
        return _cxBillIInfoAuditDao;
      }
    }
  }

  // Uses the same lazy single-instance pattern, here for CxBillIDListAuditDao_Impl.
  @Override
  public CxBillIDListAuditDao listAuditDao() {
    if (_cxBillIDListAuditDao != null) {
      return _cxBillIDListAuditDao;
    } else {
      synchronized(this) {
        if(_cxBillIDListAuditDao == null) {
          _cxBillIDListAuditDao = new CxBillIDListAuditDao_Impl(this);
        }
        return _cxBillIDListAuditDao;
      }
    }
  }

  // Uses the same lazy single-instance pattern, here for CxBillIDListCheckAuditDao_Impl.
  @Override
  public CxBillIDListCheckAuditDao listCheckAuditDao() {
    if (_cxBillIDListCheckAuditDao != null) {
      return _cxBillIDListCheckAuditDao;
    } else {
      synchronized(this) {
        if(_cxBillIDListCheckAuditDao == null) {
          _cxBillIDListCheckAuditDao = new CxBillIDListCheckAuditDao_Impl(this);
        }
        return _cxBillIDListCheckAuditDao;
      }
    }
  }
}
