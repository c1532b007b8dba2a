/*
 * Holds one paged list response as a three-level object tree: the outer object carries a boolean
 * state and a message, its value holds paging counters and the row list, and each row holds one
 * entry's fields. Every level is a mutable holder with bean-style getters and setters and no
 * logic, so whoever builds the tree decides which fields get filled. Unset references stay null
 * and unset numbers stay 0 or false, so readers should check value and rows before walking them.
 * Several row properties exist twice, once as a long and once as a String, under names that differ
 * only in letter case.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class GDLB_PGDListBean {

    /**
     * Defaults to false until set; nothing here ties it to message or value, which may be filled
     * whatever this flag holds.
     */
    private boolean state;
    private String message;
    /**
     * Null until setValue is called, and getValue returns that same reference, so callers must
     * null-check it before reading paging data or rows.
     */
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

    /**
     * Paging wrapper nested inside the response; it carries counts and the current page of rows
     * but never computes them, so total, page and pageSize are only as consistent as whatever set
     * them.
     */
    public static class ValueBean {

        /**
         * The three counters default to 0, and nothing checks that rows.size() stays within
         * pageSize or that page and pageSize fit inside total.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * Null until set; getRows hands back the stored list itself, so changes made through it
         * are visible to anyone else holding this ValueBean.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One entry of the list. Most fields are Strings, times appear both as long values and as
         * String values, and a few status-like fields are ints that read 0 when never set.
         */
        public static class RowsBean {

            private String id;
            private String refId;
            private String fdesc;
            private String fbefPic;
            private String faftPic;
            private String fresId;
            private String fresName;
            private String ftxId;
            private String ftxCode;
            private String ftxName;
            private String ftype;
            private String ftypeName;
            private String flocation;
            private String fdivideId;
            private String fdivideName;
            private String forderNo;
            /**
             * fcreateTime and fdeadlineTime are longs kept apart from the String fields
             * fCreateTime and fDeadlineTime further down; setting one never updates the other, so
             * display code must pick which of each pair it reads.
             */
            private long fcreateTime;
            private long fdeadlineTime;
            private String fstatus;
            private String fprojectId;
            private String fprojectName;
            /**
             * fotLevel, fotStatus and, further down, fhangStatus and fclose are ints, so a value
             * that was never set cannot be told apart from an explicit 0.
             */
            private int fotLevel;
            private int fotStatus;
            private String fEnvirmentType2Code;
            private String fEnvirmentType2Name;
            private String fEnvirmentType3Code;
            private String fEnvirmentType3Name;
            private String fprocContent;
            /**
             * Long counterpart of the String field fProcDate; the two are stored independently and
             * can disagree.
             */
            private long fprocDate;
            /**
             * These three String fields differ from fcreateTime, fdeadlineTime and fprocDate only
             * by the capital C, D or P; Java treats them as distinct fields with distinct
             * accessors, such as getFCreateTime versus getFcreateTime.
             */
            private String fCreateTime;
            private String fDeadlineTime;
            private String fProcDate;
            private String fprocName;
            private String fprocId;
            private int fhangStatus;
            /**
             * factFinishTime (long) and fActFinishTime (String) are another pair that differs only
             * in case, read through getFactFinishTime and getFActFinishTime respectively.
             */
            private long factFinishTime;
            private String fActFinishTime;
            private int fclose;
            private String pgdAttachment;
            private String fcheckId;
            private String fcheckName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRefId() {
                return refId;
            }

            public void setRefId(String refId) {
                this.refId = refId;
            }

            /**
             * Under JavaBeans naming, a getter whose name after get starts with two capitals keeps
             * them, so this one names the property FEnvirmentType2Code; renaming the accessor
             * changes the property name that bean-based tools see.
             */
            public String getFEnvirmentType2Code() {
                return fEnvirmentType2Code;
            }

            public void setFEnvirmentType2Code(String fEnvirmentType2Code) {
                this.fEnvirmentType2Code = fEnvirmentType2Code;
            }

            public String getFEnvirmentType2Name() {
                return fEnvirmentType2Name;
            }

            public void setFEnvirmentType2Name(String fEnvirmentType2Name) {
                this.fEnvirmentType2Name = fEnvirmentType2Name;
            }

            public String getFEnvirmentType3Code() {
                return fEnvirmentType3Code;
            }

            public void setFEnvirmentType3Code(String fEnvirmentType3Code) {
                this.fEnvirmentType3Code = fEnvirmentType3Code;
            }

            public String getFEnvirmentType3Name() {
                return fEnvirmentType3Name;
            }

            public void setFEnvirmentType3Name(String fEnvirmentType3Name) {
                this.fEnvirmentType3Name = fEnvirmentType3Name;
            }

            /**
             * Returns the String deadline; the long deadline is read through getFdeadlineTime,
             * whose name differs only in the case of the D.
             */
            public String getFDeadlineTime() {
                return fDeadlineTime;
            }

            public void setFDeadlineTime(String fDeadlineTime) {
                this.fDeadlineTime = fDeadlineTime;
            }

            public String getFProcDate() {
                return fProcDate;
            }

            public void setFProcDate(String fProcDate) {
                this.fProcDate = fProcDate;
            }

            /**
             * Returns the String creation time, not the long one behind getFcreateTime.
             */
            public String getFCreateTime() {
                return fCreateTime;
            }

            public void setFCreateTime(String fCreateTime) {
                this.fCreateTime = fCreateTime;
            }

            /**
             * pgdAttachment is held as a single String; nothing here splits or parses it, so any
             * encoding of several attachments is left to the code that reads it.
             */
            public String getPgdAttachment() {
                return pgdAttachment;
            }

            public void setPgdAttachment(String pgdAttachment) {
                this.pgdAttachment = pgdAttachment;
            }

            public String getFprocName() {
                return fprocName;
            }

            public void setFprocName(String fprocName) {
                this.fprocName = fprocName;
            }

            public String getFprocId() {
                return fprocId;
            }

            public void setFprocId(String fprocId) {
                this.fprocId = fprocId;
            }

            public int getFhangStatus() {
                return fhangStatus;
            }

            public void setFhangStatus(int fhangStatus) {
                this.fhangStatus = fhangStatus;
            }

            public String getFdivideId() {
                return fdivideId;
            }

            public void setFdivideId(String fdivideId) {
                this.fdivideId = fdivideId;
            }

            public String getFdivideName() {
                return fdivideName;
            }

            public void setFdivideName(String fdivideName) {
                this.fdivideName = fdivideName;
            }

            public String getForderNo() {
                return forderNo;
            }

            public void setForderNo(String forderNo) {
                this.forderNo = forderNo;
            }

            public String getFtxName() {
                return ftxName;
            }

            public void setFtxName(String ftxName) {
                this.ftxName = ftxName;
            }

            public String getFtypeName() {
                return ftypeName;
            }

            public void setFtypeName(String ftypeName) {
                this.ftypeName = ftypeName;
            }

            /**
             * Returns the long creation value, or 0 when it was never set, independent of whatever
             * getFCreateTime holds.
             */
            public long getFcreateTime() {
                return fcreateTime;
            }

            public void setFcreateTime(long fcreateTime) {
                this.fcreateTime = fcreateTime;
            }

            public long getFdeadlineTime() {
                return fdeadlineTime;
            }

            public void setFdeadlineTime(long fdeadlineTime) {
                this.fdeadlineTime = fdeadlineTime;
            }

            public String getFcheckId() {
                return fcheckId;
            }

            public void setFcheckId(String fcheckId) {
                this.fcheckId = fcheckId;
            }

            public String getFcheckName() {
                return fcheckName;
            }

            public void setFcheckName(String fcheckName) {
                this.fcheckName = fcheckName;
            }

            public String getFdesc() {
                return fdesc;
            }

            public void setFdesc(String fdesc) {
                this.fdesc = fdesc;
            }

            public String getFlocation() {
                return flocation;
            }

            public void setFlocation(String flocation) {
                this.flocation = flocation;
            }

            public String getFresName() {
                return fresName;
            }

            public void setFresName(String fresName) {
                this.fresName = fresName;
            }

            public String getFstatus() {
                return fstatus;
            }

            public void setFstatus(String fstatus) {
                this.fstatus = fstatus;
            }

            /**
             * Returns the long fprocDate; getFProcDate returns the separate String field.
             */
            public long getFprocDate() {
                return fprocDate;
            }

            public void setFprocDate(long fprocDate) {
                this.fprocDate = fprocDate;
            }

            public String getFprocContent() {
                return fprocContent;
            }

            public void setFprocContent(String fprocContent) {
                this.fprocContent = fprocContent;
            }

            public String getFprojectName() {
                return fprojectName;
            }

            public void setFprojectName(String fprojectName) {
                this.fprojectName = fprojectName;
            }

            public String getFprojectId() {
                return fprojectId;
            }

            public void setFprojectId(String fprojectId) {
                this.fprojectId = fprojectId;
            }

            public String getFtxId() {
                return ftxId;
            }

            public void setFtxId(String ftxId) {
                this.ftxId = ftxId;
            }

            public String getFtype() {
                return ftype;
            }

            public void setFtype(String ftype) {
                this.ftype = ftype;
            }

            public String getFresId() {
                return fresId;
            }

            public void setFresId(String fresId) {
                this.fresId = fresId;
            }

            public int getFotStatus() {
                return fotStatus;
            }

            public void setFotStatus(int fotStatus) {
                this.fotStatus = fotStatus;
            }

            public int getFotLevel() {
                return fotLevel;
            }

            public void setFotLevel(int fotLevel) {
                this.fotLevel = fotLevel;
            }

            public String getFbefPic() {
                return fbefPic;
            }

            public void setFbefPic(String fbefPic) {
                this.fbefPic = fbefPic;
            }

            public String getFaftPic() {
                return faftPic;
            }

            public void setFaftPic(String faftPic) {
                this.faftPic = faftPic;
            }

            public String getFtxCode() {
                return ftxCode;
            }

            public void setFtxCode(String ftxCode) {
                this.ftxCode = ftxCode;
            }

            /**
             * Returns the String field fActFinishTime; getFactFinishTime below returns the long
             * field whose name matches apart from letter case.
             */
            public String getFActFinishTime() {
                return fActFinishTime;
            }

            public void setFActFinishTime(String fActFinishTime) {
                this.fActFinishTime = fActFinishTime;
            }

            public long getFactFinishTime() {
                return factFinishTime;
            }

            public void setFactFinishTime(long factFinishTime) {
                this.factFinishTime = factFinishTime;
            }

            /**
             * Returns 0 when fclose was never set, the same as an explicit 0.
             */
            public int getFclose() {
                return fclose;
            }

            public void setFclose(int fclose) {
                this.fclose = fclose;
            }
        }
    }
}
