/*
 * Keeps at most one progress dialog in a static field, and the user cannot cancel it. showLoading
 * stops any current dialog before creating and showing a new one, setMessage changes the text on
 * screen, and stopLoading dismisses the dialog and clears the field. Empty or null text hides the
 * message line.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ck.internalcontrol.R;

/**
 * 带文字的进度框，同一时间只显示一个
 */
public class ProgressDialog extends Dialog {
    /**
     * Null after stopLoading, or after showLoading has refused its context.
     */
    private static volatile ProgressDialog sDialog;
    private TextView tvMessage;

    private ProgressDialog(Context context, CharSequence message) {
        super(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ic_loading, null);
        // Looking the view up before setContentView works because the search runs on the inflated
        // view, not on the dialog.
        tvMessage = view.findViewById(R.id.tv_loading_msg);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        showMessage(message);
    }

    private void showMessage(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
    }

    /**
     * Replaces the dialog that is showing, if any.
     */
    public static synchronized void showLoading(Context context, CharSequence message) {
        stopLoading();
        // This check comes after the old dialog is stopped, so even a refused call removes
        // whatever was showing.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        sDialog = new ProgressDialog(context, message);
        sDialog.show();
    }

    /**
     * Changes the text of the dialog that is showing.
     */
    public static void setMessage(CharSequence message) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showMessage(message);
        }
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}
