/*
 * Wraps a data object holding a list of entries and a separate int total; each entry stores
 * identifiers, names, a memo and two status values, all as strings.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class GlListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * total is an int kept apart from list, so it reads 0 when unset and nothing here ties it
         * to list.size(); a total of 25 beside 10 listed entries is representable.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The entry type is not Serializable, unlike the entries in CenterHouseProductListBean.
         */
        public static class ListBean {
            private String iso_bn;
            private String storage_name;
            private String receive_user;
            private String memo;
            /**
             * Both status fields are strings, so ordering them is a text ordering, not a numeric
             * one; for example "10" sorts before "9".
             */
            private String check_status;
            private String iso_status;

            public String getIso_bn() {
                return iso_bn;
            }

            public void setIso_bn(String iso_bn) {
                this.iso_bn = iso_bn;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getReceive_user() {
                return receive_user;
            }

            public void setReceive_user(String receive_user) {
                this.receive_user = receive_user;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getCheck_status() {
                return check_status;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public String getIso_status() {
                return iso_status;
            }

            public void setIso_status(String iso_status) {
                this.iso_status = iso_status;
            }
        }
    }
}
