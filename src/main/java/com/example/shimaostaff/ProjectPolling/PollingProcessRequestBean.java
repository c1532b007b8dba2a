/*
 * Carries one inspection item's answer as five plain strings, filled either through the
 * five-argument constructor or through the setters; nothing is checked or converted on the way in.
 */
package com.example.shimaostaff.ProjectPolling;

/**
 * One checked item sent to workResource/uploadInstruction: the instruction (resource) id, the
 * order's task, the pass/fail result, the photo URLs and the note.
 */
public class PollingProcessRequestBean {

    /**
     * Leaves every field null until the setters fill it.
     */
    public PollingProcessRequestBean() {
    }

    /**
     * Arguments come in field order: instruction id, task id, result, photo URLs, note. All five
     * are String, so passing a value in the wrong slot still compiles.
     */
    public PollingProcessRequestBean(String instructionId, String taskId, String result, String picUrl, String content) {
        this.instructionId = instructionId;
        this.taskId = taskId;
        this.result = result;
        this.picUrl = picUrl;
        this.content = content;
    }

    private String instructionId;
    private String taskId;
    private String result;
    private String picUrl;
    private String content;

    public String getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
