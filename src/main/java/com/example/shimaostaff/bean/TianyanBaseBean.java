/*
 * Wraps a DataBean whose only field is a list of blocks Strings. The list is reached through
 * getData().getBlocks(), and either step returns null when unset.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;
import java.util.List;

public class TianyanBaseBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<String> blocks;

        public List<String> getBlocks() {
            return blocks;
        }

        public void setBlocks(List<String> blocks) {
            this.blocks = blocks;
        }
    }
}
