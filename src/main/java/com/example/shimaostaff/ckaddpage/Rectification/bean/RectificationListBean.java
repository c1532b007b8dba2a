/*
 * Models one page of rectification rows: the page number and size, the overall total and the rows
 * themselves. Each RowsBean is a flat record of one rectification item. It covers the item's audit
 * round, its place in the area, city, district and project hierarchy, and the handling plus three
 * levels of checking it went through. PhasellRectificationListBean extends this class without
 * adding anything, so both lists share these fields and this RowsBean. Every class here is
 * serializable, so a page or a single row can be passed whole.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;
import java.util.List;

public class RectificationListBean implements Serializable {
    /**
     * page, pageSize and total are ints, so absent values read as 0. They match the parameters of
     * DateUtil.needAdd(total, page, pageSize). For example, with total 45 and pageSize 20, page 3
     * gives 40 < 45 (true) and page 4 gives 60 < 45 (false). With total 0, every page from 1 up
     * gives false.
     */
    private int page;
    private int pageSize;
    private int total;
    /**
     * rows stays null until set. An empty page and a missing list are different cases, so callers
     * check for null before iterating.
     */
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The field names follow snake_case keys, and proc_inst_id_ and task_id_ keep their trailing
     * underscores. A name-based JSON mapper reads and writes keys from these names, so renaming a
     * field changes its key.
     */
    public static class RowsBean implements Serializable {
        /**
         * id and code are separate strings. Nothing here ties one to the other or checks either
         * for being empty.
         */
        private String id;
        private String proc_inst_id_;
        private String code;
        private String audit_turns_id;
        /**
         * The audit-round fields (round id, type, check level, target year, round number and round
         * project id) are all strings. A year or round number therefore keeps its text form and is
         * never parsed here.
         */
        private String audit_type;
        private String check_level;
        private String target_year;
        private String audit_turns_no;
        private String audit_turns_project_id;
        private String check_type;
        /**
         * original_project_item_id, item_id and item_code are independent strings; setting item_id
         * changes neither the original id nor the code.
         */
        private String original_project_item_id;
        private String item_id;
        private String item_code;
        private String sn;
        /**
         * The business and function dimensions each come as an id, name and code triple. They are
         * stored as given, with no check that the three agree.
         */
        private String biz_dim_id;
        private String biz_dim_name;
        private String biz_dim_code;
        private String function_dim_id;
        private String function_dim_name;
        private String function_dim_code;
        /**
         * status and the other status fields are free text. This class defines no allowed values,
         * so any comparison against status codes happens in the caller.
         */
        private String status;
        private String issue_comment;
        private String hq_read_status;
        private String hq_spotcheck_status;
        /**
         * The handling fields record who handled the row, their name, when, the comment and the
         * pictures. handle_pictures is one string, not a list, so splitting it into several
         * pictures is left to the caller.
         */
        private String handle_by;
        private String handle_by_name;
        private String handle_date;
        private String handle_comment;
        private String handle_pictures;
        /**
         * The level-one, level-two and headquarters checks each repeat the same five fields:
         * checker, date, status, comment and pictures. They are stored apart, so filling one level
         * leaves the others null.
         */
        private String lv1_check_by;
        private String lv1_check_date;
        private String lv1_check_status;
        private String lv1_check_comment;
        private String lv1_check_pictures;
        private String lv2_check_by;
        private String lv2_check_date;
        private String lv2_check_status;
        private String lv2_check_comment;
        private String lv2_check_pictures;
        private String hq_check_by;
        private String hq_check_date;
        private String hq_check_status;
        private String hq_check_comment;
        private String hq_check_pictures;
        /**
         * Location comes as id and name pairs for area, city, district and project. Each pair is
         * set separately, so a name can be present while its id is null.
         */
        private String area_id;
        private String area_name;
        private String city_id;
        private String city_name;
        private String district_id;
        private String district_name;
        private String project_id;
        private String project_name;
        /**
         * createTime, creation_date and row_time are three separate time strings, with no
         * conversion between them. DateUtil.date2TimeStamp can turn such text into milliseconds,
         * and it returns 0 when the text is empty or does not parse.
         */
        private String createTime;
        private String created_by;
        private String creation_date;
        private String row_time;
        /**
         * row_version is text, so comparing two versions as strings orders them character by
         * character, which puts "10" before "9".
         */
        private String row_version;
        private String task_id_;
        /**
         * operateTime, operator and orderNumber use camelCase, unlike the snake_case fields above,
         * so their keys differ in style from the rest of the row.
         */
        private String operateTime;
        private String operator;
        private String orderNumber;
        /**
         * cbType is the only int in RowsBean, so an absent value reads as 0 rather than null. A
         * caller cannot tell a 0 set on purpose from a value that was never set.
         */
        private int cbType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The accessor names keep the field's underscores, so callers must use getProc_inst_id_
         * and setProc_inst_id_ with exactly that spelling.
         */
        public String getProc_inst_id_() {
            return proc_inst_id_;
        }

        public void setProc_inst_id_(String proc_inst_id_) {
            this.proc_inst_id_ = proc_inst_id_;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAudit_turns_id() {
            return audit_turns_id;
        }

        public void setAudit_turns_id(String audit_turns_id) {
            this.audit_turns_id = audit_turns_id;
        }

        public String getAudit_type() {
            return audit_type;
        }

        public void setAudit_type(String audit_type) {
            this.audit_type = audit_type;
        }

        public String getCheck_level() {
            return check_level;
        }

        public void setCheck_level(String check_level) {
            this.check_level = check_level;
        }

        public String getTarget_year() {
            return target_year;
        }

        public void setTarget_year(String target_year) {
            this.target_year = target_year;
        }

        public String getAudit_turns_no() {
            return audit_turns_no;
        }

        public void setAudit_turns_no(String audit_turns_no) {
            this.audit_turns_no = audit_turns_no;
        }

        public String getAudit_turns_project_id() {
            return audit_turns_project_id;
        }

        public void setAudit_turns_project_id(String audit_turns_project_id) {
            this.audit_turns_project_id = audit_turns_project_id;
        }

        public String getCheck_type() {
            return check_type;
        }

        public void setCheck_type(String check_type) {
            this.check_type = check_type;
        }

        public String getOriginal_project_item_id() {
            return original_project_item_id;
        }

        public void setOriginal_project_item_id(String original_project_item_id) {
            this.original_project_item_id = original_project_item_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_code() {
            return item_code;
        }

        public void setItem_code(String item_code) {
            this.item_code = item_code;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getBiz_dim_id() {
            return biz_dim_id;
        }

        public void setBiz_dim_id(String biz_dim_id) {
            this.biz_dim_id = biz_dim_id;
        }

        public String getBiz_dim_name() {
            return biz_dim_name;
        }

        public void setBiz_dim_name(String biz_dim_name) {
            this.biz_dim_name = biz_dim_name;
        }

        public String getBiz_dim_code() {
            return biz_dim_code;
        }

        public void setBiz_dim_code(String biz_dim_code) {
            this.biz_dim_code = biz_dim_code;
        }

        public String getFunction_dim_id() {
            return function_dim_id;
        }

        public void setFunction_dim_id(String function_dim_id) {
            this.function_dim_id = function_dim_id;
        }

        public String getFunction_dim_name() {
            return function_dim_name;
        }

        public void setFunction_dim_name(String function_dim_name) {
            this.function_dim_name = function_dim_name;
        }

        public String getFunction_dim_code() {
            return function_dim_code;
        }

        public void setFunction_dim_code(String function_dim_code) {
            this.function_dim_code = function_dim_code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIssue_comment() {
            return issue_comment;
        }

        public void setIssue_comment(String issue_comment) {
            this.issue_comment = issue_comment;
        }

        public String getHq_read_status() {
            return hq_read_status;
        }

        public void setHq_read_status(String hq_read_status) {
            this.hq_read_status = hq_read_status;
        }

        public String getHq_spotcheck_status() {
            return hq_spotcheck_status;
        }

        public void setHq_spotcheck_status(String hq_spotcheck_status) {
            this.hq_spotcheck_status = hq_spotcheck_status;
        }

        public String getHandle_by() {
            return handle_by;
        }

        public void setHandle_by(String handle_by) {
            this.handle_by = handle_by;
        }

        public String getHandle_by_name() {
            return handle_by_name;
        }

        public void setHandle_by_name(String handle_by_name) {
            this.handle_by_name = handle_by_name;
        }

        /**
         * Returns the handling date exactly as stored. No parsing or formatting happens here, so a
         * value that does not parse reaches the caller unchanged.
         */
        public String getHandle_date() {
            return handle_date;
        }

        public void setHandle_date(String handle_date) {
            this.handle_date = handle_date;
        }

        public String getHandle_comment() {
            return handle_comment;
        }

        public void setHandle_comment(String handle_comment) {
            this.handle_comment = handle_comment;
        }

        /**
         * Returns the single picture string as stored, or null when the row has no handling
         * pictures set.
         */
        public String getHandle_pictures() {
            return handle_pictures;
        }

        public void setHandle_pictures(String handle_pictures) {
            this.handle_pictures = handle_pictures;
        }

        public String getLv1_check_by() {
            return lv1_check_by;
        }

        public void setLv1_check_by(String lv1_check_by) {
            this.lv1_check_by = lv1_check_by;
        }

        public String getLv1_check_date() {
            return lv1_check_date;
        }

        public void setLv1_check_date(String lv1_check_date) {
            this.lv1_check_date = lv1_check_date;
        }

        public String getLv1_check_status() {
            return lv1_check_status;
        }

        public void setLv1_check_status(String lv1_check_status) {
            this.lv1_check_status = lv1_check_status;
        }

        public String getLv1_check_comment() {
            return lv1_check_comment;
        }

        public void setLv1_check_comment(String lv1_check_comment) {
            this.lv1_check_comment = lv1_check_comment;
        }

        public String getLv1_check_pictures() {
            return lv1_check_pictures;
        }

        public void setLv1_check_pictures(String lv1_check_pictures) {
            this.lv1_check_pictures = lv1_check_pictures;
        }

        public String getLv2_check_by() {
            return lv2_check_by;
        }

        public void setLv2_check_by(String lv2_check_by) {
            this.lv2_check_by = lv2_check_by;
        }

        public String getLv2_check_date() {
            return lv2_check_date;
        }

        public void setLv2_check_date(String lv2_check_date) {
            this.lv2_check_date = lv2_check_date;
        }

        public String getLv2_check_status() {
            return lv2_check_status;
        }

        public void setLv2_check_status(String lv2_check_status) {
            this.lv2_check_status = lv2_check_status;
        }

        public String getLv2_check_comment() {
            return lv2_check_comment;
        }

        public void setLv2_check_comment(String lv2_check_comment) {
            this.lv2_check_comment = lv2_check_comment;
        }

        public String getLv2_check_pictures() {
            return lv2_check_pictures;
        }

        public void setLv2_check_pictures(String lv2_check_pictures) {
            this.lv2_check_pictures = lv2_check_pictures;
        }

        public String getHq_check_by() {
            return hq_check_by;
        }

        public void setHq_check_by(String hq_check_by) {
            this.hq_check_by = hq_check_by;
        }

        public String getHq_check_date() {
            return hq_check_date;
        }

        public void setHq_check_date(String hq_check_date) {
            this.hq_check_date = hq_check_date;
        }

        public String getHq_check_status() {
            return hq_check_status;
        }

        public void setHq_check_status(String hq_check_status) {
            this.hq_check_status = hq_check_status;
        }

        public String getHq_check_comment() {
            return hq_check_comment;
        }

        public void setHq_check_comment(String hq_check_comment) {
            this.hq_check_comment = hq_check_comment;
        }

        /**
         * The headquarters pictures come back as one string, the same as each level's pictures.
         */
        public String getHq_check_pictures() {
            return hq_check_pictures;
        }

        public void setHq_check_pictures(String hq_check_pictures) {
            this.hq_check_pictures = hq_check_pictures;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreated_by() {
            return created_by;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public String getCreation_date() {
            return creation_date;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public String getRow_time() {
            return row_time;
        }

        public void setRow_time(String row_time) {
            this.row_time = row_time;
        }

        public String getRow_version() {
            return row_version;
        }

        public void setRow_version(String row_version) {
            this.row_version = row_version;
        }

        /**
         * getTask_id_ keeps the trailing underscore of its field, the same spelling as
         * Picture.getTask_id_ in this package.
         */
        public String getTask_id_() {
            return task_id_;
        }

        public void setTask_id_(String task_id_) {
            this.task_id_ = task_id_;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        /**
         * Returns 0 when cbType was never set, because that is the int default.
         */
        public int getCbType() {
            return cbType;
        }

        /**
         * Takes any int without a range check, so negative values are stored as given.
         */
        public void setCbType(int cbType) {
            this.cbType = cbType;
        }
    }
}
