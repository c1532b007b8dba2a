/*
 * Serializable holder of four strings and one int, each stored and returned unchanged by a plain
 * getter and setter with no checks, so null and any other value are kept exactly as given.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;

public class NKLineCodeBean implements Serializable {
    private String id;
    private String key;
    private String name;
    private String typeId;
    /**
     * A primitive int, so it reads as 0 until setResId is called, while the String fields read as
     * null.
     */
    private int resId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
