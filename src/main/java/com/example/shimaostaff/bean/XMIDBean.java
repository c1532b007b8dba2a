/*
 * Flat record of six strings, each stored and returned as is through a getter/setter pair, with no
 * checks or conversions.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class XMIDBean implements Serializable {
    /**
     * disabled and grade are strings, not boolean or int, so tests on them must compare text, and
     * an unset one reads null rather than false or 0.
     */
    private String disabled;
    private String grade;
    private String id;
    private String name;
    private String code;
    private String parentId;

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
