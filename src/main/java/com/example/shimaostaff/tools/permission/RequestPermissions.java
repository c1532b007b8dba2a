/*
 * Implements IRequestPermissions as a singleton. Below Android M it answers true at once;
 * otherwise it asks the system only for the permissions CheckPermission reports as not granted.
 * True means nothing was requested. False means a system request was started, and its outcome
 * arrives later through the Activity's result callback under requestCode.
 */
package com.example.shimaostaff.tools.permission;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class RequestPermissions implements IRequestPermissions {
    private static RequestPermissions requestPermissions;

    /**
     * Created on first call and reused afterwards.
     */
    public static RequestPermissions getInstance() {
        if (requestPermissions == null) {
            requestPermissions = new RequestPermissions();
        }
        return requestPermissions;
    }

    @Override
    public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {  //判断Build.VERSION_SDK版本号
        // Before API 23, permissions are granted at install, so there is nothing to ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return this.requestNeedPermission(activity, permissions, requestCode);
    }

    /**
     * 验证所有的权限
     */
    private boolean requestAllPermission(Activity activity, String[] permissions, int requestCode) {
        if (CheckPermission.checkPermissionAllGranted(activity, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);//赋申请权限
        return false;
    }

    private boolean requestNeedPermission(Activity activity, String[] permissions, int requestCode) {
        List<String> permissionList = CheckPermission.checkPermissionDenied(activity, permissions);
        // Everything is already granted, so no dialog is shown.
        if (permissionList.size() == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                permissionList.toArray(new String[permissionList.size()]),
                requestCode);
        return false;
    }

}
