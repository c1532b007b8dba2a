/*
 * Wraps a paged list response: a boolean state, a message String, and a ValueBean holding the page
 * number and a list of RowsBean rows. state and message sit beside value rather than inside it.
 * value may be null, so reading rows means checking value and then rows before iterating. Every
 * class is Serializable with no serialVersionUID declared, so the JVM derives one from the class
 * shape; adding or renaming a field makes earlier serialized instances fail to load.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class ResourceWaitListBean implements Serializable {
    /**
     * Null until set; getValue returns this reference, so getValue().getRows() throws
     * NullPointerException when it is absent.
     */
    private ValueBean value;
    /**
     * Primitive boolean, so an unset state reads as false, the same as an explicit false.
     */
    private boolean state;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class ValueBean implements Serializable {
        /**
         * page is an int and defaults to 0 when never set, which cannot be told apart from an
         * explicit page 0.
         */
        private int page;
        /**
         * The getter returns this list reference as is, and it is null when absent, not an empty
         * list.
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
         * One row; most fields are Strings that stay null until set, while createDate and deadline
         * are long values.
         */
        public static class RowsBean implements Serializable {
            /**
             * isFloor has this getter but no setter. Being private, it can be changed only from
             * inside RowsBean or by reflection or deserialization, and otherwise it stays false.
             */
            public boolean isFloor() {
                return isFloor;
            }

            private boolean isFloor;
            private String lineName;
            /**
             * A long, so a missing value reads as 0 rather than null, and code that formats it
             * cannot tell a missing value from 0.
             */
            private long createDate;
            /**
             * orderStatus is a String, so status checks are text comparisons and must allow for
             * null.
             */
            private String orderStatus;
            private String orderNo;
            private String lineCode;
            /**
             * typeName, type2Name and type3Name are three separate fields; nothing here links them
             * or checks that they agree.
             */
            private String typeName;
            private String type2Name;
            private String type3Name;
            private String orderType;
            private String principalName;
            private String location;
            private String resName;
            /**
             * deadline is also a primitive long and defaults to 0 when unset, like createDate.
             */
            private long deadline;
            private String gridName;
            /**
             * floor is a String, separate from the boolean isFloor; the two are stored
             * independently and nothing keeps them in step.
             */
            private String floor;
            private String house;
            /**
             * taskId, workflowId, taskNodeId and id are four independent String identifiers. None
             * is derived from another, so each must be read through its own getter.
             */
            private String taskId;
            private String workflowId;
            private String taskNodeId;
            private String id;
            private String orderTitle;

            public String getLineName() {
                return lineName;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getLineCode() {
                return lineCode;
            }

            public void setLineCode(String lineCode) {
                this.lineCode = lineCode;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getType2Name() {
                return type2Name;
            }

            public void setType2Name(String type2Name) {
                this.type2Name = type2Name;
            }

            public String getType3Name() {
                return type3Name;
            }

            public void setType3Name(String type3Name) {
                this.type3Name = type3Name;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getPrincipalName() {
                return principalName;
            }

            public void setPrincipalName(String principalName) {
                this.principalName = principalName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getResName() {
                return resName;
            }

            public void setResName(String resName) {
                this.resName = resName;
            }

            public long getDeadline() {
                return deadline;
            }

            public void setDeadline(long deadline) {
                this.deadline = deadline;
            }

            public String getGridName() {
                return gridName;
            }

            public void setGridName(String gridName) {
                this.gridName = gridName;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getHouse() {
                return house;
            }

            public void setHouse(String house) {
                this.house = house;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getWorkflowId() {
                return workflowId;
            }

            public void setWorkflowId(String workflowId) {
                this.workflowId = workflowId;
            }

            public String getTaskNodeId() {
                return taskNodeId;
            }

            public void setTaskNodeId(String taskNodeId) {
                this.taskNodeId = taskNodeId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public void setOrderTitle(String orderTitle) {
                this.orderTitle = orderTitle;
            }
        }
    }
}
