/*
 * Holds a single success value as a string with its getter and setter.
 */
package com.ck.internalcontrol.bean;

public class CenterStoreBeseBean {
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
