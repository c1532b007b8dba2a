/*
 * Models one detail record as nested levels of lists. The top-level object holds an int code, a
 * boolean state and a ValueBean. The ValueBean holds header strings and a list of
 * EquipemntInspectionSpaceDtoListBean, each of which holds its own fields and a list of
 * EquipmentInspectionCheckItemDtoListBean, which in turn holds a list of
 * EquipmentInspectionCheckDtoListBean. All classes only store and return values, so every list may
 * be null and must be checked before iterating. Reaching one innermost entry takes four getters
 * and three list lookups, e.g.
 * getValue().getEquipemntInspectionSpaceDtoList().get(0).getEquipmentInspectionCheckItemDtoList().get(0).getEquipmentInspectionCheckDtoList().get(0).
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;
import java.util.List;

/**
 * Declares Serializable without a serialVersionUID, so the runtime computes one from the class
 * shape; changing fields changes it, and data serialized earlier no longer deserializes. Each
 * nested class also implements the interface, because serializing this object requires it of every
 * object it reaches, and the lists must be serializable List implementations at runtime.
 */
public class CenterListDetail implements Serializable {
    /**
     * Null until set, so the header and all nested lists sit behind this one null check.
     */
    private ValueBean value;
    /**
     * An int that reads 0 when never set; nothing here gives meaning to particular values.
     */
    private int code;
    /**
     * Primitive boolean, so an unset value reads false, the same as an explicit false.
     */
    private boolean state;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The accessor here is getState rather than isState as in BaseResponseAddIDBean; bean
     * introspection accepts either form as the read method of a boolean property.
     */
    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Header of the record plus its space list. The header strings for names, ids and times are
     * stored as given, with taskStartTime and taskEndTime kept as unparsed text.
     */
    public static class ValueBean implements Serializable {
        /**
         * Null until set, which is distinct from an empty list. The getter returns this same list,
         * so changes made through it alter the record.
         */
        private List<EquipemntInspectionSpaceDtoListBean> equipemntInspectionSpaceDtoList;
        private String id;
        private String projectId;
        private String maintenanceTypeName;
        private String planName;
        private String taskStartTime;
        private String taskEndTime;
        private String projectName;
        private String processPersonName;
        private String taskId;
        private String procInstId;
        private String orderNumber;

        public List<EquipemntInspectionSpaceDtoListBean> getEquipemntInspectionSpaceDtoList() {
            return equipemntInspectionSpaceDtoList;
        }

        /**
         * Keeps the caller's list without copying, so the caller and this bean then share it.
         */
        public void setEquipemntInspectionSpaceDtoList(List<EquipemntInspectionSpaceDtoListBean> equipemntInspectionSpaceDtoList) {
            this.equipemntInspectionSpaceDtoList = equipemntInspectionSpaceDtoList;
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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProcessPersonName() {
            return processPersonName;
        }

        public void setProcessPersonName(String processPersonName) {
            this.processPersonName = processPersonName;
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

        /**
         * One entry of the space list: resource id, name, code and location, several time strings,
         * two int counts, and its own list of check items.
         */
        public static class EquipemntInspectionSpaceDtoListBean implements Serializable {
            /**
             * Null until set. checkItemCount is stored separately, and nothing here keeps it equal
             * to this list's size; for example, setting a list of 3 items leaves checkItemCount at
             * whatever it was, or 0 if never set.
             */
            private List<EquipmentInspectionCheckItemDtoListBean> equipmentInspectionCheckItemDtoList;
            /**
             * One string, not a list; nothing here splits it.
             */
            private String checkFiles;
            /**
             * state is a String here, unlike the boolean state at the top level, so it is compared
             * as text.
             */
            private String state;
            /**
             * An int count with no range check; it reads 0 when unset.
             */
            private int checkCount;
            /**
             * uploadNum is a String at this level and at both levels below, not an int, so using
             * any of them as a number means parsing it first.
             */
            private String uploadNum;
            private String id;
            /**
             * saveInTime, saveOutTime, checkInTime and checkOutTime are four separate strings;
             * nothing here orders them or derives one from another.
             */
            private String saveInTime;
            private String checkRemark;
            private String saveOutTime;
            private String checkInTime;
            private String checkOutTime;
            private int checkItemCount;
            /**
             * Stored as a plain string; nothing here enforces a link to the spaceId of the inner
             * check entries.
             */
            private String spaceResourceId;
            private String spaceResourceName;
            private String spaceResourceCode;
            private String spaceResourceLocation;

            public List<EquipmentInspectionCheckItemDtoListBean> getEquipmentInspectionCheckItemDtoList() {
                return equipmentInspectionCheckItemDtoList;
            }

            public void setEquipmentInspectionCheckItemDtoList(List<EquipmentInspectionCheckItemDtoListBean> equipmentInspectionCheckItemDtoList) {
                this.equipmentInspectionCheckItemDtoList = equipmentInspectionCheckItemDtoList;
            }

            public String getCheckFiles() {
                return checkFiles;
            }

            public void setCheckFiles(String checkFiles) {
                this.checkFiles = checkFiles;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getCheckCount() {
                return checkCount;
            }

            public void setCheckCount(int checkCount) {
                this.checkCount = checkCount;
            }

            public String getUploadNum() {
                return uploadNum;
            }

            public void setUploadNum(String uploadNum) {
                this.uploadNum = uploadNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSaveInTime() {
                return saveInTime;
            }

            public void setSaveInTime(String saveInTime) {
                this.saveInTime = saveInTime;
            }

            public String getCheckRemark() {
                return checkRemark;
            }

            public void setCheckRemark(String checkRemark) {
                this.checkRemark = checkRemark;
            }

            public String getSaveOutTime() {
                return saveOutTime;
            }

            public void setSaveOutTime(String saveOutTime) {
                this.saveOutTime = saveOutTime;
            }

            public String getCheckInTime() {
                return checkInTime;
            }

            public void setCheckInTime(String checkInTime) {
                this.checkInTime = checkInTime;
            }

            public String getCheckOutTime() {
                return checkOutTime;
            }

            public void setCheckOutTime(String checkOutTime) {
                this.checkOutTime = checkOutTime;
            }

            public int getCheckItemCount() {
                return checkItemCount;
            }

            public void setCheckItemCount(int checkItemCount) {
                this.checkItemCount = checkItemCount;
            }

            public String getSpaceResourceId() {
                return spaceResourceId;
            }

            public void setSpaceResourceId(String spaceResourceId) {
                this.spaceResourceId = spaceResourceId;
            }

            public String getSpaceResourceName() {
                return spaceResourceName;
            }

            public void setSpaceResourceName(String spaceResourceName) {
                this.spaceResourceName = spaceResourceName;
            }

            public String getSpaceResourceCode() {
                return spaceResourceCode;
            }

            public void setSpaceResourceCode(String spaceResourceCode) {
                this.spaceResourceCode = spaceResourceCode;
            }

            public String getSpaceResourceLocation() {
                return spaceResourceLocation;
            }

            public void setSpaceResourceLocation(String spaceResourceLocation) {
                this.spaceResourceLocation = spaceResourceLocation;
            }

            /**
             * Middle level: a resource id and name, a delFlag string, an uploadNum string, and the
             * list of check entries for that resource.
             */
            public static class EquipmentInspectionCheckItemDtoListBean implements Serializable {
                /**
                 * Null until set, and both returned and stored by reference like the lists above.
                 */
                private List<EquipmentInspectionCheckDtoListBean> equipmentInspectionCheckDtoList;
                private String uploadNum;
                private String resourceId;
                private String resourceName;
                /**
                 * A string flag; nothing here filters entries by it, so entries stay in the list
                 * whatever its value.
                 */
                private String delFlag;

                public List<EquipmentInspectionCheckDtoListBean> getEquipmentInspectionCheckDtoList() {
                    return equipmentInspectionCheckDtoList;
                }

                public void setEquipmentInspectionCheckDtoList(List<EquipmentInspectionCheckDtoListBean> equipmentInspectionCheckDtoList) {
                    this.equipmentInspectionCheckDtoList = equipmentInspectionCheckDtoList;
                }

                public String getUploadNum() {
                    return uploadNum;
                }

                public void setUploadNum(String uploadNum) {
                    this.uploadNum = uploadNum;
                }

                public String getResourceId() {
                    return resourceId;
                }

                public void setResourceId(String resourceId) {
                    this.resourceId = resourceId;
                }

                public String getResourceName() {
                    return resourceName;
                }

                public void setResourceName(String resourceName) {
                    this.resourceName = resourceName;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                /**
                 * Innermost entry: eleven strings describing one check, with answer, answerType,
                 * answerAgain, options and forcedPhoto all held as text.
                 */
                public static class EquipmentInspectionCheckDtoListBean implements Serializable {
                    /**
                     * A single string like checkFiles above; nothing here splits it.
                     */
                    private String files;
                    private String uploadNum;
                    private String id;
                    /**
                     * Stored as given; nothing here checks it against the id of the enclosing
                     * space entry.
                     */
                    private String spaceId;
                    /**
                     * answerAgain and forcedPhoto are strings rather than booleans, so an unset
                     * one reads null and tests on them compare text.
                     */
                    private String answerAgain;
                    private String forcedPhoto;
                    /**
                     * answerType, answer and options are independent strings; nothing here checks
                     * that answer is one of options or that it matches answerType.
                     */
                    private String answerType;
                    private String answer;
                    private String options;
                    private String inspectionName;
                    private String inspectionStandard;

                    public String getFiles() {
                        return files;
                    }

                    public void setFiles(String files) {
                        this.files = files;
                    }

                    public String getUploadNum() {
                        return uploadNum;
                    }

                    public void setUploadNum(String uploadNum) {
                        this.uploadNum = uploadNum;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getSpaceId() {
                        return spaceId;
                    }

                    public void setSpaceId(String spaceId) {
                        this.spaceId = spaceId;
                    }

                    public String getAnswerAgain() {
                        return answerAgain;
                    }

                    public void setAnswerAgain(String answerAgain) {
                        this.answerAgain = answerAgain;
                    }

                    public String getForcedPhoto() {
                        return forcedPhoto;
                    }

                    public void setForcedPhoto(String forcedPhoto) {
                        this.forcedPhoto = forcedPhoto;
                    }

                    public String getAnswerType() {
                        return answerType;
                    }

                    public void setAnswerType(String answerType) {
                        this.answerType = answerType;
                    }

                    public String getAnswer() {
                        return answer;
                    }

                    public void setAnswer(String answer) {
                        this.answer = answer;
                    }

                    public String getOptions() {
                        return options;
                    }

                    public void setOptions(String options) {
                        this.options = options;
                    }

                    public String getInspectionName() {
                        return inspectionName;
                    }

                    public void setInspectionName(String inspectionName) {
                        this.inspectionName = inspectionName;
                    }

                    public String getInspectionStandard() {
                        return inspectionStandard;
                    }

                    /**
                     * Stores the text as given; like every setter in these classes, it applies no
                     * trimming or checks.
                     */
                    public void setInspectionStandard(String inspectionStandard) {
                        this.inspectionStandard = inspectionStandard;
                    }
                }
            }
        }
    }
}
