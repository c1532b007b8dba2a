/*
 * One page of rows: page, pageSize and total sit beside a list of RowsBean records. Nothing links
 * the numbers to the list, so rows may hold fewer than pageSize entries, and total is kept as
 * given rather than counted. Each row is a flat record of Strings plus two long dates.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class GetTodoListApproveBean implements Serializable {
    /**
     * Primitive int, so an unset value reads 0 and can't be told from a real 0.
     */
    private int page;
    private List<RowsBean> rows;
    /**
     * Not derived from rows.size(). A caller wanting a page count must compute it; for example,
     * total 45 with pageSize 20 gives (45 + 20 - 1) / 20 = 3.
     */
    private int total;
    private int pageSize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Fields keep snake_case and so do the accessors, e.g. getApply_user; renaming a field alone
     * leaves the accessor names unchanged.
     */
    public static class RowsBean implements Serializable {
        private String apply_user;
        private String audit_code;
        private String audit_type;
        private String audit_sub_type;
        private String divide_name;
        /**
         * long rather than Long, so a missing date reads 0; this class fixes no unit or time zone.
         */
        private long apply_date;
        private long audit_date;
        /**
         * status is a free String; no allowed values are enforced here.
         */
        private String status;
        /**
         * Held as one String; any structure inside it is not parsed here.
         */
        private String form_data;
        /**
         * Accessors keep the trailing underscore: getID_ and setID_.
         */
        private String ID_;
        /**
         * proInsId, taskId and taskNodeId are stored separately with no cross-checks between them.
         */
        private String proInsId;
        private String taskId;
        private String taskNodeId;
        private String apply_key_title;
        /**
         * apply_flow_key and apply_key_title are independent Strings; neither is derived from the
         * other.
         */
        private String apply_flow_key;
        private String project_name;

        public String getApply_user() {
            return apply_user;
        }

        public void setApply_user(String apply_user) {
            this.apply_user = apply_user;
        }

        public String getAudit_code() {
            return audit_code;
        }

        public void setAudit_code(String audit_code) {
            this.audit_code = audit_code;
        }

        public String getAudit_type() {
            return audit_type;
        }

        public void setAudit_type(String audit_type) {
            this.audit_type = audit_type;
        }

        public String getAudit_sub_type() {
            return audit_sub_type;
        }

        public void setAudit_sub_type(String audit_sub_type) {
            this.audit_sub_type = audit_sub_type;
        }

        public String getDivide_name() {
            return divide_name;
        }

        public void setDivide_name(String divide_name) {
            this.divide_name = divide_name;
        }

        public long getApply_date() {
            return apply_date;
        }

        public void setApply_date(long apply_date) {
            this.apply_date = apply_date;
        }

        public long getAudit_date() {
            return audit_date;
        }

        public void setAudit_date(long audit_date) {
            this.audit_date = audit_date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getForm_data() {
            return form_data;
        }

        public void setForm_data(String form_data) {
            this.form_data = form_data;
        }

        public String getID_() {
            return ID_;
        }

        public void setID_(String ID_) {
            this.ID_ = ID_;
        }

        public String getProInsId() {
            return proInsId;
        }

        public void setProInsId(String proInsId) {
            this.proInsId = proInsId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskNodeId() {
            return taskNodeId;
        }

        public void setTaskNodeId(String taskNodeId) {
            this.taskNodeId = taskNodeId;
        }

        public String getApply_key_title() {
            return apply_key_title;
        }

        public void setApply_key_title(String apply_key_title) {
            this.apply_key_title = apply_key_title;
        }

        public String getApply_flow_key() {
            return apply_flow_key;
        }

        public void setApply_flow_key(String apply_flow_key) {
            this.apply_flow_key = apply_flow_key;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }
    }
}
