/*
 * Draws a pill-shaped track with a white knob at the left end when off and the right end when on.
 * The internal click handler flips the state itself when no listener is set. With a listener it
 * only reports the wanted direction, and the drawn state changes only when setState is called.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A tap asks the listener to turn it on or off (toggleToOn/toggleToOff); the
 * listener confirms with setState. Without a listener the tap switches it directly.
 */
public class SwitchView extends View {
    public static final int STATE_SWITCH_OFF = 1;
    /**
     * getState returns one of these two constants; setState is the only writer.
     */
    public static final int STATE_SWITCH_ON = 4;

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = STATE_SWITCH_OFF;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Installed through super in the constructor; a caller's later setOnClickListener replaces
        // it, and taps then no longer toggle or report.
        super.setOnClickListener(v -> {
            boolean on = state == STATE_SWITCH_ON;
            if (listener == null) {
                setState(!on);
            } else if (on) {
                listener.toggleToOff();
            } else {
                listener.toggleToOn();
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(boolean isOn) {
        state = isOn ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 48 x 28 dp; resolveSize keeps an exact parent size and caps the default
        // at an at-most bound.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean on = state == STATE_SWITCH_ON;
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(on ? Color.parseColor("#4CD864") : Color.parseColor("#E5E5E5"));
        // A corner radius of half the height makes both track ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float r = h / 2 - 2;
        // At 96 x 56 px the knob has radius 26 and centers at x 28 when off and x 68 when on,
        // leaving a 2 px margin.
        canvas.drawCircle(on ? getWidth() - h / 2 : h / 2, h / 2, r, paint);
    }
}
