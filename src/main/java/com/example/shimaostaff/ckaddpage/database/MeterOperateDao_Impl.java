/*
 * Implements MeterOperateDao against table_meter_operate through a RoomDatabase. The constructor
 * prepares three reusable statements, an INSERT OR REPLACE adapter plus the delete and update
 * statements, and each write method borrows one, binds it and runs it inside its own transaction.
 * The three reads bind their arguments at once into a pooled RoomSQLiteQuery but run it only when
 * the returned Single is subscribed, and they copy each cursor row column by column into a
 * MeterInfoBean.ValueBean. The insert column list, the bind positions and the three cursor readers
 * all cover the same 108 columns, and they have to be changed together whenever the bean gains or
 * loses a column.
 */
package com.example.shimaostaff.ckaddpage.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences the unchecked warnings from the raw EntityInsertionAdapter field and its raw insert
 * call, together with deprecation warnings. It has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeterOperateDao_Impl implements MeterOperateDao {
    // The one database every method here uses for its transactions and queries. It is passed in
    // once and never replaced, so all three prepared statements below belong to it.
    private final RoomDatabase __db;

    // Declared as a raw type and holding the anonymous adapter built in the constructor. saveData
    // calls insert on it, and each such call fills the shared compiled INSERT statement through
    // bind and then runs it.
    private final EntityInsertionAdapter __insertionAdapterOfValueBean;

    // A reusable compiled form of the DELETE used by deleteByMeterId. Every acquire has to be
    // matched by a release, or the next caller cannot reuse the compiled statement and Room has to
    // compile a fresh one.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMeterId;

    // A reusable compiled form of the UPDATE used by updateState, with the same acquire and
    // release pairing as the delete statement.
    private final SharedSQLiteStatement __preparedStmtOfUpdateState;

    // Only builds the three statement holders and compiles no SQL here. Each holder compiles its
    // SQL the first time it is acquired, so a wrong table or column name shows up on the first
    // write and not when the DAO is created.
    public MeterOperateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter typed to MeterInfoBean.ValueBean. Because the field holding it is raw,
        // saveData can pass it any object, and the cast to the bean type happens only when bind
        // runs.
        this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<MeterInfoBean.ValueBean>(__db) {
            @Override
            public String createQuery() {
                // Lists 108 column names and 108 placeholders in one fixed order. bind depends on
                // that order, so the Nth name receives the value bound at position N. meterCode,
                // for example, is the 89th name and is bound at position 89. OR REPLACE means that
                // on a uniqueness conflict SQLite deletes the old row and inserts this one, so
                // every column takes the new bean's value, and a field left null on the new bean
                // erases what was stored before.
                return "INSERT OR REPLACE INTO `table_meter_operate`(`id`,`divideId`,`divideName`,`readMeterType`,`baseId`,`bigType`,`basicBrand`,`basicCanopyDiameter`,`basicDbh`,`basicHeightRange`,`basicImportanceDegree`,`basicMeasurementUnit`,`basicNumber`,`basicRemark`,`basicSpecificationType`,`buildingFloor`,`buildingName`,`buildingNumber`,`buildingUnitNumber`,`className`,`createdBy`,`creationDate`,`electricCurrent`,`electricMagnification`,`electricMaxCurrent`,`electricPositiveReading`,`electricPowerFactor`,`electricRate`,`electricReverseReading`,`electricTotalReading`,`electricVoltage`,`enabledFlag`,`isDeleted`,`massifId`,`massifName`,`meterAttribute`,`meterAttributeName`,`meterEquipmentCode`,`meterHouseId`,`meterHouseNum`,`meterRange`,`meterReadingFlat`,`meterReadingPeak`,`meterReadingSharp`,`meterReadingValley`,`meterType`,`meterTypeName`,`meterUpperNumber`,`propertyAttribute`,`purpose`,`purposeType`,`resourceClassification`,`resourceClassificationPath`,`resourceCode`,`resourceLocationType`,`resourceLocationTypeName`,`resourceName`,`resourceNameKey`,`resourceProfessional`,`resourceProfessionalName`,`resourceSequentialCode`,`resourceStatus`,`resourceType`,`rowTime`,`rowVersion`,`spaceName`,`spaceNames`,`spaceType`,`spaceTypeName`,`specificLocation`,`sysChildName`,`sysName`,`tenantId`,`typeName`,`unitName`,`updatedBy`,`updationDate`,`waterMaximumReading`,`waterMeterGrade`,`waterMinimumFlow`,`waterMinimumReading`,`waterNominalDiameter`,`meterReadingAll`,`meterAttrAgain`,`oldMeterCode`,`updataerrorMessage`,`meterAttrName`,`meterzyd`,`meterCode`,`houseNum`,`readAll`,`readFlat`,`readTip`,`readPeak`,`readValley`,`lastReadAll`,`lastReadFlat`,`lastReadTip`,`lastReadPeak`,`lastReadValley`,`lastReadTime`,`accountDate`,`uploadType`,`meterNum`,`readTime`,`status`,`approveType`,`isChangeBill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MeterInfoBean.ValueBean value) {
                // Position 1, id, read through its getter. A null id is stored as NULL, and
                // whether that clashes with a key constraint depends on the table definition and
                // not on this method.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // Position 2, divideId, read straight from the field instead of through a getter.
                // selectAll and selectByName filter on this column with divideId = ?, and in
                // SQLite that test is never true for NULL, so a bean saved without divideId is
                // never returned by either of them.
                if (value.divideId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.divideId);
                }
                // Position 3, divideName, also a direct field read. It is stored alongside
                // divideId but no query in this class filters on it.
                if (value.divideName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.divideName);
                }
                // Position 4, readMeterType, is the last direct field read before the run of
                // getter-based values from position 5 to position 86.
                if (value.readMeterType == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.readMeterType);
                }
                // Positions 5 to 15, baseId and the basic* values, each follow the same
                // null-or-string pattern. A maintainer who reorders these blocks has to reorder
                // the column list in createQuery to match, because the positions are fixed numbers
                // and are not looked up by name.
                if (value.getBaseId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBaseId());
                }
                if (value.getBigType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBigType());
                }
                if (value.getBasicBrand() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBasicBrand());
                }
                if (value.getBasicCanopyDiameter() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBasicCanopyDiameter());
                }
                if (value.getBasicDbh() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBasicDbh());
                }
                if (value.getBasicHeightRange() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBasicHeightRange());
                }
                if (value.getBasicImportanceDegree() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBasicImportanceDegree());
                }
                if (value.getBasicMeasurementUnit() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBasicMeasurementUnit());
                }
                if (value.getBasicNumber() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBasicNumber());
                }
                if (value.getBasicRemark() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBasicRemark());
                }
                if (value.getBasicSpecificationType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBasicSpecificationType());
                }
                // Positions 16 to 19 hold the building values and position 20 holds className, all
                // bound as text with no parsing, so whatever string the bean holds is saved
                // exactly as given.
                if (value.getBuildingFloor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBuildingFloor());
                }
                if (value.getBuildingName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBuildingName());
                }
                if (value.getBuildingNumber() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getBuildingNumber());
                }
                if (value.getBuildingUnitNumber() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getBuildingUnitNumber());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getClassName());
                }
                // Positions 21 and 22, createdBy and creationDate, are saved as the plain strings
                // the bean holds. Nothing here formats or checks the date text, so its shape is
                // whatever the bean was given.
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCreatedBy());
                }
                if (value.getCreationDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCreationDate());
                }
                // Positions 23 to 31 hold the electric* values. Even values whose names suggest
                // numbers go through bindString here and come back through getString, so this
                // class never turns them into a numeric type.
                if (value.getElectricCurrent() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getElectricCurrent());
                }
                if (value.getElectricMagnification() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getElectricMagnification());
                }
                if (value.getElectricMaxCurrent() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getElectricMaxCurrent());
                }
                if (value.getElectricPositiveReading() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getElectricPositiveReading());
                }
                if (value.getElectricPowerFactor() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getElectricPowerFactor());
                }
                if (value.getElectricRate() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getElectricRate());
                }
                if (value.getElectricReverseReading() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getElectricReverseReading());
                }
                if (value.getElectricTotalReading() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getElectricTotalReading());
                }
                if (value.getElectricVoltage() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getElectricVoltage());
                }
                // Positions 32 and 33, enabledFlag and isDeleted, are strings like the rest and
                // not booleans. No query here filters on isDeleted, so rows are returned whatever
                // that column holds.
                if (value.getEnabledFlag() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getEnabledFlag());
                }
                if (value.getIsDeleted() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getIsDeleted());
                }
                // Positions 34 to 41 hold massifId, massifName and the meter attribute, equipment,
                // house and range values, each stored as NULL when the bean leaves it unset.
                if (value.getMassifId() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getMassifId());
                }
                if (value.getMassifName() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getMassifName());
                }
                if (value.getMeterAttribute() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getMeterAttribute());
                }
                if (value.getMeterAttributeName() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getMeterAttributeName());
                }
                if (value.getMeterEquipmentCode() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getMeterEquipmentCode());
                }
                if (value.getMeterHouseId() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getMeterHouseId());
                }
                if (value.getMeterHouseNum() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getMeterHouseNum());
                }
                if (value.getMeterRange() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getMeterRange());
                }
                // Positions 42 to 45 hold meterReadingFlat, meterReadingPeak, meterReadingSharp
                // and meterReadingValley. These columns are separate from readFlat, readPeak and
                // readValley at positions 92 to 95, and each pair is bound from a different bean
                // member.
                if (value.getMeterReadingFlat() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getMeterReadingFlat());
                }
                if (value.getMeterReadingPeak() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getMeterReadingPeak());
                }
                if (value.getMeterReadingSharp() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getMeterReadingSharp());
                }
                if (value.getMeterReadingValley() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getMeterReadingValley());
                }
                // Positions 46 to 51 hold the meter type, meterUpperNumber, propertyAttribute and
                // purpose values, and they sit in the same order as in the column list.
                if (value.getMeterType() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getMeterType());
                }
                if (value.getMeterTypeName() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getMeterTypeName());
                }
                if (value.getMeterUpperNumber() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getMeterUpperNumber());
                }
                if (value.getPropertyAttribute() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getPropertyAttribute());
                }
                if (value.getPurpose() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getPurpose());
                }
                if (value.getPurposeType() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getPurposeType());
                }
                // Positions 52 to 56 hold the resource classification, code and location values.
                // None of them is a filter column in this class.
                if (value.getResourceClassification() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getResourceClassification());
                }
                if (value.getResourceClassificationPath() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getResourceClassificationPath());
                }
                if (value.getResourceCode() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getResourceCode());
                }
                if (value.getResourceLocationType() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getResourceLocationType());
                }
                if (value.getResourceLocationTypeName() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getResourceLocationTypeName());
                }
                // Position 57, resourceName, is one of the two columns selectByName searches with
                // LIKE. A row whose resourceName is NULL can then be found only through its
                // meterCode.
                if (value.getResourceName() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getResourceName());
                }
                // Positions 58 to 63 finish the resource* values with resourceNameKey, the
                // professional values, sequential code, status and type.
                if (value.getResourceNameKey() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getResourceNameKey());
                }
                if (value.getResourceProfessional() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindString(59, value.getResourceProfessional());
                }
                if (value.getResourceProfessionalName() == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindString(60, value.getResourceProfessionalName());
                }
                if (value.getResourceSequentialCode() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.getResourceSequentialCode());
                }
                if (value.getResourceStatus() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.getResourceStatus());
                }
                if (value.getResourceType() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindString(63, value.getResourceType());
                }
                // Positions 64 and 65, rowTime and rowVersion, are copied from the bean as given.
                // Nothing in this class compares or increments the version before writing, so the
                // last saveData wins.
                if (value.getRowTime() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.getRowTime());
                }
                if (value.getRowVersion() == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindString(65, value.getRowVersion());
                }
                // Positions 66 to 72 hold the space values, specificLocation and the two sys
                // names.
                if (value.getSpaceName() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindString(66, value.getSpaceName());
                }
                if (value.getSpaceNames() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getSpaceNames());
                }
                if (value.getSpaceType() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindString(68, value.getSpaceType());
                }
                if (value.getSpaceTypeName() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindString(69, value.getSpaceTypeName());
                }
                if (value.getSpecificLocation() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getSpecificLocation());
                }
                if (value.getSysChildName() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindString(71, value.getSysChildName());
                }
                if (value.getSysName() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getSysName());
                }
                // Positions 73 to 77 hold tenantId, typeName, unitName, updatedBy and
                // updationDate. No query here filters on tenantId.
                if (value.getTenantId() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindString(73, value.getTenantId());
                }
                if (value.getTypeName() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getTypeName());
                }
                if (value.getUnitName() == null) {
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getUnitName());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(76);
                } else {
                    stmt.bindString(76, value.getUpdatedBy());
                }
                if (value.getUpdationDate() == null) {
                    stmt.bindNull(77);
                } else {
                    stmt.bindString(77, value.getUpdationDate());
                }
                // Positions 78 to 82 hold the water* values, which are stored as text like the
                // electric values above.
                if (value.getWaterMaximumReading() == null) {
                    stmt.bindNull(78);
                } else {
                    stmt.bindString(78, value.getWaterMaximumReading());
                }
                if (value.getWaterMeterGrade() == null) {
                    stmt.bindNull(79);
                } else {
                    stmt.bindString(79, value.getWaterMeterGrade());
                }
                if (value.getWaterMinimumFlow() == null) {
                    stmt.bindNull(80);
                } else {
                    stmt.bindString(80, value.getWaterMinimumFlow());
                }
                if (value.getWaterMinimumReading() == null) {
                    stmt.bindNull(81);
                } else {
                    stmt.bindString(81, value.getWaterMinimumReading());
                }
                if (value.getWaterNominalDiameter() == null) {
                    stmt.bindNull(82);
                } else {
                    stmt.bindString(82, value.getWaterNominalDiameter());
                }
                // Positions 83 to 85 hold meterReadingAll, meterAttrAgain and oldMeterCode.
                // oldMeterCode is its own column, and none of the meterCode-based statements look
                // at it.
                if (value.getMeterReadingAll() == null) {
                    stmt.bindNull(83);
                } else {
                    stmt.bindString(83, value.getMeterReadingAll());
                }
                if (value.getMeterAttrAgain() == null) {
                    stmt.bindNull(84);
                } else {
                    stmt.bindString(84, value.getMeterAttrAgain());
                }
                if (value.getOldMeterCode() == null) {
                    stmt.bindNull(85);
                } else {
                    stmt.bindString(85, value.getOldMeterCode());
                }
                // Position 86, updataerrorMessage, is the one column updateState rewrites in
                // place. A later saveData replaces the whole row and writes whatever the bean now
                // holds here, including NULL.
                if (value.getUpdataerrorMessage() == null) {
                    stmt.bindNull(86);
                } else {
                    stmt.bindString(86, value.getUpdataerrorMessage());
                }
                // From position 87 to the end, values are read straight from public fields,
                // starting with meterAttrName and meterzyd, and not through getters.
                if (value.meterAttrName == null) {
                    stmt.bindNull(87);
                } else {
                    stmt.bindString(87, value.meterAttrName);
                }
                if (value.meterzyd == null) {
                    stmt.bindNull(88);
                } else {
                    stmt.bindString(88, value.meterzyd);
                }
                // Position 89, meterCode, is the column deleteByMeterId, updateState and
                // selectByMeterCode match with =, and the one selectByName searches with LIKE. A
                // bean saved with a null meterCode cannot be found, updated or deleted by code in
                // this class.
                if (value.meterCode == null) {
                    stmt.bindNull(89);
                } else {
                    stmt.bindString(89, value.meterCode);
                }
                // Position 90, houseNum, is separate from meterHouseNum at position 40, and each
                // column is filled from its own bean member.
                if (value.houseNum == null) {
                    stmt.bindNull(90);
                } else {
                    stmt.bindString(90, value.houseNum);
                }
                // Positions 91 to 95 hold readAll, readFlat, readTip, readPeak and readValley, in
                // that order, which differs from the Flat, Peak, Sharp, Valley order of the
                // meterReading columns.
                if (value.readAll == null) {
                    stmt.bindNull(91);
                } else {
                    stmt.bindString(91, value.readAll);
                }
                if (value.readFlat == null) {
                    stmt.bindNull(92);
                } else {
                    stmt.bindString(92, value.readFlat);
                }
                if (value.readTip == null) {
                    stmt.bindNull(93);
                } else {
                    stmt.bindString(93, value.readTip);
                }
                if (value.readPeak == null) {
                    stmt.bindNull(94);
                } else {
                    stmt.bindString(94, value.readPeak);
                }
                if (value.readValley == null) {
                    stmt.bindNull(95);
                } else {
                    stmt.bindString(95, value.readValley);
                }
                // Positions 96 to 101 hold lastReadAll through lastReadValley and then
                // lastReadTime, matching the readAll group one for one, with the time added at the
                // end.
                if (value.lastReadAll == null) {
                    stmt.bindNull(96);
                } else {
                    stmt.bindString(96, value.lastReadAll);
                }
                if (value.lastReadFlat == null) {
                    stmt.bindNull(97);
                } else {
                    stmt.bindString(97, value.lastReadFlat);
                }
                if (value.lastReadTip == null) {
                    stmt.bindNull(98);
                } else {
                    stmt.bindString(98, value.lastReadTip);
                }
                if (value.lastReadPeak == null) {
                    stmt.bindNull(99);
                } else {
                    stmt.bindString(99, value.lastReadPeak);
                }
                if (value.lastReadValley == null) {
                    stmt.bindNull(100);
                } else {
                    stmt.bindString(100, value.lastReadValley);
                }
                if (value.lastReadTime == null) {
                    stmt.bindNull(101);
                } else {
                    stmt.bindString(101, value.lastReadTime);
                }
                // Positions 102 to 107 hold accountDate, uploadType, meterNum, readTime, status
                // and approveType. status is a plain string column, and no method here filters on
                // it.
                if (value.accountDate == null) {
                    stmt.bindNull(102);
                } else {
                    stmt.bindString(102, value.accountDate);
                }
                if (value.uploadType == null) {
                    stmt.bindNull(103);
                } else {
                    stmt.bindString(103, value.uploadType);
                }
                if (value.meterNum == null) {
                    stmt.bindNull(104);
                } else {
                    stmt.bindString(104, value.meterNum);
                }
                if (value.readTime == null) {
                    stmt.bindNull(105);
                } else {
                    stmt.bindString(105, value.readTime);
                }
                if (value.status == null) {
                    stmt.bindNull(106);
                } else {
                    stmt.bindString(106, value.status);
                }
                if (value.approveType == null) {
                    stmt.bindNull(107);
                } else {
                    stmt.bindString(107, value.approveType);
                }
                // Position 108, isChangeBill, is the last placeholder in createQuery. Adding a
                // column means adding its name and a placeholder there, a bind block here with the
                // next position, and a column index plus an assignment in each of the three read
                // methods.
                if (value.isChangeBill == null) {
                    stmt.bindNull(108);
                } else {
                    stmt.bindString(108, value.isChangeBill);
                }
            }
        };
        // Same SQL as the annotation on deleteByMeterId, with its single placeholder filled from
        // meterId at position 1.
        this.__preparedStmtOfDeleteByMeterId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_meter_operate WHERE meterCode = ?";
                return _query;
            }
        };
        // In this UPDATE the message placeholder comes first and the meterCode placeholder second,
        // the reverse of the updateState parameter order, so the bind indexes in updateState are
        // fixed to the SQL and do not follow the method signature.
        this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE table_meter_operate SET updataerrorMessage = ? WHERE meterCode = ?";
                return _query;
            }
        };
    }

    // Writes one bean synchronously on the calling thread. If the bean is null, the adapter fails
    // inside the transaction when bind reads its first value, and the transaction then ends
    // without being marked successful.
    @Override
    public void saveData(final MeterInfoBean.ValueBean valueBean) {
        // Throws before anything is written if the call is made from inside a suspending,
        // coroutine-based Room transaction, where a blocking transaction on this thread could
        // deadlock.
        __db.assertNotSuspendingTransaction();
        // Unless the database allows main-thread queries, Room checks at this point that the call
        // is not on the main thread and throws if it is.
        __db.beginTransaction();
        try {
            // Acquires the shared INSERT statement, runs bind for this bean, executes it and
            // releases the statement again, all inside the open transaction.
            __insertionAdapterOfValueBean.insert(valueBean);
            // Reached only if the insert did not throw. Without this call the endTransaction below
            // rolls the write back, so a failed bind or a constraint error leaves the table as it
            // was.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike. It commits when the transaction was marked
            // successful and rolls back otherwise, so the database is never left with a
            // transaction open.
            __db.endTransaction();
        }
    }

    // Deletes every row whose meterCode equals meterId. No rows deleted is not an error, and the
    // number removed is not reported to the caller.
    @Override
    public void deleteByMeterId(final String meterId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE, or a freshly compiled one if another call is still
        // holding it. The finally block below hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeterId.acquire();
        int _argIndex = 1;
        // A null meterId is bound as NULL, and meterCode = NULL is never true in SQLite, so
        // deleteByMeterId(null) deletes nothing and does not throw.
        if (meterId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, meterId);
        }
        // The argument is bound before the transaction starts, so the transaction only covers
        // running the statement itself.
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, which is dropped here. A caller cannot tell
            // whether a row existed, so checking first needs selectByMeterCode.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction first and then releases the statement, so the statement is back
            // in the shared slot for the next call even if executeUpdateDelete threw.
            __db.endTransaction();
            __preparedStmtOfDeleteByMeterId.release(_stmt);
        }
    }

    // Sets updataerrorMessage for every row whose meterCode equals meterCode, and leaves all other
    // columns alone. A null msg clears the column to NULL.
    @Override
    public void updateState(final String meterCode, final String msg) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        // Index 1 is the SET value. For example, updateState("M01", "timeout") binds "timeout" at
        // position 1 and "M01" at position 2, giving SET updataerrorMessage = 'timeout' WHERE
        // meterCode = 'M01'.
        int _argIndex = 1;
        if (msg == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, msg);
        }
        // Index 2 is the WHERE value. A null meterCode binds NULL, which matches no row, so the
        // call then changes nothing.
        _argIndex = 2;
        if (meterCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, meterCode);
        }
        __db.beginTransaction();
        try {
            // As with the delete, the row count is dropped, so updating a meterCode that has no
            // row looks the same to the caller as a successful update.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Gives the compiled UPDATE back only after the transaction has ended, in the same
            // order deleteByMeterId uses.
            __preparedStmtOfUpdateState.release(_stmt);
        }
    }

    // Returns a Single that, on each subscription, reads the row for meterCode and emits it as a
    // new ValueBean, or fails with EmptyResultSetException when there is none. If more than one
    // row matched, only the first row the cursor returns is used.
    @Override
    public Single<MeterInfoBean.ValueBean> selectByMeterCode(String meterCode) {
        final String _sql = "SELECT * FROM table_meter_operate WHERE meterCode = ?";
        // Takes a query object with one argument slot from Room's shared pool. It is bound now, on
        // the caller's thread, and stays bound until finalize below returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null meterCode binds NULL, and since meterCode = NULL never holds, subscribing then
        // always ends with EmptyResultSetException.
        if (meterCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meterCode);
        }
        // fromCallable defers the database work to subscription time. Nothing is read when this
        // method returns, the subscribing thread or the scheduler set with subscribeOn does the
        // query, and each new subscription runs the query again against current data.
        return Single.fromCallable(new Callable<MeterInfoBean.ValueBean>() {
            @Override
            public MeterInfoBean.ValueBean call() throws Exception {
                // Runs the bound query and opens a cursor. Unless main-thread queries are allowed,
                // Room throws here when the Single is subscribed on the main thread, and Single
                // delivers that as an error.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Looks up each column's position by name once, before reading, so the order
                    // of columns in the table does not matter here. If a column is missing from
                    // the table, getColumnIndexOrThrow throws IllegalArgumentException, and the
                    // Single fails instead of emitting a partly filled bean.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfDivideId = _cursor.getColumnIndexOrThrow("divideId");
                    final int _cursorIndexOfDivideName = _cursor.getColumnIndexOrThrow("divideName");
                    final int _cursorIndexOfReadMeterType = _cursor.getColumnIndexOrThrow("readMeterType");
                    final int _cursorIndexOfBaseId = _cursor.getColumnIndexOrThrow("baseId");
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
                    final int _cursorIndexOfMeterAttrAgain = _cursor.getColumnIndexOrThrow("meterAttrAgain");
                    final int _cursorIndexOfOldMeterCode = _cursor.getColumnIndexOrThrow("oldMeterCode");
                    final int _cursorIndexOfUpdataerrorMessage = _cursor.getColumnIndexOrThrow("updataerrorMessage");
                    final int _cursorIndexOfMeterAttrName = _cursor.getColumnIndexOrThrow("meterAttrName");
                    final int _cursorIndexOfMeterzyd = _cursor.getColumnIndexOrThrow("meterzyd");
                    final int _cursorIndexOfMeterCode = _cursor.getColumnIndexOrThrow("meterCode");
                    final int _cursorIndexOfHouseNum = _cursor.getColumnIndexOrThrow("houseNum");
                    final int _cursorIndexOfReadAll = _cursor.getColumnIndexOrThrow("readAll");
                    final int _cursorIndexOfReadFlat = _cursor.getColumnIndexOrThrow("readFlat");
                    final int _cursorIndexOfReadTip = _cursor.getColumnIndexOrThrow("readTip");
                    final int _cursorIndexOfReadPeak = _cursor.getColumnIndexOrThrow("readPeak");
                    final int _cursorIndexOfReadValley = _cursor.getColumnIndexOrThrow("readValley");
                    final int _cursorIndexOfLastReadAll = _cursor.getColumnIndexOrThrow("lastReadAll");
                    final int _cursorIndexOfLastReadFlat = _cursor.getColumnIndexOrThrow("lastReadFlat");
                    final int _cursorIndexOfLastReadTip = _cursor.getColumnIndexOrThrow("lastReadTip");
                    final int _cursorIndexOfLastReadPeak = _cursor.getColumnIndexOrThrow("lastReadPeak");
                    final int _cursorIndexOfLastReadValley = _cursor.getColumnIndexOrThrow("lastReadValley");
                    final int _cursorIndexOfLastReadTime = _cursor.getColumnIndexOrThrow("lastReadTime");
                    final int _cursorIndexOfAccountDate = _cursor.getColumnIndexOrThrow("accountDate");
                    final int _cursorIndexOfUploadType = _cursor.getColumnIndexOrThrow("uploadType");
                    final int _cursorIndexOfMeterNum = _cursor.getColumnIndexOrThrow("meterNum");
                    final int _cursorIndexOfReadTime = _cursor.getColumnIndexOrThrow("readTime");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfApproveType = _cursor.getColumnIndexOrThrow("approveType");
                    // The last of the 108 index lookups, one for each column the insert writes, so
                    // every stored column is read back.
                    final int _cursorIndexOfIsChangeBill = _cursor.getColumnIndexOrThrow("isChangeBill");
                    // Holds the mapped bean, or null when the cursor is empty, until the empty
                    // check below decides between returning and throwing.
                    final MeterInfoBean.ValueBean _result;
                    // moveToFirst returns false when no row matched. Otherwise it moves to the
                    // first row, and any later rows are never read.
                    if(_cursor.moveToFirst()) {
                        final MeterInfoBean.ValueBean _item;
                        // A new bean for each subscription. Two subscriptions to the same Single
                        // get two separate objects, and a change to one does not affect the other.
                        _item = new MeterInfoBean.ValueBean();
                        // Each line copies one column into the bean through the same member bind
                        // used to write it, a setter for id and positions 5 to 86 and a direct
                        // field for the rest. A NULL column comes back as a null string.
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.divideId = _cursor.getString(_cursorIndexOfDivideId);
                        _item.divideName = _cursor.getString(_cursorIndexOfDivideName);
                        _item.readMeterType = _cursor.getString(_cursorIndexOfReadMeterType);
                        _item.setBaseId(_cursor.getString(_cursorIndexOfBaseId));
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
                        // getString returns the stored text exactly, so a value saved with
                        // saveData reads back as the same string, including any spaces or
                        // formatting it had.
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
                        _item.setMeterAttrAgain(_cursor.getString(_cursorIndexOfMeterAttrAgain));
                        _item.setOldMeterCode(_cursor.getString(_cursorIndexOfOldMeterCode));
                        // Whatever updateState last wrote here is read back, which makes this
                        // field the place to see the error message recorded for a meter.
                        _item.setUpdataerrorMessage(_cursor.getString(_cursorIndexOfUpdataerrorMessage));
                        // From here to the end of the row the values go straight into public
                        // fields, in the same order and through the same members bind reads them
                        // from.
                        _item.meterAttrName = _cursor.getString(_cursorIndexOfMeterAttrName);
                        _item.meterzyd = _cursor.getString(_cursorIndexOfMeterzyd);
                        // meterCode read back. Because the WHERE clause matched it, it equals the
                        // bound argument whenever the query had a non-null argument.
                        _item.meterCode = _cursor.getString(_cursorIndexOfMeterCode);
                        _item.houseNum = _cursor.getString(_cursorIndexOfHouseNum);
                        _item.readAll = _cursor.getString(_cursorIndexOfReadAll);
                        _item.readFlat = _cursor.getString(_cursorIndexOfReadFlat);
                        _item.readTip = _cursor.getString(_cursorIndexOfReadTip);
                        _item.readPeak = _cursor.getString(_cursorIndexOfReadPeak);
                        _item.readValley = _cursor.getString(_cursorIndexOfReadValley);
                        _item.lastReadAll = _cursor.getString(_cursorIndexOfLastReadAll);
                        _item.lastReadFlat = _cursor.getString(_cursorIndexOfLastReadFlat);
                        _item.lastReadTip = _cursor.getString(_cursorIndexOfLastReadTip);
                        _item.lastReadPeak = _cursor.getString(_cursorIndexOfLastReadPeak);
                        _item.lastReadValley = _cursor.getString(_cursorIndexOfLastReadValley);
                        _item.lastReadTime = _cursor.getString(_cursorIndexOfLastReadTime);
                        _item.accountDate = _cursor.getString(_cursorIndexOfAccountDate);
                        _item.uploadType = _cursor.getString(_cursorIndexOfUploadType);
                        _item.meterNum = _cursor.getString(_cursorIndexOfMeterNum);
                        _item.readTime = _cursor.getString(_cursorIndexOfReadTime);
                        _item.status = _cursor.getString(_cursorIndexOfStatus);
                        _item.approveType = _cursor.getString(_cursorIndexOfApproveType);
                        _item.isChangeBill = _cursor.getString(_cursorIndexOfIsChangeBill);
                        _result = _item;
                    } else {
                        // The empty cursor case. It is not returned as null, because a Single
                        // cannot emit null.
                        _result = null;
                    }
                    // Turns the empty case into an error. The message holds the SQL with its ?
                    // placeholder and not the bound value, so logging it does not show which
                    // meterCode was looked up.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closes the cursor on both paths, after a full read and after a column lookup
                    // or the empty check throws, so an error does not leave it open.
                    _cursor.close();
                }
            }

            // Returns the shared query object to Room's pool only once this callable is garbage
            // collected, not after each run. This keeps the bound argument in place for as many
            // subscriptions as the Single receives.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a Single that, on each subscription, emits every row whose divideId equals divideId
    // as a list of new beans. When no row matches, it emits an empty list and does not fail.
    @Override
    public Single<List<MeterInfoBean.ValueBean>> selectAll(String divideId) {
        final String _sql = "SELECT * FROM table_meter_operate WHERE divideId = ?";
        // One argument slot, taken from the shared pool now and released in finalize, as in
        // selectByMeterCode.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null divideId binds NULL, which never equals any stored value, so the Single then
        // emits an empty list.
        if (divideId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, divideId);
        }
        // Runs nothing until subscribed, and every subscription queries again, so a list emitted
        // earlier does not change when the table changes later.
        return Single.fromCallable(new Callable<List<MeterInfoBean.ValueBean>>() {
            @Override
            public List<MeterInfoBean.ValueBean> call() throws Exception {
                // Opens the cursor for all matching rows at once. The rows are copied into memory
                // inside call before the cursor is closed.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up once for the whole result and reused for
                    // every row in the loop below. A missing column fails the Single before any
                    // row is read.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfDivideId = _cursor.getColumnIndexOrThrow("divideId");
                    final int _cursorIndexOfDivideName = _cursor.getColumnIndexOrThrow("divideName");
                    final int _cursorIndexOfReadMeterType = _cursor.getColumnIndexOrThrow("readMeterType");
                    final int _cursorIndexOfBaseId = _cursor.getColumnIndexOrThrow("baseId");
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
                    final int _cursorIndexOfMeterAttrAgain = _cursor.getColumnIndexOrThrow("meterAttrAgain");
                    final int _cursorIndexOfOldMeterCode = _cursor.getColumnIndexOrThrow("oldMeterCode");
                    final int _cursorIndexOfUpdataerrorMessage = _cursor.getColumnIndexOrThrow("updataerrorMessage");
                    final int _cursorIndexOfMeterAttrName = _cursor.getColumnIndexOrThrow("meterAttrName");
                    final int _cursorIndexOfMeterzyd = _cursor.getColumnIndexOrThrow("meterzyd");
                    final int _cursorIndexOfMeterCode = _cursor.getColumnIndexOrThrow("meterCode");
                    final int _cursorIndexOfHouseNum = _cursor.getColumnIndexOrThrow("houseNum");
                    final int _cursorIndexOfReadAll = _cursor.getColumnIndexOrThrow("readAll");
                    final int _cursorIndexOfReadFlat = _cursor.getColumnIndexOrThrow("readFlat");
                    final int _cursorIndexOfReadTip = _cursor.getColumnIndexOrThrow("readTip");
                    final int _cursorIndexOfReadPeak = _cursor.getColumnIndexOrThrow("readPeak");
                    final int _cursorIndexOfReadValley = _cursor.getColumnIndexOrThrow("readValley");
                    final int _cursorIndexOfLastReadAll = _cursor.getColumnIndexOrThrow("lastReadAll");
                    final int _cursorIndexOfLastReadFlat = _cursor.getColumnIndexOrThrow("lastReadFlat");
                    final int _cursorIndexOfLastReadTip = _cursor.getColumnIndexOrThrow("lastReadTip");
                    final int _cursorIndexOfLastReadPeak = _cursor.getColumnIndexOrThrow("lastReadPeak");
                    final int _cursorIndexOfLastReadValley = _cursor.getColumnIndexOrThrow("lastReadValley");
                    final int _cursorIndexOfLastReadTime = _cursor.getColumnIndexOrThrow("lastReadTime");
                    final int _cursorIndexOfAccountDate = _cursor.getColumnIndexOrThrow("accountDate");
                    final int _cursorIndexOfUploadType = _cursor.getColumnIndexOrThrow("uploadType");
                    final int _cursorIndexOfMeterNum = _cursor.getColumnIndexOrThrow("meterNum");
                    final int _cursorIndexOfReadTime = _cursor.getColumnIndexOrThrow("readTime");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfApproveType = _cursor.getColumnIndexOrThrow("approveType");
                    // The last index lookup. The list below is built only after all 108 names have
                    // resolved.
                    final int _cursorIndexOfIsChangeBill = _cursor.getColumnIndexOrThrow("isChangeBill");
                    // Sized to the cursor's row count so the list never grows while being filled.
                    // For example, 40 matching rows give an initial capacity of 40, and an empty
                    // result gives capacity 0.
                    final List<MeterInfoBean.ValueBean> _result = new ArrayList<MeterInfoBean.ValueBean>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // from the first to the last, and returns false straight away when there are
                    // none.
                    while(_cursor.moveToNext()) {
                        final MeterInfoBean.ValueBean _item;
                        // A new bean is created on each pass, so every element in the list is its
                        // own object and none share state.
                        _item = new MeterInfoBean.ValueBean();
                        // The same 108 copies as in selectByMeterCode, filling setters for id and
                        // positions 5 to 86 and public fields for the rest. A NULL in any column
                        // gives a null string and never an empty one.
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.divideId = _cursor.getString(_cursorIndexOfDivideId);
                        _item.divideName = _cursor.getString(_cursorIndexOfDivideName);
                        _item.readMeterType = _cursor.getString(_cursorIndexOfReadMeterType);
                        _item.setBaseId(_cursor.getString(_cursorIndexOfBaseId));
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
                        _item.setMeterAttrAgain(_cursor.getString(_cursorIndexOfMeterAttrAgain));
                        _item.setOldMeterCode(_cursor.getString(_cursorIndexOfOldMeterCode));
                        // updataerrorMessage comes back for every row, so a caller can filter the
                        // list by it without another query.
                        _item.setUpdataerrorMessage(_cursor.getString(_cursorIndexOfUpdataerrorMessage));
                        _item.meterAttrName = _cursor.getString(_cursorIndexOfMeterAttrName);
                        _item.meterzyd = _cursor.getString(_cursorIndexOfMeterzyd);
                        // Each row's meterCode is read here, and the list may hold rows with a
                        // null meterCode, since only divideId was filtered.
                        _item.meterCode = _cursor.getString(_cursorIndexOfMeterCode);
                        _item.houseNum = _cursor.getString(_cursorIndexOfHouseNum);
                        _item.readAll = _cursor.getString(_cursorIndexOfReadAll);
                        _item.readFlat = _cursor.getString(_cursorIndexOfReadFlat);
                        _item.readTip = _cursor.getString(_cursorIndexOfReadTip);
                        _item.readPeak = _cursor.getString(_cursorIndexOfReadPeak);
                        _item.readValley = _cursor.getString(_cursorIndexOfReadValley);
                        _item.lastReadAll = _cursor.getString(_cursorIndexOfLastReadAll);
                        _item.lastReadFlat = _cursor.getString(_cursorIndexOfLastReadFlat);
                        _item.lastReadTip = _cursor.getString(_cursorIndexOfLastReadTip);
                        _item.lastReadPeak = _cursor.getString(_cursorIndexOfLastReadPeak);
                        _item.lastReadValley = _cursor.getString(_cursorIndexOfLastReadValley);
                        _item.lastReadTime = _cursor.getString(_cursorIndexOfLastReadTime);
                        _item.accountDate = _cursor.getString(_cursorIndexOfAccountDate);
                        _item.uploadType = _cursor.getString(_cursorIndexOfUploadType);
                        _item.meterNum = _cursor.getString(_cursorIndexOfMeterNum);
                        _item.readTime = _cursor.getString(_cursorIndexOfReadTime);
                        _item.status = _cursor.getString(_cursorIndexOfStatus);
                        _item.approveType = _cursor.getString(_cursorIndexOfApproveType);
                        _item.isChangeBill = _cursor.getString(_cursorIndexOfIsChangeBill);
                        // Rows are added in the order SQLite returns them. The SQL has no ORDER
                        // BY, so callers that need a fixed order have to sort the list themselves.
                        _result.add(_item);
                    }
                    // When the loop never ran, this is the empty list, and unlike
                    // selectByMeterCode nothing is thrown.
                    return _result;
                } finally {
                    // Closed whether the loop finished or a column lookup threw, so a failed
                    // subscription leaves no cursor open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a Single that, on each subscription, emits the rows in divideId whose meterCode
    // contains meterCode or whose resourceName contains resourceName. No match gives an empty
    // list.
    @Override
    public Single<List<MeterInfoBean.ValueBean>> selectByName(String divideId, String meterCode, String resourceName) {
        // SQLite joins the text as '%' || value || '%', so the search is a substring match. For
        // example, meterCode "12" matches a stored "A123". LIKE ignores case for ASCII letters by
        // default, and a % or _ in the search text acts as a wildcard, not a literal character.
        final String _sql = "SELECT * FROM table_meter_operate WHERE divideId = ? AND (meterCode LIKE '%' || ? || '%' OR resourceName LIKE '%' || ? || '%')";
        // Three argument slots, bound in the order the placeholders appear: divideId first, then
        // the meterCode pattern, then the resourceName pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null divideId binds NULL, and then no row passes the divideId test, whatever the two
        // search values are.
        if (divideId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, divideId);
        }
        _argIndex = 2;
        // A null meterCode makes its pattern NULL, so LIKE gives NULL and that side of the OR
        // never matches. Only the resourceName side can then find rows.
        if (meterCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meterCode);
        }
        _argIndex = 3;
        // A null resourceName disables that side in the same way. When both search values are
        // null, the OR is never true and the list is empty.
        if (resourceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, resourceName);
        }
        // Deferred like the other reads, so the three bound values are fixed now, but the table is
        // searched again at each subscription.
        return Single.fromCallable(new Callable<List<MeterInfoBean.ValueBean>>() {
            @Override
            public List<MeterInfoBean.ValueBean> call() throws Exception {
                // SQLite checks the OR for each row whose divideId matches, so the search works
                // within one divideId at a time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Looked up by name once for the whole result. A column missing from the table
                    // fails the Single before any row is mapped.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfDivideId = _cursor.getColumnIndexOrThrow("divideId");
                    final int _cursorIndexOfDivideName = _cursor.getColumnIndexOrThrow("divideName");
                    final int _cursorIndexOfReadMeterType = _cursor.getColumnIndexOrThrow("readMeterType");
                    final int _cursorIndexOfBaseId = _cursor.getColumnIndexOrThrow("baseId");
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
                    final int _cursorIndexOfMeterAttrAgain = _cursor.getColumnIndexOrThrow("meterAttrAgain");
                    final int _cursorIndexOfOldMeterCode = _cursor.getColumnIndexOrThrow("oldMeterCode");
                    final int _cursorIndexOfUpdataerrorMessage = _cursor.getColumnIndexOrThrow("updataerrorMessage");
                    final int _cursorIndexOfMeterAttrName = _cursor.getColumnIndexOrThrow("meterAttrName");
                    final int _cursorIndexOfMeterzyd = _cursor.getColumnIndexOrThrow("meterzyd");
                    final int _cursorIndexOfMeterCode = _cursor.getColumnIndexOrThrow("meterCode");
                    final int _cursorIndexOfHouseNum = _cursor.getColumnIndexOrThrow("houseNum");
                    final int _cursorIndexOfReadAll = _cursor.getColumnIndexOrThrow("readAll");
                    final int _cursorIndexOfReadFlat = _cursor.getColumnIndexOrThrow("readFlat");
                    final int _cursorIndexOfReadTip = _cursor.getColumnIndexOrThrow("readTip");
                    final int _cursorIndexOfReadPeak = _cursor.getColumnIndexOrThrow("readPeak");
                    final int _cursorIndexOfReadValley = _cursor.getColumnIndexOrThrow("readValley");
                    final int _cursorIndexOfLastReadAll = _cursor.getColumnIndexOrThrow("lastReadAll");
                    final int _cursorIndexOfLastReadFlat = _cursor.getColumnIndexOrThrow("lastReadFlat");
                    final int _cursorIndexOfLastReadTip = _cursor.getColumnIndexOrThrow("lastReadTip");
                    final int _cursorIndexOfLastReadPeak = _cursor.getColumnIndexOrThrow("lastReadPeak");
                    final int _cursorIndexOfLastReadValley = _cursor.getColumnIndexOrThrow("lastReadValley");
                    final int _cursorIndexOfLastReadTime = _cursor.getColumnIndexOrThrow("lastReadTime");
                    final int _cursorIndexOfAccountDate = _cursor.getColumnIndexOrThrow("accountDate");
                    final int _cursorIndexOfUploadType = _cursor.getColumnIndexOrThrow("uploadType");
                    final int _cursorIndexOfMeterNum = _cursor.getColumnIndexOrThrow("meterNum");
                    final int _cursorIndexOfReadTime = _cursor.getColumnIndexOrThrow("readTime");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfApproveType = _cursor.getColumnIndexOrThrow("approveType");
                    // The last index lookup. All 108 names have resolved before the list is
                    // created.
                    final int _cursorIndexOfIsChangeBill = _cursor.getColumnIndexOrThrow("isChangeBill");
                    // Capacity equals the number of matching rows, so filling the list never
                    // resizes it, and an empty search gives an empty list of capacity 0.
                    final List<MeterInfoBean.ValueBean> _result = new ArrayList<MeterInfoBean.ValueBean>(_cursor.getCount());
                    // Visits each matching row once, from before-first to the last. A row that
                    // matches on both meterCode and resourceName still appears only once.
                    while(_cursor.moveToNext()) {
                        final MeterInfoBean.ValueBean _item;
                        // A separate bean for every row, even when two rows hold identical values.
                        _item = new MeterInfoBean.ValueBean();
                        // Mapped exactly as in the other two reads. The text search does not
                        // change which columns are read or how a NULL is turned into a null
                        // string.
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.divideId = _cursor.getString(_cursorIndexOfDivideId);
                        _item.divideName = _cursor.getString(_cursorIndexOfDivideName);
                        _item.readMeterType = _cursor.getString(_cursorIndexOfReadMeterType);
                        _item.setBaseId(_cursor.getString(_cursorIndexOfBaseId));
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
                        _item.setMeterAttrAgain(_cursor.getString(_cursorIndexOfMeterAttrAgain));
                        _item.setOldMeterCode(_cursor.getString(_cursorIndexOfOldMeterCode));
                        _item.setUpdataerrorMessage(_cursor.getString(_cursorIndexOfUpdataerrorMessage));
                        _item.meterAttrName = _cursor.getString(_cursorIndexOfMeterAttrName);
                        _item.meterzyd = _cursor.getString(_cursorIndexOfMeterzyd);
                        // The stored meterCode is read back in full, not only the part that
                        // matched the search text.
                        _item.meterCode = _cursor.getString(_cursorIndexOfMeterCode);
                        _item.houseNum = _cursor.getString(_cursorIndexOfHouseNum);
                        _item.readAll = _cursor.getString(_cursorIndexOfReadAll);
                        _item.readFlat = _cursor.getString(_cursorIndexOfReadFlat);
                        _item.readTip = _cursor.getString(_cursorIndexOfReadTip);
                        _item.readPeak = _cursor.getString(_cursorIndexOfReadPeak);
                        _item.readValley = _cursor.getString(_cursorIndexOfReadValley);
                        _item.lastReadAll = _cursor.getString(_cursorIndexOfLastReadAll);
                        _item.lastReadFlat = _cursor.getString(_cursorIndexOfLastReadFlat);
                        _item.lastReadTip = _cursor.getString(_cursorIndexOfLastReadTip);
                        _item.lastReadPeak = _cursor.getString(_cursorIndexOfLastReadPeak);
                        _item.lastReadValley = _cursor.getString(_cursorIndexOfLastReadValley);
                        _item.lastReadTime = _cursor.getString(_cursorIndexOfLastReadTime);
                        _item.accountDate = _cursor.getString(_cursorIndexOfAccountDate);
                        _item.uploadType = _cursor.getString(_cursorIndexOfUploadType);
                        _item.meterNum = _cursor.getString(_cursorIndexOfMeterNum);
                        _item.readTime = _cursor.getString(_cursorIndexOfReadTime);
                        _item.status = _cursor.getString(_cursorIndexOfStatus);
                        _item.approveType = _cursor.getString(_cursorIndexOfApproveType);
                        _item.isChangeBill = _cursor.getString(_cursorIndexOfIsChangeBill);
                        // Appended in cursor order. Without an ORDER BY, rows found through
                        // meterCode and rows found through resourceName come out mixed in SQLite's
                        // own order.
                        _result.add(_item);
                    }
                    // The filled list, or an empty one when nothing matched. A failed lookup never
                    // gets here, because it throws first.
                    return _result;
                } finally {
                    // Releases the cursor on every exit path before the Single emits or fails.
                    _cursor.close();
                }
            }

            // As in the other reads, the pooled query with its three bound values goes back to
            // Room's pool only when this callable is garbage collected. The Single can therefore
            // be subscribed again and again with the same search.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
