/*
 * Holds one page of rows as public fields with no accessors, so callers read and write them
 * directly and nothing validates or derives any value. The rows list stays null until assigned,
 * and each RowsBean mixes String identifiers and names with long time values and one int field,
 * which default to 0.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class CustomerTicketBean {

    public int total;
    public int page;
    public int pageSize;
    public List<RowsBean> rows;

    public static class RowsBean {

        public long createTime;
        public String assigneeId;
        public String taskName;
        public String taskId;
        public String subject;
        public String F_state;
        public String F_line_name;
        public String ID_;
        public String org_project_level;
        public String F_line_key;
        public String REF_ID_;
        public String F_ts_way;
        public String F_ts_recorder_id;
        public String F_ts_way_id;
        /**
         * createTime and F_ts_time are longs with no unit stated here.
         */
        public long F_ts_time;
        public int F_unsatisfy_version;
        public String instance_id;
        public String F_ts_recorder;
        public String taskNodeId;
        public String parentInstId;
        public String F_ts_user;
        public String F_ts_property_id;
        public String proInsId;
        public String F_ts_cate_id;
        public String F_ts_cate;
        public String F_ts_mobile;
        public String F_ts_dk;
        public String F_original_code;
        public String F_ts_property;
        public String F_ts_code;
        public String F_app_state;
        public String F_ts_content;
        public String ownerId;
        public String F_ts_dk_id;
        public String F_ts_user_id;
    }
}
