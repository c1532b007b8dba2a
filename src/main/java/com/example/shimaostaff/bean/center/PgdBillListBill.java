/*
 * Holds one page of a list result: the counts total, page and pageSize, plus that page's rows as
 * RowsBean objects. Both classes are plain mutable holders. Each accessor reads or writes one
 * field directly, with no checks, defaults or conversions, so whatever a caller or a mapper stores
 * comes back unchanged. RowsBean has several pairs of fields whose names differ only in letter
 * case, such as fDeadlineTime and fdeadlineTime. These are separate storage with separate types,
 * so setting one leaves the other as it was.
 */
package com.example.shimaostaff.bean.center;

import java.util.List;

/**
 * Top-level holder for one page. No constructor is declared, so the implicit no-argument one
 * leaves the three ints at 0 and rows at null until the setters run.
 */
public class PgdBillListBill {
    /**
     * Plain int with no link to rows: nothing here checks that it matches rows.size() or any count
     * across pages. It stays 0 if never set.
     */
    private int total;
    /**
     * Stored as given. No rule on whether counting starts at 0 or 1, and no bounds check against
     * total.
     */
    private int page;
    /**
     * Not enforced against rows: a list longer or shorter than this value is accepted as is.
     */
    private int pageSize;
    /**
     * Null until setRows is called, so callers iterating the rows must handle null as well as an
     * empty list.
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

    /**
     * Returns the held list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the reference it is given, including null. The list is not copied, so later changes by
     * the caller to that list are visible here.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row of the page. It is a static nested class, so it can be created without an outer
     * PgdBillListBill instance. Fields typed Object take any value, so code reading them must
     * check the runtime type before casting. Primitive int and long fields read as 0 when never
     * set, while the String, Object and Long fields read as null.
     */
    public static class RowsBean {
        private String id;
        private String procInstId;
        private String refId;
        /**
         * String-typed. A separate field from the long fdeadlineTime further down, which differs
         * only in the case of the d. Writing one never updates the other.
         */
        private String fDeadlineTime;
        /**
         * Distinct from factFinishTime below. Both are Object, and each has its own accessors.
         */
        private Object fActFinishTime;
        /**
         * Separate from fprocDate. The two names differ only in the case of the P and are read and
         * written independently.
         */
        private Object fProcDate;
        /**
         * Separate from fcheckDate, which is also Object. Each keeps whatever value was last set
         * through its own accessors.
         */
        private Object fCheckDate;
        private String rowTime;
        private String rowVersion;
        private String pgdAttachment;
        /**
         * Object-typed, like many fields here: any value, including a list, map or number, is kept
         * without conversion.
         */
        private Object jointProcessor;
        private String resourceType;
        private Object resourceTypeName;
        private Object responseTimeout;
        private Object resourceTypeId;
        private String rectificationSource;
        private String rectificationSourceName;
        private String questionClassificationKey;
        private String questionClassificationName;
        private String timeLimit;
        private Object questionClassificationKey1;
        private Object questionClassificationName1;
        private Object questionClassificationKey2;
        private Object questionClassificationName2;
        private String questionName;
        private String fareaName;
        private String flocation;
        private String ftitName;
        private String fresName;
        private String fstatus;
        /**
         * Lowercase twin of fProcDate. A value set through setFprocDate is not visible through
         * getFProcDate or getfProcDate.
         */
        private Object fprocDate;
        /**
         * Primitive int, so an unset value cannot be told apart from an explicit 0.
         */
        private int fotStatus;
        private Object fprocContent;
        private Object fcheckDate;
        private Object fcheckResult;
        private Object fcheckContent;
        /**
         * Primitive int like fotStatus: 0 when never set, never null.
         */
        private int fclose;
        private int fextStatus;
        private String fprocId;
        private Object fbefPic;
        private Object faftPic;
        private Object fevaluation;
        private Object freturnReason;
        /**
         * Primitive int: 0 when never set, with no range check on what the setter accepts.
         */
        private int fhangStatus;
        private Object fotLevel;
        private Object ftypeName;
        private String foriginalId;
        private String foriginalType;
        private String foriginalCode;
        private Object fscore;
        private Object fexecutorName;
        private String fitemId;
        private String fplanProcId;
        private String fprojectName;
        private String fprojectId;
        private String fareaId;
        private Object ftype;
        private Object ftypePath;
        private String fdesc;
        private Object ftitId;
        private String fresId;
        /**
         * Lowercase twin of fActFinishTime. It is read by getFactFinishTime, while fActFinishTime
         * is read by getFActFinishTime and getfActFinishTime.
         */
        private Object factFinishTime;
        private String fcheckId;
        private String fcheckName;
        private String forderNo;
        private String fprocName;
        /**
         * Primitive long, defaulting to 0. The String fDeadlineTime above is a different field, so
         * the two can hold unrelated values.
         */
        private long fdeadlineTime;
        /**
         * Boxed Long, so unlike fdeadlineTime it can be null. Unboxing a null from getFcreateTime
         * into a long throws NullPointerException.
         */
        private Long fcreateTime;

        /**
         * Returns the boxed value, null when never set.
         */
        public Long getFcreateTime() {
            return fcreateTime;
        }

        /**
         * Accepts null, which then comes back from getFcreateTime.
         */
        public void setFcreateTime(Long fcreateTime) {
            this.fcreateTime = fcreateTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProcInstId() {
            return procInstId;
        }

        public void setProcInstId(String procInstId) {
            this.procInstId = procInstId;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        /**
         * Reads the String field fDeadlineTime, not the long fdeadlineTime. Under JavaBeans naming
         * this getter maps to the property FDeadlineTime, because its first two letters are upper
         * case.
         */
        public String getFDeadlineTime() {
            return fDeadlineTime;
        }

        /**
         * Writes the same field as setfDeadlineTime. Either setter replaces the value the other
         * stored.
         */
        public void setFDeadlineTime(String fDeadlineTime) {
            this.fDeadlineTime = fDeadlineTime;
        }

        /**
         * Same field as getfActFinishTime. The two spellings differ only in the case of the F
         * after get.
         */
        public Object getFActFinishTime() {
            return fActFinishTime;
        }

        /**
         * Writes the same field as setfActFinishTime. It does not touch factFinishTime.
         */
        public void setFActFinishTime(Object fActFinishTime) {
            this.fActFinishTime = fActFinishTime;
        }

        /**
         * Reads fProcDate. The lowercase fprocDate is reached only through getFprocDate and
         * setFprocDate.
         */
        public Object getFProcDate() {
            return fProcDate;
        }

        /**
         * Shares its field with setfProcDate.
         */
        public void setFProcDate(Object fProcDate) {
            this.fProcDate = fProcDate;
        }

        /**
         * Reads fCheckDate. The lowercase fcheckDate has its own getter, getFcheckDate.
         */
        public Object getFCheckDate() {
            return fCheckDate;
        }

        public void setFCheckDate(Object fCheckDate) {
            this.fCheckDate = fCheckDate;
        }

        public String getRowTime() {
            return rowTime;
        }

        public void setRowTime(String rowTime) {
            this.rowTime = rowTime;
        }

        public String getRowVersion() {
            return rowVersion;
        }

        public void setRowVersion(String rowVersion) {
            this.rowVersion = rowVersion;
        }

        public String getPgdAttachment() {
            return pgdAttachment;
        }

        public void setPgdAttachment(String pgdAttachment) {
            this.pgdAttachment = pgdAttachment;
        }

        public Object getJointProcessor() {
            return jointProcessor;
        }

        public void setJointProcessor(Object jointProcessor) {
            this.jointProcessor = jointProcessor;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public Object getResourceTypeName() {
            return resourceTypeName;
        }

        public void setResourceTypeName(Object resourceTypeName) {
            this.resourceTypeName = resourceTypeName;
        }

        public Object getResponseTimeout() {
            return responseTimeout;
        }

        public void setResponseTimeout(Object responseTimeout) {
            this.responseTimeout = responseTimeout;
        }

        public Object getResourceTypeId() {
            return resourceTypeId;
        }

        public void setResourceTypeId(Object resourceTypeId) {
            this.resourceTypeId = resourceTypeId;
        }

        public String getRectificationSource() {
            return rectificationSource;
        }

        public void setRectificationSource(String rectificationSource) {
            this.rectificationSource = rectificationSource;
        }

        public String getRectificationSourceName() {
            return rectificationSourceName;
        }

        public void setRectificationSourceName(String rectificationSourceName) {
            this.rectificationSourceName = rectificationSourceName;
        }

        public String getQuestionClassificationKey() {
            return questionClassificationKey;
        }

        public void setQuestionClassificationKey(String questionClassificationKey) {
            this.questionClassificationKey = questionClassificationKey;
        }

        public String getQuestionClassificationName() {
            return questionClassificationName;
        }

        public void setQuestionClassificationName(String questionClassificationName) {
            this.questionClassificationName = questionClassificationName;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public Object getQuestionClassificationKey1() {
            return questionClassificationKey1;
        }

        public void setQuestionClassificationKey1(Object questionClassificationKey1) {
            this.questionClassificationKey1 = questionClassificationKey1;
        }

        public Object getQuestionClassificationName1() {
            return questionClassificationName1;
        }

        public void setQuestionClassificationName1(Object questionClassificationName1) {
            this.questionClassificationName1 = questionClassificationName1;
        }

        public Object getQuestionClassificationKey2() {
            return questionClassificationKey2;
        }

        public void setQuestionClassificationKey2(Object questionClassificationKey2) {
            this.questionClassificationKey2 = questionClassificationKey2;
        }

        public Object getQuestionClassificationName2() {
            return questionClassificationName2;
        }

        public void setQuestionClassificationName2(Object questionClassificationName2) {
            this.questionClassificationName2 = questionClassificationName2;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public String getFareaName() {
            return fareaName;
        }

        public void setFareaName(String fareaName) {
            this.fareaName = fareaName;
        }

        public String getFlocation() {
            return flocation;
        }

        public void setFlocation(String flocation) {
            this.flocation = flocation;
        }

        public String getFtitName() {
            return ftitName;
        }

        public void setFtitName(String ftitName) {
            this.ftitName = ftitName;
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
         * Reads the lowercase fprocDate, independent of getFProcDate and getfProcDate.
         */
        public Object getFprocDate() {
            return fprocDate;
        }

        public void setFprocDate(Object fprocDate) {
            this.fprocDate = fprocDate;
        }

        /**
         * Returns 0 if the setter was never called.
         */
        public int getFotStatus() {
            return fotStatus;
        }

        public void setFotStatus(int fotStatus) {
            this.fotStatus = fotStatus;
        }

        public Object getFprocContent() {
            return fprocContent;
        }

        public void setFprocContent(Object fprocContent) {
            this.fprocContent = fprocContent;
        }

        /**
         * Reads the lowercase fcheckDate, not fCheckDate.
         */
        public Object getFcheckDate() {
            return fcheckDate;
        }

        public void setFcheckDate(Object fcheckDate) {
            this.fcheckDate = fcheckDate;
        }

        public Object getFcheckResult() {
            return fcheckResult;
        }

        public void setFcheckResult(Object fcheckResult) {
            this.fcheckResult = fcheckResult;
        }

        public Object getFcheckContent() {
            return fcheckContent;
        }

        public void setFcheckContent(Object fcheckContent) {
            this.fcheckContent = fcheckContent;
        }

        /**
         * Returns the raw int. No values are named or checked here.
         */
        public int getFclose() {
            return fclose;
        }

        public void setFclose(int fclose) {
            this.fclose = fclose;
        }

        /**
         * Returns the raw int, 0 by default.
         */
        public int getFextStatus() {
            return fextStatus;
        }

        public void setFextStatus(int fextStatus) {
            this.fextStatus = fextStatus;
        }

        public String getFprocId() {
            return fprocId;
        }

        public void setFprocId(String fprocId) {
            this.fprocId = fprocId;
        }

        public Object getFbefPic() {
            return fbefPic;
        }

        public void setFbefPic(Object fbefPic) {
            this.fbefPic = fbefPic;
        }

        public Object getFaftPic() {
            return faftPic;
        }

        public void setFaftPic(Object faftPic) {
            this.faftPic = faftPic;
        }

        public Object getFevaluation() {
            return fevaluation;
        }

        public void setFevaluation(Object fevaluation) {
            this.fevaluation = fevaluation;
        }

        public Object getFreturnReason() {
            return freturnReason;
        }

        public void setFreturnReason(Object freturnReason) {
            this.freturnReason = freturnReason;
        }

        /**
         * Returns the raw int, 0 by default.
         */
        public int getFhangStatus() {
            return fhangStatus;
        }

        public void setFhangStatus(int fhangStatus) {
            this.fhangStatus = fhangStatus;
        }

        public Object getFotLevel() {
            return fotLevel;
        }

        public void setFotLevel(Object fotLevel) {
            this.fotLevel = fotLevel;
        }

        public Object getFtypeName() {
            return ftypeName;
        }

        public void setFtypeName(Object ftypeName) {
            this.ftypeName = ftypeName;
        }

        public String getForiginalId() {
            return foriginalId;
        }

        public void setForiginalId(String foriginalId) {
            this.foriginalId = foriginalId;
        }

        public String getForiginalType() {
            return foriginalType;
        }

        public void setForiginalType(String foriginalType) {
            this.foriginalType = foriginalType;
        }

        public String getForiginalCode() {
            return foriginalCode;
        }

        public void setForiginalCode(String foriginalCode) {
            this.foriginalCode = foriginalCode;
        }

        public Object getFscore() {
            return fscore;
        }

        public void setFscore(Object fscore) {
            this.fscore = fscore;
        }

        public Object getFexecutorName() {
            return fexecutorName;
        }

        public void setFexecutorName(Object fexecutorName) {
            this.fexecutorName = fexecutorName;
        }

        public String getFitemId() {
            return fitemId;
        }

        public void setFitemId(String fitemId) {
            this.fitemId = fitemId;
        }

        public String getFplanProcId() {
            return fplanProcId;
        }

        public void setFplanProcId(String fplanProcId) {
            this.fplanProcId = fplanProcId;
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

        public String getFareaId() {
            return fareaId;
        }

        public void setFareaId(String fareaId) {
            this.fareaId = fareaId;
        }

        public Object getFtype() {
            return ftype;
        }

        public void setFtype(Object ftype) {
            this.ftype = ftype;
        }

        public Object getFtypePath() {
            return ftypePath;
        }

        public void setFtypePath(Object ftypePath) {
            this.ftypePath = ftypePath;
        }

        public String getFdesc() {
            return fdesc;
        }

        public void setFdesc(String fdesc) {
            this.fdesc = fdesc;
        }

        public Object getFtitId() {
            return ftitId;
        }

        public void setFtitId(Object ftitId) {
            this.ftitId = ftitId;
        }

        public String getFresId() {
            return fresId;
        }

        public void setFresId(String fresId) {
            this.fresId = fresId;
        }

        /**
         * Reads the lowercase factFinishTime, a different field from the one getFActFinishTime
         * returns.
         */
        public Object getFactFinishTime() {
            return factFinishTime;
        }

        public void setFactFinishTime(Object factFinishTime) {
            this.factFinishTime = factFinishTime;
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

        /**
         * Second accessor for the String fDeadlineTime, alongside getFDeadlineTime. Under
         * JavaBeans naming it maps to the property fDeadlineTime, so two property names lead to
         * one field.
         */
        public String getfDeadlineTime() {
            return fDeadlineTime;
        }

        /**
         * Writes the String field. It does not change the long fdeadlineTime that getFdeadlineTime
         * returns.
         */
        public void setfDeadlineTime(String fDeadlineTime) {
            this.fDeadlineTime = fDeadlineTime;
        }

        /**
         * Second spelling for fActFinishTime. It returns the same value as getFActFinishTime.
         */
        public Object getfActFinishTime() {
            return fActFinishTime;
        }

        /**
         * Overwrites whatever setFActFinishTime stored, since both write one field.
         */
        public void setfActFinishTime(Object fActFinishTime) {
            this.fActFinishTime = fActFinishTime;
        }

        /**
         * Same field as getFProcDate.
         */
        public Object getfProcDate() {
            return fProcDate;
        }

        /**
         * Same field as setFProcDate. The last call of either wins.
         */
        public void setfProcDate(Object fProcDate) {
            this.fProcDate = fProcDate;
        }

        /**
         * Same field as getFCheckDate. The lowercase fcheckDate is unaffected.
         */
        public Object getfCheckDate() {
            return fCheckDate;
        }

        /**
         * Shares its field with setFCheckDate.
         */
        public void setfCheckDate(Object fCheckDate) {
            this.fCheckDate = fCheckDate;
        }

        public String getForderNo() {
            return forderNo;
        }

        public void setForderNo(String forderNo) {
            this.forderNo = forderNo;
        }

        public String getFprocName() {
            return fprocName;
        }

        public void setFprocName(String fprocName) {
            this.fprocName = fprocName;
        }

        /**
         * Reads the long fdeadlineTime, 0 if never set. For example, after setFDeadlineTime with
         * some text and no call to setFdeadlineTime, this still returns 0 while getFDeadlineTime
         * returns the text.
         */
        public long getFdeadlineTime() {
            return fdeadlineTime;
        }

        /**
         * Stores a primitive long, so null cannot be passed. The String fDeadlineTime is left
         * unchanged.
         */
        public void setFdeadlineTime(long fdeadlineTime) {
            this.fdeadlineTime = fdeadlineTime;
        }
    }
}
