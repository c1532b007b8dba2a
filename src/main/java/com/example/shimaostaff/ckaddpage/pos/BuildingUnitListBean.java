/*
 * Holds a building-unit response: a state flag, a message and a value. The value lists houses,
 * each with an isOwe string, and units, each with an id and name, plus three counts. The class has
 * only getters and setters, and every level is Serializable.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.io.Serializable;
import java.util.List;

public class BuildingUnitListBean implements Serializable {
    private boolean state;
    private String message;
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
        private List<HouseDataBean> houseData;
        private List<UnitListBean> unitList;
        /**
         * before, now and nothing sit directly on ValueBean here, whereas BuildingListBean wraps
         * them in DivideDataBean.
         */
        private int before;
        private int now;
        private int nothing;

        public List<HouseDataBean> getHouseData() {
            return houseData;
        }

        public void setHouseData(List<HouseDataBean> houseData) {
            this.houseData = houseData;
        }

        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setUnitList(List<UnitListBean> unitList) {
            this.unitList = unitList;
        }

        public int getBefore() {
            return before;
        }

        public void setBefore(int before) {
            this.before = before;
        }

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public int getNothing() {
            return nothing;
        }

        public void setNothing(int nothing) {
            this.nothing = nothing;
        }

        /**
         * One house entry. isOwe is text, as in BuildingListBean.BuildingDtoListBean.
         */
        public static class HouseDataBean implements Serializable {
            private String houseId;
            private String houseName;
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

        /**
         * A unit carries only id and name. Nothing here links it to the houses in houseData.
         */
        public static class UnitListBean implements Serializable {
            private String unitId;
            private String unitName;

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}
