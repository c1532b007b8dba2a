/*
 * Holds one list reply made of a success flag, a message and one page of records. The records sit
 * in a ValueBean with its paging numbers, and each record is a RowsBean. Nothing here fetches,
 * checks or computes anything: each getter returns its field as stored and each setter replaces
 * it. The three types nest as outer class, then ValueBean, then RowsBean, all static nested and
 * all Serializable, so a filled instance can be written and read back as one object graph. Unset
 * String and object fields stay null, the int fields stay 0 and state stays false.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean that was never filled reads as state false with value null, so it looks like a failed
 * reply with no data. No serialVersionUID is declared here or in the nested classes, so the
 * runtime derives one from each class's fields. Adding, removing or renaming a field changes that
 * number, and copies serialized before the change will no longer read back.
 */
public class RectificationListBeanNew implements Serializable {
    private boolean state;
    /**
     * Free text stored as given; nothing ties it to state, so it can be null even when state is
     * true.
     */
    private String message;
    /**
     * Null until setValue is called; check it before reaching into the page.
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

    /**
     * Returns the stored ValueBean itself, not a copy, so changes made through the returned object
     * show up in this bean.
     */
    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Static nested, so it can be created with new RectificationListBeanNew.ValueBean() without an
     * outer instance.
     */
    public static class ValueBean implements Serializable {
        /**
         * page, pageSize and total are plain ints set from outside; nothing here keeps total equal
         * to rows.size() or keeps page within range.
         */
        private int page;
        private int pageSize;
        /**
         * A page count has to be worked out by the caller with rounding up: total 45 and pageSize
         * 20 give 45 / 20 = 2 in int division, while (45 + 20 - 1) / 20 = 3. A pageSize of 0
         * throws ArithmeticException in either form.
         */
        private int total;
        /**
         * Null until setRows is called and may also be set to an empty list, so code walking the
         * rows must handle both. The field type List does not require a serializable list, so
         * serializing the whole bean only works when the list object put here is one.
         */
        private List<RowsBean> rows;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Hands back the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the caller's list by reference; later changes to that list are seen here too.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One record of the page. Apart from cbType every field is a String, dates, statuses and
         * picture fields included, so no format is checked or parsed and each value keeps the text
         * it was set with.
         */
        public static class RowsBean implements Serializable {
            /**
             * No equals or hashCode is defined, so two RowsBean objects with the same id still
             * compare unequal, and duplicates in rows are not merged.
             */
            private String id;
            private String procInstId;
            private String code;
            private String auditTurnsId;
            private String auditType;
            /**
             * checkLevel, checkType and auditType are Strings rather than enums, so any text is
             * accepted and nothing here rejects an unknown value.
             */
            private String checkLevel;
            private String targetYear;
            private String auditTurnsNo;
            private String auditTurnsProjectId;
            private String checkType;
            private String originalProjectItemId;
            private String itemId;
            private String itemCode;
            private String sn;
            private String bizDimId;
            private String bizDimName;
            private String bizDimCode;
            private String functionDimId;
            private String functionDimName;
            private String functionDimCode;
            /**
             * Status values are Strings, so compare them with equals rather than ==.
             * status.equals(x) throws NullPointerException when status was never set, so put the
             * constant first.
             */
            private String status;
            private String issueComment;
            private String hqReadStatus;
            private String hqSpotCheckStatus;
            private String handleBy;
            /**
             * The only field in snake_case. Its getter and setter carry the same underscores, so
             * all three must be renamed together.
             */
            private String handle_by_name;
            /**
             * Dates and times here are raw text. Comparing them as Strings follows time order only
             * when every value uses one fixed-width layout; for example "9:00" sorts after "10:00"
             * because '9' is greater than '1'.
             */
            private String handleDate;
            private String handleComment;
            /**
             * One String per picture field, not a list; if it holds several entries, splitting
             * them is left to the reading code.
             */
            private String handlePictures;
            /**
             * The lv1, lv2 and hq groups each repeat the same five parts: who, when, status,
             * comment and pictures. Nothing here links the three groups or requires one to be
             * filled before another.
             */
            private String lv1CheckBy;
            private String lv1CheckDate;
            private String lv1CheckStatus;
            private String lv1CheckComment;
            private String lv1CheckPictures;
            private String lv2CheckBy;
            private String lv2CheckDate;
            private String lv2CheckStatus;
            private String lv2CheckComment;
            private String lv2CheckPictures;
            private String hqCheckBy;
            private String hqCheckDate;
            private String hqCheckStatus;
            private String hqCheckComment;
            private String hqCheckPictures;
            /**
             * Location is kept as id and name pairs for area, city, district and project. Each id
             * and its name are set separately, so nothing keeps a name in step with its id.
             */
            private String areaId;
            private String areaName;
            private String cityId;
            private String cityName;
            private String districtId;
            private String districtName;
            private String projectId;
            private String projectName;
            private String creationDate;
            private String createdBy;
            private String rowTime;
            /**
             * Kept as text like the rest; nothing here compares or increments it.
             */
            private String rowVersion;
            private String taskId;
            private String operateTime;
            private String operator;
            private String generationPhase;
            private String internalControlTurnsNo;
            private String internalControlTurnsProjectId;
            private String remark;
            /**
             * The one numeric field of a record. It reads 0 when never set, which cannot be told
             * apart from an explicit 0, while the String fields read null when unset.
             */
            private int cbType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProcInstId() {
                return procInstId;
            }

            public void setProcInstId(String procInstId) {
                this.procInstId = procInstId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getAuditTurnsId() {
                return auditTurnsId;
            }

            public void setAuditTurnsId(String auditTurnsId) {
                this.auditTurnsId = auditTurnsId;
            }

            public String getAuditType() {
                return auditType;
            }

            public void setAuditType(String auditType) {
                this.auditType = auditType;
            }

            public String getCheckLevel() {
                return checkLevel;
            }

            public void setCheckLevel(String checkLevel) {
                this.checkLevel = checkLevel;
            }

            public String getTargetYear() {
                return targetYear;
            }

            public void setTargetYear(String targetYear) {
                this.targetYear = targetYear;
            }

            public String getAuditTurnsNo() {
                return auditTurnsNo;
            }

            public void setAuditTurnsNo(String auditTurnsNo) {
                this.auditTurnsNo = auditTurnsNo;
            }

            public String getAuditTurnsProjectId() {
                return auditTurnsProjectId;
            }

            public void setAuditTurnsProjectId(String auditTurnsProjectId) {
                this.auditTurnsProjectId = auditTurnsProjectId;
            }

            public String getCheckType() {
                return checkType;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }

            public String getOriginalProjectItemId() {
                return originalProjectItemId;
            }

            public void setOriginalProjectItemId(String originalProjectItemId) {
                this.originalProjectItemId = originalProjectItemId;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getBizDimId() {
                return bizDimId;
            }

            public void setBizDimId(String bizDimId) {
                this.bizDimId = bizDimId;
            }

            public String getBizDimName() {
                return bizDimName;
            }

            public void setBizDimName(String bizDimName) {
                this.bizDimName = bizDimName;
            }

            public String getBizDimCode() {
                return bizDimCode;
            }

            public void setBizDimCode(String bizDimCode) {
                this.bizDimCode = bizDimCode;
            }

            public String getFunctionDimId() {
                return functionDimId;
            }

            public void setFunctionDimId(String functionDimId) {
                this.functionDimId = functionDimId;
            }

            public String getFunctionDimName() {
                return functionDimName;
            }

            public void setFunctionDimName(String functionDimName) {
                this.functionDimName = functionDimName;
            }

            public String getFunctionDimCode() {
                return functionDimCode;
            }

            public void setFunctionDimCode(String functionDimCode) {
                this.functionDimCode = functionDimCode;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIssueComment() {
                return issueComment;
            }

            public void setIssueComment(String issueComment) {
                this.issueComment = issueComment;
            }

            public String getHqReadStatus() {
                return hqReadStatus;
            }

            public void setHqReadStatus(String hqReadStatus) {
                this.hqReadStatus = hqReadStatus;
            }

            public String getHqSpotCheckStatus() {
                return hqSpotCheckStatus;
            }

            public void setHqSpotCheckStatus(String hqSpotCheckStatus) {
                this.hqSpotCheckStatus = hqSpotCheckStatus;
            }

            public String getHandleBy() {
                return handleBy;
            }

            public void setHandleBy(String handleBy) {
                this.handleBy = handleBy;
            }

            public String getHandle_by_name() {
                return handle_by_name;
            }

            public void setHandle_by_name(String handle_by_name) {
                this.handle_by_name = handle_by_name;
            }

            public String getHandleDate() {
                return handleDate;
            }

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public String getHandleComment() {
                return handleComment;
            }

            public void setHandleComment(String handleComment) {
                this.handleComment = handleComment;
            }

            public String getHandlePictures() {
                return handlePictures;
            }

            public void setHandlePictures(String handlePictures) {
                this.handlePictures = handlePictures;
            }

            public String getLv1CheckBy() {
                return lv1CheckBy;
            }

            public void setLv1CheckBy(String lv1CheckBy) {
                this.lv1CheckBy = lv1CheckBy;
            }

            public String getLv1CheckDate() {
                return lv1CheckDate;
            }

            public void setLv1CheckDate(String lv1CheckDate) {
                this.lv1CheckDate = lv1CheckDate;
            }

            public String getLv1CheckStatus() {
                return lv1CheckStatus;
            }

            public void setLv1CheckStatus(String lv1CheckStatus) {
                this.lv1CheckStatus = lv1CheckStatus;
            }

            public String getLv1CheckComment() {
                return lv1CheckComment;
            }

            public void setLv1CheckComment(String lv1CheckComment) {
                this.lv1CheckComment = lv1CheckComment;
            }

            public String getLv1CheckPictures() {
                return lv1CheckPictures;
            }

            public void setLv1CheckPictures(String lv1CheckPictures) {
                this.lv1CheckPictures = lv1CheckPictures;
            }

            public String getLv2CheckBy() {
                return lv2CheckBy;
            }

            public void setLv2CheckBy(String lv2CheckBy) {
                this.lv2CheckBy = lv2CheckBy;
            }

            public String getLv2CheckDate() {
                return lv2CheckDate;
            }

            public void setLv2CheckDate(String lv2CheckDate) {
                this.lv2CheckDate = lv2CheckDate;
            }

            public String getLv2CheckStatus() {
                return lv2CheckStatus;
            }

            public void setLv2CheckStatus(String lv2CheckStatus) {
                this.lv2CheckStatus = lv2CheckStatus;
            }

            public String getLv2CheckComment() {
                return lv2CheckComment;
            }

            public void setLv2CheckComment(String lv2CheckComment) {
                this.lv2CheckComment = lv2CheckComment;
            }

            public String getLv2CheckPictures() {
                return lv2CheckPictures;
            }

            public void setLv2CheckPictures(String lv2CheckPictures) {
                this.lv2CheckPictures = lv2CheckPictures;
            }

            public String getHqCheckBy() {
                return hqCheckBy;
            }

            public void setHqCheckBy(String hqCheckBy) {
                this.hqCheckBy = hqCheckBy;
            }

            public String getHqCheckDate() {
                return hqCheckDate;
            }

            public void setHqCheckDate(String hqCheckDate) {
                this.hqCheckDate = hqCheckDate;
            }

            public String getHqCheckStatus() {
                return hqCheckStatus;
            }

            public void setHqCheckStatus(String hqCheckStatus) {
                this.hqCheckStatus = hqCheckStatus;
            }

            public String getHqCheckComment() {
                return hqCheckComment;
            }

            public void setHqCheckComment(String hqCheckComment) {
                this.hqCheckComment = hqCheckComment;
            }

            public String getHqCheckPictures() {
                return hqCheckPictures;
            }

            public void setHqCheckPictures(String hqCheckPictures) {
                this.hqCheckPictures = hqCheckPictures;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistrictId() {
                return districtId;
            }

            public void setDistrictId(String districtId) {
                this.districtId = districtId;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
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

            public String getCreationDate() {
                return creationDate;
            }

            public void setCreationDate(String creationDate) {
                this.creationDate = creationDate;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getRowTime() {
                return rowTime;
            }

            public void setRowTime(String rowTime) {
                this.rowTime = rowTime;
            }

            public String getRowVersion() {
                return rowVersion;
            }

            public void setRowVersion(String rowVersion) {
                this.rowVersion = rowVersion;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getGenerationPhase() {
                return generationPhase;
            }

            public void setGenerationPhase(String generationPhase) {
                this.generationPhase = generationPhase;
            }

            public String getInternalControlTurnsNo() {
                return internalControlTurnsNo;
            }

            public void setInternalControlTurnsNo(String internalControlTurnsNo) {
                this.internalControlTurnsNo = internalControlTurnsNo;
            }

            public String getInternalControlTurnsProjectId() {
                return internalControlTurnsProjectId;
            }

            public void setInternalControlTurnsProjectId(String internalControlTurnsProjectId) {
                this.internalControlTurnsProjectId = internalControlTurnsProjectId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getCbType() {
                return cbType;
            }

            /**
             * Any int is accepted; no range is checked.
             */
            public void setCbType(int cbType) {
                this.cbType = cbType;
            }
        }
    }
}
