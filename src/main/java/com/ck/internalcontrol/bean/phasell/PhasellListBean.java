/*
 * Holds one page of row records parsed from a list response: rows carries the records and total
 * carries a count that arrives with them. Each RowsBean is a flat set of string and int fields
 * with plain getters and setters, so the JSON keys must match the field names for Gson to fill
 * them. No method computes or checks anything, so callers read whatever the response held.
 */
package com.ck.internalcontrol.bean.phasell;

import java.io.Serializable;
import java.util.List;

public class PhasellListBean {
    /**
     * Null when the response omits the key or it was never set, so code that loops over it must
     * check for null first.
     */
    private List<RowsBean> rows;
    /**
     * Filled independently of rows: nothing here keeps it equal to rows.size(), so a page of 10
     * rows can report a total of 35.
     */
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable, unlike the outer page, so one row can be put into a Bundle or Intent extra on
     * its own; each field is a String or an int, which serialize without extra work.
     */
    public static class RowsBean implements Serializable {
        private String targetYear;
        private String turnsNo;
        private String projectName;
        private String id;
        private String turnsId;
        /**
         * The int status fields default to 0 when the key is absent, so a 0 cannot be told apart
         * from a missing value.
         */
        private int checkStatus;
        private int finalStatus;
        private String endDate;
        /**
         * Scores stay as strings, so any arithmetic or comparison needs parsing by the caller, and
         * a null or non-numeric value must be handled there.
         */
        private String selfCheckScore;
        private String finalScore;
        private String regionFlag;
        private int complainStatus;
        private int reviewStatus;
        private int confirmStatus;
        private String projectId;

        public String getTargetYear() {
            return targetYear;
        }

        public void setTargetYear(String targetYear) {
            this.targetYear = targetYear;
        }

        public String getTurnsNo() {
            return turnsNo;
        }

        public void setTurnsNo(String turnsNo) {
            this.turnsNo = turnsNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTurnsId() {
            return turnsId;
        }

        public void setTurnsId(String turnsId) {
            this.turnsId = turnsId;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getFinalStatus() {
            return finalStatus;
        }

        public void setFinalStatus(int finalStatus) {
            this.finalStatus = finalStatus;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getSelfCheckScore() {
            return selfCheckScore;
        }

        public void setSelfCheckScore(String selfCheckScore) {
            this.selfCheckScore = selfCheckScore;
        }

        public String getFinalScore() {
            return finalScore;
        }

        public void setFinalScore(String finalScore) {
            this.finalScore = finalScore;
        }

        public String getRegionFlag() {
            return regionFlag;
        }

        public void setRegionFlag(String regionFlag) {
            this.regionFlag = regionFlag;
        }

        public int getComplainStatus() {
            return complainStatus;
        }

        public void setComplainStatus(int complainStatus) {
            this.complainStatus = complainStatus;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }
}
