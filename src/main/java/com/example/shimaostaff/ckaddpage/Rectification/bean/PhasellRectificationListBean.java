package com.example.shimaostaff.ckaddpage.Rectification.bean;

/**
 * The phase-II rectification list: the same rows as RectificationListBean (RowsBean is its own).
 */
public class PhasellRectificationListBean extends RectificationListBean {
}
