/*
 * Data holder for a bill detail reply. The top level carries a success string and a DataBean.
 * DataBean carries one ListBean and a total, and ListBean carries the bill's header text fields
 * plus two lists: items, made of ItemsBean lines, and rel_iso_bn, made of RelIsoBnBean entries. No
 * method computes, converts or validates anything, so every object field stays null and every int
 * stays 0 until a setter sets it. Callers reach a line by chaining getData(), getList() and
 * getItems(), and must check each step for null.
 */
package com.ck.internalcontrol.bean;

import java.util.List;

public class BillDetailBean {

    /**
     * success is a String rather than a boolean, so callers test it by comparing text, not by
     * reading a flag.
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

    /**
     * Middle layer of the reply, holding the bill and a count.
     */
    public static class DataBean {

        /**
         * Despite its name, list is a single ListBean, not a List, so one DataBean holds exactly
         * one bill.
         */
        private ListBean list;
        /**
         * total is an int that defaults to 0; nothing here ties it to the size of items or
         * rel_iso_bn.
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
         * One bill's header: branch, post, storage, cost center and company, receiver, funding,
         * purpose, memos, create time, work type and status are all plain Strings, stored beside
         * the items and rel_iso_bn lists.
         */
        public static class ListBean {

            private String branch_name;
            private String post_name;
            private String branch_bn;
            private String storage_name;
            private String cost_center_name;
            private String cost_company_bn;
            private String receive_line;
            private String money_source;
            private String purchase_purpose;
            private String iso_bn;
            private String memo;
            /**
             * The name magage_memo is kept as written; renaming the field or its accessors changes
             * the name that other code must use to reach it.
             */
            private String magage_memo;
            private String cost_company_name;
            /**
             * create_time is a String, so no date parsing or format check happens here.
             */
            private String create_time;
            private String receive_user;
            private String cost_center_bn;
            private String work_type;
            /**
             * status is free text; nothing here restricts it to a fixed set of values.
             */
            private String status;
            /**
             * items and rel_iso_bn start as null, not as empty lists, so a loop over getItems()
             * needs a null check first.
             */
            private List<ItemsBean> items;
            private List<RelIsoBnBean> rel_iso_bn;

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getCost_company_name() {
                return cost_company_name;
            }

            public void setCost_company_name(String cost_company_name) {
                this.cost_company_name = cost_company_name;
            }

            /**
             * This iso_bn belongs to the bill itself and is separate from the iso_bn values inside
             * the rel_iso_bn entries.
             */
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
             * Returns the stored list itself, so changes made through the returned reference show
             * up in this bean.
             */
            public List<RelIsoBnBean> getRel_iso_bn() {
                return rel_iso_bn;
            }

            public void setRel_iso_bn(List<RelIsoBnBean> rel_iso_bn) {
                this.rel_iso_bn = rel_iso_bn;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Stores the given list reference as is, including null.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One goods line of the bill. The sample values above agree, since amount 37.12 equals
             * price 18.56 times quantity 2. The class stores amount separately and never computes
             * it, so the two can disagree if they are set apart.
             */
            public static class ItemsBean {
                /**
                 * price : 18.56
                 * line_id : 000001
                 * amount : 37.12
                 * material_bn : 60694
                 * specifications : djhhdk
                 * quantity : 2
                 * batch_number : djhhdk
                 * material_name : 开关
                 * surplus_num : 22
                 */

                private String price;
                /**
                 * line_id is a String, so a value such as 000001 keeps its leading zeros; as an
                 * int it would become 1.
                 */
                private String line_id;
                private String amount;
                private String material_bn;
                private String specifications;
                /**
                 * quantity and surplus_num are ints that default to 0. In the sample, quantity 2
                 * sits beside surplus_num 22, and nothing here checks one against the other.
                 */
                private int quantity;
                private String batch_number;
                private String material_name;
                private int surplus_num;

                public String getLine_id() {
                    return line_id;
                }

                public void setLine_id(String line_id) {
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

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                /**
                 * Returned as a primitive int, so a quantity that was never set reads as 0, not
                 * null.
                 */
                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public int getSurplus_num() {
                    return surplus_num;
                }

                public void setSurplus_num(int surplus_num) {
                    this.surplus_num = surplus_num;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Returns the stored amount text; it is not recalculated from price and quantity.
                 */
                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }

            /**
             * Pairs an iso_bn with its create_time, both Strings; ListBean keeps a list of these
             * beside its own single iso_bn.
             */
            public static class RelIsoBnBean {
                private String create_time;
                private String iso_bn;

                public String getIso_bn() {
                    return iso_bn;
                }

                public void setIso_bn(String iso_bn) {
                    this.iso_bn = iso_bn;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}
