/*
 * Holds a name, a grade and a code as strings; grade is text, so any ordering by grade is a string
 * ordering unless the caller parses it.
 */
package com.ck.internalcontrol.bean;

public class CenterStoreAdderssBean {
    private String name;
    private String grade;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
