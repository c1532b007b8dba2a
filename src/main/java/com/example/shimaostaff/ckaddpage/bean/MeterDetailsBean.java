/*
 * Groups a title with an ordered list of ItemBean subtitle and content pairs. It can be built
 * empty and filled through setters, or filled at once through the constructors.
 */
package com.example.shimaostaff.ckaddpage.bean;

import java.io.Serializable;
import java.util.List;

public class MeterDetailsBean implements Serializable {
    private String title;
    private List<ItemBean> itemBean;

    public MeterDetailsBean() {
    }

    /**
     * Keeps the list reference given rather than copying it, so items later added to that list
     * appear here too.
     */
    public MeterDetailsBean(String title, List<ItemBean> itemBean) {
        this.title = title;
        this.itemBean = itemBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemBean> getItemBean() {
        return itemBean;
    }

    public void setItemBean(List<ItemBean> itemBean) {
        this.itemBean = itemBean;
    }

    public static class ItemBean implements Serializable {
        private String subTitle;
        private String subContent;

        public ItemBean() {
        }

        /**
         * Fills both strings in the order subTitle, subContent; swapping the arguments swaps them
         * without any error.
         */
        public ItemBean(String subTitle, String subContent) {
            this.subTitle = subTitle;
            this.subContent = subContent;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getSubContent() {
            return subContent;
        }

        public void setSubContent(String subContent) {
            this.subContent = subContent;
        }
    }
}
