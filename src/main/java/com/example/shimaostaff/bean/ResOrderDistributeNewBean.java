/*
 * Holds a boolean state, false until set, and a message String. isState follows the JavaBeans
 * naming for boolean getters, so the property is named state.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class ResOrderDistributeNewBean implements Serializable {
    private boolean state;
    private String message;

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
}
