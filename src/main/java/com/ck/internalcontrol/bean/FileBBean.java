/*
 * Holds one filePath string with its getter and setter, and no other state.
 */
package com.ck.internalcontrol.bean;

public class FileBBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
