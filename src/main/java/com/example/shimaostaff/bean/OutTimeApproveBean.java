/*
 * Holds one page of rows with total, page and pageSize counters, where each row is a record of 29
 * private String fields covering an order number and type, a category, a divide, a house,
 * applicant, receiver and handler users, timing and overdue fields, and process, task and node
 * ids. Every field, including apply_time and deadline_time, is text, so no dates are parsed or
 * compared here, and callers must handle null or malformed values themselves. Each field has
 * exactly one getter and one setter, and these only store and return the reference, with no
 * validation or conversion.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class OutTimeApproveBean {

    /**
     * The counters are not derived from rows, so total may differ from rows.size().
     */
    private int total;
    private int page;
    private int pageSize;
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

    /**
     * Returns the stored list, not a copy, so a caller that adds, removes or sorts entries changes
     * this page in place. It stays null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The accessors are declared in a different order from the fields, so a field's getter must be
     * found by name, not by position.
     */
    public static class RowsBean {

        /**
         * apply_time and deadline_time are strings, so comparing them as text gives time order
         * only when both use the same zero-padded layout.
         */
        private String apply_time;
        private String id;
        private String house_id;
        private String house_name;
        private String proc_inst_id;
        /**
         * over_level and over_stage are text; a numeric value must be parsed by the caller, and
         * nothing limits its range.
         */
        private String over_level;
        private String apply_user_name;
        private String data_id;
        private String order_number;
        /**
         * The apply, receive and handle users each keep their own id and name fields, and the
         * handler also has an account. Setting one user leaves the others unchanged, and an id may
         * be set without its name.
         */
        private String apply_user_id;
        private String content;
        private String handle_user_id;
        private String category_id;
        private String order_type;
        private String deadline_time;
        private String receive_user_name;
        private String divide_name;
        private String apply_user_phone;
        /**
         * divide_path is stored beside divide_id and divide_name, and nothing here checks that the
         * path contains the id.
         */
        private String divide_path;
        private String divide_id;
        private String handle_user_name;
        /**
         * is_audit is a String, not a boolean, so callers must test text, and null, empty or any
         * other value can occur.
         */
        private String is_audit;
        /**
         * NODE_ID_, TASK_ID_ and NAME_ keep capitals and a trailing underscore, and their
         * accessors keep the names verbatim (getNODE_ID_), so the property names taken from the
         * getters do not follow lower-case convention.
         */
        private String NODE_ID_;
        private String receive_user_id;
        private String TASK_ID_;
        private String over_stage;
        private String handle_user_account;
        private String NAME_;
        private String category_name;

        public String getProc_inst_id() {
            return proc_inst_id;
        }

        public void setProc_inst_id(String proc_inst_id) {
            this.proc_inst_id = proc_inst_id;
        }

        public String getNODE_ID_() {
            return NODE_ID_;
        }

        public void setNODE_ID_(String NODE_ID_) {
            this.NODE_ID_ = NODE_ID_;
        }

        public String getTASK_ID_() {
            return TASK_ID_;
        }

        public void setTASK_ID_(String TASK_ID_) {
            this.TASK_ID_ = TASK_ID_;
        }

        public String getNAME_() {
            return NAME_;
        }

        public void setNAME_(String NAME_) {
            this.NAME_ = NAME_;
        }

        public String getReceive_user_name() {
            return receive_user_name;
        }

        public void setReceive_user_name(String receive_user_name) {
            this.receive_user_name = receive_user_name;
        }

        public String getDivide_name() {
            return divide_name;
        }

        public void setDivide_name(String divide_name) {
            this.divide_name = divide_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getHandle_user_id() {
            return handle_user_id;
        }

        public void setHandle_user_id(String handle_user_id) {
            this.handle_user_id = handle_user_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getDeadline_time() {
            return deadline_time;
        }

        public void setDeadline_time(String deadline_time) {
            this.deadline_time = deadline_time;
        }

        public String getReceive_user_id() {
            return receive_user_id;
        }

        public void setReceive_user_id(String receive_user_id) {
            this.receive_user_id = receive_user_id;
        }

        public String getHandle_user_account() {
            return handle_user_account;
        }

        public void setHandle_user_account(String handle_user_account) {
            this.handle_user_account = handle_user_account;
        }

        /**
         * id is distinct from data_id, proc_inst_id and TASK_ID_, and setting one does not fill
         * the others.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getApply_user_phone() {
            return apply_user_phone;
        }

        public void setApply_user_phone(String apply_user_phone) {
            this.apply_user_phone = apply_user_phone;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getOver_level() {
            return over_level;
        }

        public void setOver_level(String over_level) {
            this.over_level = over_level;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getApply_user_name() {
            return apply_user_name;
        }

        public void setApply_user_name(String apply_user_name) {
            this.apply_user_name = apply_user_name;
        }

        public String getHandle_user_name() {
            return handle_user_name;
        }

        public void setHandle_user_name(String handle_user_name) {
            this.handle_user_name = handle_user_name;
        }

        public String getDivide_id() {
            return divide_id;
        }

        public void setDivide_id(String divide_id) {
            this.divide_id = divide_id;
        }

        public String getApply_user_id() {
            return apply_user_id;
        }

        public void setApply_user_id(String apply_user_id) {
            this.apply_user_id = apply_user_id;
        }

        public String getIs_audit() {
            return is_audit;
        }

        public void setIs_audit(String is_audit) {
            this.is_audit = is_audit;
        }

        public String getOver_stage() {
            return over_stage;
        }

        public void setOver_stage(String over_stage) {
            this.over_stage = over_stage;
        }

        public String getDivide_path() {
            return divide_path;
        }

        /**
         * Like the other setters, it accepts null and overwrites the previous value without
         * checks.
         */
        public void setDivide_path(String divide_path) {
            this.divide_path = divide_path;
        }
    }
}
