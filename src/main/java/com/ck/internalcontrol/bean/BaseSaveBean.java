/*
 * Defines a Room entity stored in the base_save table, where each row keeps a valueString, a name
 * and a type under a unique string key.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "base_save")
public class BaseSaveBean {
    /**
     * keyString must be set before a row is saved, since it is the non-null primary key; renaming
     * any field here changes its Room column name.
     */
    @PrimaryKey
    @NonNull
    private String keyString;
    private String valueString;
    private String name;
    private String type;

    public String getKeyString() {
        return keyString;
    }

    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
