/*
 * Models one page of records: paging counts and a rows list behind plain accessors, with no checks
 * linking total or pageSize to the list size. Each RowsBean keeps its values in fields spelled f_
 * plus upper case, with create and deadline times as longs that read 0 when unset. It also
 * declares String fields F_CREATE_TIME and F_DEADLINE_TIME with matching String setter overloads;
 * Java overload resolution picks the long or String setter by argument type, and the two spellings
 * name different fields.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class GDLB_JHGDListBean {

    /**
     * total, page and pageSize are independent ints; no setter checks them against each other.
     */
    private int total;
    private int page;
    private int pageSize;
    /**
     * Null until setRows is called; getRows returns the same list reference that was set, not a
     * copy.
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
     * Static nested class, so rows can be built without an enclosing GDLB_JHGDListBean instance.
     */
    public static class RowsBean {

        /**
         * Fields start with lower-case f_ while accessors say F_, so getF_PROJECT_ID reads
         * f_PROJECT_ID; any renaming must keep each field and its accessor pair in step.
         */
        private String f_PROJECT_ID;
        private String taskNodeId;
        private String f_PROJECT_NAME;
        private String id_;
        private String f_DIVIDE_ID;
        private String f_DIVIDE_NAME;
        private String f_TX_CODE;
        private String f_TX_ID;
        private String f_TX_NAME;
        private String f_RES_ID;
        private String f_RES_NAME;
        private String f_WP_ID;
        private String f_WP_NAME;
        private String f_WG_ID;
        private String f_WG_NAME;
        /**
         * f_STATUS, f_OT_STATUS and f_EXT_STATUS are Strings stored and returned unchanged; no
         * allowed values are checked here.
         */
        private String f_STATUS;
        private String f_OWNER_ID;
        /**
         * Long with no unit stated here; 0 is returned both for an explicit 0 and for a time never
         * set.
         */
        private long f_CREATE_TIME;
        private String f_LOCATION;
        private String f_OT_STATUS;
        private String f_EXT_STATUS;
        private String f_OPER_CONTENT;
        private String f_PROCESS_NAME;
        private long f_DEADLINE_TIME;
        /**
         * Kept as a String, so leading zeros and letters survive unchanged.
         */
        private String f_ORDER_NO;

        /**
         * taskNodeId and id_ are the row fields without an f_ or F_ prefix.
         */
        public String getTaskNodeId() {
            return taskNodeId;
        }

        public void setTaskNodeId(String taskNodeId) {
            this.taskNodeId = taskNodeId;
        }

        /**
         * A String argument lands in F_CREATE_TIME, a field distinct from f_CREATE_TIME by case,
         * so this call does not change what getF_CREATE_TIME returns; for example
         * setF_CREATE_TIME(5L) goes to the long overload instead.
         */
        public void setF_CREATE_TIME(String f_CREATE_TIME) {
            F_CREATE_TIME = f_CREATE_TIME;
        }

        /**
         * Same split as the create-time pair: a String goes to F_DEADLINE_TIME, while
         * getF_DEADLINE_TIME reads the long f_DEADLINE_TIME.
         */
        public void setF_DEADLINE_TIME(String f_DEADLINE_TIME) {
            F_DEADLINE_TIME = f_DEADLINE_TIME;
        }

        private  String F_CREATE_TIME;
        private String F_DEADLINE_TIME;

        public String getF_TX_CODE() {
            return f_TX_CODE;
        }

        public String getF_PROCESS_NAME() {
            return f_PROCESS_NAME;
        }

        public void setF_PROCESS_NAME(String f_PROCESS_NAME) {
            this.f_PROCESS_NAME = f_PROCESS_NAME;
        }

        public void setF_TX_CODE(String f_TX_CODE) {
            this.f_TX_CODE = f_TX_CODE;
        }

        public String getF_PROJECT_ID() {
            return f_PROJECT_ID;
        }

        public void setF_PROJECT_ID(String f_PROJECT_ID) {
            this.f_PROJECT_ID = f_PROJECT_ID;
        }

        public String getF_DIVIDE_ID() {
            return f_DIVIDE_ID;
        }

        public void setF_DIVIDE_ID(String f_DIVIDE_ID) {
            this.f_DIVIDE_ID = f_DIVIDE_ID;
        }

        public String getF_DIVIDE_NAME() {
            return f_DIVIDE_NAME;
        }

        public void setF_DIVIDE_NAME(String f_DIVIDE_NAME) {
            this.f_DIVIDE_NAME = f_DIVIDE_NAME;
        }

        public String getF_TX_ID() {
            return f_TX_ID;
        }

        public void setF_TX_ID(String f_TX_ID) {
            this.f_TX_ID = f_TX_ID;
        }

        public String getF_TX_NAME() {
            return f_TX_NAME;
        }

        public void setF_TX_NAME(String f_TX_NAME) {
            this.f_TX_NAME = f_TX_NAME;
        }

        public String getF_RES_ID() {
            return f_RES_ID;
        }

        public void setF_RES_ID(String f_RES_ID) {
            this.f_RES_ID = f_RES_ID;
        }

        public String getF_RES_NAME() {
            return f_RES_NAME;
        }

        public void setF_RES_NAME(String f_RES_NAME) {
            this.f_RES_NAME = f_RES_NAME;
        }

        public String getF_WP_ID() {
            return f_WP_ID;
        }

        public void setF_WP_ID(String f_WP_ID) {
            this.f_WP_ID = f_WP_ID;
        }

        public String getF_WP_NAME() {
            return f_WP_NAME;
        }

        public void setF_WP_NAME(String f_WP_NAME) {
            this.f_WP_NAME = f_WP_NAME;
        }

        public String getF_WG_ID() {
            return f_WG_ID;
        }

        public void setF_WG_ID(String f_WG_ID) {
            this.f_WG_ID = f_WG_ID;
        }

        public String getF_WG_NAME() {
            return f_WG_NAME;
        }

        public void setF_WG_NAME(String f_WG_NAME) {
            this.f_WG_NAME = f_WG_NAME;
        }

        public String getF_STATUS() {
            return f_STATUS;
        }

        public void setF_STATUS(String f_STATUS) {
            this.f_STATUS = f_STATUS;
        }

        public String getF_OWNER_ID() {
            return f_OWNER_ID;
        }

        public void setF_OWNER_ID(String f_OWNER_ID) {
            this.f_OWNER_ID = f_OWNER_ID;
        }

        public long getF_CREATE_TIME() {
            return f_CREATE_TIME;
        }

        /**
         * The long overload, and the only setter whose value getF_CREATE_TIME later returns.
         */
        public void setF_CREATE_TIME(long f_CREATE_TIME) {
            this.f_CREATE_TIME = f_CREATE_TIME;
        }

        public String getF_LOCATION() {
            return f_LOCATION;
        }

        public void setF_LOCATION(String f_LOCATION) {
            this.f_LOCATION = f_LOCATION;
        }

        public String getF_OT_STATUS() {
            return f_OT_STATUS;
        }

        public void setF_OT_STATUS(String f_OT_STATUS) {
            this.f_OT_STATUS = f_OT_STATUS;
        }

        public String getF_EXT_STATUS() {
            return f_EXT_STATUS;
        }

        public void setF_EXT_STATUS(String f_EXT_STATUS) {
            this.f_EXT_STATUS = f_EXT_STATUS;
        }

        public String getF_OPER_CONTENT() {
            return f_OPER_CONTENT;
        }

        public void setF_OPER_CONTENT(String f_OPER_CONTENT) {
            this.f_OPER_CONTENT = f_OPER_CONTENT;
        }

        public long getF_DEADLINE_TIME() {
            return f_DEADLINE_TIME;
        }

        /**
         * Long overload; an int argument widens to long and lands here rather than in the String
         * setter.
         */
        public void setF_DEADLINE_TIME(long f_DEADLINE_TIME) {
            this.f_DEADLINE_TIME = f_DEADLINE_TIME;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getF_ORDER_NO() {
            return f_ORDER_NO;
        }

        public void setF_ORDER_NO(String f_ORDER_NO) {
            this.f_ORDER_NO = f_ORDER_NO;
        }

        public String getF_PROJECT_NAME() {
            return f_PROJECT_NAME;
        }

        public void setF_PROJECT_NAME(String f_PROJECT_NAME) {
            this.f_PROJECT_NAME = f_PROJECT_NAME;
        }
    }
}
