/*
 * Holds a tree: a list of top entries, each holding children, and each child holding an alias and
 * its own children of the same type, so nesting depth has no fixed limit.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class UserMenuBean {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private String alias;
            /**
             * The child type refers to itself, so code walking the tree recurses and must stop
             * where children is null, which it is until set.
             */
            private List<ChildrenBean> children;

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }
        }
    }
}
