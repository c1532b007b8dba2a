/*
 * Holds one page of rows together with a state flag and a message. The outer bean carries state,
 * message and a ValueBean. The ValueBean carries total, page, pageSize and a list of RowsBean, and
 * each RowsBean is a flat record of strings, long times and one int status. No method computes or
 * checks anything: each getter returns its stored field and each setter overwrites it, so no rule
 * links fields such as total and the size of rows. Primitive fields read as 0 or false until set,
 * and object fields read as null.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class PGDListBean {

    /**
     * Defaults to false when never set, so callers cannot tell an unset flag from an explicit
     * false.
     */
    private boolean state;
    private String message;
    /**
     * Stays null until setValue is called, so a caller chaining getValue().getRows() has to check
     * both levels for null.
     */
    private ValueBean value;

    /**
     * Returns the raw flag without looking at message or value, so a true state can come with a
     * null value.
     */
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

    /**
     * Static nested class, so a ValueBean can be created without an outer PGDListBean and keeps no
     * reference to one.
     */
    public static class ValueBean {

        /**
         * total, page and pageSize are stored exactly as given, and no page count is derived here.
         * A caller needing one computes it, for example (45 + 20 - 1) / 20 = 3 pages for total 45
         * and pageSize 20. A pageSize of 0 would make that integer division throw.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Null until setRows is called, so callers must handle both a null list and an empty list.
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

        /**
         * Returns whatever was set, including 0 or a negative number, because setPageSize applies
         * no range check.
         */
        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the same list object that was passed to setRows, not a copy, so changes a caller
         * makes to it also show in this bean. Returns null if setRows was never called.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Flat row record whose accessor names copy the field names exactly, including underscores
         * and capitals, as in getID_ and getREF_ID_. Renaming a field together with its accessors
         * changes the public method names that other code calls.
         */
        public static class RowsBean {

            private String taskId;
            /**
             * createTime, F_CREATE_TIME, F_CHECK_DATE and F_PROC_DATE are longs. An absent value
             * therefore reads as 0 instead of null and cannot be told apart from a stored 0.
             */
            private long createTime;
            private String subject;
            private String ID_;
            private String ownerId;
            private String F_TX_CODE;
            private String F_PROJECT_ID;
            private String F_RES_NAME;
            private String F_PROJECT_NAME;
            private String F_DESC;
            private String F_BEF_PIC;
            private String F_TX_ID;
            private long F_CREATE_TIME;
            private String assigneeId;
            private String F_LOCATION;
            private String F_TX_NAME;
            private String F_DIVIDE_ID;
            private String F_DIVIDE_NAME;
            private String F_ORDER_NO;
            private String F_STATUS;
            private String F_RES_ID;
            private String F_TIT_ID;
            private String F_TIT_NAME;

            /**
             * F_AFT_PIC and F_BEF_PIC are separate plain strings, and this class neither splits,
             * checks nor links them.
             */
            private String F_AFT_PIC;
            private String F_CHECK_NAME;
            private String F_CHECK_ID;
            private String F_CHECK_RESULT;
            private String F_CHECK_CONTENT;
            private String F_EVALUATION;
            private String F_RETURN_REASON;
            private String F_PROC_CONTENT;
            private String taskName;
            private long F_CHECK_DATE;
            private long F_PROC_DATE;
            private String F_PROC_ID;
            private String F_PROC_NAME;

            private String REF_ID_;
            private String taskNodeId;

            /**
             * The only int field in the row. It defaults to 0, so 0 means either unset or a stored
             * zero, while the String F_STATUS beside it defaults to null.
             */
            private int F_EXT_STATUS;
            private String F_TYPE;
            private String proInsId;

            private String F_TYPE_NAME;

            /**
             * Kept as a String, not a boolean, so any test on it compares text, and the caller
             * must handle a null value.
             */
            private String is_smart;

            /**
             * This getter and setter come before the field they use. Java lets instance fields be
             * declared anywhere in the class body, so the order does not change behaviour.
             */
            public String getF_ENVIRMENT_TYPE3_NAME() {
                return F_ENVIRMENT_TYPE3_NAME;
            }

            public void setF_ENVIRMENT_TYPE3_NAME(String F_ENVIRMENT_TYPE3_NAME) {
                this.F_ENVIRMENT_TYPE3_NAME = F_ENVIRMENT_TYPE3_NAME;
            }

            private String F_ENVIRMENT_TYPE3_NAME;

            public String getF_ENVIRMENT_TYPE2_NAME() {
                return F_ENVIRMENT_TYPE2_NAME;
            }

            public void setF_ENVIRMENT_TYPE2_NAME(String F_ENVIRMENT_TYPE2_NAME) {
                this.F_ENVIRMENT_TYPE2_NAME = F_ENVIRMENT_TYPE2_NAME;
            }

            /**
             * Declared after its accessors like F_ENVIRMENT_TYPE3_NAME, and like every other
             * object field it starts as null.
             */
            private String F_ENVIRMENT_TYPE2_NAME;


            /**
             * Named getIs_smart to match the field, and returns null until setIs_smart is called.
             */
            public String getIs_smart() {
                return is_smart;
            }

            public void setIs_smart(String is_smart) {
                this.is_smart = is_smart;
            }

            public String getF_TYPE_NAME() {
                return F_TYPE_NAME;
            }

            public void setF_TYPE_NAME(String F_TYPE_NAME) {
                this.F_TYPE_NAME = F_TYPE_NAME;
            }

            public String getF_CHECK_CONTENT() {
                return F_CHECK_CONTENT;
            }

            public void setF_CHECK_CONTENT(String F_CHECK_CONTENT) {
                this.F_CHECK_CONTENT = F_CHECK_CONTENT;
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

            public String getOwnerId() {
                return ownerId;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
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

            /**
             * getID_ and setID_ keep the field's trailing underscore. ID_ and REF_ID_ are separate
             * fields, and nothing here links them.
             */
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

            public String getAssigneeId() {
                return assigneeId;
            }

            public void setAssigneeId(String assigneeId) {
                this.assigneeId = assigneeId;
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

            /**
             * Returns 0 for a row whose createTime was never set, so code that formats this value
             * has to handle 0 itself.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getF_TX_NAME() {
                return F_TX_NAME;
            }

            public void setF_TX_NAME(String F_TX_NAME) {
                this.F_TX_NAME = F_TX_NAME;
            }

            public String getF_TX_CODE() {
                return F_TX_CODE;
            }

            public void setF_TX_CODE(String F_TX_CODE) {
                this.F_TX_CODE = F_TX_CODE;
            }

            public String getF_ORDER_NO() {
                return F_ORDER_NO;
            }

            public void setF_ORDER_NO(String F_ORDER_NO) {
                this.F_ORDER_NO = F_ORDER_NO;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getF_AFT_PIC() {
                return F_AFT_PIC;
            }

            public void setF_AFT_PIC(String F_AFT_PIC) {
                this.F_AFT_PIC = F_AFT_PIC;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getF_CHECK_RESULT() {
                return F_CHECK_RESULT;
            }

            public void setF_CHECK_RESULT(String F_CHECK_RESULT) {
                this.F_CHECK_RESULT = F_CHECK_RESULT;
            }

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
             * Returns the int default 0 when unset. Unlike the String getters in this class, it
             * never returns null.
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
