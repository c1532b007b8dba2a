/*
 * A plain bean for one user record; the getters and setters store and return fields with no
 * checks. UserDao writes id, empId, empAdname, empCname, gender, avatar, mail and orgId to its
 * user table, and it uses flag only to choose between delete and replace, so openFireToken and
 * callCount are not stored there.
 */
package com.briroza.platform.common.module.user.entities;

/**
 * One user. flag says what a delta does with it: "D" deletes it, anything else adds or updates it.
 */
public class UserInfo {
    /**
     * Primary key that UserDao deletes or replaces by.
     */
    private String id;
    private String empId;
    private String empAdname;
    private String empCname;
    private String gender;
    private String avatar;
    private String mail;
    private String openFireToken;
    private int callCount;
    /**
     * Id of the user's organisation, kept in the orgId column of the user table.
     */
    private String orgId;
    /**
     * Compared to "D" with the constant first, so a null flag means add or update.
     */
    private String flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpAdname() {
        return empAdname;
    }

    public void setEmpAdname(String empAdname) {
        this.empAdname = empAdname;
    }

    public String getEmpCname() {
        return empCname;
    }

    public void setEmpCname(String empCname) {
        this.empCname = empCname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getOpenFireToken() {
        return openFireToken;
    }

    public void setOpenFireToken(String openFireToken) {
        this.openFireToken = openFireToken;
    }

    public int getCallCount() {
        return callCount;
    }

    public void setCallCount(int callCount) {
        this.callCount = callCount;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
