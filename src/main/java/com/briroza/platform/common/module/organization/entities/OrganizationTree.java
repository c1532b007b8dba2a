package com.briroza.platform.common.module.organization.entities;

/**
 * One organisation of the tree. flag says what a delta does with it: "D" deletes it, anything else
 * adds or updates it.
 */
public class OrganizationTree {
    private String id;
    private String name;
    private String parentId;
    private String flag;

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
