/*
 * Shows a single centered dialog that asks for a required free-text reason and passes the trimmed
 * text to a CustomConfirmInterface. showLoading replaces any dialog held in the static sDialog
 * with a new one, optionally setting the field's hint, and shows it; stopLoading dismisses and
 * clears it. Unlike cancel, the sure button will not close while the field is empty or whitespace,
 * and shows a toast instead.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 屏幕中间样式的dialog
 *
 */
public class CenterUpadateOrderDialog extends Dialog
        implements DialogInterface.OnCancelListener {

    private WeakReference<Context> mContext = new WeakReference<>(null);
    /**
     * Holds the latest dialog from showLoading; the static methods operate on it, and stopLoading
     * resets it to null.
     */
    private static volatile CenterUpadateOrderDialog sDialog;

    private CustomConfirmInterface m_interface;
    private TextView sureButton;
    private TextView textViewCancel;
    private EditText editText;

    private CenterUpadateOrderDialog(Context context, CharSequence message, String sureText) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_center_update_order, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }
        editText = (EditText) view.findViewById(R.id.edit_text);
        if (!TextUtils.isEmpty(sureText)) {
            editText.setHint(sureText);
        }

        textViewCancel = (TextView) view.findViewById(R.id.cancelButton);
        textViewCancel.setOnClickListener(v -> {
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmCancalButtonClick();
            }
        });

        sureButton = (TextView) view.findViewById(R.id.sureButton);
        sureButton.setOnClickListener(v -> {
            String s = editText.getText().toString().trim();
            // Whitespace-only input counts as empty because of the trim above; the toast appears
            // and the dialog stays open with no callback.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.getInstance().showToast(getContext(),"请输入提前执行原因");
                return;
            }
            // Dismissal comes first, so the callback runs with sDialog already null and may call
            // showLoading again.
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmSureButtonClick(s);
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sized to 70% of the reported screen width, e.g. 720 becomes 504.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.7);
        addContentView(view, layoutParams);
    }


    /**
     * Affects only a dialog that is currently showing: hides cancel and relabels sure with text.
     */
    public static void showCommonKnowMsg(String text) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showKnowMessage(text);
        }
    }

    public static synchronized void showLoading(Context context, CustomConfirmInterface cci,
                                                String message) {
        // Delegates with a null hint, which leaves the layout's default hint.
        showLoading(context, cci, message, null);
    }

    public static synchronized void showLoading(Context context, CustomConfirmInterface cci,
                                                String message, String sureText) {

        // Any dialog still showing is dismissed before the new one replaces it, so repeated calls
        // do not stack dialogs.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        if (context == null) {
            return;
        }
        sDialog = new CenterUpadateOrderDialog(context, message, sureText);
        sDialog.m_interface = cci;
        if (sDialog != null && !sDialog.isShowing()) {
            // A finishing Activity gets no dialog shown, though sDialog still references the new
            // instance until stopLoading.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mContext.get();
    }

    public void showKnowMessage(String text) {
        if (textViewCancel != null) {
            textViewCancel.setVisibility(View.GONE);
        }

        if (sureButton != null) {
            sureButton.setText(text);
        }
    }




    public interface CustomConfirmInterface {
        void confirmSureButtonClick(String s);

        void confirmCancalButtonClick();
    }


}
