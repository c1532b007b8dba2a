/*
 * Shows one centered input dialog at a time, with a message, a text field and sure/cancel buttons,
 * and hands the entered text to a caller-supplied CustomConfirmInterface. showLoading dismisses
 * any dialog held in the static sDialog, builds a new one, stores the callback and shows it.
 * stopLoading dismisses that dialog and clears sDialog, and both button handlers call stopLoading
 * before invoking the callback. In numeric mode the field accepts signed decimals, and the sure
 * handler rounds the text to two decimal places before passing it on.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * 屏幕中间样式的dialog
 *
 */
public class CenterHouseSubmitDialog extends Dialog
        implements DialogInterface.OnCancelListener {

    private WeakReference<Context> mContext = new WeakReference<>(null);
    /**
     * Only the most recently created dialog; the static methods act on it, and stopLoading sets it
     * back to null.
     */
    private static volatile CenterHouseSubmitDialog sDialog;

    private CustomConfirmInterface m_interface;
    private TextView sureButton;
    private TextView textViewCancel;
    private EditText editText;

    /**
     * When true, the field takes signed decimal numbers and the sure-button text is normalized to
     * scale 2.
     */
    private boolean isSuperDouble = false;

    private CenterHouseSubmitDialog(Context context, CharSequence message, String sureText,boolean isSuperDouble) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_center_house_sumbit, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }
        this.isSuperDouble = isSuperDouble;
        editText = (EditText) view.findViewById(R.id.edit_text);
        if (!TextUtils.isEmpty(sureText)) {
            editText.setHint(sureText);
        }

        if (isSuperDouble) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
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
            // The text is read and trimmed before stopLoading dismisses the dialog; an empty
            // result or a missing callback ends the click with the dialog closed and no callback.
            String s = editText.getText().toString().trim();
            stopLoading();
            if (m_interface != null) {
                if (StringUtil.isNotEmpty(s)) {
                    if (isSuperDouble) {
                        BigDecimal bigDecimal;
                        try {
                            bigDecimal = new BigDecimal(s);
                        } catch (NumberFormatException e) {
                            // Text the keyboard allows but BigDecimal rejects, such as a lone "-",
                            // is dropped silently; the dialog is already dismissed.
                            return;
                        }
                        // HALF_UP rounding to two places: "12.345" becomes "12.35", "-2.5" becomes
                        // "-2.50" and "7" becomes "7.00".
                        BigDecimal first = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        s = first.toString();
                    }
                    m_interface.confirmSureButtonClick(s);
                }
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 70% of the value DisplayUtil.getScreenWidth returns, truncated to int; for 1080
        // that is 756.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.7);
        addContentView(view, layoutParams);
    }


    /**
     * Turns the showing dialog into a single-button notice by hiding cancel and relabelling sure;
     * does nothing when no dialog is showing.
     */
    public static void showCommonKnowMsg(String text) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showKnowMessage(text);
        }
    }

    public static synchronized void showLoading(Context context, CustomConfirmInterface cci,
                                                String message,boolean isSuperDouble) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        if (context == null) {
            return;
        }
        // The hint argument is always null here, so the field keeps whatever hint the layout
        // defines.
        sDialog = new CenterHouseSubmitDialog(context, message, null,isSuperDouble);
        sDialog.m_interface = cci;
        if (sDialog != null && !sDialog.isShowing()) {
            // Shows only if the context is not an Activity, or is an Activity that is not
            // finishing; otherwise sDialog holds a dialog that is never shown.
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
