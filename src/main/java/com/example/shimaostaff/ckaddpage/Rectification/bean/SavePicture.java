package com.example.shimaostaff.ckaddpage.Rectification.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The photos of one patrol resource saved on the device: paths joined in photo, keyed by the task
 * id and resource id written together; finish is 1 once the resource is done.
 */
@Entity(tableName = "table_meter_changee_phone")
public class SavePicture {
    @NonNull
    @PrimaryKey
    private String taskIdandresId = "";
    private String taskId;
    private String resId;
    private String photo;
    private String name;
    private int size;
    private int finish;

    @NonNull
    public String getTaskIdandresId() {
        return taskIdandresId;
    }

    public void setTaskIdandresId(@NonNull String taskIdandresId) {
        this.taskIdandresId = taskIdandresId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }
}
