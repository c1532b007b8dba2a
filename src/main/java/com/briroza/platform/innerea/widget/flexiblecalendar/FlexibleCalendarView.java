/*
 * Renders a month grid by rebuilding all child rows in refresh() whenever the cell factory, event
 * provider, outside-date option, month or selection changes. The field shown holds the first day
 * of the displayed month and selected holds the highlighted date. A month step resets the
 * selection to the 1st and notifies the month listener. A tap on a date from a neighbouring month
 * switches shown to that month before the grid is redrawn and the click listener runs. Nothing is
 * drawn until an ICalendarView is set.
 */
package com.briroza.platform.innerea.widget.flexiblecalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.briroza.platform.innerea.widget.flexiblecalendar.view.BaseCellView;

import java.util.Calendar;
import java.util.List;

/**
 * A month calendar: a row of weekday labels (Monday first) and six rows of dates. The cells come
 * from the {@link ICalendarView}, their event dots from the {@link EventDataProvider}. Months are
 * 0-based, as in {@link Calendar}. A tap on a date selects it; the selected date starts at today.
 */
public class FlexibleCalendarView extends LinearLayout {

    /**
     * Called after a month step, with the new year, the 0-based month and day 1.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month, int dayOfMonth);
    }

    public interface OnDateClickListener {
        void onDateClick(int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * convertView is always passed as null here, so cells are never reused. position runs 0 to 6
     * for weekday labels and 0 to 41 for date cells.
     */
    public interface ICalendarView {
        BaseCellView getCellView(int position, View convertView, ViewGroup parent, boolean isWithinCurrentMonth);

        BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        /**
         * @param dayOfWeek 1 (Monday) to 7 (Sunday)
         */
        String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue);
    }

    /**
     * Called once for each visible date cell on every refresh; returning null or an empty list
     * leaves that cell without dots.
     */
    public interface EventDataProvider {
        List<Integer> getEventsForTheDay(int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * Immutable; every selection change replaces it with a new item.
     */
    public static class SelectedDateItem {
        private final int year;
        private final int month;
        private final int day;

        public SelectedDateItem(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }

    /**
     * Header defaults in Monday-first order, passed to getDayOfWeekDisplayValue as its fallback.
     */
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    private ICalendarView calendarView;
    private EventDataProvider eventDataProvider;
    private OnMonthChangeListener onMonthChangeListener;
    private OnDateClickListener onDateClickListener;
    /**
     * When false, cells of the previous and next months stay in the grid but are blank and take no
     * clicks.
     */
    private boolean showDatesOutsideMonth = true;
    private SelectedDateItem selected;
    /** The month shown, as its first day. */
    private final Calendar shown = Calendar.getInstance();

    public FlexibleCalendarView(Context context) {
        this(context, null);
    }

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        selected = new SelectedDateItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // clear() drops the current time of day, so shown holds only the year, the month and day
        // 1.
        shown.clear();
        shown.set(selected.getYear(), selected.getMonth(), 1);
    }

    public void setCalendarView(ICalendarView calendarView) {
        this.calendarView = calendarView;
        // Setters that change what is drawn redraw at once, while the listener setters below do
        // not.
        refresh();
    }

    public void setEventDataProvider(EventDataProvider eventDataProvider) {
        this.eventDataProvider = eventDataProvider;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.onDateClickListener = listener;
    }

    public void setShowDatesOutsideMonth(boolean show) {
        this.showDatesOutsideMonth = show;
        refresh();
    }

    public SelectedDateItem getSelectedDateItem() {
        return selected;
    }

    public void moveToNextMonth() {
        moveMonth(1);
    }

    public void moveToPreviousMonth() {
        moveMonth(-1);
    }

    private void moveMonth(int step) {
        // Calendar.add carries into the year: from month 11 of one year, a step of +1 gives month
        // 0 of the next.
        shown.add(Calendar.MONTH, step);
        // The selection moves to the 1st of the new month, so the listener always receives day 1.
        selected = new SelectedDateItem(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), 1);
        refresh();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(selected.getYear(), selected.getMonth(), selected.getDay());
        }
    }

    /** Builds the weekday row and the six date rows of the shown month again. */
    private void refresh() {
        // Every refresh discards and recreates all rows and cells, so no per-cell state survives
        // from the previous draw.
        removeAllViews();
        // Without a cell factory the view stays empty; setCalendarView triggers the first real
        // draw.
        if (calendarView == null) return;
        LinearLayout weekRow = newRow();
        for (int i = 0; i < 7; i++) {
            BaseCellView cell = calendarView.getWeekdayCellView(i, null, weekRow);
            // Passing i + 1 makes Monday 1 and Sunday 7, matching the order of WEEK.
            cell.setText(calendarView.getDayOfWeekDisplayValue(i + 1, WEEK[i]));
            weekRow.addView(cell, cellParams());
        }
        Calendar day = (Calendar) shown.clone();
        // Monday = 0 ... Sunday = 6
        int lead = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        day.add(Calendar.DAY_OF_MONTH, -lead);
        // 42 cells always cover a month: the longest case, 31 days starting on a Sunday, needs 6 +
        // 31 = 37.
        for (int row = 0; row < 6; row++) {
            LinearLayout dateRow = newRow();
            for (int col = 0; col < 7; col++) {
                // These final copies let each click lambda keep its own date while day keeps
                // advancing.
                final int y = day.get(Calendar.YEAR);
                final int m = day.get(Calendar.MONTH);
                final int d = day.get(Calendar.DAY_OF_MONTH);
                // Comparing only the month is enough, because the 42-day span cannot reach the
                // same month of another year.
                boolean within = m == shown.get(Calendar.MONTH);
                BaseCellView cell = calendarView.getCellView(row * 7 + col, null, dateRow, within);
                if (within || showDatesOutsideMonth) {
                    cell.setText(String.valueOf(d));
                    cell.setSelected(y == selected.getYear() && m == selected.getMonth() && d == selected.getDay());
                    cell.setEvents(eventDataProvider == null ? null : eventDataProvider.getEventsForTheDay(y, m, d));
                    cell.setOnClickListener(v -> onDateClick(y, m, d));
                } else {
                    // Blank cells get no click listener and no selection state.
                    cell.setText("");
                    cell.setEvents(null);
                }
                dateRow.addView(cell, cellParams());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void onDateClick(int year, int month, int dayOfMonth) {
        selected = new SelectedDateItem(year, month, dayOfMonth);
        // A tap on a leading or trailing date switches the shown month. The year comes from the
        // tapped date, so a tap on a January cell in December's grid moves to January of the next
        // year.
        if (month != shown.get(Calendar.MONTH)) {
            shown.set(year, month, 1);
        }
        // Redrawing before the listener runs means the listener already sees the new selection on
        // screen.
        refresh();
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(year, month, dayOfMonth);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        // Rows are appended in build order, so the weekday row comes first and the six date rows
        // follow it.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private LinearLayout.LayoutParams cellParams() {
        // Zero width with weight 1 splits each row into seven equal columns.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        p.gravity = Gravity.CENTER;
        return p;
    }
}
