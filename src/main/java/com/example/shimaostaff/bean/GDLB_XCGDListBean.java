/*
 * Holds one page of list results as paging counters plus a list of rows, each row a mutable holder
 * with bean-style accessors. Three row getters return an empty string in place of null, and two
 * derived methods, getFloorOrHouseCode and isFloor, read fconfigType to decide whether a row is
 * keyed by floor or by house code. Both treat a missing fconfigType as floor_type and compare
 * case-insensitively, so they agree on which branch a row takes. Unset numeric fields read as 0
 * and unset references as null.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class GDLB_XCGDListBean {

    /**
     * The paging counters default to 0 and are stored as given; nothing checks them against the
     * size of rows.
     */
    private int total;
    private int page;
    private int pageSize;
    /**
     * Null until setRows is called; getRows returns that same list rather than a copy, so callers
     * must null-check it.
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
     * One row. Only the getters for fPlanWorkOrderCode, fInspectionWorkPlanName and
     * fCompletionDeadline substitute an empty string for null, so every other String getter can
     * still return null.
     */
    public static class RowsBean {
        /**
         * fconfigType floor_type:楼层；house_code:门牌
         * fhouseCode 门牌号
         * taskId 流程任务节点
         */

        private String fProjectId;
        private String fProjectName;
        private String fMassifId;
        private String fMassifName;
        private String id;
        private String fLineId;
        private String fLineName;
        private String fTypeId;
        private String fTypeName;
        private String fInspectionWorkGuidanceId;
        private String fInspectionWorkGuidanceName;
        private String fInspectionWorkPlanId;
        private String fInspectionWorkPlanName;
        private String fGridId;
        private String fGridName;
        private String fBuildingId;
        private String fBuildingName;
        private String fUnitId;
        private String fUnitName;
        private String fFloor;
        private String fhouseCode;
        private String fPlanWorkOrderCode;
        private String fCompletionDeadline;
        /**
         * An int state that reads 0 both when unset and when explicitly set to 0.
         */
        private int fPlanWorkOrderState;
        private String fPrincipalName;
        private String fCreationDate;
        private String flineCode;
        /**
         * Read through getFconfigType by the two derived methods at the end of this class; null
         * and any casing of floor_type select the floor branch, and every other value selects the
         * house-code branch.
         */
        private String fconfigType;
        private String fProcessingPersonName;
        private String procInstId;
        private String taskId;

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

        public String getFconfigType() {
            return fconfigType;
        }

        public void setFconfigType(String fconfigType) {
            this.fconfigType = fconfigType;
        }

        /**
         * The lower-case f after get sets this accessor apart from its siblings; under JavaBeans
         * naming it names the property fProcessingPersonName, while a getter such as getFProjectId
         * names FProjectId.
         */
        public String getfProcessingPersonName() {
            return fProcessingPersonName;
        }

        public void setfProcessingPersonName(String fProcessingPersonName) {
            this.fProcessingPersonName = fProcessingPersonName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFProjectId() {
            return fProjectId;
        }

        public void setFProjectId(String fProjectId) {
            this.fProjectId = fProjectId;
        }

        public String getFProjectName() {
            return fProjectName;
        }

        public void setFProjectName(String fProjectName) {
            this.fProjectName = fProjectName;
        }

        public String getFMassifId() {
            return fMassifId;
        }

        public void setFMassifId(String fMassifId) {
            this.fMassifId = fMassifId;
        }

        public String getFMassifName() {
            return fMassifName;
        }

        public void setFMassifName(String fMassifName) {
            this.fMassifName = fMassifName;
        }

        /**
         * Returns an empty string when the field is null, so callers can append or display it
         * without a null check; the setter still stores null as given.
         */
        public String getFPlanWorkOrderCode() {
            return fPlanWorkOrderCode==null?"":fPlanWorkOrderCode;
        }

        public void setFPlanWorkOrderCode(String fPlanWorkOrderCode) {
            this.fPlanWorkOrderCode = fPlanWorkOrderCode;
        }

        public String getFLineId() {
            return fLineId;
        }

        public void setFLineId(String fLineId) {
            this.fLineId = fLineId;
        }

        public String getFLineName() {
            return fLineName;
        }

        public void setFLineName(String fLineName) {
            this.fLineName = fLineName;
        }

        public String getFTypeId() {
            return fTypeId;
        }

        public void setFTypeId(String fTypeId) {
            this.fTypeId = fTypeId;
        }

        public String getFTypeName() {
            return fTypeName;
        }

        public void setFTypeName(String fTypeName) {
            this.fTypeName = fTypeName;
        }

        public String getFInspectionWorkGuidanceId() {
            return fInspectionWorkGuidanceId;
        }

        public void setFInspectionWorkGuidanceId(String fInspectionWorkGuidanceId) {
            this.fInspectionWorkGuidanceId = fInspectionWorkGuidanceId;
        }

        public String getFInspectionWorkGuidanceName() {
            return fInspectionWorkGuidanceName;
        }

        public void setFInspectionWorkGuidanceName(String fInspectionWorkGuidanceName) {
            this.fInspectionWorkGuidanceName = fInspectionWorkGuidanceName;
        }

        public String getFInspectionWorkPlanId() {
            return fInspectionWorkPlanId;
        }

        public void setFInspectionWorkPlanId(String fInspectionWorkPlanId) {
            this.fInspectionWorkPlanId = fInspectionWorkPlanId;
        }

        /**
         * Same null-to-empty substitution as getFPlanWorkOrderCode.
         */
        public String getFInspectionWorkPlanName() {
            return fInspectionWorkPlanName==null?"":fInspectionWorkPlanName;
        }

        public void setFInspectionWorkPlanName(String fInspectionWorkPlanName) {
            this.fInspectionWorkPlanName = fInspectionWorkPlanName;
        }

        public String getFGridId() {
            return fGridId;
        }

        public void setFGridId(String fGridId) {
            this.fGridId = fGridId;
        }

        public String getFGridName() {
            return fGridName;
        }

        public void setFGridName(String fGridName) {
            this.fGridName = fGridName;
        }

        public String getFBuildingId() {
            return fBuildingId;
        }

        public void setFBuildingId(String fBuildingId) {
            this.fBuildingId = fBuildingId;
        }

        public String getFBuildingName() {
            return fBuildingName;
        }

        public void setFBuildingName(String fBuildingName) {
            this.fBuildingName = fBuildingName;
        }

        public String getFUnitId() {
            return fUnitId;
        }

        public void setFUnitId(String fUnitId) {
            this.fUnitId = fUnitId;
        }

        public String getFUnitName() {
            return fUnitName;
        }

        public void setFUnitName(String fUnitName) {
            this.fUnitName = fUnitName;
        }

        public String getFFloor() {
            return fFloor;
        }

        public void setFFloor(String fFloor) {
            this.fFloor = fFloor;
        }

        public String getFhouseCode() {
            return fhouseCode;
        }

        public void setFhouseCode(String fhouseCode) {
            this.fhouseCode = fhouseCode;
        }

        /**
         * Null becomes an empty string here as well, so an empty deadline looks the same whether
         * the field was unset or set to empty.
         */
        public String getFCompletionDeadline() {
            return fCompletionDeadline==null?"":fCompletionDeadline;
        }

        public void setFCompletionDeadline(String fCompletionDeadline) {
            this.fCompletionDeadline = fCompletionDeadline;
        }

        public int getFPlanWorkOrderState() {
            return fPlanWorkOrderState;
        }

        public void setFPlanWorkOrderState(int fPlanWorkOrderState) {
            this.fPlanWorkOrderState = fPlanWorkOrderState;
        }

        public String getFPrincipalName() {
            return fPrincipalName;
        }

        public void setFPrincipalName(String fPrincipalName) {
            this.fPrincipalName = fPrincipalName;
        }

        public String getFCreationDate() {
            return fCreationDate;
        }

        public void setFCreationDate(String fCreationDate) {
            this.fCreationDate = fCreationDate;
        }

        public String getFlineCode() {
            return flineCode;
        }

        public void setFlineCode(String flineCode) {
            this.flineCode = flineCode;
        }

        /**
         * Returns the floor or the house code depending on fconfigType, treating null as
         * floor_type and ignoring case. For example floor_type or FLOOR_TYPE returns fFloor, while
         * house_code or any other non-null text returns fhouseCode. The chosen field is returned
         * as stored, so the result can still be null.
         */
        public String getFloorOrHouseCode() {
            String fconfigTypeTmp = getFconfigType();
            // Replacing null with floor_type before the comparison keeps equalsIgnoreCase from
            // being called on null.
            fconfigTypeTmp = null==fconfigTypeTmp?"floor_type":fconfigTypeTmp;
            if(fconfigTypeTmp.equalsIgnoreCase("floor_type")){
                return getFFloor();
            }else{
                return getFhouseCode();
            }
        }
        /**
         * Mirrors the branch choice of getFloorOrHouseCode, true for null or any casing of
         * floor_type and false otherwise, so callers can label the value that method returns. It
         * does not check whether fFloor itself is set.
         */
        public boolean isFloor(){
            String fconfigTypeTmp = getFconfigType();
            if(fconfigTypeTmp==null){
                return true;
            }else{
                if(fconfigTypeTmp.equalsIgnoreCase("floor_type")){
                    return true;
                }else{
                    return false;
                }
            }
        }
    }
}
