/*
 * Holds one page of work records as paging counters and a list of rows, with bean-style getters
 * and setters and no other logic. Row fields keep underscore and upper-case names such as
 * F_ts_code and ID_, and each accessor appends that name unchanged after get or set, so accessor
 * spelling tracks field spelling exactly. Only the row class is Serializable; the outer page
 * holder is not, so individual rows can go through Java serialization but the page object as a
 * whole cannot.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class GetPersonWorkByKeyBean {

    /**
     * Counters default to 0 and are stored as given, with no check against the size of rows.
     */
    private int total;
    private int page;
    private int pageSize;
    /**
     * Null until set, and getRows returns the stored list itself, so a page that was never filled
     * yields null rather than an empty list.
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
     * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
     * class shape; adding, removing or retyping a field changes it and makes rows serialized
     * earlier fail to deserialize. Every field is a String, a long or an int, all of which
     * serialize.
     */
    public static class RowsBean implements Serializable {

        private String F_ts_cate_id;
        private String F_state;
        private String F_ts_mobile;
        private String F_line_name;
        /**
         * row_time, F_ts_time, createTime and row_version are longs that read 0 when never set.
         */
        private long row_time;
        private String F_ts_code;
        private String F_ts_property;
        /**
         * proInsId, instance_id and parentInstId are three separate String fields; nothing here
         * links them or copies one into another.
         */
        private String proInsId;
        private String F_ts_dk_id;
        private long F_ts_time;
        private String org_project_level;
        private String F_ts_user;
        /**
         * REF_ID_ and ID_ keep their trailing underscore in both field and accessor names; under
         * JavaBeans naming their first two letters are capitals, so the property names stay
         * REF_ID_ and ID_.
         */
        private String REF_ID_;
        private String F_ts_property_id;
        private String taskNodeId;
        private String ID_;
        private String F_ts_recorder_id;
        private String F_ts_recorder;
        private String F_ts_dk;
        private String F_app_state;
        private String F_ts_user_id;
        private String F_ts_cate;
        private String F_ts_content;
        /**
         * The only int field, so a missing value reads as 0, the same as an explicit 0.
         */
        private int F_unsatisfy_version;
        private String F_ts_way_id;
        private String instance_id;
        private String F_original_code;
        private long createTime;
        private String parentInstId;
        private String F_line_key;
        private long row_version;
        private String F_ts_way;
        /**
         * status is separate from F_state and F_app_state; each has its own accessor and none is
         * derived from another.
         */
        private String status;

        /**
         * Under JavaBeans naming, the text after get starts with a capital followed by an
         * underscore rather than a second capital, so the property name becomes f_ts_cate_id with
         * a lower-case f; bean-based tools see that name, not the field's F_ts_cate_id.
         */
        public String getF_ts_cate_id() {
            return F_ts_cate_id;
        }

        public void setF_ts_cate_id(String F_ts_cate_id) {
            this.F_ts_cate_id = F_ts_cate_id;
        }

        public String getF_state() {
            return F_state;
        }

        public void setF_state(String F_state) {
            this.F_state = F_state;
        }

        public String getF_ts_mobile() {
            return F_ts_mobile;
        }

        public void setF_ts_mobile(String F_ts_mobile) {
            this.F_ts_mobile = F_ts_mobile;
        }

        public String getF_line_name() {
            return F_line_name;
        }

        public void setF_line_name(String F_line_name) {
            this.F_line_name = F_line_name;
        }

        public long getRow_time() {
            return row_time;
        }

        public void setRow_time(long row_time) {
            this.row_time = row_time;
        }

        public String getF_ts_code() {
            return F_ts_code;
        }

        public void setF_ts_code(String F_ts_code) {
            this.F_ts_code = F_ts_code;
        }

        public String getF_ts_property() {
            return F_ts_property;
        }

        public void setF_ts_property(String F_ts_property) {
            this.F_ts_property = F_ts_property;
        }

        public String getProInsId() {
            return proInsId;
        }

        public void setProInsId(String proInsId) {
            this.proInsId = proInsId;
        }

        public String getF_ts_dk_id() {
            return F_ts_dk_id;
        }

        public void setF_ts_dk_id(String F_ts_dk_id) {
            this.F_ts_dk_id = F_ts_dk_id;
        }

        public long getF_ts_time() {
            return F_ts_time;
        }

        public void setF_ts_time(long F_ts_time) {
            this.F_ts_time = F_ts_time;
        }

        public String getOrg_project_level() {
            return org_project_level;
        }

        public void setOrg_project_level(String org_project_level) {
            this.org_project_level = org_project_level;
        }

        public String getF_ts_user() {
            return F_ts_user;
        }

        public void setF_ts_user(String F_ts_user) {
            this.F_ts_user = F_ts_user;
        }

        public String getREF_ID_() {
            return REF_ID_;
        }

        public void setREF_ID_(String REF_ID_) {
            this.REF_ID_ = REF_ID_;
        }

        public String getF_ts_property_id() {
            return F_ts_property_id;
        }

        public void setF_ts_property_id(String F_ts_property_id) {
            this.F_ts_property_id = F_ts_property_id;
        }

        public String getTaskNodeId() {
            return taskNodeId;
        }

        public void setTaskNodeId(String taskNodeId) {
            this.taskNodeId = taskNodeId;
        }

        public String getID_() {
            return ID_;
        }

        public void setID_(String ID_) {
            this.ID_ = ID_;
        }

        public String getF_ts_recorder_id() {
            return F_ts_recorder_id;
        }

        public void setF_ts_recorder_id(String F_ts_recorder_id) {
            this.F_ts_recorder_id = F_ts_recorder_id;
        }

        public String getF_ts_recorder() {
            return F_ts_recorder;
        }

        public void setF_ts_recorder(String F_ts_recorder) {
            this.F_ts_recorder = F_ts_recorder;
        }

        public String getF_ts_dk() {
            return F_ts_dk;
        }

        public void setF_ts_dk(String F_ts_dk) {
            this.F_ts_dk = F_ts_dk;
        }

        public String getF_app_state() {
            return F_app_state;
        }

        public void setF_app_state(String F_app_state) {
            this.F_app_state = F_app_state;
        }

        public String getF_ts_user_id() {
            return F_ts_user_id;
        }

        public void setF_ts_user_id(String F_ts_user_id) {
            this.F_ts_user_id = F_ts_user_id;
        }

        public String getF_ts_cate() {
            return F_ts_cate;
        }

        public void setF_ts_cate(String F_ts_cate) {
            this.F_ts_cate = F_ts_cate;
        }

        public String getF_ts_content() {
            return F_ts_content;
        }

        public void setF_ts_content(String F_ts_content) {
            this.F_ts_content = F_ts_content;
        }

        public int getF_unsatisfy_version() {
            return F_unsatisfy_version;
        }

        public void setF_unsatisfy_version(int F_unsatisfy_version) {
            this.F_unsatisfy_version = F_unsatisfy_version;
        }

        public String getF_ts_way_id() {
            return F_ts_way_id;
        }

        public void setF_ts_way_id(String F_ts_way_id) {
            this.F_ts_way_id = F_ts_way_id;
        }

        public String getInstance_id() {
            return instance_id;
        }

        public void setInstance_id(String instance_id) {
            this.instance_id = instance_id;
        }

        public String getF_original_code() {
            return F_original_code;
        }

        public void setF_original_code(String F_original_code) {
            this.F_original_code = F_original_code;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getParentInstId() {
            return parentInstId;
        }

        public void setParentInstId(String parentInstId) {
            this.parentInstId = parentInstId;
        }

        public String getF_line_key() {
            return F_line_key;
        }

        public void setF_line_key(String F_line_key) {
            this.F_line_key = F_line_key;
        }

        public long getRow_version() {
            return row_version;
        }

        public void setRow_version(long row_version) {
            this.row_version = row_version;
        }

        public String getF_ts_way() {
            return F_ts_way;
        }

        public void setF_ts_way(String F_ts_way) {
            this.F_ts_way = F_ts_way;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
