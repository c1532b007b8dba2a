/*
 * Holds a list of RowsBean rows, each carrying a space resource name, an id and an equipment name,
 * all as strings.
 */
package com.example.shimaostaff.bean.center;

import java.io.Serializable;
import java.util.List;

public class SpeckListDetail implements Serializable {
    /**
     * Null until setRows runs. An empty list and null are distinct cases, so callers must check
     * for both before indexing.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A static nested class, so rows can be created and serialized without an outer
     * SpeckListDetail instance.
     */
    public static class RowsBean implements Serializable {
        private String spaceResourceName;
        private String id;
        private String equipmentName;

        public String getSpaceResourceName() {
            return spaceResourceName;
        }

        public void setSpaceResourceName(String spaceResourceName) {
            this.spaceResourceName = spaceResourceName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }
    }
}
