/*
 * Contract for asking an Activity's runtime permissions under a request code.
 */
package com.example.shimaostaff.tools.permission;

import android.app.Activity;

public interface IRequestPermissions {
    boolean requestPermissions(Activity activity, String[] permissions, int requestCode);
}
