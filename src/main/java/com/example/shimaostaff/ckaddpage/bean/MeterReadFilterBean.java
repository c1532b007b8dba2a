/*
 * Wraps a state flag and message around a ValueBean that carries four option lists: approveType,
 * submitType, meterAttr and meterType. Each list holds its own nested type, and all four types
 * have the same three String fields, key, name and value, so one option is one key, name and value
 * triple. Nothing is validated or copied. Every list stays null until set, and the getters return
 * the stored list itself.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;
import java.util.List;

public class MeterReadFilterBean implements Serializable {
    private boolean state;
    private String message;
    /**
     * value is null until setValue is called, so check getValue() before reading any list.
     */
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

    /**
     * Holds the four lists independently; nothing links an entry in one list to an entry in
     * another.
     */
    public static class ValueBean implements Serializable {
        /**
         * For Java serialization of this bean to succeed, the List implementation and its elements
         * must be serializable at runtime; the element types implement Serializable.
         */
        private List<ApproveTypeBean> approveType;
        private List<SubmitTypeBean> submitType;
        private List<MeterAttrBean> meterAttr;
        private List<MeterTypeBean> meterType;

        public List<ApproveTypeBean> getApproveType() {
            return approveType;
        }

        public void setApproveType(List<ApproveTypeBean> approveType) {
            this.approveType = approveType;
        }

        public List<SubmitTypeBean> getSubmitType() {
            return submitType;
        }

        public void setSubmitType(List<SubmitTypeBean> submitType) {
            this.submitType = submitType;
        }

        public List<MeterAttrBean> getMeterAttr() {
            return meterAttr;
        }

        public void setMeterAttr(List<MeterAttrBean> meterAttr) {
            this.meterAttr = meterAttr;
        }

        public List<MeterTypeBean> getMeterType() {
            return meterType;
        }

        public void setMeterType(List<MeterTypeBean> meterType) {
            this.meterType = meterType;
        }

        /**
         * The four option types share fields but are separate classes, so a SubmitTypeBean cannot
         * be placed in the approveType list. Moving an option between lists means copying key,
         * name and value.
         */
        public static class ApproveTypeBean implements Serializable {
            /**
             * Nothing here checks that key values are unique within a list, so duplicates are kept
             * as given.
             */
            private String key;
            private String name;
            private String value;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same three-field shape as ApproveTypeBean; this is the element type of the submitType
         * list.
         */
        public static class SubmitTypeBean implements Serializable {
            private String key;
            private String name;
            private String value;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same three-field shape; this is the element type of the meterAttr list.
         */
        public static class MeterAttrBean implements Serializable {
            private String key;
            private String name;
            private String value;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same three-field shape; this is the element type of the meterType list.
         */
        public static class MeterTypeBean implements Serializable {
            private String key;
            private String name;
            private String value;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
