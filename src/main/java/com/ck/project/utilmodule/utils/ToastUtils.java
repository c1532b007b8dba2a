/*
 * A lazily created singleton. showToast cancels the toast it kept, then shows and keeps a new
 * short one.
 */
package com.ck.project.utilmodule.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time: a new message replaces the one still showing.
 */
public class ToastUtils {
    private static volatile ToastUtils instance;
    private Toast mToast;

    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                // Checked again under the lock, so threads racing past the first check still
                // create only one instance.
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    public void showToast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        // Using the application context keeps the stored toast from holding on to an activity.
        mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
