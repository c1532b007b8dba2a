/*
 * Holds a paged result. A state flag and a message sit at the top, a ValueBean carries total,
 * page, pageSize and a list of RowsBean, and each RowsBean holds one row's fields as plain
 * properties. Data is reached only down this chain: getValue() gives the ValueBean, and its
 * getRows() gives the rows. No level creates the next, so a reader must check each level for null.
 * Nothing is computed or checked, and every accessor stores or returns its field unchanged.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class TestBean {

    /**
     * A primitive boolean, so it reads false until setState(true) is called; a missing value and
     * an explicit false look the same.
     */
    private boolean state;
    private String message;
    /**
     * Null until setValue is called, because there is no default ValueBean. Calling
     * getValue().getRows() on a bean whose value was never set therefore throws
     * NullPointerException.
     */
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {

        /**
         * total, page and pageSize are stored independently. The class does not check that
         * rows.size() is at most pageSize, or that page and pageSize stay within total, so values
         * such as total 5, page 3 and pageSize 10 are kept as given.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Kept by reference: setRows stores the list passed in and getRows returns that same
         * object. It is null when never set, and callers share one list.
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
         * Nearly every field is a String. F_CREATE_TIME, F_PROC_DATE and F_CHECK_DATE are long,
         * and F_EXT_STATUS is int. Those primitives default to 0, so an unset time reads as 0
         * rather than null.
         */
        public static class RowsBean {

            private String F_TYPE;
            private String F_PROJECT_ID;
            private String F_PROJECT_NAME;
            private String proInsId;
            private String F_CHECK_ID;
            private String F_EVALUATION;
            private String F_PROC_NAME;
            private String F_RETURN_REASON;
            private String REF_ID_;
            private String F_DIVIDE_ID;
            private String F_TIT_NAME;
            private String taskNodeId;
            /**
             * Declared as long, so values above Integer.MAX_VALUE (2147483647) fit without
             * overflow; the same holds for F_PROC_DATE and F_CHECK_DATE.
             */
            private long F_CREATE_TIME;
            private String F_LOCATION;
            private String F_TX_ID;
            private String ID_;
            private String F_DESC;
            private String F_PROC_CONTENT;
            private long F_PROC_DATE;
            /**
             * F_STATUS is a String while F_EXT_STATUS is an int. They are separate fields, and
             * neither is derived from the other.
             */
            private String F_STATUS;
            private String F_RES_NAME;
            private String F_CHECK_NAME;
            private String F_RES_ID;
            private String F_DIVIDE_NAME;
            private String F_TIT_ID;
            /**
             * F_BEF_PIC and F_AFT_PIC are plain strings; no method here splits, checks or loads
             * them.
             */
            private String F_BEF_PIC;
            private String F_PROC_ID;
            private String F_TX_NAME;
            private String F_ORDER_NO;
            private String F_AFT_PIC;
            private String F_CHECK_RESULT;
            private long F_CHECK_DATE;
            private int F_EXT_STATUS;
            private String F_CHECK_CONTENT;
            /**
             * subject and F_CHECK_CONTENT are declared last, yet their accessors come first in the
             * class. The order of declaration has no effect on behaviour.
             */
            private String subject;

            public String getF_CHECK_CONTENT() {
                return F_CHECK_CONTENT;
            }

            /**
             * Assigns without this. because the parameter, spelled with a lower-case f, differs
             * from the field name and does not shadow it. A parameter named exactly
             * F_CHECK_CONTENT would need this. here.
             */
            public void setF_CHECK_CONTENT(String f_CHECK_CONTENT) {
                F_CHECK_CONTENT = f_CHECK_CONTENT;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getF_TYPE() {
                return F_TYPE;
            }

            public void setF_TYPE(String F_TYPE) {
                this.F_TYPE = F_TYPE;
            }

            public String getF_PROJECT_ID() {
                return F_PROJECT_ID;
            }

            public void setF_PROJECT_ID(String F_PROJECT_ID) {
                this.F_PROJECT_ID = F_PROJECT_ID;
            }

            public String getF_PROJECT_NAME() {
                return F_PROJECT_NAME;
            }

            public void setF_PROJECT_NAME(String F_PROJECT_NAME) {
                this.F_PROJECT_NAME = F_PROJECT_NAME;
            }

            public String getProInsId() {
                return proInsId;
            }

            public void setProInsId(String proInsId) {
                this.proInsId = proInsId;
            }

            public String getF_CHECK_ID() {
                return F_CHECK_ID;
            }

            public void setF_CHECK_ID(String F_CHECK_ID) {
                this.F_CHECK_ID = F_CHECK_ID;
            }

            public String getF_EVALUATION() {
                return F_EVALUATION;
            }

            public void setF_EVALUATION(String F_EVALUATION) {
                this.F_EVALUATION = F_EVALUATION;
            }

            public String getF_PROC_NAME() {
                return F_PROC_NAME;
            }

            public void setF_PROC_NAME(String F_PROC_NAME) {
                this.F_PROC_NAME = F_PROC_NAME;
            }

            public String getF_RETURN_REASON() {
                return F_RETURN_REASON;
            }

            public void setF_RETURN_REASON(String F_RETURN_REASON) {
                this.F_RETURN_REASON = F_RETURN_REASON;
            }

            /**
             * REF_ID_ and ID_ keep their trailing underscore in both the field and the accessor
             * names, giving getREF_ID_ and getID_.
             */
            public String getREF_ID_() {
                return REF_ID_;
            }

            public void setREF_ID_(String REF_ID_) {
                this.REF_ID_ = REF_ID_;
            }

            public String getF_DIVIDE_ID() {
                return F_DIVIDE_ID;
            }

            public void setF_DIVIDE_ID(String F_DIVIDE_ID) {
                this.F_DIVIDE_ID = F_DIVIDE_ID;
            }

            public String getF_TIT_NAME() {
                return F_TIT_NAME;
            }

            public void setF_TIT_NAME(String F_TIT_NAME) {
                this.F_TIT_NAME = F_TIT_NAME;
            }

            public String getTaskNodeId() {
                return taskNodeId;
            }

            public void setTaskNodeId(String taskNodeId) {
                this.taskNodeId = taskNodeId;
            }

            public String getF_LOCATION() {
                return F_LOCATION;
            }

            public void setF_LOCATION(String F_LOCATION) {
                this.F_LOCATION = F_LOCATION;
            }

            public String getF_TX_ID() {
                return F_TX_ID;
            }

            public void setF_TX_ID(String F_TX_ID) {
                this.F_TX_ID = F_TX_ID;
            }

            public String getID_() {
                return ID_;
            }

            public void setID_(String ID_) {
                this.ID_ = ID_;
            }

            public String getF_DESC() {
                return F_DESC;
            }

            public void setF_DESC(String F_DESC) {
                this.F_DESC = F_DESC;
            }

            public String getF_PROC_CONTENT() {
                return F_PROC_CONTENT;
            }

            public void setF_PROC_CONTENT(String F_PROC_CONTENT) {
                this.F_PROC_CONTENT = F_PROC_CONTENT;
            }

            public String getF_STATUS() {
                return F_STATUS;
            }

            public void setF_STATUS(String F_STATUS) {
                this.F_STATUS = F_STATUS;
            }

            public String getF_RES_NAME() {
                return F_RES_NAME;
            }

            public void setF_RES_NAME(String F_RES_NAME) {
                this.F_RES_NAME = F_RES_NAME;
            }

            public String getF_CHECK_NAME() {
                return F_CHECK_NAME;
            }

            public void setF_CHECK_NAME(String F_CHECK_NAME) {
                this.F_CHECK_NAME = F_CHECK_NAME;
            }

            public String getF_RES_ID() {
                return F_RES_ID;
            }

            public void setF_RES_ID(String F_RES_ID) {
                this.F_RES_ID = F_RES_ID;
            }

            public String getF_DIVIDE_NAME() {
                return F_DIVIDE_NAME;
            }

            public void setF_DIVIDE_NAME(String F_DIVIDE_NAME) {
                this.F_DIVIDE_NAME = F_DIVIDE_NAME;
            }

            public String getF_TIT_ID() {
                return F_TIT_ID;
            }

            public void setF_TIT_ID(String F_TIT_ID) {
                this.F_TIT_ID = F_TIT_ID;
            }

            public String getF_BEF_PIC() {
                return F_BEF_PIC;
            }

            public void setF_BEF_PIC(String F_BEF_PIC) {
                this.F_BEF_PIC = F_BEF_PIC;
            }

            public String getF_PROC_ID() {
                return F_PROC_ID;
            }

            public void setF_PROC_ID(String F_PROC_ID) {
                this.F_PROC_ID = F_PROC_ID;
            }

            public String getF_TX_NAME() {
                return F_TX_NAME;
            }

            public void setF_TX_NAME(String F_TX_NAME) {
                this.F_TX_NAME = F_TX_NAME;
            }

            public String getF_ORDER_NO() {
                return F_ORDER_NO;
            }

            public void setF_ORDER_NO(String F_ORDER_NO) {
                this.F_ORDER_NO = F_ORDER_NO;
            }

            public String getF_AFT_PIC() {
                return F_AFT_PIC;
            }

            public void setF_AFT_PIC(String F_AFT_PIC) {
                this.F_AFT_PIC = F_AFT_PIC;
            }

            public String getF_CHECK_RESULT() {
                return F_CHECK_RESULT;
            }

            public void setF_CHECK_RESULT(String F_CHECK_RESULT) {
                this.F_CHECK_RESULT = F_CHECK_RESULT;
            }

            /**
             * These getters and setters take and return primitive long, so null cannot be passed
             * in. A caller passing a boxed Long that is null gets a NullPointerException when it
             * is unboxed.
             */
            public long getF_CREATE_TIME() {
                return F_CREATE_TIME;
            }

            public void setF_CREATE_TIME(long F_CREATE_TIME) {
                this.F_CREATE_TIME = F_CREATE_TIME;
            }

            public long getF_CHECK_DATE() {
                return F_CHECK_DATE;
            }

            public void setF_CHECK_DATE(long F_CHECK_DATE) {
                this.F_CHECK_DATE = F_CHECK_DATE;
            }

            public long getF_PROC_DATE() {
                return F_PROC_DATE;
            }

            public void setF_PROC_DATE(long F_PROC_DATE) {
                this.F_PROC_DATE = F_PROC_DATE;
            }

            /**
             * Plain int accessor with no range check, so any int, negative values included, is
             * stored.
             */
            public int getF_EXT_STATUS() {
                return F_EXT_STATUS;
            }

            public void setF_EXT_STATUS(int F_EXT_STATUS) {
                this.F_EXT_STATUS = F_EXT_STATUS;
            }
        }
    }
}
