/*
 * Defines one row of the Room table inspection_zg_list: each field becomes a column, keyString is
 * the primary key, and the rest hold the item's name, start time, ids, project, maintenance type,
 * file, message, original-record and process references, location, space and question
 * classification. Room reads and writes the row through the getter and setter pairs, so each field
 * needs both with matching names. Values are stored as given; nothing here parses startTime or
 * time_limit or checks that related ids agree.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room names columns after fields, so renaming or adding a field changes the table schema and
 * needs a database migration.
 */
@Entity(tableName = "inspection_zg_list")
public class InspectionZgListBean {
    /**
     * Room requires a String primary key to be non-null; two beans with the same keyString address
     * the same row, and how a duplicate insert behaves depends on the conflict strategy of the DAO
     * that writes it.
     */
    @PrimaryKey
    @NonNull
    private String keyString;//类似主键设置
    private String name;


    //问题经由时间
    private String startTime;


    private String billid;
    /**
     * An ordinary column: uniqueness is enforced only on keyString, so several rows may carry the
     * same id.
     */
    private String id;
    private String type;

    /**
     * Room stores booleans as an integer column holding 0 or 1.
     */
    private boolean offline;
    private String projectId;
    private String projectName;
    private String maintenanceTypeKey;
    private String maintenanceTypeName;
    private String file;
    private String msg;
    private String relation_original;//关联过程的
    /**
     * These upper-case underscored names are used verbatim as column names, so queries against the
     * table must spell them the same way.
     */
    private String F_ORIGINAL_CODE;
    private String F_ORIGINAL_TYPE;
    private String F_ORIGINAL_ID;

    private String F_PLAN_PROC_ID;
    private String F_ITEM_ID;
    /**
     * Held as free text; this class does no date or number conversion on it.
     */
    private String time_limit;

    private String F_DESC;
    private String F_LOCATION;
    private String F_PROC_NAME;
    private String F_PROC_ID;
    private String spaceBeanId;
    private String spaceBeanName;
    //是否有上传的是属于spck
    private boolean isSpeck;

    /*问题分类name和key*/
    private String question_classification_name;
    private String question_classification_key;



    /**
     * maintenanceTypeKey and maintenanceTypeName are independent columns with no check that they
     * match.
     */
    public String getMaintenanceTypeKey() {
        return maintenanceTypeKey;
    }

    public void setMaintenanceTypeKey(String maintenanceTypeKey) {
        this.maintenanceTypeKey = maintenanceTypeKey;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @NonNull
    public String getKeyString() {
        return keyString;
    }

    public void setKeyString(@NonNull String keyString) {
        this.keyString = keyString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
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

    public String getMaintenanceTypeName() {
        return maintenanceTypeName;
    }

    public void setMaintenanceTypeName(String maintenanceTypeName) {
        this.maintenanceTypeName = maintenanceTypeName;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public void setF_ORIGINAL_ID(String F_ORIGINAL_ID) {
        this.F_ORIGINAL_ID = F_ORIGINAL_ID;
    }

    public String getF_ORIGINAL_TYPE() {
        return F_ORIGINAL_TYPE;
    }

    public void setF_ORIGINAL_TYPE(String F_ORIGINAL_TYPE) {
        this.F_ORIGINAL_TYPE = F_ORIGINAL_TYPE;
    }

    public String getF_ORIGINAL_CODE() {
        return F_ORIGINAL_CODE;
    }

    public void setF_ORIGINAL_CODE(String F_ORIGINAL_CODE) {
        this.F_ORIGINAL_CODE = F_ORIGINAL_CODE;
    }

    public String getF_ITEM_ID() {
        return F_ITEM_ID;
    }

    public void setF_ITEM_ID(String f_ITEM_ID) {
        F_ITEM_ID = f_ITEM_ID;
    }

    public String getF_PLAN_PROC_ID() {
        return F_PLAN_PROC_ID;
    }

    public void setF_PLAN_PROC_ID(String f_PLAN_PROC_ID) {
        F_PLAN_PROC_ID = f_PLAN_PROC_ID;
    }

    /**
     * Space id and name are stored as two flat text columns rather than an embedded object.
     */
    public String getSpaceBeanId() {
        return spaceBeanId;
    }

    public void setSpaceBeanId(String spaceBeanId) {
        this.spaceBeanId = spaceBeanId;
    }

    public String getSpaceBeanName() {
        return spaceBeanName;
    }

    public void setSpaceBeanName(String spaceBeanName) {
        this.spaceBeanName = spaceBeanName;
    }

    /**
     * The getter keeps the field's is prefix while the setter drops it, so both names must be
     * checked when the field is renamed.
     */
    public boolean isSpeck() {
        return isSpeck;
    }

    public void setSpeck(boolean speck) {
        isSpeck = speck;
    }

    /**
     * question_classification_name and question_classification_key are set separately; nothing
     * keeps the name matching the key.
     */
    public String getQuestion_classification_name() {
        return question_classification_name;
    }

    public void setQuestion_classification_name(String question_classification_name) {
        this.question_classification_name = question_classification_name;
    }

    public String getQuestion_classification_key() {
        return question_classification_key;
    }

    public void setQuestion_classification_key(String question_classification_key) {
        this.question_classification_key = question_classification_key;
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

    public String getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public String getF_DESC() {
        return F_DESC;
    }

    public void setF_DESC(String f_DESC) {
        F_DESC = f_DESC;
    }

    public String getF_LOCATION() {
        return F_LOCATION;
    }

    public void setF_LOCATION(String f_LOCATION) {
        F_LOCATION = f_LOCATION;
    }
}
