/*
 * Holds only a state flag and a message, which stay false and null until their setters run.
 */
package com.example.shimaostaff.ProjectPolling;

/**
 * Reply of closing an engineering-inspection order (workResource/process).
 */
public class PollingEndProcessResponseBean {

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
