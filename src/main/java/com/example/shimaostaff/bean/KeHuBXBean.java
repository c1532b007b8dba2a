/*
 * Holds one page of rows with total, page and pageSize counters. The fields are public and have no
 * accessors, so callers read and write them directly.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class KeHuBXBean {

    /**
     * The counters are not checked against rows: total may differ from rows.size(), and page is
     * not bounded by total divided by pageSize.
     */
    public int total;
    public int page;
    public int pageSize;
    public List<RowsBean> rows;

    public static class RowsBean {

        /**
         * receive_time, bx_time and createTime are long while every other row field is a String,
         * so an unset time reads as 0, not null.
         */
        public long receive_time;
        public String bx_user;
        public String bx_dk;
        public String bx_cate_lv2;
        public String bx_cate_lv3;
        public String subject;
        public String bx_mobile;
        public String bx_way;
        public String bx_content;
        public String state;
        public String bx_cate_lv1_id;
        public long bx_time;
        public String bx_cate_lv1;
        public String building_name;
        /**
         * ID_, taskId and instance_id are separate strings, and nothing here relates them.
         */
        public String ID_;
        public String unit_name;
        public String bx_area_id;
        public String bx_cate_lv2_id;
        public String bx_area;
        public String house_code;
        public String bx_way_id;
        public String bx_dk_id;
        public String bx_code;
        public String bx_cate_lv3_id;

        public String taskId;

        public long createTime;
        public String instance_id;
        public String proInsId;
        public String taskName;

        public String parentInstId;
        public String F_ts_cate;
        public String wx_cate;
        public String ownerId;
        public String taskNodeId;

        public String assigneeId;
    }
}
