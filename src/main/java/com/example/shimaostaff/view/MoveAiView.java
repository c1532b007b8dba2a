/*
 * A draggable floating widget holding an animated image and a hint image inflated from item_ai.
 * Touch moves slide the whole view inside limits taken from the screen size. A release with no
 * change of position is delivered as a click to the listener kept by setOnClickListener.
 * setVisible shows the hint and schedules its hiding through TaskUtils, and onClear cancels that
 * task.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ck.internalcontrol.utils.DisplayUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.tools.TaskUtils;

public class MoveAiView extends ConstraintLayout {

    private ImageView img;
    private ImageView imgHint;


    private float downX;
    private float downY;
    /**
     * View position at ACTION_DOWN, compared with the position at ACTION_UP to tell a tap from a
     * drag.
     */
    float downViewX = 0;
    float downViewY = 0;

    /**
     * Screen size read once in the constructor and used as the drag limits.
     */
    private int sWidth;
    private int sHeight;

    public MoveAiView(Context context) {
        this(context, null);
    }

    public MoveAiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveAiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sWidth = DisplayUtil.getScreenWidth(context);
        sHeight = DisplayUtil.getScreenHeight(context);

        View view = View.inflate(context, R.layout.item_ai, null);

        img = view.findViewById(R.id.img_ai);
        imgHint = view.findViewById(R.id.img_hint);

        addView(view);
    }


    public void doTimingTask() {
        // Schedules through TaskUtils, passing 5000L, a callback that hides the hint again.
        TaskUtils.doTimingTask(5000L, new TaskUtils.OnAcceptListener() {
            @Override
            public void onAccept() {
                imgHint.setVisibility(INVISIBLE);
            }
        });
    }

    public void setVisible() {
        // Only a hidden hint restarts the timer, so repeated calls while it shows do not call
        // doTimingTask again.
        if (imgHint.getVisibility() == INVISIBLE) {
            imgHint.setVisibility(VISIBLE);
            doTimingTask();
        }
    }


    public AnimationDrawable getAiBackground() {

        // A background of another drawable type throws ClassCastException; no background yields
        // null.
        return (AnimationDrawable) img.getBackground();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                downViewX = getX();
                downViewY = getY();

                // Returning true claims the gesture so the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float endX = event.getX();
                float endY = event.getY();

                // The touch point is in view-local coordinates and the view itself moves, so the
                // delta is motion since the last step: down at local 20, finger moves 5, local
                // becomes 25, moveX is 5, the view shifts 5 and the point is back near 20.
                float moveX = endX - downX;
                float moveY = endY - downY;

                float x = getX();
                float y = getY();

                int width = getWidth();
                int height = getHeight();

                // Each axis is clamped: below zero snaps to 0, past the far limit snaps to that
                // limit, otherwise the view shifts by the delta.
                if (x + moveX + height / 2 > sWidth) {
                    setX(sWidth - height / 2);
                } else if (x + moveX <= 0) {
                    setX(0);
                } else {
                    float newX = getX() + moveX;
                    setX(newX);
                }

                if (y + moveY + width > sHeight) {
                    setY(sHeight - width);
                } else if (y + moveY <= 0) {
                    setY(0);
                } else {
                    setY(y + moveY);
                }
                break;
            case MotionEvent.ACTION_UP:
                float rawViewX = getX();
                float rawViewY = getY();
                // Both deltas must be exactly zero, so any movement, even a fraction of a pixel,
                // counts as a drag.
                float moveXEnd = Math.abs(downViewX - rawViewX);
                float moveYEnd = Math.abs(downViewY - rawViewY);

                // 未发生拖动时视为点击
                if (moveXEnd == 0 && moveYEnd == 0) {
                    if (listener != null) {
                        listener.onClick(this);
                    }
                }

                break;
            default:
                // Other actions, such as CANCEL, are not consumed.
                return false;
        }

        return true;
    }


    /**
     * Kept here instead of passed to super, so the view's own click handling never fires it; only
     * the ACTION_UP path does.
     */
    private OnClickListener listener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        listener = l;

    }

    public void onClear() {
        // Cancels, through TaskUtils, the task started by doTimingTask.
        TaskUtils.cancelTimingTask();
    }

}
