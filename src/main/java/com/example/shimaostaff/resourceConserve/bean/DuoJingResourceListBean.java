/*
 * Wraps one page of multi-operation resources. page and total are ints that read 0 when never set.
 * rows keeps whatever list reference setRows receives, or null if it was never called, so readers
 * must guard against null as well as an empty list.
 */
package com.example.shimaostaff.resourceConserve.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of multi-operation (多经) resources: {page, total, rows}.
 */
public class DuoJingResourceListBean implements Serializable {
    private int page;
    private int total;
    private List<DuoJingResourceBean> rows;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DuoJingResourceBean> getRows() {
        return rows;
    }

    public void setRows(List<DuoJingResourceBean> rows) {
        this.rows = rows;
    }

}
