/*
 * Nests an entry type inside two classes that hold no fields of their own; only the innermost type
 * stores data, a source, a bigType and a name.
 */
package com.ck.internalcontrol.bean;

public class CenterAddressBean {

    public static class ValueBean {

        public static class ListBean {
            private String source;
            private String bigType;
            private String name;

            /**
             * This is the only constructor, so every entry is built with a name while source and
             * bigType start as null.
             */
            public ListBean(String name) {
                this.name = name;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getBigType() {
                return bigType;
            }

            public void setBigType(String bigType) {
                this.bigType = bigType;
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
