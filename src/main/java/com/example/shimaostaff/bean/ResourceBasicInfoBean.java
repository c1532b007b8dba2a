package com.example.shimaostaff.bean;

import java.io.Serializable;

public class ResourceBasicInfoBean implements Serializable {
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private String name;
        private ChildrenBean children;
        private String typeKey;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ChildrenBean getChildren() {
            return children;
        }

        public void setChildren(ChildrenBean children) {
            this.children = children;
        }

        public String getTypeKey() {
            return typeKey;
        }

        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }

        public static class ChildrenBean implements Serializable {
            private String id;
            private String resourceName;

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
        }
    }
}
