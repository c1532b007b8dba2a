/*
 * Holds a password and the UserInfo it belongs to; the accessors only store and return these two
 * fields, with no checks and no copying.
 */
package com.briroza.platform.common.entities;

import com.briroza.platform.common.module.user.entities.UserInfo;

public class LoginInfo {
    private String password;
    private UserInfo mUserInfo;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public UserInfo getmUserInfo() {
        return mUserInfo;
    }

    public void setmUserInfo(UserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
    }
}
