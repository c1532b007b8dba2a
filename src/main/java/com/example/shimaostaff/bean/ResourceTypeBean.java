/*
 * Describes one type with a typeKey, name and id, all Strings that start null.
 * ResourceBasicInfoBean.ValueBean has the same three names, but the two classes share no
 * supertype.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class ResourceTypeBean implements Serializable {
    private String typeKey;
    private String name;
    private String id;

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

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
