/*
 * Serializable holder for one title string, which stays null until setTitle is called.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;

public class ShowSearchBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
