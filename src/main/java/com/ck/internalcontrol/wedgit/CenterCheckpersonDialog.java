/*
 * Keeps one app-wide dialog in the static sDialog, with a message, a text field and cancel/sure
 * buttons. showLoading replaces any visible instance with a new one. showCommonKnowMsg can turn
 * the visible instance into a single-button notice. stopLoading dismisses it and clears the
 * reference. Each button calls stopLoading first and then reports to the CustomConfirmInterface;
 * the sure button also passes the trimmed field text.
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

public class CenterCheckpersonDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * volatile, so any thread reading sDialog sees the instance last written by showLoading or
     * stopLoading.
     */
    private static volatile CenterCheckpersonDialog sDialog;
    private WeakReference<Context> mContext = new WeakReference<>(null); //当前的activit的对象，为了保险起见用弱引用，防止内存泄露
    private CustomConfirmInterface m_interface;
    private TextView textViewCancel;
    private TextView sureButton;
    private EditText editText;

    /**
     * Does nothing when no dialog is showing.
     */
    public static void showCommonKnowMsg(String msg) {
        // 如果已经显示loading则替换显示文字
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showKnowMessage(msg);
        }
    }

    /**
     * hint fills the message line. With enable false, Ldl prefills the field and the field is
     * locked; with enable true, the field starts empty and editable.
     */
    public static synchronized void showLoading(Context context,
                                                CustomConfirmInterface confirmInterface, String hint, String Ldl, boolean enable) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        if (context == null)
            return;
        sDialog = new CenterCheckpersonDialog(context, hint, Ldl, enable);
        sDialog.m_interface = confirmInterface;
        // Loading 已显示则不处理
        if (sDialog == null || sDialog.isShowing())
            return;
        // 避免Activity被销毁时，dialog无法dismiss出现抛错问题
        if (context instanceof Activity) {
            // Showing a dialog on a finishing Activity is skipped, but the new instance still
            // stays in sDialog.
            if (!((Activity) context).isFinishing()) {
                sDialog.show();
            }
        } else {
            sDialog.show();
        }
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    private CenterCheckpersonDialog(Context context, CharSequence message, String Ldl, boolean enable) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_edit_center_check_person, null);
        TextView textView = v.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
        editText = v.findViewById(R.id.edit_text);

        if (!enable) {
            if(!TextUtils.isEmpty(Ldl)){
                editText.setText(Ldl);
            }
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setClickable(false);
        }

         // Both buttons dismiss through stopLoading, which also clears sDialog before the callback
         // runs.
         textViewCancel = v.findViewById(R.id.cancelButton);

        textViewCancel.setOnClickListener(view -> {
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmCancalButtonClick();
            }
        });

        sureButton = v.findViewById(R.id.sureButton);
        sureButton.setOnClickListener(view -> {

            // The text is read before stopLoading dismisses the dialog.
            String editText1 = editText.getText().toString().trim();
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmSureButtonClick(editText1);
            }
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content takes 70% of the screen width; for example, 756 px on a 1080 px screen.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.7);
        addContentView(v, layoutParams);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mContext.get();
    }

    /**
     * Hides cancel and relabels sure with msg, so only the sure button is left, and it still
     * reports the field text.
     */
    public void showKnowMessage(String msg) {
        if (textViewCancel != null) {
            textViewCancel.setVisibility(View.GONE);
        }
        if (sureButton != null) {
            sureButton.setText(msg);
        }
    }

    public interface CustomConfirmInterface {
        void confirmCancalButtonClick();

        void confirmSureButtonClick(String editext);
    }
}
