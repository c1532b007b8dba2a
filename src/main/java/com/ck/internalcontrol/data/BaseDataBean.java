/*
 * Keeps only the message text of a response; no success flag is read.
 */
package com.ck.internalcontrol.data;

public class BaseDataBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
