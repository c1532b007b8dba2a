/*
 * A boolean state beside a ValueBean that gathers three parts of one record. These are an
 * extensionApplication with creator, date, description and files; a master record of many
 * F-prefixed fields; and a list of node entries with id, content, node and result. Every date and
 * file value is a String and the two status-like master fields are ints, so callers parse or map
 * them themselves. The parts are set independently, so any of them may be null while the others
 * are filled, and no call order is needed.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class ListDetailBean implements Serializable {
    private boolean state;
    /**
     * Independent of state; value may be null whatever state says.
     */
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private ExtensionApplicationBean extensionApplication;
        /**
         * A single master object, not a list; one ValueBean holds one master.
         */
        private MasterBean master;
        /**
         * Keeps the order it is given in; nothing here sorts it or keys it by fwkId.
         */
        private List<NodeBean> node;

        public ExtensionApplicationBean getExtensionApplication() {
            return extensionApplication;
        }

        public void setExtensionApplication(ExtensionApplicationBean extensionApplication) {
            this.extensionApplication = extensionApplication;
        }

        public MasterBean getMaster() {
            return master;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        public List<NodeBean> getNode() {
            return node;
        }

        public void setNode(List<NodeBean> node) {
            this.node = node;
        }

        /**
         * Each of the four fields is a free String; none is parsed or checked.
         */
        public static class ExtensionApplicationBean implements Serializable {
            private String createdName;
            /**
             * A String, not a date type, so ordering by it needs parsing; plain string order
             * matches time order only if every value shares one fixed-width format.
             */
            private String creationDate;
            private String applicationDescription;
            /**
             * A single String; any list inside it is not split here.
             */
            private String applyFiles;

            public String getCreatedName() {
                return createdName;
            }

            public void setCreatedName(String createdName) {
                this.createdName = createdName;
            }

            public String getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(String creationDate) {
                this.creationDate = creationDate;
            }

            public String getApplicationDescription() {
                return applicationDescription;
            }

            public void setApplicationDescription(String applicationDescription) {
                this.applicationDescription = applicationDescription;
            }

            public String getApplyFiles() {
                return applyFiles;
            }

            public void setApplyFiles(String applyFiles) {
                this.applyFiles = applyFiles;
            }
        }

        /**
         * Mostly Strings plus two ints. Fields with a capital F prefix get accessors like
         * getFLineName, while fhouseCode, fconfigType and flineCode get getFhouseCode,
         * getFconfigType and getFlineCode.
         */
        public static class MasterBean implements Serializable {
            /**
             * Each String is stored as given; nothing validates codes or names.
             */
            private String FPlanWorkOrderCode;
            /**
             * FMassifName, FGridName, FBuildingName and FUnitName are separate names; nothing here
             * joins them into one location string.
             */
            private String FMassifName;
            private String FLineName;
            private String FTypeName;
            /**
             * Only the name is held; no id for the guidance is stored in this class.
             */
            private String FInspectionWorkGuidanceName;
            private String FGridName;
            private String FBuildingName;
            private String FUnitName;
            private String fhouseCode;
            private String fconfigType;
            /**
             * Accessor case differs: getfFloor reads this field and setFFloor writes it, so both
             * spellings must be kept in step when renaming.
             */
            private String fFloor;
            /**
             * FPrincipalName is a name String only; no id for that person is kept here.
             */
            private String FPrincipalName;
            /**
             * FCreationDate, FActualCompletionTime and FCompletionDeadline are Strings, so
             * comparing them, for example completion against deadline, means parsing both first.
             */
            private String FCreationDate;
            private String FActualCompletionTime;
            private String FCompletionDeadline;
            /**
             * Free text stored as given.
             */
            private String FProcessingInstructions;
            /**
             * A single String; any list of files inside it is not split here.
             */
            private String FFiles;
            /**
             * flineCode and FTypeId are kept beside FLineName and FTypeName with no check that
             * each code matches its name.
             */
            private String flineCode;
            private String FTypeId;
            /**
             * An int, not a boolean; unset it reads 0, and this class defines no meaning for any
             * value.
             */
            private int FIsTimeOut;
            /**
             * Also an int with 0 as the unset default; the allowed states aren't listed here.
             */
            private int FPlanWorkOrderState;

            public String getFPlanWorkOrderCode() {
                return FPlanWorkOrderCode;
            }

            public void setFPlanWorkOrderCode(String FPlanWorkOrderCode) {
                this.FPlanWorkOrderCode = FPlanWorkOrderCode;
            }

            public String getFMassifName() {
                return FMassifName;
            }

            public void setFMassifName(String FMassifName) {
                this.FMassifName = FMassifName;
            }

            public String getFLineName() {
                return FLineName;
            }

            public void setFLineName(String FLineName) {
                this.FLineName = FLineName;
            }

            public String getFTypeName() {
                return FTypeName;
            }

            public void setFTypeName(String FTypeName) {
                this.FTypeName = FTypeName;
            }

            public String getFInspectionWorkGuidanceName() {
                return FInspectionWorkGuidanceName;
            }

            public void setFInspectionWorkGuidanceName(String FInspectionWorkGuidanceName) {
                this.FInspectionWorkGuidanceName = FInspectionWorkGuidanceName;
            }

            public String getFGridName() {
                return FGridName;
            }

            public void setFGridName(String FGridName) {
                this.FGridName = FGridName;
            }

            public String getFBuildingName() {
                return FBuildingName;
            }

            public void setFBuildingName(String FBuildingName) {
                this.FBuildingName = FBuildingName;
            }

            public String getFUnitName() {
                return FUnitName;
            }

            public void setFUnitName(String FUnitName) {
                this.FUnitName = FUnitName;
            }

            public String getFhouseCode() {
                return fhouseCode;
            }

            public void setFhouseCode(String fhouseCode) {
                this.fhouseCode = fhouseCode;
            }

            public String getFconfigType() {
                return fconfigType;
            }

            public void setFconfigType(String fconfigType) {
                this.fconfigType = fconfigType;
            }

            public String getfFloor() {
                return fFloor;
            }

            public void setFFloor(String fFloor) {
                this.fFloor = fFloor;
            }

            public String getFPrincipalName() {
                return FPrincipalName;
            }

            public void setFPrincipalName(String FPrincipalName) {
                this.FPrincipalName = FPrincipalName;
            }

            public String getFCreationDate() {
                return FCreationDate;
            }

            public void setFCreationDate(String FCreationDate) {
                this.FCreationDate = FCreationDate;
            }

            public String getFActualCompletionTime() {
                return FActualCompletionTime;
            }

            public void setFActualCompletionTime(String FActualCompletionTime) {
                this.FActualCompletionTime = FActualCompletionTime;
            }

            public String getFCompletionDeadline() {
                return FCompletionDeadline;
            }

            public void setFCompletionDeadline(String FCompletionDeadline) {
                this.FCompletionDeadline = FCompletionDeadline;
            }

            public String getFProcessingInstructions() {
                return FProcessingInstructions;
            }

            public void setFProcessingInstructions(String FProcessingInstructions) {
                this.FProcessingInstructions = FProcessingInstructions;
            }

            public String getFFiles() {
                return FFiles;
            }

            public void setFFiles(String FFiles) {
                this.FFiles = FFiles;
            }

            public String getFlineCode() {
                return flineCode;
            }

            public void setFlineCode(String flineCode) {
                this.flineCode = flineCode;
            }

            public String getFTypeId() {
                return FTypeId;
            }

            public void setFTypeId(String FTypeId) {
                this.FTypeId = FTypeId;
            }

            public int getFIsTimeOut() {
                return FIsTimeOut;
            }

            public void setFIsTimeOut(int FIsTimeOut) {
                this.FIsTimeOut = FIsTimeOut;
            }

            public int getFPlanWorkOrderState() {
                return FPlanWorkOrderState;
            }

            public void setFPlanWorkOrderState(int FPlanWorkOrderState) {
                this.FPlanWorkOrderState = FPlanWorkOrderState;
            }
        }

        /**
         * One entry of the node list: four Strings with no link to master beyond sharing the same
         * ValueBean.
         */
        public static class NodeBean implements Serializable {
            /**
             * fwkId is not checked for uniqueness across the list.
             */
            private String fwkId;
            /**
             * fwkContent and fwkNode are independent Strings; neither is derived from the other.
             */
            private String fwkContent;
            private String fwkNode;
            /**
             * fwkResult is a free String; no result values are enforced.
             */
            private String fwkResult;

            public String getFwkId() {
                return fwkId;
            }

            public void setFwkId(String fwkId) {
                this.fwkId = fwkId;
            }

            public String getFwkContent() {
                return fwkContent;
            }

            public void setFwkContent(String fwkContent) {
                this.fwkContent = fwkContent;
            }

            public String getFwkNode() {
                return fwkNode;
            }

            public void setFwkNode(String fwkNode) {
                this.fwkNode = fwkNode;
            }

            public String getFwkResult() {
                return fwkResult;
            }

            public void setFwkResult(String fwkResult) {
                this.fwkResult = fwkResult;
            }
        }
    }
}
