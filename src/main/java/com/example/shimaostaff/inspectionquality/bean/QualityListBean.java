/*
 * Carries one page of scoring rows along with the page, pageSize and total figures that go with
 * it.
 */
package com.example.shimaostaff.inspectionquality.bean;

import java.util.List;

/**
 * One page of quality-scoring projects (auditTurnsProjects/list).
 */
public class QualityListBean {

    private int page;
    private int pageSize;
    private int total;
    /**
     * Stays null when it is never set, so check it before iterating. An empty list and a missing
     * list are different cases.
     */
    private List<QualityDetailBean> rows;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<QualityDetailBean> getRows() {
        return rows;
    }

    public void setRows(List<QualityDetailBean> rows) {
        this.rows = rows;
    }
}
