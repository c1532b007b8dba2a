/*
 * Reports through NotificationManagerCompat whether the user allows this app's notifications.
 */
package com.ck.internalcontrol.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsCheckUtils {

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
