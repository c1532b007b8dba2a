/*
 * Holds one record of string identifiers and names (divide, TX, resource, project, an order number
 * and an ID) plus a list of SubJhgdzybBean rows, each with its own resource code, name, location,
 * count, type, remark and id fields. Every field is a String, including F_RES_COUNT, so no numeric
 * parsing happens here and a count such as "3" must be converted by the caller. The accessors keep
 * the field names verbatim, underscores and capitals included (getF_DIVIDE_ID for F_DIVIDE_ID), so
 * renaming a field means renaming its getter and setter by hand.
 */
package com.example.shimaostaff.bean;

import java.util.List;

public class JH_H5CJBean {

    /**
     * Every field starts as null, and nothing here makes id and name pairs such as F_TX_ID with
     * F_TX_NAME or F_RES_ID with F_RES_NAME get set together.
     */
    private String F_DIVIDE_ID;
    private String F_DIVIDE_NAME;
    private String F_TX_CODE;
    private String F_TX_ID;
    private String F_TX_NAME;
    private String F_RES_ID;
    private String F_RES_NAME;
    private String F_PROJECT_ID;
    private String F_PROJECT_NAME;
    private String F_ORDER_NO;
    private String F_ID;
    /**
     * Sub_jhgdzyb starts with a capital letter, but its accessors are getSub_jhgdzyb and
     * setSub_jhgdzyb with a lower-case s, so the field name and the property name taken from the
     * getter differ in case.
     */
    private List<SubJhgdzybBean> Sub_jhgdzyb;

    public String getF_DIVIDE_ID() {
        return F_DIVIDE_ID;
    }

    public void setF_DIVIDE_ID(String F_DIVIDE_ID) {
        this.F_DIVIDE_ID = F_DIVIDE_ID;
    }

    public String getF_DIVIDE_NAME() {
        return F_DIVIDE_NAME;
    }

    public void setF_DIVIDE_NAME(String F_DIVIDE_NAME) {
        this.F_DIVIDE_NAME = F_DIVIDE_NAME;
    }

    public String getF_TX_CODE() {
        return F_TX_CODE;
    }

    public void setF_TX_CODE(String F_TX_CODE) {
        this.F_TX_CODE = F_TX_CODE;
    }

    public String getF_TX_ID() {
        return F_TX_ID;
    }

    public void setF_TX_ID(String F_TX_ID) {
        this.F_TX_ID = F_TX_ID;
    }

    public String getF_TX_NAME() {
        return F_TX_NAME;
    }

    public void setF_TX_NAME(String F_TX_NAME) {
        this.F_TX_NAME = F_TX_NAME;
    }

    public String getF_RES_ID() {
        return F_RES_ID;
    }

    public void setF_RES_ID(String F_RES_ID) {
        this.F_RES_ID = F_RES_ID;
    }

    public String getF_RES_NAME() {
        return F_RES_NAME;
    }

    public void setF_RES_NAME(String F_RES_NAME) {
        this.F_RES_NAME = F_RES_NAME;
    }

    public String getF_PROJECT_ID() {
        return F_PROJECT_ID;
    }

    public void setF_PROJECT_ID(String F_PROJECT_ID) {
        this.F_PROJECT_ID = F_PROJECT_ID;
    }

    public String getF_PROJECT_NAME() {
        return F_PROJECT_NAME;
    }

    public void setF_PROJECT_NAME(String F_PROJECT_NAME) {
        this.F_PROJECT_NAME = F_PROJECT_NAME;
    }

    public String getF_ORDER_NO() {
        return F_ORDER_NO;
    }

    public void setF_ORDER_NO(String F_ORDER_NO) {
        this.F_ORDER_NO = F_ORDER_NO;
    }

    public String getF_ID() {
        return F_ID;
    }

    public void setF_ID(String F_ID) {
        this.F_ID = F_ID;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this record. It stays null until the setter runs, and an empty list is kept as given.
     */
    public List<SubJhgdzybBean> getSub_jhgdzyb() {
        return Sub_jhgdzyb;
    }

    public void setSub_jhgdzyb(List<SubJhgdzybBean> Sub_jhgdzyb) {
        this.Sub_jhgdzyb = Sub_jhgdzyb;
    }

    /**
     * Each row stands alone: nothing here sets ref_id_ or checks it against the parent's F_ID, so
     * any link between a row and its record must be kept by the code that fills both.
     */
    public static class SubJhgdzybBean {

        private String F_RES_CODE;
        /**
         * ref_id_ and id_ end in an underscore, and their accessors getRef_id_ and getId_ keep it.
         */
        private String ref_id_;
        private String F_SP_TYPE;
        private String F_PG_ID;
        private String id_;
        private String F_REMARK;
        private String F_RES_LOCATION;
        private String F_WG_NAME;
        /**
         * This F_RES_NAME is separate from the parent's field of the same name, and setting one
         * does not change the other.
         */
        private String F_RES_NAME;
        /**
         * The count is text, so an empty or non-numeric value is stored as given.
         */
        private String F_RES_COUNT;
        private String F_RES_TYPE;

        public String getF_RES_CODE() {
            return F_RES_CODE;
        }

        public void setF_RES_CODE(String F_RES_CODE) {
            this.F_RES_CODE = F_RES_CODE;
        }

        public String getRef_id_() {
            return ref_id_;
        }

        public void setRef_id_(String ref_id_) {
            this.ref_id_ = ref_id_;
        }

        public String getF_SP_TYPE() {
            return F_SP_TYPE;
        }

        public void setF_SP_TYPE(String F_SP_TYPE) {
            this.F_SP_TYPE = F_SP_TYPE;
        }

        public String getF_PG_ID() {
            return F_PG_ID;
        }

        public void setF_PG_ID(String F_PG_ID) {
            this.F_PG_ID = F_PG_ID;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getF_REMARK() {
            return F_REMARK;
        }

        public void setF_REMARK(String F_REMARK) {
            this.F_REMARK = F_REMARK;
        }

        public String getF_RES_LOCATION() {
            return F_RES_LOCATION;
        }

        public void setF_RES_LOCATION(String F_RES_LOCATION) {
            this.F_RES_LOCATION = F_RES_LOCATION;
        }

        public String getF_WG_NAME() {
            return F_WG_NAME;
        }

        public void setF_WG_NAME(String F_WG_NAME) {
            this.F_WG_NAME = F_WG_NAME;
        }

        public String getF_RES_NAME() {
            return F_RES_NAME;
        }

        public void setF_RES_NAME(String F_RES_NAME) {
            this.F_RES_NAME = F_RES_NAME;
        }

        public String getF_RES_COUNT() {
            return F_RES_COUNT;
        }

        public void setF_RES_COUNT(String F_RES_COUNT) {
            this.F_RES_COUNT = F_RES_COUNT;
        }

        public String getF_RES_TYPE() {
            return F_RES_TYPE;
        }

        public void setF_RES_TYPE(String F_RES_TYPE) {
            this.F_RES_TYPE = F_RES_TYPE;
        }
    }
}
