/*
 * Wraps a DataBean holding a single url String, reached through getData().getUrl(). data and url
 * both stay null until set, so each step needs a null check.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class TianyanUrlBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
