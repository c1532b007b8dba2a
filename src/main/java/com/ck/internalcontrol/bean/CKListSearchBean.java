/*
 * Wraps a data object whose list holds branch entries with branch_id, branch_bn, name and
 * storage_name as strings, so the list sits one level below the wrapper.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class CKListSearchBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null data or a null list is passed through as null, so callers walking getData().getList()
     * must check both levels.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Unlike CKListBean.ValueBean, this entry is not Serializable and adds storage_name.
         */
        public static class ListBean {
            private String branch_id;
            private String branch_bn;
            private String name;
            private String storage_name;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }
        }
    }
}
