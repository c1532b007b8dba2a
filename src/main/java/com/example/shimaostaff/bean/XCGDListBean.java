package com.example.shimaostaff.bean;

public class XCGDListBean {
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

    public static class ValueBean {
        private String page;
        private String rows;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getRows() {
            return rows;
        }

        public void setRows(String rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String taskId;
            private String downType;
            private String proInsId;
            private String f_line_name;
            private String f_plan_work_order_code;
            private String f_grid_name;
            private String f_principal_name;
            private boolean floor;
            private String f_line_code;
            private String f_building_name;
            private String f_unit_name;
            private String f_floor;
            private String f_house_code;
            private String floorOrHouseCode;
            private long f_completion_deadline;
            private int f_plan_work_order_state;
            private long f_creation_date;
            private int f_actual_completion_time;
            private String f_type_id;
            private String ID_;
            private String taskNodeId;
            private long createTime;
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
                return f_line_name;
            }

            public void setF_line_name(String f_line_name) {
                this.f_line_name = f_line_name;
            }

            public String getF_plan_work_order_code() {
                return f_plan_work_order_code;
            }

            public void setF_plan_work_order_code(String f_plan_work_order_code) {
                this.f_plan_work_order_code = f_plan_work_order_code;
            }

            public String getF_grid_name() {
                return f_grid_name;
            }

            public void setF_grid_name(String f_grid_name) {
                this.f_grid_name = f_grid_name;
            }

            public String getF_principal_name() {
                return f_principal_name;
            }

            public void setF_principal_name(String f_principal_name) {
                this.f_principal_name = f_principal_name;
            }

            public boolean isFloor() {
                return floor;
            }

            public void setFloor(boolean floor) {
                this.floor = floor;
            }

            public String getF_line_code() {
                return f_line_code;
            }

            public void setF_line_code(String f_line_code) {
                this.f_line_code = f_line_code;
            }

            public String getF_building_name() {
                return f_building_name;
            }

            public void setF_building_name(String f_building_name) {
                this.f_building_name = f_building_name;
            }

            public String getF_unit_name() {
                return f_unit_name;
            }

            public void setF_unit_name(String f_unit_name) {
                this.f_unit_name = f_unit_name;
            }

            public String getF_floor() {
                return f_floor;
            }

            public void setF_floor(String f_floor) {
                this.f_floor = f_floor;
            }

            public String getF_house_code() {
                return f_house_code;
            }

            public void setF_house_code(String f_house_code) {
                this.f_house_code = f_house_code;
            }

            public String getFloorOrHouseCode() {
                return floorOrHouseCode;
            }

            public void setFloorOrHouseCode(String floorOrHouseCode) {
                this.floorOrHouseCode = floorOrHouseCode;
            }

            public long getF_completion_deadline() {
                return f_completion_deadline;
            }

            public void setF_completion_deadline(long f_completion_deadline) {
                this.f_completion_deadline = f_completion_deadline;
            }

            public int getF_plan_work_order_state() {
                return f_plan_work_order_state;
            }

            public void setF_plan_work_order_state(int f_plan_work_order_state) {
                this.f_plan_work_order_state = f_plan_work_order_state;
            }

            public long getF_creation_date() {
                return f_creation_date;
            }

            public void setF_creation_date(long f_creation_date) {
                this.f_creation_date = f_creation_date;
            }

            public int getF_actual_completion_time() {
                return f_actual_completion_time;
            }

            public void setF_actual_completion_time(int f_actual_completion_time) {
                this.f_actual_completion_time = f_actual_completion_time;
            }

            public String getF_type_id() {
                return f_type_id;
            }

            public void setF_type_id(String f_type_id) {
                this.f_type_id = f_type_id;
            }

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
