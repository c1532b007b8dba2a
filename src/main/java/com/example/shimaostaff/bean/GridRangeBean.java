/*
 * Flat node record with id, parentId, code, name and an int level; a tree can be formed by
 * matching parentId to id, but this class links nothing.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class GridRangeBean implements Serializable {
    /**
     * Primitive int, so an unset level reads 0, the same as a stored 0.
     */
    private int level;
    private String name;
    private String code;
    private String parentId;
    private String id;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
