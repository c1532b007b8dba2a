/*
 * Maps a paged work-order list reply: state and value at the top, ValueBean with the page number
 * and rows, and RowsBean with one order's fields. A reader goes getValue, getRows, then each row,
 * with a null check at each level because absent keys leave object fields null. Rows mix
 * upper-case F_-prefixed names with camelCase task fields, keeping the reply's keys as they are.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class DBJHGDListBean implements Serializable {
    private ValueBean value;
    private boolean state;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Carries the page number but no page size or total, so this object alone does not tell
     * whether more pages exist.
     */
    public static class ValueBean implements Serializable {
        private int page;
        private List<RowsBean> rows;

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

        public static class RowsBean implements Serializable {
            private String F_TX_NAME;
            /**
             * A primitive long, so a missing F_CREATE_TIME reads as 0; createTime below is a
             * separate field with its own key.
             */
            private long F_CREATE_TIME;
            private String F_ORDER_NO;
            private String F_RES_NAME;
            private String F_PROCESS_NAME;
            private long createTime;
            /**
             * Boxed Long, unlike the two long fields, so a missing deadline stays null. Unboxing
             * it, as in long d = row.getF_DEADLINE_TIME(), throws NullPointerException on such a
             * row, so compare with null first.
             */
            private Long F_DEADLINE_TIME;
            private String F_LOCATION;
            private String F_TX_CODE;
            private String F_STATUS;
            /**
             * ID_ keeps the trailing underscore of its key; its accessors are getID_ and setID_.
             */
            private String ID_;
            /**
             * taskId, proInsId and taskNodeId are strings passed on as received, with no format
             * check.
             */
            private String taskId;
            private String proInsId;
            private String taskNodeId;
            private String taskName;
            private String subject;

            public String getF_TX_NAME() {
                return F_TX_NAME;
            }

            public void setF_TX_NAME(String F_TX_NAME) {
                this.F_TX_NAME = F_TX_NAME;
            }

            /**
             * Returns 0 both when the key is absent and when it is sent as 0; the two cases can't
             * be told apart.
             */
            public long getF_CREATE_TIME() {
                return F_CREATE_TIME;
            }

            public void setF_CREATE_TIME(long F_CREATE_TIME) {
                this.F_CREATE_TIME = F_CREATE_TIME;
            }

            public String getF_ORDER_NO() {
                return F_ORDER_NO;
            }

            public void setF_ORDER_NO(String F_ORDER_NO) {
                this.F_ORDER_NO = F_ORDER_NO;
            }

            public String getF_RES_NAME() {
                return F_RES_NAME;
            }

            public void setF_RES_NAME(String F_RES_NAME) {
                this.F_RES_NAME = F_RES_NAME;
            }

            public String getF_PROCESS_NAME() {
                return F_PROCESS_NAME;
            }

            public void setF_PROCESS_NAME(String F_PROCESS_NAME) {
                this.F_PROCESS_NAME = F_PROCESS_NAME;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the boxed value, so null passes straight to the caller.
             */
            public Long getF_DEADLINE_TIME() {
                return F_DEADLINE_TIME;
            }

            public void setF_DEADLINE_TIME(Long F_DEADLINE_TIME) {
                this.F_DEADLINE_TIME = F_DEADLINE_TIME;
            }

            public String getF_LOCATION() {
                return F_LOCATION;
            }

            public void setF_LOCATION(String F_LOCATION) {
                this.F_LOCATION = F_LOCATION;
            }

            public String getF_TX_CODE() {
                return F_TX_CODE;
            }

            public void setF_TX_CODE(String F_TX_CODE) {
                this.F_TX_CODE = F_TX_CODE;
            }

            /**
             * The status stays a string; no set of allowed values is checked here.
             */
            public String getF_STATUS() {
                return F_STATUS;
            }

            public void setF_STATUS(String F_STATUS) {
                this.F_STATUS = F_STATUS;
            }

            public String getID_() {
                return ID_;
            }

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

            public String getTaskNodeId() {
                return taskNodeId;
            }

            public void setTaskNodeId(String taskNodeId) {
                this.taskNodeId = taskNodeId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
