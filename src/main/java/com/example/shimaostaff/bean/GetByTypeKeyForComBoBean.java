/*
 * Two-level key/name tree: the outer bean has a key, a name and a list of ChildrenBean pairs, and
 * those pairs have no children of their own. Getters hand back the stored references, so edits to
 * the returned list change the bean.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class GetByTypeKeyForComBoBean implements Serializable {
    private String key;
    private String name;
    /**
     * Null until setChildren is called, so check before iterating.
     */
    private List<ChildrenBean> children;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Must stay Serializable for the outer bean's list to serialize.
     */
    public static class ChildrenBean implements Serializable {
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
