/*
 * Holds a list of entries that each carry one dataName string; the wrapper and entry only store
 * values.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class TurnsScreenBean {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        private String dataName;

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }
    }
}
