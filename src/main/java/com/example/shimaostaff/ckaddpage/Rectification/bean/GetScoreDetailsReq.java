/*
 * Carries one scoring standard as a bean: the text fields hold ids, codes, dimension names, the
 * check item, content, method and grading text, and inUse is an int flag. Each field has a plain
 * getter and setter with no checks, so null strings and any int pass through unchanged.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

//查询评分标准
public class GetScoreDetailsReq {
//    id	当前评分标准主键ID
    private String id;
//    code	评分标准编码
    private String code;
//    bizDimId	业务经营维度ID
    private String bizDimId;
//    bizDimName	经营经管维度名称
    private String bizDimName;
//    bizSubDimId	经营子维度ID
    private String bizSubDimId;
//    bizSubDimName	经营子维度名称
    private String bizSubDimName;
//    functionDimId	要素维度ID
    private String functionDimId;
//    functionDimName	要素维度名称
    private String functionDimName;
//    sampling	检查项名称
    private String sampling;
//    terms	检查内容
    private String terms;
//    checkMethods	检查方法
    private String checkMethods;
//    standardsOfGrading	评分标准
    private String standardsOfGrading;
//    inUse	是否启用
    private int inUse;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBizDimId() {
        return bizDimId;
    }

    public void setBizDimId(String bizDimId) {
        this.bizDimId = bizDimId;
    }

    public String getBizDimName() {
        return bizDimName;
    }

    public void setBizDimName(String bizDimName) {
        this.bizDimName = bizDimName;
    }

    public String getBizSubDimId() {
        return bizSubDimId;
    }

    public void setBizSubDimId(String bizSubDimId) {
        this.bizSubDimId = bizSubDimId;
    }

    public String getBizSubDimName() {
        return bizSubDimName;
    }

    public void setBizSubDimName(String bizSubDimName) {
        this.bizSubDimName = bizSubDimName;
    }

    public String getFunctionDimId() {
        return functionDimId;
    }

    public void setFunctionDimId(String functionDimId) {
        this.functionDimId = functionDimId;
    }

    public String getFunctionDimName() {
        return functionDimName;
    }

    public void setFunctionDimName(String functionDimName) {
        this.functionDimName = functionDimName;
    }

    public String getSampling() {
        return sampling;
    }

    public void setSampling(String sampling) {
        this.sampling = sampling;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getCheckMethods() {
        return checkMethods;
    }

    public void setCheckMethods(String checkMethods) {
        this.checkMethods = checkMethods;
    }

    public String getStandardsOfGrading() {
        return standardsOfGrading;
    }

    public void setStandardsOfGrading(String standardsOfGrading) {
        this.standardsOfGrading = standardsOfGrading;
    }

    /**
     * inUse is a primitive int, so an object whose setter was never called reports 0 rather than
     * null. Callers cannot tell an explicit 0 from a missing value.
     */
    public int getInUse() {
        return inUse;
    }

    /**
     * Stores the value as given with no range check, so values other than 0 and 1 are kept
     * unchanged.
     */
    public void setInUse(int inUse) {
        this.inUse = inUse;
    }
}
