/*
 * Holds a success value and an error value, both as strings, with nothing but getters and setters.
 */
package com.ck.internalcontrol.bean;

public class CenterHouseBaseBean {
    private String success;
    private String error;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
