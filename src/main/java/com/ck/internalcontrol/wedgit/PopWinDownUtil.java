/*
 * Shows a content view in a full-width, content-height popup below an anchor view. The constructor
 * builds and configures the popup once, and show and hide open and close it. The popup's dismiss
 * callback forwards to whichever listener was set last, so setOnDismissListener works before or
 * after show.
 */
package com.ck.internalcontrol.wedgit;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 在anchor下方弹出的下拉窗口
 */
public class PopWinDownUtil {
    private final View anchor;
    private final PopupWindow popupWindow;
    private OnDismissLisener onDismissLisener;

    public PopWinDownUtil(Context context, View contentView, View anchor) {
        this.anchor = anchor;
        // The last argument makes the popup focusable, so it receives key events such as back.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background, set together with outside-touchable, lets taps outside close
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissLisener != null) {
                onDismissLisener.onDismiss();
            }
        });
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnDismissListener(OnDismissLisener onDismissLisener) {
        this.onDismissLisener = onDismissLisener;
    }

    public interface OnDismissLisener {
        void onDismiss();
    }
}
