/*
 * Holds one page of rows through public fields, with no accessors and no checks between total,
 * page, pageSize and rows.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class KehuBaoxiuBean {

    public int total;
    public int page;
    public int pageSize;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String bx_cate_lv3;
        /**
         * bx_time is a long that defaults to 0, whereas bx_appoint_time and bx_appoint_time_period
         * are strings that default to null, so the two kinds of time need different emptiness
         * checks.
         */
        public long bx_time;
        public String AssigneeId;
        public String bx_appoint_time;
        public String bx_way;
        public String bx_user;
        public String AssigneeName;
        public String bx_dk;
        public String bx_mobile;
        public String app_state;
        public String instance_id;
        public String bx_content;
        public String bx_appoint_time_period;
        public String bx_area_id;
        public String building_name;
        public String ID_;
        public String unit_name;
        public String bx_cate_lv2;
        public String state;
        public String bx_cate_lv1;
        public String house_code;
        public String bx_code;
        public String bx_house;
    }
}
