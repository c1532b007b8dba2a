/*
 * An AlertDialog subclass whose three protected constructors pass straight to the matching
 * AlertDialog ones and add no behaviour; only subclasses or this package can create one.
 */
package com.ck.internalcontrol.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CustomDialog extends AlertDialog {
    protected CustomDialog(Context context) {
        super(context);
    }
    protected CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
