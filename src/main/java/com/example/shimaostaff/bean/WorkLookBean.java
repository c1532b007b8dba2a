/*
 * Holds a page of rows as public fields with no accessors, so callers read and write the fields
 * directly. total, page and pageSize are ints that default to 0, and rows is null until assigned.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class WorkLookBean {

    public int total;
    public int page;
    public int pageSize;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String tenantId;
        public int isDeleted;
        public String rowVersion;
        public String creationDate;
        public String description;
        public int enabledFlag;
        public String projectId;
        public String projectName;
        public String line;
        public String lineName;
        public String lineCode;
        public String inspectionType;
        public String inspectionTypeName;
        public String massifId;
        public String massifName;
        /**
         * The only field given an initial value, so it reads as an empty string rather than null
         * until reassigned.
         */
        public String workPlanName = "";
        public String workGuidanceName;
        public String planExecutionDate;
        public String workContent;
        public String inspectionWorkPlanName;
        public String inspectionWorkGuidanceName;
        public String rowTime;
    }
}
