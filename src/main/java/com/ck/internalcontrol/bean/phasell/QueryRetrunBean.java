/*
 * Describes one filter group as a tree of up to three levels: the group has a desc and a list of
 * ValueBean options, each option can hold ContentBeanX children, and each of those can hold
 * ContentBean leaves. Each level has a name, a value and a boolean flag that starts false. Nothing
 * links the levels beyond these lists, so walking the tree and keeping flags consistent between
 * levels is left to the caller.
 */
package com.ck.internalcontrol.bean.phasell;

import java.util.List;

public class QueryRetrunBean {
    private String desc;
    private List<ValueBean> value;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        /**
         * Integer rather than int, so a missing value stays null instead of becoming 0, and
         * unboxing it without a check throws NullPointerException; the lower levels keep value as
         * a String instead.
         */
        private Integer value;
        private String name;
        private boolean flag;
        /**
         * Null for an option without children, so a walk into content must stop on null as well as
         * on an empty list.
         */
        private List<ContentBeanX> content;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public List<ContentBeanX> getContent() {
            return content;
        }

        public void setContent(List<ContentBeanX> content) {
            this.content = content;
        }

        public static class ContentBeanX {
            private boolean flag;
            private List<ContentBean> content;
            private String value;
            private String name;

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Leaf level: it has no content list, so the tree ends here.
             */
            public static class ContentBean {
                private String value;
                private String name;
                private boolean flag;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }
            }
        }
    }
}
