package com.example.shimaostaff.tools.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One polling task kept on the device: the downloaded detail (response), the data to submit
 * (submitVal) and its state (valType). val1 holds the taskId once the row exists.
 */
@Entity(tableName = "polling_data")
public class PollingDbBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String taskId;
    private String response;
    private String submitVal;
    private String valType;
    private String val1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getSubmitVal() {
        return submitVal;
    }

    public void setSubmitVal(String submitVal) {
        this.submitVal = submitVal;
    }

    public String getValType() {
        return valType;
    }

    public void setValType(String valType) {
        this.valType = valType;
    }

    public String getVal1() {
        return val1;
    }

    public void setVal1(String val1) {
        this.val1 = val1;
    }
}
