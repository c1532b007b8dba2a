/*
 * Carries six String fields: content, id, picUrl, result, instId and checkId. An instance can be
 * built empty and filled by setters, or built in one step by the six-argument constructor.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class UpdateBillBean implements Serializable {
    private String content;
    private String id;
    private String picUrl;
    private String result;
    private String instId;
    private String checkId;

    /**
     * Leaves every field null; the setters fill them afterwards.
     */
    public UpdateBillBean() {
    }

    /**
     * All six parameters are Strings, so passing them out of order still compiles. The order is
     * content, id, picUrl, result, instId, checkId.
     */
    public UpdateBillBean(String content, String id, String picUrl, String result, String instId, String checkId) {
        this.content = content;
        this.id = id;
        this.picUrl = picUrl;
        this.result = result;
        this.instId = instId;
        this.checkId = checkId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getInstId() {
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }
}
