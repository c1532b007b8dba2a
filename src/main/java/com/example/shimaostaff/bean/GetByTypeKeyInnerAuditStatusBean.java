/*
 * Serializable name/key pair of Strings with plain accessors; both stay null until set and nothing
 * is validated.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class GetByTypeKeyInnerAuditStatusBean implements Serializable {
    private String name;
    private String key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
