/*
 * Wraps a DataBean that holds only an isopen boolean, read through getData().isIsopen(). That call
 * throws NullPointerException when data was never set, and isopen itself defaults to false.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class TianyanOpenBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private boolean isopen;

        public boolean isIsopen() {
            return isopen;
        }

        public void setIsopen(boolean isopen) {
            this.isopen = isopen;
        }
    }
}
