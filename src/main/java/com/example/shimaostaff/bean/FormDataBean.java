/*
 * Holds five String form values behind plain getters and setters that store and return them
 * unchanged. Fields are declared between or after their accessors rather than at the top, which
 * has no effect on behaviour.
 */
package com.example.shimaostaff.bean;

public class FormDataBean {

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String code;

    public String getWorkOrderCategory() {
        return workOrderCategory;
    }

    public void setWorkOrderCategory(String workOrderCategory) {
        this.workOrderCategory = workOrderCategory;
    }

    /**
     * 工单分类
     */
    private String workOrderCategory;
    private String applyReason;

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRepairArea() {
        return repairArea;
    }

    public void setRepairArea(String repairArea) {
        this.repairArea = repairArea;
    }

    /**
     * 检修区域
     */
    private  String repairArea;

    /**
     * Separate from workOrderCategory; setting one leaves the other unchanged.
     */
    private String category;
}
