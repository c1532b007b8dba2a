/*
 * Models a response envelope of code, message and state around a list of items. Each item may hold
 * its own list of items, so the items form a tree. Items carry check and review grades, scores,
 * comments and pictures, plus a select flag. Both classes are Serializable, so the whole tree can
 * be passed as one object.
 */
package com.example.shimaostaff.inspectionquality.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ValueDTO is a non-static inner class, so every item is tied to an enclosing ZhibiaoListBean, and
 * serializing an item also serializes that enclosing bean.
 */
public class ZhibiaoListBean implements Serializable {

    /**
     * The primitive code and state default to 0 and false when unset, while message and value
     * default to null.
     */
    private int code;
    private String message;
    private boolean state;
    private List<ValueDTO> value;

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

    public List<ValueDTO> getValue() {
        return value;
    }

    public void setValue(List<ValueDTO> value) {
        this.value = value;
    }


    /**
     * Creating an item needs an outer instance, written as outer.new ValueDTO(), because the class
     * is not static.
     */
    public class ValueDTO implements Serializable {

        /**
         * select starts false on each new item and is not tied to any other field.
         */
        private boolean select;
        private String id;
        private String itemLevel;
        private String code;
        private String dimensionLv1;
        private String dimensionLv2;
        private String dimensionLv3;
        private String standardsOfGrading;
        private String checkGrade;
        private Object reviewCheckGrade;
        /**
         * doCheck is an int while doReviewCheck is a String, so the check and review flags cannot
         * be read the same way.
         */
        private int doCheck;
        private String doReviewCheck;
        /**
         * checkScore is an Object whose runtime type depends on what was stored, so test it before
         * doing arithmetic.
         */
        private Object checkScore;
        private String checkComment;
        private String checkPictures;
        /**
         * sn defaults to 0 when unset.
         */
        private int sn;
        private String reviewPictures;
        private Object reviewDeductScore;
        private Object reviewComment;
        private String percent;
        /**
         * settingScore and noCheckScore are boxed Doubles and may be null; unboxing a null one
         * into a double throws NullPointerException.
         */
        private Double settingScore;
        private Double noCheckScore;
        private Object noReviewScore;
        /**
         * Children of this item use the same class, so the tree can nest to any depth. Code that
         * walks it must stop where value is null or empty.
         */
        private List<ValueDTO> value;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Returns the child list itself, so changes made through it change this item's children.
         */
        public List<ValueDTO> getValue() {
            return value;
        }

        public void setValue(List<ValueDTO> value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDimensionLv1() {
            return dimensionLv1;
        }

        public void setDimensionLv1(String dimensionLv1) {
            this.dimensionLv1 = dimensionLv1;
        }

        public String getDimensionLv2() {
            return dimensionLv2;
        }

        public void setDimensionLv2(String dimensionLv2) {
            this.dimensionLv2 = dimensionLv2;
        }

        public String getDimensionLv3() {
            return dimensionLv3;
        }

        public void setDimensionLv3(String dimensionLv3) {
            this.dimensionLv3 = dimensionLv3;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStandardsOfGrading() {
            return standardsOfGrading;
        }

        public void setStandardsOfGrading(String standardsOfGrading) {
            this.standardsOfGrading = standardsOfGrading;
        }

        public String getItemLevel() {
            return itemLevel;
        }

        public void setItemLevel(String itemLevel) {
            this.itemLevel = itemLevel;
        }

        public String getCheckGrade() {
            return checkGrade;
        }

        public void setCheckGrade(String checkGrade) {
            this.checkGrade = checkGrade;
        }

        public Object getReviewCheckGrade() {
            return reviewCheckGrade;
        }

        public void setReviewCheckGrade(Object reviewCheckGrade) {
            this.reviewCheckGrade = reviewCheckGrade;
        }

        public int getDoCheck() {
            return doCheck;
        }

        public void setDoCheck(int doCheck) {
            this.doCheck = doCheck;
        }

        public String getDoReviewCheck() {
            return doReviewCheck;
        }

        public void setDoReviewCheck(String doReviewCheck) {
            this.doReviewCheck = doReviewCheck;
        }

        public Object getCheckScore() {
            return checkScore;
        }

        public void setCheckScore(Object checkScore) {
            this.checkScore = checkScore;
        }

        public String getCheckComment() {
            return checkComment;
        }

        public void setCheckComment(String checkComment) {
            this.checkComment = checkComment;
        }

        public String getCheckPictures() {
            return checkPictures;
        }

        public void setCheckPictures(String checkPictures) {
            this.checkPictures = checkPictures;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getReviewPictures() {
            return reviewPictures;
        }

        public void setReviewPictures(String reviewPictures) {
            this.reviewPictures = reviewPictures;
        }



        public Object getReviewDeductScore() {
            return reviewDeductScore;
        }

        public void setReviewDeductScore(Object reviewDeductScore) {
            this.reviewDeductScore = reviewDeductScore;
        }

        public Object getReviewComment() {
            return reviewComment;
        }

        public void setReviewComment(Object reviewComment) {
            this.reviewComment = reviewComment;
        }


        /**
         * itemId is declared after its accessors. Java lets methods use a field declared later in
         * the class body, so this order has no effect.
         */
        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        private String itemId;

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public Double getSettingScore() {
            return settingScore;
        }

        public void setSettingScore(Double settingScore) {
            this.settingScore = settingScore;
        }

        public Double getNoCheckScore() {
            return noCheckScore;
        }

        public void setNoCheckScore(Double noCheckScore) {
            this.noCheckScore = noCheckScore;
        }

        /**
         * noReviewScore is an Object while noCheckScore is a Double, so the two no-score values
         * need different handling.
         */
        public Object getNoReviewScore() {
            return noReviewScore;
        }

        public void setNoReviewScore(Object noReviewScore) {
            this.noReviewScore = noReviewScore;
        }
    }
}
