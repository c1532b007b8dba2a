/*
 * Static helpers that call ContextCompat.checkSelfPermission for each given permission string. One
 * of them answers whether every one is granted, and the other lists those that are not.
 */
package com.example.shimaostaff.tools.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测权限
 */
public class CheckPermission {

    //傳遞参数1Context;2String[]
    public static boolean checkPermissionAllGranted(Context context, String[] permissions) {//权限全部拥有
        // Returns false at the first permission not granted; an empty array yields true.
        int length = permissions.length;//checkSelfPermission自检权限    context, permission
        for (int i = 0; i < length; ++i) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static List<String> checkPermissionDenied(Context context, String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        int length = permissions.length;
        // Keeps input order and skips granted entries; an empty result means all are granted.
        for (int i = 0; i < length; ++i) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        return deniedPermissions;
    }


}
