/*
 * Maps the letter-list reply onto nested plain objects. The outer type holds code and message,
 * ValueBean holds the paging numbers and the list, and RowsBean holds one letter. A reader walks
 * getValue, then getRows, then each row. Both levels need a null check, because absent keys leave
 * object fields null.
 */
package com.example.shimaostaff.activity.envelope;

import java.util.List;

/**
 * 信件列表: code, then one page of letters under value.rows.
 */
public class EnvelopeBean {

    private int code;
    private String message;
    private ValueBean value;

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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * page, pageSize and total are copied as sent; nothing here checks that rows holds at most
     * pageSize entries.
     */
    public static class ValueBean {
        private int page;
        private int pageSize;
        private int total;
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            /**
             * Field names keep the snake_case keys of the reply, and the accessors follow them, as
             * in getTask_id.
             */
            private int task_id;
            /** 0 unread, 1 read */
            private int is_read;
            /**
             * The send time stays as the text the server sent; no date parsing happens here.
             */
            private String send_time;
            private String title;
            /** a JSON object as text, e.g. {"path":"..."}: see PictureUrlBean */
            private String picture_url;

            public int getTask_id() {
                return task_id;
            }

            public void setTask_id(int task_id) {
                this.task_id = task_id;
            }

            /**
             * Returns the raw read flag; any number other than 0 or 1 passes through unchanged.
             */
            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicture_url() {
                return picture_url;
            }

            public void setPicture_url(String picture_url) {
                this.picture_url = picture_url;
            }
        }
    }
}
