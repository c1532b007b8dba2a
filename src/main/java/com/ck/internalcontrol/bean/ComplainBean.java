/*
 * Holds a single message string, exposed through a getter and setter.
 */
package com.ck.internalcontrol.bean;

public class ComplainBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
