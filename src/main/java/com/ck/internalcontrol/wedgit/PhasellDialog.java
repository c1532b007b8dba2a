/*
 * Shows a centred confirmation dialog with a message, a text field and cancel and confirm buttons,
 * and reports which button was pressed. The static showLoading overloads build the dialog, set its
 * callback and show it, first dismissing any dialog still held in the single static slot. Both
 * buttons close the dialog through stopLoading before they call the callback, and the confirm
 * callback receives the field's trimmed text. showCommonKnowMsg turns a showing dialog into a
 * one-button notice by hiding cancel and relabelling confirm.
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

import java.lang.ref.WeakReference;

public class PhasellDialog extends Dialog implements DialogInterface.OnCancelListener {

    private static volatile PhasellDialog sDialog;

    private WeakReference<Context> mContext = new WeakReference<Context>(null);

    private TextView textViewCancel;
    private TextView sureButton;
    private EditText editText;

    private CustomConfirmInterface m_interface;

    public interface CustomConfirmInterface{
        void confirmCancalButtonClick();
        void confirmSureButtonClick(String currentNum);
    }

    /**
     * The sureBtnName argument is written into the message view. An empty or null value keeps the
     * layout's default text, and the same holds for editTextHint and the field's hint.
     */
    private PhasellDialog(Context context, CharSequence sureBtnName, String editTextHint){
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<Context>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_nk_current_finish_sumbit, null);

        TextView tv_message = view.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(sureBtnName)) {
            tv_message.setText(sureBtnName);
        }

        editText = view.findViewById(R.id.edit_text);
        if (!TextUtils.isEmpty(editTextHint)) {
            editText.setHint(editTextHint);
        }

        textViewCancel = view.findViewById(R.id.cancelButton);
        textViewCancel.setOnClickListener(v -> {
            stopLoading();
            if(null != m_interface) {
                m_interface.confirmCancalButtonClick();
            }
        });
        sureButton = view.findViewById(R.id.sureButton);
        sureButton.setOnClickListener(v -> {
            // The text is read and trimmed before the dialog is dismissed, and the callback gets
            // that value; for example, "  12 " becomes "12".
            String editValue = editText.getText().toString().trim();

            stopLoading();
            if(null != m_interface) {
                m_interface.confirmSureButtonClick(editValue);
            }
        });

        ViewGroup.LayoutParams params =new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is 70 percent of the screen width, cut down to whole pixels: a 1080-pixel
        // screen gives 756.
        params.width=(int) (0.7*DisplayUtil.getScreenWidth(getContext()));
        addContentView(view, params);

    }

    /**
     * Acts only on a dialog that is currently showing; if none is showing, the message is dropped.
     */
    public static void showCommonKnowMsg(String knowMsg) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showKnowMessage(knowMsg);
        }
    }


    /**
     * Synchronized on the class, so two callers cannot interleave the dismiss, replace and show
     * steps; stopLoading is not synchronized. For an Activity context only isFinishing is checked
     * before showing.
     */
    public static synchronized void showLoading(Context context, CustomConfirmInterface m_interface, String sureBtnName) {

        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        if (context == null) {
            return;
        }
        sDialog = new PhasellDialog(context, sureBtnName, null);
        sDialog.m_interface = m_interface;
        if (sDialog != null && !sDialog.isShowing()) {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }

    /**
     * Same flow as the three-argument overload, but it also sets a hint for the text field. The
     * other overload passes null here, which keeps the layout's own hint.
     */
    public static synchronized void showLoading(Context context, CustomConfirmInterface m_interface, String sureBtnName, String editTextHint) {

        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        if (context == null) {
            return;
        }
        sDialog = new PhasellDialog(context, sureBtnName, editTextHint);
        sDialog.m_interface = m_interface;
        if (sDialog != null && !sDialog.isShowing()) {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }

    public static void stopLoading() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
        }
        // Cleared unconditionally, so showCommonKnowMsg does nothing once the dialog has closed.
        sDialog = null;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
    }

    /**
     * Afterwards the cancel button is gone, and the relabelled confirm button still calls
     * confirmSureButtonClick with the field's text.
     */
    public void showKnowMessage(String knowMsg) {
        if (textViewCancel != null) {
            textViewCancel.setVisibility(View.GONE);
        }
        if (sureButton != null) {
            sureButton.setText(knowMsg);
        }
    }

}
