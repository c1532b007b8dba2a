/*
 * Clips its image to the view's bounds with 8dp rounded corners, rebuilding a rounded-rectangle
 * path on each draw and clipping the canvas to it before ImageView draws.
 */
package com.example.shimaostaff.opendoor.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundRectImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is converted once from 8dp to pixels, about 16 px at density 2.0.
        radius = DisplayUtil.dp2px(context, 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes, while path and rect are
        // reused to avoid allocating during drawing.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw so the image is cut; the background, drawn by
        // View.draw before onDraw, keeps square corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
