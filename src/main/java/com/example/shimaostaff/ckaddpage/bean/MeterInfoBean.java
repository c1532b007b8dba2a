/*
 * Defines holders for meter records: an outer wrapper that pairs an int code, a boolean flag and a
 * message with one nested ValueBean, and that ValueBean, which Room maps to the
 * table_meter_operate table keyed by meterCode. ValueBean mixes descriptive meter attributes in
 * private fields with public fields for the current and previous readings, upload type and
 * approval codes. Room reads and writes the private fields through their get/set pairs and the
 * public ones directly. Every ValueBean field but meterAttr is a String, so callers must parse
 * numeric readings and compare codes with equals. No method here validates, converts or derives
 * any value.
 */
package com.example.shimaostaff.ckaddpage.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

public class MeterInfoBean {
    /**
     * Public and also reachable through getCode and setCode, so either route reads and writes the
     * same int; when never assigned it stays at 0, which looks the same as a real 0.
     */
    public int code;
    /**
     * Defaults to false until assigned; its getter is isState, following the JavaBeans is-prefix
     * used for boolean getters.
     */
    public boolean state;
    /**
     * Unlike the ValueBean fields, this and value have no initializer, so both stay null until
     * something assigns them.
     */
    public String message;
    /**
     * Null until assigned; getValue returns this same reference, so changes made through the
     * returned bean show up in this wrapper too.
     */
    public ValueBean value;

    /**
     * The wrapper's accessors only mirror the public fields and add no checks, so a null message
     * or value passes through unchanged.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }


    @Entity(tableName = "table_meter_operate")
    public static class ValueBean {
        /**
         * Private, so Room stores it through getId and setId; it is an ordinary column, not the
         * key, and toString leaves it out.
         */
        private String id ="";                           // id,;
        /**
         * Public fields such as this one are read and written by Room directly, with no accessor
         * in between.
         */
        public String divideId ="";                // 支线id,;
        /**
         * Stored as a column, but toString leaves it out, so log lines built from that string will
         * not show it.
         */
        public String divideName="";                 // 支线名称;
        /**
         * Free text; nothing in this class limits which type strings it may hold.
         */
        public String readMeterType="";           // 表抄数类型,;
        private String baseId="";                    // 基表id,;
        private String bigType ="";                    ;
        private String basicBrand ="";                 // 产品品牌,;
        /**
         * Numbers such as this diameter are held as text, so "3.5" and "3.50" are different
         * strings and compare unequal with equals even though they parse to the same value.
         */
        private String basicCanopyDiameter ="";        // 树冠直径(m)—bs_type=301;
        private String basicDbh ="";                   // 胸径(cm)—bs_type=301;
        private String basicHeightRange ="";           // 高程范围—bs_type=301;
        private String basicImportanceDegree ="";      // 重要程度—bs_type=301;
        private String basicMeasurementUnit ="";       // 计量单位,;
        private String basicNumber ="";                // 数量,;
        private String basicRemark ="";                 ;
        private String basicSpecificationType ="";     // 规格型号,;
        private String buildingFloor ="";              // 楼层,;
        private String buildingName ="";               // 建筑名称,;
        /**
         * setBuildingNumber and setBuildingUnitNumber each accept a value on its own, so keeping
         * the two filled together is left to the callers.
         */
        private String buildingNumber ="";             // 栋号,.栋号和单元号需同时有值;
        private String buildingUnitNumber ="";         ;
        private String className ="";                  // 基础设施类别名称,仅基础设施;
        private String createdBy ="";                  // 创建人,;
        private String creationDate ="";               // 创建时间,;
        /**
         * The electric* values are text; a caller that computes with them, for example a reading
         * times electricMagnification, must parse both and handle the empty default, since
         * Double.parseDouble on an empty string throws NumberFormatException.
         */
        private String electricCurrent ="";            // 额定电流(A),;
        private String electricMagnification ="";      // 倍率,;
        private String electricMaxCurrent ="";         // 额定充电电流(A),;
        private String electricPositiveReading ="";    // 正向有功总电量(kW.h),;
        private String electricPowerFactor ="";        // 功率因数,;
        private String electricRate ="";               // 费率(倍)—bs_type=305,;
        private String electricReverseReading ="";     // 反向有功总电量(kW.h),;
        private String electricTotalReading ="";       // 总电量(kW.h),;
        private String electricVoltage ="";            // 额定电压(kV),;
        private String enabledFlag ="";               ;
        /**
         * Holds the flag as text, so a check must read "1".equals(isDeleted); comparing with ==
         * tests identity and can fail for an equal string built at run time.
         */
        private String isDeleted ="";                  // 是否删除 0:否,1:是,;
        private String massifId ="";                   // 小区id,;
        private String massifName ="";                 // 小区名称,;
        private String meterAttribute ="";             // 表属性code,;
        private String meterAttributeName ="";         // 表属性名称,.仅显示;
        /**
         * Separate from meterCode, which is the actual primary key below; nothing here copies one
         * into the other, so the two can hold different values.
         */
        private String meterEquipmentCode ="";         // 建议主键字段-表身码—当前抄收系统使用,;
        private String meterHouseId ="";                ;
        private String meterHouseNum ="";              ;
        private String meterRange ="";                 // 量程—bs_type=305,;
        /**
         * These meterReading* fields are private storage alongside the public read* fields
         * declared further down; the class never copies values between the two sets.
         */
        private String meterReadingFlat ="";           // 平表读数(kW.h),;
        private String meterReadingPeak ="";           // 峰表读数(kW.h),;
        private String meterReadingSharp ="";          // 尖表读数(kW.h),;
        private String meterReadingValley ="";         // 谷表读数(kW.h),;
        private String meterType ="";                  // 表种类code,;
        private String meterTypeName ="";              // 表种类名称,,.仅显示;
        /**
         * Plain text only; nothing in this class looks up or links to the row it names.
         */
        private String meterUpperNumber ="";           // 上级表身码—当前抄收系统使用,;
        private String propertyAttribute ="";          ;
        private String purpose ="";                    // 用途类型code,.根据资源类型查询不同使用用途;
        private String purposeType ="";                ;
        private String resourceClassification ="";     // 资源分类,;
        private String resourceClassificationPath ="";  ;
        private String resourceCode ="";               // 设备编码,;
        private String resourceLocationType ="";       ;
        private String resourceLocationTypeName ="";   ;
        private String resourceName ="";               // 资源名称,;
        private String resourceNameKey ="";             ;
        private String resourceProfessional ="";       // 三级系统统,;
        private String resourceProfessionalName ="";    ;
        private String resourceSequentialCode ="";     // 序号编码,;
        private String resourceStatus ="";             ;
        private String resourceType ="";               ;
        /**
         * rowTime and rowVersion are stored as text like the rest; nothing here compares or
         * advances them when the bean changes.
         */
        private String rowTime ="";                    ;
        private String rowVersion ="";                 ;
        private String spaceName ="";                  // 空间名称,用的stagName;
        private String spaceNames ="";                 ;
        private String spaceType ="";                  ;
        private String spaceTypeName ="";              ;
        private String specificLocation ="";           ;
        private String sysChildName ="";               // 子系统名称或名–bs_type=302,;
        private String sysName ="";                    // 专业名称或系统名称,系统名称;
        private String tenantId ="";                   // 所属租户ID,;
        private String typeName ="";                   ;
        private String unitName ="";                   ;
        private String updatedBy ="";                  // 更新人,;
        private String updationDate ="";               // 更新时间,;
        /**
         * The water* values are strings, so comparing them as text misorders numbers:
         * "9".compareTo("10") is positive, so a minimum of "9" would sort after a maximum of "10"
         * unless both are parsed first.
         */
        private String waterMaximumReading ="";        // 最大读数(m3)	,;
        private String waterMeterGrade ="";            // 精度等级	,;
        private String waterMinimumFlow ="";           // 最小流量	,;
        private String waterMinimumReading ="";        // 最小读数(m3),;
        private String waterNominalDiameter ="";       // 公称口径	,;
        /**
         * Both this and oldMeterCode are stored columns and both appear in toString.
         */
        private String meterReadingAll ="";			//总表读数;
        private String oldMeterCode ="";			//旧表身码;
		
        @Ignore
        private Object meterAttr = "";
        private String meterAttrAgain = "";
        /**
         * Not ignored, so Room stores it and a message set here stays across reloads until
         * setUpdataerrorMessage replaces it; toString leaves it out.
         */
        private String updataerrorMessage = ""; // 从本地补的属性
        /**
         * Stored and printed by toString; it is set independently of meterAttr and
         * meterAttributeName, and no code here keeps them in step.
         */
        public String meterAttrName ="";    // 非八大表名称
        /**
         * Stored as a column but left out of toString, so it only shows through getMeterzyd.
         */
        public String meterzyd ="";    // 面积信息
        /**
         * Room requires a non-null primary key and declares this column NOT NULL; the "" default
         * keeps a new bean writable, but two beans both left at the default carry the same key and
         * therefore map to a single row.
         */
        @NonNull
        @PrimaryKey
        public String meterCode ="";      // 抄收系统表身码
        /**
         * Separate from meterHouseNum above; the class never copies one into the other.
         */
        public String houseNum ="";         // 户号
        /**
         * Current readings are public text fields that Room stores directly; unlike the private
         * meterReading* set they have accessors further down and are also reachable by plain field
         * access.
         */
        public String readAll ="";        // 总表数
        public String readFlat ="";       // 平表数
        public String readTip ="";        // 尖表数
        public String readPeak ="";       // 峰表数
        public String readValley ="";     // 谷表数
        /**
         * Previous readings sit beside the current read* values as text; a usage figure such as
         * readAll "120" minus lastReadAll "100" = 20 needs both parsed, and an empty value on
         * either side throws when parsed as a number.
         */
        public String lastReadAll ="";	  // 上次总表数
        public String lastReadFlat ="";	  // 上次平表数
        public String lastReadTip ="";	  // 上次尖表数
        public String lastReadPeak ="";	  // 上次峰表数
        public String lastReadValley ="";	 // 上次谷表数
        public String lastReadTime ="";   // 上次抄表时间
        public String accountDate ="";    // 账务日期
        /**
         * The code is text, so compare it with "1".equals(uploadType) rather than ==;
         * setUploadType stores any string, including ones outside the three listed.
         */
        public String uploadType ="";    // 上传类型，一共 三种 正常  超量  异常   1 正常 2超量 3异常
        public String meterNum ="";        // 表号
        public String readTime ="";      // 读表时间（抄表时间）
        /**
         * Held as text like uploadType; a value outside the listed codes is kept as is, because
         * setStatus stores whatever it is given.
         */
        public String status ="";         // 审批状态,0:未审批,1:通过,2:未通过,3:驳回
        public String approveType ="";   // 审批类型 1:已审批,2:审核中
        /**
         * Stored and printed by toString; no code here gives the text any meaning, and both the
         * public field and setIsChangeBill write it.
         */
        public String isChangeBill = "";
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Builds the text by concatenation in declaration order, wrapping each value in single
         * quotes; with only meterCode set to "A1" it yields ValueBean{divideId='',
         * readMeterType='', ... meterCode='A1', ...}. It leaves out id, divideName, meterAttr,
         * meterAttrAgain, updataerrorMessage and meterzyd, and a field holding null prints as
         * 'null'.
         */
        @Override
        public String toString() {
            return "ValueBean{" +
                    "divideId='" + divideId + '\'' +
                    ", readMeterType='" + readMeterType + '\'' +
                    ", baseId='" + baseId + '\'' +
                    ", bigType='" + bigType + '\'' +
                    ", basicBrand='" + basicBrand + '\'' +
                    ", basicCanopyDiameter='" + basicCanopyDiameter + '\'' +
                    ", basicDbh='" + basicDbh + '\'' +
                    ", basicHeightRange='" + basicHeightRange + '\'' +
                    ", basicImportanceDegree='" + basicImportanceDegree + '\'' +
                    ", basicMeasurementUnit='" + basicMeasurementUnit + '\'' +
                    ", basicNumber='" + basicNumber + '\'' +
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
                    ", meterAttrName='" + meterAttrName + '\'' +
                    ", meterCode='" + meterCode + '\'' +
                    ", houseNum='" + houseNum + '\'' +
                    ", readAll='" + readAll + '\'' +
                    ", readFlat='" + readFlat + '\'' +
                    ", readTip='" + readTip + '\'' +
                    ", readPeak='" + readPeak + '\'' +
                    ", readValley='" + readValley + '\'' +
                    ", lastReadAll='" + lastReadAll + '\'' +
                    ", lastReadFlat='" + lastReadFlat + '\'' +
                    ", lastReadTip='" + lastReadTip + '\'' +
                    ", lastReadPeak='" + lastReadPeak + '\'' +
                    ", lastReadValley='" + lastReadValley + '\'' +
                    ", lastReadTime='" + lastReadTime + '\'' +
                    ", accountDate='" + accountDate + '\'' +
                    ", uploadType='" + uploadType + '\'' +
                    ", meterNum='" + meterNum + '\'' +
                    ", readTime='" + readTime + '\'' +
                    ", status='" + status + '\'' +
                    ", approveType='" + approveType + '\'' +
                    ", isChangeBill='" + isChangeBill + '\'' +
                    '}';
        }

        public String getUpdataerrorMessage() {
            return updataerrorMessage;
        }

        public void setUpdataerrorMessage(String updataerrorMessage) {
            this.updataerrorMessage = updataerrorMessage;
        }

        public String getMeterzyd() {
            return meterzyd;
        }

        public void setMeterzyd(String meterzyd) {
            this.meterzyd = meterzyd;
        }

        public String getDivideName() {
            return divideName;
        }

        public void setDivideName(String divideName) {
            this.divideName = divideName;
        }

        /**
         * Returns Object, so callers must check the type before casting; on a bean just loaded
         * from the table it is the "" initializer, and casting that to anything but String throws
         * ClassCastException.
         */
        public Object getMeterAttr() {
            return meterAttr;
        }

        /**
         * Accepts any object, including null; no other method in the bean reads it and Room never
         * writes it to the table.
         */
        public void setMeterAttr(Object meterAttr) {
            this.meterAttr = meterAttr;
        }

        public String getMeterAttrAgain() {
            return meterAttrAgain;
        }

        public void setMeterAttrAgain(String meterAttrAgain) {
            this.meterAttrAgain = meterAttrAgain;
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

        public String getBasicNumber() {
            return basicNumber;
        }

        public void setBasicNumber(String basicNumber) {
            this.basicNumber = basicNumber;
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

        public String getElectricCurrent() {
            return electricCurrent;
        }

        public void setElectricCurrent(String electricCurrent) {
            this.electricCurrent = electricCurrent;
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

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getMeterAttribute() {
            return meterAttribute;
        }

        /**
         * meterAttribute and meterAttributeName are set separately; nothing here keeps the name
         * matching the code.
         */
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

        public String getMeterReadingFlat() {
            return meterReadingFlat;
        }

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

        public String getMeterReadingAll() {
            return meterReadingAll;
        }

        public void setMeterReadingAll(String meterReadingAll) {
            this.meterReadingAll = meterReadingAll;
        }

        public String getOldMeterCode() {
            return oldMeterCode;
        }

        public void setOldMeterCode(String oldMeterCode) {
            this.oldMeterCode = oldMeterCode;
        }

        /**
         * Returns the time text exactly as stored; no format is enforced, so sorting by it as a
         * string only orders correctly if every caller writes the same fixed-width format.
         */
        public String getReadTime() {
            return readTime;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public String getApproveType() {
            return approveType;
        }

        public void setApproveType(String approveType) {
            this.approveType = approveType;
        }

        public String getDivideId() {
            return divideId;
        }

        public void setDivideId(String divideId) {
            this.divideId = divideId;
        }

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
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

        public String getMeterAttrName() {
            return meterAttrName;
        }

        public void setMeterAttrName(String meterAttrName) {
            this.meterAttrName = meterAttrName;
        }

        @NonNull
        public String getMeterCode() {
            return meterCode;
        }

        /**
         * Room matches rows by this key, so after a change the bean no longer corresponds to the
         * row stored under the old key, and that row stays in the table unless something deletes
         * it.
         */
        public void setMeterCode(@NonNull String meterCode) {
            this.meterCode = meterCode;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public String getReadMeterType() {
            return readMeterType;
        }

        public void setReadMeterType(String readMeterType) {
            this.readMeterType = readMeterType;
        }

        public String getLastReadTime() {
            return lastReadTime;
        }

        public void setLastReadTime(String lastReadTime) {
            this.lastReadTime = lastReadTime;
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

        public String getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(String accountDate) {
            this.accountDate = accountDate;
        }

        public String getUploadType() {
            return uploadType;
        }

        public void setUploadType(String uploadType) {
            this.uploadType = uploadType;
        }

        public String getBigType() {
            return bigType;
        }

        public void setBigType(String bigType) {
            this.bigType = bigType;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getElectricMagnification() {
            return electricMagnification;
        }

        public void setElectricMagnification(String electricMagnification) {
            this.electricMagnification = electricMagnification;
        }

        public String getBasicRemark() {
            return basicRemark;
        }

        public void setBasicRemark(String basicRemark) {
            this.basicRemark = basicRemark;
        }

        public String getMeterHouseId() {
            return meterHouseId;
        }

        public void setMeterHouseId(String meterHouseId) {
            this.meterHouseId = meterHouseId;
        }

        public String getReadAll() {
            return readAll;
        }

        /**
         * Stores the text as given with no trimming or number check, so " 12" and "12" are
         * different values for any equals comparison.
         */
        public void setReadAll(String readAll) {
            this.readAll = readAll;
        }

        public String getReadFlat() {
            return readFlat;
        }

        public void setReadFlat(String readFlat) {
            this.readFlat = readFlat;
        }

        public String getReadTip() {
            return readTip;
        }

        public void setReadTip(String readTip) {
            this.readTip = readTip;
        }

        public String getReadPeak() {
            return readPeak;
        }

        public void setReadPeak(String readPeak) {
            this.readPeak = readPeak;
        }

        public String getReadValley() {
            return readValley;
        }

        public void setReadValley(String readValley) {
            this.readValley = readValley;
        }

        public String getLastReadAll() {
            return lastReadAll;
        }

        public void setLastReadAll(String lastReadAll) {
            this.lastReadAll = lastReadAll;
        }

        public String getLastReadFlat() {
            return lastReadFlat;
        }

        public void setLastReadFlat(String lastReadFlat) {
            this.lastReadFlat = lastReadFlat;
        }

        public String getLastReadTip() {
            return lastReadTip;
        }

        public void setLastReadTip(String lastReadTip) {
            this.lastReadTip = lastReadTip;
        }

        public String getLastReadPeak() {
            return lastReadPeak;
        }

        public void setLastReadPeak(String lastReadPeak) {
            this.lastReadPeak = lastReadPeak;
        }

        public String getLastReadValley() {
            return lastReadValley;
        }

        public void setLastReadValley(String lastReadValley) {
            this.lastReadValley = lastReadValley;
        }

        /**
         * meterNum is separate from meterCode, the key; changing it does not change which row the
         * bean maps to.
         */
        public String getMeterNum() {
            return meterNum;
        }

        public void setMeterNum(String meterNum) {
            this.meterNum = meterNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsChangeBill() {
            return isChangeBill;
        }

        public void setIsChangeBill(String isChangeBill) {
            this.isChangeBill = isChangeBill;
        }

    }
}
