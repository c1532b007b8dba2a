/*
 * Plain serializable result of a request: a success flag, a message and a single string value,
 * each set and read through its own getter and setter.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.io.Serializable;

public class ImmediatePaymentResp implements Serializable {
    private boolean state;
    private String message;
    /**
     * Held as plain text here, while SearchBuildingBean's value is a nested object.
     */
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
