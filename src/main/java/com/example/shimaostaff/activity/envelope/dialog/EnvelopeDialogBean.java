/*
 * Holds the pop-up letters reply as a code, a message and a list of ValueBean entries. Each entry
 * has a task id, the picture text and a countdown length. The bean only stores values, so a reader
 * should also check value itself for null or empty.
 */
package com.example.shimaostaff.activity.envelope.dialog;

import java.util.List;

/**
 * Letters to pop up after log-in: code > 0 when value holds at least one.
 */
public class EnvelopeDialogBean {

    private int code;
    private String message;
    private List<ValueBean> value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        /**
         * Primitive int, so a missing task_id reads as 0.
         */
        private int task_id;
        private String picture_url;
        /** seconds before the dialog closes itself */
        private int count_down;

        public int getTask_id() {
            return task_id;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public String getPicture_url() {
            return picture_url;
        }

        public void setPicture_url(String picture_url) {
            this.picture_url = picture_url;
        }

        /**
         * A missing count_down reads as 0, since the field is a primitive int.
         */
        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }
    }
}
