/*
 * Holds one nested ValueBean that has an int extendCount and a String extendedDays, each read and
 * written through a plain getter and setter.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;

public class PgdTimeBill implements Serializable {
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        /**
         * Because it is a primitive int, it reads 0 when never set and is never null.
         */
        private int extendCount;
        /**
         * Stored as text, so no numeric range or format is checked here.
         */
        private String extendedDays;

        public int getExtendCount() {
            return extendCount;
        }

        public void setExtendCount(int extendCount) {
            this.extendCount = extendCount;
        }

        public String getExtendedDays() {
            return extendedDays;
        }

        public void setExtendedDays(String extendedDays) {
            this.extendedDays = extendedDays;
        }
    }
}
