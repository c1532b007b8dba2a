/*
 * Serializable holder for one record of five Strings (id, code, name, grade, parentId) with plain
 * getters and setters that store and return values as given and do no checks.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class FuZuZhiXinXiBean implements Serializable {
    private String id;
    private String code;
    private String name;
    private String grade;
    /**
     * parentId only names another record's id by value; nothing here resolves or checks it.
     */
    private String parentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
