/*
 * Wraps a reply as a success flag, a message and an untyped map of values. state defaults to false
 * and value stays null unless set, so callers check both before reading entries.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;
import java.util.Map;

public class GetRoleResp implements Serializable {
    private boolean state;
    private String message;
    private Map<String, Object> value;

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

    public Map<String, Object> getValue() {
        return value;
    }

    public void setValue(Map<String, Object> value) {
        this.value = value;
    }
}
