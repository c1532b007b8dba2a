package com.example.shimaostaff.bean;

public class GridBasicInfoBean {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String gridRange;
        private String id;

        public String getGridRange() {
            return gridRange;
        }

        public void setGridRange(String gridRange) {
            this.gridRange = gridRange;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
