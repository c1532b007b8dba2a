/*
 * Holds the reply of an order-list request: a state flag and a message around value, which carries
 * the page number, the total and the page's rows. Each RowsBean keeps the order's ids, status,
 * number and names as text, some times as text and two as longs, plus two booleans the app sets
 * itself. Every class here is plain fields with getters and setters, so every value starts at
 * null, 0 or false until something sets it.
 */
package com.example.shimaostaff.ProjectPolling;

import java.util.List;

/**
 * Reply of the engineering-inspection to-do and done lists (workResource/wait|done): one page of
 * orders under value.
 */
public class PollingListBean {

    private boolean state;
    private String message;
    /**
     * value starts null and stays null until setValue runs, so getValue().getRows() needs a null
     * check first.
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
         * page is whatever number was stored; nothing here checks it against total or against the
         * size of rows.
         */
        private int page;
        /**
         * total is a separate count from rows.size(). rows holds only one page, so total can be
         * larger than the number of rows present.
         */
        private int total;
        /**
         * rows starts null, not empty. getRows returns the list itself, so adding to it changes
         * this object.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }
    }

    /**
     * One order. formType marks rows taken from the work-order list (工程巡检) and download those
     * stored for offline work; neither comes from the server.
     */
    public static class RowsBean {

        /**
         * ID_, taskId, proInsId and parentInstId are four separate ids, all text; nothing here
         * links them or checks that they agree.
         */
        private String ID_;
        private String taskId;
        private String proInsId;
        private String parentInstId;
        /**
         * F_STATUS is text, so comparing it with a status code needs equals rather than ==.
         */
        private String F_STATUS;
        private String F_ORDER_NO;
        private String F_WP_NAME;
        private String F_TX_CODE;
        private String F_TX_NAME;
        private String F_RES_ID;
        private String F_RES_NAME;
        private String F_LOCATION;
        private String auditor_name_;
        private String CLOCK_SEQUENCE;
        /**
         * fCreateTime and fDeadLineTime are text; nothing here parses them or checks their format.
         */
        private String fCreateTime;
        private String fDeadLineTime;
        /**
         * F_CREATE_TIME and createTime are longs, so they start at 0 rather than null, and a
         * missing time reads as 0.
         */
        private long F_CREATE_TIME;
        private long createTime;
        /**
         * time1 and time2 are two more text times, separate from all the fields above.
         */
        private String time1;
        private String time2;
        /**
         * formType and download both start false, so a row counts as neither until a caller sets
         * them.
         */
        private boolean formType;
        private boolean download;

        public String getID_() {
            return ID_;
        }

        /**
         * Like every setter here, this stores the value as given, with no trimming, parsing or
         * null check.
         */
        public void setID_(String ID_) {
            this.ID_ = ID_;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getProInsId() {
            return proInsId;
        }

        public void setProInsId(String proInsId) {
            this.proInsId = proInsId;
        }

        public String getParentInstId() {
            return parentInstId;
        }

        public void setParentInstId(String parentInstId) {
            this.parentInstId = parentInstId;
        }

        public String getF_STATUS() {
            return F_STATUS;
        }

        public void setF_STATUS(String F_STATUS) {
            this.F_STATUS = F_STATUS;
        }

        public String getF_ORDER_NO() {
            return F_ORDER_NO;
        }

        public void setF_ORDER_NO(String F_ORDER_NO) {
            this.F_ORDER_NO = F_ORDER_NO;
        }

        public String getF_WP_NAME() {
            return F_WP_NAME;
        }

        public void setF_WP_NAME(String F_WP_NAME) {
            this.F_WP_NAME = F_WP_NAME;
        }

        public String getF_TX_CODE() {
            return F_TX_CODE;
        }

        public void setF_TX_CODE(String F_TX_CODE) {
            this.F_TX_CODE = F_TX_CODE;
        }

        public String getF_TX_NAME() {
            return F_TX_NAME;
        }

        public void setF_TX_NAME(String F_TX_NAME) {
            this.F_TX_NAME = F_TX_NAME;
        }

        public String getF_RES_ID() {
            return F_RES_ID;
        }

        public void setF_RES_ID(String F_RES_ID) {
            this.F_RES_ID = F_RES_ID;
        }

        public String getF_RES_NAME() {
            return F_RES_NAME;
        }

        public void setF_RES_NAME(String F_RES_NAME) {
            this.F_RES_NAME = F_RES_NAME;
        }

        public String getF_LOCATION() {
            return F_LOCATION;
        }

        public void setF_LOCATION(String F_LOCATION) {
            this.F_LOCATION = F_LOCATION;
        }

        public String getAuditor_name_() {
            return auditor_name_;
        }

        public void setAuditor_name_(String auditor_name_) {
            this.auditor_name_ = auditor_name_;
        }

        public String getCLOCK_SEQUENCE() {
            return CLOCK_SEQUENCE;
        }

        public void setCLOCK_SEQUENCE(String CLOCK_SEQUENCE) {
            this.CLOCK_SEQUENCE = CLOCK_SEQUENCE;
        }

        /**
         * This pair reads and writes the text field fCreateTime. getF_CREATE_TIME below reads the
         * separate long F_CREATE_TIME, and setting one leaves the other unchanged.
         */
        public String getFCreateTime() {
            return fCreateTime;
        }

        public void setFCreateTime(String fCreateTime) {
            this.fCreateTime = fCreateTime;
        }

        public String getFDeadLineTime() {
            return fDeadLineTime;
        }

        public void setFDeadLineTime(String fDeadLineTime) {
            this.fDeadLineTime = fDeadLineTime;
        }

        public long getF_CREATE_TIME() {
            return F_CREATE_TIME;
        }

        public void setF_CREATE_TIME(long F_CREATE_TIME) {
            this.F_CREATE_TIME = F_CREATE_TIME;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getTime1() {
            return time1;
        }

        public void setTime1(String time1) {
            this.time1 = time1;
        }

        public String getTime2() {
            return time2;
        }

        public void setTime2(String time2) {
            this.time2 = time2;
        }

        public boolean isFormType() {
            return formType;
        }

        public void setFormType(boolean formType) {
            this.formType = formType;
        }

        public boolean isDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }
    }
}
