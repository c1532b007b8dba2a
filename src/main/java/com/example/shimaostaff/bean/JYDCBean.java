/*
 * Holds one named row with a budget amount, an actual amount and a ratio, all as double. The ratio
 * is stored, not derived: after setting budgetAmount to 200 and factAmount to 150, amountRatio
 * still holds whatever was last set, or 0.0 by default.
 */
package com.example.shimaostaff.bean;

public class JYDCBean {

    private String typeName;
    private double budgetAmount;
    private double factAmount;
    private double amountRatio;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public double getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public double getFactAmount() {
        return factAmount;
    }

    public void setFactAmount(double factAmount) {
        this.factAmount = factAmount;
    }

    public double getAmountRatio() {
        return amountRatio;
    }

    public void setAmountRatio(double amountRatio) {
        this.amountRatio = amountRatio;
    }
}
