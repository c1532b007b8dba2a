/*
 * A boolean state beside a ValueBean that splits results into two lists: successList holds plain
 * Strings, and errorList holds entries pairing a meterCode with a reason. Nothing checks that a
 * code appears in only one list.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class KeyBean implements Serializable {
    private boolean state;
    /**
     * Independent of state: value can be null or filled whatever state is.
     */
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        /**
         * Successes are bare Strings while failures carry meterCode and reason, so finding whether
         * a code failed means scanning errorList by meterCode.
         */
        private List<String> successList;
        private List<ErrorListBean> errorList;

        public List<String> getSuccessList() {
            return successList;
        }

        public void setSuccessList(List<String> successList) {
            this.successList = successList;
        }

        public List<ErrorListBean> getErrorList() {
            return errorList;
        }

        public void setErrorList(List<ErrorListBean> errorList) {
            this.errorList = errorList;
        }

        /**
         * reason is free text stored as given.
         */
        public static class ErrorListBean implements Serializable {
            private String meterCode;
            private String reason;

            public String getMeterCode() {
                return meterCode;
            }

            public void setMeterCode(String meterCode) {
                this.meterCode = meterCode;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }
        }
    }
}
