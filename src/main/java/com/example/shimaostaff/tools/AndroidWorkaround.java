package com.example.shimaostaff.tools;

import android.app.Activity;

/**
 * Keeps the activity's content above the navigation bar and the soft keyboard.
 */
public class AndroidWorkaround {
    public static void assistActivity(Activity activity) {
        AndroidBug5497Workaround.assistActivity(activity);
    }
}
