/*
 * Holds one common-issue row of table_turns_common_issues: the audit item it belongs to, its
 * dimension names, its grading terms, and two parallel sets of answers. One set comes from the
 * main creator (doCheck, noCheckScore, checkDeductScore, pictures, comment, checkBy) and one from
 * the reviewer (the doReviewCheck group). Room builds each instance with the implicit no-argument
 * constructor and fills it through the setters, because every field is private, and id is the key.
 * A few score and choice getters turn null into 0 so callers can read plain numbers, while the
 * rest return whatever was stored, null included.
 */
package com.ck.internalcontrol.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Each instance is one row of this table, and column names follow the field names because no field
 * overrides them.
 */
@Entity(tableName = "table_turns_common_issues")
public class CommonIssuesData {

    /**
     * 这个共性问题答案主创建人或审计复核人，是否更改过，false表示本数据没有修改过，true表示被修改过
     * 没有修改过的共性问题没有上传给后台的必要，从netPfmMonitorDepositStatusList表接口获取到的没有注入答案录入页面前就采用true
     * 打勾或取消打勾，改分数，改问题描述时，都为true，表示该条数据是修改过，需要及时同步到后台去
     */
    private boolean localCacheNoUpload;
    private String sn;
    /**
     * The key must never be null, and two objects with the same id describe the same row.
     */
    @NonNull
    @PrimaryKey
    private String id;
    private String itemId;//网单id
    private String itemCode;//业务大类
    /**
     * 原先网单扣分
     */
    private String oldDeductScore;
    /**
     * 原先网单未做分
     */
    private String oldNoCheckScore;
    /**
     * Kept as Integer so an unset value stays null, and its getter returns it as is, unlike the
     * score getters further down.
     */
    private Integer isCommonIssue;
    private String commonRate;//共性问题概率
    private Integer turnsFlag;//共性问题类型,1没有去上年日清日结，2上年日清日结，3上一年末轧差

    /**
     * Marked transient, so Room keeps no column for it: every object loaded from the database
     * starts at 0 and the value lives only in memory, although toString still prints it.
     */
    private transient long rowVersion = 0;

    private String bizDimId;//维度代码

    private String funcDimId;
    private String funcDimName;
    private String auditTurnsId;//有后台返回
    private String auditTurnsPrjId;//有后台返回
    private String sampling;//样本量
    private String terms;//测试条款
    private String checkMethods;//检查方式
    private String standardsOfGrading;//评分标准
    private Integer settingScore;//设定分值
    /**
     * Starts at 1, so a newly built object counts as checked until a setter changes it. A load
     * from the database overwrites it with the stored value, and a stored null then reads back as
     * 0 through the getter.
     */
    private Integer doCheck = 1;//主创建人是否检查,0=未操作,1=检查,-1=不检查
    private Integer noCheckScore;//主创建人不检查分数
    private Integer checkDeductScore;//主创建人检查扣分
    private String checkPictures;//主创建人检查截图
    private String checkComment;//主创建人检查评语
    private String checkBy;//主创建人id
    /**
     * Same default and the same null-to-0 reading as doCheck, but for the reviewer's side.
     */
    private Integer doReviewCheck = 1;//复核人是否检查,0=未操作,1=检查,-1=不检查
    private Integer noReviewScore;//复核人不检查分数
    private Integer reviewDeductScore;//复核人检查扣分
    private String reviewPictures;//复核人检查截图
    private String reviewComment;//复核人检查评语
    private String reviewBy;//复核人id
    private String bizDimName;

    //要展示到第一列的业务小类
    private String bizSubDimName;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * A primitive boolean, so a new object starts as false, which under the field's own rule means
     * unchanged and not due for upload.
     */
    public boolean isLocalCacheNoUpload() {
        return localCacheNoUpload;
    }

    public void setLocalCacheNoUpload(boolean localCacheNoUpload) {
        this.localCacheNoUpload = localCacheNoUpload;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Integer getIsCommonIssue() {
        return isCommonIssue;
    }

    public Integer getTurnsFlag() {
        return turnsFlag;
    }

    /**
     * A value set here is lost when the row is saved and read back, because the field has no
     * column.
     */
    public long getRowVersion() {
        return rowVersion;
    }

    public void setRowVersion(long rowVersion) {
        this.rowVersion = rowVersion;
    }

    public String getBizDimId() {
        return bizDimId;
    }

    public void setBizDimId(String bizDimId) {
        this.bizDimId = bizDimId;
    }

    public String getFuncDimId() {
        return funcDimId;
    }

    public void setFuncDimId(String funcDimId) {
        this.funcDimId = funcDimId;
    }

    public String getFuncDimName() {
        return funcDimName;
    }

    public void setFuncDimName(String funcDimName) {
        this.funcDimName = funcDimName;
    }

    /**
     * Kept as text, unlike the Integer scores, so any arithmetic on it needs parsing first.
     */
    public String getOldDeductScore() {
        return oldDeductScore;
    }

    public void setOldDeductScore(String oldDeductScore) {
        this.oldDeductScore = oldDeductScore;
    }

    public String getOldNoCheckScore() {
        return oldNoCheckScore;
    }

    public void setOldNoCheckScore(String oldNoCheckScore) {
        this.oldNoCheckScore = oldNoCheckScore;
    }

    public void setIsCommonIssue(Integer isCommonIssue) {
        this.isCommonIssue = isCommonIssue;
    }

    public String getCommonRate() {
        return commonRate;
    }

    public void setCommonRate(String commonRate) {
        this.commonRate = commonRate;
    }

    public void setTurnsFlag(Integer turnsFlag) {
        this.turnsFlag = turnsFlag;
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
     * A missing setting score reads as 0, so sums over items need no null checks, while the stored
     * field itself stays null until it is set.
     */
    public Integer getSettingScore() {
        return settingScore == null ? 0 : settingScore;
    }

    public void setSettingScore(Integer settingScore) {
        this.settingScore = settingScore;
    }

    /**
     * Null reads as 0, the "not yet acted on" value in the field's legend. For example,
     * setDoCheck(null) then getDoCheck() gives 0, while an untouched new object gives 1 from its
     * initializer.
     */
    public Integer getDoCheck() {
        return doCheck == null ? 0 : doCheck;
    }

    public void setDoCheck(Integer doCheck) {
        this.doCheck = doCheck;
    }

    /**
     * Null reads as 0, so an unset no-check score adds nothing to a total.
     */
    public Integer getNoCheckScore() {
        return noCheckScore == null ? 0 : noCheckScore;
    }

    public void setNoCheckScore(Integer noCheckScore) {
        this.noCheckScore = noCheckScore;
    }

    /**
     * Unlike getNoCheckScore, this returns null when no deduction is set, so a caller that unboxes
     * it into an int must check first or get a NullPointerException.
     */
    public Integer getCheckDeductScore() {
        return checkDeductScore;
    }

    public void setCheckDeductScore(Integer checkDeductScore) {
        this.checkDeductScore = checkDeductScore;
    }

    public String getCheckPictures() {
        return checkPictures;
    }

    public void setCheckPictures(String checkPictures) {
        this.checkPictures = checkPictures;
    }

    public String getCheckComment() {
        return checkComment;
    }

    public void setCheckComment(String checkComment) {
        this.checkComment = checkComment;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public void setCheckBy(String checkBy) {
        this.checkBy = checkBy;
    }

    /**
     * Null reads as 0, matching getDoCheck, so both the creator's and the reviewer's choices
     * compare the same way.
     */
    public Integer getDoReviewCheck() {
        return doReviewCheck == null ? 0 : doReviewCheck;
    }

    public void setDoReviewCheck(Integer doReviewCheck) {
        this.doReviewCheck = doReviewCheck;
    }

    /**
     * Returns null when unset, whereas the creator's getNoCheckScore maps null to 0, so the two
     * sides need different handling.
     */
    public Integer getNoReviewScore() {
        return noReviewScore;
    }

    public void setNoReviewScore(Integer noReviewScore) {
        this.noReviewScore = noReviewScore;
    }

    /**
     * May return null, and the same unboxing precaution as getCheckDeductScore applies.
     */
    public Integer getReviewDeductScore() {
        return reviewDeductScore;
    }

    public void setReviewDeductScore(Integer reviewDeductScore) {
        this.reviewDeductScore = reviewDeductScore;
    }

    public String getReviewPictures() {
        return reviewPictures;
    }

    public void setReviewPictures(String reviewPictures) {
        this.reviewPictures = reviewPictures;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public void setReviewBy(String reviewBy) {
        this.reviewBy = reviewBy;
    }

    public String getBizDimName() {
        return bizDimName;
    }

    public void setBizDimName(String bizDimName) {
        this.bizDimName = bizDimName;
    }

    public String getBizSubDimName() {
        return bizSubDimName;
    }

    public void setBizSubDimName(String bizSubDimName) {
        this.bizSubDimName = bizSubDimName;
    }

    @Override
    public String toString() {
        // Prints every field on one line, including the transient rowVersion and the upload flag.
        // String fields are wrapped in single quotes, and numbers and flags are not, so a null
        // string shows as 'null'.
        return "CommonIssuesData{" +
                "id='" + id + '\'' +
                ", itemId='" + itemId + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", oldDeductScore='" + oldDeductScore + '\'' +
                ", oldNoCheckScore='" + oldNoCheckScore + '\'' +
                ", isCommonIssue=" + isCommonIssue +
                ", commonRate='" + commonRate + '\'' +
                ", turnsFlag=" + turnsFlag +
                ", rowVersion=" + rowVersion +
                ", bizDimId='" + bizDimId + '\'' +
                ", funcDimId='" + funcDimId + '\'' +
                ", funcDimName='" + funcDimName + '\'' +
                ", auditTurnsId='" + auditTurnsId + '\'' +
                ", auditTurnsPrjId='" + auditTurnsPrjId + '\'' +
                ", sampling='" + sampling + '\'' +
                ", terms='" + terms + '\'' +
                ", checkMethods='" + checkMethods + '\'' +
                ", standardsOfGrading='" + standardsOfGrading + '\'' +
                ", settingScore=" + settingScore +
                ", doCheck=" + doCheck +
                ", noCheckScore=" + noCheckScore +
                ", checkDeductScore=" + checkDeductScore +
                ", checkPictures='" + checkPictures + '\'' +
                ", checkComment='" + checkComment + '\'' +
                ", checkBy='" + checkBy + '\'' +
                ", doReviewCheck=" + doReviewCheck +
                ", noReviewScore=" + noReviewScore +
                ", reviewDeductScore=" + reviewDeductScore +
                ", reviewPictures='" + reviewPictures + '\'' +
                ", reviewComment='" + reviewComment + '\'' +
                ", reviewBy='" + reviewBy + '\'' +
                ", bizDimName='" + bizDimName + '\'' +
                ", bizSubDimName='" + bizSubDimName + '\'' +
                ", localCacheNoUpload=" + localCacheNoUpload +
                ", sn='" + sn + '\'' +
                '}';
    }
}
