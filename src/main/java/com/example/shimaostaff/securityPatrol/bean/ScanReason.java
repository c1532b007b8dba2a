/*
 * Pairs a reason text with a selection flag that starts false and changes only through setCheck.
 */
package com.example.shimaostaff.securityPatrol.bean;

public class ScanReason {
    public String reason;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public ScanReason(String reason) {
        this.reason = reason;
    }

}
