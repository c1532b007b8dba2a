/*
 * Holds a list of entries that each identify a branch by name, branch_id and branch_bn, all stored
 * as strings.
 */
package com.ck.internalcontrol.bean;

import java.io.Serializable;
import java.util.List;

public class CKListBean {
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Only the entry type is Serializable, so a single entry can go through Java serialization
     * while the outer wrapper cannot.
     */
    public static class ValueBean implements Serializable {
        private String name;
        private String branch_id;
        private String branch_bn;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public String getBranch_bn() {
            return branch_bn;
        }

        public void setBranch_bn(String branch_bn) {
            this.branch_bn = branch_bn;
        }
    }
}
