/*
 * Holds a dataName and a dataKey String plus a nested MajorLineBean with its own key and name.
 * majorLine is null until set, so code that reads getMajorLine().getKey() must check it first.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class TSGetBaseListBean implements Serializable {
    private String dataName;
    private String dataKey;
    private MajorLineBean majorLine;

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

    public MajorLineBean getMajorLine() {
        return majorLine;
    }

    public void setMajorLine(MajorLineBean majorLine) {
        this.majorLine = majorLine;
    }

    /**
     * Nested key and name pair; it is Serializable, so an outer bean with a non-null majorLine can
     * still be serialized.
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
