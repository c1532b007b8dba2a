/*
 * Holds one row of a list as plain fields with getters and setters, and has no logic of its own.
 */
package com.example.shimaostaff.inspectionquality.bean;

/**
 * Fields fall into row ids such as auditTurnsId and auditTurnsPrjId, a business dimension's id,
 * name and code, separate check and review status and score sets, the auditors' name, and creation
 * and update metadata.
 */
public class TiaoxianListBean {

    private String id;
    private String appId;
    private String auditTurnsId;
    private String auditTurnsPrjId;
    private String bizDimId;
    private String bizDimName;
    private String bizDimCode;
    /**
     * The check group is typed Object, so whatever value deserialization puts here arrives
     * unconverted. Callers must test its runtime type before using it as a number or string.
     */
    private Object checkStatus;
    private Object noCheckScore;
    private Object checkDeductScore;
    private Object checkFinalScore;
    /**
     * The review group mirrors the check group field for field, also as Object, so the same type
     * checks apply.
     */
    private Object reviewStatus;
    private Object noReviewScore;
    private Object reviewDeductScore;
    private Object reviewFinalScore;
    private String auditorsName;
    /**
     * Time fields mix types: appTime and creationDate are Object while updationDate and rowTime
     * are String, so they cannot be compared or formatted the same way.
     */
    private Object appTime;
    private Object creationDate;
    private String createdBy;
    private String updationDate;
    private Object updatedBy;
    private String rowTime;
    private String rowVersion;
    /**
     * isDele and enabledFlag are primitive ints, so a missing value reads as 0 rather than null.
     */
    private int isDele;
    private int enabledFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuditTurnsId() {
        return auditTurnsId;
    }

    public void setAuditTurnsId(String auditTurnsId) {
        this.auditTurnsId = auditTurnsId;
    }

    public String getAuditTurnsPrjId() {
        return auditTurnsPrjId;
    }

    public void setAuditTurnsPrjId(String auditTurnsPrjId) {
        this.auditTurnsPrjId = auditTurnsPrjId;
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

    public String getBizDimCode() {
        return bizDimCode;
    }

    public void setBizDimCode(String bizDimCode) {
        this.bizDimCode = bizDimCode;
    }

    /**
     * Returns the stored Object as is; no conversion to a status code happens here.
     */
    public Object getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Object checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Object getNoCheckScore() {
        return noCheckScore;
    }

    public void setNoCheckScore(Object noCheckScore) {
        this.noCheckScore = noCheckScore;
    }

    public Object getCheckDeductScore() {
        return checkDeductScore;
    }

    public void setCheckDeductScore(Object checkDeductScore) {
        this.checkDeductScore = checkDeductScore;
    }

    /**
     * Returns the final check score as stored; it is not computed from noCheckScore or
     * checkDeductScore.
     */
    public Object getCheckFinalScore() {
        return checkFinalScore;
    }

    public void setCheckFinalScore(Object checkFinalScore) {
        this.checkFinalScore = checkFinalScore;
    }

    public Object getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Object reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Object getNoReviewScore() {
        return noReviewScore;
    }

    public void setNoReviewScore(Object noReviewScore) {
        this.noReviewScore = noReviewScore;
    }

    public Object getReviewDeductScore() {
        return reviewDeductScore;
    }

    public void setReviewDeductScore(Object reviewDeductScore) {
        this.reviewDeductScore = reviewDeductScore;
    }

    /**
     * Like the check score, the final review score is stored, not derived from the other review
     * fields.
     */
    public Object getReviewFinalScore() {
        return reviewFinalScore;
    }

    public void setReviewFinalScore(Object reviewFinalScore) {
        this.reviewFinalScore = reviewFinalScore;
    }

    public String getAuditorsName() {
        return auditorsName;
    }

    public void setAuditorsName(String auditorsName) {
        this.auditorsName = auditorsName;
    }

    public Object getAppTime() {
        return appTime;
    }

    public void setAppTime(Object appTime) {
        this.appTime = appTime;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdationDate() {
        return updationDate;
    }

    public void setUpdationDate(String updationDate) {
        this.updationDate = updationDate;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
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

    /**
     * Returns 0 when the field was never set.
     */
    public int getIsDele() {
        return isDele;
    }

    public void setIsDele(int isDele) {
        this.isDele = isDele;
    }

    public int getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(int enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
