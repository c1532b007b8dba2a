/*
 * Mutable holder for one dropdown entry: an id string, a name string and an int status, with
 * getters and setters that pass values straight through unchecked.
 */
package com.ck.internalcontrol.bean.phasell;

/**
 * 内控-压测-街道-得分主体下拉列表
 */

public class PhasellNKPrincipalList {
    /**得分主体Id*/
    private String functionDimId;
    /**得分主体名称*/
    private String functionDimName;
    /**延期审批状态*/
    private int status;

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

    /**
     * Primitive int, so an unset status reads as 0 rather than null, unlike the boxed Integer
     * flags in the sibling beans.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
