/*
 * Same three-level holder as BillDetailBean. A success string and a DataBean sit at the top;
 * DataBean holds one ListBean and a total; ListBean holds the bill's header fields and a list of
 * ItemsBean lines. This ListBean adds iso_id, types cost_company_name as Object, and has no status
 * or rel_iso_bn field. Nothing computes or validates, so object fields are null and ints are 0
 * until set, and callers chaining getData(), getList() and getItems() must check each step for
 * null.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class BillDetailBeanAgain {

    /**
     * success is text, so it is compared as a String rather than read as a boolean.
     */
    private String success;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single ListBean, not a List, so one DataBean carries one bill.
         */
        private ListBean list;
        /**
         * Defaults to 0 and is not derived from the number of items.
         */
        private int total;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Bill header; every field except cost_company_name and items is a String.
         */
        public static class ListBean {

            private String branch_bn;
            private String storage_name;
            private String cost_center_bn;
            /**
             * Typed as Object, so it can hold any value. Callers must cast it or call toString(),
             * and calling toString() on null throws NullPointerException.
             */
            private Object cost_company_name;
            private String receive_line;
            /**
             * iso_id sits beside iso_bn; the ListBean in BillDetailBean has iso_bn but no iso_id.
             */
            private String iso_id;
            private String iso_bn;
            private String memo;
            /**
             * magage_memo keeps its spelling; renaming the field or its accessors changes the name
             * that other code must use.
             */
            private String magage_memo;
            private String cost_company_bn;
            private String receive_user;
            private String purchase_purpose;
            private String post_name;
            /**
             * create_time is stored as text, with no date parsing.
             */
            private String create_time;
            private String work_type;
            private String branch_name;
            private String money_source;
            private String cost_center_name;
            /**
             * items is null until set, not an empty list, so loops over getItems() need a null
             * check.
             */
            private List<ItemsBean> items;

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getIso_id() {
                return iso_id;
            }

            /**
             * Stores the value as given, with no format check; null is accepted.
             */
            public void setIso_id(String iso_id) {
                this.iso_id = iso_id;
            }

            public String getIso_bn() {
                return iso_bn;
            }

            public void setIso_bn(String iso_bn) {
                this.iso_bn = iso_bn;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getMagage_memo() {
                return magage_memo;
            }

            public void setMagage_memo(String magage_memo) {
                this.magage_memo = magage_memo;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getBranch_bn() {
                return branch_bn;
            }

            public void setBranch_bn(String branch_bn) {
                this.branch_bn = branch_bn;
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

            public String getCost_center_name() {
                return cost_center_name;
            }

            public void setCost_center_name(String cost_center_name) {
                this.cost_center_name = cost_center_name;
            }

            public String getCost_company_bn() {
                return cost_company_bn;
            }

            public void setCost_company_bn(String cost_company_bn) {
                this.cost_company_bn = cost_company_bn;
            }

            /**
             * Returns Object, so a caller that expects text must cast or convert it.
             */
            public Object getCost_company_name() {
                return cost_company_name;
            }

            public void setCost_company_name(Object cost_company_name) {
                this.cost_company_name = cost_company_name;
            }

            public String getReceive_user() {
                return receive_user;
            }

            public void setReceive_user(String receive_user) {
                this.receive_user = receive_user;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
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


            /**
             * Returns the stored list reference itself, so edits made through it change this
             * bean's items.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Unlike BillDetailBean.ItemsBean, line_id is an int, and there is no surplus_num.
             */
            public static class ItemsBean {
                /**
                 * line_id : 1
                 * material_bn : 1001031
                 * material_name : 聚合芯片5089A
                 * quantity : 1
                 * batch_number : null
                 * price : 0.10
                 * amount : 0.10
                 * specifications : null
                 */

                private int line_id;
                /**
                 * material_bn is a String, so a code such as 1001031 stays text and any leading
                 * zeros would be kept.
                 */
                private String material_bn;
                private String material_name;
                /**
                 * quantity is a primitive int that defaults to 0, so a missing value reads as 0,
                 * not null.
                 */
                private int quantity;
                /**
                 * batch_number and specifications can be null, as the sample above shows, so
                 * callers cannot assume they hold text.
                 */
                private String batch_number;
                /**
                 * price is a String. In the sample, price 0.10 times quantity 1 gives the amount
                 * 0.10, but nothing here computes or checks that product.
                 */
                private String price;
                /**
                 * amount is stored as a String, like price, so a fraction such as 0.10 is kept.
                 */
                private String amount;
                private String specifications;

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                /**
                 * This is the only constructor declared, so Java supplies no no-arg constructor.
                 * Every ItemsBean built in code must pass a material_name, and all other fields
                 * start as null or 0.
                 */
                public ItemsBean(String material_name) {
                    this.material_name = material_name;
                }

                /**
                 * Returns the int line_id, so an id of 1 comes back as 1, not as padded text.
                 */
                public int getLine_id() {
                    return line_id;
                }

                /**
                 * Any int is accepted, including 0 or a negative value.
                 */
                public void setLine_id(int line_id) {
                    this.line_id = line_id;
                }

                public String getMaterial_bn() {
                    return material_bn;
                }

                public void setMaterial_bn(String material_bn) {
                    this.material_bn = material_bn;
                }

                public String getBatch_number() {
                    return batch_number;
                }

                public void setBatch_number(String batch_number) {
                    this.batch_number = batch_number;
                }

                public String getMaterial_name() {
                    return material_name;
                }

                public void setMaterial_name(String material_name) {
                    this.material_name = material_name;
                }

                public int getQuantity() {
                    return quantity;
                }

                /**
                 * Accepts any int, including a negative one, with no check against the other
                 * fields.
                 */
                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Returns the stored text unchanged; it is not recomputed from price and quantity.
                 */
                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
