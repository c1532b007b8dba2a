/*
 * Holds one record of fourteen fields, each with a plain getter and setter and no other logic, so
 * values go in and come out unchanged and nothing is validated, derived or copied. Eight of the
 * fields are typed Object, so what a reader gets back depends entirely on what a writer stored.
 */
package com.example.shimaostaff.bean.center;

public class QualityFlowOpinions {

    private String id;
    private String code;
    private String bizDimId;
    private String bizDimName;
    /**
     * From here through checkMethods the fields are Object, not String, so any type can be stored;
     * read them with an instanceof test before casting, since a cast to String throws
     * ClassCastException when something else was set.
     */
    private Object bizSubDimId;
    private Object bizSubDimName;
    private Object functionDimId;
    private Object functionDimName;
    private Object sampling;
    private Object terms;
    private Object checkMethods;
    private String standardsOfGrading;
    /**
     * creationDate is also Object, so it carries no date type here; any comparison or formatting
     * needs the caller to check and convert what was stored.
     */
    private Object creationDate;
    /**
     * A primitive int starts at 0 on a new instance and can never be null, so an inUse that was
     * never set reads the same as an explicit 0.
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

    public void setInUse(int inUse) {
        this.inUse = inUse;
    }


}
