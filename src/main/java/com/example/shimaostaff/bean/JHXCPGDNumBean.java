/*
 * A boolean state flag beside a ValueBean of four counts. The counts are Strings, so arithmetic
 * needs parsing first: Integer.parseInt("12") gives 12, while a null or non-numeric value throws
 * NumberFormatException.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class JHXCPGDNumBean implements Serializable {
    private ValueBean value;
    /**
     * Defaults to false and is independent of value, so value may be null or filled whatever state
     * says.
     */
    private boolean state;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Each of the four counts is set separately; nothing sums them or keeps them consistent.
     */
    public static class ValueBean implements Serializable {
        private String dispatchOrderCount;
        private String instructionOrderCount;
        private String inspectionOrderCount;
        /**
         * Like the others, copied in and out with no parsing.
         */
        private String planOrderCount;

        public String getDispatchOrderCount() {
            return dispatchOrderCount;
        }

        public void setDispatchOrderCount(String dispatchOrderCount) {
            this.dispatchOrderCount = dispatchOrderCount;
        }

        public String getInstructionOrderCount() {
            return instructionOrderCount;
        }

        public void setInstructionOrderCount(String instructionOrderCount) {
            this.instructionOrderCount = instructionOrderCount;
        }

        public String getInspectionOrderCount() {
            return inspectionOrderCount;
        }

        public void setInspectionOrderCount(String inspectionOrderCount) {
            this.inspectionOrderCount = inspectionOrderCount;
        }

        public String getPlanOrderCount() {
            return planOrderCount;
        }

        public void setPlanOrderCount(String planOrderCount) {
            this.planOrderCount = planOrderCount;
        }
    }
}
