/*
 * Builds the whole dialog in code. builder() makes a rounded white column of title, message, a
 * hairline and a button row, and wraps it in a platform Dialog 80% of the screen wide. The setters
 * only fill in text and listeners and record show flags, which show() turns into visibility, so
 * builder() must come first and show() last. With no button set, show() adds a default positive
 * one so the dialog can still be closed.
 */
package com.example.shimaostaff.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centered confirmation dialog: optional title, message, and one or two buttons. A button runs
 * its listener and closes the dialog. Build with new AlertDialog(context).builder().
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View divider;
    /**
     * Recorded by the setters and applied only in show(), so views stay hidden until then.
     */
    private boolean showTitle;
    private boolean showMsg;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels for this screen and truncates the result; 16dp at density 2.0 gives
     * 32px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Shared factory for centred labels and buttons; each starts GONE so unused parts take no
     * space.
     */
    private TextView text(float sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(View.GONE);
        return tv;
    }

    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        txtTitle = text(18, Color.parseColor("#333333"));
        // The title has no bottom padding, so it sits directly on the message's top padding.
        txtTitle.setPadding(dp(16), dp(16), dp(16), 0);
        txtMsg = text(15, Color.parseColor("#666666"));
        txtMsg.setPadding(dp(16), dp(16), dp(16), dp(16));
        root.addView(txtTitle);
        root.addView(txtMsg);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = text(16, Color.parseColor("#666666"));
        btnPos = text(16, Color.parseColor("#2A79F0"));
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        divider.setVisibility(View.GONE);
        // Both buttons have zero width and weight 1, so they split the row evenly; when one is
        // GONE the other takes the full width.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(48), 1));
        // Vertical 1px separator; show() makes it visible only when both buttons are shown.
        buttons.addView(divider, new LinearLayout.LayoutParams(1, dp(48)));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // An empty GradientDrawable replaces the window's default background, so only the
            // root's rounded background is drawn.
            window.setBackgroundDrawable(new GradientDrawable());
            // 80% of the screen width in pixels, e.g. 1080px wide gives 864px; the height follows
            // the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public AlertDialog setTitle(String title) {
        // A null or empty title keeps the title hidden.
        showTitle = !TextUtils.isEmpty(title);
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        // Unlike the title, the message shows even when empty; null becomes an empty string.
        showMsg = true;
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        // Empty text falls back to the default label. The listener may be null and runs before the
        // dialog closes.
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /**
     * The positive button in the accent colour.
     */
    public void setPosTextColor() {
        btnPos.setTextColor(Color.parseColor("#145FEA"));
    }

    /**
     * The negative button in grey.
     */
    public void setnegTextColor() {
        btnNeg.setTextColor(Color.parseColor("#7D88A6"));
    }

    public void show() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        // With no button set, a positive button with the default label and no listener is added,
        // so a tap can dismiss the dialog.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        divider.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
