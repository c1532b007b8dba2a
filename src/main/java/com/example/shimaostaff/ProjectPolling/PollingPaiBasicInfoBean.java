/*
 * Plain mutable holder of eight string values: an id and a name for divide, an id and a name for
 * tiaoxian, a gongdanType, and three resource values. Each value is read and written only through
 * its own getter and setter, with no validation, copying or defaulting.
 */
package com.example.shimaostaff.ProjectPolling;

public class PollingPaiBasicInfoBean {

    private String divideId;
    private String divideName;
    private String tiaoxianId;
    private String tiaoxianName;
    private String gongdanType;
    private String resourceType;
    private String resourceName;
    private String resourcePos;

    /**
     * Leaves every field null, so a getter called before its setter returns null; fill the bean
     * before reading it.
     */
    public PollingPaiBasicInfoBean() {
    }

    public String getDivideId() {
        return divideId;
    }

    /**
     * Setters accept null and overwrite any earlier value; no field depends on another, so they
     * may be called in any order.
     */
    public void setDivideId(String divideId) {
        this.divideId = divideId;
    }

    public String getDivideName() {
        return divideName;
    }

    public void setDivideName(String divideName) {
        this.divideName = divideName;
    }

    public String getTiaoxianId() {
        return tiaoxianId;
    }

    public void setTiaoxianId(String tiaoxianId) {
        this.tiaoxianId = tiaoxianId;
    }

    public String getTiaoxianName() {
        return tiaoxianName;
    }

    public void setTiaoxianName(String tiaoxianName) {
        this.tiaoxianName = tiaoxianName;
    }

    public String getGongdanType() {
        return gongdanType;
    }

    public void setGongdanType(String gongdanType) {
        this.gongdanType = gongdanType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourcePos() {
        return resourcePos;
    }

    public void setResourcePos(String resourcePos) {
        this.resourcePos = resourcePos;
    }
}
