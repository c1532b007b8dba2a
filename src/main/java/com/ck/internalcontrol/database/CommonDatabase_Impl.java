/*
 * Builds and manages the SQLite store behind CommonDatabase. It defines ten tables (turns,
 * turns_dimension, turns_project, check_update, turns_remark_items, turns_user_audit and four
 * tables prefixed table_), checks their shape after a migration, and hands out one lazily created
 * DAO per DAO type. Room's open helper calls createAllTables, onCreate, dropAllTables,
 * validateMigration and onOpen on the delegate built in createOpenHelper, depending on whether the
 * file is new, needs a version change or is simply being opened. The same ten table names recur in
 * the create, drop, validate, invalidation-tracker and clear steps, so adding or renaming a table
 * means matching it in all five places. Each DAO is constructed with this database instance, which
 * the ten getters also share as their lock.
 */
package com.ck.internalcontrol.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database for CommonDatabase: it implements the DAO accessors the parent declares by
 * caching one instance per DAO type, and it keeps the schema in the open-helper delegate built in
 * createOpenHelper.
 */
@SuppressWarnings("all")
public final class CommonDatabase_Impl extends CommonDatabase {
    /**
     * Each DAO field starts null and its getter below fills it at most once per database instance;
     * volatile lets a thread that skips the lock still see a fully built DAO that another thread
     * stored.
     */
    private volatile CheckUpdateDao _checkUpdateDao;

    private volatile ProjectUserDataUpdateDao _projectUserDataUpdateDao;

    private volatile TurnsDao _turnsDao;

    private volatile TurnsDimensionDao _turnsDimensionDao;

    private volatile TurnsProjectDao _turnsProjectDao;

    private volatile TurnsRemarkItemsDao _turnsRemarkItemsDao;

    private volatile TurnsUserAuditDao _turnsUserAuditDao;

    private volatile TurnsUserAuditItemDao _turnsUserAuditItemDao;

    private volatile CommonIssuesDao _commonIssuesDao;

    private volatile AuditLevelDao _auditLevelDao;

    /**
     * RoomDatabase calls this during initialization to get the helper that opens the file. The
     * RoomOpenHelper callback built here ties the schema steps below to SQLite's create, upgrade,
     * downgrade and open events.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 14 is the schema version given to SQLite. When the stored version differs,
        // RoomOpenHelper looks for a migration path in the configuration, runs it and then
        // validateMigration; if there is no path and destructive fallback is allowed, it calls
        // dropAllTables and then createAllTables instead. The two hash strings passed after the
        // delegate are compared on open with the row kept in room_master_table, and a file that
        // holds neither value is rejected with an IllegalStateException.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
            // Runs on a brand-new file and after a destructive drop. Every statement uses IF NOT
            // EXISTS, so running it over tables that already exist leaves them and their rows
            // untouched.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The key auditTurnsId is TEXT NOT NULL, so each row needs a caller-supplied id.
                // An insert that reuses an existing id hits the primary-key constraint, and the
                // DAO's insert statement decides how that conflict ends.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `turns` (`auditTurnsId` TEXT NOT NULL, `auditType` TEXT, `targetYear` INTEGER NOT NULL, `turnsNo` TEXT, PRIMARY KEY(`auditTurnsId`))");
                // Rows are keyed by localId, an INTEGER PRIMARY KEY AUTOINCREMENT that SQLite
                // assigns, so two rows may carry the same auditTurnsId and bizDimId. With
                // AUTOINCREMENT, ids are never handed out again: after rows 1 to 3 are deleted,
                // the next insert still gets 4.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `turns_dimension` (`auditTurnsId` TEXT, `bizDimCode` TEXT, `bizDimId` TEXT, `bizDimName` TEXT, `dimensionWeight` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Keyed by an auto-assigned integer id, not by projectId or turnsProjectsId, which
                // are both nullable TEXT. targetYear here is nullable TEXT, whereas turns stores
                // targetYear as INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `turns_project` (`auditType` TEXT, `checkStatus` INTEGER NOT NULL, `checkType` TEXT, `complainStatus` INTEGER NOT NULL, `confirmStatus` INTEGER NOT NULL, `goReview` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` TEXT, `projectName` TEXT, `reviewStatus` INTEGER NOT NULL, `score` TEXT, `finalScore` TEXT, `confirmDate` TEXT, `scoreStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL, `targetYear` TEXT, `turnsId` TEXT, `turnsNo` TEXT, `turnsProjectsId` TEXT, `checkDate` TEXT, `checkLevel` TEXT)");
                // id is a caller-supplied TEXT key, and timestamp must be present in every row
                // because it is INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `check_update` (`id` TEXT NOT NULL, `auditTurnsId` TEXT, `auditTurnsNo` TEXT, `auditType` TEXT, `model` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Like turns_dimension, this table uses an auto-assigned localId, so duplicate
                // itemId values are not rejected. settingScore is the only other column that
                // cannot be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `turns_remark_items` (`auditTurnsId` TEXT, `bizDimId` TEXT, `bizDimName` TEXT, `bizSubDimId` TEXT, `bizSubDimName` TEXT, `checkMethods` TEXT, `functionDimId` TEXT, `functionDimName` TEXT, `itemCode` TEXT, `itemId` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sampling` TEXT, `settingScore` INTEGER NOT NULL, `standardsOfGrading` TEXT, `terms` TEXT, `sn` TEXT)");
                // Keyed by appId. Every score and status column here is INTEGER NOT NULL except
                // checkFinalScore and reviewFinalScore, which are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `turns_user_audit` (`appId` TEXT NOT NULL, `auditTurnsId` TEXT, `auditTurnsPrjId` TEXT, `bizDimCode` TEXT, `bizDimId` TEXT, `bizDimName` TEXT, `checkDeductScore` INTEGER NOT NULL, `checkFinalScore` TEXT, `checkStatus` INTEGER NOT NULL, `localCacheNoUpload` INTEGER NOT NULL, `noCheckScore` INTEGER NOT NULL, `noReviewScore` INTEGER NOT NULL, `reviewDeductScore` INTEGER NOT NULL, `reviewFinalScore` TEXT, `reviewStatus` INTEGER NOT NULL, `auditorsName` TEXT, PRIMARY KEY(`appId`))");
                // checkDeductScore and reviewDeductScore are the only nullable INTEGER columns in
                // this table, so a row can hold no deduction at all rather than zero.
                // oldDeductScore, the flags and the other scores must always be present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_turns_user_audit_item` (`appId` TEXT NOT NULL, `auditTurnsId` TEXT, `auditTurnsPrjId` TEXT, `bizDimId` TEXT, `checkBy` TEXT, `checkComment` TEXT, `checkDate` TEXT, `checkDeductScore` INTEGER, `checkPictures` TEXT, `commonRate` INTEGER NOT NULL, `doCheck` INTEGER NOT NULL, `doReviewCheck` INTEGER NOT NULL, `isCommonIssue` INTEGER NOT NULL, `itemCode` TEXT, `itemId` TEXT, `localCacheNoUpload` INTEGER NOT NULL, `noCheckScore` INTEGER NOT NULL, `noReviewScore` INTEGER NOT NULL, `oldDeductScore` INTEGER NOT NULL, `oldNoCheckScore` INTEGER NOT NULL, `reviewBy` TEXT, `reviewComment` TEXT, `reviewDate` TEXT, `reviewDeductScore` INTEGER, `reviewPictures` TEXT, `settingScore` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `turnsFlag` INTEGER NOT NULL, `funcDimName` TEXT, `funcDimId` TEXT, PRIMARY KEY(`appId`))");
                // A small table keyed by a TEXT id; localCacheNoUpload and timeStamp must always
                // be present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_project_user_data_update` (`auditTurnsId` TEXT, `auditTurnsPrjId` TEXT, `id` TEXT NOT NULL, `localCacheNoUpload` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only id and localCacheNoUpload are NOT NULL here, so even integer flags such as
                // isCommonIssue and doCheck may be null. oldDeductScore, oldNoCheckScore and
                // commonRate are TEXT here but INTEGER NOT NULL in table_turns_user_audit_item.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_turns_common_issues` (`id` TEXT NOT NULL, `itemId` TEXT, `itemCode` TEXT, `oldDeductScore` TEXT, `oldNoCheckScore` TEXT, `isCommonIssue` INTEGER, `commonRate` TEXT, `turnsFlag` INTEGER, `bizDimId` TEXT, `funcDimId` TEXT, `funcDimName` TEXT, `auditTurnsId` TEXT, `auditTurnsPrjId` TEXT, `sampling` TEXT, `terms` TEXT, `checkMethods` TEXT, `standardsOfGrading` TEXT, `settingScore` INTEGER, `doCheck` INTEGER, `noCheckScore` INTEGER, `checkDeductScore` INTEGER, `checkPictures` TEXT, `checkComment` TEXT, `checkBy` TEXT, `doReviewCheck` INTEGER, `noReviewScore` INTEGER, `reviewDeductScore` INTEGER, `reviewPictures` TEXT, `reviewComment` TEXT, `reviewBy` TEXT, `bizDimName` TEXT, `bizSubDimName` TEXT, `localCacheNoUpload` INTEGER NOT NULL, `sn` TEXT, PRIMARY KEY(`id`))");
                // Four columns keyed by a TEXT id; every column except id may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_turns_audit_level` (`id` TEXT NOT NULL, `auditType` TEXT, `name` TEXT, `checkLevel` TEXT, PRIMARY KEY(`id`))");
                // room_master_table is Room's own bookkeeping table, not an entity table, so
                // dropAllTables, clearAllTables and the invalidation tracker leave it out.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed key keeps a single row that holds the schema identity hash, and INSERT
                // OR REPLACE keeps it at one row however often this runs. The value must equal the
                // first hash passed to RoomOpenHelper, or the next open fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b0990e4c100be7293b76b82ca7277e32\")");
            }

            // RoomOpenHelper calls this only for a destructive version change, just before
            // createAllTables, so all rows in the ten tables are lost. room_master_table is not
            // dropped, and createAllTables rewrites its row. The order of the drops does not
            // matter because no table declares a foreign key.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `turns`");
                _db.execSQL("DROP TABLE IF EXISTS `turns_dimension`");
                _db.execSQL("DROP TABLE IF EXISTS `turns_project`");
                _db.execSQL("DROP TABLE IF EXISTS `check_update`");
                _db.execSQL("DROP TABLE IF EXISTS `turns_remark_items`");
                _db.execSQL("DROP TABLE IF EXISTS `turns_user_audit`");
                _db.execSQL("DROP TABLE IF EXISTS `table_turns_user_audit_item`");
                _db.execSQL("DROP TABLE IF EXISTS `table_project_user_data_update`");
                _db.execSQL("DROP TABLE IF EXISTS `table_turns_common_issues`");
                _db.execSQL("DROP TABLE IF EXISTS `table_turns_audit_level`");
            }

            // Runs only when the file did not exist before, after createAllTables has built the
            // tables. It passes the new database to each callback registered on the builder; a
            // null list means none were registered.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    // The size is read once, and the callbacks run in list order, that is, in the
                    // order they were added to the builder.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after RoomOpenHelper has checked the identity hash, so the
            // schema is already known to match when this body executes.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open handle in RoomDatabase before anything else, so the tracker
                // setup and the callbacks below, and any DAO calls they make, go through this
                // connection.
                mDatabase = _db;
                // Sets up the invalidation tracker on this connection. It needs the open database,
                // which is why it follows the assignment, and it precedes the callbacks so the
                // tracker is ready before any callback runs.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called after a migration path has run. For each of the ten tables it builds the
            // expected TableInfo and compares it with what is read from the file, throwing
            // IllegalStateException with both descriptions on the first mismatch, so later tables
            // are not checked once one fails.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column takes a name, a declared type, notNull and a primary-key position: 1
                // marks the first (here the only) key column and 0 marks a column outside the key.
                // Each map's initial capacity equals its column count, 4 here.
                final HashMap<String, TableInfo.Column> _columnsTurns = new HashMap<String, TableInfo.Column>(4);
                _columnsTurns.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", true, 1));
                _columnsTurns.put("auditType", new TableInfo.Column("auditType", "TEXT", false, 0));
                _columnsTurns.put("targetYear", new TableInfo.Column("targetYear", "INTEGER", true, 0));
                _columnsTurns.put("turnsNo", new TableInfo.Column("turnsNo", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTurns = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTurns = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTurns = new TableInfo("turns", _columnsTurns, _foreignKeysTurns, _indicesTurns);
                final TableInfo _existingTurns = TableInfo.read(_db, "turns");
                // equals compares the table name, columns, foreign keys and indices. Column types
                // are compared by SQLite affinity, so a column migrated as VARCHAR would still
                // match TEXT, while a change in NOT NULL or key position would not.
                if (!_infoTurns.equals(_existingTurns)) {
                    // The message names the table and the entity class it maps to, then prints the
                    // expected and found descriptions one after the other, so the differing column
                    // can be spotted by comparing them.
                    throw new IllegalStateException("Migration didn't properly handle turns(com.ck.internalcontrol.bean.OfflineTurnsBean.ValueBean.TurnsBean).\n"
                            + " Expected:\n" + _infoTurns + "\n"
                            + " Found:\n" + _existingTurns);
                }
                final HashMap<String, TableInfo.Column> _columnsTurnsDimension = new HashMap<String, TableInfo.Column>(6);
                _columnsTurnsDimension.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", false, 0));
                _columnsTurnsDimension.put("bizDimCode", new TableInfo.Column("bizDimCode", "TEXT", false, 0));
                _columnsTurnsDimension.put("bizDimId", new TableInfo.Column("bizDimId", "TEXT", false, 0));
                _columnsTurnsDimension.put("bizDimName", new TableInfo.Column("bizDimName", "TEXT", false, 0));
                _columnsTurnsDimension.put("dimensionWeight", new TableInfo.Column("dimensionWeight", "TEXT", false, 0));
                _columnsTurnsDimension.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTurnsDimension = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTurnsDimension = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTurnsDimension = new TableInfo("turns_dimension", _columnsTurnsDimension, _foreignKeysTurnsDimension, _indicesTurnsDimension);
                final TableInfo _existingTurnsDimension = TableInfo.read(_db, "turns_dimension");
                if (!_infoTurnsDimension.equals(_existingTurnsDimension)) {
                    throw new IllegalStateException("Migration didn't properly handle turns_dimension(com.ck.internalcontrol.bean.OfflineTurnsDimenBean.ValueBean.TurnsDimsBean).\n"
                            + " Expected:\n" + _infoTurnsDimension + "\n"
                            + " Found:\n" + _existingTurnsDimension);
                }
                // 21 columns with id as the sole key column. The INTEGER NOT NULL flags
                // (checkStatus, complainStatus, confirmStatus, goReview, reviewStatus,
                // scoreStatus, status) must be NOT NULL after a migration. SQLite's ALTER TABLE
                // ADD COLUMN accepts NOT NULL only together with a non-null default.
                final HashMap<String, TableInfo.Column> _columnsTurnsProject = new HashMap<String, TableInfo.Column>(21);
                _columnsTurnsProject.put("auditType", new TableInfo.Column("auditType", "TEXT", false, 0));
                _columnsTurnsProject.put("checkStatus", new TableInfo.Column("checkStatus", "INTEGER", true, 0));
                _columnsTurnsProject.put("checkType", new TableInfo.Column("checkType", "TEXT", false, 0));
                _columnsTurnsProject.put("complainStatus", new TableInfo.Column("complainStatus", "INTEGER", true, 0));
                _columnsTurnsProject.put("confirmStatus", new TableInfo.Column("confirmStatus", "INTEGER", true, 0));
                _columnsTurnsProject.put("goReview", new TableInfo.Column("goReview", "INTEGER", true, 0));
                _columnsTurnsProject.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTurnsProject.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0));
                _columnsTurnsProject.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0));
                _columnsTurnsProject.put("reviewStatus", new TableInfo.Column("reviewStatus", "INTEGER", true, 0));
                _columnsTurnsProject.put("score", new TableInfo.Column("score", "TEXT", false, 0));
                _columnsTurnsProject.put("finalScore", new TableInfo.Column("finalScore", "TEXT", false, 0));
                _columnsTurnsProject.put("confirmDate", new TableInfo.Column("confirmDate", "TEXT", false, 0));
                _columnsTurnsProject.put("scoreStatus", new TableInfo.Column("scoreStatus", "INTEGER", true, 0));
                _columnsTurnsProject.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsTurnsProject.put("targetYear", new TableInfo.Column("targetYear", "TEXT", false, 0));
                _columnsTurnsProject.put("turnsId", new TableInfo.Column("turnsId", "TEXT", false, 0));
                _columnsTurnsProject.put("turnsNo", new TableInfo.Column("turnsNo", "TEXT", false, 0));
                _columnsTurnsProject.put("turnsProjectsId", new TableInfo.Column("turnsProjectsId", "TEXT", false, 0));
                _columnsTurnsProject.put("checkDate", new TableInfo.Column("checkDate", "TEXT", false, 0));
                _columnsTurnsProject.put("checkLevel", new TableInfo.Column("checkLevel", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTurnsProject = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTurnsProject = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTurnsProject = new TableInfo("turns_project", _columnsTurnsProject, _foreignKeysTurnsProject, _indicesTurnsProject);
                final TableInfo _existingTurnsProject = TableInfo.read(_db, "turns_project");
                if (!_infoTurnsProject.equals(_existingTurnsProject)) {
                    throw new IllegalStateException("Migration didn't properly handle turns_project(com.ck.internalcontrol.bean.MainListBean.ValueBean).\n"
                            + " Expected:\n" + _infoTurnsProject + "\n"
                            + " Found:\n" + _existingTurnsProject);
                }
                // Only id and timestamp are required. A migration that created timestamp without
                // NOT NULL would fail this check even though the column exists.
                final HashMap<String, TableInfo.Column> _columnsCheckUpdate = new HashMap<String, TableInfo.Column>(6);
                _columnsCheckUpdate.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsCheckUpdate.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", false, 0));
                _columnsCheckUpdate.put("auditTurnsNo", new TableInfo.Column("auditTurnsNo", "TEXT", false, 0));
                _columnsCheckUpdate.put("auditType", new TableInfo.Column("auditType", "TEXT", false, 0));
                _columnsCheckUpdate.put("model", new TableInfo.Column("model", "TEXT", false, 0));
                _columnsCheckUpdate.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCheckUpdate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCheckUpdate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCheckUpdate = new TableInfo("check_update", _columnsCheckUpdate, _foreignKeysCheckUpdate, _indicesCheckUpdate);
                final TableInfo _existingCheckUpdate = TableInfo.read(_db, "check_update");
                if (!_infoCheckUpdate.equals(_existingCheckUpdate)) {
                    throw new IllegalStateException("Migration didn't properly handle check_update(com.ck.internalcontrol.database.CheckUpdateData).\n"
                            + " Expected:\n" + _infoCheckUpdate + "\n"
                            + " Found:\n" + _existingCheckUpdate);
                }
                // 16 columns with localId as the auto-assigned key; settingScore is the only other
                // required column, so it alone besides the key must carry notNull true.
                final HashMap<String, TableInfo.Column> _columnsTurnsRemarkItems = new HashMap<String, TableInfo.Column>(16);
                _columnsTurnsRemarkItems.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("bizDimId", new TableInfo.Column("bizDimId", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("bizDimName", new TableInfo.Column("bizDimName", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("bizSubDimId", new TableInfo.Column("bizSubDimId", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("bizSubDimName", new TableInfo.Column("bizSubDimName", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("checkMethods", new TableInfo.Column("checkMethods", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("functionDimId", new TableInfo.Column("functionDimId", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("functionDimName", new TableInfo.Column("functionDimName", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
                _columnsTurnsRemarkItems.put("sampling", new TableInfo.Column("sampling", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("settingScore", new TableInfo.Column("settingScore", "INTEGER", true, 0));
                _columnsTurnsRemarkItems.put("standardsOfGrading", new TableInfo.Column("standardsOfGrading", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("terms", new TableInfo.Column("terms", "TEXT", false, 0));
                _columnsTurnsRemarkItems.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTurnsRemarkItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTurnsRemarkItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTurnsRemarkItems = new TableInfo("turns_remark_items", _columnsTurnsRemarkItems, _foreignKeysTurnsRemarkItems, _indicesTurnsRemarkItems);
                final TableInfo _existingTurnsRemarkItems = TableInfo.read(_db, "turns_remark_items");
                if (!_infoTurnsRemarkItems.equals(_existingTurnsRemarkItems)) {
                    throw new IllegalStateException("Migration didn't properly handle turns_remark_items(com.ck.internalcontrol.bean.OfflineTurnsItemsBean.ValueBean.ItemsBean).\n"
                            + " Expected:\n" + _infoTurnsRemarkItems + "\n"
                            + " Found:\n" + _existingTurnsRemarkItems);
                }
                // appId is the TEXT key. The required integer columns listed here must match the
                // NOT NULL markings in createAllTables exactly, because notNull is part of the
                // comparison.
                final HashMap<String, TableInfo.Column> _columnsTurnsUserAudit = new HashMap<String, TableInfo.Column>(16);
                _columnsTurnsUserAudit.put("appId", new TableInfo.Column("appId", "TEXT", true, 1));
                _columnsTurnsUserAudit.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", false, 0));
                _columnsTurnsUserAudit.put("auditTurnsPrjId", new TableInfo.Column("auditTurnsPrjId", "TEXT", false, 0));
                _columnsTurnsUserAudit.put("bizDimCode", new TableInfo.Column("bizDimCode", "TEXT", false, 0));
                _columnsTurnsUserAudit.put("bizDimId", new TableInfo.Column("bizDimId", "TEXT", false, 0));
                _columnsTurnsUserAudit.put("bizDimName", new TableInfo.Column("bizDimName", "TEXT", false, 0));
                _columnsTurnsUserAudit.put("checkDeductScore", new TableInfo.Column("checkDeductScore", "INTEGER", true, 0));
                _columnsTurnsUserAudit.put("checkFinalScore", new TableInfo.Column("checkFinalScore", "TEXT", false, 0));
                _columnsTurnsUserAudit.put("checkStatus", new TableInfo.Column("checkStatus", "INTEGER", true, 0));
                _columnsTurnsUserAudit.put("localCacheNoUpload", new TableInfo.Column("localCacheNoUpload", "INTEGER", true, 0));
                _columnsTurnsUserAudit.put("noCheckScore", new TableInfo.Column("noCheckScore", "INTEGER", true, 0));
                _columnsTurnsUserAudit.put("noReviewScore", new TableInfo.Column("noReviewScore", "INTEGER", true, 0));
                _columnsTurnsUserAudit.put("reviewDeductScore", new TableInfo.Column("reviewDeductScore", "INTEGER", true, 0));
                _columnsTurnsUserAudit.put("reviewFinalScore", new TableInfo.Column("reviewFinalScore", "TEXT", false, 0));
                _columnsTurnsUserAudit.put("reviewStatus", new TableInfo.Column("reviewStatus", "INTEGER", true, 0));
                _columnsTurnsUserAudit.put("auditorsName", new TableInfo.Column("auditorsName", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTurnsUserAudit = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTurnsUserAudit = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTurnsUserAudit = new TableInfo("turns_user_audit", _columnsTurnsUserAudit, _foreignKeysTurnsUserAudit, _indicesTurnsUserAudit);
                final TableInfo _existingTurnsUserAudit = TableInfo.read(_db, "turns_user_audit");
                if (!_infoTurnsUserAudit.equals(_existingTurnsUserAudit)) {
                    throw new IllegalStateException("Migration didn't properly handle turns_user_audit(com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean.ValueBean.DimetionsBean).\n"
                            + " Expected:\n" + _infoTurnsUserAudit + "\n"
                            + " Found:\n" + _existingTurnsUserAudit);
                }
                // 30 columns. checkDeductScore and reviewDeductScore are expected to be nullable,
                // so a migration that declared them NOT NULL, as turns_user_audit does, would fail
                // this check.
                final HashMap<String, TableInfo.Column> _columnsTableTurnsUserAuditItem = new HashMap<String, TableInfo.Column>(30);
                _columnsTableTurnsUserAuditItem.put("appId", new TableInfo.Column("appId", "TEXT", true, 1));
                _columnsTableTurnsUserAuditItem.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("auditTurnsPrjId", new TableInfo.Column("auditTurnsPrjId", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("bizDimId", new TableInfo.Column("bizDimId", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("checkBy", new TableInfo.Column("checkBy", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("checkComment", new TableInfo.Column("checkComment", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("checkDate", new TableInfo.Column("checkDate", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("checkDeductScore", new TableInfo.Column("checkDeductScore", "INTEGER", false, 0));
                _columnsTableTurnsUserAuditItem.put("checkPictures", new TableInfo.Column("checkPictures", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("commonRate", new TableInfo.Column("commonRate", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("doCheck", new TableInfo.Column("doCheck", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("doReviewCheck", new TableInfo.Column("doReviewCheck", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("isCommonIssue", new TableInfo.Column("isCommonIssue", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("localCacheNoUpload", new TableInfo.Column("localCacheNoUpload", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("noCheckScore", new TableInfo.Column("noCheckScore", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("noReviewScore", new TableInfo.Column("noReviewScore", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("oldDeductScore", new TableInfo.Column("oldDeductScore", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("oldNoCheckScore", new TableInfo.Column("oldNoCheckScore", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("reviewBy", new TableInfo.Column("reviewBy", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("reviewComment", new TableInfo.Column("reviewComment", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("reviewDeductScore", new TableInfo.Column("reviewDeductScore", "INTEGER", false, 0));
                _columnsTableTurnsUserAuditItem.put("reviewPictures", new TableInfo.Column("reviewPictures", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("settingScore", new TableInfo.Column("settingScore", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("turnsFlag", new TableInfo.Column("turnsFlag", "INTEGER", true, 0));
                _columnsTableTurnsUserAuditItem.put("funcDimName", new TableInfo.Column("funcDimName", "TEXT", false, 0));
                _columnsTableTurnsUserAuditItem.put("funcDimId", new TableInfo.Column("funcDimId", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableTurnsUserAuditItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableTurnsUserAuditItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableTurnsUserAuditItem = new TableInfo("table_turns_user_audit_item", _columnsTableTurnsUserAuditItem, _foreignKeysTableTurnsUserAuditItem, _indicesTableTurnsUserAuditItem);
                final TableInfo _existingTableTurnsUserAuditItem = TableInfo.read(_db, "table_turns_user_audit_item");
                if (!_infoTableTurnsUserAuditItem.equals(_existingTableTurnsUserAuditItem)) {
                    throw new IllegalStateException("Migration didn't properly handle table_turns_user_audit_item(com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean.ValueBean.ItemsBean).\n"
                            + " Expected:\n" + _infoTableTurnsUserAuditItem + "\n"
                            + " Found:\n" + _existingTableTurnsUserAuditItem);
                }
                // Five columns keyed by the TEXT id; localCacheNoUpload and timeStamp are the
                // required ones.
                final HashMap<String, TableInfo.Column> _columnsTableProjectUserDataUpdate = new HashMap<String, TableInfo.Column>(5);
                _columnsTableProjectUserDataUpdate.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", false, 0));
                _columnsTableProjectUserDataUpdate.put("auditTurnsPrjId", new TableInfo.Column("auditTurnsPrjId", "TEXT", false, 0));
                _columnsTableProjectUserDataUpdate.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsTableProjectUserDataUpdate.put("localCacheNoUpload", new TableInfo.Column("localCacheNoUpload", "INTEGER", true, 0));
                _columnsTableProjectUserDataUpdate.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableProjectUserDataUpdate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableProjectUserDataUpdate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableProjectUserDataUpdate = new TableInfo("table_project_user_data_update", _columnsTableProjectUserDataUpdate, _foreignKeysTableProjectUserDataUpdate, _indicesTableProjectUserDataUpdate);
                final TableInfo _existingTableProjectUserDataUpdate = TableInfo.read(_db, "table_project_user_data_update");
                if (!_infoTableProjectUserDataUpdate.equals(_existingTableProjectUserDataUpdate)) {
                    throw new IllegalStateException("Migration didn't properly handle table_project_user_data_update(com.ck.internalcontrol.database.ProjectUserDataUpdate).\n"
                            + " Expected:\n" + _infoTableProjectUserDataUpdate + "\n"
                            + " Found:\n" + _existingTableProjectUserDataUpdate);
                }
                // 34 columns, of which only id and localCacheNoUpload are required. The integer
                // flags here are nullable, unlike their namesakes in table_turns_user_audit_item,
                // and the old scores and commonRate are TEXT.
                final HashMap<String, TableInfo.Column> _columnsTableTurnsCommonIssues = new HashMap<String, TableInfo.Column>(34);
                _columnsTableTurnsCommonIssues.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsTableTurnsCommonIssues.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("oldDeductScore", new TableInfo.Column("oldDeductScore", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("oldNoCheckScore", new TableInfo.Column("oldNoCheckScore", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("isCommonIssue", new TableInfo.Column("isCommonIssue", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("commonRate", new TableInfo.Column("commonRate", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("turnsFlag", new TableInfo.Column("turnsFlag", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("bizDimId", new TableInfo.Column("bizDimId", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("funcDimId", new TableInfo.Column("funcDimId", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("funcDimName", new TableInfo.Column("funcDimName", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("auditTurnsId", new TableInfo.Column("auditTurnsId", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("auditTurnsPrjId", new TableInfo.Column("auditTurnsPrjId", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("sampling", new TableInfo.Column("sampling", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("terms", new TableInfo.Column("terms", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("checkMethods", new TableInfo.Column("checkMethods", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("standardsOfGrading", new TableInfo.Column("standardsOfGrading", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("settingScore", new TableInfo.Column("settingScore", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("doCheck", new TableInfo.Column("doCheck", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("noCheckScore", new TableInfo.Column("noCheckScore", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("checkDeductScore", new TableInfo.Column("checkDeductScore", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("checkPictures", new TableInfo.Column("checkPictures", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("checkComment", new TableInfo.Column("checkComment", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("checkBy", new TableInfo.Column("checkBy", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("doReviewCheck", new TableInfo.Column("doReviewCheck", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("noReviewScore", new TableInfo.Column("noReviewScore", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("reviewDeductScore", new TableInfo.Column("reviewDeductScore", "INTEGER", false, 0));
                _columnsTableTurnsCommonIssues.put("reviewPictures", new TableInfo.Column("reviewPictures", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("reviewComment", new TableInfo.Column("reviewComment", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("reviewBy", new TableInfo.Column("reviewBy", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("bizDimName", new TableInfo.Column("bizDimName", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("bizSubDimName", new TableInfo.Column("bizSubDimName", "TEXT", false, 0));
                _columnsTableTurnsCommonIssues.put("localCacheNoUpload", new TableInfo.Column("localCacheNoUpload", "INTEGER", true, 0));
                _columnsTableTurnsCommonIssues.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableTurnsCommonIssues = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableTurnsCommonIssues = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableTurnsCommonIssues = new TableInfo("table_turns_common_issues", _columnsTableTurnsCommonIssues, _foreignKeysTableTurnsCommonIssues, _indicesTableTurnsCommonIssues);
                final TableInfo _existingTableTurnsCommonIssues = TableInfo.read(_db, "table_turns_common_issues");
                if (!_infoTableTurnsCommonIssues.equals(_existingTableTurnsCommonIssues)) {
                    throw new IllegalStateException("Migration didn't properly handle table_turns_common_issues(com.ck.internalcontrol.database.CommonIssuesData).\n"
                            + " Expected:\n" + _infoTableTurnsCommonIssues + "\n"
                            + " Found:\n" + _existingTableTurnsCommonIssues);
                }
                // The last table checked. If this comparison also passes, the method returns
                // normally and RoomOpenHelper goes on to record the identity hash and finish the
                // open.
                final HashMap<String, TableInfo.Column> _columnsTableTurnsAuditLevel = new HashMap<String, TableInfo.Column>(4);
                _columnsTableTurnsAuditLevel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsTableTurnsAuditLevel.put("auditType", new TableInfo.Column("auditType", "TEXT", false, 0));
                _columnsTableTurnsAuditLevel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsTableTurnsAuditLevel.put("checkLevel", new TableInfo.Column("checkLevel", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableTurnsAuditLevel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableTurnsAuditLevel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableTurnsAuditLevel = new TableInfo("table_turns_audit_level", _columnsTableTurnsAuditLevel, _foreignKeysTableTurnsAuditLevel, _indicesTableTurnsAuditLevel);
                final TableInfo _existingTableTurnsAuditLevel = TableInfo.read(_db, "table_turns_audit_level");
                if (!_infoTableTurnsAuditLevel.equals(_existingTableTurnsAuditLevel)) {
                    throw new IllegalStateException("Migration didn't properly handle table_turns_audit_level(com.ck.internalcontrol.database.AuditLevelData).\n"
                            + " Expected:\n" + _infoTableTurnsAuditLevel + "\n"
                            + " Found:\n" + _existingTableTurnsAuditLevel);
                }
            }
        }, "b0990e4c100be7293b76b82ca7277e32", "b26ef806e9cf09616b7528cf31b62ffa");
        // A null configuration.name gives an in-memory database; otherwise the name is the file
        // that the helper opens or creates. The callback is what connects the delegate above to
        // that helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from whichever factory the Room configuration carries. The file itself
        // is opened only when a readable or writable database is first requested, and that first
        // request is when the delegate's methods run.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose changes observers can be notified about. A table missing from this
     * list would not trigger refreshes of queries that read it; room_master_table is not listed.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "turns","turns_dimension","turns_project","check_update","turns_remark_items","turns_user_audit","table_turns_user_audit_item","table_project_user_data_update","table_turns_common_issues","table_turns_audit_level");
    }

    /**
     * Empties every entity table in one transaction and then compacts the file. The tables, the
     * schema version and the identity row stay in place, so the database remains usable without
     * any migration.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // The writable handle is taken before the try, so a failure to open escapes before any
        // transaction begins and the finally block never runs on a missing handle.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through RoomDatabase lets the invalidation tracker sync before the
            // transaction, and lets observers of the ten tables be notified after it ends. If any
            // DELETE throws, the transaction is never marked successful and every table keeps its
            // rows.
            super.beginTransaction();
            // DELETE without a WHERE clause removes rows but does not reset AUTOINCREMENT
            // counters, so turns_dimension, turns_project and turns_remark_items keep numbering
            // from their previous highest id.
            _db.execSQL("DELETE FROM `turns`");
            _db.execSQL("DELETE FROM `turns_dimension`");
            _db.execSQL("DELETE FROM `turns_project`");
            _db.execSQL("DELETE FROM `check_update`");
            _db.execSQL("DELETE FROM `turns_remark_items`");
            _db.execSQL("DELETE FROM `turns_user_audit`");
            _db.execSQL("DELETE FROM `table_turns_user_audit_item`");
            _db.execSQL("DELETE FROM `table_project_user_data_update`");
            _db.execSQL("DELETE FROM `table_turns_common_issues`");
            _db.execSQL("DELETE FROM `table_turns_audit_level`");
            // Reached only when all ten deletes succeeded; without this mark, endTransaction would
            // roll all of them back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE threw, so the transaction is always closed, and the
            // checkpoint and VACUUM below are also attempted in that case.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file before VACUUM
            // rebuilds it. close releases the cursor that the query returns.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller already had an
            // outer transaction open and this method's transaction was nested within it.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: after the first call, the unsynchronized read returns the cached DAO
     * without locking. The second null check inside the lock stops two threads that both saw null
     * from building two instances.
     */
    @Override
    public CheckUpdateDao checkUpdateDao() {
        if (_checkUpdateDao != null) {
            return _checkUpdateDao;
        } else {
            // All ten getters lock the same database object, so the first-time creation of
            // different DAOs is serialized, though each creation happens at most once per
            // instance.
            synchronized(this) {
                if(_checkUpdateDao == null) {
                    // The DAO is given this database, so its queries run through this instance's
                    // open helper, transactions and invalidation tracker.
                    _checkUpdateDao = new CheckUpdateDao_Impl(this);
                }
                // Returning from inside the lock reads the field after any assignment, so the
                // caller never receives null.
                return _checkUpdateDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as checkUpdateDao; the returned DAO is shared by every
     * caller of this database instance.
     */
    @Override
    public ProjectUserDataUpdateDao projectUserDataUpdateDao() {
        if (_projectUserDataUpdateDao != null) {
            return _projectUserDataUpdateDao;
        } else {
            synchronized(this) {
                if(_projectUserDataUpdateDao == null) {
                    _projectUserDataUpdateDao = new ProjectUserDataUpdateDao_Impl(this);
                }
                return _projectUserDataUpdateDao;
            }
        }
    }

    /**
     * After the first call, the fast path returns the cached TurnsDao with one volatile read and
     * no lock.
     */
    @Override
    public TurnsDao turnsDao() {
        if (_turnsDao != null) {
            return _turnsDao;
        } else {
            synchronized(this) {
                if(_turnsDao == null) {
                    _turnsDao = new TurnsDao_Impl(this);
                }
                return _turnsDao;
            }
        }
    }

    /**
     * Both null checks are needed: the outer one avoids locking after creation, and the inner one
     * handles a race between threads that both passed the outer one.
     */
    @Override
    public TurnsDimensionDao turnsDimensionDao() {
        if (_turnsDimensionDao != null) {
            return _turnsDimensionDao;
        } else {
            synchronized(this) {
                if(_turnsDimensionDao == null) {
                    _turnsDimensionDao = new TurnsDimensionDao_Impl(this);
                }
                return _turnsDimensionDao;
            }
        }
    }

    /**
     * Every caller gets the same TurnsProjectDao object, so the DAO's own fields, if any, are
     * shared across threads.
     */
    @Override
    public TurnsProjectDao turnsProjectDao() {
        if (_turnsProjectDao != null) {
            return _turnsProjectDao;
        } else {
            synchronized(this) {
                if(_turnsProjectDao == null) {
                    _turnsProjectDao = new TurnsProjectDao_Impl(this);
                }
                return _turnsProjectDao;
            }
        }
    }

    /**
     * The DAO is created on first request, not when the database opens, so a DAO that is never
     * asked for is never built.
     */
    @Override
    public TurnsRemarkItemsDao turnsRemarkItemsDao() {
        if (_turnsRemarkItemsDao != null) {
            return _turnsRemarkItemsDao;
        } else {
            synchronized(this) {
                if(_turnsRemarkItemsDao == null) {
                    _turnsRemarkItemsDao = new TurnsRemarkItemsDao_Impl(this);
                }
                return _turnsRemarkItemsDao;
            }
        }
    }

    /**
     * Same pattern as the getters above; the lock is the database instance itself, not a per-DAO
     * lock.
     */
    @Override
    public TurnsUserAuditDao turnsUserAuditDao() {
        if (_turnsUserAuditDao != null) {
            return _turnsUserAuditDao;
        } else {
            synchronized(this) {
                if(_turnsUserAuditDao == null) {
                    _turnsUserAuditDao = new TurnsUserAuditDao_Impl(this);
                }
                return _turnsUserAuditDao;
            }
        }
    }

    /**
     * The cached DAO lives as long as this database object; building a new CommonDatabase starts
     * with all ten fields null.
     */
    @Override
    public TurnsUserAuditItemDao turnsUserAuditItemDao() {
        if (_turnsUserAuditItemDao != null) {
            return _turnsUserAuditItemDao;
        } else {
            synchronized(this) {
                if(_turnsUserAuditItemDao == null) {
                    _turnsUserAuditItemDao = new TurnsUserAuditItemDao_Impl(this);
                }
                return _turnsUserAuditItemDao;
            }
        }
    }

    /**
     * Same double-checked creation; the DAO is constructed with this instance, as every other DAO
     * here is.
     */
    @Override
    public CommonIssuesDao commonIssuesDao() {
        if (_commonIssuesDao != null) {
            return _commonIssuesDao;
        } else {
            synchronized(this) {
                if(_commonIssuesDao == null) {
                    _commonIssuesDao = new CommonIssuesDao_Impl(this);
                }
                return _commonIssuesDao;
            }
        }
    }

    /**
     * The last of the ten getters; like the others it never returns null and builds its DAO at
     * most once per database instance.
     */
    @Override
    public AuditLevelDao auditLevelDao() {
        if (_auditLevelDao != null) {
            return _auditLevelDao;
        } else {
            synchronized(this) {
                if(_auditLevelDao == null) {
                    _auditLevelDao = new AuditLevelDao_Impl(this);
                }
                return _auditLevelDao;
            }
        }
    }
}
