/*
 * Carries a state flag, a message and a value typed as Object, so any result can be stored and the
 * caller must know and cast its real type. value and message are null until set.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;

public class CommonStateBean implements Serializable {
    private boolean state;
    private String message;
    private Object value;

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

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
