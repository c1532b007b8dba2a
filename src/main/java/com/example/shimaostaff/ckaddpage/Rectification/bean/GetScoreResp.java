/*
 * Holds one check-content record of a project flow form, as a bean with plain getters and setters
 * and no logic. It carries ids that link the record to its task, project and content item, and a
 * total score. It keeps two parallel groups of fields: check fields (doCheck, noCheckScore,
 * checkDeductScore, checkComment) and review fields (doReviewCheck, noReviewScore,
 * reviewDeductScore, reviewComment). Flags are ints and scores are doubles, so unset fields read
 * as 0 and 0.0, not null. The bean does not compute any score; callers combine settingScore with
 * the deduction fields themselves.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

//获取项目流程单中的检查内容记录信息
public class GetScoreResp {
    //        id    检查内容记录ID
      private  String id;
    //        appId    应用程序ID
    private String appId;
    //        auditTurnsId    检查任务ID
    private String auditTurnsId;
    //        auditTurnsPrjId    检查项目ID
    private String auditTurnsPrjId;
    //        itemId    检查内容ID
    private String itemId;
    //        itemCode    检查内容编码
    private String itemCode;
    //        isCommonIssue    是否为共性问题;1:是，0:否
    private int isCommonIssue;
    //        settingScore    评分标准;总分
    private double settingScore;
    //        doCheck    执行检查;1 检查 0 不检查
    private int doCheck;
    //   noCheckScore    不检查则扣除分数
    private double noCheckScore;
    //        checkDeductScore    检查扣分
    private double checkDeductScore;
    //        checkComment    检查说明
    private String checkComment;
    //        doReviewCheck    执行复核;1 检查 0 不检查
    private int doReviewCheck;
    //        noReviewScore    不复核则扣除分数
    private double noReviewScore;
    //        reviewDeductScore    复核扣分
    private double reviewDeductScore;
    //        reviewComment    复核说明
    private String reviewComment;
    //        creationDate    创建时间
    private String creationDate;
    //        createdBy    创建者
    private String createdBy;
    //        rowTime    时间戳
    private String rowTime;
    //        rowVersion    乐观锁
    private String rowVersion;
    //        isDele    删除标识;1:是,0:否
    private int isDele;

    /**
     * The only field without a description. It is a single String, not a list, so any grouping of
     * several pictures into it is left to the code that fills and reads it.
     */
    private String checkPictures;
    public String getCheckPictures() {
        return checkPictures;
    }

    public void setCheckPictures(String checkPictures) {
        this.checkPictures = checkPictures;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuditTurnsId() {
        return auditTurnsId;
    }

    public void setAuditTurnsId(String auditTurnsId) {
        this.auditTurnsId = auditTurnsId;
    }

    public String getAuditTurnsPrjId() {
        return auditTurnsPrjId;
    }

    public void setAuditTurnsPrjId(String auditTurnsPrjId) {
        this.auditTurnsPrjId = auditTurnsPrjId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getIsCommonIssue() {
        return isCommonIssue;
    }

    public void setIsCommonIssue(int isCommonIssue) {
        this.isCommonIssue = isCommonIssue;
    }

    /**
     * Returned as a double, so fractional totals such as 2.5 survive. Sums and differences with
     * the deduction fields carry the usual binary floating-point rounding.
     */
    public double getSettingScore() {
        return settingScore;
    }

    public void setSettingScore(double settingScore) {
        this.settingScore = settingScore;
    }

    /**
     * Defaults to 0 when never set, which by the field's own flag meaning reads as "not checked".
     * A record built without calling setDoCheck therefore looks unchecked rather than unknown.
     */
    public int getDoCheck() {
        return doCheck;
    }

    public void setDoCheck(int doCheck) {
        this.doCheck = doCheck;
    }

    /**
     * Kept separate from checkDeductScore, so the bean holds both values at once. Choosing between
     * them according to doCheck happens outside this class.
     */
    public double getNoCheckScore() {
        return noCheckScore;
    }

    public void setNoCheckScore(double noCheckScore) {
        this.noCheckScore = noCheckScore;
    }

    public double getCheckDeductScore() {
        return checkDeductScore;
    }

    public void setCheckDeductScore(double checkDeductScore) {
        this.checkDeductScore = checkDeductScore;
    }

    public String getCheckComment() {
        return checkComment;
    }

    public void setCheckComment(String checkComment) {
        this.checkComment = checkComment;
    }

    /**
     * Mirrors getDoCheck for the review pass. It also defaults to 0 when never set.
     */
    public int getDoReviewCheck() {
        return doReviewCheck;
    }

    public void setDoReviewCheck(int doReviewCheck) {
        this.doReviewCheck = doReviewCheck;
    }

    public double getNoReviewScore() {
        return noReviewScore;
    }

    public void setNoReviewScore(double noReviewScore) {
        this.noReviewScore = noReviewScore;
    }

    /**
     * A double, like checkDeductScore. Nothing here ties it to settingScore, so a deduction larger
     * than the total is stored as given.
     */
    public double getReviewDeductScore() {
        return reviewDeductScore;
    }

    public void setReviewDeductScore(double reviewDeductScore) {
        this.reviewDeductScore = reviewDeductScore;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getRowTime() {
        return rowTime;
    }

    public void setRowTime(String rowTime) {
        this.rowTime = rowTime;
    }

    /**
     * Kept as an opaque String. The bean neither compares nor increments it; it only carries it
     * between the caller and wherever the record is saved.
     */
    public String getRowVersion() {
        return rowVersion;
    }

    public void setRowVersion(String rowVersion) {
        this.rowVersion = rowVersion;
    }

    /**
     * An int flag that defaults to 0. A freshly built object therefore reads as not deleted.
     */
    public int getIsDele() {
        return isDele;
    }

    public void setIsDele(int isDele) {
        this.isDele = isDele;
    }


}
