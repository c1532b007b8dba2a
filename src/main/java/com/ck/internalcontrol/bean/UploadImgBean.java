/*
 * Holds a string value, a message and a boolean state, plus a nested type pairing filePath with
 * fileName. The outer fields never reference the nested type, so value stays a plain string.
 */
package com.ck.internalcontrol.bean;

public class UploadImgBean {
    private String value;
    private String message;
    /**
     * state is primitive, so it reads false until set.
     */
    private boolean state;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public static class ValueBean {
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
}
