/*
 * Holds four String fields for a login result: account, token, userId and username. Each stays
 * null until its setter runs, and each getter returns the stored value unchanged. Implementing
 * Serializable lets an instance be written and restored with Java object serialization.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String account;
    private String token;
    private String userId;
    private String username;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
