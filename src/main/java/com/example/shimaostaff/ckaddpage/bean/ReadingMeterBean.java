/*
 * Holds one meter record: identifying codes and names, the current readings, the previous readings
 * with their time, location and account fields, and a multiplier and base number. Every accessor
 * only stores or returns its field. Nothing here computes consumption, applies
 * electricMagnification or checks one reading against another. Unset ints and doubles read 0, and
 * unset Strings read null.
 */
package com.example.shimaostaff.ckaddpage.bean;

public class ReadingMeterBean {
    private String baseId;
    /**
     * Each code comes with a separate name field (meterType with meterTypeName, meterAttr with
     * meterAttrName). Setting one never updates the other, so a caller that changes a code must
     * set its name too.
     */
    private String meterType;
    private String meterTypeName;
    private String meterAttr;
    private String meterAttrName;
    private String meterCode;
    private String houseNum;
    private String readMeterType;
    /**
     * The five current readings are ints, and each is held on its own; the bean does not tie
     * readAll to the four split readings.
     */
    private int readAll;
    private int readFlat;
    private int readTip;
    private int readPeak;
    private int readValley;
    /**
     * lastReadAll is a double, while the other last readings and all current readings are ints.
     * Copying it into readAll needs a cast that drops the fraction: for example, (int) 12.7 gives
     * 12.
     */
    private double lastReadAll;
    private int lastReadFlat;
    private int lastReadTip;
    private int lastReadPeak;
    private int lastReadValley;
    /**
     * lastReadTime and accountDate are Strings, and no date parsing or formatting happens in this
     * class.
     */
    private String lastReadTime;
    private String massifId;
    private String massifName;
    private String accountDate;
    private String uploadType;

    /**
     * bigType and uploadType are free Strings, and this class enforces no fixed set of values for
     * them.
     */
    private String bigType;


    /**
     * meterNum is a primitive int defaulting to 0, so a value that was never set looks the same as
     * a real 0.
     */
    private int meterNum;//底数
    private String resourceName;
    /**
     * electricMagnification is a double defaulting to 0.0; it is only stored, and this class never
     * multiplies any reading by it.
     */
    private double electricMagnification;
    private String basicRemark;
    private String meterHouseId;//抄表id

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

    public String getMeterAttr() {
        return meterAttr;
    }

    public void setMeterAttr(String meterAttr) {
        this.meterAttr = meterAttr;
    }

    public String getMeterAttrName() {
        return meterAttrName;
    }

    public void setMeterAttrName(String meterAttrName) {
        this.meterAttrName = meterAttrName;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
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

    public int getReadAll() {
        return readAll;
    }

    /**
     * Accepts any int, negative values included, with no comparison against lastReadAll or the
     * split readings.
     */
    public void setReadAll(int readAll) {
        this.readAll = readAll;
    }

    public int getReadFlat() {
        return readFlat;
    }

    public void setReadFlat(int readFlat) {
        this.readFlat = readFlat;
    }

    public int getReadTip() {
        return readTip;
    }

    public void setReadTip(int readTip) {
        this.readTip = readTip;
    }

    public int getReadPeak() {
        return readPeak;
    }

    public void setReadPeak(int readPeak) {
        this.readPeak = readPeak;
    }

    public int getReadValley() {
        return readValley;
    }

    public void setReadValley(int readValley) {
        this.readValley = readValley;
    }

    public double getLastReadAll() {
        return lastReadAll;
    }

    /**
     * Accepts any double, including fractions and negatives, and nothing here rounds or rejects
     * the value.
     */
    public void setLastReadAll(double lastReadAll) {
        this.lastReadAll = lastReadAll;
    }

    public int getLastReadFlat() {
        return lastReadFlat;
    }

    public void setLastReadFlat(int lastReadFlat) {
        this.lastReadFlat = lastReadFlat;
    }

    public int getLastReadTip() {
        return lastReadTip;
    }

    public void setLastReadTip(int lastReadTip) {
        this.lastReadTip = lastReadTip;
    }

    public int getLastReadPeak() {
        return lastReadPeak;
    }

    public void setLastReadPeak(int lastReadPeak) {
        this.lastReadPeak = lastReadPeak;
    }

    public int getLastReadValley() {
        return lastReadValley;
    }

    public void setLastReadValley(int lastReadValley) {
        this.lastReadValley = lastReadValley;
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

    public int getMeterNum() {
        return meterNum;
    }

    public void setMeterNum(int meterNum) {
        this.meterNum = meterNum;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public double getElectricMagnification() {
        return electricMagnification;
    }

    public void setElectricMagnification(double electricMagnification) {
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
}
