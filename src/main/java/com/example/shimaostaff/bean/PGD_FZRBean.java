/*
 * Carries a user id, a user name and a boolean isQuality flag that defaults to false. isQuality is
 * public, so code can change it directly as well as through setIsQuality; both reach the same
 * field.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class PGD_FZRBean implements Serializable {
    private String userId;
    private String userName;
    public boolean isQuality;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean getIsQuality() {
        return isQuality;
    }

    public void setIsQuality(boolean isQuality) {
        this.isQuality = isQuality;
    }
}
