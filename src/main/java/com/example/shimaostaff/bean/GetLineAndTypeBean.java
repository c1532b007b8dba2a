/*
 * Name and key at the top plus a list of ChildrenBean entries, each a flat key/name pair with no
 * further nesting. The getters return the stored references, not copies.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class GetLineAndTypeBean implements Serializable {
    private String name;
    private String key;
    /**
     * Null until set, so check before iterating.
     */
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * A ChildrenBean of its own, distinct from GetByTypeKeyForComBoBean.ChildrenBean though shaped
     * the same; values of one type can't be assigned to the other.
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
