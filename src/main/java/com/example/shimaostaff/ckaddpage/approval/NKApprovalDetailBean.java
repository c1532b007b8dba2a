/*
 * Pairs an appeal record with the project record it refers to, as two nested objects reached
 * through getAppeal and getProjects. Both nested types are plain field holders with getters and
 * setters and no logic. Unset references stay null, so callers must null-check appeal and projects
 * before reading through them. All three types implement Serializable, so a whole instance,
 * including both nested objects, can be written with Java serialization.
 */
package com.example.shimaostaff.ckaddpage.approval;

import java.io.Serializable;

/**
 * Has no behavior beyond storing the two references it is given.
 */
public class NKApprovalDetailBean implements Serializable {
    private AppealBean appeal;
    private ProjectsBean projects;

    public AppealBean getAppeal() {
        return appeal;
    }

    /**
     * Replaces the whole appeal object; passing null clears it.
     */
    public void setAppeal(AppealBean appeal) {
        this.appeal = appeal;
    }

    public ProjectsBean getProjects() {
        return projects;
    }

    public void setProjects(ProjectsBean projects) {
        this.projects = projects;
    }

    /**
     * All fields are Strings except status. appealDate and appealPictures are kept as raw text, so
     * no date parsing or splitting of picture entries happens here.
     */
    public static class AppealBean implements Serializable {
        private String appealUser;
        private String appealRole;
        private String approveUser;
        private String approveRole;
        private String approveComment;
        private String appealCode;
        private String appealComment;
        private String appealDate;
        private String appealPictures;
        private String appealType;
        private String auditTurnsPrjId;
        /**
         * status is a primitive int, so an instance whose status was never set reads 0 and cannot
         * be told apart from an explicit 0.
         */
        private int status;

        public String getAppealUser() {
            return appealUser;
        }

        public void setAppealUser(String appealUser) {
            this.appealUser = appealUser;
        }

        public String getAppealRole() {
            return appealRole;
        }

        public void setAppealRole(String appealRole) {
            this.appealRole = appealRole;
        }

        public String getApproveUser() {
            return approveUser;
        }

        public void setApproveUser(String approveUser) {
            this.approveUser = approveUser;
        }

        public String getApproveRole() {
            return approveRole;
        }

        public void setApproveRole(String approveRole) {
            this.approveRole = approveRole;
        }

        public String getApproveComment() {
            return approveComment;
        }

        public void setApproveComment(String approveComment) {
            this.approveComment = approveComment;
        }

        public String getAppealCode() {
            return appealCode;
        }

        public void setAppealCode(String appealCode) {
            this.appealCode = appealCode;
        }

        public String getAppealComment() {
            return appealComment;
        }

        public void setAppealComment(String appealComment) {
            this.appealComment = appealComment;
        }

        public String getAppealDate() {
            return appealDate;
        }

        public void setAppealDate(String appealDate) {
            this.appealDate = appealDate;
        }

        public String getAppealPictures() {
            return appealPictures;
        }

        public void setAppealPictures(String appealPictures) {
            this.appealPictures = appealPictures;
        }

        public String getAppealType() {
            return appealType;
        }

        public void setAppealType(String appealType) {
            this.appealType = appealType;
        }

        public String getAuditTurnsPrjId() {
            return auditTurnsPrjId;
        }

        public void setAuditTurnsPrjId(String auditTurnsPrjId) {
            this.auditTurnsPrjId = auditTurnsPrjId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * This type is separate from the identically shaped ProjectsBean nested in
     * NKApprovalPhasellDetailBean.ValueBean. An instance of one cannot be assigned to a field of
     * the other without copying field by field.
     */
    public static class ProjectsBean implements Serializable {
        private String projectName;
        private String areaName;
        private String auditorsName;
        /**
         * checkDate and regionCheckDate are plain Strings, so any format check, comparison or
         * ordering between them is left to the caller.
         */
        private String checkDate;
        private String checkLevel;
        private String cityName;
        /**
         * finalScore is a BigDecimal, so the decimal value stays exact rather than being rounded
         * as a double would be; for example, 0.1 plus 0.2 stays 0.3. It is null until set, unlike
         * the int status in AppealBean.
         */
        private java.math.BigDecimal finalScore;
        private String pmName;
        private String regionCheckBy;
        private String regionCheckDate;
        private String regionName;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAuditorsName() {
            return auditorsName;
        }

        public void setAuditorsName(String auditorsName) {
            this.auditorsName = auditorsName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckLevel() {
            return checkLevel;
        }

        public void setCheckLevel(String checkLevel) {
            this.checkLevel = checkLevel;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public java.math.BigDecimal getFinalScore() {
            return finalScore;
        }

        /**
         * Stores the reference given. BigDecimal is immutable, so the stored value cannot be
         * changed through the caller's reference.
         */
        public void setFinalScore(java.math.BigDecimal finalScore) {
            this.finalScore = finalScore;
        }

        public String getPmName() {
            return pmName;
        }

        public void setPmName(String pmName) {
            this.pmName = pmName;
        }

        public String getRegionCheckBy() {
            return regionCheckBy;
        }

        public void setRegionCheckBy(String regionCheckBy) {
            this.regionCheckBy = regionCheckBy;
        }

        public String getRegionCheckDate() {
            return regionCheckDate;
        }

        public void setRegionCheckDate(String regionCheckDate) {
            this.regionCheckDate = regionCheckDate;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
