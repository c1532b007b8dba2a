/*
 * Holds a year, a month and a boolean named faly.
 */
package com.example.shimaostaff.bean;

public class Myd_TimeBean {
    private String year;
    private String month;
    private boolean faly;

    /**
     * This is the only constructor, so all three values must be supplied. year and month are
     * stored unchecked, so a month of "13" is accepted.
     */
    public Myd_TimeBean(String year, String month, boolean faly) {
        this.year = year;
        this.month = month;
        this.faly = faly;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public boolean isFaly() {
        return faly;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setFaly(boolean faly) {
        this.faly = faly;
    }
}
