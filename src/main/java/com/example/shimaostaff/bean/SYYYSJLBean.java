/*
 * Holds a response made of an int code, a message string and a DataBean with today's rates, rises
 * and rank numbers for one orgId. Each accessor only reads or writes its field, and no check ties
 * code to whether data is present.
 */
package com.example.shimaostaff.bean;

public class SYYYSJLBean {

    /**
     * Defaults to 0 when never set, so an unset code reads the same as a stored 0.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orgId;
        /**
         * The rate and rise values are doubles defaulting to 0.0, and the two rank fields are ints
         * defaulting to 0. Nothing here computes a rank from a rise or checks that the values
         * match.
         */
        private double todayArrearsRate;
        private double todayArrearsRise;
        private int todayArrearsRiseRank;
        private double todayIncomeRate;
        private double todayIncomeRise;
        private int todayIncomeRiseRank;

        public double getTodayIncomeRate() {
            return todayIncomeRate;
        }

        public void setTodayIncomeRate(double todayIncomeRate) {
            this.todayIncomeRate = todayIncomeRate;
        }

        public double getTodayArrearsRate() {
            return todayArrearsRate;
        }

        public void setTodayArrearsRate(double todayArrearsRate) {
            this.todayArrearsRate = todayArrearsRate;
        }

        public double getTodayIncomeRise() {
            return todayIncomeRise;
        }

        public void setTodayIncomeRise(double todayIncomeRise) {
            this.todayIncomeRise = todayIncomeRise;
        }

        public double getTodayArrearsRise() {
            return todayArrearsRise;
        }

        public void setTodayArrearsRise(double todayArrearsRise) {
            this.todayArrearsRise = todayArrearsRise;
        }

        public int getTodayIncomeRiseRank() {
            return todayIncomeRiseRank;
        }

        public void setTodayIncomeRiseRank(int todayIncomeRiseRank) {
            this.todayIncomeRiseRank = todayIncomeRiseRank;
        }

        public int getTodayArrearsRiseRank() {
            return todayArrearsRiseRank;
        }

        public void setTodayArrearsRiseRank(int todayArrearsRiseRank) {
            this.todayArrearsRiseRank = todayArrearsRiseRank;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }
    }
}
