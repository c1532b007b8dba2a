/*
 * Stacks a 180 dp pie above a legend ListView. showPieChart hands the same list to the pie view
 * and to a PieChartAdapter, so slice i and legend row i come from the same element. Slice colours
 * come from PIE_COLORS2 by position.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.shimaostaff.adapter.PieChartAdapter;
import com.example.shimaostaff.bean.WorkOrderDataBean;

import java.util.ArrayList;

/**
 * Pie of work orders by kind, with its legend list below.
 */
public class View_PieChart extends LinearLayout {
    /**
     * Slice i uses colour i modulo 9, so a tenth kind reuses the first colour.
     */
    public static final String[] PIE_COLORS2 = {"#2A79F0", "#50B85B", "#FB9700", "#FA6400", "#E02020",
            "#145FEA", "#7D88A6", "#EA5514", "#9B59B6"};
    /**
     * The legend of the chart last created.
     */
    public static ListView pieList;

    private final PieView pieView;
    private final ListView legend;

    public View_PieChart(Context context) {
        this(context, null);
    }

    public View_PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        pieView = new PieView(context);
        legend = new ListView(context);
        // Each new instance overwrites the static, so it refers only to the most recently built
        // chart's legend.
        pieList = legend;
        addView(pieView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (180 * density)));
        addView(legend, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Slices in proportion to each kind's count out of total; a null list shows an empty pie.
     */
    public void showPieChart(ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> list, int total) {
        ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> data = list == null ? new ArrayList<>() : list;
        // total is not derived from the list; the caller supplies it.
        pieView.set(data, total);
        legend.setAdapter(new PieChartAdapter(getContext(), data));
    }

    /**
     * Only draws; it holds the list and total last passed to set.
     */
    private static class PieView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> data = new ArrayList<>();
        private int total;

        PieView(Context context) {
            super(context);
        }

        void set(ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> data, int total) {
            this.data = data;
            this.total = total;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            // The circle's diameter is the smaller side, centered horizontally and top-aligned; in
            // a 400 x 180 px view it spans x 110 to 290.
            oval.set((getWidth() - size) / 2, 0, (getWidth() + size) / 2, size);
            paint.setColor(Color.parseColor("#E6EAF2"));
            canvas.drawOval(oval, paint);
            // A zero or negative total leaves only the grey disc and avoids dividing by zero
            // below.
            if (total <= 0) {
                return;
            }
            float start = -90;
            for (int i = 0; i < data.size(); i++) {
                // Count 5 of total 20 gives 90 degrees; slices follow clockwise from twelve
                // o'clock, and if the counts sum to less than total the grey disc shows in the
                // remainder.
                float sweep = 360f * data.get(i).getCount() / total;
                paint.setColor(Color.parseColor(PIE_COLORS2[i % PIE_COLORS2.length]));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
    }
}
