/*
 * Models one node of a classification tree whose children are nodes of the same type, so a tree of
 * any depth is one object graph. A leaf's children may be null, since nothing sets a default, or
 * an empty list. Walking the tree needs a recursive or stack-based pass that checks children for
 * null before iterating.
 */
package com.example.shimaostaff.resourceConserve.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the resource classification tree.
 */
public class ResourceClassificationBean implements Serializable {
    private String id;
    private String name;
    private List<ResourceClassificationBean> children;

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

    public List<ResourceClassificationBean> getChildren() {
        return children;
    }

    public void setChildren(List<ResourceClassificationBean> children) {
        this.children = children;
    }

}
