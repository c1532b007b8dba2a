/*
 * Carries a response envelope of an int code, a boolean state, a String message and one nested
 * ValueBean record, all private and reached only through plain getters and setters. No method
 * checks, converts or derives anything, so each getter returns exactly what was last set, or the
 * Java default of 0, false or null when nothing was set. Readers must null-check getValue before
 * touching the nested record, because that field starts as null and is filled only by setValue.
 */
package com.example.shimaostaff.bean;

public class CheckBillType {

    /**
     * An unset code reads as 0, and no setter restricts its range, so 0 from an absent value looks
     * the same as an explicit 0.
     */
    private int code;
    /**
     * Exposed through isState rather than getState, following the JavaBeans naming for boolean
     * properties; defaults to false.
     */
    private boolean state;
    private String message;
    /**
     * One nested record, not a list; setValue stores the reference it is given, and getValue
     * returns that same object, so changes made through it are seen by every holder of this
     * envelope.
     */
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
     * Static nested class, so it can be built without an enclosing CheckBillType instance and
     * keeps no reference back to one.
     */
    public static class ValueBean {

        /**
         * Every identifier and name field in this record is a String; none is parsed, trimmed or
         * checked for format or uniqueness.
         */
        private String id;
        private String refId;
        private String fProjectId;
        private String fProjectName;
        private String fGridId;
        private String fGridName;
        private String fMassifId;
        private String fMassifName;
        private String fPlanWorkOrderCode;
        /**
         * fFloor, fIsTimeOut, fPlanWorkOrderState and fClose are the only int fields here; each
         * reads as 0 when never set.
         */
        private int fFloor;
        /**
         * Deadline, processing time and creation date are raw Strings; nothing here parses them,
         * so any date comparison must parse them first.
         */
        private String fCompletionDeadline;
        private int fIsTimeOut;
        private int fPlanWorkOrderState;
        private String fPrincipalId;
        private String fPrincipalName;
        private String fProcessingPersonId;
        private String fProcessingPersonName;
        private String fProcessingInstructions;
        private String fProcessingTime;
        private String fCreationDate;
        private String fBuildingId;
        private String fBuildingName;
        private String fUnitId;
        private String fUnitName;
        private String fFiles;
        private int fClose;
        private String fInspectionWorkGuidanceId;
        private String fInspectionWorkGuidanceName;
        private String fInspectionWorkPlanId;
        private String fInspectionWorkPlanName;
        private String fTypeId;
        private String fTypeName;
        private String fLineId;
        private String fLineName;
        /**
         * Spelled with a lower-case l after the f, unlike fLineId and fLineName next to it.
         */
        private String flineCode;
        private String taskId;
        private String procInstId;
        private String fconfigType;

        public String getId() {
            return id;
        }

        /**
         * Accepts any String, including null or an empty value; no uniqueness across records is
         * enforced.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        /**
         * Accessor names capitalise the letter after f, so JavaBeans naming turns getFProjectId
         * into the property FProjectId, which differs from the field name fProjectId; the same
         * holds for the other getF accessors with an upper-case second letter.
         */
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

        public String getFPlanWorkOrderCode() {
            return fPlanWorkOrderCode;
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

        public String getFInspectionWorkPlanName() {
            return fInspectionWorkPlanName;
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

        public int getFFloor() {
            return fFloor;
        }

        /**
         * Takes a primitive int, so null cannot be stored; passing a null Integer fails with a
         * NullPointerException during unboxing before this body runs.
         */
        public void setFFloor(int fFloor) {
            this.fFloor = fFloor;
        }

        public String getFCompletionDeadline() {
            return fCompletionDeadline;
        }

        public void setFCompletionDeadline(String fCompletionDeadline) {
            this.fCompletionDeadline = fCompletionDeadline;
        }

        /**
         * Stored independently of fCompletionDeadline; no code here derives one from the other or
         * keeps them consistent.
         */
        public int getFIsTimeOut() {
            return fIsTimeOut;
        }

        public void setFIsTimeOut(int fIsTimeOut) {
            this.fIsTimeOut = fIsTimeOut;
        }

        public int getFPlanWorkOrderState() {
            return fPlanWorkOrderState;
        }

        /**
         * Any int is accepted; no set of allowed states is checked here, and the same holds for
         * setFClose.
         */
        public void setFPlanWorkOrderState(int fPlanWorkOrderState) {
            this.fPlanWorkOrderState = fPlanWorkOrderState;
        }

        public String getFPrincipalId() {
            return fPrincipalId;
        }

        public void setFPrincipalId(String fPrincipalId) {
            this.fPrincipalId = fPrincipalId;
        }

        public String getFPrincipalName() {
            return fPrincipalName;
        }

        public void setFPrincipalName(String fPrincipalName) {
            this.fPrincipalName = fPrincipalName;
        }

        public String getFProcessingPersonId() {
            return fProcessingPersonId;
        }

        public void setFProcessingPersonId(String fProcessingPersonId) {
            this.fProcessingPersonId = fProcessingPersonId;
        }

        public String getFProcessingPersonName() {
            return fProcessingPersonName;
        }

        public void setFProcessingPersonName(String fProcessingPersonName) {
            this.fProcessingPersonName = fProcessingPersonName;
        }

        public String getFProcessingInstructions() {
            return fProcessingInstructions;
        }

        public void setFProcessingInstructions(String fProcessingInstructions) {
            this.fProcessingInstructions = fProcessingInstructions;
        }

        public String getFProcessingTime() {
            return fProcessingTime;
        }

        public void setFProcessingTime(String fProcessingTime) {
            this.fProcessingTime = fProcessingTime;
        }

        public String getFCreationDate() {
            return fCreationDate;
        }

        public void setFCreationDate(String fCreationDate) {
            this.fCreationDate = fCreationDate;
        }

        public String getFFiles() {
            return fFiles;
        }

        /**
         * Keeps the value as given, so an empty string and null stay distinct; nothing here splits
         * the text into separate entries.
         */
        public void setFFiles(String fFiles) {
            this.fFiles = fFiles;
        }

        public int getFClose() {
            return fClose;
        }

        public void setFClose(int fClose) {
            this.fClose = fClose;
        }

        /**
         * For id, refId, taskId and procInstId, which have no f prefix, the JavaBeans property
         * name derived from the getter equals the field name.
         */
        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * As with flineCode, the lower-case c after f lets the getter-derived property name
         * fconfigType match the field name.
         */
        public String getFconfigType() {
            return fconfigType;
        }

        public void setFconfigType(String fconfigType) {
            this.fconfigType = fconfigType;
        }

        /**
         * Because the field starts with lower-case fl, JavaBeans naming maps getFlineCode back to
         * flineCode, matching the field, whereas getFLineId maps to FLineId.
         */
        public String getFlineCode() {
            return flineCode;
        }

        public void setFlineCode(String flineCode) {
            this.flineCode = flineCode;
        }

        public String getProcInstId() {
            return procInstId;
        }

        public void setProcInstId(String procInstId) {
            this.procInstId = procInstId;
        }
    }
}
