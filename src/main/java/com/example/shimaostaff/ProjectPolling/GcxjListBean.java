/*
 * One page of list results: the total count, page number, page size and rows. Each row is a
 * RowsBean of String fields plus one long createTime. The class has plain getters and setters
 * only, with no checks, so every object field, including rows, stays null until it is set.
 */
package com.example.shimaostaff.ProjectPolling;

import java.util.List;

public class GcxjListBean {

    /**
     * The count is stored as given; nothing here ties it to rows.size().
     */
    private int total;
    /**
     * No range check is applied, so zero or negative page values pass through unchanged.
     */
    private int page;
    private int pageSize;
    /**
     * getRows hands back the same list reference that setRows stored, so a change made through
     * either side is seen by both.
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
     * Declared static so rows can be built without an enclosing GcxjListBean instance.
     */
    public static class RowsBean {

        /**
         * Trailing-underscore names are kept as they stand, and their accessors carry the same
         * underscores.
         */
        private String id_;
        private String ref_ID_;
        /**
         * F_CREATE_TIME and F_DEADLINE_TIME are the only fields that begin with upper-case F.
         * Every f_ field has accessors spelled with upper-case F, so for every field except these
         * two, field name and accessor name differ in case.
         */
        private String F_CREATE_TIME;
        private String F_DEADLINE_TIME;
        private String f_EXT_STATUS;
        private String f_HANG_STATUS;
        /**
         * Many fields come in _ID/_NAME pairs (process, project, owner, divide, TX, RES, WP, WG,
         * TIT); each half is stored and set separately, with nothing keeping a pair consistent.
         */
        private String f_PROCESS_ID;
        private String f_PROJECT_ID;
        private String f_PROJECT_NAME;
        private String f_OWNER_ID;
        private String f_OWNER_NAME;
        private String f_STATUS;
        private String f_LOCATION;
        private String f_PROCESS_NAME;
        private String f_OT_STATUS;
        private String f_CONTENT;
        /**
         * taskId and procInstId are camelCase, so their accessors match the field names exactly.
         */
        private String taskId;
        private String procInstId;
        private String f_OPER_CONTENT;
        private String f_FILES;
        private String f_DIVIDE_ID;
        private String f_DIVIDE_NAME;
        private String f_TX_ID;
        private String f_TX_NAME;
        private String f_RES_ID;
        private String f_RES_NAME;
        private String f_WP_ID;
        private String f_WP_NAME;
        private String f_WG_ID;
        private String f_WG_NAME;
        private String f_TIT_ID;
        private String f_TIT_NAME;
        /**
         * f_TX_CODE is a separate String from f_TX_ID and f_TX_NAME and is set on its own.
         */
        private String f_TX_CODE;
        private String clockSequence;
        /**
         * This is the only numeric field. It is a long, while F_CREATE_TIME is a String, and the
         * two are set independently, so nothing keeps them consistent.
         */
        private long createTime;
        private String rowTime;
        private String rowVersion;
        /**
         * Declared last, but its accessors come first in the class.
         */
        private String f_ORDER_NO;

        /**
         * Returns null until setF_ORDER_NO is called, like every String getter here.
         */
        public String getF_ORDER_NO() {
            return f_ORDER_NO;
        }

        public void setF_ORDER_NO(String f_ORDER_NO) {
            this.f_ORDER_NO = f_ORDER_NO;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getRef_ID_() {
            return ref_ID_;
        }

        public void setRef_ID_(String ref_ID_) {
            this.ref_ID_ = ref_ID_;
        }

        public String getF_CREATE_TIME() {
            return F_CREATE_TIME;
        }

        /**
         * Here the parameter and the field share one name, so this. is needed to assign the field
         * rather than the parameter.
         */
        public void setF_CREATE_TIME(String F_CREATE_TIME) {
            this.F_CREATE_TIME = F_CREATE_TIME;
        }

        public String getF_DEADLINE_TIME() {
            return F_DEADLINE_TIME;
        }

        /**
         * Same name shadowing as setF_CREATE_TIME, so the this. qualifier is required here too.
         */
        public void setF_DEADLINE_TIME(String F_DEADLINE_TIME) {
            this.F_DEADLINE_TIME = F_DEADLINE_TIME;
        }

        public String getF_EXT_STATUS() {
            return f_EXT_STATUS;
        }

        /**
         * The parameter uses upper-case F while the field uses lower-case f, so the names differ
         * and no shadowing occurs.
         */
        public void setF_EXT_STATUS(String F_EXT_STATUS) {
            this.f_EXT_STATUS = F_EXT_STATUS;
        }

        public String getF_HANG_STATUS() {
            return f_HANG_STATUS;
        }

        public void setF_HANG_STATUS(String F_HANG_STATUS) {
            this.f_HANG_STATUS = F_HANG_STATUS;
        }

        public String getF_PROCESS_ID() {
            return f_PROCESS_ID;
        }

        public void setF_PROCESS_ID(String F_PROCESS_ID) {
            this.f_PROCESS_ID = F_PROCESS_ID;
        }

        public String getF_PROJECT_ID() {
            return f_PROJECT_ID;
        }

        public void setF_PROJECT_ID(String F_PROJECT_ID) {
            this.f_PROJECT_ID = F_PROJECT_ID;
        }

        public String getF_PROJECT_NAME() {
            return f_PROJECT_NAME;
        }

        public void setF_PROJECT_NAME(String F_PROJECT_NAME) {
            this.f_PROJECT_NAME = F_PROJECT_NAME;
        }

        public String getF_OWNER_ID() {
            return f_OWNER_ID;
        }

        public void setF_OWNER_ID(String F_OWNER_ID) {
            this.f_OWNER_ID = F_OWNER_ID;
        }

        public String getF_OWNER_NAME() {
            return f_OWNER_NAME;
        }

        public void setF_OWNER_NAME(String F_OWNER_NAME) {
            this.f_OWNER_NAME = F_OWNER_NAME;
        }

        public String getF_STATUS() {
            return f_STATUS;
        }

        public void setF_STATUS(String F_STATUS) {
            this.f_STATUS = F_STATUS;
        }

        public String getF_LOCATION() {
            return f_LOCATION;
        }

        public void setF_LOCATION(String F_LOCATION) {
            this.f_LOCATION = F_LOCATION;
        }

        public String getF_PROCESS_NAME() {
            return f_PROCESS_NAME;
        }

        public void setF_PROCESS_NAME(String F_PROCESS_NAME) {
            this.f_PROCESS_NAME = F_PROCESS_NAME;
        }

        public String getF_OT_STATUS() {
            return f_OT_STATUS;
        }

        public void setF_OT_STATUS(String F_OT_STATUS) {
            this.f_OT_STATUS = F_OT_STATUS;
        }

        public String getF_CONTENT() {
            return f_CONTENT;
        }

        public void setF_CONTENT(String F_CONTENT) {
            this.f_CONTENT = F_CONTENT;
        }

        /**
         * Returns whatever was last set, with no format check.
         */
        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getProcInstId() {
            return procInstId;
        }

        public void setProcInstId(String procInstId) {
            this.procInstId = procInstId;
        }

        public String getF_OPER_CONTENT() {
            return f_OPER_CONTENT;
        }

        public void setF_OPER_CONTENT(String F_OPER_CONTENT) {
            this.f_OPER_CONTENT = F_OPER_CONTENT;
        }

        public String getF_FILES() {
            return f_FILES;
        }

        public void setF_FILES(String F_FILES) {
            this.f_FILES = F_FILES;
        }

        public String getF_DIVIDE_ID() {
            return f_DIVIDE_ID;
        }

        public void setF_DIVIDE_ID(String F_DIVIDE_ID) {
            this.f_DIVIDE_ID = F_DIVIDE_ID;
        }

        public String getF_DIVIDE_NAME() {
            return f_DIVIDE_NAME;
        }

        public void setF_DIVIDE_NAME(String F_DIVIDE_NAME) {
            this.f_DIVIDE_NAME = F_DIVIDE_NAME;
        }

        public String getF_TX_ID() {
            return f_TX_ID;
        }

        public void setF_TX_ID(String F_TX_ID) {
            this.f_TX_ID = F_TX_ID;
        }

        public String getF_TX_NAME() {
            return f_TX_NAME;
        }

        public void setF_TX_NAME(String F_TX_NAME) {
            this.f_TX_NAME = F_TX_NAME;
        }

        public String getF_RES_ID() {
            return f_RES_ID;
        }

        public void setF_RES_ID(String F_RES_ID) {
            this.f_RES_ID = F_RES_ID;
        }

        public String getF_RES_NAME() {
            return f_RES_NAME;
        }

        public void setF_RES_NAME(String F_RES_NAME) {
            this.f_RES_NAME = F_RES_NAME;
        }

        public String getF_WP_ID() {
            return f_WP_ID;
        }

        public void setF_WP_ID(String F_WP_ID) {
            this.f_WP_ID = F_WP_ID;
        }

        public String getF_WP_NAME() {
            return f_WP_NAME;
        }

        public void setF_WP_NAME(String F_WP_NAME) {
            this.f_WP_NAME = F_WP_NAME;
        }

        public String getF_WG_ID() {
            return f_WG_ID;
        }

        public void setF_WG_ID(String F_WG_ID) {
            this.f_WG_ID = F_WG_ID;
        }

        public String getF_WG_NAME() {
            return f_WG_NAME;
        }

        public void setF_WG_NAME(String F_WG_NAME) {
            this.f_WG_NAME = F_WG_NAME;
        }

        public String getF_TIT_ID() {
            return f_TIT_ID;
        }

        public void setF_TIT_ID(String F_TIT_ID) {
            this.f_TIT_ID = F_TIT_ID;
        }

        public String getF_TIT_NAME() {
            return f_TIT_NAME;
        }

        public void setF_TIT_NAME(String F_TIT_NAME) {
            this.f_TIT_NAME = F_TIT_NAME;
        }

        public String getF_TX_CODE() {
            return f_TX_CODE;
        }

        public void setF_TX_CODE(String F_TX_CODE) {
            this.f_TX_CODE = F_TX_CODE;
        }

        public String getClockSequence() {
            return clockSequence;
        }

        public void setClockSequence(String clockSequence) {
            this.clockSequence = clockSequence;
        }

        /**
         * Returns 0 when never set, because the field is a primitive long; the other getters
         * return null instead.
         */
        public long getCreateTime() {
            return createTime;
        }

        /**
         * Any long value is accepted as is, including zero or negative values.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * rowTime and rowVersion are kept as plain Strings, with no parsing or comparison here.
         */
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
    }
}
