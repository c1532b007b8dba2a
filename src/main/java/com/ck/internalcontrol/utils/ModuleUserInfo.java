package com.ck.internalcontrol.utils;

/**
 * The signed-in user as the module knows it: set by the screens that open the module, read by
 * the requests (the token goes into every request header).
 */
public class ModuleUserInfo {
    private static volatile ModuleUserInfo instance;
    private String userId;
    private String userToken;
    private String userAccount;
    private String appVersion;

    public static ModuleUserInfo getInstance() {
        if (instance == null) {
            synchronized (ModuleUserInfo.class) {
                if (instance == null) {
                    instance = new ModuleUserInfo();
                }
            }
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
