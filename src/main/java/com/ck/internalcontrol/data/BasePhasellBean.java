/*
 * Reads a response's message and boolean state; a missing state key leaves the flag false, the
 * same as an explicit false.
 */
package com.ck.internalcontrol.data;

public class BasePhasellBean {
    private String message;
    private boolean state;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
