/*
 * Builds the request for an update check: a model name and the locally saved timestamp, with an
 * optional audit turns id and audit type added through the four-argument constructor.
 */
package com.ck.internalcontrol.bean;

public class CheckNeedUpdateReq {

    /**
     * 模块信息
     */
    private String model;

    /**
     * 本地保存的时间戳
     */
    private long timestamp;

    private String auditTurnsId;

    private String auditType;

    /**
     * Leaves auditTurnsId and auditType null; auditType can be set only through the other
     * constructor since it has no setter.
     */
    public CheckNeedUpdateReq(String model, long timestamp) {
        this.model = model;
        this.timestamp = timestamp;
    }

    public CheckNeedUpdateReq(String model, long timestamp, String auditTurnsId, String auditType) {
        this.model = model;
        this.timestamp = timestamp;
        this.auditTurnsId = auditTurnsId;
        this.auditType = auditType;
    }

    public String getAuditTurnsId() {
        return auditTurnsId;
    }

    public String getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAuditTurnsId(String auditTurnsId) {
        this.auditTurnsId = auditTurnsId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
