/*
 * One handling step, holding its audit remark, the handler's name, the handling date and the node
 * description.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;

public class PhasellHistoryResp implements Serializable {
    private String auditRemark;
    private String handleByName;
    /**
     * handleDate is a boxed Long, so it can be null when absent; unboxing it without a check
     * throws a NullPointerException.
     */
    private Long handleDate;
    private String nodeDesc;

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getHandleByName() {
        return handleByName;
    }

    public void setHandleByName(String handleByName) {
        this.handleByName = handleByName;
    }

    public Long getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(Long handleDate) {
        this.handleDate = handleDate;
    }

    public String getNodeDesc() {
        return nodeDesc;
    }

    public void setNodeDesc(String nodeDesc) {
        this.nodeDesc = nodeDesc;
    }
}
