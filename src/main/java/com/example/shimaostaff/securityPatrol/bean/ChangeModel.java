/*
 * Holds one record with message, file, area, question type, project, process, original-record and
 * speck fields, plus offline and speck flags. Room stores it in table change_info. The primary key
 * combines id, userId, spaceId and currentTime, so one id can appear in several rows that differ
 * in user, space or time. The four key fields are public and @NonNull. The others are private and
 * reached through plain getters and setters. Being Serializable lets a whole instance travel, for
 * example as an Intent extra.
 */
package com.example.shimaostaff.securityPatrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(primaryKeys = {"id", "userId", "spaceId", "currentTime"}, tableName = "change_info")
public class ChangeModel implements Serializable {
    // Room reads and writes these public key fields directly.
    public
    @NonNull
    String id;
    /**
     * 用户id
     */
    public
    @NonNull
    String userId;
    public
    @NonNull
    String spaceId;

    private String projectId;
    private String projectName;

    private String speckID;
    private String speckName;

    // ZgSpeckCashAdapter passes this value to DateUtil.stampToDate for display, so changing its
    // format affects the list rows.
    public @NonNull String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(@NonNull String currentTime) {
        this.currentTime = currentTime;
    }

    // Declared after its accessors; this part of the primary key is public like the other three.
    public
    @NonNull
    String currentTime;

    private String msg;
    private String file;

    private String maintenanceTypeName;//类型 维修类型

    // No field uses @ColumnInfo, so Room names each column after its field; renaming a field such
    // as F_ORIGINAL_ID also renames its column.
    private String relation_original;
    private String F_ORIGINAL_ID;
    private String F_ORIGINAL_TYPE;
    private String F_ORIGINAL_CODE;

    private String question_type;
    private String time_limit;
    private String area;
    private String question_type_key;

    private String F_PROC_NAME;
    private String F_PROC_ID;

    // Both flags are false until their setters are called.
    private boolean offline;
    private boolean isSpeck;

    public String getMaintenanceTypeName() {
        return maintenanceTypeName;
    }

    public void setMaintenanceTypeName(String maintenanceTypeName) {
        this.maintenanceTypeName = maintenanceTypeName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }


    public String getRelation_original() {
        return relation_original;
    }

    public void setRelation_original(String relation_original) {
        this.relation_original = relation_original;
    }

    public String getF_ORIGINAL_ID() {
        return F_ORIGINAL_ID;
    }

    public void setF_ORIGINAL_ID(String f_ORIGINAL_ID) {
        F_ORIGINAL_ID = f_ORIGINAL_ID;
    }

    public String getF_ORIGINAL_TYPE() {
        return F_ORIGINAL_TYPE;
    }

    public void setF_ORIGINAL_TYPE(String f_ORIGINAL_TYPE) {
        F_ORIGINAL_TYPE = f_ORIGINAL_TYPE;
    }

    public String getF_ORIGINAL_CODE() {
        return F_ORIGINAL_CODE;
    }

    public void setF_ORIGINAL_CODE(String f_ORIGINAL_CODE) {
        F_ORIGINAL_CODE = f_ORIGINAL_CODE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public @NonNull String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(@NonNull String spaceId) {
        this.spaceId = spaceId;
    }


    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getQuestion_type_key() {
        return question_type_key;
    }

    public void setQuestion_type_key(String question_type_key) {
        this.question_type_key = question_type_key;
    }

    public String getF_PROC_NAME() {
        return F_PROC_NAME;
    }

    public void setF_PROC_NAME(String f_PROC_NAME) {
        F_PROC_NAME = f_PROC_NAME;
    }

    public String getF_PROC_ID() {
        return F_PROC_ID;
    }

    public void setF_PROC_ID(String f_PROC_ID) {
        F_PROC_ID = f_PROC_ID;
    }

    public String getSpeckID() {
        return speckID;
    }

    public void setSpeckID(String speckID) {
        this.speckID = speckID;
    }

    public String getSpeckName() {
        return speckName;
    }

    public void setSpeckName(String speckName) {
        this.speckName = speckName;
    }

    public boolean isSpeck() {
        return isSpeck;
    }

    public void setSpeck(boolean speck) {
        isSpeck = speck;
    }

    // time_limit is stored as a string; nothing here parses or checks it.
    public String getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }
}
