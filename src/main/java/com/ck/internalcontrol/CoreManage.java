/*
 * Static holder for the Application and three base URLs, all set together by init. init also runs
 * AppConfig.initialize. Every getter returns null until init runs, and DBHelper depends on
 * getContext having been set.
 */
package com.ck.internalcontrol;

import android.app.Application;

public class CoreManage {

    private static Application cContext;
    private static String mBaseUrl;
    private static String mMenJinUrl;
    private  static String mCenterHouseUrl;
    public static Application getContext() {
        return cContext;
    }
    public static void init(Application context, String baseUrl,String menJinUrl,String mCenterHouseUrl) {
        CoreManage.cContext = context;
        CoreManage.mBaseUrl = baseUrl;
        CoreManage.mMenJinUrl = menJinUrl;
        CoreManage.mCenterHouseUrl=mCenterHouseUrl;
        AppConfig.initialize(context);
    }

    public static void setBaseUrl(String baseUrl) {
        CoreManage.mBaseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return mBaseUrl;
    }
    public static String getMenJinUrl() {
        return mMenJinUrl;
    }
    /**
     * Built on each call, so it follows any setBaseUrl change; before init it yields
     * "null/media/".
     */
    public static String getPicUrl() {
        return mBaseUrl + "/media/";
    }

    public static String getmCenterHouseUrl() {
        return mCenterHouseUrl;
    }

}
