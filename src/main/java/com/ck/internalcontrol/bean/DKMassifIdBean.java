/*
 * Holds name, id, code and grade as strings; it has the same name, code and grade fields as
 * CenterStoreAdderssBean plus an id.
 */
package com.ck.internalcontrol.bean;

public class DKMassifIdBean {
    private String name;
    private String id;
    private String code;
    private String grade;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
