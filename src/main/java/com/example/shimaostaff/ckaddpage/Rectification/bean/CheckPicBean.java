/*
 * Holds a file's id, path and name as a plain serializable bean; each field stays null until its
 * setter is called.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;

public class CheckPicBean implements Serializable {
    private String fileId;
    private String filePath;
    private String fileName;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
