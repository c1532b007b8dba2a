/*
 * Holds the same name and id String pair as SelectListBean, but in a distinct type, so the two
 * cannot be assigned to each other.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class SelectListBean2 implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
