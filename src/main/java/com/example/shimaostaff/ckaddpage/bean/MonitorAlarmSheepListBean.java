/*
 * Holds one page of alarm-style work order rows: the outer class carries the paging numbers and
 * the row list, and the nested RowsBean carries the fields of each row. Both classes only store
 * and return values, and no method validates, converts or links one field to another. A caller
 * fills an instance through the setters and reads it back through the getters, in any order. Any
 * field never set keeps the Java default: 0 for the numbers and null for the strings and the list.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.util.List;

public class MonitorAlarmSheepListBean {

    /**
     * total, page and pageSize are independent ints, and nothing here checks that they agree with
     * each other or with the size of rows, so a page of 20 rows can sit beside a total of 0 if the
     * caller sets it that way.
     */
    private int total;
    private int page;
    private int pageSize;
    /**
     * rows stays null until setRows is called, so a reader must handle null as well as an empty
     * list.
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

    /**
     * Returns the very list object given to setRows, not a copy, so adding to it or removing from
     * it changes the bean's contents.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * RowsBean keeps its field names exactly as written, including upper case and trailing
     * underscores; anything that matches data to fields by name depends on these spellings, so
     * renaming a field or accessor is not a local change.
     */
    public static class RowsBean {

        private String PROC_INST_ID_;
        private String taskId;
        /**
         * The time-like fields F_CREATE_TIME, ROW_TIME, F_OVERTIME_DATE and row_version are
         * primitive longs, so an unset value reads back as 0 and cannot be told apart from a real
         * 0.
         */
        private long F_CREATE_TIME;
        private String F_EVENT_TYPE;
        private String F_EVENT_LEVEL;
        private String ID_;
        private String F_EVENT_DESCRIPTION;
        private String F_EVENT_LOCATION;
        private String F_DIVIDE_NAME;
        private String F_DIVIDE_CODE;
        /**
         * Status is held in mixed types: F_WORK_ORDER_STATUS is a String, while F_OT_STATUS and
         * F_EXT_STATUS further down are ints that default to 0.
         */
        private String F_WORK_ORDER_STATUS;
        private long row_version;
        private long ROW_TIME;
        private String F_EVENT_NAME;
        private String F_DIVIDE_ID;
        private String HAS_LEVEL2_NODE;
        private String REF_ID_;
        private String F_TX_ID;
        private String F_TX_NAME;
        private String AssigneeName;
        private String AssigneeId;
        private String F_PROJECT_NAME;
        private String F_PROJECT_ID;
        private String F_ORDER_NO;
        private long F_OVERTIME_DATE;

        public long getF_OVERTIME_DATE() {
            return F_OVERTIME_DATE;
        }

        /**
         * The parameter f_OVERTIME_DATE differs from the field F_OVERTIME_DATE only in the case of
         * its first letter, and Java names are case sensitive, so the unqualified assignment
         * reaches the field; renaming the parameter to match the field exactly would make it
         * assign to itself and leave the field unchanged, and the same holds for the other setters
         * written this way.
         */
        public void setF_OVERTIME_DATE(long f_OVERTIME_DATE) {
            F_OVERTIME_DATE = f_OVERTIME_DATE;
        }

        public int getF_OT_STATUS() {
            return F_OT_STATUS;
        }

        public void setF_OT_STATUS(int f_OT_STATUS) {
            F_OT_STATUS = f_OT_STATUS;
        }

        /**
         * Declared between methods rather than with the other fields, but placement does not
         * change its behaviour: it is an ordinary instance field that defaults to 0.
         */
        private int F_OT_STATUS;

        public String getF_WORK_ORDER_STATUS() {
            return F_WORK_ORDER_STATUS;
        }

        public void setF_WORK_ORDER_STATUS(String f_WORK_ORDER_STATUS) {
            F_WORK_ORDER_STATUS = f_WORK_ORDER_STATUS;
        }

        public String getF_PROJECT_ID() {
            return F_PROJECT_ID;
        }

        public void setF_PROJECT_ID(String f_PROJECT_ID) {
            F_PROJECT_ID = f_PROJECT_ID;
        }

        public String getF_EVENT_NAME() {
            return F_EVENT_NAME;
        }

        public void setF_EVENT_NAME(String f_EVENT_NAME) {
            F_EVENT_NAME = f_EVENT_NAME;
        }

        public String getF_PROJECT_NAME() {
            return F_PROJECT_NAME;
        }

        public void setF_PROJECT_NAME(String f_PROJECT_NAME) {
            F_PROJECT_NAME = f_PROJECT_NAME;
        }

        public String getAssigneeId() {
            return AssigneeId;
        }

        public void setAssigneeId(String assigneeId) {
            AssigneeId = assigneeId;
        }

        public String getHAS_LEVEL2_NODE() {
            return HAS_LEVEL2_NODE;
        }

        /**
         * Where the parameter has the same name as the field, as here, the this. qualifier is what
         * makes the assignment reach the field instead of the parameter.
         */
        public void setHAS_LEVEL2_NODE(String HAS_LEVEL2_NODE) {
            this.HAS_LEVEL2_NODE = HAS_LEVEL2_NODE;
        }

        public String getREF_ID_() {
            return REF_ID_;
        }

        public void setREF_ID_(String REF_ID_) {
            this.REF_ID_ = REF_ID_;
        }

        public long getF_CREATE_TIME() {
            return F_CREATE_TIME;
        }

        public void setF_CREATE_TIME(long f_CREATE_TIME) {
            F_CREATE_TIME = f_CREATE_TIME;
        }

        public String getF_DIVIDE_ID() {
            return F_DIVIDE_ID;
        }

        public void setF_DIVIDE_ID(String f_DIVIDE_ID) {
            F_DIVIDE_ID = f_DIVIDE_ID;
        }

        public String getF_DIVIDE_CODE() {
            return F_DIVIDE_CODE;
        }

        public void setF_DIVIDE_CODE(String f_DIVIDE_CODE) {
            F_DIVIDE_CODE = f_DIVIDE_CODE;
        }

        public String getPROC_INST_ID_() {
            return PROC_INST_ID_;
        }

        public void setPROC_INST_ID_(String PROC_INST_ID_) {
            this.PROC_INST_ID_ = PROC_INST_ID_;
        }

        public String getAssigneeName() {
            return AssigneeName;
        }

        public void setAssigneeName(String assigneeName) {
            AssigneeName = assigneeName;
        }

        public String getF_TX_ID() {
            return F_TX_ID;
        }

        public void setF_TX_ID(String f_TX_ID) {
            F_TX_ID = f_TX_ID;
        }

        public String getID_() {
            return ID_;
        }

        public void setID_(String ID_) {
            this.ID_ = ID_;
        }

        public String getF_EVENT_LOCATION() {
            return F_EVENT_LOCATION;
        }

        public void setF_EVENT_LOCATION(String f_EVENT_LOCATION) {
            this.F_EVENT_LOCATION = f_EVENT_LOCATION;
        }

        public String getF_DIVIDE_NAME() {
            return F_DIVIDE_NAME;
        }

        public void setF_DIVIDE_NAME(String f_DIVIDE_NAME) {
            this.F_DIVIDE_NAME = f_DIVIDE_NAME;
        }

        public String getF_EVENT_TYPE() {
            return F_EVENT_TYPE;
        }

        public void setF_EVENT_TYPE(String f_EVENT_TYPE) {
            F_EVENT_TYPE = f_EVENT_TYPE;
        }

        public String getF_EVENT_LEVEL() {
            return F_EVENT_LEVEL;
        }

        public void setF_EVENT_LEVEL(String f_EVENT_LEVEL) {
            F_EVENT_LEVEL = f_EVENT_LEVEL;
        }

        public String getF_EVENT_DESCRIPTION() {
            return F_EVENT_DESCRIPTION;
        }

        public void setF_EVENT_DESCRIPTION(String f_EVENT_DESCRIPTION) {
            F_EVENT_DESCRIPTION = f_EVENT_DESCRIPTION;
        }

        public String getF_TX_NAME() {
            return F_TX_NAME;
        }

        public void setF_TX_NAME(String f_TX_NAME) {
            F_TX_NAME = f_TX_NAME;
        }

        public long getROW_TIME() {
            return ROW_TIME;
        }

        public void setROW_TIME(long ROW_TIME) {
            this.ROW_TIME = ROW_TIME;
        }

        public long getRow_version() {
            return row_version;
        }

        public void setRow_version(long row_version) {
            this.row_version = row_version;
        }

        public String getF_ORDER_NO() {
            return F_ORDER_NO;
        }

        public void setF_ORDER_NO(String f_ORDER_NO) {
            F_ORDER_NO = f_ORDER_NO;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getF_EVENT_CLASSIFICATION() {
            return F_EVENT_CLASSIFICATION;
        }

        public void setF_EVENT_CLASSIFICATION(String f_EVENT_CLASSIFICATION) {
            F_EVENT_CLASSIFICATION = f_EVENT_CLASSIFICATION;
        }

        /**
         * Like F_OT_STATUS, this field is declared after its accessors, and it stays null until
         * set.
         */
        private String F_EVENT_CLASSIFICATION;

        public int getF_EXT_STATUS() {
            return F_EXT_STATUS;
        }

        public void setF_EXT_STATUS(int f_EXT_STATUS) {
            F_EXT_STATUS = f_EXT_STATUS;
        }

        /**
         * Defaults to 0 when never set, the same as F_OT_STATUS.
         */
        private int F_EXT_STATUS;

    }
}
