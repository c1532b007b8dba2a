/*
 * Holds a list of value entries, each carrying costCenterName, costCenterCode, sapCode, name,
 * branch_bn and branch_id as strings, with nothing but getters and setters.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class CBCenterBean {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * The entry type is static, so it can be created without an outer instance; no field is
     * checked or defaulted, so any unset field reads as null.
     */
    public static class ValueBean {
        private String costCenterName;
        private String costCenterCode;
        private String sapCode;
        private String name;
        private String branch_bn;
        private String branch_id;

        public String getCostCenterName() {
            return costCenterName;
        }

        public void setCostCenterName(String costCenterName) {
            this.costCenterName = costCenterName;
        }

        public String getCostCenterCode() {
            return costCenterCode;
        }

        public void setCostCenterCode(String costCenterCode) {
            this.costCenterCode = costCenterCode;
        }

        public String getSapCode() {
            return sapCode;
        }

        public void setSapCode(String sapCode) {
            this.sapCode = sapCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The accessors keep the underscore of branch_bn and branch_id, so their property names
         * match the field names exactly.
         */
        public String getBranch_bn() {
            return branch_bn;
        }

        public void setBranch_bn(String branch_bn) {
            this.branch_bn = branch_bn;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }
    }
}
