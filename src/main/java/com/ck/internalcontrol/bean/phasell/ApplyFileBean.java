/*
 * Holds a filePath and a fileName as strings, the same pair as UploadImgBean.ValueBean, though the
 * two types are unrelated.
 */
package com.ck.internalcontrol.bean.phasell;

public class ApplyFileBean {
    private String filePath;
    private String fileName;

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
