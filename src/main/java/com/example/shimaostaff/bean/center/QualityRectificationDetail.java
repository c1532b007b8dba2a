/*
 * Holds one flat record of forty-three fields with a plain getter and setter for each and no other
 * logic. Scores are split across types: settingScore, noCheckScore and checkDeductScore are
 * doubles, while oldDeductScore, oldNoCheckScore, noReviewScore and reviewDeductScore are Object,
 * so moving a value between them needs boxing or casting. Dates and times are stored as String or
 * Object and are never parsed here, and the int flags default to 0 when unset.
 */
package com.example.shimaostaff.bean.center;

public class QualityRectificationDetail {

    private String id;
    /**
     * appId, like every Object-typed field here, may hold any type or null; check with instanceof
     * before casting.
     */
    private Object appId;
    private String auditTurnsId;
    private String auditTurnsPrjId;
    private String itemId;
    private String itemCode;
    private String itemLevel;
    /**
     * oldDeductScore and oldNoCheckScore are Object while checkDeductScore and noCheckScore are
     * double; setOldDeductScore(getCheckDeductScore()) autoboxes the value to a Double, and
     * reading it back needs a cast to Double or Number, which throws ClassCastException if a
     * String was stored instead.
     */
    private Object oldDeductScore;
    private Object oldNoCheckScore;
    private Object isCommonIssue;
    private Object commonRate;
    private Object turnsFlag;
    /**
     * The double score fields start at 0.0 and cannot be null, so a score never set is
     * indistinguishable from a real 0.0. Sums of doubles round in binary: adding 0.1 and 0.2 gives
     * 0.30000000000000004, so equality checks on scores computed from these need a tolerance.
     */
    private double settingScore;
    /**
     * doCheck, doReviewCheck, appealStatus and isDele are ints that read 0 when unset; their
     * setters store any int without limiting it to particular flag values.
     */
    private int doCheck;
    private double noCheckScore;
    private double checkDeductScore;
    private String checkGrade;
    private String checkPictures;
    private Object checkComment;
    private String checkBy;
    /**
     * checkDate and the other String dates are kept as text and never parsed here, so sorting them
     * as strings matches time order only when every value uses the same fixed-width format;
     * "2020-1-5" sorts after "2020-02-01" because '1' is greater than '0' at the sixth character.
     */
    private String checkDate;
    private int doReviewCheck;
    private int appealStatus;
    private Object appealComment;
    private Object appealFile;
    private Object approveComment;
    private Object noReviewScore;
    /**
     * All review-side fields from noReviewScore to reviewDate are Object, unlike noCheckScore,
     * checkDeductScore, checkGrade, checkPictures, checkBy and checkDate, which are double or
     * String; code that reads both sides must handle the two typings separately.
     */
    private Object reviewDeductScore;
    private Object reviewCheckGrade;
    private Object reviewPictures;
    private Object reviewComment;
    private Object reviewBy;
    private Object reviewDate;
    private String dispatchStatus;
    private String dispatchDate;
    /**
     * appTime is Object while the neighbouring dispatchDate and creationDate are String, so a time
     * read here may not be text at all.
     */
    private Object appTime;
    private String creationDate;
    private String createdBy;
    private String updationDate;
    private String updatedBy;
    private String rowTime;
    /**
     * rowVersion is a String, so any version comparison is text comparison unless the caller
     * converts it; nothing here increments or checks it.
     */
    private String rowVersion;
    private int isDele;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getAppId() {
        return appId;
    }

    public void setAppId(Object appId) {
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

    public String getItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(String itemLevel) {
        this.itemLevel = itemLevel;
    }

    public Object getOldDeductScore() {
        return oldDeductScore;
    }

    public void setOldDeductScore(Object oldDeductScore) {
        this.oldDeductScore = oldDeductScore;
    }

    public Object getOldNoCheckScore() {
        return oldNoCheckScore;
    }

    public void setOldNoCheckScore(Object oldNoCheckScore) {
        this.oldNoCheckScore = oldNoCheckScore;
    }

    public Object getIsCommonIssue() {
        return isCommonIssue;
    }

    public void setIsCommonIssue(Object isCommonIssue) {
        this.isCommonIssue = isCommonIssue;
    }

    public Object getCommonRate() {
        return commonRate;
    }

    public void setCommonRate(Object commonRate) {
        this.commonRate = commonRate;
    }

    public Object getTurnsFlag() {
        return turnsFlag;
    }

    public void setTurnsFlag(Object turnsFlag) {
        this.turnsFlag = turnsFlag;
    }

    public double getSettingScore() {
        return settingScore;
    }

    /**
     * Any double is accepted, including negatives and NaN; NaN compares unequal to everything,
     * itself included, so a NaN score fails every == test.
     */
    public void setSettingScore(double settingScore) {
        this.settingScore = settingScore;
    }

    public int getDoCheck() {
        return doCheck;
    }

    public void setDoCheck(int doCheck) {
        this.doCheck = doCheck;
    }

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

    public String getCheckGrade() {
        return checkGrade;
    }

    public void setCheckGrade(String checkGrade) {
        this.checkGrade = checkGrade;
    }

    public String getCheckPictures() {
        return checkPictures;
    }

    public void setCheckPictures(String checkPictures) {
        this.checkPictures = checkPictures;
    }

    public Object getCheckComment() {
        return checkComment;
    }

    public void setCheckComment(Object checkComment) {
        this.checkComment = checkComment;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public void setCheckBy(String checkBy) {
        this.checkBy = checkBy;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public int getDoReviewCheck() {
        return doReviewCheck;
    }

    public void setDoReviewCheck(int doReviewCheck) {
        this.doReviewCheck = doReviewCheck;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public Object getAppealComment() {
        return appealComment;
    }

    public void setAppealComment(Object appealComment) {
        this.appealComment = appealComment;
    }

    public Object getAppealFile() {
        return appealFile;
    }

    public void setAppealFile(Object appealFile) {
        this.appealFile = appealFile;
    }

    public Object getApproveComment() {
        return approveComment;
    }

    public void setApproveComment(Object approveComment) {
        this.approveComment = approveComment;
    }

    public Object getNoReviewScore() {
        return noReviewScore;
    }

    /**
     * setNoReviewScore accepts any object, so a Double, an Integer or a String can all be stored
     * and getNoReviewScore hands back whichever was last set.
     */
    public void setNoReviewScore(Object noReviewScore) {
        this.noReviewScore = noReviewScore;
    }

    public Object getReviewDeductScore() {
        return reviewDeductScore;
    }

    public void setReviewDeductScore(Object reviewDeductScore) {
        this.reviewDeductScore = reviewDeductScore;
    }

    public Object getReviewCheckGrade() {
        return reviewCheckGrade;
    }

    public void setReviewCheckGrade(Object reviewCheckGrade) {
        this.reviewCheckGrade = reviewCheckGrade;
    }

    public Object getReviewPictures() {
        return reviewPictures;
    }

    public void setReviewPictures(Object reviewPictures) {
        this.reviewPictures = reviewPictures;
    }

    public Object getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(Object reviewComment) {
        this.reviewComment = reviewComment;
    }

    public Object getReviewBy() {
        return reviewBy;
    }

    public void setReviewBy(Object reviewBy) {
        this.reviewBy = reviewBy;
    }

    public Object getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Object reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public Object getAppTime() {
        return appTime;
    }

    public void setAppTime(Object appTime) {
        this.appTime = appTime;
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

    public String getUpdationDate() {
        return updationDate;
    }

    public void setUpdationDate(String updationDate) {
        this.updationDate = updationDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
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

    public int getIsDele() {
        return isDele;
    }

    public void setIsDele(int isDele) {
        this.isDele = isDele;
    }
}
