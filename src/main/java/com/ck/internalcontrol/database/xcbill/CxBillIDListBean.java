/*
 * Room entity for one inspection-bill list row, stored in table_xcbill_listitem, with a nested
 * entity for its per-item check rows in a second table. Each field that is not ignored becomes a
 * column with exactly the field's name, so renaming a field renames a stored column. The outer
 * class has two parallel sets of fields, camel-case ones and upper-case F_WK_ ones, and no code
 * here copies values between them. Check rows are kept in memory only on the parent; they live in
 * their own table and are read by the check DAO using instId and checkId.
 */
package com.ck.internalcontrol.database.xcbill;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Maps to table_xcbill_listitem. Room builds instances with the no-argument constructor and fills
 * them through the public setters, so every stored field needs a matching setter.
 */
@Entity(tableName = "table_xcbill_listitem")
public class CxBillIDListBean {

    /**
     * Primary key of the list table. Room requires a String key to be non-null, so every row needs
     * an id before insertion, and two rows can never share one id.
     */
    @PrimaryKey
    @NonNull
    private String id;

    /**
     * Camel-case columns are independent of their F_WK_ counterparts below; for example, setting
     * checkName leaves F_WK_CHECK_NAME untouched, and both are stored separately.
     */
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
     * Primitive int columns are stored as NOT NULL, so a score that was never set is saved and
     * read back as 0.
     */
    private int qualityScore;
    private int qualityScoreScale;

    /**
     * Plain String columns can be null; Room writes a null field as SQL NULL and reads it back as
     * null.
     */
    private String status;
    private String fwkId;
    private String fwkContent;
    private String fwkNode;
    private String fwkResult;

    /**
     * Upper-case fields keep their exact spelling as column names, so field F_WK_ID becomes column
     * F_WK_ID; Room pairs it with getF_WK_ID and setF_WK_ID by name.
     */
    private String F_WK_ID;
    private String F_WK_QUALITY_CHECK_ID;
    private String F_WK_GIRD_TYPE;
    private String F_WK_GIRD_TYPE_NAME;
    private String F_WK_CHECK_TYPE_KEY;
    private String F_WK_CHECK_TYPE_NAME;
    private String F_WK_ITEM_JSON;
    private String F_WK_QUALITY_JSON;
    private String F_WK_BAD;
    private String F_WK_VERY_BAD;

    /**
     * Like qualityScore, these are NOT NULL integer columns that start at 0 on a new object.
     */
    private int F_WK_SCORE;
    private int F_WK_SCALE;

    private String F_WK_CHECK_NAME;

    /**
     * Stored in its own column, separate from F_WK_GIRD_TYPE_NAME; nothing here keeps the two
     * equal.
     */
    private String girdTypeName; //网格类型

    @Ignore
    private List<ItemListBean> itemList;

    /**
     * Room uses this constructor to build each row; all fields start as null or 0.
     */
    public CxBillIDListBean() {
    }

    /**
     * The accessors below read and write their fields directly, with no validation and no syncing
     * between the parallel field sets.
     */
    public String getF_WK_ID() {
        return F_WK_ID;
    }

    public void setF_WK_ID(String f_WK_ID) {
        F_WK_ID = f_WK_ID;
    }

    public String getF_WK_QUALITY_CHECK_ID() {
        return F_WK_QUALITY_CHECK_ID;
    }

    public void setF_WK_QUALITY_CHECK_ID(String f_WK_QUALITY_CHECK_ID) {
        F_WK_QUALITY_CHECK_ID = f_WK_QUALITY_CHECK_ID;
    }

    public String getF_WK_GIRD_TYPE() {
        return F_WK_GIRD_TYPE;
    }

    public void setF_WK_GIRD_TYPE(String f_WK_GIRD_TYPE) {
        F_WK_GIRD_TYPE = f_WK_GIRD_TYPE;
    }

    public String getF_WK_GIRD_TYPE_NAME() {
        return F_WK_GIRD_TYPE_NAME;
    }

    public void setF_WK_GIRD_TYPE_NAME(String f_WK_GIRD_TYPE_NAME) {
        F_WK_GIRD_TYPE_NAME = f_WK_GIRD_TYPE_NAME;
    }

    public String getF_WK_CHECK_TYPE_KEY() {
        return F_WK_CHECK_TYPE_KEY;
    }

    public void setF_WK_CHECK_TYPE_KEY(String f_WK_CHECK_TYPE_KEY) {
        F_WK_CHECK_TYPE_KEY = f_WK_CHECK_TYPE_KEY;
    }

    public String getF_WK_CHECK_TYPE_NAME() {
        return F_WK_CHECK_TYPE_NAME;
    }

    public void setF_WK_CHECK_TYPE_NAME(String f_WK_CHECK_TYPE_NAME) {
        F_WK_CHECK_TYPE_NAME = f_WK_CHECK_TYPE_NAME;
    }

    public String getF_WK_ITEM_JSON() {
        return F_WK_ITEM_JSON;
    }

    public void setF_WK_ITEM_JSON(String f_WK_ITEM_JSON) {
        F_WK_ITEM_JSON = f_WK_ITEM_JSON;
    }

    public String getF_WK_QUALITY_JSON() {
        return F_WK_QUALITY_JSON;
    }

    public void setF_WK_QUALITY_JSON(String f_WK_QUALITY_JSON) {
        F_WK_QUALITY_JSON = f_WK_QUALITY_JSON;
    }

    public String getF_WK_BAD() {
        return F_WK_BAD;
    }

    public void setF_WK_BAD(String f_WK_BAD) {
        F_WK_BAD = f_WK_BAD;
    }

    public String getF_WK_VERY_BAD() {
        return F_WK_VERY_BAD;
    }

    public void setF_WK_VERY_BAD(String f_WK_VERY_BAD) {
        F_WK_VERY_BAD = f_WK_VERY_BAD;
    }

    public String getGirdTypeName() {
        return girdTypeName;
    }

    public void setGirdTypeName(String girdTypeName) {
        this.girdTypeName = girdTypeName;
    }

    public String getF_WK_CHECK_NAME() {
        return F_WK_CHECK_NAME;
    }

    public void setF_WK_CHECK_NAME(String f_WK_CHECK_NAME) {
        F_WK_CHECK_NAME = f_WK_CHECK_NAME;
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

    public void setF_WK_SCORE(int f_WK_SCORE) {
        F_WK_SCORE = f_WK_SCORE;
    }

    public int getF_WK_SCALE() {
        return F_WK_SCALE;
    }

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

    /**
     * Returns the stored reference itself, not a copy, so a caller's edits change this bean's
     * list.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Nested entity mapped to its own table, table_xcbill_listitem_check. Because it is static it
     * holds no reference to an outer bean, so its tie to a parent exists only through string
     * columns such as instId and checkId, which the database does not enforce.
     */
    @Entity(tableName = "table_xcbill_listitem_check")
    public static class ItemListBean {
        /**
         * id_id, not id, is the primary key. The REPLACE inserts in the check DAO overwrite an
         * existing row whose id_id matches, while several rows may share the same id value.
         */
        @PrimaryKey
        @NonNull
        private String id_id;
        /**
         * Ordinary column; repeated values are allowed because the key is id_id.
         */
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
        private String pdStatus;
        private String pdTaskId;
        private String pdInstId;
        private String pdId;

        /**
         * The check DAO's selectAll uses this constructor to create each row before calling the
         * setters.
         */
        public ItemListBean() {
        }

        public String getId_id() {
            return id_id;
        }

        public void setId_id(@NonNull String id_id) {
            this.id_id = id_id;
        }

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
}
