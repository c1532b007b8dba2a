/*
 * Wraps data, a DataBean holding one workorder_audit_model of type WorkorderAuditModelBean, which
 * carries eleven String fields. Reaching any of them goes through
 * getData().getWorkorder_audit_model(), and both steps return null until set. Field and accessor
 * names use underscores, so getters read like getAudit_code rather than getAuditCode. All nested
 * classes are Serializable, which Java serialization requires for every non-null object reached
 * from a field.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class UrlxcgdGetInstBOBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The only field of DataBean; its type is WorkorderAuditModelBean, not the similarly named
         * Workorder_audit_modelBean below.
         */
        private WorkorderAuditModelBean workorder_audit_model;

        public WorkorderAuditModelBean getWorkorder_audit_model() {
            return workorder_audit_model;
        }

        public void setWorkorder_audit_model(WorkorderAuditModelBean workorder_audit_model) {
            this.workorder_audit_model = workorder_audit_model;
        }

        public static class WorkorderAuditModelBean implements Serializable {
            private String audit_code;
            private String project_name;
            private String apply_user;
            /**
             * apply_date is a String, not a numeric time, so sorting or comparing dates needs
             * parsing by the caller.
             */
            private String apply_date;
            /**
             * form_data is a single String; this class does not parse any structure inside it.
             */
            private String form_data;
            /**
             * audit_type and audit_sub_type are separate Strings; nothing here ties a sub-type to
             * its type.
             */
            private String audit_type;
            private String apply_biz_id;
            private String audit_sub_type;
            /**
             * status is a String, so status checks are text comparisons and must allow for null.
             */
            private String status;
            private String divide_name;
            private String apply_instance_id;

            public String getAudit_code() {
                return audit_code;
            }

            public void setAudit_code(String audit_code) {
                this.audit_code = audit_code;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getApply_user() {
                return apply_user;
            }

            public void setApply_user(String apply_user) {
                this.apply_user = apply_user;
            }

            public String getApply_date() {
                return apply_date;
            }

            public void setApply_date(String apply_date) {
                this.apply_date = apply_date;
            }

            public String getForm_data() {
                return form_data;
            }

            public void setForm_data(String form_data) {
                this.form_data = form_data;
            }

            public String getAudit_type() {
                return audit_type;
            }

            public void setAudit_type(String audit_type) {
                this.audit_type = audit_type;
            }

            public String getApply_biz_id() {
                return apply_biz_id;
            }

            public void setApply_biz_id(String apply_biz_id) {
                this.apply_biz_id = apply_biz_id;
            }

            public String getAudit_sub_type() {
                return audit_sub_type;
            }

            public void setAudit_sub_type(String audit_sub_type) {
                this.audit_sub_type = audit_sub_type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDivide_name() {
                return divide_name;
            }

            public void setDivide_name(String divide_name) {
                this.divide_name = divide_name;
            }

            public String getApply_instance_id() {
                return apply_instance_id;
            }

            public void setApply_instance_id(String apply_instance_id) {
                this.apply_instance_id = apply_instance_id;
            }
        }

        /**
         * Declares no fields or methods, so an instance carries no state; the data field does not
         * use this type.
         */
        public static class Workorder_audit_modelBean implements Serializable {
        }
    }
}
