/*
 * Serializable holder for one dimension name shown under a top tab. It carries an id, an
 * audit-turn id, a dimension id, name and code, and a double weight. It also keeps audit columns
 * for creation, update, row time and version, delete and enabled flags, and a sort order. All
 * accessors assign or return fields directly, and dates and the row version are kept as Strings,
 * so nothing here parses them or checks their format.
 */
package com.ck.internalcontrol.bean.phasell;

import java.io.Serializable;

/**
 * 内控压测街道顶部tab下的综合维度及专项维度名称
 */

public class PhasellNKTabNameList implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * auditTurnsId
     */
    private String auditTurnsId;
    /**
     * 维度id
     */
    private String bizDimId;
    /**
     * 维度名称
     */
    private String bizDimName;
    /**
     * 编码
     */
    private String bizDimCode;
    /**
     * 所占权重
     */
    private double dimensionWeight;
    //-----基础字段------
    /**
     * 创建日期
     */
    private String creationDate;
    /**
     * 创建人
     */
    private String createdBy;
    /**
     * 更新日期
     */
    private String updationDate;
    /**
     * 修改人
     */
    private String updatedBy;
    /**
     * 时间戳
     */
    private String rowTime;
    /**
     * 版本号
     */
    private String rowVersion;
    /**
     * 是否删除
     */
    private int isDele;
    /**
     * 是否可用
     */
    private int enabledFlag;
    /**
     * 排序
     */
    private int sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditTurnsId() {
        return auditTurnsId;
    }

    public void setAuditTurnsId(String auditTurnsId) {
        this.auditTurnsId = auditTurnsId;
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
     * Primitive double, so an unset weight reads as 0.0; nothing checks that weights across
     * dimensions sum to any total or stay within a range.
     */
    public double getDimensionWeight() {
        return dimensionWeight;
    }

    public void setDimensionWeight(double dimensionWeight) {
        this.dimensionWeight = dimensionWeight;
    }

    /**
     * Date held as a String; comparing two such dates as text gives chronological order only if
     * both use the same zero-padded format.
     */
    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getRowTime() {
        return rowTime;
    }

    public void setRowTime(String rowTime) {
        this.rowTime = rowTime;
    }

    /**
     * rowVersion is a plain String; this bean neither increments nor compares it.
     */
    public String getRowVersion() {
        return rowVersion;
    }

    public void setRowVersion(String rowVersion) {
        this.rowVersion = rowVersion;
    }

    /**
     * Primitive int flags default to 0 when not set, so a freshly constructed object reads isDele
     * 0 and enabledFlag 0 until the setters run.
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

    /**
     * Primitive int, default 0, so rows never given a sort value all share 0.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
