/*
 * Holds one meter reading as plain strings (a meter code, four named readings, a total, a meter
 * type and a read time), with a getter and setter for each field and no validation or conversion.
 */
package com.example.shimaostaff.ckaddpage.bean;

/**
 * Every field starts as null and stays null until its setter runs, so callers must expect null
 * from any getter.
 */
public class AllUpBean {

    private String meterCode;
    private String readFlat;
    private String readTip;
    private String readPeak;
    private String readValley;
    private String readAll;
    private String readMeterType;
    /**
     * The time is kept as text, and nothing here enforces or checks a format.
     */
    private String readTime;

    public String getReadMeterType() {
        return readMeterType;
    }

    public void setReadMeterType(String readMeterType) {
        this.readMeterType = readMeterType;
    }

    public String getReadValley() {
        return readValley;
    }

    public void setReadValley(String readValley) {
        this.readValley = readValley;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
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

    public String getReadAll() {
        return readAll;
    }

    public void setReadAll(String readAll) {
        this.readAll = readAll;
    }

    public String getReadTime() {
        return readTime;
    }

    /**
     * Like every setter here, this stores the value as given, including null or an empty string,
     * without trimming or parsing.
     */
    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
