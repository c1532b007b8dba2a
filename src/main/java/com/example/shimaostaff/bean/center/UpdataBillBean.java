/*
 * A flat serializable record of five strings, refId, id, spaceId, answer and files, each with a
 * plain getter and setter and no validation.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;

public class UpdataBillBean implements Serializable {
    private String refId;
    /**
     * Stored apart from refId, and nothing here links the two ids.
     */
    private String id;
    private String spaceId;
    private String answer;
    /**
     * A single string rather than a list, so any grouping of several files has to be encoded by
     * the caller.
     */
    private String files;

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }
}
