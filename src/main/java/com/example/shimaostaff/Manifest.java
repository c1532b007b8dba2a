/*
 * Holds a custom permission name as a nested public constant.
 */
package com.example.shimaostaff;

// 极光权限
public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zoinafor.oms.permission.JPUSH_MESSAGE";
    }
}
