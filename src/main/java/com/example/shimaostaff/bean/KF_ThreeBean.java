/*
 * Wraps a boolean state around a ValueBean that holds three strings, one each for repair, enquiry
 * and complaint. The class only stores values, and state is not tied to whether value is set.
 */
package com.example.shimaostaff.bean;

public class KF_ThreeBean {

    /**
     * A fresh instance has state false and value null.
     */
    private boolean state;
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * The three strings are independent and may each be null. Nothing here validates or parses
     * their contents.
     */
    public static class ValueBean {

        private String customer_repair_flow;
        private String customer_enquiry_flow;
        private String customer_complain_flow;

        public String getCustomer_repair_flow() {
            return customer_repair_flow;
        }

        public void setCustomer_repair_flow(String customer_repair_flow) {
            this.customer_repair_flow = customer_repair_flow;
        }

        public String getCustomer_enquiry_flow() {
            return customer_enquiry_flow;
        }

        public void setCustomer_enquiry_flow(String customer_enquiry_flow) {
            this.customer_enquiry_flow = customer_enquiry_flow;
        }

        public String getCustomer_complain_flow() {
            return customer_complain_flow;
        }

        public void setCustomer_complain_flow(String customer_complain_flow) {
            this.customer_complain_flow = customer_complain_flow;
        }
    }
}
