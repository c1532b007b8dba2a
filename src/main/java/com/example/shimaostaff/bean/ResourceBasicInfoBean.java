/*
 * Models a two-level structure. The top is a list of ValueBean groups, each with a name, typeKey,
 * id and a list of ChildrenBean entries; each entry holds an id, resourceName and resourceCode.
 * All three classes implement Serializable, which Java serialization requires for every non-null
 * object reached from a field. Getters return the stored lists directly, so a caller that edits
 * them changes this bean, and an absent list stays null rather than empty.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class ResourceBasicInfoBean implements Serializable {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private String name;
        /**
         * Null until set, so code that walks from groups to their entries must test this for null
         * before iterating.
         */
        private List<ChildrenBean> children;
        private String typeKey;
        private String id;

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

        public String getTypeKey() {
            return typeKey;
        }

        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Leaf entry; it has no children field, so the structure is exactly two levels deep.
         */
        public static class ChildrenBean implements Serializable {
            private String id;
            private String resourceName;
            private String resourceCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getResourceCode() {
                return resourceCode;
            }

            public void setResourceCode(String resourceCode) {
                this.resourceCode = resourceCode;
            }
        }
    }
}
