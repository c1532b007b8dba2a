package com.briroza.platform.innerea.widget.flexiblecalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell of the calendar (a weekday label or a date). A date cell draws a small dot under its
 * number for each event colour it is given.
 */
public class BaseCellView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> eventColors = new ArrayList<>();

    public BaseCellView(Context context) {
        super(context);
    }

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param colorResIds colour resources, one a dot; null or empty draws none
     */
    public void setEvents(List<Integer> colorResIds) {
        eventColors.clear();
        if (colorResIds != null) {
            for (Integer id : colorResIds) {
                eventColors.add(ContextCompat.getColor(getContext(), id));
            }
        }
        invalidate();
    }

    public List<Integer> getEvents() {
        return eventColors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = getResources().getDisplayMetrics().density * 2;
        float y = getHeight() - 3 * r;
        float x = getWidth() / 2f - (eventColors.size() - 1) * 2 * r;
        for (int color : eventColors) {
            paint.setColor(color);
            canvas.drawCircle(x, y, r, paint);
            x += 4 * r;
        }
    }
}
