/*
 * Serializable shape of a building search result: a success flag and message, plus a value that
 * wraps a list of houses, each with an id, a name and an isOwe field. The outer bean owns a
 * ValueBean, which owns the house list. Every field is read and written only through plain getters
 * and setters, so any field absent from the source stays null, or false for state.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.io.Serializable;
import java.util.List;

public class SearchBuildingBean implements Serializable {
    private boolean state;
    private String message;
    /**
     * Null until set, so callers must check it before reaching getHouseData().
     */
    private ValueBean value;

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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        /**
         * Stays null, not empty, when no list was set.
         */
        private List<HouseDataBean> houseData;

        public List<HouseDataBean> getHouseData() {
            return houseData;
        }

        public void setHouseData(List<HouseDataBean> houseData) {
            this.houseData = houseData;
        }

        public static class HouseDataBean implements Serializable {
            private String houseId;
            private String houseName;
            /**
             * Kept as a String rather than a boolean, so callers compare its text as it stands.
             */
            private String isOwe;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public String getIsOwe() {
                return isOwe;
            }

            public void setIsOwe(String isOwe) {
                this.isOwe = isOwe;
            }
        }
    }
}
