/*
 * Holds two trees, outdoor and indoor, each a list of top nodes. Each top node carries a
 * dataName/dataKey pair, an expand object with a majorLine key/name, and children. Children nest
 * through their own children lists to any depth, so a walk needs recursion or a stack and a null
 * check on each list. The two sides use separate nested classes of identical shape, so a node from
 * one side can't be stored in the other side's list. No state is shared between the sides.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class GetRepairTypeMapListBean implements Serializable {
    /**
     * Both lists stay null until set; nothing here creates empty defaults.
     */
    private List<OutdoorBean> outdoor;
    private List<IndoorBean> indoor;

    public List<OutdoorBean> getOutdoor() {
        return outdoor;
    }

    public void setOutdoor(List<OutdoorBean> outdoor) {
        this.outdoor = outdoor;
    }

    public List<IndoorBean> getIndoor() {
        return indoor;
    }

    public void setIndoor(List<IndoorBean> indoor) {
        this.indoor = indoor;
    }

    /**
     * Only top-level nodes have expand; nested ChildrenBean nodes don't.
     */
    public static class OutdoorBean implements Serializable {
        private List<ChildrenBean> children;
        /**
         * May be null; reach majorLine through getExpand().getMajorLine() only after checking it.
         */
        private ExpandBean expand;
        private String dataName;
        private String dataKey;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public ExpandBean getExpand() {
            return expand;
        }

        public void setExpand(ExpandBean expand) {
            this.expand = expand;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getDataKey() {
            return dataKey;
        }

        public void setDataKey(String dataKey) {
            this.dataKey = dataKey;
        }

        /**
         * Recursive node: children holds more ChildrenBean objects. For example, a top node with
         * one child that itself has two children gives three ChildrenBean objects over two list
         * levels. A leaf can have a null or empty children list.
         */
        public static class ChildrenBean implements Serializable {
            private String dataName;
            /**
             * Self-referencing list; Java serialization of a deep tree recurses once per level.
             */
            private List<ChildrenBean> children;
            private String dataKey;

            public String getDataName() {
                return dataName;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public String getDataKey() {
                return dataKey;
            }

            public void setDataKey(String dataKey) {
                this.dataKey = dataKey;
            }
        }

        /**
         * Exists only to carry majorLine; with a null majorLine it holds nothing.
         */
        public static class ExpandBean implements Serializable {
            private MajorLineBean majorLine;

            public MajorLineBean getMajorLine() {
                return majorLine;
            }

            public void setMajorLine(MajorLineBean majorLine) {
                this.majorLine = majorLine;
            }

            /**
             * Key/name pair stored as given, with no check that the key matches any dataKey in the
             * tree.
             */
            public static class MajorLineBean implements Serializable {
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
    }

    /**
     * Indoor counterpart of OutdoorBean with the same four fields; its children use ChildrenBeanX.
     */
    public static class IndoorBean implements Serializable {
        private List<ChildrenBeanX> children;
        private ExpandBean expand;
        private String dataName;
        private String dataKey;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        public ExpandBean getExpand() {
            return expand;
        }

        public void setExpand(ExpandBean expand) {
            this.expand = expand;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getDataKey() {
            return dataKey;
        }

        public void setDataKey(String dataKey) {
            this.dataKey = dataKey;
        }

        /**
         * Recursive like OutdoorBean.ChildrenBean but a separate class, so moving a subtree
         * between sides means copying fields node by node.
         */
        public static class ChildrenBeanX implements Serializable {
            private String dataName;
            private List<ChildrenBeanX> children;
            private String dataKey;

            public String getDataName() {
                return dataName;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            public String getDataKey() {
                return dataKey;
            }

            public void setDataKey(String dataKey) {
                this.dataKey = dataKey;
            }

            public static class ChildrenBean implements Serializable {
            }
        }

        /**
         * Separate from OutdoorBean.ExpandBean despite the same shape; values can't be shared
         * between the two types.
         */
        public static class ExpandBean implements Serializable {
            private MajorLineBean majorLine;

            public MajorLineBean getMajorLine() {
                return majorLine;
            }

            public void setMajorLine(MajorLineBean majorLine) {
                this.majorLine = majorLine;
            }

            /**
             * Same key/name pair as the outdoor MajorLineBean, but a distinct class.
             */
            public static class MajorLineBean implements Serializable {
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
    }
}
