/*
 * Public fields message, value and state, without accessors or initial values.
 */
package com.example.shimaostaff.bean;

public class StaffResponseBean {

    public String message;
    public HealthReportBean value;
    public boolean state;

}
