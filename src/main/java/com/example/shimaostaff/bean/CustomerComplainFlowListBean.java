/*
 * Models one page of records: total, page and pageSize hold the paging counts and rows holds the
 * RowsBean entries, all behind plain accessors with no checks. Nothing ties total or pageSize to
 * the size of rows. Each RowsBean stores String codes, names and states plus three long time
 * values, all returned exactly as they were set.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class CustomerComplainFlowListBean {

    private int total;
    private int page;
    private int pageSize;
    /**
     * Null until setRows is called; setRows keeps the list reference it is given and getRows
     * returns that same list, so edits through either are shared.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Field names keep their upper-case starts such as F_state and AssigneeName, while setter
     * parameters start in lower case; Java names are case-sensitive, so the two never clash and
     * most setters assign without this.
     */
    public static class RowsBean {
        private String AssigneeName;
        /**
         * Time values are longs with no unit stated here, and each reads as 0 when never set, the
         * same as an explicit 0.
         */
        private long F_ts_time;
        private String ID_;
        private String instance_id;
        private String AssigneeId;
        private String F_state;
        private String F_ts_code;
        private String F_ts_cate;
        private String F_app_state;
        private String F_ts_dk;
        private String F_ts_content;
        private String F_ts_mobile;
        private String F_ts_user;
        private String F_ts_property;

        private long F_receive_time;
        /**
         * Held as a String, so no numeric parsing or range check happens here.
         */
        private  String F_return_score;
        private  long F_close_time;

        public String getF_return_score() {
            return F_return_score;
        }

        public void setF_return_score(String f_return_score) {
            // The parameter f_return_score differs from the field F_return_score only in case,
            // which is why this plain assignment reaches the field; a parameter spelled exactly
            // like the field would shadow it and the line would assign it to itself.
            F_return_score = f_return_score;
        }

        public long getF_receive_time() {
            return F_receive_time;
        }

        public void setF_receive_time(long f_receive_time) {
            F_receive_time = f_receive_time;
        }

        public long getF_close_time() {
            return F_close_time;
        }

        public void setF_close_time(long f_close_time) {
            F_close_time = f_close_time;
        }

        public String getAssigneeName() {
            return AssigneeName;
        }

        public void setAssigneeName(String assigneeName) {
            AssigneeName = assigneeName;
        }

        public String getF_state() {
            return F_state;
        }

        public void setF_state(String f_state) {
            F_state = f_state;
        }

        public String getF_ts_mobile() {
            return F_ts_mobile;
        }

        public void setF_ts_mobile(String f_ts_mobile) {
            F_ts_mobile = f_ts_mobile;
        }

        public String getID_() {
            return ID_;
        }

        public void setID_(String ID_) {
            // Here the parameter is spelled exactly like the field, so the this qualifier is what
            // sends the value to the field.
            this.ID_ = ID_;
        }

        public String getF_ts_dk() {
            return F_ts_dk;
        }

        public void setF_ts_dk(String f_ts_dk) {
            F_ts_dk = f_ts_dk;
        }

        public String getF_app_state() {
            return F_app_state;
        }

        public void setF_app_state(String f_app_state) {
            F_app_state = f_app_state;
        }

        public String getF_ts_cate() {
            return F_ts_cate;
        }

        public void setF_ts_cate(String f_ts_cate) {
            F_ts_cate = f_ts_cate;
        }

        public String getF_ts_code() {
            return F_ts_code;
        }

        public void setF_ts_code(String f_ts_code) {
            F_ts_code = f_ts_code;
        }

        public String getF_ts_property() {
            return F_ts_property;
        }

        public void setF_ts_property(String f_ts_property) {
            F_ts_property = f_ts_property;
        }

        public String getF_ts_content() {
            return F_ts_content;
        }

        public void setF_ts_content(String f_ts_content) {
            F_ts_content = f_ts_content;
        }

        public long getF_ts_time() {
            return F_ts_time;
        }

        public void setF_ts_time(long f_ts_time) {
            F_ts_time = f_ts_time;
        }

        public String getInstance_id() {
            return instance_id;
        }

        public void setInstance_id(String instance_id) {
            this.instance_id = instance_id;
        }

        public String getAssigneeId() {
            return AssigneeId;
        }

        public void setAssigneeId(String assigneeId) {
            AssigneeId = assigneeId;
        }

        public String getF_ts_user() {
            return F_ts_user;
        }

        public void setF_ts_user(String f_ts_user) {
            F_ts_user = f_ts_user;
        }

    }
}
