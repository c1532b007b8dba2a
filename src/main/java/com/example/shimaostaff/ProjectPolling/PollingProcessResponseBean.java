package com.example.shimaostaff.ProjectPolling;

/**
 * Reply of the engineering-inspection calls that only report an outcome: code 0 is success,
 * message is the server's text.
 */
public class PollingProcessResponseBean {

    private int code;
    private String message;
    private boolean state;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
