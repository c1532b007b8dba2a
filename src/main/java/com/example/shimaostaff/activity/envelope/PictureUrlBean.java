package com.example.shimaostaff.activity.envelope;

/**
 * The picture_url text of a letter, parsed: the stored file's path under the media folder.
 */
public class PictureUrlBean {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
