/*
 * Holds a response with an int code, a state flag, a message and a ValueBean. The ValueBean groups
 * four lists: orgList of Integer, yearList of Double, orgReport rows and yearReport rows. Nothing
 * links these lists, so orgList and orgReport, or yearList and yearReport, may differ in length,
 * and no method here checks or pairs them. Every accessor only stores or returns its field.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class WilliamBean {

    /**
     * code and state are separate fields and nothing derives one from the other, so a bean can
     * report any code with either state.
     */
    private int code;
    private boolean state;
    private String message;
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {
        /**
         * These lists hold boxed Integer and Double elements, unlike the primitive float fields in
         * the row types below.
         */
        private List<Integer> orgList;
        private List<OrgReportBean> orgReport;
        private List<YearReportBean> yearReport;
        private List<Double> yearList;

        public List<Integer> getOrgList() {
            return orgList;
        }

        public void setOrgList(List<Integer> orgList) {
            this.orgList = orgList;
        }

        public List<OrgReportBean> getOrgReport() {
            return orgReport;
        }

        public void setOrgReport(List<OrgReportBean> orgReport) {
            this.orgReport = orgReport;
        }

        public List<YearReportBean> getYearReport() {
            return yearReport;
        }

        public void setYearReport(List<YearReportBean> yearReport) {
            this.yearReport = yearReport;
        }

        public List<Double> getYearList() {
            return yearList;
        }

        public void setYearList(List<Double> yearList) {
            this.yearList = yearList;
        }

        /**
         * Holds a name plus three float fields, each of which is 0.0f until set.
         */
        public static class OrgReportBean {

            private String name;
            /**
             * A float keeps about seven significant digits, so a value such as 12345678.9 is
             * stored as 12345679.0. Any figure needing more precision loses digits in these
             * fields.
             */
            private float lr;
            private float zc;
            private float sr;

            public float getLr() {
                return lr;
            }

            public void setLr(float lr) {
                this.lr = lr;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getZc() {
                return zc;
            }

            public void setZc(float zc) {
                this.zc = zc;
            }

            public float getSr() {
                return sr;
            }

            public void setSr(float sr) {
                this.sr = sr;
            }
        }

        public static class YearReportBean {

            /**
             * date is kept as a String and is never parsed. The six floats beside it are stored
             * independently, and no relation between them is checked.
             */
            private String date;
            private float srb;
            private float lr;
            private float zc;
            private float sr;
            private float zcb;
            private float lrb;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public float getLr() {
                return lr;
            }

            public void setLr(float lr) {
                this.lr = lr;
            }

            public float getZc() {
                return zc;
            }

            public void setZc(float zc) {
                this.zc = zc;
            }

            public float getSr() {
                return sr;
            }

            public void setSr(float sr) {
                this.sr = sr;
            }

            public float getSrb() {
                return srb;
            }

            public void setSrb(float srb) {
                this.srb = srb;
            }

            public float getZcb() {
                return zcb;
            }

            public void setZcb(float zcb) {
                this.zcb = zcb;
            }

            public float getLrb() {
                return lrb;
            }

            public void setLrb(float lrb) {
                this.lrb = lrb;
            }
        }
    }
}
