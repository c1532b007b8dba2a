/*
 * Builds a paged list query from a page block and a list of conditions, and is serializable so it
 * can be passed or converted whole. The condition list starts empty rather than null, so callers
 * can add conditions straight away. setQuerys replaces the list, and passing null there brings the
 * null back.
 */
package com.example.shimaostaff.ckaddpage.Rectification.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetListDataReq implements Serializable {
    private PageBean pageBean;
    private List<Query> querys = new ArrayList<>();

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public List<Query> getQuerys() {
        return querys;
    }

    public void setQuerys(List<Query> querys) {
        this.querys = querys;
    }

    /**
     * Page, page size and the show-total flag are all text, so a caller sets page one as "1".
     * Nothing here checks that they parse as numbers.
     */
    public static class PageBean implements Serializable {
        private String page;
        private String pageSize;
        private String showTotal;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getShowTotal() {
            return showTotal;
        }

        public void setShowTotal(String showTotal) {
            this.showTotal = showTotal;
        }
    }

    /**
     * One condition. value is an Object, so it may hold text, a number or a list. The other four
     * fields are plain strings that are kept exactly as set, without any check.
     */
    public static class Query implements Serializable {
        private String property;
        private Object value;
        private String group;
        private String operation;
        private String relation;

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
