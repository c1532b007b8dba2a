/*
 * Wraps a state flag and message around one page of meter reading records. ValueBean carries the
 * paging figures pageNum, pages and total, plus a list of ListBean rows. Each row holds a record's
 * identifiers, meter type and attribute codes with their display names, source details and a
 * canAction flag. Every level is a plain Serializable field holder, and nothing computes or checks
 * the paging figures. Unset ints read 0, booleans read false and references read null.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;
import java.util.List;

public class MeterReadListBean implements Serializable {
    private boolean state;
    private String message;
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        /**
         * pageNum, pages and total are set separately, and nothing derives one from another. For a
         * total of 45 at 10 rows a page, the consistent pages value would be 5, but the bean
         * stores whatever it is given.
         */
        private int pageNum;
        private int pages;
        private int total;
        /**
         * getList returns the stored reference, so edits made through it change this bean. The
         * list is null until set, so check it before iterating.
         */
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Coded fields pair with name fields: meterAttr with meterAttrName, and meterType with
         * meterTypeName. Both are kept as given, so nothing here keeps a code and its name in
         * step.
         */
        public static class ListBean implements Serializable {
            /**
             * id and baseId are separate Strings; nothing here ties them together or requires them
             * to be non-null.
             */
            private String id;
            private String meterCode;
            private String approveType;
            private String baseId;
            private String bigType;
            private String houseNum;
            /**
             * listSource is an int while source is a String; both are stored independently and
             * never checked against each other. As a primitive, listSource reads 0 when never set.
             */
            private int listSource;
            private String meterAttr;
            private String meterAttrName;
            private String meterType;
            private String meterTypeName;
            private String readMeterType;
            private String resourceName;
            private String source;
            private String uploadType;
            /**
             * canAction is a primitive boolean, so an unset row reports false.
             */
            private boolean canAction;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMeterCode() {
                return meterCode;
            }

            public void setMeterCode(String meterCode) {
                this.meterCode = meterCode;
            }

            public String getApproveType() {
                return approveType;
            }

            public void setApproveType(String approveType) {
                this.approveType = approveType;
            }

            public String getBaseId() {
                return baseId;
            }

            public void setBaseId(String baseId) {
                this.baseId = baseId;
            }

            public String getBigType() {
                return bigType;
            }

            public void setBigType(String bigType) {
                this.bigType = bigType;
            }

            public String getHouseNum() {
                return houseNum;
            }

            public void setHouseNum(String houseNum) {
                this.houseNum = houseNum;
            }

            public int getListSource() {
                return listSource;
            }

            public void setListSource(int listSource) {
                this.listSource = listSource;
            }

            public String getMeterAttr() {
                return meterAttr;
            }

            public void setMeterAttr(String meterAttr) {
                this.meterAttr = meterAttr;
            }

            public String getMeterAttrName() {
                return meterAttrName;
            }

            public void setMeterAttrName(String meterAttrName) {
                this.meterAttrName = meterAttrName;
            }

            public String getMeterType() {
                return meterType;
            }

            public void setMeterType(String meterType) {
                this.meterType = meterType;
            }

            public String getMeterTypeName() {
                return meterTypeName;
            }

            public void setMeterTypeName(String meterTypeName) {
                this.meterTypeName = meterTypeName;
            }

            public String getReadMeterType() {
                return readMeterType;
            }

            public void setReadMeterType(String readMeterType) {
                this.readMeterType = readMeterType;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getUploadType() {
                return uploadType;
            }

            public void setUploadType(String uploadType) {
                this.uploadType = uploadType;
            }

            /**
             * Because the boolean getter uses the is prefix, JavaBeans-style tools see this as the
             * property canAction.
             */
            public boolean isCanAction() {
                return canAction;
            }

            public void setCanAction(boolean canAction) {
                this.canAction = canAction;
            }
        }
    }
}
