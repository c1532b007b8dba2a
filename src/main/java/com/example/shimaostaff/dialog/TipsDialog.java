/*
 * Shows a one-button notice whose message comes from the constructor and whose title and button
 * label can be set before the first show. onCreate reads those values once through initView. A
 * submit click reports true to the listener and does not dismiss the dialog, and touching outside
 * does not close it.
 */
package com.example.shimaostaff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.shimaostaff.R;

public class TipsDialog extends Dialog implements View.OnClickListener {
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView titleTxt;
    private Context mContext;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;

    private OnCloseListener listener;

    public TipsDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public TipsDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public TipsDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected TipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * Returns this so the calls can be chained; the title applies only if set before onCreate
     * runs.
     */
    public TipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public TipsDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_layout);
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        // A null content, as from the one-argument constructor, leaves the message empty.
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
        }
        // An empty title keeps the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }


    @Override
    public void onClick(View view) {
        // Submit only notifies the listener, so the listener decides whether to dismiss. With no
        // listener, the click does nothing and the notice stays open.
        switch (view.getId()) {
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            default:
                break;
        }
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
