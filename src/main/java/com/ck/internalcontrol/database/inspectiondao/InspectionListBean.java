/*
 * Room entity for a row of the inspection_speck table, keyed by id, holding display text for an
 * inspection task such as plan, maintenance type, times and the person handling it. With no
 * explicit constructor, Room creates it through the default constructor and fills each column
 * through the setters, so each private field needs its getter and setter pair to stay a column.
 */
package com.ck.internalcontrol.database.inspectiondao;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "inspection_speck")
public class InspectionListBean {
    @PrimaryKey
    @NonNull
    private String id;
    private String projectId;
    private String value;
    private String value1;
    /**
     * Room stores this boolean as an INTEGER column holding 0 or 1, saved like any other field, so
     * a flag set on an object reaches the table when that object is written.
     */
    private boolean show;
    private String maintenanceTypeName;
    private String planName;
    /**
     * Start and end times are kept as strings, so ordering or comparing them depends on their text
     * format.
     */
    private String taskStartTime;
    private String taskEndTime;
    private String projectName;
    private String processPersonName;
    private String userid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getMaintenanceTypeName() {
        return maintenanceTypeName;
    }

    public void setMaintenanceTypeName(String maintenanceTypeName) {
        this.maintenanceTypeName = maintenanceTypeName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProcessPersonName() {
        return processPersonName;
    }

    public void setProcessPersonName(String processPersonName) {
        this.processPersonName = processPersonName;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
