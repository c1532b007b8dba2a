/*
 * Shares one lazily created instance that holds at most one progress dialog. Both show methods go
 * through show(), which first dismisses and forgets any dialog still held, then builds an
 * indeterminate dialog in the requested style and shows it; dismiss() works whether or not a
 * dialog exists.
 */
package com.briroza.platform.framework.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time with a message; showing another replaces it.
 */
public class DialogUtils {
    private static DialogUtils instants;
    private ProgressDialog dialog;

    public static DialogUtils getInstants() {
        if (instants == null) {
            instants = new DialogUtils();
        }
        return instants;
    }

    public void showLoadingDialog(Context context, String message, boolean cancelable) {
        show(context, message, cancelable, ProgressDialog.STYLE_SPINNER);
    }

    /**
     * Same as showLoadingDialog, drawn as a bar.
     */
    public void showDownLoadingDialog(Context context, String message, boolean cancelable) {
        show(context, message, cancelable, ProgressDialog.STYLE_HORIZONTAL);
    }

    private void show(Context context, String message, boolean cancelable, int style) {
        // Dismissing first keeps a replaced dialog from staying on screen with nothing left
        // referencing it.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(style);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog had already closed, so a second dismiss() does nothing.
        dialog = null;
    }
}
