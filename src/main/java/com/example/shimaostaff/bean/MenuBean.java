/*
 * Models a four-level tree. The top is a list of ValueBean; each ValueBean has a children list of
 * ChildrenBeanXX, whose children are ChildrenBeanX, whose children are ChildrenBean leaves
 * carrying only an alias. Every level implements Serializable, which Java serialization needs for
 * each nested object reached from a non-null field; a null list is simply written as null. Nothing
 * is copied, so getters return the stored lists and edits made through them change the bean.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private List<ChildrenBeanXX> children;
        /**
         * planOrderCount is kept as a String, so any arithmetic on it needs parsing by the caller,
         * and the caller must handle a null or non-numeric value.
         */
        private String planOrderCount;

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanXX> children) {
            this.children = children;
        }

        public String getPlanOrderCount() {
            return planOrderCount;
        }

        public void setPlanOrderCount(String planOrderCount) {
            this.planOrderCount = planOrderCount;
        }

        /**
         * Second level: a name and alias plus a children list typed to ChildrenBeanX, one level
         * deeper.
         */
        public static class ChildrenBeanXX implements Serializable {
            private String name;
            private String alias;
            private List<ChildrenBeanX> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            public static class ChildrenBeanX implements Serializable {
                private String name;
                private String alias;
                private List<ChildrenBean> children;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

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

                /**
                 * Leaf level: it holds only alias and has no children list, so any walk down the
                 * tree stops here.
                 */
                public static class ChildrenBean implements Serializable {
                    private String alias;

                    public String getAlias() {
                        return alias;
                    }

                    public void setAlias(String alias) {
                        this.alias = alias;
                    }
                }
            }
        }
    }
}
