/*
 * Holds one picture entry with its id, name, several location strings, size and three flags. The
 * flags default to false and size to 0, so a fresh bean reads as neither local, signed nor
 * successful until they are set.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;

public class PictureBean implements Serializable {
    private String id;
    private String name;
    /**
     * path, filePath and url are three independent strings. Nothing here derives one from another,
     * so a caller must set the one it later reads.
     */
    private String path;
    private String filePath;
    private String url;
    /**
     * size is an int, so it cannot hold values above Integer.MAX_VALUE.
     */
    private int size;
    private boolean local;
    private boolean signSuc;
    private boolean success;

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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isSignSuc() {
        return signSuc;
    }

    public void setSignSuc(boolean signSuc) {
        this.signSuc = signSuc;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
