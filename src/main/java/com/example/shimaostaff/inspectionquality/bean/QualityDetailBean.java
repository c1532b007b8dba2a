/*
 * Holds one scoring row as plain get/set properties, and QualityListBean carries a page of these
 * rows. The status numbers have the meanings given in the class comment, and the scores are kept
 * as text.
 */
package com.example.shimaostaff.inspectionquality.bean;

/**
 * One project of a quality-scoring round. checkStatus 0/1 is being scored and 9 scored;
 * complainStatus 2 has a complaint to review; confirmStatus stays null until the score is sent
 * for confirmation, then 0 waits, 1 was confirmed by hand and 2 automatically.
 */
public class QualityDetailBean {

    private String id;
    private String settingId;
    private String auditTurnsId;
    private String projectId;
    private String projectName;
    /**
     * Plain int fields read 0 when they are never set, so a row with no checkStatus set looks like
     * one that is being scored.
     */
    private int targetYear;
    private int turnsNo;
    /**
     * Scores are strings, so they must be parsed before they are compared or added up. They can be
     * null when never set.
     */
    private String finalScore;
    private String reviewScore;
    private int checkStatus;
    private int complainStatus;
    private int reviewStatus;
    /**
     * This is an Integer rather than an int, so null (not yet sent) stays distinct from 0
     * (waiting). Unboxing it into an int while it is null throws.
     */
    private Integer confirmStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public String getAuditTurnsId() {
        return auditTurnsId;
    }

    public void setAuditTurnsId(String auditTurnsId) {
        this.auditTurnsId = auditTurnsId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getTargetYear() {
        return targetYear;
    }

    public void setTargetYear(int targetYear) {
        this.targetYear = targetYear;
    }

    public int getTurnsNo() {
        return turnsNo;
    }

    public void setTurnsNo(int turnsNo) {
        this.turnsNo = turnsNo;
    }

    public String getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

    public String getReviewScore() {
        return reviewScore;
    }

    public void setReviewScore(String reviewScore) {
        this.reviewScore = reviewScore;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(int complainStatus) {
        this.complainStatus = complainStatus;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Can return null. Compare the value with equals or check it for null before unboxing.
     */
    public Integer getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }
}
