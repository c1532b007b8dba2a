/*
 * Holds search filters as mostly String fields, plus an int and a boolean flag with set starting
 * values. Accessors store and return values as given. Unset filters stay null, and the two flags
 * start at 0 and false from their initialisers.
 */
package com.example.shimaostaff.ckaddpage.bean;

public class SearchBean {

    /**
     * Several filters share names and the String type with fields of ReadingMeterBean (massifId,
     * meterAttr, houseNum, uploadType, bigType, resourceName), while others mix snake_case, such
     * as equip_code and resource_type, with camelCase; these spellings must be kept as they are
     * wherever names are matched.
     */
    private String type;
    private String approveType;
    private String divideId;
    private String equip_code;
    private String massifId;
    private String resource_code;
    private String meterAttr;
    private String houseNum;
    private String divideName;
    private String resource_type;
    private String uploadType;
    private String bigType;
    private String resourceName;
    // 0-修改页面进入,1-查询针检器具
    private int listSource = 0;
    // 针检器具列表元素的点击判断
    private boolean isCanAction = false;

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getListSource() {
        return listSource;
    }

    /**
     * Stores any int, and nothing here limits listSource to the two values described in the
     * comment above its field.
     */
    public void setListSource(int listSource) {
        this.listSource = listSource;
    }

    /**
     * This pair follows the boolean is/set accessor pattern, so the property it exposes is called
     * canAction even though the field itself is named isCanAction.
     */
    public boolean isCanAction() {
        return isCanAction;
    }

    /**
     * Assigns without this. because the parameter canAction and the field isCanAction have
     * different names.
     */
    public void setCanAction(boolean canAction) {
        isCanAction = canAction;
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

    public String getEquip_code() {
        return equip_code;
    }

    public void setEquip_code(String equip_code) {
        this.equip_code = equip_code;
    }

    public String getMassifId() {
        return massifId;
    }

    public void setMassifId(String massifId) {
        this.massifId = massifId;
    }

    public String getResource_code() {
        return resource_code;
    }

    public void setResource_code(String resource_code) {
        this.resource_code = resource_code;
    }

    public String getMeterAttr() {
        return meterAttr;
    }

    public void setMeterAttr(String meterAttr) {
        this.meterAttr = meterAttr;
    }

    public String getDivideName() {
        return divideName;
    }

    public void setDivideName(String divideName) {
        this.divideName = divideName;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }
}
