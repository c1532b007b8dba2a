/*
 * Defines the on-device SQLite schema for meter records, meter changes and their saved photos, and
 * supplies the DAO objects that read and write those tables, using the Room library.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and checks the
 * three tables, then hands it to whatever open-helper factory the Room configuration carries. The
 * invalidation tracker watches the same three tables so queries observing them are told of writes.
 * clearAllTables empties every table in one transaction and then compacts the file. Each DAO
 * getter builds its DAO at most once per database instance and returns that shared object
 * afterwards.
 */
package com.example.shimaostaff.ckaddpage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind MyDatabase: it holds the schema text and the checks run against an
 * existing file, and it lazily creates one DAO of each kind bound to this instance, so every DAO
 * shares the same open helper, transactions and invalidation tracker.
 */
@SuppressWarnings("unchecked")
public final class MyDatabase_Impl extends MyDatabase {
  /**
   * Cached DAO for table_meter_operate, null until meterOperateDao() first runs; volatile so a
   * thread that reads it without the lock sees a fully built object and not a half-published one.
   */
  private volatile MeterOperateDao _meterOperateDao;

  /**
   * Cached DAO returned by meterChangeDao(), created on first use under the database lock and
   * reused afterwards.
   */
  private volatile MeterChangeDao _meterChangeDao;

  /**
   * Cached DAO returned by photoListDao(), created on first use under the database lock and reused
   * afterwards.
   */
  private volatile PhotoListDao _photoListDao;

  /**
   * Builds the helper that opens the database file; Room calls this once while the database is
   * being built, and the create, open, drop and validate steps below run only when the helper
   * actually opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate; the identity hash passed after the delegate is the
    // same string createAllTables stores in room_master_table, so on open RoomOpenHelper can
    // compare the stored hash with this one and reject a file whose schema no longer matches.
    // Changing any table here without changing the hash, or the reverse, makes that check fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file; IF NOT EXISTS keeps a repeated call from failing on tables
      // already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Meter readings table: every column is nullable TEXT except meterCode, the NOT NULL
        // primary key, so inserting a second row with the same meterCode conflicts with the first
        // instead of adding a row. Even reading values such as readAll or lastReadPeak are stored
        // as text, so numeric ordering or arithmetic in SQL would compare strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_meter_operate` (`id` TEXT, `divideId` TEXT, `divideName` TEXT, `readMeterType` TEXT, `baseId` TEXT, `bigType` TEXT, `basicBrand` TEXT, `basicCanopyDiameter` TEXT, `basicDbh` TEXT, `basicHeightRange` TEXT, `basicImportanceDegree` TEXT, `basicMeasurementUnit` TEXT, `basicNumber` TEXT, `basicRemark` TEXT, `basicSpecificationType` TEXT, `buildingFloor` TEXT, `buildingName` TEXT, `buildingNumber` TEXT, `buildingUnitNumber` TEXT, `className` TEXT, `createdBy` TEXT, `creationDate` TEXT, `electricCurrent` TEXT, `electricMagnification` TEXT, `electricMaxCurrent` TEXT, `electricPositiveReading` TEXT, `electricPowerFactor` TEXT, `electricRate` TEXT, `electricReverseReading` TEXT, `electricTotalReading` TEXT, `electricVoltage` TEXT, `enabledFlag` TEXT, `isDeleted` TEXT, `massifId` TEXT, `massifName` TEXT, `meterAttribute` TEXT, `meterAttributeName` TEXT, `meterEquipmentCode` TEXT, `meterHouseId` TEXT, `meterHouseNum` TEXT, `meterRange` TEXT, `meterReadingFlat` TEXT, `meterReadingPeak` TEXT, `meterReadingSharp` TEXT, `meterReadingValley` TEXT, `meterType` TEXT, `meterTypeName` TEXT, `meterUpperNumber` TEXT, `propertyAttribute` TEXT, `purpose` TEXT, `purposeType` TEXT, `resourceClassification` TEXT, `resourceClassificationPath` TEXT, `resourceCode` TEXT, `resourceLocationType` TEXT, `resourceLocationTypeName` TEXT, `resourceName` TEXT, `resourceNameKey` TEXT, `resourceProfessional` TEXT, `resourceProfessionalName` TEXT, `resourceSequentialCode` TEXT, `resourceStatus` TEXT, `resourceType` TEXT, `rowTime` TEXT, `rowVersion` TEXT, `spaceName` TEXT, `spaceNames` TEXT, `spaceType` TEXT, `spaceTypeName` TEXT, `specificLocation` TEXT, `sysChildName` TEXT, `sysName` TEXT, `tenantId` TEXT, `typeName` TEXT, `unitName` TEXT, `updatedBy` TEXT, `updationDate` TEXT, `waterMaximumReading` TEXT, `waterMeterGrade` TEXT, `waterMinimumFlow` TEXT, `waterMinimumReading` TEXT, `waterNominalDiameter` TEXT, `meterReadingAll` TEXT, `meterAttrAgain` TEXT, `oldMeterCode` TEXT, `updataerrorMessage` TEXT, `meterAttrName` TEXT, `meterzyd` TEXT, `meterCode` TEXT NOT NULL, `houseNum` TEXT, `readAll` TEXT, `readFlat` TEXT, `readTip` TEXT, `readPeak` TEXT, `readValley` TEXT, `lastReadAll` TEXT, `lastReadFlat` TEXT, `lastReadTip` TEXT, `lastReadPeak` TEXT, `lastReadValley` TEXT, `lastReadTime` TEXT, `accountDate` TEXT, `uploadType` TEXT, `meterNum` TEXT, `readTime` TEXT, `status` TEXT, `approveType` TEXT, `isChangeBill` TEXT, PRIMARY KEY(`meterCode`))");
        // Meter change table: shares most column names with table_meter_operate but lacks id,
        // divideName and the reading columns, and is also keyed by a NOT NULL meterCode, so one
        // row per meter code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_meter_changee` (`divideId` TEXT, `readMeterType` TEXT, `baseId` TEXT, `meterCode` TEXT NOT NULL, `bigType` TEXT, `basicBrand` TEXT, `basicCanopyDiameter` TEXT, `basicDbh` TEXT, `basicHeightRange` TEXT, `basicImportanceDegree` TEXT, `basicMeasurementUnit` TEXT, `basicNumber` TEXT, `basicRemark` TEXT, `basicSpecificationType` TEXT, `buildingFloor` TEXT, `buildingName` TEXT, `buildingNumber` TEXT, `buildingUnitNumber` TEXT, `className` TEXT, `createdBy` TEXT, `creationDate` TEXT, `electricCurrent` TEXT, `electricMagnification` TEXT, `electricMaxCurrent` TEXT, `electricPositiveReading` TEXT, `electricPowerFactor` TEXT, `electricRate` TEXT, `electricReverseReading` TEXT, `electricTotalReading` TEXT, `electricVoltage` TEXT, `enabledFlag` TEXT, `isDeleted` TEXT, `massifId` TEXT, `massifName` TEXT, `meterAttribute` TEXT, `meterAttributeName` TEXT, `meterEquipmentCode` TEXT, `meterHouseId` TEXT, `meterHouseNum` TEXT, `meterRange` TEXT, `meterReadingFlat` TEXT, `meterReadingPeak` TEXT, `meterReadingSharp` TEXT, `meterReadingValley` TEXT, `meterType` TEXT, `meterTypeName` TEXT, `meterUpperNumber` TEXT, `propertyAttribute` TEXT, `purpose` TEXT, `purposeType` TEXT, `resourceClassification` TEXT, `resourceClassificationPath` TEXT, `resourceCode` TEXT, `resourceLocationType` TEXT, `resourceLocationTypeName` TEXT, `resourceName` TEXT, `resourceNameKey` TEXT, `resourceProfessional` TEXT, `resourceProfessionalName` TEXT, `resourceSequentialCode` TEXT, `resourceStatus` TEXT, `resourceType` TEXT, `rowTime` TEXT, `rowVersion` TEXT, `spaceName` TEXT, `spaceNames` TEXT, `spaceType` TEXT, `spaceTypeName` TEXT, `specificLocation` TEXT, `sysChildName` TEXT, `sysName` TEXT, `tenantId` TEXT, `typeName` TEXT, `unitName` TEXT, `updatedBy` TEXT, `updationDate` TEXT, `waterMaximumReading` TEXT, `waterMeterGrade` TEXT, `waterMinimumFlow` TEXT, `waterMinimumReading` TEXT, `waterNominalDiameter` TEXT, `meterReadingAll` TEXT, `oldMeterCode` TEXT, PRIMARY KEY(`meterCode`))");
        // Photo table keyed by a single text column taskIdandresId; taskId and resId also exist as
        // separate nullable columns. size and finish are NOT NULL integers, so an entity whose
        // values map to null cannot be inserted here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_meter_changee_phone` (`taskIdandresId` TEXT NOT NULL, `taskId` TEXT, `resId` TEXT, `photo` TEXT, `name` TEXT, `size` INTEGER NOT NULL, `finish` INTEGER NOT NULL, PRIMARY KEY(`taskIdandresId`))");
        // Bookkeeping table holding the schema identity; it is not among the tables dropped,
        // cleared or tracked below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the one stored row instead of adding a duplicate, so
        // rerunning this leaves exactly one identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2210b12e7226c2fd6dcb3f6dfc079179\")");
      }

      // Removes the three data tables so they can be recreated empty; Room uses this when it
      // rebuilds the schema destructively, and every row in them is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_meter_operate`");
        _db.execSQL("DROP TABLE IF EXISTS `table_meter_changee`");
        _db.execSQL("DROP TABLE IF EXISTS `table_meter_changee_phone`");
      }

      // Called once after the tables are first created; forwards the event to each callback the
      // app registered on the database builder.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callback was registered, so the loop is skipped instead of
        // failing.
        if (mCallbacks != null) {
          // Indexed loop with the size read once; callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after any create or migration step has completed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle first so that the tracker setup and callbacks that follow go
        // through a database that already holds it.
        mDatabase = _db;
        // Prepares change tracking on this connection before user callbacks run, so writes made
        // from a callback are seen by observers of the three tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration: for each table it builds the expected shape and compares it with
      // what is really in the file, throwing IllegalStateException on the first mismatch so a bad
      // migration fails at open instead of corrupting reads later.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected columns of table_meter_operate; the initial capacity equals its 108 columns.
        // Each Column holds name, declared type, whether NOT NULL, and position in the primary
        // key, where 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTableMeterOperate = new HashMap<String, TableInfo.Column>(108);
        // Every column here must match the CREATE statement above in name, type and nullability; a
        // column added to only one of the two places makes this check throw after the next
        // migration.
        _columnsTableMeterOperate.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsTableMeterOperate.put("divideId", new TableInfo.Column("divideId", "TEXT", false, 0));
        _columnsTableMeterOperate.put("divideName", new TableInfo.Column("divideName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("readMeterType", new TableInfo.Column("readMeterType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("baseId", new TableInfo.Column("baseId", "TEXT", false, 0));
        _columnsTableMeterOperate.put("bigType", new TableInfo.Column("bigType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicBrand", new TableInfo.Column("basicBrand", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicCanopyDiameter", new TableInfo.Column("basicCanopyDiameter", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicDbh", new TableInfo.Column("basicDbh", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicHeightRange", new TableInfo.Column("basicHeightRange", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicImportanceDegree", new TableInfo.Column("basicImportanceDegree", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicMeasurementUnit", new TableInfo.Column("basicMeasurementUnit", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicNumber", new TableInfo.Column("basicNumber", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicRemark", new TableInfo.Column("basicRemark", "TEXT", false, 0));
        _columnsTableMeterOperate.put("basicSpecificationType", new TableInfo.Column("basicSpecificationType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("buildingFloor", new TableInfo.Column("buildingFloor", "TEXT", false, 0));
        _columnsTableMeterOperate.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0));
        _columnsTableMeterOperate.put("buildingUnitNumber", new TableInfo.Column("buildingUnitNumber", "TEXT", false, 0));
        _columnsTableMeterOperate.put("className", new TableInfo.Column("className", "TEXT", false, 0));
        _columnsTableMeterOperate.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsTableMeterOperate.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricCurrent", new TableInfo.Column("electricCurrent", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricMagnification", new TableInfo.Column("electricMagnification", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricMaxCurrent", new TableInfo.Column("electricMaxCurrent", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricPositiveReading", new TableInfo.Column("electricPositiveReading", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricPowerFactor", new TableInfo.Column("electricPowerFactor", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricRate", new TableInfo.Column("electricRate", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricReverseReading", new TableInfo.Column("electricReverseReading", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricTotalReading", new TableInfo.Column("electricTotalReading", "TEXT", false, 0));
        _columnsTableMeterOperate.put("electricVoltage", new TableInfo.Column("electricVoltage", "TEXT", false, 0));
        _columnsTableMeterOperate.put("enabledFlag", new TableInfo.Column("enabledFlag", "TEXT", false, 0));
        _columnsTableMeterOperate.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsTableMeterOperate.put("massifId", new TableInfo.Column("massifId", "TEXT", false, 0));
        _columnsTableMeterOperate.put("massifName", new TableInfo.Column("massifName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterAttribute", new TableInfo.Column("meterAttribute", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterAttributeName", new TableInfo.Column("meterAttributeName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterEquipmentCode", new TableInfo.Column("meterEquipmentCode", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterHouseId", new TableInfo.Column("meterHouseId", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterHouseNum", new TableInfo.Column("meterHouseNum", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterRange", new TableInfo.Column("meterRange", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterReadingFlat", new TableInfo.Column("meterReadingFlat", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterReadingPeak", new TableInfo.Column("meterReadingPeak", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterReadingSharp", new TableInfo.Column("meterReadingSharp", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterReadingValley", new TableInfo.Column("meterReadingValley", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterType", new TableInfo.Column("meterType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterTypeName", new TableInfo.Column("meterTypeName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterUpperNumber", new TableInfo.Column("meterUpperNumber", "TEXT", false, 0));
        _columnsTableMeterOperate.put("propertyAttribute", new TableInfo.Column("propertyAttribute", "TEXT", false, 0));
        _columnsTableMeterOperate.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0));
        _columnsTableMeterOperate.put("purposeType", new TableInfo.Column("purposeType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceClassification", new TableInfo.Column("resourceClassification", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceClassificationPath", new TableInfo.Column("resourceClassificationPath", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceCode", new TableInfo.Column("resourceCode", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceLocationType", new TableInfo.Column("resourceLocationType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceLocationTypeName", new TableInfo.Column("resourceLocationTypeName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceName", new TableInfo.Column("resourceName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceNameKey", new TableInfo.Column("resourceNameKey", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceProfessional", new TableInfo.Column("resourceProfessional", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceProfessionalName", new TableInfo.Column("resourceProfessionalName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceSequentialCode", new TableInfo.Column("resourceSequentialCode", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceStatus", new TableInfo.Column("resourceStatus", "TEXT", false, 0));
        _columnsTableMeterOperate.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("rowTime", new TableInfo.Column("rowTime", "TEXT", false, 0));
        _columnsTableMeterOperate.put("rowVersion", new TableInfo.Column("rowVersion", "TEXT", false, 0));
        _columnsTableMeterOperate.put("spaceName", new TableInfo.Column("spaceName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("spaceNames", new TableInfo.Column("spaceNames", "TEXT", false, 0));
        _columnsTableMeterOperate.put("spaceType", new TableInfo.Column("spaceType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("spaceTypeName", new TableInfo.Column("spaceTypeName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("specificLocation", new TableInfo.Column("specificLocation", "TEXT", false, 0));
        _columnsTableMeterOperate.put("sysChildName", new TableInfo.Column("sysChildName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("sysName", new TableInfo.Column("sysName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0));
        _columnsTableMeterOperate.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0));
        _columnsTableMeterOperate.put("updationDate", new TableInfo.Column("updationDate", "TEXT", false, 0));
        _columnsTableMeterOperate.put("waterMaximumReading", new TableInfo.Column("waterMaximumReading", "TEXT", false, 0));
        _columnsTableMeterOperate.put("waterMeterGrade", new TableInfo.Column("waterMeterGrade", "TEXT", false, 0));
        _columnsTableMeterOperate.put("waterMinimumFlow", new TableInfo.Column("waterMinimumFlow", "TEXT", false, 0));
        _columnsTableMeterOperate.put("waterMinimumReading", new TableInfo.Column("waterMinimumReading", "TEXT", false, 0));
        _columnsTableMeterOperate.put("waterNominalDiameter", new TableInfo.Column("waterNominalDiameter", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterReadingAll", new TableInfo.Column("meterReadingAll", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterAttrAgain", new TableInfo.Column("meterAttrAgain", "TEXT", false, 0));
        _columnsTableMeterOperate.put("oldMeterCode", new TableInfo.Column("oldMeterCode", "TEXT", false, 0));
        _columnsTableMeterOperate.put("updataerrorMessage", new TableInfo.Column("updataerrorMessage", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterAttrName", new TableInfo.Column("meterAttrName", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterzyd", new TableInfo.Column("meterzyd", "TEXT", false, 0));
        // meterCode is the only not-null column and holds position 1 of the primary key, matching
        // NOT NULL and PRIMARY KEY(`meterCode`) in the table definition.
        _columnsTableMeterOperate.put("meterCode", new TableInfo.Column("meterCode", "TEXT", true, 1));
        _columnsTableMeterOperate.put("houseNum", new TableInfo.Column("houseNum", "TEXT", false, 0));
        _columnsTableMeterOperate.put("readAll", new TableInfo.Column("readAll", "TEXT", false, 0));
        _columnsTableMeterOperate.put("readFlat", new TableInfo.Column("readFlat", "TEXT", false, 0));
        _columnsTableMeterOperate.put("readTip", new TableInfo.Column("readTip", "TEXT", false, 0));
        _columnsTableMeterOperate.put("readPeak", new TableInfo.Column("readPeak", "TEXT", false, 0));
        _columnsTableMeterOperate.put("readValley", new TableInfo.Column("readValley", "TEXT", false, 0));
        _columnsTableMeterOperate.put("lastReadAll", new TableInfo.Column("lastReadAll", "TEXT", false, 0));
        _columnsTableMeterOperate.put("lastReadFlat", new TableInfo.Column("lastReadFlat", "TEXT", false, 0));
        _columnsTableMeterOperate.put("lastReadTip", new TableInfo.Column("lastReadTip", "TEXT", false, 0));
        _columnsTableMeterOperate.put("lastReadPeak", new TableInfo.Column("lastReadPeak", "TEXT", false, 0));
        _columnsTableMeterOperate.put("lastReadValley", new TableInfo.Column("lastReadValley", "TEXT", false, 0));
        _columnsTableMeterOperate.put("lastReadTime", new TableInfo.Column("lastReadTime", "TEXT", false, 0));
        _columnsTableMeterOperate.put("accountDate", new TableInfo.Column("accountDate", "TEXT", false, 0));
        _columnsTableMeterOperate.put("uploadType", new TableInfo.Column("uploadType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("meterNum", new TableInfo.Column("meterNum", "TEXT", false, 0));
        _columnsTableMeterOperate.put("readTime", new TableInfo.Column("readTime", "TEXT", false, 0));
        _columnsTableMeterOperate.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsTableMeterOperate.put("approveType", new TableInfo.Column("approveType", "TEXT", false, 0));
        _columnsTableMeterOperate.put("isChangeBill", new TableInfo.Column("isChangeBill", "TEXT", false, 0));
        // No foreign keys or indices are declared for this table, so both sets are empty; adding
        // an index to the schema also requires adding it here, or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMeterOperate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMeterOperate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMeterOperate = new TableInfo("table_meter_operate", _columnsTableMeterOperate, _foreignKeysTableMeterOperate, _indicesTableMeterOperate);
        // Reads the table's real columns, foreign keys and indices from the open database so they
        // can be compared with the expected description.
        final TableInfo _existingTableMeterOperate = TableInfo.read(_db, "table_meter_operate");
        // TableInfo equality compares the table name, column set, foreign keys and indices; any
        // difference, such as a column stored as nullable that should be NOT NULL, counts as a
        // mismatch.
        if (! _infoTableMeterOperate.equals(_existingTableMeterOperate)) {
          // The message prints both the expected and the found descriptions and names the entity
          // class mapped to the table, so the differing column can be read straight from the log.
          throw new IllegalStateException("Migration didn't properly handle table_meter_operate(com.example.shimaostaff.ckaddpage.bean.MeterInfoBean.ValueBean).\n"
                  + " Expected:\n" + _infoTableMeterOperate + "\n"
                  + " Found:\n" + _existingTableMeterOperate);
        }
        // Expected columns of table_meter_changee; the capacity equals its 83 columns, fewer than
        // table_meter_operate because the change table omits several of its columns.
        final HashMap<String, TableInfo.Column> _columnsTableMeterChangee = new HashMap<String, TableInfo.Column>(83);
        _columnsTableMeterChangee.put("divideId", new TableInfo.Column("divideId", "TEXT", false, 0));
        _columnsTableMeterChangee.put("readMeterType", new TableInfo.Column("readMeterType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("baseId", new TableInfo.Column("baseId", "TEXT", false, 0));
        // As in the readings table, meterCode alone is not-null and is the first and only
        // primary-key column.
        _columnsTableMeterChangee.put("meterCode", new TableInfo.Column("meterCode", "TEXT", true, 1));
        _columnsTableMeterChangee.put("bigType", new TableInfo.Column("bigType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicBrand", new TableInfo.Column("basicBrand", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicCanopyDiameter", new TableInfo.Column("basicCanopyDiameter", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicDbh", new TableInfo.Column("basicDbh", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicHeightRange", new TableInfo.Column("basicHeightRange", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicImportanceDegree", new TableInfo.Column("basicImportanceDegree", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicMeasurementUnit", new TableInfo.Column("basicMeasurementUnit", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicNumber", new TableInfo.Column("basicNumber", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicRemark", new TableInfo.Column("basicRemark", "TEXT", false, 0));
        _columnsTableMeterChangee.put("basicSpecificationType", new TableInfo.Column("basicSpecificationType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("buildingFloor", new TableInfo.Column("buildingFloor", "TEXT", false, 0));
        _columnsTableMeterChangee.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0));
        _columnsTableMeterChangee.put("buildingUnitNumber", new TableInfo.Column("buildingUnitNumber", "TEXT", false, 0));
        _columnsTableMeterChangee.put("className", new TableInfo.Column("className", "TEXT", false, 0));
        _columnsTableMeterChangee.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsTableMeterChangee.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricCurrent", new TableInfo.Column("electricCurrent", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricMagnification", new TableInfo.Column("electricMagnification", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricMaxCurrent", new TableInfo.Column("electricMaxCurrent", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricPositiveReading", new TableInfo.Column("electricPositiveReading", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricPowerFactor", new TableInfo.Column("electricPowerFactor", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricRate", new TableInfo.Column("electricRate", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricReverseReading", new TableInfo.Column("electricReverseReading", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricTotalReading", new TableInfo.Column("electricTotalReading", "TEXT", false, 0));
        _columnsTableMeterChangee.put("electricVoltage", new TableInfo.Column("electricVoltage", "TEXT", false, 0));
        _columnsTableMeterChangee.put("enabledFlag", new TableInfo.Column("enabledFlag", "TEXT", false, 0));
        _columnsTableMeterChangee.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsTableMeterChangee.put("massifId", new TableInfo.Column("massifId", "TEXT", false, 0));
        _columnsTableMeterChangee.put("massifName", new TableInfo.Column("massifName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterAttribute", new TableInfo.Column("meterAttribute", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterAttributeName", new TableInfo.Column("meterAttributeName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterEquipmentCode", new TableInfo.Column("meterEquipmentCode", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterHouseId", new TableInfo.Column("meterHouseId", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterHouseNum", new TableInfo.Column("meterHouseNum", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterRange", new TableInfo.Column("meterRange", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterReadingFlat", new TableInfo.Column("meterReadingFlat", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterReadingPeak", new TableInfo.Column("meterReadingPeak", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterReadingSharp", new TableInfo.Column("meterReadingSharp", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterReadingValley", new TableInfo.Column("meterReadingValley", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterType", new TableInfo.Column("meterType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterTypeName", new TableInfo.Column("meterTypeName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterUpperNumber", new TableInfo.Column("meterUpperNumber", "TEXT", false, 0));
        _columnsTableMeterChangee.put("propertyAttribute", new TableInfo.Column("propertyAttribute", "TEXT", false, 0));
        _columnsTableMeterChangee.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0));
        _columnsTableMeterChangee.put("purposeType", new TableInfo.Column("purposeType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceClassification", new TableInfo.Column("resourceClassification", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceClassificationPath", new TableInfo.Column("resourceClassificationPath", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceCode", new TableInfo.Column("resourceCode", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceLocationType", new TableInfo.Column("resourceLocationType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceLocationTypeName", new TableInfo.Column("resourceLocationTypeName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceName", new TableInfo.Column("resourceName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceNameKey", new TableInfo.Column("resourceNameKey", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceProfessional", new TableInfo.Column("resourceProfessional", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceProfessionalName", new TableInfo.Column("resourceProfessionalName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceSequentialCode", new TableInfo.Column("resourceSequentialCode", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceStatus", new TableInfo.Column("resourceStatus", "TEXT", false, 0));
        _columnsTableMeterChangee.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("rowTime", new TableInfo.Column("rowTime", "TEXT", false, 0));
        _columnsTableMeterChangee.put("rowVersion", new TableInfo.Column("rowVersion", "TEXT", false, 0));
        _columnsTableMeterChangee.put("spaceName", new TableInfo.Column("spaceName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("spaceNames", new TableInfo.Column("spaceNames", "TEXT", false, 0));
        _columnsTableMeterChangee.put("spaceType", new TableInfo.Column("spaceType", "TEXT", false, 0));
        _columnsTableMeterChangee.put("spaceTypeName", new TableInfo.Column("spaceTypeName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("specificLocation", new TableInfo.Column("specificLocation", "TEXT", false, 0));
        _columnsTableMeterChangee.put("sysChildName", new TableInfo.Column("sysChildName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("sysName", new TableInfo.Column("sysName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0));
        _columnsTableMeterChangee.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0));
        _columnsTableMeterChangee.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0));
        _columnsTableMeterChangee.put("updationDate", new TableInfo.Column("updationDate", "TEXT", false, 0));
        _columnsTableMeterChangee.put("waterMaximumReading", new TableInfo.Column("waterMaximumReading", "TEXT", false, 0));
        _columnsTableMeterChangee.put("waterMeterGrade", new TableInfo.Column("waterMeterGrade", "TEXT", false, 0));
        _columnsTableMeterChangee.put("waterMinimumFlow", new TableInfo.Column("waterMinimumFlow", "TEXT", false, 0));
        _columnsTableMeterChangee.put("waterMinimumReading", new TableInfo.Column("waterMinimumReading", "TEXT", false, 0));
        _columnsTableMeterChangee.put("waterNominalDiameter", new TableInfo.Column("waterNominalDiameter", "TEXT", false, 0));
        _columnsTableMeterChangee.put("meterReadingAll", new TableInfo.Column("meterReadingAll", "TEXT", false, 0));
        _columnsTableMeterChangee.put("oldMeterCode", new TableInfo.Column("oldMeterCode", "TEXT", false, 0));
        // This table also has no foreign keys or indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMeterChangee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMeterChangee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMeterChangee = new TableInfo("table_meter_changee", _columnsTableMeterChangee, _foreignKeysTableMeterChangee, _indicesTableMeterChangee);
        // Compares against the real table; a migration that left the table missing or altered
        // fails the equality below and throws.
        final TableInfo _existingTableMeterChangee = TableInfo.read(_db, "table_meter_changee");
        if (! _infoTableMeterChangee.equals(_existingTableMeterChangee)) {
          throw new IllegalStateException("Migration didn't properly handle table_meter_changee(com.example.shimaostaff.ckaddpage.bean.MeterChangeInfoBean.ValueBean).\n"
                  + " Expected:\n" + _infoTableMeterChangee + "\n"
                  + " Found:\n" + _existingTableMeterChangee);
        }
        // Expected columns of the photo table, seven in total, with taskIdandresId as the single
        // primary-key column.
        final HashMap<String, TableInfo.Column> _columnsTableMeterChangeePhone = new HashMap<String, TableInfo.Column>(7);
        _columnsTableMeterChangeePhone.put("taskIdandresId", new TableInfo.Column("taskIdandresId", "TEXT", true, 1));
        _columnsTableMeterChangeePhone.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0));
        _columnsTableMeterChangeePhone.put("resId", new TableInfo.Column("resId", "TEXT", false, 0));
        _columnsTableMeterChangeePhone.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsTableMeterChangeePhone.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // size and finish are declared INTEGER and not-null but sit outside the key (position 0),
        // matching their NOT NULL definitions in the CREATE statement.
        _columnsTableMeterChangeePhone.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsTableMeterChangeePhone.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMeterChangeePhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMeterChangeePhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMeterChangeePhone = new TableInfo("table_meter_changee_phone", _columnsTableMeterChangeePhone, _foreignKeysTableMeterChangeePhone, _indicesTableMeterChangeePhone);
        // Reads the photo table as it exists in the file, including any column a migration added
        // or dropped.
        final TableInfo _existingTableMeterChangeePhone = TableInfo.read(_db, "table_meter_changee_phone");
        // A mismatch here throws only after both meter tables have passed, so a single open
        // reports at most one faulty table.
        if (! _infoTableMeterChangeePhone.equals(_existingTableMeterChangeePhone)) {
          throw new IllegalStateException("Migration didn't properly handle table_meter_changee_phone(com.example.shimaostaff.ckaddpage.Rectification.bean.SavePicture).\n"
                  + " Expected:\n" + _infoTableMeterChangeePhone + "\n"
                  + " Found:\n" + _existingTableMeterChangeePhone);
        }
      }
    }, "2210b12e7226c2fd6dcb3f6dfc079179", "43c2dcdb0db49c98fb2a9463b4783ae3");
    // Packages the app context, the file name from the Room configuration and the callback built
    // above; a null name from an in-memory configuration gives an unnamed, in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the app chooses which SQLite open-helper
    // implementation actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes are tracked; observers registered on any of these names are
   * notified after a change. A table added to the schema but left out of this list would never
   * notify its observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "table_meter_operate","table_meter_changee","table_meter_changee_phone");
  }

  /**
   * Deletes every row from the three data tables while keeping the tables and the stored identity
   * hash.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since deleting and compacting can take a while.
    super.assertNotMainThread();
    // Opens or reuses the writable connection from the helper built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none of them are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_meter_operate`");
      _db.execSQL("DELETE FROM `table_meter_changee`");
      _db.execSQL("DELETE FROM `table_meter_changee_phone`");
      // Marks the transaction to commit; without this, endTransaction in the finally block rolls
      // the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and runs even when a delete threw, so the transaction is never left
      // open.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file
      // before compaction; the returned cursor is closed right away since only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction, so compaction is skipped when a
      // caller's outer transaction is still open on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is released instead of kept as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read returns quickly once the DAO exists, and the
   * synchronized block stops two threads from each building their own copy on first use.
   */
  @Override
  public MeterOperateDao meterOperateDao() {
    if (_meterOperateDao != null) {
      return _meterOperateDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one was waiting for it.
        if(_meterOperateDao == null) {
          // The DAO receives this database, so its queries run on the same connection, transaction
          // state and invalidation tracker.
          _meterOperateDao = new MeterOperateDao_Impl(this);
        }
        return _meterOperateDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as meterOperateDao(); all callers share one MeterChangeDao for the
   * life of this database object.
   */
  @Override
  public MeterChangeDao meterChangeDao() {
    if (_meterChangeDao != null) {
      return _meterChangeDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that two threads racing on first use end up with the same
        // instance.
        if(_meterChangeDao == null) {
          _meterChangeDao = new MeterChangeDao_Impl(this);
        }
        return _meterChangeDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as the other getters; returns the single PhotoListDao bound to this
   * database.
   */
  @Override
  public PhotoListDao photoListDao() {
    if (_photoListDao != null) {
      return _photoListDao;
    } else {
      synchronized(this) {
        // Rechecked inside the lock; only the first thread to get here creates the DAO, and every
        // later call returns it.
        if(_photoListDao == null) {
          _photoListDao = new PhotoListDao_Impl(this);
        }
        return _photoListDao;
      }
    }
  }
}
