/*
 * Pairs an orgName with a double overallSatisfaction; when unset the double reads 0.0, so zero and
 * missing look alike.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class KHMYDBean implements Serializable {
    /**
     * No range is enforced; any double, NaN included, is stored as given.
     */
    private double overallSatisfaction;
    private String orgName;

    public double getOverallSatisfaction() {
        return overallSatisfaction;
    }

    public void setOverallSatisfaction(double overallSatisfaction) {
        this.overallSatisfaction = overallSatisfaction;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
