/*
 * Carries a state flag, a message and an int value. Because both are primitive, value reads 0 and
 * state reads false when never set, so neither can mark a missing field.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;

public class CommonCBStateBean implements Serializable {
    private boolean state;
    private String message;
    private int value;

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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
