package com.example.shimaostaff.bean;

public class DBJHGDListBean {
    private ValueBean value;
    private boolean state;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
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
            private String f_TX_NAME;
            private long f_CREATE_TIME;
            private String f_ORDER_NO;
            private String f_RES_NAME;
            private String f_PROCESS_NAME;
            private long createTime;
            private int f_DEADLINE_TIME;
            private String f_LOCATION;
            private String f_TX_CODE;
            private String f_STATUS;
            private String ID_;
            private String taskId;
            private String proInsId;
            private String taskNodeId;
            private String taskName;
            private String subject;

            public String getF_TX_NAME() {
                return f_TX_NAME;
            }

            public void setF_TX_NAME(String f_TX_NAME) {
                this.f_TX_NAME = f_TX_NAME;
            }

            public long getF_CREATE_TIME() {
                return f_CREATE_TIME;
            }

            public void setF_CREATE_TIME(long f_CREATE_TIME) {
                this.f_CREATE_TIME = f_CREATE_TIME;
            }

            public String getF_ORDER_NO() {
                return f_ORDER_NO;
            }

            public void setF_ORDER_NO(String f_ORDER_NO) {
                this.f_ORDER_NO = f_ORDER_NO;
            }

            public String getF_RES_NAME() {
                return f_RES_NAME;
            }

            public void setF_RES_NAME(String f_RES_NAME) {
                this.f_RES_NAME = f_RES_NAME;
            }

            public String getF_PROCESS_NAME() {
                return f_PROCESS_NAME;
            }

            public void setF_PROCESS_NAME(String f_PROCESS_NAME) {
                this.f_PROCESS_NAME = f_PROCESS_NAME;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getF_DEADLINE_TIME() {
                return f_DEADLINE_TIME;
            }

            public void setF_DEADLINE_TIME(int f_DEADLINE_TIME) {
                this.f_DEADLINE_TIME = f_DEADLINE_TIME;
            }

            public String getF_LOCATION() {
                return f_LOCATION;
            }

            public void setF_LOCATION(String f_LOCATION) {
                this.f_LOCATION = f_LOCATION;
            }

            public String getF_TX_CODE() {
                return f_TX_CODE;
            }

            public void setF_TX_CODE(String f_TX_CODE) {
                this.f_TX_CODE = f_TX_CODE;
            }

            public String getF_STATUS() {
                return f_STATUS;
            }

            public void setF_STATUS(String f_STATUS) {
                this.f_STATUS = f_STATUS;
            }

            public String getID_() {
                return ID_;
            }

            public void setID_(String ID_) {
                this.ID_ = ID_;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getProInsId() {
                return proInsId;
            }

            public void setProInsId(String proInsId) {
                this.proInsId = proInsId;
            }

            public String getTaskNodeId() {
                return taskNodeId;
            }

            public void setTaskNodeId(String taskNodeId) {
                this.taskNodeId = taskNodeId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
