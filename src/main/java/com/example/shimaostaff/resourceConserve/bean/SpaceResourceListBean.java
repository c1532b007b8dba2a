/*
 * Plain holder of a paged space-resource reply, filled through its setters. Serializing it writes
 * rows too, so this works only while SpaceResourceBean is Serializable as well.
 */
package com.example.shimaostaff.resourceConserve.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of space resources: {page, total, rows}.
 */
public class SpaceResourceListBean implements Serializable {
    private int page;
    private int total;
    /**
     * Null until setRows is called.
     */
    private List<SpaceResourceBean> rows;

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

    public List<SpaceResourceBean> getRows() {
        return rows;
    }

    public void setRows(List<SpaceResourceBean> rows) {
        this.rows = rows;
    }

}
