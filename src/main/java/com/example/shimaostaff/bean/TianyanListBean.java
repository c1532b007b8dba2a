/*
 * Holds a list of DataBean entries, each with a cameraName, cameraIndexCode, a blocks String, a
 * url, an isSelect String and an isopen boolean. The list is returned as stored and is null rather
 * than empty when absent.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class TianyanListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String cameraName;
        /**
         * isSelect is a String while isopen is a boolean, so the two flags are tested differently:
         * the first by text comparison, the second directly.
         */
        private String isSelect;
        private String cameraIndexCode;
        private String blocks;
        /**
         * Defaults to false; the getter is named isIsopen because the JavaBeans is-prefix for
         * booleans is applied to the field name.
         */
        private boolean isopen;
        private String url;

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public String getCameraIndexCode() {
            return cameraIndexCode;
        }

        public void setCameraIndexCode(String cameraIndexCode) {
            this.cameraIndexCode = cameraIndexCode;
        }

        public String getBlocks() {
            return blocks;
        }

        public void setBlocks(String blocks) {
            this.blocks = blocks;
        }

        public boolean isIsopen() {
            return isopen;
        }

        public void setIsopen(boolean isopen) {
            this.isopen = isopen;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
