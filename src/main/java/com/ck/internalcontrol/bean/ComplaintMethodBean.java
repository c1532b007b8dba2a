/*
 * Holds a key, a name and a typeId, all as strings, with only getters and setters and no check
 * that any of them is present.
 */
package com.ck.internalcontrol.bean;

public class ComplaintMethodBean {
    private String key;
    private String name;
    private String typeId;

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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
