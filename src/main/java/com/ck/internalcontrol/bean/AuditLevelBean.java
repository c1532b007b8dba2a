/*
 * Holds a list of entries, each pairing a checkLevel with a name as plain strings; the wrapper and
 * the entry only store values and have no logic.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class AuditLevelBean {
    private List<ValueBean> value;

    /**
     * Returns null unless a list has been assigned, so callers must check before iterating.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        private String checkLevel;
        private String name;

        public String getCheckLevel() {
            return checkLevel;
        }

        public void setCheckLevel(String checkLevel) {
            this.checkLevel = checkLevel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
