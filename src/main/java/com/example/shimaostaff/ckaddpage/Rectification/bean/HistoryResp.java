/*
 * One history step, giving the task, its auditor, the opinion, a status value and the completion
 * time. All of these are strings that stay null until set.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;

public class HistoryResp implements Serializable {
    private String auditorName;
    /**
     * completeTime is kept as text, so any parsing or formatting for display falls to the caller.
     */
    private String completeTime;
    private String opinion;
    private String statusVal;
    private String taskName;

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getStatusVal() {
        return statusVal;
    }

    public void setStatusVal(String statusVal) {
        this.statusVal = statusVal;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
