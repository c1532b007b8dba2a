/*
 * Holds a response with a state flag, a message and a plain list of strings in data rather than a
 * value object, and only getters and setters.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.io.Serializable;
import java.util.List;

public class HouseholderBean implements Serializable {
    private boolean state;
    private String message;
    private List<String> data;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
