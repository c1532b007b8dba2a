/*
 * Wraps one AlertDialog built at construction with an empty message and an OK button. The message
 * can be replaced later, and the button's click handling can be overridden once the dialog is
 * showing.
 */
package com.briroza.platform.framework.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * A message dialog with one confirm button.
 */
public class CusDialog {
    private final AlertDialog dialog;

    public CusDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void showCustomDialog() {
        dialog.show();
    }

    public void setSimpleDialog(String message) {
        dialog.setMessage(message);
    }

    /**
     * Runs the listener instead of closing the dialog; call after showCustomDialog.
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        // Before the dialog has been shown the button does not exist yet, and the null check then
        // skips the call silently.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (button != null) {
            // Replacing the button's own listener bypasses the automatic close, so the listener
            // has to call dismiss() for the dialog to go away.
            button.setOnClickListener(listener);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
