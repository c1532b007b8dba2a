/*
 * Holds one page of rows with public counters and public row fields that callers access directly.
 * wx_time is the only long in a row, so it reads 0 when unset while every String field reads null.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class KeHuWenXunBean {

    public int total;
    public int page;
    public int pageSize;

    public List<RowsBean> rows;

    public static class RowsBean {
        public String instance_id;
        public String wx_user;
        public String wx_dk;
        public String AssigneeId;
        public String wx_mobile;
        public String wx_way;
        public long wx_time;
        public String state;
        public String AssigneeName;
        public String ID_;
        public String app_state;
        public String wx_cate;
        public String wx_code;
        public String wx_attachment;
        public String wx_content;
    }
}
