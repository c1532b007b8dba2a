/*
 * Holds an approval record list as a total and rows. Each row gives the auditor, role, audit date,
 * comment and status as sent. Its rows differ from ApprovalHistoryBean's only by the audit_date
 * field.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class ApprovalBean implements Serializable {
    /**
     * total is stored on its own and is not tied to rows.size().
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
        private String auditor;
        private String approvalRole;
        /**
         * A primitive long, so a missing audit_date reads as 0 rather than null.
         */
        private long audit_date;
        private String comment;
        private String status;

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getApprovalRole() {
            return approvalRole;
        }

        public void setApprovalRole(String approvalRole) {
            this.approvalRole = approvalRole;
        }

        public long getAudit_date() {
            return audit_date;
        }

        public void setAudit_date(long audit_date) {
            this.audit_date = audit_date;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
