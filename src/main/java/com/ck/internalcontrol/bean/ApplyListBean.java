/*
 * Data holder for a paged list: data carries a list of ListBean records and an int total. Each
 * record carries text fields plus a list of ItemsBean lines, with price kept as text and quantity
 * as an int. Nothing is initialised or validated, so getters return what was set, null for objects
 * and 0 for ints.
 */
package com.ck.internalcontrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only ItemsBean implements Serializable. This class, DataBean and ListBean do not, so Java
 * serialization rejects them, while a single items line can be serialized alone.
 */
public class ApplyListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, so code iterating it must check for null first.
         */
        private List<ListBean> list;
        /**
         * Set independently of list; nothing here keeps it equal to list.size(), so it can count
         * more records than one page holds.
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
         * All fields are strings except items, and none is parsed or checked.
         */
        public static class ListBean {
            private String iso_bn;
            private String storage_name;
            /**
             * Kept as unparsed text, so sorting on it compares characters, not times.
             */
            private String create_time;
            private String memo;
            /**
             * status and check_status are independent strings; no allowed values are enforced
             * here.
             */
            private String status;
            private String check_status;
            private String rel_iso_bn;
            private String iso_id;
            private String project_code;
            private String project_name;
            /**
             * Null when the record has no items set.
             */
            private List<ItemsBean> items;
            private String receive_user;
            private String cost_company_bn;
            private String post_name;
            private String cost_center_name;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCheck_status() {
                return check_status;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public String getRel_iso_bn() {
                return rel_iso_bn;
            }

            public void setRel_iso_bn(String rel_iso_bn) {
                this.rel_iso_bn = rel_iso_bn;
            }

            public String getIso_id() {
                return iso_id;
            }

            public void setIso_id(String iso_id) {
                this.iso_id = iso_id;
            }

            public String getProject_code() {
                return project_code;
            }

            public void setProject_code(String project_code) {
                this.project_code = project_code;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes made through it alter
             * this record.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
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

            /**
             * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding or
             * removing a field changes it, and older serialized forms then fail to read.
             */
            public static class ItemsBean implements Serializable {
                /**
                 * Kept as text, so a line total needs a parse first, for example "12.50" times
                 * quantity 3 gives 37.5. A non-numeric price throws NumberFormatException at that
                 * parse.
                 */
                private String price;
                /**
                 * Defaults to 0 when never set, which makes any computed line total 0.
                 */
                private int quantity;
                private String material_name;
                private String specifications;

                /**
                 * Returns the raw text without any formatting or rounding.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                /**
                 * Null when the line was built without a name.
                 */
                public String getMaterial_name() {
                    return material_name;
                }

                public void setMaterial_name(String material_name) {
                    this.material_name = material_name;
                }

                /**
                 * Free text returned as stored; no structure is assumed.
                 */
                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }
            }
        }
    }
}
