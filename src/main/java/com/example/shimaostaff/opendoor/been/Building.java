/*
 * Room row and Serializable value for one building: its fields map to columns of device_unit_list,
 * and the object can be passed in an Intent or Bundle.
 */
package com.example.shimaostaff.opendoor.been;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A building of a block (the "单元门" tab), kept offline in device_unit_list by the block's code.
 */
@Entity(tableName = "device_unit_list")
public class Building implements Serializable {
    private String chkDisabled;
    private String parentName;
    private String code;
    private int level;
    private String parentCode;
    private String name;
    private int checked;
    /**
     * Room needs a non-null primary key, hence the "" default; id is unique in the table, so two
     * buildings with the same id cannot both be kept.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private int parentId;
    private String divideCode;

    public String getChkDisabled() {
        return chkDisabled;
    }

    public void setChkDisabled(String chkDisabled) {
        this.chkDisabled = chkDisabled;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getDivideCode() {
        return divideCode;
    }

    public void setDivideCode(String divideCode) {
        this.divideCode = divideCode;
    }

}
