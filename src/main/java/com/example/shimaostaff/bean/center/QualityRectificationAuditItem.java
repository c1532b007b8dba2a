/*
 * Holds one record with exactly the same fourteen fields and types as QualityFlowOpinions, each
 * behind a plain getter and setter with no validation or derived values. The two classes share no
 * code or supertype, so a field added or retyped in one must be changed in the other by hand if
 * they are to stay alike, and an instance of one cannot be passed where the other is expected.
 */
package com.example.shimaostaff.bean.center;

public class QualityRectificationAuditItem {

    private String id;
    private String code;
    private String bizDimId;
    private String bizDimName;
    /**
     * These Object fields accept any value; a reader must test its type before casting, for
     * example checking instanceof String before treating bizSubDimName as text.
     */
    private Object bizSubDimId;
    private Object bizSubDimName;
    private Object functionDimId;
    private Object functionDimName;
    private Object sampling;
    private Object terms;
    private Object checkMethods;
    private String standardsOfGrading;
    private Object creationDate;
    /**
     * Unset, inUse reads 0, because an int field defaults to 0 and has no null state.
     */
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

    public Object getBizSubDimId() {
        return bizSubDimId;
    }

    public void setBizSubDimId(Object bizSubDimId) {
        this.bizSubDimId = bizSubDimId;
    }

    public Object getBizSubDimName() {
        return bizSubDimName;
    }

    public void setBizSubDimName(Object bizSubDimName) {
        this.bizSubDimName = bizSubDimName;
    }

    public Object getFunctionDimId() {
        return functionDimId;
    }

    public void setFunctionDimId(Object functionDimId) {
        this.functionDimId = functionDimId;
    }

    public Object getFunctionDimName() {
        return functionDimName;
    }

    public void setFunctionDimName(Object functionDimName) {
        this.functionDimName = functionDimName;
    }

    public Object getSampling() {
        return sampling;
    }

    public void setSampling(Object sampling) {
        this.sampling = sampling;
    }

    public Object getTerms() {
        return terms;
    }

    public void setTerms(Object terms) {
        this.terms = terms;
    }

    public Object getCheckMethods() {
        return checkMethods;
    }

    public void setCheckMethods(Object checkMethods) {
        this.checkMethods = checkMethods;
    }

    public String getStandardsOfGrading() {
        return standardsOfGrading;
    }

    public void setStandardsOfGrading(String standardsOfGrading) {
        this.standardsOfGrading = standardsOfGrading;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public int getInUse() {
        return inUse;
    }

    /**
     * Any int is stored as given; nothing here limits inUse to a set of allowed values.
     */
    public void setInUse(int inUse) {
        this.inUse = inUse;
    }


}
