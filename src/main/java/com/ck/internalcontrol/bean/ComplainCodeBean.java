/*
 * Holds a string value, a message and a boolean state; state is a primitive boolean, so it reads
 * false until set.
 */
package com.ck.internalcontrol.bean;

public class ComplainCodeBean {
    private String value;
    private boolean state;
    private String message;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The getter follows the JavaBeans is-prefix used for a primitive boolean property.
     */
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
