package com.briroza.platform.common.constants;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.briroza.platform.common.module.organization.entities.OrganizationTree;

import java.util.List;

/**
 * Host and service URLs of the platform. initHost reads the host from the manifest meta-data
 * CHANNEL_INTERNALEA_WY (e.g. "https://host/") and builds the URLs on it; the fields may be
 * reassigned afterwards to point the app at another server.
 */
public class CommConstants {
    public static String CHANNEL_INTERNALEA_WY = "";
    /**
     * Folder that downloads are saved and unpacked in.
     */
    public static String SD_DOWNLOAD = "";
    public static boolean IS_LOGIN_EOP_SERVER = false;
    /**
     * Cached organisation tree; null when it must be rebuilt from the database.
     */
    public static List<OrganizationTree> allNodes;

    public static String URL_GET_USER_TOKEN;
    public static String URL_GET_USER_FACE;
    public static String URL_ADD_USER_FACE;
    public static String URL_INTERNALEA_POINTS;
    public static String URL_PUNCHCARD_WY;
    public static String URL_GET_PUNSH_RECORD_WY;
    public static String URL_FULL_ORG_LIST;
    public static String URL_DELTA_ORG_LIST;
    public static String URL_ADD_ACTION_LOG;

    public static void initHost(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                CHANNEL_INTERNALEA_WY = appInfo.metaData.getString("CHANNEL_INTERNALEA_WY", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SD_DOWNLOAD = context.getFilesDir().getAbsolutePath() + "/download/";
        setHost(CHANNEL_INTERNALEA_WY);
    }

    public static void setHost(String host) {
        CHANNEL_INTERNALEA_WY = host;
        URL_GET_USER_TOKEN = host + "attendance/user/token";
        URL_GET_USER_FACE = host + "attendance/face/";
        URL_ADD_USER_FACE = host + "attendance/face/add";
        URL_INTERNALEA_POINTS = host + "attendance/points";
        URL_PUNCHCARD_WY = host + "attendance/punchCard";
        URL_GET_PUNSH_RECORD_WY = host + "attendance/punchRecords";
        URL_FULL_ORG_LIST = host + "org/full";
        URL_DELTA_ORG_LIST = host + "org/delta/";
        URL_ADD_ACTION_LOG = host + "log/userAction";
    }
}
