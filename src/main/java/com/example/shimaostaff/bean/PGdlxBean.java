/*
 * Holds six String fields describing one entry: key, name, id, parentId, typeId and isParent. Each
 * stays null until set, and the getters return the stored values unchanged.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class PGdlxBean implements Serializable {
    private String key;
    private String name;
    private String id;
    private String parentId;
    private String typeId;
    /**
     * isParent is a String rather than a boolean, so any test on it is a text comparison and must
     * also handle null when the value was never set.
     */
    private String isParent;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }
}
