/*
 * Builds a loading dialog in the CustomProgressDialog style. The constructor is private, so
 * Builder.create is the only way to get one; it fills the dialog with the dialog_ic_loading layout
 * and stops outside touches from closing it.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ck.internalcontrol.R;

/**
 * 页面加载中的Loading
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_ic_loading, null);
            dialog.setContentView(view);
            // The back key still closes the dialog, since only outside touches are turned off.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
