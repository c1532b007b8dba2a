/*
 * Holds a building-list response: a state flag, a message and a value with three parts. The first
 * part is paged grid data, whose pages list grids, and each grid lists its buildings. The second
 * is a flat list of buildings; the third is a DivideDataBean with three counts. ListBean,
 * BuildingDtoListBean, BuildBuildDataListBean and DivideDataBean are nested in the outer class,
 * not in ValueBean, while GridDataBean sits inside ValueBean. Every level implements Serializable
 * and has only getters and setters, with no checks between fields.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.io.Serializable;
import java.util.List;

public class BuildingListBean implements Serializable {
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
        /**
         * Any of the three parts stays null if it is never set.
         */
        private GridDataBean gridData;
        private List<BuildDataListBean> buildDataList;
        private DivideDataBean divideData;

        public GridDataBean getGridData() {
            return gridData;
        }

        public void setGridData(GridDataBean gridData) {
            this.gridData = gridData;
        }

        public List<BuildDataListBean> getBuildDataList() {
            return buildDataList;
        }

        public void setBuildDataList(List<BuildDataListBean> buildDataList) {
            this.buildDataList = buildDataList;
        }

        public DivideDataBean getDivideData() {
            return divideData;
        }

        public void setDivideData(DivideDataBean divideData) {
            this.divideData = divideData;
        }

        /**
         * nowPage and totalPage are plain ints, and nothing here checks that nowPage lies within 1
         * to totalPage. list holds only the grids of the current page.
         */
        public static class GridDataBean implements Serializable {
            private int nowPage;
            private int totalPage;
            private List<ListBean> list;

            public int getNowPage() {
                return nowPage;
            }

            public void setNowPage(int nowPage) {
                this.nowPage = nowPage;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }
        }
    }

    /**
     * Declared on BuildingListBean itself, so it is referred to as BuildingListBean.ListBean even
     * though only GridDataBean holds lists of it.
     */
    public static class ListBean implements Serializable {
        private String gridId;
        private String gridName;
        /**
         * oweNum and userNum are independent ints. Neither is derived from buildingDtoList.
         */
        private int oweNum;
        private int userNum;
        private List<BuildingDtoListBean> buildingDtoList;

        public String getGridId() {
            return gridId;
        }

        public void setGridId(String gridId) {
            this.gridId = gridId;
        }

        public String getGridName() {
            return gridName;
        }

        public void setGridName(String gridName) {
            this.gridName = gridName;
        }

        public int getOweNum() {
            return oweNum;
        }

        public void setOweNum(int oweNum) {
            this.oweNum = oweNum;
        }

        public int getUserNum() {
            return userNum;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }

        public List<BuildingDtoListBean> getBuildingDtoList() {
            return buildingDtoList;
        }

        public void setBuildingDtoList(List<BuildingDtoListBean> buildingDtoList) {
            this.buildingDtoList = buildingDtoList;
        }
    }

    /**
     * One building inside a grid. Its id field is buildingId, unlike buildId in BuildDataListBean,
     * so the two building shapes are not interchangeable.
     */
    public static class BuildingDtoListBean implements Serializable {
        private String buildingId;
        private String buildingName;
        /**
         * isOwe and status are strings, not booleans or enums. Callers compare them as text.
         */
        private String isOwe;
        private String status;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getIsOwe() {
            return isOwe;
        }

        public void setIsOwe(String isOwe) {
            this.isOwe = isOwe;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Entry of the flat buildDataList, which carries only an id and a name.
     */
    public static class BuildDataListBean implements Serializable {
        private String buildId;
        private String buildingName;

        public String getBuildId() {
            return buildId;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }
    }

    /**
     * Three separate int counts with no rule tying them together. BuildingUnitListBean carries the
     * same three names directly on its value.
     */
    public static class DivideDataBean implements Serializable {
        private int before;
        private int now;
        private int nothing;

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
    }
}
