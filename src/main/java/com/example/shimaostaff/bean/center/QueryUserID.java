/*
 * Wraps a single nested ValueBean whose only field is fullname. Both levels are serializable and
 * stay null until their setters run.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;

public class QueryUserID implements Serializable {
    /**
     * Callers must null-check this before calling getFullname, since nothing creates it by
     * default.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private String fullname;

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }
    }
}
