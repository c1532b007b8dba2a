/*
 * Wraps a single list of RowsBean records, each with four Strings: gridRange, id, gridType and
 * gridName. Unlike GetTodoListApproveBean, it carries no paging numbers.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class GridBasicInfoBean implements Serializable {
    /**
     * Null until set; the getter returns the stored list, so edits show through.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * One String; any list or structure inside it is not split or parsed here.
         */
        private String gridRange;
        private String id;
        private String gridType;
        private String gridName;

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

        public String getGridType() {
            return gridType;
        }

        public void setGridType(String gridType) {
            this.gridType = gridType;
        }

        public String getGridName() {
            return gridName;
        }

        public void setGridName(String gridName) {
            this.gridName = gridName;
        }
    }
}
