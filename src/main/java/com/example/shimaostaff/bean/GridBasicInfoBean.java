package com.example.shimaostaff.bean;

import java.io.Serializable;

public class GridBasicInfoBean implements Serializable {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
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
