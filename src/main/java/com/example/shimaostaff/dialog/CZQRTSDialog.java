/*
 * Shows a centered confirm/cancel prompt whose message is passed to the constructor. Optional
 * button labels are set through the chained setters. onCreate runs during the first show and reads
 * those labels only once, so the setters must be called before that. A confirm click reports true
 * to the listener and leaves the dialog open; a cancel click reports false and then dismisses it.
 */
package com.example.shimaostaff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.shimaostaff.R;

/**
 * 提示信息的弹层
 */

public class CZQRTSDialog extends Dialog implements View.OnClickListener {
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Context mContext;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;

    private OnCloseListener listener;

    /**
     * Constructors without a content argument leave content null, so the message view shows empty
     * text.
     */
    public CZQRTSDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CZQRTSDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CZQRTSDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected CZQRTSDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    public CZQRTSDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Null or empty labels keep the text defined in the layout, because initView only overrides it
     * when non-empty.
     */
    public CZQRTSDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CZQRTSDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrczts);
        // Touching outside does not close the prompt, but the back key still cancels it, since
        // cancelable keeps its default.
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void show() {
        // super.show runs onCreate the first time. The window is then centered, full width, with
        // 100-pixel padding on the left and right of the decor view.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(layoutParams);
    }

    private void initView() {
        // The message is shown in the view with id tv_title.
        contentTxt = (TextView) findViewById(R.id.tv_title);
        submitTxt = (TextView) findViewById(R.id.tv_dialog_queren);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.tv_dialog_quxiao);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
    }


    @Override
    public void onClick(View view) {
        // Confirm only notifies the listener, which must dismiss the dialog itself. Cancel
        // notifies and then always dismisses. With no listener, confirm does nothing.
        switch (view.getId()) {
            case R.id.tv_dialog_queren:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.tv_dialog_quxiao:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
