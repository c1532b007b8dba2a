/*
 * Holds one page of results: total, page and pageSize as plain ints beside a list of RowsBean
 * rows, where each row is a flat record of forty-eight fields with a getter and setter apiece.
 * Nothing here computes paging or ties the counts to the list; the outer values and every row
 * field are stored exactly as set. Row fields mix snake_case and camelCase names and mix String,
 * int and Object types, and only the nested row class implements Serializable.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable although RowsBean does, so Java serialization of
 * a whole bill throws NotSerializableException, while a RowsBean on its own can be written.
 */
public class QualityRectificationListBill {

    /**
     * total, page and pageSize are independent ints that read 0 until set; nothing checks that
     * rows.size() is at most pageSize or that total is at least rows.size(), so a bill with total
     * 0 can still carry rows.
     */
    private int total;
    private int page;
    private int pageSize;
    /**
     * rows stays null until setRows is called, so callers iterating getRows() need a null check.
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

    /**
     * setRows keeps the caller's list itself and getRows returns that same list, so adding or
     * removing rows through either reference changes what the bill holds.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * As a static nested class, RowsBean can be built with new
     * QualityRectificationListBill.RowsBean() without an outer instance. Java serialization writes
     * all its non-transient fields, including type, so storing an object that is not Serializable
     * in type makes writing the row throw NotSerializableException.
     */
    public static class RowsBean implements Serializable {
        /**
         * Most row fields are Strings that read null when unset, so compare them as
         * "x".equals(field) rather than field.equals("x") to avoid a NullPointerException.
         */
        private String issue_comment;

        /**
         * hq_check_status is a String while hq_read_status and hq_spotcheck_status are ints, so
         * the first is tested with equals and can be null, and the other two with == and read 0
         * when unset.
         */
        private String hq_check_status;

        /**
         * bpmTaskId, taskId and operateTime use camelCase while most other row fields use
         * snake_case; since the accessors keep each field's spelling, renaming a field or its
         * accessor changes the property name derived from it.
         */
        private String bpmTaskId;

        private String id;//ID

        private String original_project_item_id;

        private String audit_turns_no;// 轮次编码

        private String audit_type;//督导类型

        private String status;//状态

        private String code;//编号

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        private String project_id;//项目ID

        private String audit_turns_project_id;//轮次项目ID

        private String biz_dim_id;//检查项的ID

        private String item_id;

        private String handle_comment;//整改评论

        private String handle_date;

        private String sn;//序号

        private String operator;

        private String handle_by;//整改人ID

        private String audit_turns_id;//轮次的ID

        /**
         * handle_pictures and the other picture fields each hold a single String; nothing here
         * splits it into separate paths, so any list format inside it is left to the code that
         * reads it.
         */
        private String handle_pictures;//整改图片路径

        private int hq_read_status;//公司查阅整改图片状态

        private String check_type;

        private String biz_dim_code;//检查项code

        private String biz_dim_name;//检查项名称

        private String project_name;//项目名称

        private String created_by;//创建人

        private String creation_date;

        /**
         * target_year is an int, so an absent year reads 0 rather than null; a check such as
         * target_year > 0 is needed to tell a real year from an unset one.
         */
        private int target_year;//项目年度

        private String lv2_check_by;//集团复检人

        private String lv2_check_pictures;//集团复检图片

        private String lv2_check_date;//集团复检时间

        private String lv2_check_comment;// 集团复检备注

        /**
         * lv1_check_status and lv2_check_status are Strings while hq_spotcheck_status is an int,
         * so status comparisons differ by field: a new row reads null for the first two and 0 for
         * the last.
         */
        private String lv2_check_status;//复查状态

        private int hq_spotcheck_status;//公司spotcheck的状态

        private String hq_check_pictures;//公司spotcheck的照片

        private String lv3_check_date;//公司spotcheck的复查时间

        private String area_id;//区域ID


        private String area_name;//区域名称

        /**
         * time_out_count starts at 0 and accepts any int, negative values included; nothing here
         * increments it.
         */
        private int time_out_count;//超期次数

        private String lv1_check_date;//上级复查时间

        private String lv1_check_by;//上级复查人

        private String lv1_check_status;//上级复查状态

        private String lv1_check_pictures;//上级复查图片

        private String lv1_check_comment;//上级复查意见

        /**
         * type is Object, unlike every other row field, which is String or int, so a reader must
         * test what was stored before casting it.
         */
        private Object type;

        /**
         * proc_inst_id_ keeps its trailing underscore in both the field and the accessors
         * getProc_inst_id_ and setProc_inst_id_, so any code naming this property must spell it
         * the same way.
         */
        private String proc_inst_id_;

        private String operateTime;

        public String getHq_check_pictures() {
            return hq_check_pictures;
        }

        public void setHq_check_pictures(String hq_check_pictures) {
            this.hq_check_pictures = hq_check_pictures;
        }

        /**
         * taskId is a separate field from bpmTaskId; setting one leaves the other unchanged.
         */
        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getLv3_check_date() {
            return lv3_check_date;
        }

        public void setLv3_check_date(String lv3_check_date) {
            this.lv3_check_date = lv3_check_date;
        }

        public String getBpmTaskId() {
            return bpmTaskId;
        }

        public void setBpmTaskId(String bpmTaskId) {
            this.bpmTaskId = bpmTaskId;
        }

        public String getIssue_comment() {
            return issue_comment;
        }

        public void setIssue_comment(String issue_comment) {
            this.issue_comment = issue_comment;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getLv2_check_status() {
            return lv2_check_status;
        }

        public void setLv2_check_status(String lv2_check_status) {
            this.lv2_check_status = lv2_check_status;
        }

        public String getLv1_check_status() {
            return lv1_check_status;
        }

        public void setLv1_check_status(String lv1_check_status) {
            this.lv1_check_status = lv1_check_status;
        }

        public String getLv2_check_comment() {
            return lv2_check_comment;
        }

        public void setLv2_check_comment(String lv2_check_comment) {
            this.lv2_check_comment = lv2_check_comment;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getCheck_type() {
            return check_type;
        }

        public void setCheck_type(String check_type) {
            this.check_type = check_type;
        }

        public String getBiz_dim_name() {
            return biz_dim_name;
        }

        public void setBiz_dim_name(String biz_dim_name) {
            this.biz_dim_name = biz_dim_name;
        }

        public int getHq_read_status() {
            return hq_read_status;
        }

        public void setHq_read_status(int hq_read_status) {
            this.hq_read_status = hq_read_status;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getProc_inst_id_() {
            return proc_inst_id_;
        }

        public void setProc_inst_id_(String proc_inst_id_) {
            this.proc_inst_id_ = proc_inst_id_;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getLv2_check_by() {
            return lv2_check_by;
        }

        public void setLv2_check_by(String lv2_check_by) {
            this.lv2_check_by = lv2_check_by;
        }

        public String getBiz_dim_id() {
            return biz_dim_id;
        }

        public void setBiz_dim_id(String biz_dim_id) {
            this.biz_dim_id = biz_dim_id;
        }

        public String getHandle_comment() {
            return handle_comment;
        }

        public void setHandle_comment(String handle_comment) {
            this.handle_comment = handle_comment;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getHandle_date() {
            return handle_date;
        }

        public void setHandle_date(String handle_date) {
            this.handle_date = handle_date;
        }

        public String getLv2_check_pictures() {
            return lv2_check_pictures;
        }

        public void setLv2_check_pictures(String lv2_check_pictures) {
            this.lv2_check_pictures = lv2_check_pictures;
        }

        public String getId() {
            return id;
        }

        /**
         * setId stores the given value without checks, so two rows may carry the same id or a null
         * one; nothing here depends on id being unique.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getHandle_by() {
            return handle_by;
        }

        public void setHandle_by(String handle_by) {
            this.handle_by = handle_by;
        }

        public int getHq_spotcheck_status() {
            return hq_spotcheck_status;
        }

        public void setHq_spotcheck_status(int hq_spotcheck_status) {
            this.hq_spotcheck_status = hq_spotcheck_status;
        }

        public String getAudit_turns_id() {
            return audit_turns_id;
        }

        public void setAudit_turns_id(String audit_turns_id) {
            this.audit_turns_id = audit_turns_id;
        }

        public String getHandle_pictures() {
            return handle_pictures;
        }

        public void setHandle_pictures(String handle_pictures) {
            this.handle_pictures = handle_pictures;
        }

        public int getTime_out_count() {
            return time_out_count;
        }

        public void setTime_out_count(int time_out_count) {
            this.time_out_count = time_out_count;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getLv2_check_date() {
            return lv2_check_date;
        }

        public void setLv2_check_date(String lv2_check_date) {
            this.lv2_check_date = lv2_check_date;
        }

        public int getTarget_year() {
            return target_year;
        }

        public void setTarget_year(int target_year) {
            this.target_year = target_year;
        }

        public String getLv1_check_comment() {
            return lv1_check_comment;
        }

        public void setLv1_check_comment(String lv1_check_comment) {
            this.lv1_check_comment = lv1_check_comment;
        }

        public String getCreation_date() {
            return creation_date;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public String getAudit_turns_project_id() {
            return audit_turns_project_id;
        }

        public void setAudit_turns_project_id(String audit_turns_project_id) {
            this.audit_turns_project_id = audit_turns_project_id;
        }

        public String getLv1_check_by() {
            return lv1_check_by;
        }

        public void setLv1_check_by(String lv1_check_by) {
            this.lv1_check_by = lv1_check_by;
        }

        public String getLv1_check_pictures() {
            return lv1_check_pictures;
        }

        public void setLv1_check_pictures(String lv1_check_pictures) {
            this.lv1_check_pictures = lv1_check_pictures;
        }

        public String getCreated_by() {
            return created_by;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public String getHq_check_status() {
            return hq_check_status;
        }

        public void setHq_check_status(String hq_check_status) {
            this.hq_check_status = hq_check_status;
        }

        public String getBiz_dim_code() {
            return biz_dim_code;
        }

        public void setBiz_dim_code(String biz_dim_code) {
            this.biz_dim_code = biz_dim_code;
        }

        public String getOriginal_project_item_id() {
            return original_project_item_id;
        }

        public void setOriginal_project_item_id(String original_project_item_id) {
            this.original_project_item_id = original_project_item_id;
        }

        public String getLv1_check_date() {
            return lv1_check_date;
        }

        public void setLv1_check_date(String lv1_check_date) {
            this.lv1_check_date = lv1_check_date;
        }

        public String getAudit_turns_no() {
            return audit_turns_no;
        }

        public void setAudit_turns_no(String audit_turns_no) {
            this.audit_turns_no = audit_turns_no;
        }

        public String getAudit_type() {
            return audit_type;
        }

        public void setAudit_type(String audit_type) {
            this.audit_type = audit_type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            // setStatus, like every setter here, stores its argument as is with no trimming or
            // case change, so " 1" and "1" stay different strings.
            this.status = status;
        }
    }
}
