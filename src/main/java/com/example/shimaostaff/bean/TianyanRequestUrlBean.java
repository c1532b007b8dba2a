/*
 * Wraps a single cameraIndexCode string, which the only constructor requires, so no instance can
 * be built without one.
 */
package com.example.shimaostaff.bean;

public class TianyanRequestUrlBean {
    public TianyanRequestUrlBean(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }

    public void setCameraIndexCode(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    private String cameraIndexCode;
}
