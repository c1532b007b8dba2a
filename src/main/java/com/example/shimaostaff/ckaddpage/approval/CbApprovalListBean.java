/*
 * Holds one page of approval rows: a page number, a total count, and a list of RowsBean records,
 * each carrying string fields about a meter, an approval and who created it. Every member is a
 * plain field with a getter and a setter. Nothing is validated, computed or copied, so a new
 * instance has page and total at 0 and rows null until they are set.
 */
package com.example.shimaostaff.ckaddpage.approval;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so it can go through Java serialization. That works only if the List
 * held in rows and each of its elements are serializable at runtime, and RowsBean implements the
 * interface as well.
 */
public class CbApprovalListBean implements Serializable {
    private int page;
    /**
     * total is stored separately from rows and nothing checks it against rows.size(), so a page
     * holding 10 rows may report a total of 57.
     */
    private int total;
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        private String meterId;
        private String approvalStatus;
        private String approvalId;
        private String approvalResult;
        private String approvalType;
        private String createBy;
        /**
         * createTime is a String like every other RowsBean field, so no date format is parsed or
         * enforced here.
         */
        private String createTime;
        private String projectName;

        public String getMeterId() {
            return meterId;
        }

        public void setMeterId(String meterId) {
            this.meterId = meterId;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getApprovalId() {
            return approvalId;
        }

        public void setApprovalId(String approvalId) {
            this.approvalId = approvalId;
        }

        public String getApprovalResult() {
            return approvalResult;
        }

        public void setApprovalResult(String approvalResult) {
            this.approvalResult = approvalResult;
        }

        public String getApprovalType() {
            return approvalType;
        }

        public void setApprovalType(String approvalType) {
            this.approvalType = approvalType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
