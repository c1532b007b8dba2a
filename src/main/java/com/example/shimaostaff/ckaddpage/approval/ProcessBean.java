/*
 * Holds three strings for one entry: name, position and des. The no-argument constructor leaves
 * all three null for later setters. The three-argument constructor fills them in the order name,
 * position, des, so swapping arguments silently swaps the fields.
 */
package com.example.shimaostaff.ckaddpage.approval;

import java.io.Serializable;

public class ProcessBean implements Serializable {
    private String name;
    private String position;
    private String des;

    public ProcessBean() {
    }

    public ProcessBean(String name, String position, String des) {
        this.name = name;
        this.position = position;
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
