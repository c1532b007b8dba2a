/*
 * Holds a state flag and a list of ValueBean entries. ValueBean declares no fields, so each entry
 * carries no data, and only the list's presence and length are usable.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class ApprovalDetailBean implements Serializable {
    private boolean state;
    private List<ValueBean> value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
    }
}
