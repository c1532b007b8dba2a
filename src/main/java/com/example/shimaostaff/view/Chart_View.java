/*
 * Lays a month title over a vertical RecyclerView of bars, rebuilding the bar adapter from a
 * satisfaction list on each showBarChartAlong call.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.adapter.Myd_Chart_Adapter;
import com.example.shimaostaff.bean.KHMYDBean;

import java.util.ArrayList;

/**
 * Bar chart of customer satisfaction: one bar per organisation for the given month.
 */
public class Chart_View extends LinearLayout {
    private final TextView title;
    private final RecyclerView bars;

    public Chart_View(Context context) {
        this(context, null);
    }

    public Chart_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        bars = new RecyclerView(context);
        bars.setLayoutManager(new LinearLayoutManager(context));
        addView(title);
        // Bars take the full width and wrap their height, below the title added first.
        addView(bars, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null list shows an empty chart.
     */
    public void showBarChartAlong(ArrayList<KHMYDBean> list, String month) {
        title.setText(month);
        // A fresh Myd_Chart_Adapter is set on every call, replacing what the previous call showed
        // rather than merging with it.
        bars.setAdapter(new Myd_Chart_Adapter(getContext(), list == null ? new ArrayList<KHMYDBean>() : list));
    }
}
