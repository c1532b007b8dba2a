/*
 * Holds one record as plain mutable fields behind getters and setters, with a nested ItemListBean
 * type for the entries of its item list. The class carries two separate sets of fields that look
 * alike: upper-case F_WK_* ones, and camel-case ones such as checkName and girdType. No method
 * copies values between the two sets, so a value set through one accessor is visible only through
 * its matching getter. There is no constructor, validation or derived value, and every field
 * starts at its Java default (null for references, 0 for int) until a setter runs.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class SubInspectionBean {

    /**
     * The F_WK_* string fields are stored exactly as given; a null is accepted and stays null.
     */
    private String F_WK_ID;
    private String F_WK_QUALITY_CHECK_ID;
    private String F_WK_GIRD_TYPE;
    private String F_WK_GIRD_TYPE_NAME;
    private String F_WK_CHECK_TYPE_KEY;
    private String F_WK_CHECK_TYPE_NAME;
    /**
     * F_WK_ITEM_JSON and F_WK_QUALITY_JSON are held as raw strings. Nothing in this class parses
     * or checks their content, so any text, malformed or not, is stored as is.
     */
    private String F_WK_ITEM_JSON;
    private String F_WK_QUALITY_JSON;
    private String F_WK_BAD;
    private String F_WK_VERY_BAD;
    private String F_WK_CHECK_NAME;
    /**
     * These int score fields are primitives that default to 0. A bean whose setter was never
     * called reports 0, which cannot be told apart from an explicit 0.
     */
    private int F_WK_SCORE;
    private int F_WK_SCALE;


    public String getF_WK_ID() {
        return F_WK_ID;
    }

    public void setF_WK_ID(String F_WK_ID) {
        this.F_WK_ID = F_WK_ID;
    }

    public String getF_WK_QUALITY_CHECK_ID() {
        return F_WK_QUALITY_CHECK_ID;
    }

    public void setF_WK_QUALITY_CHECK_ID(String F_WK_QUALITY_CHECK_ID) {
        this.F_WK_QUALITY_CHECK_ID = F_WK_QUALITY_CHECK_ID;
    }

    public String getF_WK_GIRD_TYPE() {
        return F_WK_GIRD_TYPE;
    }

    public void setF_WK_GIRD_TYPE(String F_WK_GIRD_TYPE) {
        this.F_WK_GIRD_TYPE = F_WK_GIRD_TYPE;
    }

    public String getF_WK_GIRD_TYPE_NAME() {
        return F_WK_GIRD_TYPE_NAME;
    }

    public void setF_WK_GIRD_TYPE_NAME(String F_WK_GIRD_TYPE_NAME) {
        this.F_WK_GIRD_TYPE_NAME = F_WK_GIRD_TYPE_NAME;
    }

    public String getF_WK_CHECK_TYPE_KEY() {
        return F_WK_CHECK_TYPE_KEY;
    }

    public void setF_WK_CHECK_TYPE_KEY(String F_WK_CHECK_TYPE_KEY) {
        this.F_WK_CHECK_TYPE_KEY = F_WK_CHECK_TYPE_KEY;
    }

    public String getF_WK_CHECK_TYPE_NAME() {
        return F_WK_CHECK_TYPE_NAME;
    }

    public void setF_WK_CHECK_TYPE_NAME(String F_WK_CHECK_TYPE_NAME) {
        this.F_WK_CHECK_TYPE_NAME = F_WK_CHECK_TYPE_NAME;
    }

    public String getF_WK_ITEM_JSON() {
        return F_WK_ITEM_JSON;
    }

    public void setF_WK_ITEM_JSON(String F_WK_ITEM_JSON) {
        this.F_WK_ITEM_JSON = F_WK_ITEM_JSON;
    }

    public String getF_WK_QUALITY_JSON() {
        return F_WK_QUALITY_JSON;
    }

    public void setF_WK_QUALITY_JSON(String F_WK_QUALITY_JSON) {
        this.F_WK_QUALITY_JSON = F_WK_QUALITY_JSON;
    }

    public String getF_WK_BAD() {
        return F_WK_BAD;
    }

    public void setF_WK_BAD(String F_WK_BAD) {
        this.F_WK_BAD = F_WK_BAD;
    }

    public String getF_WK_VERY_BAD() {
        return F_WK_VERY_BAD;
    }

    public void setF_WK_VERY_BAD(String F_WK_VERY_BAD) {
        this.F_WK_VERY_BAD = F_WK_VERY_BAD;
    }

    /**
     * Reads girdTypeName, a field declared further down. It is independent of F_WK_GIRD_TYPE_NAME,
     * so setting one leaves the other unchanged.
     */
    public String getGirdTypeName() {
        return girdTypeName;
    }

    public void setGirdTypeName(String girdTypeName) {
        this.girdTypeName = girdTypeName;
    }

    public String getF_WK_CHECK_NAME() {
        return F_WK_CHECK_NAME;
    }

    public void setF_WK_CHECK_NAME(String F_WK_CHECK_NAME) {
        this.F_WK_CHECK_NAME = F_WK_CHECK_NAME;
    }


    /**
     * Several camel-case fields share a name with an F_WK_* field, such as checkName,
     * checkTypeKey, itemJson and qualityJson, but they are stored separately. A reader must use
     * the accessor of the set the bean was filled through.
     */
    private String girdTypeName;
    private String id;
    private String procInstId;
    private String refId;
    private String qualityCheckId;
    private String girdType;

    private String checkName;
    private String checkTypeKey;
    private String checkTypeName;
    private String itemJson;
    private String qualityJson;
    /**
     * qualityScore and qualityScoreScale are ints kept apart from F_WK_SCORE and F_WK_SCALE.
     * Setting qualityScore to 80 leaves getF_WK_SCORE() at whatever it held before, which is 0 if
     * it was never set.
     */
    private int qualityScore;
    private int qualityScoreScale;
    private String status;
    private String fwkId;
    private String fwkContent;
    private String fwkNode;
    private String fwkResult;
    /**
     * Stored by reference: setItemList keeps the list passed in and getItemList returns that same
     * object, so changes made through either side show in the other. The field is null if never
     * set.
     */
    private List<ItemListBean> itemList;

    /**
     * Describes one entry of itemList. Its fields, including checkName and id, are separate from
     * the outer class's fields of the same name, and like the outer class it performs no
     * validation.
     */
    public static class ItemListBean {

        private String id;
        private String checkId;
        private String checkName;
        private String instId;
        private String itemId;
        private String result;
        private String type;
        private String picUrl;
        private String content;
        private String pdType;
        /**
         * The pd* fields are split over two declaration blocks: pdInstId, pdTaskId and pdStatus
         * are declared after their accessors. Java permits this, so all four pd* fields behave the
         * same.
         */
        private String pdId;

        public String getPdId() {
            return pdId;
        }

        public void setPdId(String pdId) {
            this.pdId = pdId;
        }

        public String getPdInstId() {
            return pdInstId;
        }

        public void setPdInstId(String pdInstId) {
            this.pdInstId = pdInstId;
        }

        public String getPdTaskId() {
            return pdTaskId;
        }

        public void setPdTaskId(String pdTaskId) {
            this.pdTaskId = pdTaskId;
        }

        public String getPdStatus() {
            return pdStatus;
        }

        public void setPdStatus(String pdStatus) {
            this.pdStatus = pdStatus;
        }

        private String pdInstId;
        private String pdTaskId;
        private String pdStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public String getCheckName() {
            return checkName;
        }

        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }

        public String getInstId() {
            return instId;
        }

        public void setInstId(String instId) {
            this.instId = instId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPdType() {
            return pdType;
        }

        public void setPdType(String pdType) {
            this.pdType = pdType;
        }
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

    public String getQualityCheckId() {
        return qualityCheckId;
    }

    public void setQualityCheckId(String qualityCheckId) {
        this.qualityCheckId = qualityCheckId;
    }

    public String getGirdType() {
        return girdType;
    }

    public void setGirdType(String girdType) {
        this.girdType = girdType;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckTypeKey() {
        return checkTypeKey;
    }

    public void setCheckTypeKey(String checkTypeKey) {
        this.checkTypeKey = checkTypeKey;
    }

    public String getCheckTypeName() {
        return checkTypeName;
    }

    public void setCheckTypeName(String checkTypeName) {
        this.checkTypeName = checkTypeName;
    }

    public String getItemJson() {
        return itemJson;
    }

    public void setItemJson(String itemJson) {
        this.itemJson = itemJson;
    }

    public String getQualityJson() {
        return qualityJson;
    }

    public void setQualityJson(String qualityJson) {
        this.qualityJson = qualityJson;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public int getF_WK_SCORE() {
        return F_WK_SCORE;
    }

    public void setF_WK_SCORE(int F_WK_SCORE) {
        this.F_WK_SCORE = F_WK_SCORE;
    }

    public int getF_WK_SCALE() {
        return F_WK_SCALE;
    }

    /**
     * Assigns without this. because the parameter is spelled f_WK_SCALE with a lower-case f and so
     * does not shadow the field. A parameter renamed to F_WK_SCALE would make this line assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setF_WK_SCALE(int f_WK_SCALE) {
        F_WK_SCALE = f_WK_SCALE;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getQualityScoreScale() {
        return qualityScoreScale;
    }

    public void setQualityScoreScale(int qualityScoreScale) {
        this.qualityScoreScale = qualityScoreScale;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFwkId() {
        return fwkId;
    }

    public void setFwkId(String fwkId) {
        this.fwkId = fwkId;
    }

    public String getFwkContent() {
        return fwkContent;
    }

    public void setFwkContent(String fwkContent) {
        this.fwkContent = fwkContent;
    }

    public String getFwkNode() {
        return fwkNode;
    }

    public void setFwkNode(String fwkNode) {
        this.fwkNode = fwkNode;
    }

    public String getFwkResult() {
        return fwkResult;
    }

    public void setFwkResult(String fwkResult) {
        this.fwkResult = fwkResult;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }
}
