/*
 * Draws a small filled circle of a fixed color with radius 6, centred horizontally on the line and
 * 40 pixels below its vertical middle.
 */
package com.example.shimaostaff.health;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class NormalSpan implements LineBackgroundSpan {
    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.parseColor("#F7B500"));
        c.drawCircle((right - left) / 2, (bottom - top) / 2+40, 6f, paint1);
    }
}
