/*
 * Describes one picture of a check bill: its path, id, name and type, a success flag, an int state
 * and an order position. Fields are set either all at once through the seven-argument constructor
 * or one at a time through setters.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class CheckBillPicBean implements Serializable {
    private int order;
    private String path;
    private boolean success;
    private String id;
    private String name;
    private int state;
    private String type;

    public CheckBillPicBean() {
    }

    /**
     * Argument order differs from field order: success, id, path, name, state, type, then order
     * last. The strings id, path and name sit side by side, so swapping two of them still
     * compiles.
     */
    public CheckBillPicBean(boolean success, String id, String path, String name, int state, String type, int order) {
        this.success = success;
        this.id = id;
        this.path = path;
        this.name = name;
        this.state = state;
        this.type = type;
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
