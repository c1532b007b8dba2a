/*
 * Holds one reply about a meter change and also serves as the Room table that stores the meter
 * record inside that reply. The outer class is a plain envelope with an integer code, a message, a
 * boolean flag and one nested ValueBean, and it has no Room annotations of its own. ValueBean is
 * the entity: each field is a String that starts as an empty string, each is written as a column
 * of the table named in its @Entity annotation, and meterCode is the primary key. Apart from
 * ValueBean.toString, which joins every field into one debug string, each method reads or assigns
 * exactly one field.
 */
package com.example.shimaostaff.ckaddpage.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Only the nested ValueBean is persisted, so changing these four envelope fields leaves the
 * database schema alone, while changing ValueBean's fields does not.
 */
public class MeterChangeInfoBean {


    /**
     * Keeps Java's default of 0 until setCode runs, and the class gives no meaning to any
     * particular value.
     */
    private int code;
    /**
     * Starts as null, unlike the ValueBean fields, which start as empty strings, so callers that
     * show it must allow for a reply that never set it.
     */
    private String message;
    /**
     * Defaults to false and is read through isState, which follows the bean naming convention for
     * boolean getters.
     */
    private boolean state;
    /**
     * Stays null until setValue runs, so a chain such as getValue().getMeterCode() throws a
     * NullPointerException for an envelope that never received a record.
     */
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Returns the object held in the field rather than a copy, so edits made through the result
     * change this envelope's record as well.
     */
    public ValueBean getValue() {
        return value;
    }

    /**
     * Stores the reference as given, so any later change to that ValueBean made through another
     * reference is seen here too, and passing null clears the record.
     */
    public void setValue(ValueBean value) {
        this.value = value;
    }

    @Entity(tableName = "table_meter_changee")
    public static class ValueBean {
        /**
         * divideId and readMeterType are public, so any code can assign them directly without the
         * setters, and they are still stored as columns like the private fields. Every String
         * field here starts as an empty string rather than null. A bean built in code and only
         * partly filled in therefore has no null columns, unless a setter assigns null.
         */
        public String divideId = "";
        public String readMeterType = "";
        /**
         * Just an ordinary text column; the class keeps no index on it and makes no lookup by it.
         */
        private String baseId = "";
        /**
         * meterCode is the table's primary key and is declared non-null, so each stored row needs
         * a distinct, non-null code. A second bean with the same code collides with the row
         * already stored, and the insert call that writes it decides what happens then. Beans on
         * which setMeterCode was never called all keep the same default value and therefore share
         * one key.
         */
        @NonNull
        @PrimaryKey
        private String meterCode = "";
        private String bigType = "";
        private String basicBrand = "";
        private String basicCanopyDiameter = "";
        private String basicDbh = "";
        private String basicHeightRange = "";
        private String basicImportanceDegree = "";
        private String basicMeasurementUnit = "";
        private String basicNumber = "";
        private String basicRemark = "";
        private String basicSpecificationType = "";
        private String buildingFloor = "";
        private String buildingName = "";
        private String buildingNumber = "";
        private String buildingUnitNumber = "";
        /**
         * A stored text column like its neighbours; it is not tied to the Java class name of this
         * bean.
         */
        private String className = "";
        private String createdBy = "";
        private String creationDate = "";
        /**
         * The electric* values are kept as text, like every reading in this class, so any
         * arithmetic on them must parse them at the caller and must cope with the empty default.
         */
        private String electricCurrent = "";
        private String electricMagnification = "";
        private String electricMaxCurrent = "";
        private String electricPositiveReading = "";
        private String electricPowerFactor = "";
        private String electricRate = "";
        private String electricReverseReading = "";
        private String electricTotalReading = "";
        private String electricVoltage = "";
        private String enabledFlag = "";
        /**
         * Although the name suggests a boolean, this is a String column, so callers must test its
         * text and cannot use it as a flag.
         */
        private String isDeleted = "";
        private String massifId = "";
        private String massifName = "";
        private String meterAttribute = "";
        private String meterAttributeName = "";
        private String meterEquipmentCode = "";
        private String meterHouseId = "";
        private String meterHouseNum = "";
        private String meterRange = "";
        /**
         * Four separate reading columns. meterReadingAll is kept further down as a field of its
         * own, and nothing in this class keeps these values consistent with one another.
         */
        private String meterReadingFlat = "";
        private String meterReadingPeak = "";
        private String meterReadingSharp = "";
        private String meterReadingValley = "";
        private String meterType = "";
        private String meterTypeName = "";
        private String meterUpperNumber = "";
        private String propertyAttribute = "";
        private String purpose = "";
        private String purposeType = "";
        private String resourceClassification = "";
        private String resourceClassificationPath = "";
        private String resourceCode = "";
        private String resourceLocationType = "";
        private String resourceLocationTypeName = "";
        private String resourceName = "";
        private String resourceNameKey = "";
        private String resourceProfessional = "";
        private String resourceProfessionalName = "";
        private String resourceSequentialCode = "";
        private String resourceStatus = "";
        private String resourceType = "";
        /**
         * rowTime and rowVersion are stored exactly as assigned; no method here stamps, compares
         * or increments them when other fields change.
         */
        private String rowTime = "";
        private String rowVersion = "";
        private String spaceName = "";
        private String spaceNames = "";
        private String spaceType = "";
        private String spaceTypeName = "";
        private String specificLocation = "";
        private String sysChildName = "";
        private String sysName = "";
        /**
         * Stored like any other column; nothing in this class filters or groups rows by it.
         */
        private String tenantId = "";
        private String typeName = "";
        private String unitName = "";
        private String updatedBy = "";
        private String updationDate = "";
        /**
         * The water* fields mirror the electric* ones: free text per column, empty by default,
         * with no unit or range checking.
         */
        private String waterMaximumReading = "";
        private String waterMeterGrade = "";
        private String waterMinimumFlow = "";
        private String waterMinimumReading = "";
        private String waterNominalDiameter = "";
        /**
         * meterReadingAll and oldMeterCode are declared after the water fields, but column order
         * does not affect the key, which remains meterCode.
         */
        private String meterReadingAll = "";
        private String oldMeterCode = "";

        @Override
        public String toString() {
            // Lists every field as name='value' in declaration order, for logging. A field left at
            // its default prints as empty quotes, and a field set to null prints as the word null.
            // basicNumber is the only entry written without quotes around its value. A field added
            // to the class appears here only if it is also added to this chain by hand.
            return "ValueBean{" +
                    "divideId='" + divideId + '\'' +
                    ", readMeterType='" + readMeterType + '\'' +
                    ", baseId='" + baseId + '\'' +
                    ", meterCode='" + meterCode + '\'' +
                    ", bigType='" + bigType + '\'' +
                    ", basicBrand='" + basicBrand + '\'' +
                    ", basicCanopyDiameter='" + basicCanopyDiameter + '\'' +
                    ", basicDbh='" + basicDbh + '\'' +
                    ", basicHeightRange='" + basicHeightRange + '\'' +
                    ", basicImportanceDegree='" + basicImportanceDegree + '\'' +
                    ", basicMeasurementUnit='" + basicMeasurementUnit + '\'' +
                    ", basicNumber=" + basicNumber +
                    ", basicRemark='" + basicRemark + '\'' +
                    ", basicSpecificationType='" + basicSpecificationType + '\'' +
                    ", buildingFloor='" + buildingFloor + '\'' +
                    ", buildingName='" + buildingName + '\'' +
                    ", buildingNumber='" + buildingNumber + '\'' +
                    ", buildingUnitNumber='" + buildingUnitNumber + '\'' +
                    ", className='" + className + '\'' +
                    ", createdBy='" + createdBy + '\'' +
                    ", creationDate='" + creationDate + '\'' +
                    ", electricCurrent='" + electricCurrent + '\'' +
                    ", electricMagnification='" + electricMagnification + '\'' +
                    ", electricMaxCurrent='" + electricMaxCurrent + '\'' +
                    ", electricPositiveReading='" + electricPositiveReading + '\'' +
                    ", electricPowerFactor='" + electricPowerFactor + '\'' +
                    ", electricRate='" + electricRate + '\'' +
                    ", electricReverseReading='" + electricReverseReading + '\'' +
                    ", electricTotalReading='" + electricTotalReading + '\'' +
                    ", electricVoltage='" + electricVoltage + '\'' +
                    ", enabledFlag='" + enabledFlag + '\'' +
                    ", isDeleted='" + isDeleted + '\'' +
                    ", massifId='" + massifId + '\'' +
                    ", massifName='" + massifName + '\'' +
                    ", meterAttribute='" + meterAttribute + '\'' +
                    ", meterAttributeName='" + meterAttributeName + '\'' +
                    ", meterEquipmentCode='" + meterEquipmentCode + '\'' +
                    ", meterHouseId='" + meterHouseId + '\'' +
                    ", meterHouseNum='" + meterHouseNum + '\'' +
                    ", meterRange='" + meterRange + '\'' +
                    ", meterReadingFlat='" + meterReadingFlat + '\'' +
                    ", meterReadingPeak='" + meterReadingPeak + '\'' +
                    ", meterReadingSharp='" + meterReadingSharp + '\'' +
                    ", meterReadingValley='" + meterReadingValley + '\'' +
                    ", meterType='" + meterType + '\'' +
                    ", meterTypeName='" + meterTypeName + '\'' +
                    ", meterUpperNumber='" + meterUpperNumber + '\'' +
                    ", propertyAttribute='" + propertyAttribute + '\'' +
                    ", purpose='" + purpose + '\'' +
                    ", purposeType='" + purposeType + '\'' +
                    ", resourceClassification='" + resourceClassification + '\'' +
                    ", resourceClassificationPath='" + resourceClassificationPath + '\'' +
                    ", resourceCode='" + resourceCode + '\'' +
                    ", resourceLocationType='" + resourceLocationType + '\'' +
                    ", resourceLocationTypeName='" + resourceLocationTypeName + '\'' +
                    ", resourceName='" + resourceName + '\'' +
                    ", resourceNameKey='" + resourceNameKey + '\'' +
                    ", resourceProfessional='" + resourceProfessional + '\'' +
                    ", resourceProfessionalName='" + resourceProfessionalName + '\'' +
                    ", resourceSequentialCode='" + resourceSequentialCode + '\'' +
                    ", resourceStatus='" + resourceStatus + '\'' +
                    ", resourceType='" + resourceType + '\'' +
                    ", rowTime='" + rowTime + '\'' +
                    ", rowVersion='" + rowVersion + '\'' +
                    ", spaceName='" + spaceName + '\'' +
                    ", spaceNames='" + spaceNames + '\'' +
                    ", spaceType='" + spaceType + '\'' +
                    ", spaceTypeName='" + spaceTypeName + '\'' +
                    ", specificLocation='" + specificLocation + '\'' +
                    ", sysChildName='" + sysChildName + '\'' +
                    ", sysName='" + sysName + '\'' +
                    ", tenantId='" + tenantId + '\'' +
                    ", typeName='" + typeName + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", updatedBy='" + updatedBy + '\'' +
                    ", updationDate='" + updationDate + '\'' +
                    ", waterMaximumReading='" + waterMaximumReading + '\'' +
                    ", waterMeterGrade='" + waterMeterGrade + '\'' +
                    ", waterMinimumFlow='" + waterMinimumFlow + '\'' +
                    ", waterMinimumReading='" + waterMinimumReading + '\'' +
                    ", waterNominalDiameter='" + waterNominalDiameter + '\'' +
                    ", meterReadingAll='" + meterReadingAll + '\'' +
                    ", oldMeterCode='" + oldMeterCode + '\'' +
                    '}';
        }

        /**
         * The accessors from here on each read or assign only the field they name, with no
         * conversion or validation. Setters accept null, which replaces the empty default that the
         * other code may rely on.
         */
        public String getDivideId() {
            return divideId;
        }

        /**
         * This writes the same public divideId field that other code can assign directly, so both
         * paths change the same state.
         */
        public void setDivideId(String divideId) {
            this.divideId = divideId;
        }

        /**
         * readMeterType is public as well, so the value returned may have been set without going
         * through setReadMeterType.
         */
        public String getReadMeterType() {
            return readMeterType;
        }

        public void setReadMeterType(String readMeterType) {
            this.readMeterType = readMeterType;
        }

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        @NonNull
        public String getMeterCode() {
            return meterCode;
        }

        /**
         * Callers must pass a non-null code, because the key column is non-null and writing a row
         * with a null key fails. Changing the code of a bean that is already stored makes any
         * later update keyed on the primary key target the row with the new code, not the old one.
         */
        public void setMeterCode(String meterCode) {
            this.meterCode = meterCode;
        }

        public String getBigType() {
            return bigType;
        }

        public void setBigType(String bigType) {
            this.bigType = bigType;
        }

        public String getBasicBrand() {
            return basicBrand;
        }

        public void setBasicBrand(String basicBrand) {
            this.basicBrand = basicBrand;
        }

        public String getBasicCanopyDiameter() {
            return basicCanopyDiameter;
        }

        public void setBasicCanopyDiameter(String basicCanopyDiameter) {
            this.basicCanopyDiameter = basicCanopyDiameter;
        }

        public String getBasicDbh() {
            return basicDbh;
        }

        public void setBasicDbh(String basicDbh) {
            this.basicDbh = basicDbh;
        }

        public String getBasicHeightRange() {
            return basicHeightRange;
        }

        public void setBasicHeightRange(String basicHeightRange) {
            this.basicHeightRange = basicHeightRange;
        }

        public String getBasicImportanceDegree() {
            return basicImportanceDegree;
        }

        public void setBasicImportanceDegree(String basicImportanceDegree) {
            this.basicImportanceDegree = basicImportanceDegree;
        }

        public String getBasicMeasurementUnit() {
            return basicMeasurementUnit;
        }

        public void setBasicMeasurementUnit(String basicMeasurementUnit) {
            this.basicMeasurementUnit = basicMeasurementUnit;
        }

        /**
         * Returned as text like every other field. Its only special handling is in toString, which
         * prints it without quotes.
         */
        public String getBasicNumber() {
            return basicNumber;
        }

        public void setBasicNumber(String basicNumber) {
            this.basicNumber = basicNumber;
        }

        public String getBasicRemark() {
            return basicRemark;
        }

        public void setBasicRemark(String basicRemark) {
            this.basicRemark = basicRemark;
        }

        public String getBasicSpecificationType() {
            return basicSpecificationType;
        }

        public void setBasicSpecificationType(String basicSpecificationType) {
            this.basicSpecificationType = basicSpecificationType;
        }

        public String getBuildingFloor() {
            return buildingFloor;
        }

        public void setBuildingFloor(String buildingFloor) {
            this.buildingFloor = buildingFloor;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBuildingNumber() {
            return buildingNumber;
        }

        public void setBuildingNumber(String buildingNumber) {
            this.buildingNumber = buildingNumber;
        }

        public String getBuildingUnitNumber() {
            return buildingUnitNumber;
        }

        public void setBuildingUnitNumber(String buildingUnitNumber) {
            this.buildingUnitNumber = buildingUnitNumber;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Returns the stored text unchanged, because this class does no parsing of numbers or
         * units.
         */
        public String getElectricCurrent() {
            return electricCurrent;
        }

        public void setElectricCurrent(String electricCurrent) {
            this.electricCurrent = electricCurrent;
        }

        public String getElectricMagnification() {
            return electricMagnification;
        }

        public void setElectricMagnification(String electricMagnification) {
            this.electricMagnification = electricMagnification;
        }

        public String getElectricMaxCurrent() {
            return electricMaxCurrent;
        }

        public void setElectricMaxCurrent(String electricMaxCurrent) {
            this.electricMaxCurrent = electricMaxCurrent;
        }

        public String getElectricPositiveReading() {
            return electricPositiveReading;
        }

        public void setElectricPositiveReading(String electricPositiveReading) {
            this.electricPositiveReading = electricPositiveReading;
        }

        public String getElectricPowerFactor() {
            return electricPowerFactor;
        }

        public void setElectricPowerFactor(String electricPowerFactor) {
            this.electricPowerFactor = electricPowerFactor;
        }

        public String getElectricRate() {
            return electricRate;
        }

        public void setElectricRate(String electricRate) {
            this.electricRate = electricRate;
        }

        public String getElectricReverseReading() {
            return electricReverseReading;
        }

        public void setElectricReverseReading(String electricReverseReading) {
            this.electricReverseReading = electricReverseReading;
        }

        public String getElectricTotalReading() {
            return electricTotalReading;
        }

        public void setElectricTotalReading(String electricTotalReading) {
            this.electricTotalReading = electricTotalReading;
        }

        public String getElectricVoltage() {
            return electricVoltage;
        }

        public void setElectricVoltage(String electricVoltage) {
            this.electricVoltage = electricVoltage;
        }

        public String getEnabledFlag() {
            return enabledFlag;
        }

        public void setEnabledFlag(String enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        /**
         * The getter is named getIsDeleted rather than isDeleted because the field is a String,
         * not a boolean.
         */
        public String getIsDeleted() {
            return isDeleted;
        }

        /**
         * Any string is accepted here, so the set of values this column holds is decided entirely
         * by the callers.
         */
        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getMassifId() {
            return massifId;
        }

        public void setMassifId(String massifId) {
            this.massifId = massifId;
        }

        public String getMassifName() {
            return massifName;
        }

        public void setMassifName(String massifName) {
            this.massifName = massifName;
        }

        public String getMeterAttribute() {
            return meterAttribute;
        }

        public void setMeterAttribute(String meterAttribute) {
            this.meterAttribute = meterAttribute;
        }

        public String getMeterAttributeName() {
            return meterAttributeName;
        }

        public void setMeterAttributeName(String meterAttributeName) {
            this.meterAttributeName = meterAttributeName;
        }

        public String getMeterEquipmentCode() {
            return meterEquipmentCode;
        }

        public void setMeterEquipmentCode(String meterEquipmentCode) {
            this.meterEquipmentCode = meterEquipmentCode;
        }

        public String getMeterHouseId() {
            return meterHouseId;
        }

        public void setMeterHouseId(String meterHouseId) {
            this.meterHouseId = meterHouseId;
        }

        public String getMeterHouseNum() {
            return meterHouseNum;
        }

        public void setMeterHouseNum(String meterHouseNum) {
            this.meterHouseNum = meterHouseNum;
        }

        public String getMeterRange() {
            return meterRange;
        }

        public void setMeterRange(String meterRange) {
            this.meterRange = meterRange;
        }

        /**
         * The four meterReading* getters each return an independent field; none is computed from
         * another or from meterReadingAll.
         */
        public String getMeterReadingFlat() {
            return meterReadingFlat;
        }

        /**
         * Assigning one of the four readings leaves the other three and meterReadingAll unchanged.
         */
        public void setMeterReadingFlat(String meterReadingFlat) {
            this.meterReadingFlat = meterReadingFlat;
        }

        public String getMeterReadingPeak() {
            return meterReadingPeak;
        }

        public void setMeterReadingPeak(String meterReadingPeak) {
            this.meterReadingPeak = meterReadingPeak;
        }

        public String getMeterReadingSharp() {
            return meterReadingSharp;
        }

        public void setMeterReadingSharp(String meterReadingSharp) {
            this.meterReadingSharp = meterReadingSharp;
        }

        public String getMeterReadingValley() {
            return meterReadingValley;
        }

        public void setMeterReadingValley(String meterReadingValley) {
            this.meterReadingValley = meterReadingValley;
        }

        public String getMeterType() {
            return meterType;
        }

        public void setMeterType(String meterType) {
            this.meterType = meterType;
        }

        public String getMeterTypeName() {
            return meterTypeName;
        }

        public void setMeterTypeName(String meterTypeName) {
            this.meterTypeName = meterTypeName;
        }

        public String getMeterUpperNumber() {
            return meterUpperNumber;
        }

        public void setMeterUpperNumber(String meterUpperNumber) {
            this.meterUpperNumber = meterUpperNumber;
        }

        public String getPropertyAttribute() {
            return propertyAttribute;
        }

        public void setPropertyAttribute(String propertyAttribute) {
            this.propertyAttribute = propertyAttribute;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getPurposeType() {
            return purposeType;
        }

        public void setPurposeType(String purposeType) {
            this.purposeType = purposeType;
        }

        public String getResourceClassification() {
            return resourceClassification;
        }

        public void setResourceClassification(String resourceClassification) {
            this.resourceClassification = resourceClassification;
        }

        public String getResourceClassificationPath() {
            return resourceClassificationPath;
        }

        public void setResourceClassificationPath(String resourceClassificationPath) {
            this.resourceClassificationPath = resourceClassificationPath;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        public String getResourceLocationType() {
            return resourceLocationType;
        }

        public void setResourceLocationType(String resourceLocationType) {
            this.resourceLocationType = resourceLocationType;
        }

        public String getResourceLocationTypeName() {
            return resourceLocationTypeName;
        }

        public void setResourceLocationTypeName(String resourceLocationTypeName) {
            this.resourceLocationTypeName = resourceLocationTypeName;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getResourceNameKey() {
            return resourceNameKey;
        }

        public void setResourceNameKey(String resourceNameKey) {
            this.resourceNameKey = resourceNameKey;
        }

        public String getResourceProfessional() {
            return resourceProfessional;
        }

        public void setResourceProfessional(String resourceProfessional) {
            this.resourceProfessional = resourceProfessional;
        }

        public String getResourceProfessionalName() {
            return resourceProfessionalName;
        }

        public void setResourceProfessionalName(String resourceProfessionalName) {
            this.resourceProfessionalName = resourceProfessionalName;
        }

        public String getResourceSequentialCode() {
            return resourceSequentialCode;
        }

        public void setResourceSequentialCode(String resourceSequentialCode) {
            this.resourceSequentialCode = resourceSequentialCode;
        }

        public String getResourceStatus() {
            return resourceStatus;
        }

        public void setResourceStatus(String resourceStatus) {
            this.resourceStatus = resourceStatus;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getRowTime() {
            return rowTime;
        }

        public void setRowTime(String rowTime) {
            this.rowTime = rowTime;
        }

        /**
         * Returns rowVersion as stored, because nothing in this class compares or advances it
         * before a write.
         */
        public String getRowVersion() {
            return rowVersion;
        }

        public void setRowVersion(String rowVersion) {
            this.rowVersion = rowVersion;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public String getSpaceNames() {
            return spaceNames;
        }

        public void setSpaceNames(String spaceNames) {
            this.spaceNames = spaceNames;
        }

        public String getSpaceType() {
            return spaceType;
        }

        public void setSpaceType(String spaceType) {
            this.spaceType = spaceType;
        }

        public String getSpaceTypeName() {
            return spaceTypeName;
        }

        public void setSpaceTypeName(String spaceTypeName) {
            this.spaceTypeName = spaceTypeName;
        }

        public String getSpecificLocation() {
            return specificLocation;
        }

        public void setSpecificLocation(String specificLocation) {
            this.specificLocation = specificLocation;
        }

        public String getSysChildName() {
            return sysChildName;
        }

        public void setSysChildName(String sysChildName) {
            this.sysChildName = sysChildName;
        }

        public String getSysName() {
            return sysName;
        }

        public void setSysName(String sysName) {
            this.sysName = sysName;
        }

        /**
         * Returns the column as stored, because the entity applies no scoping by this value
         * itself.
         */
        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdationDate() {
            return updationDate;
        }

        public void setUpdationDate(String updationDate) {
            this.updationDate = updationDate;
        }

        /**
         * The water* accessors work like the electric* ones: raw text goes in and comes out, and
         * it starts empty.
         */
        public String getWaterMaximumReading() {
            return waterMaximumReading;
        }

        public void setWaterMaximumReading(String waterMaximumReading) {
            this.waterMaximumReading = waterMaximumReading;
        }

        public String getWaterMeterGrade() {
            return waterMeterGrade;
        }

        public void setWaterMeterGrade(String waterMeterGrade) {
            this.waterMeterGrade = waterMeterGrade;
        }

        public String getWaterMinimumFlow() {
            return waterMinimumFlow;
        }

        public void setWaterMinimumFlow(String waterMinimumFlow) {
            this.waterMinimumFlow = waterMinimumFlow;
        }

        public String getWaterMinimumReading() {
            return waterMinimumReading;
        }

        public void setWaterMinimumReading(String waterMinimumReading) {
            this.waterMinimumReading = waterMinimumReading;
        }

        public String getWaterNominalDiameter() {
            return waterNominalDiameter;
        }

        public void setWaterNominalDiameter(String waterNominalDiameter) {
            this.waterNominalDiameter = waterNominalDiameter;
        }

        /**
         * meterReadingAll is read and written separately from the peak, flat, valley and sharp
         * readings. For example, setting those four to 1, 2, 3 and 4 still leaves this field at
         * its previous text.
         */
        public String getMeterReadingAll() {
            return meterReadingAll;
        }

        /**
         * Assigning here leaves the four separate readings untouched, so keeping the values
         * consistent is the caller's job.
         */
        public void setMeterReadingAll(String meterReadingAll) {
            this.meterReadingAll = meterReadingAll;
        }

        /**
         * oldMeterCode sits beside meterCode but is not a key and has no index, so it plays no
         * part in which row the bean maps to.
         */
        public String getOldMeterCode() {
            return oldMeterCode;
        }

        /**
         * Setting an old code never changes meterCode, so the row's identity in the table stays
         * with meterCode; moving a record to a new code still requires setMeterCode.
         */
        public void setOldMeterCode(String oldMeterCode) {
            this.oldMeterCode = oldMeterCode;
        }
    }
}
