/*
 * Lazily created shared checker that turns a permission-request callback into one boolean by
 * scanning the grant results; the activity and permission names are not read.
 */
package com.example.shimaostaff.tools.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Checks the grant results of a permission request.
 */
public class RequestPermissionsResult implements IRequestPermissionsResult {
    private static RequestPermissionsResult requestPermissionsResult;

    /**
     * Created on the first call and reused afterwards.
     */
    public static RequestPermissionsResult getInstance() {
        if (requestPermissionsResult == null) {
            requestPermissionsResult = new RequestPermissionsResult();
        }
        return requestPermissionsResult;
    }

    /**
     * True when every permission asked was granted.
     */
    @Override
    public boolean doRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        // Stops at the first result that is not PERMISSION_GRANTED; an empty array, as when a
        // request is interrupted, returns true.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
