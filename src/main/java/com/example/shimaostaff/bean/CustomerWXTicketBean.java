/*
 * Follows the same public-field page layout as CustomerTicketBean, with no accessors, but its row
 * field names have no F_ prefix and several carry a wx_ prefix.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class CustomerWXTicketBean {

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
        public String state;
        public String line_name;
        public String ID_;
        public String org_project_level;
        public String line_key;
        /**
         * Declared int here, unlike the String REF_ID_ in CustomerTicketBean, so an unset value
         * reads as 0 and non-numeric text cannot be held.
         */
        public int REF_ID_;
        public String wx_way;
        public long wx_time;
        public int unsatisfy_version;
        public String instance_id;
        public String taskNodeId;
        public String parentInstId;
        public String wx_user;
        public String proInsId;
        public String wx_cate_id;
        public String wx_cate;
        public String original_code;
        public String wx_code;
        public String app_state;
        public String wx_content;
        public String ownerId;
        public String wx_dk_id;
    }
}
