/*
 * Draws a grey track, a blue fill proportional to percent, and the value with one decimal to the
 * right of the track. setList clamps the value and triggers a redraw.
 */
package com.example.shimaostaff.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One horizontal bar showing a percentage (0–100) with its value, e.g. a satisfaction rate.
 */
public class SingleView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0 and, when set through setList, always stays within 0 to 100.
     */
    private float percent;

    public SingleView(Context context) {
        this(context, null);
    }

    public SingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E6EAF2"));
        barPaint.setColor(Color.parseColor("#2A79F0"));
        textPaint.setColor(Color.parseColor("#333333"));
        // 12sp converted to pixels with scaledDensity, so the text follows the user's font size
        // setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setList(float percent) {
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, 87.25 gives "87.3%"; the default locale may change the decimal mark.
        String text = String.format("%.1f%%", percent);
        float textWidth = textPaint.measureText(text);
        // The track gets the width left after the text and an 8-pixel gap, and is never negative
        // on narrow views.
        float barWidth = Math.max(0, getWidth() - textWidth - 8);
        float top = getHeight() / 4f;
        float bottom = getHeight() * 3 / 4f;
        canvas.drawRect(0, top, barWidth, bottom, trackPaint);
        // For example, a 200-pixel track at 40 percent fills 80 pixels.
        canvas.drawRect(0, top, barWidth * percent / 100f, bottom, barPaint);
        // Offsetting the baseline by half of ascent plus descent centres the text vertically.
        canvas.drawText(text, barWidth + 8, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
