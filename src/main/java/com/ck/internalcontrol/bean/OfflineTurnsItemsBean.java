/*
 * Holds a response with a code, message, boolean state and timestamp around a ValueBean payload,
 * which carries two item lists and its own timestamp. The items list uses ItemsBean, which is also
 * a Room entity stored in the turns_remark_items table, so the same objects can be filled from the
 * payload and written locally. The turnsItems list uses the smaller TurnsItemsBean, which repeats
 * only the audit turn id, item code, item id and setting score. Every class here is a plain holder
 * whose getters and setters each read or write one field, with no checks.
 */
package com.ck.internalcontrol.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 已离线循环、已离线循环的小项 - Bean
 */
public class OfflineTurnsItemsBean {

    /**
     * None of these envelope fields are set or checked inside this class, so what code and state
     * mean is decided by whoever reads the bean.
     */
    private int code;
    private String message;
    private boolean state;
    private long timestamp;
    /**
     * Null until setValue is called, so a caller must check it before reaching items or
     * turnsItems.
     */
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ValueBean getValue() {
        return value;
    }

    public boolean isState() {
        return state;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * This timestamp is separate from the outer one. Both lists stay null until they are set, and
     * the getters return the stored list reference itself rather than a copy.
     */
    public static class ValueBean {
        private List<ItemsBean> items;
        private List<TurnsItemsBean> turnsItems;
        private long timestamp;

        public List<ItemsBean> getItems() {
            return items;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public List<TurnsItemsBean> getTurnsItems() {
            return turnsItems;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTurnsItems(List<TurnsItemsBean> turnsItems) {
            this.turnsItems = turnsItems;
        }

        /**
         * Carries auditTurnsId together with itemCode and itemId; settingScore is an int, so an
         * unset score reads as 0 rather than null.
         */
        public static class TurnsItemsBean {
            private String auditTurnsId;
            private String itemCode;
            private String itemId;
            private int settingScore;

            public String getAuditTurnsId() {
                return auditTurnsId;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getItemId() {
                return itemId;
            }

            public int getSettingScore() {
                return settingScore;
            }

            public void setAuditTurnsId(String auditTurnsId) {
                this.auditTurnsId = auditTurnsId;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setSettingScore(int settingScore) {
                this.settingScore = settingScore;
            }
        }

        /**
         * Room maps each public field to a column of turns_remark_items under its own name, so
         * renaming or retyping a field changes the stored schema.
         */
        @Entity(tableName = "turns_remark_items")
        public static class ItemsBean {

            public String auditTurnsId;
            public String bizDimId;
            public String bizDimName;
            public String bizSubDimId;
            public String bizSubDimName;
            public String checkMethods;
            public String functionDimId;
            public String functionDimName;
            public String itemCode;
            public String itemId;
            public String sampling;
            public String terms;
            /**
             * Stored as an int column, so unlike the String fields it cannot be null and reads as
             * 0 when no score was given.
             */
            public int settingScore;
            public String standardsOfGrading;
            /**
             * With autoGenerate on an int key, Room treats 0 as unset and lets SQLite assign the
             * next id on insert, so each object left at the default 0 gets a new row, while a
             * non-zero localId is used as given. It has no getter or setter, so code reads and
             * writes the public field directly.
             */
            @PrimaryKey(autoGenerate = true)
            @NonNull
            public int localId;
            /**
             * Like every field in this entity it is public, so Room and callers can bypass getSn
             * and setSn.
             */
            public String sn;

            public String getAuditTurnsId() {
                return auditTurnsId;
            }

            public String getBizDimId() {
                return bizDimId;
            }

            public String getBizDimName() {
                return bizDimName;
            }

            public String getBizSubDimId() {
                return bizSubDimId;
            }

            public String getBizSubDimName() {
                return bizSubDimName;
            }

            public String getCheckMethods() {
                return checkMethods;
            }

            public String getFunctionDimId() {
                return functionDimId;
            }

            public String getFunctionDimName() {
                return functionDimName;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getItemId() {
                return itemId;
            }

            public String getSampling() {
                return sampling;
            }

            public int getSettingScore() {
                return settingScore;
            }

            public String getStandardsOfGrading() {
                return standardsOfGrading;
            }

            public String getTerms() {
                return terms;
            }

            public void setAuditTurnsId(String auditTurnsId) {
                this.auditTurnsId = auditTurnsId;
            }

            public void setBizDimId(String bizDimId) {
                this.bizDimId = bizDimId;
            }

            public void setBizDimName(String bizDimName) {
                this.bizDimName = bizDimName;
            }

            public void setBizSubDimId(String bizSubDimId) {
                this.bizSubDimId = bizSubDimId;
            }

            public void setBizSubDimName(String bizSubDimName) {
                this.bizSubDimName = bizSubDimName;
            }

            public void setCheckMethods(String checkMethods) {
                this.checkMethods = checkMethods;
            }

            public void setFunctionDimId(String functionDimId) {
                this.functionDimId = functionDimId;
            }

            public void setFunctionDimName(String functionDimName) {
                this.functionDimName = functionDimName;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setSampling(String sampling) {
                this.sampling = sampling;
            }

            public void setSettingScore(int settingScore) {
                this.settingScore = settingScore;
            }

            public void setStandardsOfGrading(String standardsOfGrading) {
                this.standardsOfGrading = standardsOfGrading;
            }

            public void setTerms(String terms) {
                this.terms = terms;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
