/*
 * Wraps a list of RowsBean rows, each with a fullname and an id String. The rows list is returned
 * as stored, so it is null until set and shared with any caller that changes it.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class SelectListPersonBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        private String fullname;
        private String id;

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
