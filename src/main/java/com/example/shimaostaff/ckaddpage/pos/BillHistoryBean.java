/*
 * Pairs a history row with a date label and a type that marks it as a header (0) or an item (1).
 * The two-argument constructor leaves type at 0, which equals TYPE_HEADER.
 */
package com.example.shimaostaff.ckaddpage.pos;

public class BillHistoryBean {
    /**
     * These values match the viewType cases in BillHistoryAdapter.onCreateViewHolder.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_ITEM = 1;
    private int type;
    private String date;
    private BillHistoryResp.ValueBean.RowsBean bean;

    public BillHistoryBean(String date, BillHistoryResp.ValueBean.RowsBean bean) {
        this.date = date;
        this.bean = bean;
    }

    public BillHistoryBean(int type, String date, BillHistoryResp.ValueBean.RowsBean bean) {
        this.type = type;
        this.date = date;
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public BillHistoryResp.ValueBean.RowsBean getBean() {
        return bean;
    }

    public void setBean(BillHistoryResp.ValueBean.RowsBean bean) {
        this.bean = bean;
    }
}
