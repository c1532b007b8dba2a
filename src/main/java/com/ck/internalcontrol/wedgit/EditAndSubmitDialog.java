/*
 * A modal prompt with a message, one text field and cancel/confirm buttons, driven by static calls
 * on one shared instance. Each showLoading dismisses any showing instance, builds a new one into
 * sDialog with the given callback, and shows it. Either button calls stopLoading first and then
 * the callback; confirm passes the field's trimmed text. showCommonKnowMsg turns the showing
 * dialog into a one-button notice.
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

public class EditAndSubmitDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * The one current dialog; stopLoading dismisses it and sets it to null.
     */
    private static volatile EditAndSubmitDialog sDialog;
    private WeakReference<Context> mContext = new WeakReference<>(null);
    private CustomConfirmInterface m_interface;
    private EditText editText;
    private TextView textViewCancel;
    private TextView sureButton;

    private EditAndSubmitDialog(Context context, CharSequence message,String hint) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_and_sumbit, null);
        TextView tv_message = contentView.findViewById(R.id.tv_message);
        // An empty message or hint keeps whatever the layout defines.
        if(!TextUtils.isEmpty(message)){
            tv_message.setText(message);
        }
        editText = contentView.findViewById(R.id.edit_text);
        if(!TextUtils.isEmpty(hint)){
            editText.setHint(hint);
        }

        textViewCancel = contentView.findViewById(R.id.cancelButton);
        textViewCancel.setOnClickListener(v -> {
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmCancalButtonClick();
            }

        });

        sureButton = contentView.findViewById(R.id.sureButton);
        sureButton.setOnClickListener(v -> {
            // The text is read before stopLoading dismisses the dialog.
            String content = editText.getText().toString().trim();
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmSureButtonClick(content);
            }

        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Content width is 70% of the screen width: on a 1080 px screen, (int)(1080*0.7) = 756 px.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(getContext())*0.7);
        addContentView(contentView, layoutParams);
    }


    public static void showCommonKnowMsg(String message) {
        // Does nothing unless a dialog is showing.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showKnowMessage(message);
        }
    }

    public static synchronized void showLoading(Context context,CustomConfirmInterface customInterface, String message) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // A null context returns after the old dialog is dismissed, so no new dialog is built.
        if(context==null) return;
        sDialog = new EditAndSubmitDialog(context, message,null);
        sDialog.m_interface=customInterface;

        if (sDialog != null && !sDialog.isShowing()) {
            // An Activity context is shown only while it is not finishing; any other context is
            // shown directly.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }
    /**
     * Same as the three-argument form, plus a hint for the field.
     */
    public static synchronized void showLoading(Context context,CustomConfirmInterface customInterface, String message,String hint) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        if(context==null) return;
        sDialog = new EditAndSubmitDialog(context, message,hint);
        sDialog.m_interface=customInterface;

        if (sDialog != null && !sDialog.isShowing()) {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }

    /**
     * With nothing showing, this only clears sDialog.
     */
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

    /**
     * Hides the cancel button and puts message on the confirm button; tapping that button still
     * runs the confirm path with the field's text.
     */
    public void showKnowMessage(String message){
        if(textViewCancel!=null){
            textViewCancel.setVisibility(View.GONE);
        }
        if(sureButton!=null){
            sureButton.setText(message);
        }
    }
    public interface CustomConfirmInterface {

        void confirmCancalButtonClick();

        /**
         * Receives the trimmed field text, which may be empty.
         */
        void confirmSureButtonClick(String context);
    }
}
