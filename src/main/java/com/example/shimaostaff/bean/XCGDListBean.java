/*
 * Wraps a paged list: a boolean state and a ValueBean holding a page int and a list of RowsBean
 * rows. Each row carries work order names and codes, location parts, a state, times and task ids.
 * state sits beside value, and both value and rows are null until set, so reading rows takes a
 * null check at each level. Every class implements Serializable with no serialVersionUID declared,
 * so the JVM derives one from the class shape; adding or renaming a field makes earlier serialized
 * instances fail to load.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class XCGDListBean implements Serializable {
    /**
     * Primitive boolean: an unset state reads as false, the same as an explicit false.
     */
    private boolean state;
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        /**
         * The page int defaults to 0 when never set.
         */
        private int page;
        /**
         * Returned as stored, not copied; null rather than empty when absent.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One row; most fields are Strings that start null, while the times are long and the state
         * is an int, all defaulting to 0.
         */
        public static class RowsBean implements Serializable {
            private String taskId;
            /**
             * downType is a String, and nothing here checks which values it takes.
             */
            private String downType;
            private String proInsId;
            /**
             * These names keep the F_ prefix and underscores, and the accessors follow them, as in
             * getF_line_name.
             */
            private String F_line_name;
            private String F_plan_work_order_code;
            private String F_grid_name;
            private String F_principal_name;
            /**
             * floor is a boolean with isFloor and setFloor, separate from the String F_floor;
             * nothing keeps the two in step.
             */
            private boolean floor;
            private String F_line_code;
            private String F_building_name;
            private String F_unit_name;
            private String F_floor;
            private String F_house_code;
            /**
             * floorOrHouseCode is its own String and is not computed from F_floor or F_house_code;
             * it holds only what was set.
             */
            private String floorOrHouseCode;
            /**
             * F_completion_deadline, F_creation_date, F_actual_completion_time and createTime are
             * primitive longs, so an unset value reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private long F_completion_deadline;
            /**
             * F_plan_work_order_state is an int, unlike the String status fields in other beans.
             * It defaults to 0 when unset, so 0 is both the default and a possible real value.
             */
            private int F_plan_work_order_state;
            private long F_creation_date;
            private long F_actual_completion_time;
            private String F_type_id;
            /**
             * ID_, taskId, proInsId and taskNodeId are independent String identifiers. None is
             * derived from another, so each must be read through its own getter.
             */
            private String ID_;
            private String taskNodeId;
            private long createTime;
            /**
             * subject and taskName are plain Strings, null until set.
             */
            private String subject;
            private String taskName;

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getDownType() {
                return downType;
            }

            public void setDownType(String downType) {
                this.downType = downType;
            }

            public String getProInsId() {
                return proInsId;
            }

            public void setProInsId(String proInsId) {
                this.proInsId = proInsId;
            }

            public String getF_line_name() {
                return F_line_name;
            }

            public void setF_line_name(String F_line_name) {
                this.F_line_name = F_line_name;
            }

            public String getF_plan_work_order_code() {
                return F_plan_work_order_code;
            }

            public void setF_plan_work_order_code(String F_plan_work_order_code) {
                this.F_plan_work_order_code = F_plan_work_order_code;
            }

            public String getF_grid_name() {
                return F_grid_name;
            }

            public void setF_grid_name(String F_grid_name) {
                this.F_grid_name = F_grid_name;
            }

            public String getF_principal_name() {
                return F_principal_name;
            }

            public void setF_principal_name(String F_principal_name) {
                this.F_principal_name = F_principal_name;
            }

            public boolean isFloor() {
                return floor;
            }

            public void setFloor(boolean floor) {
                this.floor = floor;
            }

            public String getF_line_code() {
                return F_line_code;
            }

            public void setF_line_code(String F_line_code) {
                this.F_line_code = F_line_code;
            }

            public String getF_building_name() {
                return F_building_name;
            }

            public void setF_building_name(String F_building_name) {
                this.F_building_name = F_building_name;
            }

            public String getF_unit_name() {
                return F_unit_name;
            }

            public void setF_unit_name(String F_unit_name) {
                this.F_unit_name = F_unit_name;
            }

            public String getF_floor() {
                return F_floor;
            }

            public void setF_floor(String F_floor) {
                this.F_floor = F_floor;
            }

            public String getF_house_code() {
                return F_house_code;
            }

            public void setF_house_code(String F_house_code) {
                this.F_house_code = F_house_code;
            }

            /**
             * Returns only the stored value; nothing here combines the floor and the house code.
             */
            public String getFloorOrHouseCode() {
                return floorOrHouseCode;
            }

            public void setFloorOrHouseCode(String floorOrHouseCode) {
                this.floorOrHouseCode = floorOrHouseCode;
            }

            public long getF_completion_deadline() {
                return F_completion_deadline;
            }

            public void setF_completion_deadline(long F_completion_deadline) {
                this.F_completion_deadline = F_completion_deadline;
            }

            /**
             * Returns 0 for a row whose state was never set.
             */
            public int getF_plan_work_order_state() {
                return F_plan_work_order_state;
            }

            public void setF_plan_work_order_state(int F_plan_work_order_state) {
                this.F_plan_work_order_state = F_plan_work_order_state;
            }

            public long getF_creation_date() {
                return F_creation_date;
            }

            public void setF_creation_date(long F_creation_date) {
                this.F_creation_date = F_creation_date;
            }

            public long getF_actual_completion_time() {
                return F_actual_completion_time;
            }

            public void setF_actual_completion_time(long F_actual_completion_time) {
                this.F_actual_completion_time = F_actual_completion_time;
            }

            public String getF_type_id() {
                return F_type_id;
            }

            public void setF_type_id(String F_type_id) {
                this.F_type_id = F_type_id;
            }

            /**
             * The accessor keeps the trailing underscore of ID_, so callers use getID_ and setID_.
             */
            public String getID_() {
                return ID_;
            }

            public void setID_(String ID_) {
                this.ID_ = ID_;
            }

            public String getTaskNodeId() {
                return taskNodeId;
            }

            public void setTaskNodeId(String taskNodeId) {
                this.taskNodeId = taskNodeId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }
        }
    }
}
