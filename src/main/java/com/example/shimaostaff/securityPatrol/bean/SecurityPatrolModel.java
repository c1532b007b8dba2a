/*
 * Plain serializable bean for one page of patrol orders. The outer object carries the paging
 * numbers, and each nested RowsBean carries one order. It has no logic: every member is a field
 * with a getter and a setter, so values come back exactly as they were set, with times and state
 * kept as raw strings.
 */
package com.example.shimaostaff.securityPatrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of patrol orders: {page, total, rows}.
 */
public class SecurityPatrolModel implements Serializable {
    /**
     * Page number as set; nothing here checks it against total or against the number of rows.
     */
    private int page;
    /**
     * Count as set. It is independent of rows.size(), which only covers the rows of this page.
     */
    private int total;
    /**
     * Stays null until setRows is called, so callers must check for null before iterating.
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

    /**
     * Serializable like the outer class, so every field it holds must stay serializable; here they
     * are String, int and boolean.
     */
    public static class RowsBean implements Serializable {
        private String id;
        private String taskId;
        private String procInstId;
        private String orderNumber;
        private String planName;
        private String projectId;
        private String projectName;
        private String processPersonId;
        private String processPersonName;
        /**
         * Start and end times stay as text; any parsing into dates, for example for the countdown,
         * happens outside this bean.
         */
        private String taskStartTime;
        private String taskEndTime;
        /**
         * A string, not an enum, so any comparison must match the exact text that was set.
         */
        private String state;
        /**
         * Also kept as a string rather than a boolean, so checks must compare its text.
         */
        private String inAdvance;
        /**
         * 1: the order is running and its row counts down to the end time.
         */
        private int showDJS;
        /**
         * Not sent by the server: set when a copy of the order is in the local database.
         */
        private boolean down;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProcessPersonId() {
            return processPersonId;
        }

        public void setProcessPersonId(String processPersonId) {
            this.processPersonId = processPersonId;
        }

        public String getProcessPersonName() {
            return processPersonName;
        }

        public void setProcessPersonName(String processPersonName) {
            this.processPersonName = processPersonName;
        }

        public String getTaskStartTime() {
            return taskStartTime;
        }

        public void setTaskStartTime(String taskStartTime) {
            this.taskStartTime = taskStartTime;
        }

        public String getTaskEndTime() {
            return taskEndTime;
        }

        public void setTaskEndTime(String taskEndTime) {
            this.taskEndTime = taskEndTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getInAdvance() {
            return inAdvance;
        }

        public void setInAdvance(String inAdvance) {
            this.inAdvance = inAdvance;
        }

        public int getShowDJS() {
            return showDJS;
        }

        /**
         * No range check: values other than 1 are stored as they are.
         */
        public void setShowDJS(int showDJS) {
            this.showDJS = showDJS;
        }

        public boolean isDown() {
            return down;
        }

        /**
         * A newly created row starts with false, because Java initializes boolean fields to false.
         */
        public void setDown(boolean down) {
            this.down = down;
        }

    }
}
