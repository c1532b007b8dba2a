/*
 * Mutable per-row holder for the content list under a scoring-subject tab. It keeps identifiers
 * tying the row to a turn, a project, an item and dimensions, descriptive check-method and risk
 * text, check flags and comments at self and region levels, and two FileBean lists of materials.
 * Every accessor stores or returns its field directly, with no validation, copying or defaulting.
 * Boxed Integer flags can be null when unset, while the primitive settingScore and
 * dimensionCheckStatus default to 0.0 and 0, so an unset primitive cannot be told apart from an
 * explicit zero.
 */
package com.ck.internalcontrol.bean.phasell;

import java.util.List;

/**
 * 内控压测街道得分主体tab下的内容列表
 */

public class PhasellNKTabList {
    /** id*/
    private String id;
    /** turnsProjectId*/
    private String turnsProjectId;
    /** turnsId*/
    private String turnsId;
    /** 核查事项code*/
    private String itemCode;
    /** 得分主体Id*/
    private String functionDimId;
    /** 设置的分值*/
    private double settingScore;
    /** 是否执行自检*/
    private Integer doSelfCheck;
    /** 序号*/
    private String sn;
    /** 业务维度ID*/
    private String bizDimId;
    /** 业务维度名称*/
    private String bizDimName;
    /** 业务子维度名称*/
    private String bizSubDimName;
    /** 得分主体名称*/
    private String functionDimName;
    /** 基本核查方法*/
    private String checkMethods;
    /** 补充核查方法*/
    private String supplementCheckMethods;
    /** 风险事项*/
    private String riskMatter;
    /** 风险等级*/
    private String riskLevel;
    /** 状态*/
    private int dimensionCheckStatus;
    /**不适用原因*/
    private String inapplicabilityReason;
    /**是否执行区级核查*/
    private Integer doRegionCheck;
    /**下级意见*/
    private String regionCheckComment;
    /**是否执行区级抽查（抽查提核）*/
    private Integer doRegionSpotCheck;
    /**下级抽查意见*/
    private String regionSpotCheckComment;
    /**自检材料*/
    private List<FileBean> itemRequiredDocuments;
    /**区级核查/抽检材料*/
    private List<FileBean> regionItemRequiredDocuments;
    /**是否有差异*/
    private Integer isDiff;
    /**
     * Stored as a free-form String; nothing here restricts its values.
     */
    private String proFlag;

    public String getProFlag() {
        return proFlag;
    }

    /**
     * Returns null when never set, since the field is a boxed Integer; callers should null-check
     * before unboxing to int.
     */
    public Integer getIsDiff() {
        return isDiff;
    }

    public void setIsDiff(Integer isDiff) {
        this.isDiff = isDiff;
    }

    public void setProFlag(String proFlag) {
        this.proFlag = proFlag;
    }

    public String getInapplicabilityReason() {
        return inapplicabilityReason;
    }

    /**
     * doRegionCheck is paired with regionCheckComment below, but they are independent fields, so
     * setting one leaves the other unchanged.
     */
    public Integer getDoRegionCheck() {
        return doRegionCheck;
    }

    public void setDoRegionCheck(Integer doRegionCheck) {
        this.doRegionCheck = doRegionCheck;
    }

    public String getRegionCheckComment() {
        return regionCheckComment;
    }

    public void setRegionCheckComment(String regionCheckComment) {
        this.regionCheckComment = regionCheckComment;
    }

    /**
     * doRegionSpotCheck and regionSpotCheckComment behave like the region-check pair, also with no
     * coupling enforced.
     */
    public Integer getDoRegionSpotCheck() {
        return doRegionSpotCheck;
    }

    public void setDoRegionSpotCheck(Integer doRegionSpotCheck) {
        this.doRegionSpotCheck = doRegionSpotCheck;
    }

    public String getRegionSpotCheckComment() {
        return regionSpotCheckComment;
    }

    public void setRegionSpotCheckComment(String regionSpotCheckComment) {
        this.regionSpotCheckComment = regionSpotCheckComment;
    }

    public void setInapplicabilityReason(String inapplicabilityReason) {
        this.inapplicabilityReason = inapplicabilityReason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTurnsId() {
        return turnsId;
    }

    public void setTurnsId(String turnsId) {
        this.turnsId = turnsId;
    }

    public String getTurnsProjectId() {
        return turnsProjectId;
    }

    public void setTurnsProjectId(String turnsProjectId) {
        this.turnsProjectId = turnsProjectId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getFunctionDimId() {
        return functionDimId;
    }

    public void setFunctionDimId(String functionDimId) {
        this.functionDimId = functionDimId;
    }

    /**
     * Primitive double, so an unset score reads as 0.0; a value such as 2.5 is kept exactly as
     * given, with no rounding or range check.
     */
    public double getSettingScore() {
        return settingScore;
    }

    public void setSettingScore(double settingScore) {
        this.settingScore = settingScore;
    }

    /**
     * Boxed flag: returns null until set, and auto-unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getDoSelfCheck() {
        return doSelfCheck;
    }

    public void setDoSelfCheck(Integer doSelfCheck) {
        this.doSelfCheck = doSelfCheck;
    }

    /**
     * sn is held as a String, so ordering rows by it compares text character by character, where
     * "10" sorts before "9".
     */
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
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

    public String getBizSubDimName() {
        return bizSubDimName;
    }

    public void setBizSubDimName(String bizSubDimName) {
        this.bizSubDimName = bizSubDimName;
    }

    public String getFunctionDimName() {
        return functionDimName;
    }

    public void setFunctionDimName(String functionDimName) {
        this.functionDimName = functionDimName;
    }

    public String getCheckMethods() {
        return checkMethods;
    }

    public void setCheckMethods(String checkMethods) {
        this.checkMethods = checkMethods;
    }

    public String getSupplementCheckMethods() {
        return supplementCheckMethods;
    }

    public void setSupplementCheckMethods(String supplementCheckMethods) {
        this.supplementCheckMethods = supplementCheckMethods;
    }

    public String getRiskMatter() {
        return riskMatter;
    }

    public void setRiskMatter(String riskMatter) {
        this.riskMatter = riskMatter;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    /**
     * Primitive int: an unset status reads 0, which cannot be told apart from a status explicitly
     * set to 0.
     */
    public int getDimensionCheckStatus() {
        return dimensionCheckStatus;
    }

    public void setDimensionCheckStatus(int dimensionCheckStatus) {
        this.dimensionCheckStatus = dimensionCheckStatus;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object; null until the setter runs.
     */
    public List<FileBean> getItemRequiredDocuments() {
        return itemRequiredDocuments;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible through the getter.
     */
    public void setItemRequiredDocuments(List<FileBean> itemRequiredDocuments) {
        this.itemRequiredDocuments = itemRequiredDocuments;
    }

    /**
     * Same reference semantics as the self-check materials list; the two lists are separate fields
     * and may be null independently.
     */
    public List<FileBean> getRegionItemRequiredDocuments() {
        return regionItemRequiredDocuments;
    }

    public void setRegionItemRequiredDocuments(List<FileBean> regionItemRequiredDocuments) {
        this.regionItemRequiredDocuments = regionItemRequiredDocuments;
    }
}
