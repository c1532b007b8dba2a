/*
 * Wraps a data object that carries a list of product entries and a separate int total. Each entry
 * holds its material, batch, price and stock details as strings, plus an int selectNum, and can be
 * built empty or from a material name.
 */
package com.ck.internalcontrol.bean;

import java.io.Serializable;
import java.util.List;

public class CenterHouseProductListBean {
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
         * total is stored apart from the list and nothing here keeps it equal to list.size(); for
         * example a total of 40 beside a list of 10 entries is a valid state.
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
         * Entries are Serializable, so one entry can go through Java serialization even though the
         * enclosing DataBean and wrapper are not.
         */
        public static class ListBean implements Serializable {
            private String material_bn;
            /**
             * selectNum is a primitive int, so it reads 0 until set and can never be null.
             */
            private int selectNum;
            /**
             * usableStore and price are strings, so any arithmetic needs parsing by the caller
             * first; for example price "2.50" must become 2.50 before multiplying by a selectNum
             * of 4 gives 10.00.
             */
            private String usableStore;
            private String material_name;
            private String batch_number;
            private String ppb_id;
            private String price;
            private String specifications;

            /**
             * The no-argument constructor leaves every String field null and selectNum 0; the
             * one-argument form sets only material_name.
             */
            public ListBean() {
            }

            public ListBean(String material_name) {
                this.material_name = material_name;
            }

            public String getMaterial_bn() {
                return material_bn;
            }

            public void setMaterial_bn(String material_bn) {
                this.material_bn = material_bn;
            }

            public int getSelectNum() {
                return selectNum;
            }

            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }

            public String getUsableStore() {
                return usableStore;
            }

            public void setUsableStore(String usableStore) {
                this.usableStore = usableStore;
            }

            public String getMaterial_name() {
                return material_name;
            }

            public void setMaterial_name(String material_name) {
                this.material_name = material_name;
            }

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
            }

            public String getPpb_id() {
                return ppb_id;
            }

            public void setPpb_id(String ppb_id) {
                this.ppb_id = ppb_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }
        }
    }
}
