package com.example.shimaostaff.tools.permission;

/**
 * Request codes of the permission requests.
 */
public class PermissionUtil {
    public static final int ResultCode1 = 100;
}
