/*
 * Pairs a key with a name, both Strings that start null, in the same shape as RepairAreaBean but
 * as its own type.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class WorkOrderStatusBean implements Serializable {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
