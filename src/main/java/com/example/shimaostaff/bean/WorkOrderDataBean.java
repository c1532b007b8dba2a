/*
 * Holds a response with a state flag and a ValueBean. The ValueBean groups one RateBean with two
 * lists of per-item counts, workOrder and lineOrder. WorkOrderBean and LineOrderBean declare the
 * same six fields but are separate types, so an element of one list cannot go into the other
 * without copying. All members are stored and returned as given, and nothing here computes rates
 * or totals.
 */
package com.example.shimaostaff.bean;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDataBean {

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

        private RateBean rate;
        /**
         * Declared as ArrayList rather than List, so setWorkOrder accepts only an ArrayList or a
         * subclass of it, while setLineOrder accepts any List. Another List must first be wrapped,
         * for example as new ArrayList<>(list), before it is passed here.
         */
        private ArrayList<WorkOrderBean> workOrder;
        private List<LineOrderBean> lineOrder;

        public RateBean getRate() {
            return rate;
        }

        public void setRate(RateBean rate) {
            this.rate = rate;
        }

        public ArrayList<WorkOrderBean> getWorkOrder() {
            return workOrder;
        }

        public void setWorkOrder(ArrayList<WorkOrderBean> workOrder) {
            this.workOrder = workOrder;
        }

        public List<LineOrderBean> getLineOrder() {
            return lineOrder;
        }

        public void setLineOrder(List<LineOrderBean> lineOrder) {
            this.lineOrder = lineOrder;
        }

        public static class RateBean {

            /**
             * The rates are strings and nothing here parses them. Callers must convert them and
             * handle text that is not a number.
             */
            private String timelyRate;
            private String completedRate;

            public String getTimelyRate() {
                return timelyRate;
            }

            public void setTimelyRate(String timelyRate) {
                this.timelyRate = timelyRate;
            }

            public String getCompletedRate() {
                return completedRate;
            }

            public void setCompletedRate(String completedRate) {
                this.completedRate = completedRate;
            }
        }

        public static class WorkOrderBean {

            /**
             * The counts are stored independently. The class does not check that completed_num
             * plus unfinished_num equals count, so count 10, completed_num 7 and unfinished_num 5
             * are kept as given.
             */
            private int completed_num;
            private int count;
            private String name;
            private int unfinished_num;
            private int type;
            private int timely_num;

            public int getCompleted_num() {
                return completed_num;
            }

            public void setCompleted_num(int completed_num) {
                this.completed_num = completed_num;
            }

            public int getUnfinished_num() {
                return unfinished_num;
            }

            public void setUnfinished_num(int unfinished_num) {
                this.unfinished_num = unfinished_num;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTimely_num() {
                return timely_num;
            }

            public void setTimely_num(int timely_num) {
                this.timely_num = timely_num;
            }
        }

        public static class LineOrderBean {

            /**
             * Same fields and same lack of checks as WorkOrderBean, but a separate class, so a
             * change to one class's fields is not reflected in the other.
             */
            private int completed_num;
            private int count;
            private String name;
            private int unfinished_num;
            private int type;
            private int timely_num;

            public int getCompleted_num() {
                return completed_num;
            }

            public void setCompleted_num(int completed_num) {
                this.completed_num = completed_num;
            }

            public int getUnfinished_num() {
                return unfinished_num;
            }

            public void setUnfinished_num(int unfinished_num) {
                this.unfinished_num = unfinished_num;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTimely_num() {
                return timely_num;
            }

            public void setTimely_num(int timely_num) {
                this.timely_num = timely_num;
            }
        }
    }
}
