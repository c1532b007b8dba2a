/*
 * Holds one page of appeal approval records: paging counters plus a list of RowsBean entries.
 * Every accessor just stores or returns its field, with no checks or conversion. Numbers start at
 * 0, and lists and strings start at null until set. Dates, ids and versions are all kept as plain
 * strings, so any parsing or ordering is left to the code that reads them.
 */
package com.example.shimaostaff.ckaddpage.approval;

import java.util.List;

public class ApprovalListBean {

    /**
     * Stored separately from rows, so it need not equal rows.size(); nothing here keeps the two in
     * step.
     */
    private int total;
    /**
     * page and pageSize are taken as given, with no range or zero check.
     */
    private int page;
    private int pageSize;
    /**
     * Null until setRows is called. getRows returns the list itself, so changes made through it
     * alter this bean.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One appeal record. It is a static nested class, so it can be created without an
     * ApprovalListBean instance.
     */
    public static class RowsBean {

        /**
         * Identifiers such as id, auditTurnsId and projectId are strings and are never validated
         * or compared here.
         */
        private String id;
        private String auditTurnsId;
        private String auditTurnsPrjId;
        private String projectId;
        private String appealCode;
        private String appealName;
        /**
         * appealDate, approveDate, creationDate and rowTime are plain strings, so their format is
         * whatever was stored.
         */
        private String appealDate;
        private String appealBy;
        private String appealUser;
        private String appealRole;
        private String approveDate;
        private String approveBy;
        private String approveComment;
        /**
         * A primitive int, so a record whose status was never set reads as 0.
         */
        private int status;
        private String rowTime;
        private String rowVersion;
        /**
         * An int rather than a boolean; if it was never set, it reads as 0.
         */
        private int isDele;
        private String projectName;

        private String creationDate;
        private String appealByName;
        private String appealType;

        /**
         * These two keep underscores in both the field and the accessor names (getAudit_type,
         * getCheck_level), so any code that matches them by name must use the underscore form.
         */
        private String audit_type;
        private String check_level;

        public String getAppealName() {
            return appealName;
        }

        public void setAppealName(String appealName) {
            this.appealName = appealName;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getAppealByName() {
            return appealByName;
        }

        public void setAppealByName(String appealByName) {
            this.appealByName = appealByName;
        }

        public String getAppealType() {
            return appealType;
        }

        public void setAppealType(String appealType) {
            this.appealType = appealType;
        }

        public String getAudit_type() {
            return audit_type;
        }

        public void setAudit_type(String audit_type) {
            this.audit_type = audit_type;
        }

        public String getCheck_level() {
            return check_level;
        }

        public void setCheck_level(String check_level) {
            this.check_level = check_level;
        }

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

        public String getAuditTurnsPrjId() {
            return auditTurnsPrjId;
        }

        public void setAuditTurnsPrjId(String auditTurnsPrjId) {
            this.auditTurnsPrjId = auditTurnsPrjId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getAppealCode() {
            return appealCode;
        }

        public void setAppealCode(String appealCode) {
            this.appealCode = appealCode;
        }

        public String getAppealDate() {
            return appealDate;
        }

        public void setAppealDate(String appealDate) {
            this.appealDate = appealDate;
        }

        public String getAppealBy() {
            return appealBy;
        }

        public void setAppealBy(String appealBy) {
            this.appealBy = appealBy;
        }

        public String getApproveDate() {
            return approveDate;
        }

        public void setApproveDate(String approveDate) {
            this.approveDate = approveDate;
        }

        public String getApproveBy() {
            return approveBy;
        }

        public void setApproveBy(String approveBy) {
            this.approveBy = approveBy;
        }

        public String getApproveComment() {
            return approveComment;
        }

        public void setApproveComment(String approveComment) {
            this.approveComment = approveComment;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getIsDele() {
            return isDele;
        }

        public void setIsDele(int isDele) {
            this.isDele = isDele;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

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
    }
}
