/*
 * Wraps a data object whose list field is a single detail record rather than a collection. The
 * record carries fourteen header strings, such as create_time and storage_name, and a list of line
 * items, each holding material_name, specifications and price as strings and quantity as an int.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class SpDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Despite its name, list holds one ListBean, not a collection, so callers read
         * getData().getList() as one object and cannot iterate it.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * A single record type; every field is a plain string except items, and none is checked,
         * defaulted or trimmed, so an unset field reads as null.
         */
        public static class ListBean {
            /**
             * create_time is kept as text and never parsed here.
             */
            private String create_time;
            private String receive_user;
            /**
             * The cost company and cost center each come as a name and a _bn code in separate
             * fields; nothing here keeps a name and its code consistent.
             */
            private String cost_company_bn;
            private String storage_name;
            private String post_name;
            private String cost_center_name;
            private String memo;
            private String branch_name;
            private String cost_center_bn;
            private String cost_company_name;
            private String receive_line;
            private String money_source;
            private String purchase_purpose;
            private String work_type;
            /**
             * items is null until set, so a record with no items may yield either null or an empty
             * list from getItems, and code walking the items needs both checks.
             */
            private List<ItemsBean> items;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getReceive_user() {
                return receive_user;
            }

            public void setReceive_user(String receive_user) {
                this.receive_user = receive_user;
            }

            public String getCost_company_bn() {
                return cost_company_bn;
            }

            public void setCost_company_bn(String cost_company_bn) {
                this.cost_company_bn = cost_company_bn;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getCost_center_name() {
                return cost_center_name;
            }

            public void setCost_center_name(String cost_center_name) {
                this.cost_center_name = cost_center_name;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getBranch_name() {
                return branch_name;
            }

            public void setBranch_name(String branch_name) {
                this.branch_name = branch_name;
            }

            public String getCost_center_bn() {
                return cost_center_bn;
            }

            public void setCost_center_bn(String cost_center_bn) {
                this.cost_center_bn = cost_center_bn;
            }

            public String getCost_company_name() {
                return cost_company_name;
            }

            public void setCost_company_name(String cost_company_name) {
                this.cost_company_name = cost_company_name;
            }

            public String getReceive_line() {
                return receive_line;
            }

            public void setReceive_line(String receive_line) {
                this.receive_line = receive_line;
            }

            public String getMoney_source() {
                return money_source;
            }

            public void setMoney_source(String money_source) {
                this.money_source = money_source;
            }

            public String getPurchase_purpose() {
                return purchase_purpose;
            }

            public void setPurchase_purpose(String purchase_purpose) {
                this.purchase_purpose = purchase_purpose;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Each item pairs a primitive int quantity with a string price, so a line total needs
             * parsing: price "2.50" with quantity 4 gives 10.00 only after the price becomes a
             * number.
             */
            public static class ItemsBean {
                private String material_name;
                /**
                 * quantity reads 0 when unset, which cannot be told apart from an explicit zero.
                 */
                private int quantity;
                private String specifications;
                /**
                 * price keeps whatever text was assigned, including values that do not parse as
                 * numbers.
                 */
                private String price;

                public String getMaterial_name() {
                    return material_name;
                }

                public void setMaterial_name(String material_name) {
                    this.material_name = material_name;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
