/*
 * Wraps a set of filter groups under a single value object, each group a QueryRetrunBean holding a
 * description and its selectable options. The outer bean adds no logic; callers go through
 * getValue() and then the getter for the group they need.
 */
package com.ck.internalcontrol.bean.phasell;

public class QueryParamBean {
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {
        /**
         * Any of the four groups is null when the source leaves it out, so each getter's result
         * needs a null check.
         */
        private QueryRetrunBean auditType;
        private QueryRetrunBean checkStatus;
        private QueryRetrunBean complainStatus;
        private QueryRetrunBean reviewStatus;

        public QueryRetrunBean getAuditType() {
            return auditType;
        }

        public void setAuditType(QueryRetrunBean auditType) {
            this.auditType = auditType;
        }

        public QueryRetrunBean getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(QueryRetrunBean checkStatus) {
            this.checkStatus = checkStatus;
        }

        public QueryRetrunBean getComplainStatus() {
            return complainStatus;
        }

        public void setComplainStatus(QueryRetrunBean complainStatus) {
            this.complainStatus = complainStatus;
        }

        public QueryRetrunBean getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(QueryRetrunBean reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }
}
