/*
 * Holds a reply for one detail record: a success flag, a message and a ValueBean whose fields are
 * all Strings. Getters and setters only store and return values, and value is null until set, so a
 * reader must check it before use. Both classes are Serializable with no serialVersionUID, so the
 * runtime derives one from the fields. Any field change then stops older serialized copies from
 * reading back.
 */
package com.example.shimaostaff.ckaddpage.approval;

import java.io.Serializable;

public class CBApprovalDetailBean implements Serializable {
    private boolean state;
    private String message;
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
     * Static nested, so it can be built without an outer instance.
     */
    public static class ValueBean implements Serializable {
        private String taskId;
        private String meterName;
        /**
         * readAll and lastReadAll are text, not numbers, so any difference has to come from
         * parsing: Double.parseDouble("120.5") - Double.parseDouble("100") gives 20.5. Non-numeric
         * text throws NumberFormatException and null throws NullPointerException.
         */
        private String readAll;
        private String lastReadAll;
        private String reason;
        private String approvalNo;
        /**
         * approvalResult, approvalType and bigType are Strings rather than enums, so any value is
         * accepted; compare them with equals.
         */
        private String approvalResult;
        private String approvalType;
        private String bigType;
        /**
         * Raw text; no date parsing or format check happens here.
         */
        private String createTime;
        /**
         * Sits beside meterName with nothing linking the two; each is set on its own.
         */
        private String lastMeterName;
        private String massifName;
        private String meterCode;
        private String readMeterType;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getMeterName() {
            return meterName;
        }

        public void setMeterName(String meterName) {
            this.meterName = meterName;
        }

        public String getReadAll() {
            return readAll;
        }

        public void setReadAll(String readAll) {
            this.readAll = readAll;
        }

        public String getLastReadAll() {
            return lastReadAll;
        }

        public void setLastReadAll(String lastReadAll) {
            this.lastReadAll = lastReadAll;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getApprovalNo() {
            return approvalNo;
        }

        public void setApprovalNo(String approvalNo) {
            this.approvalNo = approvalNo;
        }

        public String getApprovalResult() {
            return approvalResult;
        }

        public void setApprovalResult(String approvalResult) {
            this.approvalResult = approvalResult;
        }

        public String getApprovalType() {
            return approvalType;
        }

        public void setApprovalType(String approvalType) {
            this.approvalType = approvalType;
        }

        public String getBigType() {
            return bigType;
        }

        public void setBigType(String bigType) {
            this.bigType = bigType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastMeterName() {
            return lastMeterName;
        }

        public void setLastMeterName(String lastMeterName) {
            this.lastMeterName = lastMeterName;
        }

        public String getMassifName() {
            return massifName;
        }

        public void setMassifName(String massifName) {
            this.massifName = massifName;
        }

        public String getMeterCode() {
            return meterCode;
        }

        public void setMeterCode(String meterCode) {
            this.meterCode = meterCode;
        }

        public String getReadMeterType() {
            return readMeterType;
        }

        /**
         * Stores whatever text is given, null included, with no check against a known set of
         * types.
         */
        public void setReadMeterType(String readMeterType) {
            this.readMeterType = readMeterType;
        }
    }
}
