package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;

/**
 * Carries a picture in either of two shapes: the file-reply fields (success, fileId, filePath,
 * fileName) and the attachment fields (id, name, path, size and both task ids). Nothing links the
 * two sets, so filling fileId does not fill id.
 */
public class Picture implements Serializable {
    private boolean success;
    private String fileId;
    private String filePath;
    private String fileName;
    private String id;
    private String name;
    private String path;
    private int size;
    /**
     * taskId and task_id_ are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private String taskId;
    private String task_id_;

    /**
     * Leaves every field at its default of null, false or 0, for callers that then set fields one
     * at a time.
     */
    public Picture() {
    }

    /**
     * Fills only the four file-reply fields; id, name, path, size and both task ids keep their
     * defaults.
     */
    public Picture(boolean success, String fileId, String filePath, String fileName) {
        this.success = success;
        this.fileId = fileId;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTask_id_() {
        return task_id_;
    }

    public void setTask_id_(String task_id_) {
        this.task_id_ = task_id_;
    }
}
