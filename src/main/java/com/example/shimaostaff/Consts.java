/*
 * Holds the shared-preferences file name, the key names used inside it, and server base URLs. The
 * URL fields are not final, so they can be reassigned at runtime; commonBaseUrl and centerHouseUrl
 * start with the same value.
 */
package com.example.shimaostaff;

public class Consts {

    public static final String SP_NAME = "SP_PEOPLE";
    public static String commonBaseUrl = "https://oms.corp.example/";//正式服务器
    public static String commonSmshibin = "https://uat.cloud.example/";
    public static String centerHouseUrl = "https://oms.corp.example/";
    public static final String SP_KEY_BASE_URL = "sp_key_base_url";
    public static final String SP_KEY_USER_ID = "UserId";
    public static final String SP_KEY_USER_NAME = "UserName";
    public static final String SP_KEY_USER_MOBILE = "SP_KEY_USER_MOBILE";
    public static final String SP_KEY_USER_ACCOUNT = "UserAccount";
    public static final String SP_KEY_USER_PASSWORD = "UserPassword";
    public static final String SP_KEY_USER_TOKEN = "UserToken";
    public static final String SP_KEY_USER_ISFIRSTSTART = "UserIsFirstStart";
    public static final String NOTIFICATIONS = "NOTIFICATIONS";
}
