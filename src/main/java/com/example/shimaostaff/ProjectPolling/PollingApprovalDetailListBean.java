/*
 * Holds a state flag, a message and value, whose type is itself the list of approval steps.
 * ValueBean extends ArrayList, and its getter and setter for approvalDetailList work on that same
 * list rather than on a field.
 */
package com.example.shimaostaff.ProjectPolling;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of orderAudit/v1/queryApprovalDetailList: the approval steps of an order.
 */
public class PollingApprovalDetailListBean {

    private boolean state;
    private String message;
    /**
     * Starts null, so reading the steps means checking value first and then using it directly as a
     * List.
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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * The value is the list of steps itself, as the endpoint's other readers (ApprovalDetailBean) take it.
     */
    public static class ValueBean extends ArrayList<ValueBean.ApprovalDetailListBean> {

        /**
         * Returns this very object, so changes made through the result change value.
         */
        public List<ApprovalDetailListBean> getApprovalDetailList() {
            return this;
        }

        public void setApprovalDetailList(List<ApprovalDetailListBean> approvalDetailList) {
            // Clears before copying, so passing this list itself leaves it empty, and a null
            // argument throws NullPointerException in addAll.
            clear();
            addAll(approvalDetailList);
        }

        /**
         * One approval step; status 1 waits for its auditor, 3 is agreed.
         */
        public static class ApprovalDetailListBean {

            private int status;
            /**
             * auditorName and opinion are text and may be null; nothing here checks them.
             */
            private String auditorName;
            private String opinion;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAuditorName() {
                return auditorName;
            }

            public void setAuditorName(String auditorName) {
                this.auditorName = auditorName;
            }

            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }
        }
    }
}
