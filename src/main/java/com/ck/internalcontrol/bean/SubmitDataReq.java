/*
 * Collects the data sent for the user in userId: a list of ProjectsBean plus either per-item and
 * per-dimension records (ItemsBean and DimensionsBean) or a list of CommonIssuesData, depending on
 * which constructor is used. The four-argument constructor leaves commonIssues null, and the
 * three-argument one leaves items and dimensions null, so one class carries two payload shapes and
 * a reader must expect null, not empty, lists for the absent shape. The nested beans have several
 * partial constructors that each fill one subset of fields, and every other field keeps its Java
 * default until a setter runs.
 */
package com.ck.internalcontrol.bean;

import com.ck.internalcontrol.database.CommonIssuesData;

import java.math.BigDecimal;
import java.util.List;

public class SubmitDataReq {

    private String userId;
    private List<ProjectsBean> projects;
    private List<ItemsBean> items;
    private List<DimensionsBean> dimensions;

    /**
     * @param userId     人员id
     * @param projects
     * @param dimensions
     * @param items
     */
    public SubmitDataReq(String userId, List<ProjectsBean> projects, List<DimensionsBean> dimensions, List<ItemsBean> items) {
        // The parameters take dimensions before items, the reverse of the field order; since the
        // element types differ, passing them the wrong way round fails to compile.
        this.userId = userId;
        this.projects = projects;
        this.dimensions = dimensions;
        this.items = items;
    }

    /**
     * Only the three-argument constructor below fills this; after the four-argument constructor it
     * stays null until setCommonIssues is called.
     */
    private List<CommonIssuesData> commonIssues;

    /**
     * Common-issues variant: items and dimensions are left null, so code that walks them must
     * check for null first.
     */
    public SubmitDataReq(String userId, List<ProjectsBean> projects, List<CommonIssuesData> commonIssues) {
        this.projects = projects;
        this.commonIssues = commonIssues;
        this.userId = userId;
    }

    public List<CommonIssuesData> getCommonIssues() {
        return commonIssues;
    }

    public void setCommonIssues(List<CommonIssuesData> commonIssues) {
        this.commonIssues = commonIssues;
    }

    public List<DimensionsBean> getDimensions() {
        return dimensions;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<ProjectsBean> getProjects() {
        return projects;
    }

    public String getUserId() {
        return userId;
    }

    public void setDimensions(List<DimensionsBean> dimensions) {
        this.dimensions = dimensions;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setProjects(List<ProjectsBean> projects) {
        this.projects = projects;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The two-argument constructor fills only id and auditTurnsId, leaving the names and date null
     * and checkStatus 0. The six-argument constructor also sets pmName, auditorsName, checkDate
     * and checkStatus.
     */
    public static class ProjectsBean {

        private String auditTurnsId;
        private String pmName;
        private String id;
        private String auditorsName;
        /**
         * Dates are kept as plain strings, with no parsing or format check here.
         */
        private String checkDate;
        /**
         * checkStatus and reviewStatus are primitive ints and read as 0 when never set; neither
         * constructor sets reviewStatus, so it needs setReviewStatus.
         */
        private int checkStatus;
        private String checkBy;
        private int reviewStatus;
        private String checkComment;//签名提交时输入的备注

        public String getCheckComment() {
            return checkComment;
        }

        public void setCheckComment(String checkComment) {
            this.checkComment = checkComment;
        }

        public ProjectsBean(String id, String auditTurnsId) {
            this.id = id;
            this.auditTurnsId = auditTurnsId;
        }

        /**
         * The four leading parameters are all Strings, so swapping id, auditTurnsId, pmName or
         * auditorsName still compiles and stores values in the wrong fields.
         */
        public ProjectsBean(String id, String auditTurnsId, String pmName, String auditorsName, String checkDate, int checkStatus) {
            this.id = id;
            this.auditTurnsId = auditTurnsId;
            this.pmName = pmName;
            this.auditorsName = auditorsName;
            this.checkDate = checkDate;
            this.checkStatus = checkStatus;
        }

        public String getAuditTurnsId() {
            return auditTurnsId;
        }

        public String getAuditorsName() {
            return auditorsName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getId() {
            return id;
        }

        public String getPmName() {
            return pmName;
        }

        public void setAuditTurnsId(String auditTurnsId) {
            this.auditTurnsId = auditTurnsId;
        }

        public void setAuditorsName(String auditorsName) {
            this.auditorsName = auditorsName;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPmName(String pmName) {
            this.pmName = pmName;
        }

        public String getCheckBy() {
            return checkBy;
        }

        public void setCheckBy(String checkBy) {
            this.checkBy = checkBy;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }

    /**
     * Three constructors each fill a different subset of fields. Everything else keeps its
     * default: null for the String, BigDecimal and Integer fields and 0 for the int fields.
     */
    public static class ItemsBean {

        private String id;
        private String auditTurnsId;
        private String auditTurnsPrjId;
        private String checkBy;
        private String checkDate;
        private String functionDimId;
        private String funcDimName;
        /**
         * The BigDecimal score fields hold exact decimal values, and any score left unset is null
         * rather than zero, so arithmetic on them needs a null check first.
         */
        private BigDecimal noCheckScore;
        private BigDecimal noReviewScore;
        private BigDecimal reviewDeductScore;
        private BigDecimal checkDeductScore;
        private String checkPictures;
        private String checkComment;
        private String itemId;
        private int isCommonIssue;
        private BigDecimal commonRate;
        /**
         * Boxed Integer, unlike doReviewCheck: only the check-phase constructor sets it, so after
         * the other two constructors getDoCheck returns null, and unboxing that into an int throws
         * a NullPointerException.
         */
        private Integer doCheck;//整理资料时非本方向计分
        private String itemCode;
        /**
         * Unlike the fields around it, this one is public and can be written without setBizDimId.
         */
        public String bizDimId;
        private int settingScore;
        /**
         * Primitive int, so an item built without the review-phase constructor reports 0 here
         * rather than null.
         */
        private int doReviewCheck;//整理资料时非本方向计分
        private String turnsFlag;//原轮次的标识
        private String reviewPictures;
        private String reviewComment;
        private String reviewBy;
        private String reviewDate;
        /**
         * No constructor fills appTime, so it stays null until setAppTime runs; every constructor
         * takes appId as its first argument.
         */
        private String appTime;
        private String appId;

        /**
         * Check-phase constructor: it fills appId, the turn and turn-project ids, doCheck,
         * noCheckScore, checkDeductScore, the pictures and the comment, but itemId stays null. The
         * int doCheck is boxed into the Integer field, so doCheck is never null after this call.
         */
        public ItemsBean(String appId, String auditTurnsId, String auditTurnsPrjId, int doCheck, BigDecimal noCheckScore, BigDecimal checkDeductScore, String checkPictures, String checkComment) {
            this.appId = appId;
            this.auditTurnsId = auditTurnsId;
            this.auditTurnsPrjId = auditTurnsPrjId;
            this.doCheck = doCheck;
            this.noCheckScore = noCheckScore;
            this.checkDeductScore = checkDeductScore;
            this.checkPictures = checkPictures;
            this.checkComment = checkComment;
        }

        /**
         * Only ties an item id to its app id, turn and turn-project; every score, check and review
         * field keeps its default.
         */
        public ItemsBean(String appId, String itemId, String auditTurnsId, String auditTurnsPrjId) {
            this.appId = appId;
            this.itemId = itemId;
            this.auditTurnsId = auditTurnsId;
            this.auditTurnsPrjId = auditTurnsPrjId;
        }

        /**
         * Review-phase constructor: noReviewScore comes before doReviewCheck here, the reverse of
         * the check-phase constructor, where doCheck comes before noCheckScore. Because their
         * types differ, a swap fails to compile. itemId and all check fields stay at their
         * defaults.
         */
        public ItemsBean(String appId, String auditTurnsId, String auditTurnsPrjId, BigDecimal noReviewScore, int doReviewCheck, BigDecimal reviewDeductScore, String reviewPictures, String reviewComment) {
            this.appId = appId;
            this.auditTurnsId = auditTurnsId;
            this.auditTurnsPrjId = auditTurnsPrjId;
            this.doReviewCheck = doReviewCheck;
            this.noReviewScore = noReviewScore;
            this.reviewDeductScore = reviewDeductScore;
            this.reviewPictures = reviewPictures;
            this.reviewComment = reviewComment;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppTime() {
            return appTime;
        }

        public String getAuditTurnsId() {
            return auditTurnsId;
        }

        public String getAuditTurnsPrjId() {
            return auditTurnsPrjId;
        }

        public String getBizDimId() {
            return bizDimId;
        }

        public String getCheckBy() {
            return checkBy;
        }

        public String getCheckComment() {
            return checkComment;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public BigDecimal getCheckDeductScore() {
            return checkDeductScore;
        }

        public String getCheckPictures() {
            return checkPictures;
        }

        public BigDecimal getCommonRate() {
            return commonRate;
        }

        public int getDoReviewCheck() {
            return doReviewCheck;
        }

        public String getId() {
            return id;
        }

        public int getIsCommonIssue() {
            return isCommonIssue;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getItemId() {
            return itemId;
        }

        public BigDecimal getNoCheckScore() {
            return noCheckScore;
        }

        public BigDecimal getNoReviewScore() {
            return noReviewScore;
        }

        public String getReviewBy() {
            return reviewBy;
        }

        public String getReviewComment() {
            return reviewComment;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public BigDecimal getReviewDeductScore() {
            return reviewDeductScore;
        }

        public String getReviewPictures() {
            return reviewPictures;
        }

        public String getTurnsFlag() {
            return turnsFlag;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppTime(String appTime) {
            this.appTime = appTime;
        }

        public void setAuditTurnsId(String auditTurnsId) {
            this.auditTurnsId = auditTurnsId;
        }

        public void setAuditTurnsPrjId(String auditTurnsPrjId) {
            this.auditTurnsPrjId = auditTurnsPrjId;
        }

        public void setBizDimId(String bizDimId) {
            this.bizDimId = bizDimId;
        }

        public void setCheckBy(String checkBy) {
            this.checkBy = checkBy;
        }

        public void setCheckComment(String checkComment) {
            this.checkComment = checkComment;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckDeductScore(BigDecimal checkDeductScore) {
            this.checkDeductScore = checkDeductScore;
        }

        public void setCheckPictures(String checkPictures) {
            this.checkPictures = checkPictures;
        }

        public void setCommonRate(BigDecimal commonRate) {
            this.commonRate = commonRate;
        }

        public void setDoReviewCheck(int doReviewCheck) {
            this.doReviewCheck = doReviewCheck;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCommonIssue(int isCommonIssue) {
            this.isCommonIssue = isCommonIssue;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setNoCheckScore(BigDecimal noCheckScore) {
            this.noCheckScore = noCheckScore;
        }

        public void setNoReviewScore(BigDecimal noReviewScore) {
            this.noReviewScore = noReviewScore;
        }

        public void setReviewBy(String reviewBy) {
            this.reviewBy = reviewBy;
        }

        public void setReviewComment(String reviewComment) {
            this.reviewComment = reviewComment;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public void setReviewDeductScore(BigDecimal reviewDeductScore) {
            this.reviewDeductScore = reviewDeductScore;
        }

        public void setReviewPictures(String reviewPictures) {
            this.reviewPictures = reviewPictures;
        }

        public void setTurnsFlag(String turnsFlag) {
            this.turnsFlag = turnsFlag;
        }

        public String getFuncDimName() {
            return funcDimName;
        }

        public void setFuncDimName(String funcDimName) {
            this.funcDimName = funcDimName;
        }

        public String getFunctionDimId() {
            return functionDimId;
        }

        public void setFunctionDimId(String functionDimId) {
            this.functionDimId = functionDimId;
        }

        public int getSettingScore() {
            return settingScore;
        }

        public void setSettingScore(int settingScore) {
            this.settingScore = settingScore;
        }

        public Integer getDoCheck() {
            return doCheck;
        }

        public void setDoCheck(Integer doCheck) {
            this.doCheck = doCheck;
        }
    }

    /**
     * The single constructor takes auditTurnsId first and appId second, whereas every ItemsBean
     * constructor takes appId first. All three are Strings, so swapping them compiles without
     * error. Every score starts null and both statuses start at 0 until they are set.
     */
    public static class DimensionsBean {
        private String appId;//小程序标识
        private String appTime;
        private String auditTurnsId;
        private String auditTurnsPrjId;
        /**
         * Nothing in this class derives a final score from the not-scored or deducted values, so
         * checkFinalScore and reviewFinalScore hold only what a caller sets.
         */
        private BigDecimal noReviewScore;
        private BigDecimal noCheckScore;

        private BigDecimal checkDeductScore;
        private BigDecimal checkFinalScore;
        private BigDecimal reviewDeductScore;//专业组扣分
        private BigDecimal reviewFinalScore;//专业组终审得分
        private int checkStatus;
        private int reviewStatus;//审核状态(签字状态)
        /**
         * id and auditorsName are not in the constructor and stay null until their setters run.
         */
        private String id;
        private String auditorsName;

        public DimensionsBean(String auditTurnsId, String appId, String auditTurnsPrjId) {
            this.auditTurnsId = auditTurnsId;
            this.appId = appId;
            this.auditTurnsPrjId = auditTurnsPrjId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppTime() {
            return appTime;
        }

        public String getAuditTurnsId() {
            return auditTurnsId;
        }

        public String getAuditTurnsPrjId() {
            return auditTurnsPrjId;
        }

        public String getAuditorsName() {
            return auditorsName;
        }

        public BigDecimal getCheckDeductScore() {
            return checkDeductScore;
        }

        public BigDecimal getCheckFinalScore() {
            return checkFinalScore;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getId() {
            return id;
        }

        public BigDecimal getNoCheckScore() {
            return noCheckScore;
        }

        public BigDecimal getNoReviewScore() {
            return noReviewScore;
        }

        public BigDecimal getReviewDeductScore() {
            return reviewDeductScore;
        }

        public BigDecimal getReviewFinalScore() {
            return reviewFinalScore;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppTime(String appTime) {
            this.appTime = appTime;
        }

        public void setAuditTurnsId(String auditTurnsId) {
            this.auditTurnsId = auditTurnsId;
        }

        public void setAuditTurnsPrjId(String auditTurnsPrjId) {
            this.auditTurnsPrjId = auditTurnsPrjId;
        }

        public void setAuditorsName(String auditorsName) {
            this.auditorsName = auditorsName;
        }

        public void setCheckDeductScore(BigDecimal checkDeductScore) {
            this.checkDeductScore = checkDeductScore;
        }

        public void setCheckFinalScore(BigDecimal checkFinalScore) {
            this.checkFinalScore = checkFinalScore;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNoCheckScore(BigDecimal noCheckScore) {
            this.noCheckScore = noCheckScore;
        }

        public void setNoReviewScore(BigDecimal noReviewScore) {
            this.noReviewScore = noReviewScore;
        }

        public void setReviewDeductScore(BigDecimal reviewDeductScore) {
            this.reviewDeductScore = reviewDeductScore;
        }

        public void setReviewFinalScore(BigDecimal reviewFinalScore) {
            this.reviewFinalScore = reviewFinalScore;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }
}
