/*
 * Carries one page of rows: a list of RowsBean records and an int page number. Each row holds
 * strings plus an int, a boolean, and ids for task, process instance and project. Everything is
 * plain storage behind getter/setter pairs, with no paging logic, validation or copying, so the
 * list and each row are handed back as the same objects that were set. Both classes declare
 * Serializable without a serialVersionUID, so the runtime derives the id from each class's shape,
 * and any field change breaks reading data serialized earlier.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;
import java.util.List;

public class CenterHandleStartBill implements Serializable {
    /**
     * Null until set, which is distinct from an empty page; iterate only after a null check.
     */
    private List<RowsBean> rows;
    /**
     * An int, so an unset page reads 0; nothing here ties it to the size or contents of rows.
     */
    private int page;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Static nested class, so a row can exist and be serialized apart from any
     * CenterHandleStartBill.
     */
    public static class RowsBean implements Serializable {
        private String maintenanceTypeName;
        private String planName;
        private String id;
        private String projectId;
        /**
         * Start and end times are unparsed strings. taskEndTimeShow is a separate field, and
         * nothing here derives it from taskEndTime, so each must be set on its own.
         */
        private String taskEndTime;
        private String taskStartTime;
        private String taskEndTimeShow;
        private String processPersonName;
        /**
         * An int with no range check; it reads 0 when unset.
         */
        private int showDJS;
        private String taskId;
        private String procInstId;
        private String orderNumber;
        private String processPersonId;
        /**
         * Primitive boolean that reads false when unset; its getter is isDownload, following the
         * bean rule for booleans.
         */
        private boolean download;
        private String projectName;
        /**
         * A string rather than a number or boolean, so any check on it compares text.
         */
        private String processTimeout;

        public String getMaintenanceTypeName() {
            return maintenanceTypeName;
        }

        public void setMaintenanceTypeName(String maintenanceTypeName) {
            this.maintenanceTypeName = maintenanceTypeName;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getTaskEndTime() {
            return taskEndTime;
        }

        public void setTaskEndTime(String taskEndTime) {
            this.taskEndTime = taskEndTime;
        }

        public String getTaskStartTime() {
            return taskStartTime;
        }

        public void setTaskStartTime(String taskStartTime) {
            this.taskStartTime = taskStartTime;
        }

        public String getTaskEndTimeShow() {
            return taskEndTimeShow;
        }

        public void setTaskEndTimeShow(String taskEndTimeShow) {
            this.taskEndTimeShow = taskEndTimeShow;
        }

        public String getProcessPersonName() {
            return processPersonName;
        }

        public void setProcessPersonName(String processPersonName) {
            this.processPersonName = processPersonName;
        }

        public int getShowDJS() {
            return showDJS;
        }

        public void setShowDJS(int showDJS) {
            this.showDJS = showDJS;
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

        public String getProcessPersonId() {
            return processPersonId;
        }

        public void setProcessPersonId(String processPersonId) {
            this.processPersonId = processPersonId;
        }

        public boolean isDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProcessTimeout() {
            return processTimeout;
        }

        public void setProcessTimeout(String processTimeout) {
            this.processTimeout = processTimeout;
        }
    }
}
