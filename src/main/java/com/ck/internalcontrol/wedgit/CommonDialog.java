/*
 * Shows one centered confirm dialog at a time, with a message, an optional description line and
 * sure/cancel buttons that report to a CustomConfirmInterface after closing. The static mLayout
 * selects the inflated layout. The layout overload sets it, other paths reset it to 0 unless given
 * the "-1" marker, and a nonzero value also replaces the title and description with fixed text.
 * Every showLoading overload ends in the four-argument String version, which dismisses any showing
 * sDialog, builds a new dialog through the four-argument constructor and shows it.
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
import android.widget.TextView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.utils.DisplayUtil;

import java.lang.ref.WeakReference;

/**
 * 屏幕中间样式的dialog
 *
 */
public class CommonDialog extends Dialog
        implements DialogInterface.OnCancelListener {

    private WeakReference<Context> mContext = new WeakReference<>(null);
    private static volatile CommonDialog sDialog;

    private CustomConfirmInterface m_interface;
    private TextView tvSure;
    private TextView tvCancel;
    private TextView tvMessage;
    private TextView tvDesc;
    /**
     * Static, so the layout choice outlives a dialog and is read by the next constructor's init.
     */
    private static int mLayout;

    private CommonDialog(Context context, CharSequence message, String sureText) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
    }

    /**
     * Here desc fills tvDesc and is shown only when non-empty; showLoading passes its own sureText
     * into this slot and null for the button label.
     */
    private CommonDialog(Context context, CharSequence message, String desc, String sureText) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        init(context);
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(desc);
        }

        // A custom layout forces both lines visible with fixed title and description text,
        // overriding the message and desc set just above.
        if(mLayout != 0){
            tvMessage.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            tvMessage.setText("提示");
            tvDesc.setText("用户待缴账单缴纳完成前不允许预存");
        }

        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }

    }

    private void init(Context context) {
        View   view ;
        // A custom layout needs the same view ids, since the lookups below use them regardless of
        // which layout was inflated.
        if (mLayout == 0 ) {
           view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        }else {
            view = LayoutInflater.from(context).inflate(mLayout, null);
        }
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvDesc = (TextView) view.findViewById(R.id.tv_message_desc);
        tvCancel = (TextView) view.findViewById(R.id.cancelButton);
        tvCancel.setOnClickListener(v -> {
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmCancalButtonClick();
            }
        });

        tvSure = (TextView) view.findViewById(R.id.sureButton);
        tvSure.setOnClickListener(v -> {
            stopLoading();
            if (m_interface != null) {
                m_interface.confirmSureButtonClick();
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 70% of the reported screen width, e.g. 1080 becomes 756.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.7);
        addContentView(view, layoutParams);
    }

    public static void showCommonKnowMsg(String text) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.showKnowMessage(text);
        }
    }

    public static void showLoading(Context context, CustomConfirmInterface cci) {
        showLoading(context, cci, null);
    }

    public static synchronized void showLoading(Context context, CustomConfirmInterface cci,
                                                String message) {
        showLoading(context, cci, message, null);
    }

    public static synchronized void showLoading(Context context, CustomConfirmInterface cci,
                                                String message, int layout) {
        // The "-1" marker tells the String overload to keep this layout and to treat the button
        // text as absent.
        mLayout = layout;
        showLoading(context, cci, message, "-1");
    }

    public static synchronized void showLoading(Context context, CustomConfirmInterface cci,
                                                String message, String sureText) {
        // Trace: null or empty resets mLayout to 0; "-1" keeps mLayout and becomes null; anything
        // else, e.g. "OK", resets mLayout and is then shown as the description line.
        if (TextUtils.isEmpty(sureText)) {
            mLayout = 0;
        }else if (sureText.equals("-1")){
            sureText = null;
        }else {
            mLayout = 0;
        }

        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        if (context == null) {
            return;
        }
        // The arguments land as message, desc = sureText and sureText = null, so the sure button
        // keeps the layout's label.
        sDialog = new CommonDialog(context, message, sureText, null);
        sDialog.m_interface = cci;
        if (sDialog != null && !sDialog.isShowing()) {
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

    /**
     * Switches the dialog to a single acknowledge button by hiding cancel and relabelling sure.
     */
    public void showKnowMessage(String text) {
        if (tvCancel != null) {
            tvCancel.setVisibility(View.GONE);
        }

        if (tvSure != null) {
            tvSure.setText(text);
        }
    }

    public interface CustomConfirmInterface {
        void confirmSureButtonClick();

        void confirmCancalButtonClick();
    }


}
