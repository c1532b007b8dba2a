/*
 * Stores meter-change records (MeterChangeInfoBean.ValueBean) in the SQLite table
 * table_meter_changee through Room and reads them back. The constructor prepares two reusable
 * objects tied to one RoomDatabase: an insertion adapter that copies the bean's string properties
 * into 83 positional parameters, and a shared DELETE statement that clears the table. saveData and
 * deleteAll run at once on the calling thread, each inside its own transaction, so a failure
 * leaves the table as it was. selectByMeterId and selectAll bind their argument when called but
 * put off the read until the returned RxJava Single is subscribed. Each then maps cursor rows back
 * onto new beans, one column at a time, by name.
 */
package com.example.shimaostaff.ckaddpage.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.shimaostaff.ckaddpage.bean.MeterChangeInfoBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The field below holds a raw EntityInsertionAdapter, so calling insert on it raises unchecked
 * warnings. This annotation silences those and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeterChangeDao_Impl implements MeterChangeDao {
    // Database shared by the insertion adapter, the delete statement, both transactions and both
    // queries. Every statement must be built against this instance so that beginTransaction and
    // endTransaction cover the writes made through them.
    private final RoomDatabase __db;

    // Holds the adapter built in the constructor. Each insert call asks it for a compiled INSERT
    // statement, runs bind for the entity, executes the insert and hands the statement back for
    // reuse.
    private final EntityInsertionAdapter __insertionAdapterOfValueBean;

    // Compiles "DELETE FROM table_meter_changee" once and lends out that compiled statement. Each
    // acquire must be paired with a release, which deleteAll does in its finally block, so that
    // the next caller can reuse the statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the two helper objects. No SQL runs here; the SQL strings are compiled the first
    // time a statement is acquired, so building this object costs little and cannot fail on a
    // schema mismatch.
    public MeterChangeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter for ValueBean bound to __db. Its createQuery supplies the SQL text and
        // its bind fills the parameters for one entity. The two must agree on column order and
        // count, or values land in the wrong columns.
        this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<MeterChangeInfoBean.ValueBean>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that when a new row breaks a primary-key or unique
                // constraint of the table, SQLite deletes the old row and inserts the new one
                // instead of failing, so saving the same key twice leaves one row holding the
                // latest values. The nth column name pairs with the nth placeholder and with bind
                // index n: for example, meterCode is fourth and is filled by bindString(4, ...).
                // Adding a column means adding the name, a placeholder and a bind call at the
                // matching index.
                return "INSERT OR REPLACE INTO `table_meter_changee`(`divideId`,`readMeterType`,`baseId`,`meterCode`,`bigType`,`basicBrand`,`basicCanopyDiameter`,`basicDbh`,`basicHeightRange`,`basicImportanceDegree`,`basicMeasurementUnit`,`basicNumber`,`basicRemark`,`basicSpecificationType`,`buildingFloor`,`buildingName`,`buildingNumber`,`buildingUnitNumber`,`className`,`createdBy`,`creationDate`,`electricCurrent`,`electricMagnification`,`electricMaxCurrent`,`electricPositiveReading`,`electricPowerFactor`,`electricRate`,`electricReverseReading`,`electricTotalReading`,`electricVoltage`,`enabledFlag`,`isDeleted`,`massifId`,`massifName`,`meterAttribute`,`meterAttributeName`,`meterEquipmentCode`,`meterHouseId`,`meterHouseNum`,`meterRange`,`meterReadingFlat`,`meterReadingPeak`,`meterReadingSharp`,`meterReadingValley`,`meterType`,`meterTypeName`,`meterUpperNumber`,`propertyAttribute`,`purpose`,`purposeType`,`resourceClassification`,`resourceClassificationPath`,`resourceCode`,`resourceLocationType`,`resourceLocationTypeName`,`resourceName`,`resourceNameKey`,`resourceProfessional`,`resourceProfessionalName`,`resourceSequentialCode`,`resourceStatus`,`resourceType`,`rowTime`,`rowVersion`,`spaceName`,`spaceNames`,`spaceType`,`spaceTypeName`,`specificLocation`,`sysChildName`,`sysName`,`tenantId`,`typeName`,`unitName`,`updatedBy`,`updationDate`,`waterMaximumReading`,`waterMeterGrade`,`waterMinimumFlow`,`waterMinimumReading`,`waterNominalDiameter`,`meterReadingAll`,`oldMeterCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per inserted entity with a statement that is already compiled. It sets
            // parameters 1 to 83, each as text or SQL NULL, and keeps them in the same order as
            // the column list in createQuery.
            @Override
            public void bind(SupportSQLiteStatement stmt, MeterChangeInfoBean.ValueBean value) {
                // Android's statement binding rejects a null String with IllegalArgumentException.
                // Each property is therefore checked first, and a null is written as SQL NULL. The
                // same null-or-string pair repeats for all 83 parameters below.
                if (value.divideId == null) {
                    stmt.bindNull(1);
                } else {
                    // divideId is read straight from a field rather than through a getter, as is
                    // readMeterType below. This column is the one selectAll filters on.
                    stmt.bindString(1, value.divideId);
                }
                if (value.readMeterType == null) {
                    stmt.bindNull(2);
                } else {
                    // readMeterType fills parameter 2. Like divideId it is read from a field
                    // directly, so it skips any logic a getter might add.
                    stmt.bindString(2, value.readMeterType);
                }
                // From parameter 3 onward each value comes from a getter on the bean. The getter
                // is called twice, once for the null check and once to bind, so it should return
                // the same value both times.
                if (value.getBaseId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBaseId());
                }
                // meterCode is the column selectByMeterId matches on. A row saved with a null
                // meterCode can never be found by that query, because the comparison meterCode = ?
                // is never true when either side is NULL.
                if (value.getMeterCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMeterCode());
                }
                if (value.getBigType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBigType());
                }
                // Parameters 6 to 14 come from the group of getters whose names start with basic
                // (brand, diameter, height range and so on). All are written as strings exactly as
                // the bean holds them, with no parsing or range check here.
                if (value.getBasicBrand() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBasicBrand());
                }
                if (value.getBasicCanopyDiameter() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBasicCanopyDiameter());
                }
                if (value.getBasicDbh() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBasicDbh());
                }
                if (value.getBasicHeightRange() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBasicHeightRange());
                }
                if (value.getBasicImportanceDegree() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBasicImportanceDegree());
                }
                if (value.getBasicMeasurementUnit() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBasicMeasurementUnit());
                }
                if (value.getBasicNumber() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBasicNumber());
                }
                if (value.getBasicRemark() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBasicRemark());
                }
                if (value.getBasicSpecificationType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBasicSpecificationType());
                }
                // Parameters 15 to 18 hold the building floor, name, number and unit number. They
                // are stored as plain strings, so a floor such as "3" and "03" would be kept as
                // two different values.
                if (value.getBuildingFloor() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBuildingFloor());
                }
                if (value.getBuildingName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBuildingName());
                }
                if (value.getBuildingNumber() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBuildingNumber());
                }
                if (value.getBuildingUnitNumber() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getBuildingUnitNumber());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getClassName());
                }
                // createdBy and creationDate fill parameters 20 and 21. The date is bound as
                // whatever string the bean holds; no date parsing or formatting takes place in
                // this class.
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCreatedBy());
                }
                if (value.getCreationDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCreationDate());
                }
                // Parameters 22 to 30 carry the electric values (current, magnification, readings,
                // power factor, rate, voltage). They go in as strings, so a bad value such as an
                // empty string or "abc" is stored as given rather than rejected.
                if (value.getElectricCurrent() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getElectricCurrent());
                }
                if (value.getElectricMagnification() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getElectricMagnification());
                }
                if (value.getElectricMaxCurrent() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getElectricMaxCurrent());
                }
                if (value.getElectricPositiveReading() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getElectricPositiveReading());
                }
                if (value.getElectricPowerFactor() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getElectricPowerFactor());
                }
                if (value.getElectricRate() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getElectricRate());
                }
                if (value.getElectricReverseReading() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getElectricReverseReading());
                }
                if (value.getElectricTotalReading() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getElectricTotalReading());
                }
                if (value.getElectricVoltage() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getElectricVoltage());
                }
                // enabledFlag and isDeleted fill parameters 31 and 32 as strings. Neither query in
                // this class filters on them, so rows flagged as deleted are still returned by
                // selectByMeterId and selectAll.
                if (value.getEnabledFlag() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getEnabledFlag());
                }
                if (value.getIsDeleted() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getIsDeleted());
                }
                // Parameters 33 to 40 cover the massif id and name and the meter's attributes,
                // equipment code, house id and number, and range, each copied across with the same
                // null handling.
                if (value.getMassifId() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getMassifId());
                }
                if (value.getMassifName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getMassifName());
                }
                if (value.getMeterAttribute() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getMeterAttribute());
                }
                if (value.getMeterAttributeName() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getMeterAttributeName());
                }
                if (value.getMeterEquipmentCode() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getMeterEquipmentCode());
                }
                if (value.getMeterHouseId() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getMeterHouseId());
                }
                if (value.getMeterHouseNum() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getMeterHouseNum());
                }
                if (value.getMeterRange() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getMeterRange());
                }
                // The four time-band readings (flat, peak, sharp, valley) take parameters 41 to
                // 44. meterReadingAll is bound separately at parameter 82; no total is worked out
                // from these four in this class.
                if (value.getMeterReadingFlat() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getMeterReadingFlat());
                }
                if (value.getMeterReadingPeak() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getMeterReadingPeak());
                }
                if (value.getMeterReadingSharp() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getMeterReadingSharp());
                }
                if (value.getMeterReadingValley() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getMeterReadingValley());
                }
                // Parameters 45 to 50 are meter type, type name, upper number, property attribute,
                // purpose and purpose type, kept in the order of the column list.
                if (value.getMeterType() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getMeterType());
                }
                if (value.getMeterTypeName() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getMeterTypeName());
                }
                if (value.getMeterUpperNumber() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getMeterUpperNumber());
                }
                if (value.getPropertyAttribute() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getPropertyAttribute());
                }
                if (value.getPurpose() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getPurpose());
                }
                if (value.getPurposeType() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getPurposeType());
                }
                // Parameters 51 to 62 form the resource group: classification, classification
                // path, code, location type, name, name key, professional fields, sequential code,
                // status and type.
                if (value.getResourceClassification() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getResourceClassification());
                }
                if (value.getResourceClassificationPath() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getResourceClassificationPath());
                }
                if (value.getResourceCode() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getResourceCode());
                }
                if (value.getResourceLocationType() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getResourceLocationType());
                }
                if (value.getResourceLocationTypeName() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getResourceLocationTypeName());
                }
                if (value.getResourceName() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getResourceName());
                }
                if (value.getResourceNameKey() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getResourceNameKey());
                }
                if (value.getResourceProfessional() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getResourceProfessional());
                }
                if (value.getResourceProfessionalName() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindString(59, value.getResourceProfessionalName());
                }
                if (value.getResourceSequentialCode() == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindString(60, value.getResourceSequentialCode());
                }
                if (value.getResourceStatus() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.getResourceStatus());
                }
                if (value.getResourceType() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.getResourceType());
                }
                // rowTime and rowVersion fill parameters 63 and 64. The insert does not compare
                // versions: with OR REPLACE a row that conflicts on a constraint is overwritten
                // whatever its rowVersion is.
                if (value.getRowTime() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindString(63, value.getRowTime());
                }
                if (value.getRowVersion() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.getRowVersion());
                }
                // Parameters 65 to 71 describe space and system naming (space name and names,
                // space type and type name, specific location, sys child name, sys name).
                if (value.getSpaceName() == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindString(65, value.getSpaceName());
                }
                if (value.getSpaceNames() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindString(66, value.getSpaceNames());
                }
                if (value.getSpaceType() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getSpaceType());
                }
                if (value.getSpaceTypeName() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindString(68, value.getSpaceTypeName());
                }
                if (value.getSpecificLocation() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindString(69, value.getSpecificLocation());
                }
                if (value.getSysChildName() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getSysChildName());
                }
                if (value.getSysName() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindString(71, value.getSysName());
                }
                // tenantId is parameter 72. Neither query filters by it, so rows stored for
                // different tenantId values are all returned when they match on meterCode or
                // divideId.
                if (value.getTenantId() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getTenantId());
                }
                if (value.getTypeName() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindString(73, value.getTypeName());
                }
                if (value.getUnitName() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getUnitName());
                }
                // updatedBy and updationDate are parameters 75 and 76. Like the creation fields
                // they are stored verbatim as strings.
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getUpdatedBy());
                }
                if (value.getUpdationDate() == null) {
                    stmt.bindNull(76);
                } else {
                    stmt.bindString(76, value.getUpdationDate());
                }
                // Parameters 77 to 81 hold the water values (maximum reading, grade, minimum flow,
                // minimum reading, nominal diameter), stored as strings without any numeric check.
                if (value.getWaterMaximumReading() == null) {
                    stmt.bindNull(77);
                } else {
                    stmt.bindString(77, value.getWaterMaximumReading());
                }
                if (value.getWaterMeterGrade() == null) {
                    stmt.bindNull(78);
                } else {
                    stmt.bindString(78, value.getWaterMeterGrade());
                }
                if (value.getWaterMinimumFlow() == null) {
                    stmt.bindNull(79);
                } else {
                    stmt.bindString(79, value.getWaterMinimumFlow());
                }
                if (value.getWaterMinimumReading() == null) {
                    stmt.bindNull(80);
                } else {
                    stmt.bindString(80, value.getWaterMinimumReading());
                }
                if (value.getWaterNominalDiameter() == null) {
                    stmt.bindNull(81);
                } else {
                    stmt.bindString(81, value.getWaterNominalDiameter());
                }
                // meterReadingAll binds at 82, after the water values, because it comes after them
                // in the INSERT column list. Index order here must follow that list and not the
                // order of properties in the bean.
                if (value.getMeterReadingAll() == null) {
                    stmt.bindNull(82);
                } else {
                    stmt.bindString(82, value.getMeterReadingAll());
                }
                // oldMeterCode is the last parameter, 83, so one row stores both the old code here
                // and the current one in meterCode at parameter 4.
                if (value.getOldMeterCode() == null) {
                    stmt.bindNull(83);
                } else {
                    stmt.bindString(83, value.getOldMeterCode());
                }
            }
        };
        // Shared statement with no WHERE clause, so running it removes every row of the table.
        // SharedSQLiteStatement reuses the compiled statement across deleteAll calls as long as
        // each acquire is followed by a release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table name here must match the one in the INSERT and SELECT strings. Each
                // statement carries its own copy of the name, so renaming the table means editing
                // all of them.
                final String _query = "DELETE FROM table_meter_changee";
                return _query;
            }
        };
    }

    // Inserts or replaces one bean inside a transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back, so the exception reaches
    // the caller and the table is left unchanged.
    @Override
    public void saveData(final MeterChangeInfoBean.ValueBean valueBean) {
        __db.beginTransaction();
        try {
            // The adapter acquires its statement, calls bind with this bean, executes the insert
            // and releases the statement. A null valueBean fails at the first field read inside
            // bind.
            __insertionAdapterOfValueBean.insert(valueBean);
            // Reached only when the insert succeeded. Without this call endTransaction would roll
            // the insert back even though no error occurred.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed. It commits when it was marked
            // successful and rolls back otherwise, and leaving it open would block later writes on
            // this connection.
            __db.endTransaction();
        }
    }

    // Empties table_meter_changee in one transaction. The number of rows deleted is not returned,
    // and on an empty table the call simply removes nothing.
    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so the same compiled DELETE is held for the whole unit of work.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of removed rows, for example 5 when five
            // records were stored, but the value is dropped here.
            _stmt.executeUpdateDelete();
            // Marks the delete for commit. If executeUpdateDelete throws, this line is skipped and
            // the rows stay in place after endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and inside finally, so the shared statement goes back
            // even when the delete fails. Otherwise it would stay marked as in use and later
            // acquire calls would have to compile a new statement each time.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Looks up one record by meterCode and returns it as a Single. The parameter is bound now, but
    // the database is read only when the Single is subscribed, and the read runs on whatever
    // thread the subscriber uses.
    @Override
    public Single<MeterChangeInfoBean.ValueBean> selectByMeterId(String meterId) {
        // SELECT * returns every column. The mapping below finds them by name rather than by
        // position, so the column order of the table does not matter here.
        final String _sql = "SELECT * FROM table_meter_changee WHERE meterCode = ?";
        // Takes a RoomSQLiteQuery from Room's shared pool sized for one argument. It goes back to
        // the pool only in finalize below, not after the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null meterId is bound as SQL NULL. Since meterCode = NULL is never true, such a call
        // always finds no row and the Single fails with EmptyResultSetException.
        if (meterId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meterId);
        }
        // Single.fromCallable puts off the query until subscription. Each subscription runs call
        // again against the same bound statement, so subscribing twice reads the table twice and
        // can give different results if rows changed in between.
        return Single.fromCallable(new Callable<MeterChangeInfoBean.ValueBean>() {
            @Override
            public MeterChangeInfoBean.ValueBean call() throws Exception {
                // Runs the bound SELECT and returns a cursor positioned before the first row. The
                // cursor must be closed, which the finally block below does.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Every column index is looked up once, before any row is read.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is
                    // missing, so a table lacking any of these columns makes the Single fail
                    // before a bean is built.
                    final int _cursorIndexOfDivideId = _cursor.getColumnIndexOrThrow("divideId");
                    final int _cursorIndexOfReadMeterType = _cursor.getColumnIndexOrThrow("readMeterType");
                    final int _cursorIndexOfBaseId = _cursor.getColumnIndexOrThrow("baseId");
                    final int _cursorIndexOfMeterCode = _cursor.getColumnIndexOrThrow("meterCode");
                    final int _cursorIndexOfBigType = _cursor.getColumnIndexOrThrow("bigType");
                    final int _cursorIndexOfBasicBrand = _cursor.getColumnIndexOrThrow("basicBrand");
                    final int _cursorIndexOfBasicCanopyDiameter = _cursor.getColumnIndexOrThrow("basicCanopyDiameter");
                    final int _cursorIndexOfBasicDbh = _cursor.getColumnIndexOrThrow("basicDbh");
                    final int _cursorIndexOfBasicHeightRange = _cursor.getColumnIndexOrThrow("basicHeightRange");
                    final int _cursorIndexOfBasicImportanceDegree = _cursor.getColumnIndexOrThrow("basicImportanceDegree");
                    final int _cursorIndexOfBasicMeasurementUnit = _cursor.getColumnIndexOrThrow("basicMeasurementUnit");
                    final int _cursorIndexOfBasicNumber = _cursor.getColumnIndexOrThrow("basicNumber");
                    final int _cursorIndexOfBasicRemark = _cursor.getColumnIndexOrThrow("basicRemark");
                    final int _cursorIndexOfBasicSpecificationType = _cursor.getColumnIndexOrThrow("basicSpecificationType");
                    final int _cursorIndexOfBuildingFloor = _cursor.getColumnIndexOrThrow("buildingFloor");
                    final int _cursorIndexOfBuildingName = _cursor.getColumnIndexOrThrow("buildingName");
                    final int _cursorIndexOfBuildingNumber = _cursor.getColumnIndexOrThrow("buildingNumber");
                    final int _cursorIndexOfBuildingUnitNumber = _cursor.getColumnIndexOrThrow("buildingUnitNumber");
                    final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
                    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
                    final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
                    final int _cursorIndexOfElectricCurrent = _cursor.getColumnIndexOrThrow("electricCurrent");
                    final int _cursorIndexOfElectricMagnification = _cursor.getColumnIndexOrThrow("electricMagnification");
                    final int _cursorIndexOfElectricMaxCurrent = _cursor.getColumnIndexOrThrow("electricMaxCurrent");
                    final int _cursorIndexOfElectricPositiveReading = _cursor.getColumnIndexOrThrow("electricPositiveReading");
                    final int _cursorIndexOfElectricPowerFactor = _cursor.getColumnIndexOrThrow("electricPowerFactor");
                    final int _cursorIndexOfElectricRate = _cursor.getColumnIndexOrThrow("electricRate");
                    final int _cursorIndexOfElectricReverseReading = _cursor.getColumnIndexOrThrow("electricReverseReading");
                    final int _cursorIndexOfElectricTotalReading = _cursor.getColumnIndexOrThrow("electricTotalReading");
                    final int _cursorIndexOfElectricVoltage = _cursor.getColumnIndexOrThrow("electricVoltage");
                    final int _cursorIndexOfEnabledFlag = _cursor.getColumnIndexOrThrow("enabledFlag");
                    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
                    final int _cursorIndexOfMassifId = _cursor.getColumnIndexOrThrow("massifId");
                    final int _cursorIndexOfMassifName = _cursor.getColumnIndexOrThrow("massifName");
                    final int _cursorIndexOfMeterAttribute = _cursor.getColumnIndexOrThrow("meterAttribute");
                    final int _cursorIndexOfMeterAttributeName = _cursor.getColumnIndexOrThrow("meterAttributeName");
                    final int _cursorIndexOfMeterEquipmentCode = _cursor.getColumnIndexOrThrow("meterEquipmentCode");
                    final int _cursorIndexOfMeterHouseId = _cursor.getColumnIndexOrThrow("meterHouseId");
                    final int _cursorIndexOfMeterHouseNum = _cursor.getColumnIndexOrThrow("meterHouseNum");
                    final int _cursorIndexOfMeterRange = _cursor.getColumnIndexOrThrow("meterRange");
                    final int _cursorIndexOfMeterReadingFlat = _cursor.getColumnIndexOrThrow("meterReadingFlat");
                    final int _cursorIndexOfMeterReadingPeak = _cursor.getColumnIndexOrThrow("meterReadingPeak");
                    final int _cursorIndexOfMeterReadingSharp = _cursor.getColumnIndexOrThrow("meterReadingSharp");
                    final int _cursorIndexOfMeterReadingValley = _cursor.getColumnIndexOrThrow("meterReadingValley");
                    final int _cursorIndexOfMeterType = _cursor.getColumnIndexOrThrow("meterType");
                    final int _cursorIndexOfMeterTypeName = _cursor.getColumnIndexOrThrow("meterTypeName");
                    final int _cursorIndexOfMeterUpperNumber = _cursor.getColumnIndexOrThrow("meterUpperNumber");
                    final int _cursorIndexOfPropertyAttribute = _cursor.getColumnIndexOrThrow("propertyAttribute");
                    final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
                    final int _cursorIndexOfPurposeType = _cursor.getColumnIndexOrThrow("purposeType");
                    final int _cursorIndexOfResourceClassification = _cursor.getColumnIndexOrThrow("resourceClassification");
                    final int _cursorIndexOfResourceClassificationPath = _cursor.getColumnIndexOrThrow("resourceClassificationPath");
                    final int _cursorIndexOfResourceCode = _cursor.getColumnIndexOrThrow("resourceCode");
                    final int _cursorIndexOfResourceLocationType = _cursor.getColumnIndexOrThrow("resourceLocationType");
                    final int _cursorIndexOfResourceLocationTypeName = _cursor.getColumnIndexOrThrow("resourceLocationTypeName");
                    final int _cursorIndexOfResourceName = _cursor.getColumnIndexOrThrow("resourceName");
                    final int _cursorIndexOfResourceNameKey = _cursor.getColumnIndexOrThrow("resourceNameKey");
                    final int _cursorIndexOfResourceProfessional = _cursor.getColumnIndexOrThrow("resourceProfessional");
                    final int _cursorIndexOfResourceProfessionalName = _cursor.getColumnIndexOrThrow("resourceProfessionalName");
                    final int _cursorIndexOfResourceSequentialCode = _cursor.getColumnIndexOrThrow("resourceSequentialCode");
                    final int _cursorIndexOfResourceStatus = _cursor.getColumnIndexOrThrow("resourceStatus");
                    final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
                    final int _cursorIndexOfRowTime = _cursor.getColumnIndexOrThrow("rowTime");
                    final int _cursorIndexOfRowVersion = _cursor.getColumnIndexOrThrow("rowVersion");
                    final int _cursorIndexOfSpaceName = _cursor.getColumnIndexOrThrow("spaceName");
                    final int _cursorIndexOfSpaceNames = _cursor.getColumnIndexOrThrow("spaceNames");
                    final int _cursorIndexOfSpaceType = _cursor.getColumnIndexOrThrow("spaceType");
                    final int _cursorIndexOfSpaceTypeName = _cursor.getColumnIndexOrThrow("spaceTypeName");
                    final int _cursorIndexOfSpecificLocation = _cursor.getColumnIndexOrThrow("specificLocation");
                    final int _cursorIndexOfSysChildName = _cursor.getColumnIndexOrThrow("sysChildName");
                    final int _cursorIndexOfSysName = _cursor.getColumnIndexOrThrow("sysName");
                    final int _cursorIndexOfTenantId = _cursor.getColumnIndexOrThrow("tenantId");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
                    final int _cursorIndexOfUnitName = _cursor.getColumnIndexOrThrow("unitName");
                    final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updatedBy");
                    final int _cursorIndexOfUpdationDate = _cursor.getColumnIndexOrThrow("updationDate");
                    final int _cursorIndexOfWaterMaximumReading = _cursor.getColumnIndexOrThrow("waterMaximumReading");
                    final int _cursorIndexOfWaterMeterGrade = _cursor.getColumnIndexOrThrow("waterMeterGrade");
                    final int _cursorIndexOfWaterMinimumFlow = _cursor.getColumnIndexOrThrow("waterMinimumFlow");
                    final int _cursorIndexOfWaterMinimumReading = _cursor.getColumnIndexOrThrow("waterMinimumReading");
                    final int _cursorIndexOfWaterNominalDiameter = _cursor.getColumnIndexOrThrow("waterNominalDiameter");
                    final int _cursorIndexOfMeterReadingAll = _cursor.getColumnIndexOrThrow("meterReadingAll");
                    // This is the last of the 83 lookups, one for each column the INSERT writes,
                    // so reads and writes cover the same set of columns.
                    final int _cursorIndexOfOldMeterCode = _cursor.getColumnIndexOrThrow("oldMeterCode");
                    // Declared final and given a value in both branches below, so the null check
                    // afterwards is the only way the empty case is reported.
                    final MeterChangeInfoBean.ValueBean _result;
                    // Only the first matching row is used. If two stored rows share meterCode
                    // "M1", one bean comes back and the other is ignored; which one is first is
                    // not fixed, because the query has no ORDER BY.
                    if(_cursor.moveToFirst()) {
                        _result = new MeterChangeInfoBean.ValueBean();
                        // divideId and readMeterType are set straight on the fields, mirroring how
                        // bind reads them. For a SQL NULL column, getString returns null, so a
                        // null property that was saved comes back as null.
                        _result.divideId = _cursor.getString(_cursorIndexOfDivideId);
                        _result.readMeterType = _cursor.getString(_cursorIndexOfReadMeterType);
                        // The remaining properties are filled through setters with the same
                        // column-to-property pairing that bind uses, so a saved bean reads back
                        // with the same string values.
                        _result.setBaseId(_cursor.getString(_cursorIndexOfBaseId));
                        _result.setMeterCode(_cursor.getString(_cursorIndexOfMeterCode));
                        _result.setBigType(_cursor.getString(_cursorIndexOfBigType));
                        _result.setBasicBrand(_cursor.getString(_cursorIndexOfBasicBrand));
                        _result.setBasicCanopyDiameter(_cursor.getString(_cursorIndexOfBasicCanopyDiameter));
                        _result.setBasicDbh(_cursor.getString(_cursorIndexOfBasicDbh));
                        _result.setBasicHeightRange(_cursor.getString(_cursorIndexOfBasicHeightRange));
                        _result.setBasicImportanceDegree(_cursor.getString(_cursorIndexOfBasicImportanceDegree));
                        _result.setBasicMeasurementUnit(_cursor.getString(_cursorIndexOfBasicMeasurementUnit));
                        _result.setBasicNumber(_cursor.getString(_cursorIndexOfBasicNumber));
                        _result.setBasicRemark(_cursor.getString(_cursorIndexOfBasicRemark));
                        _result.setBasicSpecificationType(_cursor.getString(_cursorIndexOfBasicSpecificationType));
                        _result.setBuildingFloor(_cursor.getString(_cursorIndexOfBuildingFloor));
                        _result.setBuildingName(_cursor.getString(_cursorIndexOfBuildingName));
                        _result.setBuildingNumber(_cursor.getString(_cursorIndexOfBuildingNumber));
                        _result.setBuildingUnitNumber(_cursor.getString(_cursorIndexOfBuildingUnitNumber));
                        _result.setClassName(_cursor.getString(_cursorIndexOfClassName));
                        _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
                        _result.setCreationDate(_cursor.getString(_cursorIndexOfCreationDate));
                        _result.setElectricCurrent(_cursor.getString(_cursorIndexOfElectricCurrent));
                        _result.setElectricMagnification(_cursor.getString(_cursorIndexOfElectricMagnification));
                        _result.setElectricMaxCurrent(_cursor.getString(_cursorIndexOfElectricMaxCurrent));
                        _result.setElectricPositiveReading(_cursor.getString(_cursorIndexOfElectricPositiveReading));
                        _result.setElectricPowerFactor(_cursor.getString(_cursorIndexOfElectricPowerFactor));
                        _result.setElectricRate(_cursor.getString(_cursorIndexOfElectricRate));
                        _result.setElectricReverseReading(_cursor.getString(_cursorIndexOfElectricReverseReading));
                        _result.setElectricTotalReading(_cursor.getString(_cursorIndexOfElectricTotalReading));
                        _result.setElectricVoltage(_cursor.getString(_cursorIndexOfElectricVoltage));
                        _result.setEnabledFlag(_cursor.getString(_cursorIndexOfEnabledFlag));
                        _result.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
                        _result.setMassifId(_cursor.getString(_cursorIndexOfMassifId));
                        _result.setMassifName(_cursor.getString(_cursorIndexOfMassifName));
                        _result.setMeterAttribute(_cursor.getString(_cursorIndexOfMeterAttribute));
                        _result.setMeterAttributeName(_cursor.getString(_cursorIndexOfMeterAttributeName));
                        _result.setMeterEquipmentCode(_cursor.getString(_cursorIndexOfMeterEquipmentCode));
                        _result.setMeterHouseId(_cursor.getString(_cursorIndexOfMeterHouseId));
                        _result.setMeterHouseNum(_cursor.getString(_cursorIndexOfMeterHouseNum));
                        _result.setMeterRange(_cursor.getString(_cursorIndexOfMeterRange));
                        _result.setMeterReadingFlat(_cursor.getString(_cursorIndexOfMeterReadingFlat));
                        _result.setMeterReadingPeak(_cursor.getString(_cursorIndexOfMeterReadingPeak));
                        _result.setMeterReadingSharp(_cursor.getString(_cursorIndexOfMeterReadingSharp));
                        _result.setMeterReadingValley(_cursor.getString(_cursorIndexOfMeterReadingValley));
                        _result.setMeterType(_cursor.getString(_cursorIndexOfMeterType));
                        _result.setMeterTypeName(_cursor.getString(_cursorIndexOfMeterTypeName));
                        _result.setMeterUpperNumber(_cursor.getString(_cursorIndexOfMeterUpperNumber));
                        _result.setPropertyAttribute(_cursor.getString(_cursorIndexOfPropertyAttribute));
                        _result.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
                        _result.setPurposeType(_cursor.getString(_cursorIndexOfPurposeType));
                        // The resource group is restored in the same order it was bound, with each
                        // setter paired with the index looked up for that column name above.
                        _result.setResourceClassification(_cursor.getString(_cursorIndexOfResourceClassification));
                        _result.setResourceClassificationPath(_cursor.getString(_cursorIndexOfResourceClassificationPath));
                        _result.setResourceCode(_cursor.getString(_cursorIndexOfResourceCode));
                        _result.setResourceLocationType(_cursor.getString(_cursorIndexOfResourceLocationType));
                        _result.setResourceLocationTypeName(_cursor.getString(_cursorIndexOfResourceLocationTypeName));
                        _result.setResourceName(_cursor.getString(_cursorIndexOfResourceName));
                        _result.setResourceNameKey(_cursor.getString(_cursorIndexOfResourceNameKey));
                        _result.setResourceProfessional(_cursor.getString(_cursorIndexOfResourceProfessional));
                        _result.setResourceProfessionalName(_cursor.getString(_cursorIndexOfResourceProfessionalName));
                        _result.setResourceSequentialCode(_cursor.getString(_cursorIndexOfResourceSequentialCode));
                        _result.setResourceStatus(_cursor.getString(_cursorIndexOfResourceStatus));
                        _result.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                        _result.setRowTime(_cursor.getString(_cursorIndexOfRowTime));
                        _result.setRowVersion(_cursor.getString(_cursorIndexOfRowVersion));
                        _result.setSpaceName(_cursor.getString(_cursorIndexOfSpaceName));
                        _result.setSpaceNames(_cursor.getString(_cursorIndexOfSpaceNames));
                        _result.setSpaceType(_cursor.getString(_cursorIndexOfSpaceType));
                        _result.setSpaceTypeName(_cursor.getString(_cursorIndexOfSpaceTypeName));
                        _result.setSpecificLocation(_cursor.getString(_cursorIndexOfSpecificLocation));
                        _result.setSysChildName(_cursor.getString(_cursorIndexOfSysChildName));
                        _result.setSysName(_cursor.getString(_cursorIndexOfSysName));
                        _result.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
                        _result.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
                        _result.setUnitName(_cursor.getString(_cursorIndexOfUnitName));
                        _result.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
                        _result.setUpdationDate(_cursor.getString(_cursorIndexOfUpdationDate));
                        _result.setWaterMaximumReading(_cursor.getString(_cursorIndexOfWaterMaximumReading));
                        _result.setWaterMeterGrade(_cursor.getString(_cursorIndexOfWaterMeterGrade));
                        _result.setWaterMinimumFlow(_cursor.getString(_cursorIndexOfWaterMinimumFlow));
                        _result.setWaterMinimumReading(_cursor.getString(_cursorIndexOfWaterMinimumReading));
                        _result.setWaterNominalDiameter(_cursor.getString(_cursorIndexOfWaterNominalDiameter));
                        _result.setMeterReadingAll(_cursor.getString(_cursorIndexOfMeterReadingAll));
                        // oldMeterCode is the last property copied. After this the bean holds
                        // every stored column of the first matching row.
                        _result.setOldMeterCode(_cursor.getString(_cursorIndexOfOldMeterCode));
                    } else {
                        // No matching row: the result stays null here and is turned into an error
                        // just below.
                        _result = null;
                    }
                    // RxJava 2 does not let a Single emit null, so an empty result is reported as
                    // an error instead. For example, asking for a meterId that is not stored
                    // delivers onError with EmptyResultSetException, whose message ends with the
                    // SQL text including the ? placeholder, not the bound value.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closes the cursor whether mapping succeeded, a column lookup threw or the
                    // empty-result exception was raised, so no cursor is left open.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the Callable is garbage-collected. That
            // keeps it bound for repeat subscriptions, but it stays out of the pool for as long as
            // the Single is reachable.
            @Override
            protected void finalize() {
                // release returns the RoomSQLiteQuery to Room's pool for reuse by later queries
                // with a similar number of arguments.
                _statement.release();
            }
        });
    }

    // Returns every record whose divideId equals the argument, as a Single list. Despite the
    // parameter's name, the value is matched against the divideId column, which bind fills from
    // the field of the same name.
    @Override
    public Single<List<MeterChangeInfoBean.ValueBean>> selectAll(String type) {
        // Same SELECT * shape as selectByMeterId, but filtered on divideId, so several rows can
        // match and all of them are returned.
        final String _sql = "SELECT * FROM table_meter_changee WHERE divideId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, which matches no row, so the Single emits an empty
        // list rather than an error.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // As in selectByMeterId, the read is put off until subscription and repeated on each
        // subscription, using the statement bound here.
        return Single.fromCallable(new Callable<List<MeterChangeInfoBean.ValueBean>>() {
            @Override
            public List<MeterChangeInfoBean.ValueBean> call() throws Exception {
                // Runs the query each time call is invoked, returning a fresh cursor that the
                // finally block closes.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are resolved once per call and reused for every row. A
                    // missing column makes the whole call fail with IllegalArgumentException, even
                    // when no rows match.
                    final int _cursorIndexOfDivideId = _cursor.getColumnIndexOrThrow("divideId");
                    final int _cursorIndexOfReadMeterType = _cursor.getColumnIndexOrThrow("readMeterType");
                    final int _cursorIndexOfBaseId = _cursor.getColumnIndexOrThrow("baseId");
                    final int _cursorIndexOfMeterCode = _cursor.getColumnIndexOrThrow("meterCode");
                    final int _cursorIndexOfBigType = _cursor.getColumnIndexOrThrow("bigType");
                    final int _cursorIndexOfBasicBrand = _cursor.getColumnIndexOrThrow("basicBrand");
                    final int _cursorIndexOfBasicCanopyDiameter = _cursor.getColumnIndexOrThrow("basicCanopyDiameter");
                    final int _cursorIndexOfBasicDbh = _cursor.getColumnIndexOrThrow("basicDbh");
                    final int _cursorIndexOfBasicHeightRange = _cursor.getColumnIndexOrThrow("basicHeightRange");
                    final int _cursorIndexOfBasicImportanceDegree = _cursor.getColumnIndexOrThrow("basicImportanceDegree");
                    final int _cursorIndexOfBasicMeasurementUnit = _cursor.getColumnIndexOrThrow("basicMeasurementUnit");
                    final int _cursorIndexOfBasicNumber = _cursor.getColumnIndexOrThrow("basicNumber");
                    final int _cursorIndexOfBasicRemark = _cursor.getColumnIndexOrThrow("basicRemark");
                    final int _cursorIndexOfBasicSpecificationType = _cursor.getColumnIndexOrThrow("basicSpecificationType");
                    final int _cursorIndexOfBuildingFloor = _cursor.getColumnIndexOrThrow("buildingFloor");
                    final int _cursorIndexOfBuildingName = _cursor.getColumnIndexOrThrow("buildingName");
                    final int _cursorIndexOfBuildingNumber = _cursor.getColumnIndexOrThrow("buildingNumber");
                    final int _cursorIndexOfBuildingUnitNumber = _cursor.getColumnIndexOrThrow("buildingUnitNumber");
                    final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
                    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
                    final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
                    final int _cursorIndexOfElectricCurrent = _cursor.getColumnIndexOrThrow("electricCurrent");
                    final int _cursorIndexOfElectricMagnification = _cursor.getColumnIndexOrThrow("electricMagnification");
                    final int _cursorIndexOfElectricMaxCurrent = _cursor.getColumnIndexOrThrow("electricMaxCurrent");
                    final int _cursorIndexOfElectricPositiveReading = _cursor.getColumnIndexOrThrow("electricPositiveReading");
                    final int _cursorIndexOfElectricPowerFactor = _cursor.getColumnIndexOrThrow("electricPowerFactor");
                    final int _cursorIndexOfElectricRate = _cursor.getColumnIndexOrThrow("electricRate");
                    final int _cursorIndexOfElectricReverseReading = _cursor.getColumnIndexOrThrow("electricReverseReading");
                    final int _cursorIndexOfElectricTotalReading = _cursor.getColumnIndexOrThrow("electricTotalReading");
                    final int _cursorIndexOfElectricVoltage = _cursor.getColumnIndexOrThrow("electricVoltage");
                    final int _cursorIndexOfEnabledFlag = _cursor.getColumnIndexOrThrow("enabledFlag");
                    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
                    final int _cursorIndexOfMassifId = _cursor.getColumnIndexOrThrow("massifId");
                    final int _cursorIndexOfMassifName = _cursor.getColumnIndexOrThrow("massifName");
                    final int _cursorIndexOfMeterAttribute = _cursor.getColumnIndexOrThrow("meterAttribute");
                    final int _cursorIndexOfMeterAttributeName = _cursor.getColumnIndexOrThrow("meterAttributeName");
                    final int _cursorIndexOfMeterEquipmentCode = _cursor.getColumnIndexOrThrow("meterEquipmentCode");
                    final int _cursorIndexOfMeterHouseId = _cursor.getColumnIndexOrThrow("meterHouseId");
                    final int _cursorIndexOfMeterHouseNum = _cursor.getColumnIndexOrThrow("meterHouseNum");
                    final int _cursorIndexOfMeterRange = _cursor.getColumnIndexOrThrow("meterRange");
                    final int _cursorIndexOfMeterReadingFlat = _cursor.getColumnIndexOrThrow("meterReadingFlat");
                    final int _cursorIndexOfMeterReadingPeak = _cursor.getColumnIndexOrThrow("meterReadingPeak");
                    final int _cursorIndexOfMeterReadingSharp = _cursor.getColumnIndexOrThrow("meterReadingSharp");
                    final int _cursorIndexOfMeterReadingValley = _cursor.getColumnIndexOrThrow("meterReadingValley");
                    final int _cursorIndexOfMeterType = _cursor.getColumnIndexOrThrow("meterType");
                    final int _cursorIndexOfMeterTypeName = _cursor.getColumnIndexOrThrow("meterTypeName");
                    final int _cursorIndexOfMeterUpperNumber = _cursor.getColumnIndexOrThrow("meterUpperNumber");
                    final int _cursorIndexOfPropertyAttribute = _cursor.getColumnIndexOrThrow("propertyAttribute");
                    final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
                    final int _cursorIndexOfPurposeType = _cursor.getColumnIndexOrThrow("purposeType");
                    final int _cursorIndexOfResourceClassification = _cursor.getColumnIndexOrThrow("resourceClassification");
                    final int _cursorIndexOfResourceClassificationPath = _cursor.getColumnIndexOrThrow("resourceClassificationPath");
                    final int _cursorIndexOfResourceCode = _cursor.getColumnIndexOrThrow("resourceCode");
                    final int _cursorIndexOfResourceLocationType = _cursor.getColumnIndexOrThrow("resourceLocationType");
                    final int _cursorIndexOfResourceLocationTypeName = _cursor.getColumnIndexOrThrow("resourceLocationTypeName");
                    final int _cursorIndexOfResourceName = _cursor.getColumnIndexOrThrow("resourceName");
                    final int _cursorIndexOfResourceNameKey = _cursor.getColumnIndexOrThrow("resourceNameKey");
                    final int _cursorIndexOfResourceProfessional = _cursor.getColumnIndexOrThrow("resourceProfessional");
                    final int _cursorIndexOfResourceProfessionalName = _cursor.getColumnIndexOrThrow("resourceProfessionalName");
                    final int _cursorIndexOfResourceSequentialCode = _cursor.getColumnIndexOrThrow("resourceSequentialCode");
                    final int _cursorIndexOfResourceStatus = _cursor.getColumnIndexOrThrow("resourceStatus");
                    final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
                    final int _cursorIndexOfRowTime = _cursor.getColumnIndexOrThrow("rowTime");
                    final int _cursorIndexOfRowVersion = _cursor.getColumnIndexOrThrow("rowVersion");
                    final int _cursorIndexOfSpaceName = _cursor.getColumnIndexOrThrow("spaceName");
                    final int _cursorIndexOfSpaceNames = _cursor.getColumnIndexOrThrow("spaceNames");
                    final int _cursorIndexOfSpaceType = _cursor.getColumnIndexOrThrow("spaceType");
                    final int _cursorIndexOfSpaceTypeName = _cursor.getColumnIndexOrThrow("spaceTypeName");
                    final int _cursorIndexOfSpecificLocation = _cursor.getColumnIndexOrThrow("specificLocation");
                    final int _cursorIndexOfSysChildName = _cursor.getColumnIndexOrThrow("sysChildName");
                    final int _cursorIndexOfSysName = _cursor.getColumnIndexOrThrow("sysName");
                    final int _cursorIndexOfTenantId = _cursor.getColumnIndexOrThrow("tenantId");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
                    final int _cursorIndexOfUnitName = _cursor.getColumnIndexOrThrow("unitName");
                    final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updatedBy");
                    final int _cursorIndexOfUpdationDate = _cursor.getColumnIndexOrThrow("updationDate");
                    final int _cursorIndexOfWaterMaximumReading = _cursor.getColumnIndexOrThrow("waterMaximumReading");
                    final int _cursorIndexOfWaterMeterGrade = _cursor.getColumnIndexOrThrow("waterMeterGrade");
                    final int _cursorIndexOfWaterMinimumFlow = _cursor.getColumnIndexOrThrow("waterMinimumFlow");
                    final int _cursorIndexOfWaterMinimumReading = _cursor.getColumnIndexOrThrow("waterMinimumReading");
                    final int _cursorIndexOfWaterNominalDiameter = _cursor.getColumnIndexOrThrow("waterNominalDiameter");
                    final int _cursorIndexOfMeterReadingAll = _cursor.getColumnIndexOrThrow("meterReadingAll");
                    final int _cursorIndexOfOldMeterCode = _cursor.getColumnIndexOrThrow("oldMeterCode");
                    // The list is sized from getCount, so it holds all rows without growing. For
                    // three matching rows it starts with room for three.
                    final List<MeterChangeInfoBean.ValueBean> _result = new ArrayList<MeterChangeInfoBean.ValueBean>(_cursor.getCount());
                    // moveToNext starts from the position before the first row, so the loop visits
                    // every matching row once and stops when it returns false; with no rows the
                    // body never runs.
                    while(_cursor.moveToNext()) {
                        final MeterChangeInfoBean.ValueBean _item;
                        // A new bean is made for each row, so no two list entries share state.
                        _item = new MeterChangeInfoBean.ValueBean();
                        // Field-level assignment for divideId and readMeterType, then setters for
                        // the rest, matching the single-row mapping in selectByMeterId column for
                        // column.
                        _item.divideId = _cursor.getString(_cursorIndexOfDivideId);
                        _item.readMeterType = _cursor.getString(_cursorIndexOfReadMeterType);
                        _item.setBaseId(_cursor.getString(_cursorIndexOfBaseId));
                        _item.setMeterCode(_cursor.getString(_cursorIndexOfMeterCode));
                        _item.setBigType(_cursor.getString(_cursorIndexOfBigType));
                        _item.setBasicBrand(_cursor.getString(_cursorIndexOfBasicBrand));
                        _item.setBasicCanopyDiameter(_cursor.getString(_cursorIndexOfBasicCanopyDiameter));
                        _item.setBasicDbh(_cursor.getString(_cursorIndexOfBasicDbh));
                        _item.setBasicHeightRange(_cursor.getString(_cursorIndexOfBasicHeightRange));
                        _item.setBasicImportanceDegree(_cursor.getString(_cursorIndexOfBasicImportanceDegree));
                        _item.setBasicMeasurementUnit(_cursor.getString(_cursorIndexOfBasicMeasurementUnit));
                        _item.setBasicNumber(_cursor.getString(_cursorIndexOfBasicNumber));
                        _item.setBasicRemark(_cursor.getString(_cursorIndexOfBasicRemark));
                        _item.setBasicSpecificationType(_cursor.getString(_cursorIndexOfBasicSpecificationType));
                        _item.setBuildingFloor(_cursor.getString(_cursorIndexOfBuildingFloor));
                        _item.setBuildingName(_cursor.getString(_cursorIndexOfBuildingName));
                        _item.setBuildingNumber(_cursor.getString(_cursorIndexOfBuildingNumber));
                        _item.setBuildingUnitNumber(_cursor.getString(_cursorIndexOfBuildingUnitNumber));
                        _item.setClassName(_cursor.getString(_cursorIndexOfClassName));
                        _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
                        _item.setCreationDate(_cursor.getString(_cursorIndexOfCreationDate));
                        _item.setElectricCurrent(_cursor.getString(_cursorIndexOfElectricCurrent));
                        _item.setElectricMagnification(_cursor.getString(_cursorIndexOfElectricMagnification));
                        _item.setElectricMaxCurrent(_cursor.getString(_cursorIndexOfElectricMaxCurrent));
                        _item.setElectricPositiveReading(_cursor.getString(_cursorIndexOfElectricPositiveReading));
                        _item.setElectricPowerFactor(_cursor.getString(_cursorIndexOfElectricPowerFactor));
                        _item.setElectricRate(_cursor.getString(_cursorIndexOfElectricRate));
                        _item.setElectricReverseReading(_cursor.getString(_cursorIndexOfElectricReverseReading));
                        _item.setElectricTotalReading(_cursor.getString(_cursorIndexOfElectricTotalReading));
                        _item.setElectricVoltage(_cursor.getString(_cursorIndexOfElectricVoltage));
                        _item.setEnabledFlag(_cursor.getString(_cursorIndexOfEnabledFlag));
                        _item.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
                        _item.setMassifId(_cursor.getString(_cursorIndexOfMassifId));
                        _item.setMassifName(_cursor.getString(_cursorIndexOfMassifName));
                        _item.setMeterAttribute(_cursor.getString(_cursorIndexOfMeterAttribute));
                        _item.setMeterAttributeName(_cursor.getString(_cursorIndexOfMeterAttributeName));
                        _item.setMeterEquipmentCode(_cursor.getString(_cursorIndexOfMeterEquipmentCode));
                        _item.setMeterHouseId(_cursor.getString(_cursorIndexOfMeterHouseId));
                        _item.setMeterHouseNum(_cursor.getString(_cursorIndexOfMeterHouseNum));
                        _item.setMeterRange(_cursor.getString(_cursorIndexOfMeterRange));
                        _item.setMeterReadingFlat(_cursor.getString(_cursorIndexOfMeterReadingFlat));
                        _item.setMeterReadingPeak(_cursor.getString(_cursorIndexOfMeterReadingPeak));
                        _item.setMeterReadingSharp(_cursor.getString(_cursorIndexOfMeterReadingSharp));
                        _item.setMeterReadingValley(_cursor.getString(_cursorIndexOfMeterReadingValley));
                        _item.setMeterType(_cursor.getString(_cursorIndexOfMeterType));
                        _item.setMeterTypeName(_cursor.getString(_cursorIndexOfMeterTypeName));
                        _item.setMeterUpperNumber(_cursor.getString(_cursorIndexOfMeterUpperNumber));
                        _item.setPropertyAttribute(_cursor.getString(_cursorIndexOfPropertyAttribute));
                        _item.setPurpose(_cursor.getString(_cursorIndexOfPurpose));
                        _item.setPurposeType(_cursor.getString(_cursorIndexOfPurposeType));
                        _item.setResourceClassification(_cursor.getString(_cursorIndexOfResourceClassification));
                        _item.setResourceClassificationPath(_cursor.getString(_cursorIndexOfResourceClassificationPath));
                        _item.setResourceCode(_cursor.getString(_cursorIndexOfResourceCode));
                        _item.setResourceLocationType(_cursor.getString(_cursorIndexOfResourceLocationType));
                        _item.setResourceLocationTypeName(_cursor.getString(_cursorIndexOfResourceLocationTypeName));
                        _item.setResourceName(_cursor.getString(_cursorIndexOfResourceName));
                        _item.setResourceNameKey(_cursor.getString(_cursorIndexOfResourceNameKey));
                        _item.setResourceProfessional(_cursor.getString(_cursorIndexOfResourceProfessional));
                        _item.setResourceProfessionalName(_cursor.getString(_cursorIndexOfResourceProfessionalName));
                        _item.setResourceSequentialCode(_cursor.getString(_cursorIndexOfResourceSequentialCode));
                        _item.setResourceStatus(_cursor.getString(_cursorIndexOfResourceStatus));
                        _item.setResourceType(_cursor.getString(_cursorIndexOfResourceType));
                        _item.setRowTime(_cursor.getString(_cursorIndexOfRowTime));
                        _item.setRowVersion(_cursor.getString(_cursorIndexOfRowVersion));
                        _item.setSpaceName(_cursor.getString(_cursorIndexOfSpaceName));
                        _item.setSpaceNames(_cursor.getString(_cursorIndexOfSpaceNames));
                        _item.setSpaceType(_cursor.getString(_cursorIndexOfSpaceType));
                        _item.setSpaceTypeName(_cursor.getString(_cursorIndexOfSpaceTypeName));
                        _item.setSpecificLocation(_cursor.getString(_cursorIndexOfSpecificLocation));
                        _item.setSysChildName(_cursor.getString(_cursorIndexOfSysChildName));
                        _item.setSysName(_cursor.getString(_cursorIndexOfSysName));
                        _item.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
                        _item.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
                        _item.setUnitName(_cursor.getString(_cursorIndexOfUnitName));
                        _item.setUpdatedBy(_cursor.getString(_cursorIndexOfUpdatedBy));
                        _item.setUpdationDate(_cursor.getString(_cursorIndexOfUpdationDate));
                        _item.setWaterMaximumReading(_cursor.getString(_cursorIndexOfWaterMaximumReading));
                        _item.setWaterMeterGrade(_cursor.getString(_cursorIndexOfWaterMeterGrade));
                        _item.setWaterMinimumFlow(_cursor.getString(_cursorIndexOfWaterMinimumFlow));
                        _item.setWaterMinimumReading(_cursor.getString(_cursorIndexOfWaterMinimumReading));
                        _item.setWaterNominalDiameter(_cursor.getString(_cursorIndexOfWaterNominalDiameter));
                        _item.setMeterReadingAll(_cursor.getString(_cursorIndexOfMeterReadingAll));
                        // oldMeterCode finishes the row's copy; by this point each of the 83
                        // looked-up columns has been read into this item.
                        _item.setOldMeterCode(_cursor.getString(_cursorIndexOfOldMeterCode));
                        // Items are added in cursor order. Without ORDER BY in the SQL, that order
                        // is whatever SQLite returns and should not be relied on.
                        _result.add(_item);
                    }
                    // Unlike selectByMeterId, no match is not an error here: the Single emits an
                    // empty list, so callers check isEmpty instead of handling
                    // EmptyResultSetException.
                    return _result;
                } finally {
                    // Closes the cursor on both the normal return and any exception thrown while
                    // mapping.
                    _cursor.close();
                }
            }

            // Returns the pooled query only when the Callable is collected, which lets a
            // resubscription run the same bound SELECT again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
