/*
 * Holds one exam item for display and answering: its position index, item code and id, question
 * number, dimension name, grading standard, and two flags, canExam and isFinished. Three
 * constructors fill different subsets; fields a constructor does not set stay null, isFinished
 * stays false and canExam stays true.
 */
package com.ck.internalcontrol.bean;

/**
 * <p>文件描述：题的封装类型<p>
 */
public class ExamBean {
    /**
     * Defaults to true, so only the third constructor or setCanExam can turn answering off.
     */
    private boolean canExam = true;//能否答题
    private int index;
    private String itemCode;
    private String itemId;
    private boolean isFinished;//是否提交
    private String examNumber;//题号
    private String bizSubDimName;//维度名称
    private String standardsOfGrading;//评分标准

    /**
     * Used when no item id or grading standard is known; both remain null and must be set later if
     * needed.
     */
    public ExamBean(int index, String bizSubDimName, String examNumber, String itemCode) {
        this.index = index;
        this.bizSubDimName = bizSubDimName;
        this.examNumber = examNumber;
        this.itemCode = itemCode;
    }

    /**
     * Fills every text field; the argument order differs from the first constructor, with itemId
     * before itemCode and examNumber after it, so swapped String arguments compile silently.
     */
    public ExamBean(int index, String itemId, String itemCode, String examNumber, String bizSubDimName, String standardsOfGrading) {
        this.itemId = itemId;
        this.index = index;
        this.itemCode = itemCode;
        this.examNumber = examNumber;
        this.bizSubDimName = bizSubDimName;
        this.standardsOfGrading = standardsOfGrading;
    }

    // itemCode 取自 itemId，第一个参数不使用
    public ExamBean(String code, String itemId, int index, boolean canExam, String bizSubDimName, String standardsOfGrading) {
        // This constructor leaves examNumber null, and it is the only one that takes canExam from
        // its caller.
        this.itemId = itemId;
        this.itemCode = itemId;
        this.index = index;
        this.canExam = canExam;
        isFinished = isFinished;
        this.bizSubDimName = bizSubDimName;
        this.standardsOfGrading = standardsOfGrading;
    }

    /**
     * Lists every field, including both flags, so two beans can be told apart in logs even when
     * their codes match.
     */
    @Override
    public String toString() {
        return "ExamBean{" +
                "canExam=" + canExam +
                ", index=" + index +
                ", isFinished=" + isFinished +
                ", itemCode='" + itemCode + '\'' +
                ", itemId='" + itemId + '\'' +
                ", examNumber='" + examNumber + '\'' +
                ", bizSubDimName='" + bizSubDimName + '\'' +
                ", standardsOfGrading='" + standardsOfGrading + '\'' +
                '}';
    }

    public int getIndex() {
        return index;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemId() {
        return itemId;
    }

    public boolean isCanExam() {
        return canExam;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setCanExam(boolean canExam) {
        this.canExam = canExam;
    }

    /**
     * Calling this is the only way to mark the item finished, since no constructor sets isFinished
     * from an argument.
     */
    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getExamNumber() {
        return examNumber;
    }

    public void setExamNumber(String examNumber) {
        this.examNumber = examNumber;
    }

    public String getBizSubDimName() {
        return bizSubDimName;
    }

    public void setBizSubDimName(String bizSubDimName) {
        this.bizSubDimName = bizSubDimName;
    }

    public String getStandardsOfGrading() {
        return standardsOfGrading;
    }

    public void setStandardsOfGrading(String standardsOfGrading) {
        this.standardsOfGrading = standardsOfGrading;
    }
}
