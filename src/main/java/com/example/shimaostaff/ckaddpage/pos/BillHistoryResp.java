/*
 * Holds a paged bill-history response: a state flag and message around a value. That value carries
 * a total count and a list of rows, each with order id, pay method, house name, time and two
 * amounts. The class has only getters and setters. It and both nested levels implement
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.io.Serializable;
import java.util.List;

public class BillHistoryResp implements Serializable {
    private boolean state;
    private String message;
    private ValueBean value;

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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        /**
         * total is stored separately from rows, so nothing here keeps it equal to rows.size().
         * rows stays null until it is set.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean implements Serializable {
            private int id;
            /**
             * payMethod is a bare int code. This class holds no mapping from it to a name.
             */
            private int payMethod;
            private String houseName;
            private String payOrderId;
            /**
             * payTime is held as a long, with no conversion or unit applied here.
             */
            private long payTime;
            /**
             * Both amounts are doubles, so sums built from them carry binary floating-point
             * rounding.
             */
            private double payAmount;
            /**
             * yearAndMonth is kept as text and never parsed here.
             */
            private String yearAndMonth;
            private double totalAmount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public double getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

            public String getYearAndMonth() {
                return yearAndMonth;
            }

            public void setYearAndMonth(String yearAndMonth) {
                this.yearAndMonth = yearAndMonth;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
