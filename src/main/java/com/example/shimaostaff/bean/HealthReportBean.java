/*
 * Public-field record of string codes, names and dates plus two int markers, with no accessors or
 * logic.
 */
package com.example.shimaostaff.bean;

/**
 * 健康上报
 */
public class HealthReportBean {
    public String id, staff_id, staff_name, province_code, province_name, city_code, city_name,
            street_code, street_name, report_date, health, health_lv ,account;
    public int is_del, is_abnormal;
    public String row_time, update_time;
}
