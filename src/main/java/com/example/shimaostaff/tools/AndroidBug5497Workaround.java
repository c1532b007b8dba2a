/*
 * On each global layout of the activity's content child, measures the window's visible frame. When
 * that height changes, it sets the child's layout height to it and asks for a new layout.
 * assistActivity must run after setContentView, because the constructor reads the first child of
 * android.R.id.content and casts its params to FrameLayout.LayoutParams.
 */
package com.example.shimaostaff.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the activity's content within the visible part of the window, so a full-screen page
 * shrinks above the soft keyboard and the navigation bar instead of being covered.
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    /**
     * The view tree observer's listener keeps the instance alive, so the new object need not be
     * stored.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Zero and unchanged heights are skipped. For example, a frame shrinking from 1920 to 1200
        // sets the height to 1200 once; the layout pass that requestLayout triggers then sees no
        // change, so it does not loop.
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
