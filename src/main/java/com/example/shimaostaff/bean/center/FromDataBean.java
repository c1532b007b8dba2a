/*
 * Carries form data for work-order task nodes as a plain mutable bean: every field is public and
 * also has a getter and setter pair, so callers can read or write either way with the same effect.
 * No accessor validates, converts or copies its value; each setter assigns the argument as given
 * and each getter returns the stored reference or number. String fields start as null and the two
 * int fields start at 0 until set. Fields that look alike, such as apply_reason and applyReason or
 * category and workOrderCategory, are separate slots that never update each other.
 */
package com.example.shimaostaff.bean.center;

import java.util.List;

/**
 * Has no declared constructor, so only the implicit no-argument one exists and every field must be
 * filled through its setter or by direct assignment.
 */
public class FromDataBean {
    public String code;            //编号code
    public String apply_reason;    //申请重新调派原因 apply_reason
    /**
     * A separate field from apply_reason above; setApplyReason and setApply_reason each write only
     * their own field, so a caller reading one name will not see a value stored under the other.
     */
    public String applyReason;    //申请重新调派原因  applyReason
    public String applicationDescription;  //应用说明
    public String parent_id;       //代表父节点Id
    /**
     * Primitive int, so an unset value reads as 0 rather than null; no unit is applied or checked
     * anywhere in this class.
     */
    public int delay_sum_time;
    /**
     * Also a primitive int; a count that was never set cannot be told apart from an explicit 0.
     */
    public int delay_number;       //延期总次数
    public String task_id;         //任务节点Id
    /**
     * Held as a raw String with no parsing, unlike the int delay fields beside it, so any format
     * is accepted.
     */
    public String delay_time;
    public String node_id;         //任务节点代码
    public String line;            //代表是线路节点。
    public String lineName;
    public String flowType;        //流程类型
    public String dispatchFlowType; //代表类型
    public String procName;        //代表节点名称
    public String attachment;      //派单附件
    public String workOrderCategory;      //工单类型

    /**
     * Independent of workOrderCategory; each has its own accessor pair and nothing here copies one
     * into the other.
     */
    public String category;      //工单类型
    public String repairArea;
    public String creationTime;
    public String deadlineTime;
    /**
     * Stored as a String; no numeric check or conversion happens here, so callers must parse it
     * themselves if they need a number.
     */
    public String extensionDays;
    public String planName;
    public String resourceName;
    public String invalidReasonCategory;
    public String property;
    public String setToInvalid;

    public String workPlanName;
    public String resourceClassificationName;
    public String workGuidanceName;
    public String effectivePeriod;
    public String extensionApplicationId;      //延期申请ID
    public String gridName;      //网格名稱
    public String buildingName;      //棟別
    public String unitName;      //單元
    public String floor;      //樓層
    public String principal;      //责任人

    public String applyFiles;      //提请申请整改附件
    public String inspectionName;      //任务名称
    public String inspectionTypeName;      //巡查类型
    public String inspectionWorkGuidanceName;      //巡查指导书
    public String rectificationSourceName;      //整改来源
    public String questionClassificationName;      //问题分类

    public String gridHousekeeper;      //网格管家
    public String adaptationFloor;      //适配楼层
    public String workOrderCheckId;      //整改工单验证ID
    public String approvalId;      //整改审批ID
    public String applyTaskId;

    /**
     * The list reference is stored and returned as-is, so changes made through it by any holder
     * are seen by every other holder of the same list, and it stays null until set.
     */
    public List<String> frequency;  //巡查频次
    /**
     * Its accessors below use the same spelling, so the getter and setter names follow it exactly.
     */
    public String coapplicationDescriptionde;  //协同申请处理描述
    /**
     * These accessors sit ahead of the main block but behave the same way: a plain read and a
     * plain assignment of the public field.
     */
    public String getRectificationSourceName(){return rectificationSourceName;}
    public void setRectificationSourceName(String rectificationSourceName){this.rectificationSourceName=rectificationSourceName;}
    public String getQuestionClassificationName(){return questionClassificationName;}
    public void setQuestionClassificationName(String questionClassificationName){this.questionClassificationName=questionClassificationName;}
    public String getCoapplicationDescriptionde(){return coapplicationDescriptionde;}
    public void setCoapplicationDescriptionde(String coapplicationDescriptionde){this.coapplicationDescriptionde=coapplicationDescriptionde;}
    public String getWorkOrderCheckId(){return workOrderCheckId;}
    public void setWorkOrderCheckId(String workOrderCheckId){this.workOrderCheckId=workOrderCheckId;}

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    /**
     * Accessor names keep the underscores of their fields, so apply_reason is reached through
     * getApply_reason and setApply_reason.
     */
    public String getApply_reason(){return apply_reason;}
    public void setApply_reason(String apply_reason){this.apply_reason=apply_reason;}
    public String getApplyReason(){return applyReason;}
    public void setApplyReason(String applyReason){this.applyReason=applyReason;}
    public String getApplicationDescription(){return applicationDescription;}
    public void setApplicationDescription(String applicationDescription){this.applicationDescription=applicationDescription;}

    public String getParent_id() {return parent_id;}
    public void setParent_id(String parent_id) {this.parent_id = parent_id;}

    /**
     * Returns 0 when the value was never set, since the field is a primitive.
     */
    public int getDelay_sum_time() {return delay_sum_time;}
    public void setDelay_sum_time(int delay_sum_time) {this.delay_sum_time = delay_sum_time;}

    /**
     * Same default as above: an unset count reads as 0.
     */
    public int getDelay_number() {return delay_number;}
    public void setDelay_number(int delay_number) {this.delay_number = delay_number;}

    public String getTask_id() {return task_id;}
    /**
     * The parameter is named line but its value goes only into task_id; the line field is left
     * unchanged.
     */
    public void setTask_id(String line) {this.task_id = line;}
    public String getDelay_time() {return delay_time;}
    public void setDelay_time(String delay_time) {this.delay_time = delay_time;}

    public String getNode_id() {return node_id;}
    /**
     * As with setTask_id, the parameter named line is written to node_id and the line field is not
     * touched.
     */
    public void setNode_id(String line) {this.node_id = line;}

    public String getLine() {return line;}
    /**
     * This is the only setter that actually writes the line field.
     */
    public void setLine(String line) {this.line = line;}

    public String getLineName() { return lineName; }
    public void setLineName(String lineName) { this.lineName = lineName; }

    public String getFlowType() {
        return flowType;
    }
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }
    public String getDispatchFlowType() {
        return dispatchFlowType;
    }
    public void setDispatchFlowType(String dispatchFlowType) {
        this.dispatchFlowType = dispatchFlowType;
    }
    public String getProcName() {
        return procName;
    }
    public void setProcName(String procName) {
        this.procName = procName;
    }
    public String getAttachment() {
        return attachment;
    }
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
    public String getWorkOrderCategory() {return workOrderCategory;}
    public void setWorkOrderCategory(String workOrderCategory) {this.workOrderCategory = workOrderCategory;}
    public String getCategory() {return category;}
    public void setCategory(String category) {this.category = category;}
    public String getRepairArea() {return repairArea;}
    public void setRepairArea(String repairArea) {this.repairArea = repairArea;}

    public String getCreationTime() {return creationTime;}
    public void setCreationTime(String creationTime) {this.creationTime = creationTime;}
    public String getDeadlineTime() {return deadlineTime;}
    public void setDeadlineTime(String deadlineTime) {this.deadlineTime = deadlineTime;}
    public String getExtensionDays() {return extensionDays;}
    public void setExtensionDays(String extensionDays) {this.extensionDays = extensionDays;}
    public String getPlanName() {return planName;}
    public void setPlanName(String planName) {this.planName = planName;}
    public String getResourceName() {return resourceName;}
    public void setResourceName(String resourceName) {this.resourceName = resourceName;}
    public String getInvalidReasonCategory() {return invalidReasonCategory;}
    public void setInvalidReasonCategory(String invalidReasonCategory) {this.invalidReasonCategory = invalidReasonCategory;}
    public String getProperty() {return property;}
    public void setProperty(String property) {this.property = property;}
    public String getSetToInvalid() {return setToInvalid;}
    public void setSetToInvalid(String setToInvalid) {this.setToInvalid = setToInvalid;}
    public String getWorkPlanName() {return workPlanName;}
    public void setWorkPlanName(String workPlanName) {this.workPlanName = workPlanName;}
    public String getResourceClassificationName() {return resourceClassificationName;}
    public void setResourceClassificationName(String resourceClassificationName) {this.resourceClassificationName = resourceClassificationName;}
    public String getWorkGuidanceName() {return workGuidanceName;}
    public void setWorkGuidanceName(String workGuidanceName) {this.workGuidanceName = workGuidanceName;}
    public String getEffectivePeriod() {return effectivePeriod;}
    public void setEffectivePeriod(String effectivePeriod) {this.effectivePeriod = effectivePeriod;}
    public String getGridName() {return gridName;}
    public void setGridName(String gridName) {this.gridName = gridName;}

    public String getBuildingName() {return buildingName;}
    public void setBuildingName(String buildingName) {this.buildingName = buildingName;}

    public String getUnitName() {return unitName;}
    public void setUnitName(String unitName) {this.unitName = unitName;}
    public String getFloor() {return floor;}
    public void setFloor(String floor) {this.floor = floor;}
    public String getPrincipal() {return principal;}
    public void setPrincipal(String principal) {this.principal = principal;}
    public String getInspectionName() {return inspectionName;}
    public void setInspectionName(String inspectionName) {this.inspectionName = inspectionName;}
    public String getInspectionTypeName() {return inspectionTypeName;}
    public void setInspectionTypeName(String inspectionTypeName) {this.inspectionTypeName = inspectionTypeName;}

    public String getInspectionWorkGuidanceName() {return inspectionWorkGuidanceName;}
    public void setInspectionWorkGuidanceName(String inspectionWorkGuidanceName) {this.inspectionWorkGuidanceName = inspectionWorkGuidanceName;}

    public String getGridHousekeeper() {return gridHousekeeper;}
    public void setGridHousekeeper(String gridHousekeeper) {this.gridHousekeeper = gridHousekeeper;}
    public String getAdaptationFloor() {return adaptationFloor;}
    public void setAdaptationFloor(String adaptationFloor) {this.adaptationFloor = adaptationFloor;}
    public String getApplyFiles() {return applyFiles;}
    public void setApplyFiles(String applyFiles) {this.applyFiles = applyFiles;}
    public String getExtensionApplicationId() {return extensionApplicationId;}
    public void setExtensionApplicationId(String extensionApplicationId) {this.extensionApplicationId = extensionApplicationId;}
    public String getApplyTaskId() {return applyTaskId;}
    public void setApplyTaskId(String applyTaskId) {this.applyTaskId = applyTaskId;}
    public String getApprovalId() {return approvalId;}
    public void setApprovalId(String approvalId) {this.approvalId = approvalId;}
    /**
     * Returns the same list object held in the field, not a copy, or null when nothing was set.
     */
    public List<String> getFrequency() {return frequency;}
    public void setFrequency(List<String> frequency) {this.frequency = frequency;}

    /**
     * These upper-case public fields follow the same pattern as the rest: each has a getter and
     * setter below that read and write it directly.
     */
    public String F_EVENT_LOCATION;
    public String F_EVENT_NAME;
    public String F_EVENT_TYPE;
    public String F_EVENT_LEVEL;
    public String F_EVENT_DESCRIPTION;
    public String F_EVENT_CLASSIFICATION;
    public String getF_EVENT_LOCATION() {
        return F_EVENT_LOCATION;
    }
    /**
     * No this. prefix is needed: the parameter starts with a lower-case f, so it differs from the
     * field name and does not shadow it.
     */
    public void setF_EVENT_LOCATION(String f_EVENT_LOCATION) {
        F_EVENT_LOCATION = f_EVENT_LOCATION;
    }
    public String getF_EVENT_NAME() {
        return F_EVENT_NAME;
    }
    public void setF_EVENT_NAME(String f_EVENT_NAME) {
        F_EVENT_NAME = f_EVENT_NAME;
    }
    public String getF_EVENT_TYPE() {
        return F_EVENT_TYPE;
    }
    public void setF_EVENT_TYPE(String f_EVENT_TYPE) {
        F_EVENT_TYPE = f_EVENT_TYPE;
    }
    public String getF_EVENT_LEVEL() {
        return F_EVENT_LEVEL;
    }
    public void setF_EVENT_LEVEL(String f_EVENT_LEVEL) {
        F_EVENT_LEVEL = f_EVENT_LEVEL;
    }
    public String getF_EVENT_DESCRIPTION() {
        return F_EVENT_DESCRIPTION;
    }
    public void setF_EVENT_DESCRIPTION(String f_EVENT_DESCRIPTION) {
        F_EVENT_DESCRIPTION = f_EVENT_DESCRIPTION;
    }
    /**
     * Like the other event accessors, this returns null for a field that was never assigned.
     */
    public String getF_EVENT_CLASSIFICATION() {
        return F_EVENT_CLASSIFICATION;
    }
    public void setF_EVENT_CLASSIFICATION(String f_EVENT_CLASSIFICATION) {
        F_EVENT_CLASSIFICATION = f_EVENT_CLASSIFICATION;
    }

}
